package com.projects.ayurythm.activities.sparshnaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Peak-picking helpers for a sampled pulse signal, plus a Hanning window for samples about to be
 * transformed.
 */
public class PulseShaping {
    public final static String INDEX = "index";
    public final static String PEAK = "peak";


    /****
     * Find peaks in an array of double type
     * @param X (array of double)
     * @return Y (X local maxima in 2D double array)
     */


    public static double [][] darray_findpeaks(double X[][]){
        double Y[][];
        /******
         * allocate memory for Y as X local maxima array size is not known in advance
         * conservative approach to allocate memory by length of input vector:length X
         */

        int length_X = X.length;
        // Y has one row per input sample, so it can hold every possible peak. Rows past count stay
        // 0 and are returned with the real peaks.
        int length_width = 2;
        // we need only 2 columns of y to store peaks
        Y = new double[length_X][length_width];

        int count =0;
        // find local maxima using first derivative
        for (int i=1;i < length_X-1;i++){
            // checking points of slope changes
            if (X[i][0]>=X[i-1][0] && X[i+1][0]<=X[i][0]){
                Y[count][0]=X[i][0];
                Y[count][1]=X[i][1];
                count++;
            }

        }
        return Y;


    }

    /****
     * Derivative of samples
     * @param y buffer of samples (decimated filtered ppg)
     * @param length length of input signal y
     * @param window_size unused
     * @return sl_win - buffer of the slope ie derivatives
     */
    public static double[] derivative(double y[], int length, double window_size)
    {

        double sl_win[]= new double[length];


        // sl_win[0] and sl_win[length-1] are never written and stay 0.
        for (int i =1; i<length-1; i++)
        {
            sl_win[i] = ((y[i]-y[i-1]));
        }

        return sl_win; // slope in 1-D .

    }


    /****
     * Find local Maxima in samples
     * @param Xll samples
     * @return list of local maxima in list of dictionaries
     */


    public static List<HashMap<String,Double>> findpeaks(double[] Xll) {
        int length_X = Xll.length;
        // w2 contains of local maxima of the input samples

        List<HashMap<String,Double>> w2 = new ArrayList<HashMap<String,Double>>();

        // find local maxima using first derivative
        for (int i = 1; i < length_X - 1; i++) {
            // checking points of slope changes
            if ((Xll[i] > Xll[i - 1]) && (Xll[i + 1] < Xll[i])) {
                HashMap<String, Double> stats = new HashMap<String, Double>();
                stats.put(PEAK, Xll[i]);
                // Stored as a Double because the map holds only Doubles. Cast back to int before
                // using it as an index.
                stats.put(INDEX, (double)i);
                w2.add(stats);



            }

        }
        return w2;
    }


    /*****
     *
     * @param hM samples, windowed in place before fft to reduce windowing effects
     * @param end start index of hanning window
     * @param length1 length of hanning window
     * @return windowed input signal
     */
    public short[] HanningWindow (short[] hM, int end,int length1){

        for (int i=end ; i<end+length1 ;i++){
            // Works in place and needs end+length1 <= hM.length. The weights start at 0: for
            // length1=4 they are 0, 0.5, 1, 0.5.
            hM[i] = (short) ( hM[i] * 0.5 * (1 - Math.cos(2 * Math.PI * (i - end) / length1)));
        }
        return hM;
    }

}
