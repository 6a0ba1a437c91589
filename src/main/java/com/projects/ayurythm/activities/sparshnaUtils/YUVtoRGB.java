/*
 * Converts camera frames from YUV to RGB with two methods. The first reads separate Y, U and V
 * planes, with each chroma sample shared by a 2x2 pixel block, and returns the colour of the last
 * pixel converted. The second reads one buffer holding the Y plane followed by interleaved V,U
 * pairs and returns the frame's mean red, green and blue.
 */
package com.projects.ayurythm.activities.sparshnaUtils;

public class YUVtoRGB {
    public static double[] decodeYUV420SP_888toRedBlueGreenAvg(byte[] yData,byte[] uData,byte[] vData, int width, int height){


        byte[] bRGB = new byte[width * height *4];
        int y,u,v;
        int r,g,b;
        double[] rgb_long = new double[3];


        // Stops at height-1, so the bottom row is never converted.
        for (int j=0; j<height-1;j++){
            for (int i =0; i<width;i++){
                y = ((int) yData[j*width + i] & 0xff); // y is scaled luminance


                // Chroma is half size in both directions; e.g. width 4, j=3, i=3 gives 1*2+1 = 3.
                int offset = j/2 * (width / 2) + i/2;
                u = (uData[offset]); // cb is Chrominance
                v = ((int) vData[offset] & 0xff); // cr is Chrominance
                r = (int) (y + 1.14 * (v - 128));
                g = (int) (y - 0.395 * (((int)u & 0xff) - 128) - 0.581 * ( v  - 128));
                b = (int) (y + 2.032 * (((int)u & 0xff)-128));
                if (r > 255){
                    r = 255;
                }
                else if (r < 0){
                    r = 0;
                }
                if (g > 255){
                    g = 255;
                }
                else if (g < 0){
                    g = 0;
                }
                if (b > 255){
                    b = 255;
                }
                else if (b < 0){
                    b = 0;
                }
                // Packs RGBA at four bytes per pixel with opaque alpha; this array is not
                // returned.
                bRGB[j* 4 * width + i*4] = (byte) r;
                bRGB[j* 4 * width + i*4 + 1] = (byte)g;
                bRGB[j*4 * width + i*4 +2] = (byte)b;
                bRGB[j* 4 * width + i*4 + 3] = (byte) 255 ;

                // only the last converted pixel is returned
                rgb_long[0] = r;
                rgb_long[1] = g;
                rgb_long[2] = b;

            }
        }

        return  rgb_long;


    }


    public static double[] decodeYUV420SPtoRedBlueGreenAvg(byte[] yuv, int width, int height)
    {
        if (yuv == null) {
            return null;
        }
        final int frameSize = width * height;
        double[] rgb_long = new double[3];
        double average_red, average_green, average_blue;

        int r =0;
        int g = 0;
        int b = 0;
        int a =0;

        int R =0;
        int G = 0;
        int B = 0;

        // Each chroma row covers two pixel rows and holds width bytes of V,U pairs, so rows 2 and
        // 3 both start at frameSize + width.
        for (int j = 0, yp = 0; j < height; j++) {       int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & ((int) yuv[yp])) - 16;
                if (y < 0) y = 0;
                // A new V,U pair is read on even columns and reused for the following odd column.
                if ((i & 1) == 0) {
                    v = (0xff & yuv[uvp++]) - 128;
                    u = (0xff & yuv[uvp++]) - 128;
                }

                // Fixed point with 10 fraction bits, so each channel lies in 0..262143, which is
                // 2^18 - 1.
                int y1192 = 1192 * y;
                 r = (y1192 + 1634 * v);
                 g = (y1192 - 833 * v - 400 * u);
                 b = (y1192 + 2066 * u);

                r = (r < 0) ? 0 : ((r > 262143) ? 262143 : r);
                g = (g < 0) ? 0 : ((g > 262143) ? 262143 : g);
                b = (b < 0) ? 0 : ((b > 262143) ? 262143 : b);

                // The shifts keep the top 8 of each channel's 18 bits; e.g. r = 262143 gives (r <<
                // 6) & 0xff0000 = 0xff0000, red 255.
                a = (0xff<<24) | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                R += ((a >> 16) & 0xff) ;
                G += ((a >> 8) & 0xff) ;
                B += ((a) & 0xff) ;

            }
        }
        // Integer division runs before widening to double, so fractions are lost; e.g. R = 1000
        // and frameSize = 3 give 333.0.
        average_red = R/frameSize;
        average_green = G/frameSize;
        average_blue = B/frameSize;
        rgb_long[0] = average_red;
        rgb_long[1] = average_green;
        rgb_long[2] = average_blue;



        return rgb_long;
    }

}
