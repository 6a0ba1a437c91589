/*
 * Converts Android camera Image frames into byte layouts and average colour values. YUV_420_888
 * frames are repacked into NV21-style arrays, a Y plane followed by interleaved V and U. This is
 * done by copying buffers directly or by walking row and pixel strides, and NV21 bytes can be
 * compressed to JPEG. The colour routines share one fixed-point YUV-to-RGB conversion, on a byte
 * array or on the planes, and reduce a frame to per-channel sums or averages. Every method is
 * static and the class keeps no state.
 */
package com.projects.ayurythm.activities.sparshnaUtils;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class ImageProcessing
{
    private static final String TAG="ImageProcessing";

    /**
     * Compresses the whole width × height frame to JPEG at quality 100 through YuvImage, which
     * reads the bytes as NV21.
     */
    private static byte[] NV21toJPEG(byte[] nv21, int width, int height)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        yuv.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    /**
     * Copies the Y bytes, then writes alternating Cr (plane 2) and Cb (plane 1) bytes after them.
     * The output is sized by the sum of all plane capacities, so any space past Y plus twice the
     * Cb length stays zero.
     */
    private static byte[] YUV_420_888toByte(Image image) //NOT USED
    {
        ByteBuffer buff[];
        final Image.Plane[] planes = image.getPlanes();
        buff = new ByteBuffer[planes.length];
        int totalcapacity = 0;
        for (int i = 0; i < planes.length; ++i)
        {
            buff[i] = planes[i].getBuffer();
            totalcapacity = totalcapacity+buff[i].capacity();
        }
        byte[] plainpacket = new byte[totalcapacity];
        byte[] cbPacket = new byte[buff[1].capacity()];
        byte[] crPacket = new byte[buff[2].capacity()];
        buff[0].get(plainpacket, 0, buff[0].capacity());
        int position =  buff[0].capacity();
        buff[2].get(crPacket,0,buff[2].capacity());
        buff[1].get(cbPacket,0,buff[1].capacity());
        for(int i = 0; i<cbPacket.length; i++)
        {
            plainpacket[position++] = crPacket[i];
            plainpacket[position++] = cbPacket[i];
        }
        return plainpacket;
    }

    /**
     * Appends the remaining bytes of the Y, V and U buffers in that order; each get advances that
     * buffer's position.
     */
    private static byte[] YUV_420_888toNV21(Image image)
    {
        ByteBuffer yBuffer = image.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = image.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];

        //U and V are swapped
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);

        return nv21;
    }

    /**
     * Returns null for a null array. Each channel sum is divided by width × height with integer
     * division, so the averages are truncated to 0–255.
     */
    public static Integer[] decodeYUV420SPtoRedBlueGreenAvg(byte[] yuv420sp, int width, int height, int tot)
    {
        if( yuv420sp == null )
        {
            return( null );
        }
        final int frameSize = width * height;


        int red, green, blue;
        int sumColor[]=decodeYUV420SPtoRedBlueGreenSum(yuv420sp,width,height);

        red = (sumColor[0]/frameSize);
        green = sumColor[1]/frameSize;
        blue = sumColor[2]/frameSize;

        return new Integer[]
                {
                        red,
                        green,
                        blue,
                };
    }


    /**
     * Walks an NV21-style array: width × height Y bytes followed by one interleaved V,U pair for
     * each 2×2 block.
     */
    public static int[] decodeYUV420SPtoRedBlueGreenSum(byte[] yuv420sp, int width, int height)
    {
        if( yuv420sp == null )
        {
            return( null );
        }

        final int frameSize = width * height;

        int rTotal = 0;
        int gTotal = 0;
        int bTotal = 0;
        for( int j = 0, yp = 0; j < height; j++ )
        {
            // Each chroma row serves two luma rows, so row j reads from frameSize + (j / 2) *
            // width.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for( int i = 0; i < width; i++, yp++ )
            {
                int y = (0xff & ((int) yuv420sp[yp])) - 16;
                if( y < 0 )
                {
                    y = 0;
                }
                if( (i & 1) == 0 )
                {
                    // A new V,U pair is read at every even column and reused for the odd column
                    // after it; V comes first in this layout.
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }


                // Fixed-point conversion scaled by 1024 and clamped to 18 bits, 0 to 262143, so a
                // shift of 10 leaves 8 bits. For example y = 235 with neutral chroma gives 1192 ×
                // 219 = 261048, which maps to 254.
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                if(r > 262143)
                {
                    r = 262143;
                }
                else if( r < 0 )
                {
                    r = 0;
                }
                if(g > 262143)
                {
                    g = 262143;
                }
                else if( g < 0 )
                {
                    g = 0;
                }
                if(b > 262143)
                {
                    b = 262143;
                }
                else if( b < 0 )
                {
                    b = 0;
                }


                int color;
                color = (0xff000000 |
                        ((r << 6) & 0xff0000) |
                        ((g >> 2) & 0xff00) |
                        ((b >> 10) & 0xff));

                // An int sum of 8-bit values stays below 2^31 only for frames of up to about 8.4
                // million pixels.
                rTotal = rTotal + ((color >> 16) & 0xff);
                gTotal = gTotal + (color >> 8 & 0xff);
                bTotal = bTotal + (color & 0xff);

            }
        }

        return( new int[]
                {
                        rTotal,
                        gTotal,
                        bTotal,
                });
    }

    /**
     * Converts into a buffer laid out with the Y row stride, so unwritten slots stay -1 and
     * columns at or past width are padding; both are left out of the average.
     */
    public static  int[] getRGBAvg(int width, int height, Image image)
    {
        int[] rgbPlanes;
        int length = width * height;

        rgbPlanes = new int[length];

        //get the RGBInt Value with padding
        Image.Plane[] planes = image.getPlanes();
        // When rows are padded, the buffer grows to rowStride*height; the average below skips
        // the padding pixels.
        if (length < (planes[0].getRowStride() * height))
            rgbPlanes = new int[(planes[0].getRowStride() * height)];
        // -1 marks slots the converter never writes; converted values have a zero top byte, so no
        // pixel can equal -1.
        Arrays.fill(rgbPlanes, -1);
        getRGBIntFromPlanes(rgbPlanes, height, planes);
        int[] arrA = rgbPlanes;
        int stride = planes[0].getRowStride();
        int n = 0;
        int r = 0;
        int gr = 0;
        int b = 0;
        for(int k = 0; k < arrA.length; k++){
            int rgb = arrA[k];
            if (rgb == -1 || k % stride >= width)
                continue;
            r  += Color.red(rgb);
            gr += Color.green(  rgb);
            b  += Color.blue( rgb);
            n++;
        }

        // At least one pixel must be counted, since n = 0 makes these integer divisions throw
        // ArithmeticException.
        r /=n;
        gr/=n;
        // n counts only written slots within the image width.
        b /=n;
        return(new int[]{r,gr,b});

    }

    /**
     * Converts the planes pixel by pixel into packed 0xRRGGBB ints, using the Y row stride as the
     * row width, so output index k maps to column k % stride.
     */
    private static void getRGBIntFromPlanes(int[] rgbPlanes, int height, Image.Plane[] planes)
    {
        ByteBuffer yPlane = planes[0].getBuffer();
        ByteBuffer uPlane = planes[1].getBuffer();
        ByteBuffer vPlane = planes[2].getBuffer();

        int bufferIndex;
        int total = yPlane.capacity();
        int uvCapacity = uPlane.capacity();
        int width = planes[0].getRowStride();

        int rgbIndex = 0;
        int yRowIndex = 0;
        int y;
        int u, v;

        int i, x, j;
        int yFullRange;
        int r, g, b;
        for (i = 0; i < height; i++) {

            // Chroma rows are subsampled by two.
            int ui = i >> 1;
            // A row's chroma offset is the half-row index times the luma stride, and the same
            // offset is read in both chroma planes.
            int uvRowIndex = (ui * width);

            // A row stops early once the chroma offset reaches the last byte of the U buffer or Y
            // runs out, so trailing slots can stay -1.
            for (x = 0, j = 0; x < width && uvRowIndex < uvCapacity - 1 && yRowIndex < total; x++, j++) {
                bufferIndex = yRowIndex;
                y = ((yPlane.get(bufferIndex)) & 0xff);
                bufferIndex = uvRowIndex;
                u = ((uPlane.get(bufferIndex)) & 0xff) - 128;
                v = ((vPlane.get(bufferIndex)) & 0xff) - 128;

                // The chroma offset advances by two after every odd column, so each U,V pair
                // covers two neighbouring pixels, as with a chroma pixel stride of two.
                if ((j & 1) == 1) {
                    uvRowIndex += 2;
                }

                // Same fixed-point conversion as decodeYUV420SPtoRedBlueGreenSum, except that Y is
                // used without subtracting 16.
                yFullRange = 1192 * y;
                r = yFullRange + 1634 * v;
                g = yFullRange - 833 * v - 400 * u;
                b = yFullRange + 2066 * u;
                if (r > 262143) {
                    r = 262143;
                } else if (r < 0) {
                    r = 0;
                }
                if (g > 262143) {
                    g = 262143;
                } else if (g < 0) {
                    g = 0;
                }
                if (b > 262143) {
                    b = 262143;
                } else if (b < 0) {
                    b = 0;
                }

                // No alpha byte is set, which keeps each written value distinct from the -1
                // marker.
                rgbPlanes[rgbIndex++] = (r << 6) & 0xff0000 | (g >> 2) & 0xff00 | (b >> 10) & 0xff;
                yRowIndex += 1;
            }

        }
    }


    /**
     * Returns the JPEG bytes of a JPEG image, or the NV21 bytes of a YUV_420_888 image.
     */
    public static byte[] toByteArray(Image image) {
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[buffer.capacity()];
            buffer.get(data);
            return data;
        } else if (image.getFormat() == ImageFormat.YUV_420_888) {
            return yuvImageToByteArray(image);
        } else {
            // Any other format is logged and yields null.
            Log.w(TAG, "Unrecognized image format: "
                    + image.getFormat());
            return null;
        }
    }

    /**
     * Builds an NV21 array of width × height × 1.5 bytes: Y rows without padding, then V,U pairs.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static byte[] yuvImageToByteArray(Image image) {

        int width = image.getWidth();
        int height = image.getHeight();
        int chromaRowStride;
        int chromaPixelStride;

        int ySize = width * height;
        int chromaSize = ySize / 4;
        int bufferIndex;

        // For 640 × 480 this is 307200 + 2 × 76800 = 460800 bytes.
        byte[] data = new byte[chromaSize * 2 + ySize];

        Image.Plane[] planes = image.getPlanes();
        ByteBuffer bb0 = planes[0].getBuffer();
        ByteBuffer bb1 = planes[1].getBuffer();
        ByteBuffer bb2 = planes[2].getBuffer();

        if (planes[0].getRowStride() == width) {
            bb0.get(data, 0, ySize);
            bufferIndex = ySize;
        } else {
            // For padded rows, rowPosition moves to r × rowStride for row r, so width 640 and
            // stride 704 put row 1 at 704, and only width bytes per row are copied.
            int padding = planes[0].getRowStride() - width;
            int rowPosition = -padding;
            for (bufferIndex = 0; bufferIndex < ySize; bufferIndex += width) {
                rowPosition += padding;
                ((Buffer) bb0).position(rowPosition);
                bb0.get(data, bufferIndex, width);
                rowPosition += width;
            }
        }

        chromaRowStride = planes[2].getRowStride();
        chromaPixelStride = planes[2].getPixelStride();

        // Probe whether the V and U planes share the same memory
        if (chromaPixelStride == 2 && chromaRowStride == width
                && bb1.get(0) == bb2.get(1)) {
            // The probe writes into plane 2 and checks whether plane 1 sees the change; the saved
            // byte is put back before falling through, so the frame is left as it was.
            byte save = bb2.get(1);
            bb2.put(1, (byte) 0);
            if (bb1.get(0) == 0) {
                bb2.put(1, (byte) -1);
                if (bb1.get(0) == 255) {
                    bb2.put(1, save);
                    bb2.get(data, ySize, chromaSize);
                    return data;
                }
            }
            bb2.put(1, save);
        }

        // Interleave V and U samples (NV21 order)
        for (int row = 0; row < height / 2; ++row) {
            for (int count = 0; count < width / 2; ++count) {
                // Plane 2's strides index both chroma planes, so one offset reads V from plane 2
                // and U from plane 1, and V is written first.
                int vuPos = row * chromaRowStride + count * chromaPixelStride;
                data[bufferIndex++] = bb2.get(vuPos);
                data[bufferIndex++] = bb1.get(vuPos);
            }
        }
        return data;
    }
}
