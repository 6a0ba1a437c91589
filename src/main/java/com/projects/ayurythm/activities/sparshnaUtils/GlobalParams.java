/*
 * Holds values shared across the program. Most fields are static, so a setter called on any
 * GlobalParams instance changes what every other instance and static reader sees. hsv and kpv2
 * belong to each instance, and the nested RGB class bundles three colour channel lists.
 */
package com.projects.ayurythm.activities.sparshnaUtils;

import java.util.ArrayList;
import java.util.List;


public class GlobalParams
{
    private static int Counter;
    static public int imageCount;
    /**
     * Filled by setRemovedSignalDuringBandPass with an array copy of the given list.
     */
    private static Double[] mRemovedSignalDuringBandPass;
    private static double[] fft_gati;
    public static int  SamplingFreq;

    private static Double[] RedHR;
    private List<Float[]> hsv = new ArrayList<>();

    public static boolean isFrontFace;
    private int[] kpv2;

    public static RGB mRGB;

    public GlobalParams()
    {
        // imageCount is static, so constructing any instance zeroes the shared count.
        imageCount=0;

    }



    public static List<Float[]> mNormalizeRGB;
    /**
     * The constructor stores the three lists by reference, so changes made through the caller's
     * lists show in the getters.
     */
    public static class RGB
    {
        private List<Double> red;
        private List<Double> green;
        private List<Double> blue;

        public RGB(List<Double> red, List<Double> green, List<Double> blue) {
            this.red= red;
            this.green =green;
            this.blue =blue;
        }


        public List<Double> getBlue() {
            return blue;
        }

        public List<Double> getGreen() {
            return green;
        }

        public List<Double> getRed() {
            return red;
        }
    }

    public static double[] getFftGati() {
        return fft_gati;
    }

    public int getCounter() {
        return Counter;
    }

    public List<Float[]> getHsv() {
        return hsv;
    }

    public int[] getKpv2() {
        return kpv2;
    }

    public RGB getRGBColors()
    {
        return mRGB;
    }

    public Double[] getRedHR() {
        return RedHR;
    }

    public Double[] getRemovedSignalDuringBandPass()
    {
        return( mRemovedSignalDuringBandPass );
    }

    public int getSamplingFreq() {
        return SamplingFreq;
    }

    public boolean isFrontFace() {
        return isFrontFace;
    }

    /**
     * Writes the static Counter, so the value is seen through every instance.
     */
    public void setCounter(int counter) {
        Counter = counter;
    }

    public void setFftGati(double[] fft_gati) {
        GlobalParams.fft_gati = new double[Counter];
        GlobalParams.fft_gati = fft_gati;
    }

    public void setFrontFace(boolean frontFace) {
        isFrontFace = frontFace;
    }

    public void setHsv(List<Float[]> hsv) {
        this.hsv = hsv;
    }

    public void setKpv2(int[] kpv2) {
        this.kpv2 = kpv2;
    }

    public void setRGBColors( RGB RGBcolors )
    {
        mRGB = RGBcolors;
    }

    public void setRedHR(Double[] redHR) {
        RedHR = new Double[redHR.length];
        RedHR=redHR;
    }

    /**
     * Copies the list into a new Double array of the same size, so later changes to the list are
     * not seen here. A null list throws NullPointerException at size().
     */
    public void setRemovedSignalDuringBandPass(List<Double> removedSignalDuringBandPass)
    {
        mRemovedSignalDuringBandPass = new Double[ removedSignalDuringBandPass.size() ];
        removedSignalDuringBandPass.toArray( mRemovedSignalDuringBandPass );
    }

    public void setSamplingFreq(int samplingFreq) {
        SamplingFreq = samplingFreq;
    }
}
