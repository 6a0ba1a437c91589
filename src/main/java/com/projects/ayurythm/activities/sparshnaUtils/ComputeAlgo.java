/*
 * Derives pulse figures from a sampled signal or its spectrum. It finds the dominant frequency in
 * a fixed band of a magnitude spectrum, and an average heart rate in bpm from sliding
 * Hann-windowed FFTs refined by a one-bpm frequency scan. It also gives a 1/0 rhythm flag from
 * peak spacing in overlapping windows, and three band-averaged power levels. Peak finding,
 * differentiation and the FFT come from PulseShaping and Fft, and the private helpers serve only
 * the static heart-rate routine. No method writes a field, so nothing carries over between calls.
 */
package com.projects.ayurythm.activities.sparshnaUtils;

import android.util.Log;

import com.projects.ayurythm.activities.Math.Fft;

import java.util.HashMap;

public class ComputeAlgo
{


    private static final String TAG = "HOE_CompAlgo";

    PulseShaping pulseShaping;

    public ComputeAlgo()
    {
        pulseShaping = new PulseShaping();
    }

    // Finds the strongest frequency between 0.8 and 1.6 Hz in the given spectrum
    public double GatiCalculationAlgo(final double[] average_signal, int sampling_freq, int numSamples)

    {

        double[][] fft_signal = new double[numSamples][2];
        for(int i=0; i<numSamples; i++) {
            fft_signal[i][0] = 0.0;
            fft_signal[i][1] = 0.0;
        }
        // del_f is the bin spacing, Nyquist over numSamples. sampling_freq/2 is integer division,
        // so 30 Hz and 512 samples give 15/512 ≈ 0.0293 Hz, and an odd rate such as 31 is first
        // cut to 15.
        double del_f = ((double)(sampling_freq/2))/numSamples;
        double f_start=0.5;
        // With that spacing f_min = 17 and f_max = 68, so the scan covers roughly 0.5 to 2 Hz.
        // average_signal must hold at least f_max + 3 values because each step reads i + 2.
        int f_min = (int) (0.5/del_f);
        int f_max = (int) (2.0/del_f);
        // Rows past the last filled k stay zero; the 30 Hz, 512-sample case fills only 18 of the
        // 169 rows.
        double [][] fft_short = new double[numSamples/3 -1][2];
        int k = 0;
        for(int i=f_min; i<=f_max; i+=3) {

            // Each row averages three neighbouring bins and is labelled with a frequency that
            // starts at 0.5 Hz and grows by three bin widths per row, so the peak search sees a
            // coarser spectrum.
            fft_short[k][0] = (average_signal[i]+average_signal[i+1]+average_signal[i+2])/3;
            fft_short[k][1] = f_start;
            f_start += 3*del_f;
            k++;
        }


// must discard the other range frequencies - only take useful values of fft signal, discard noisy signals

        double[][] peaks = PulseShaping.darray_findpeaks(fft_short);

        // Pick the strongest peak between 0.8 and 1.6 Hz
        double max_val = 0.0;
        double f_harmonics=0.0;
        // Column 0 of a peak is compared as its size and column 1 as its frequency. A peak counts
        // only above 0.8 and up to 1.6 Hz, >= lets a later equal peak win, and with no such peak
        // the method returns 0.0.
        for (int i=0;i<peaks.length;i++) {
            if(peaks[i][0]>=max_val && peaks[i][1]>0.8 && peaks[i][1]<=1.6 ) {
                max_val = peaks[i][0];
                f_harmonics=peaks[i][1];

            }
        }

        Log.d(TAG,"CalAlgo-max_val,ind "+Double.toString(max_val));
        return f_harmonics;
    }

    public static int HRCalculationAlgo(Double[] heartSignalReadings, int fps, double windowSize, double sampling_points){



        int heartreadings;
        int sizeofSignal = heartSignalReadings.length;
        // For windowSize 10 s and fps 30 each window holds 300 samples. timeLengthOfWindow uses
        // integer division, so it is a whole number of seconds.
        int slidingWindowSize = (int) Math.round(windowSize * fps);
        double timeLengthOfWindow = slidingWindowSize / fps;
        double mhr = 40/60.0;  //min HR of 40 bpm, in Hz
        double fhr= 230/60.0; // max HR of 230 bpm, in Hz

        // With a 10 s window the bounds are ceil(7.67) = 8 and floor(39.33) = 39, the bin indices
        // whose spectrum values are kept.
        int min_index = (int) Math.ceil(mhr * timeLengthOfWindow + 1);
        int max_index = (int) Math.floor(fhr * timeLengthOfWindow + 1);

        int totalSamples = sizeofSignal;
        int slidingSize = (int) Math.round(sampling_points * fps);
        // For 600 samples, a 300-sample window and a 30-sample step there are (600-300)/30 = 10
        // slides, the last starting at 270 and ending at 569, so every window lies inside the
        // array.
        int totalSlides = (int)(Math.floor((totalSamples-slidingWindowSize)/slidingSize));
        // Slots are filled from index 1 to totalSlides; index 0 and the extra tail stay zero and
        // are not averaged.
        double[] tempHrSig = new double[totalSlides+10];

        double frequencyResolution = 1.0 / windowSize;
        double hrStep = 1 / 60.0; // one bpm in Hz

        for (int slidingIndex = 1; slidingIndex <= totalSlides; slidingIndex++) {
            Double[] sizeOfsignal = getSlidingWindowAndCalculateHanningWindow(slidingWindowSize, slidingSize * (slidingIndex - 1), heartSignalReadings);
            double [] nearHearthrate1 = findFFTAndRangeOfInterest(sizeOfsignal, fps, min_index, max_index);
            double maxIndex = peakDetection(nearHearthrate1, min_index);
            // The bin index becomes bpm: index 12 with fps 30 and 300 samples gives 12 * 1800 /
            // 300 = 72 bpm.
            double maxIndexedHeartRate = maxIndex * (fps * 60.0) / slidingWindowSize;
            // candidate heart rates around the spectral peak, in steps of one bpm
            int lengthofHeartRate1 = (int) (frequencyResolution / hrStep);
            // For a 72 bpm peak, sampling_points 1 and a 10 s window, candidates start at 72/60 -
            // 0.1 = 1.1 Hz and rise by 1/60 Hz, about 60 / windowSize of them.
            double lowerLimit = maxIndexedHeartRate /60.0 - sampling_points * frequencyResolution;
            double[] heartRate1 = new double[lengthofHeartRate1];
            for (int f = 0; f < lengthofHeartRate1; f++) {
                heartRate1[f] = f * hrStep + lowerLimit;
            }

            // The frequencyResolution / hrStep quotient is passed as smoothingOfHrSignal's two
            // ratio arguments, so the power array it returns has one entry per candidate.
            double[] tempHr = smoothingOfHrSignal(slidingWindowSize, sizeOfsignal, heartRate1, frequencyResolution, hrStep, fps);
            double maxHr = peakDetection(tempHr, 0);
            // The candidate with the strongest power peak is turned back into bpm; if no peak is
            // reported, index 0, the lowest candidate, is used.
            tempHrSig[slidingIndex] = heartRate1[(int) maxHr]*60.0;

        }

        double meanOfr=0;



        for (int i=1; i<=totalSlides; i++){
            meanOfr=meanOfr+ tempHrSig[i];
        }
        // Integer average of the per-slide rates, truncated. With no full slide the quotient 0.0/0
        // is NaN and the cast gives 0.
        heartreadings=(int) (meanOfr/totalSlides);

        return heartreadings;
    }

    /**
     * Keeps spectrum bins min_index up to max_index - 2 and shifts them to start at slot 0. With
     * bounds 8 and 39, bins 8..37 land in slots 0..29 and the rest stay zero, so peakDetection
     * must add min_index back. Bins past the FFT's length are skipped, and an out-of-range index
     * is only logged.
     */
    private static double[] findFFTAndRangeOfInterest(Double[] HanningWindowedSignal, int fps, int min_index, int max_index) {
        double[] Fftransform = Fft.FFT(HanningWindowedSignal, HanningWindowedSignal.length, fps);

        double[] arrayBetweenRangeofInterest = new double[max_index];
        try {
            for (int i = min_index; i < max_index-1; i++) {
                if((i<Fftransform.length)&&((i-min_index)<max_index)){arrayBetweenRangeofInterest[i - min_index] = Fftransform[i];
                }

            }
        }catch (ArrayIndexOutOfBoundsException e){
            Log.e(TAG,"findFFTAndRangeOfInterest: ",e);
        }

        return arrayBetweenRangeofInterest;
    }

/**
 * Copies slidingWindowSize samples from offset i and applies a Hann taper, 0.5 * (1 - cos(2πm/N)),
 * which is 0 at m = 0 and 1 at m = N/2. The caller must keep i + slidingWindowSize within the
 * array.
 */
private static Double[] getSlidingWindowAndCalculateHanningWindow(int slidingWindowSize, int i, Double[] heartSignalReadings) {
    Double[] sizeOfsignal = new Double[slidingWindowSize];
    for (int j = i; j < (i + slidingWindowSize); j++) {
        sizeOfsignal[j - i] = heartSignalReadings[j];
    }

    for (int m = 0; m < slidingWindowSize; m++) {
        sizeOfsignal[m] = sizeOfsignal[m] * 0.5 * (1 - (Math.cos((2 * Math.PI * m) / slidingWindowSize)));
    }

    return (sizeOfsignal);
}

    /**
     * Returns the index of the largest value among the peaks that PulseShaping.findpeaks reports,
     * offset by startIndex. Entries without a "peak" value are skipped and >= makes the last of
     * equal maxima win. Peaks below 0.0 never replace the start value, so with no usable peak the
     * result is startIndex itself.
     */
    public static double peakDetection(double[] signalForFinalHRMultiplication, int startIndex) {

        double max_values = 0.0;
        double max_values_ind = 0.0;

        for ( HashMap<String,Double> pks: PulseShaping.findpeaks(signalForFinalHRMultiplication) ) {
            if(pks.get("peak")==null){
                continue;
            }
            double max_val = pks.get("peak");
            double max_index = pks.get("index");
            if(max_val >= max_values){
                max_values = max_val;
                max_values_ind = max_index;
            }
        }
        return max_values_ind+startIndex;
    }

    /**
     * For each candidate frequency, sums windowed samples 1..N-1 against a cosine and a sine at
     * that frequency, with sample j+1 at time j/fps, and stores the squared magnitude, a
     * single-frequency DFT power. The array length is the quotient of the two ratio arguments.
     */
    private static double[] smoothingOfHrSignal(int slidingWindowSize, Double[] heartSignalReadings, double[] heartRate1, double timeLengthOfWindow, double frequencyResolution, int fps){


        int lengthofSmoothSignal = (int) (timeLengthOfWindow / frequencyResolution);
        double Xcomponentforfreq=0;
        double Ycomponentforfreq=0;
        double [] smoothSignal = new double[lengthofSmoothSignal ];

        for(int i=0; i<lengthofSmoothSignal; i++){
            for(int j=0; j <slidingWindowSize-1; j++) {
                double timeinterval = ((float) j) / fps;

                Xcomponentforfreq = Xcomponentforfreq + heartSignalReadings[j + 1] * Math.cos(2.0 * Math.PI * heartRate1[i] * timeinterval);
                Ycomponentforfreq=Ycomponentforfreq+heartSignalReadings[j+1]*Math.sin(2.0 * Math.PI * heartRate1[i] * timeinterval);
            }
            smoothSignal[i] = Xcomponentforfreq*Xcomponentforfreq + Ycomponentforfreq*Ycomponentforfreq;
            // Both sums are reset so each candidate's power starts from zero.
            Xcomponentforfreq=0;
            Ycomponentforfreq=0;
        }
        return smoothSignal;
    }

    /**
     * Delegates to the static overload, which reads the signal length from the array itself.
     */
    public int HRCalculationAlgo(Double[] HRCalcInput, int Fps, int sizeOfsignal, double WindowSize, double sampling_points) {
        int heartRate;

        heartRate = HRCalculationAlgo(HRCalcInput, Fps, WindowSize, sampling_points);
        return heartRate;
    }

    /**
     * Cuts the signal into windows stepping by threshold_on_peaks and records spacings from each
     * window's peak table. Rules then tag each window with a code from 1 to 5, and the method
     * returns 1 when at least 95% of the judged windows keep code 1, else 0.
     */
    public int HRVCalculationAlgo(Double[] avg_signal, int fps, int size_of_input_signal, int hr) {

        int rhythm = 1;

        double[] tempSignal = new double[avg_signal.length];
        double[] signal = new double[avg_signal.length];

        for (int i = 0; i < avg_signal.length; i++)
            signal[i] = avg_signal[i];

        // Integer arithmetic: hr 72 and fps 30 give 72 * 4 * 30 / 60 = 144 samples.
        int L = hr * 4 * fps / 60; //Length of the window (four beats)

        int L1 = L + 1;

        double[][] pks_loc = new double[L1][2];

        // With the same inputs this is 72 * 30 / 60 = 36 samples.
        int threshold_on_peaks = hr * fps / 60;  // samples of overlap (one beat)

        int startPt = 1;

        int endPt = ((size_of_input_signal - L));

        // For 900 input samples endPt is 756 and there are 756 / 36 = 21 windows; the last starts
        // at 720 and reads up to 864.
        int numberof_records = (int) (Math.floor(endPt / threshold_on_peaks)); // number of windows

        // Rows are indexed from 1, so row 0 stays zero.
        double[][] features = new double[numberof_records + 1][3];

        int[] rhythmChar = new int[numberof_records]; // beat type of each window, 1 - Normal


        int endpt;

        for (int windowind = 1; windowind <= numberof_records; windowind++) {
            startPt = threshold_on_peaks * (windowind - 1); //start of the window
            endpt = (startPt + L);
            // Each window copies L + 1 samples, startPt through startPt + L inclusive, into the
            // front of signal.
            for (int k = startPt; k <= endpt; k++) {
                 signal[(k-startPt)] = avg_signal[k]; //array containing the PPG data for that window
            }

            double[] dx = PulseShaping.derivative(signal, L,fps);

            int ind = 0;


            for (int i = 1; i < (L - 1); i++) {
                // A sample counts as a peak where the derivative turns from positive to negative,
                // or where it is exactly zero.
                if (((dx[i] > 0) && (dx[i + 1] < 0)) || (dx[i] == 0)) {
                    pks_loc[ind][0] = signal[i];
                    pks_loc[ind][1] = i;
                    ind++;
                }
            }
            // Sort the peak values in descending order
            for (int i = 0; i < L; i++) {
                for (int j = 0; j < (L-i-1); j++) {
                    if (pks_loc[j][0] < pks_loc[j + 1][0]) {
                        double temp = pks_loc[j][0];
                        pks_loc[j][0] = pks_loc[j + 1][0];
                        pks_loc[j + 1][0] = temp;
                    }
                }
            }

            features[windowind][0] = Math.abs(pks_loc[0][1] - pks_loc[1][1]); //P2P1
            features[windowind][1] = Math.abs(pks_loc[1][1] - pks_loc[2][1]); //P3P2
            features[windowind][2] = Math.abs(pks_loc[2][1] - pks_loc[3][1]); //P4P3


        }
        // Only windows 1 to numberof_records - 4 are judged, because each also reads the three
        // windows after it.
        for (int windowind = 1; windowind < (numberof_records - 3); windowind++) {
            rhythmChar[windowind] = 1;
            // z is the second spacing turned from samples into seconds.
            double z = (features[windowind][1] / fps);
            double y = (features[windowind][1]);
            double x = (features[windowind][2]);

            //I-Beat rule
            if ((z < 0.60) && (y < x)) {
                rhythmChar[windowind] = 5;
            }

            // k1 starts at 1 and counts windows, among this one and the next three, whose spacings
            // are all under 0.8 s while this window's total is under 1.8 s. Fewer than three
            // matches reset the code to 1.
            int k1 = 1;
            for (int w = 0; w <= 3; w++) {
                double a = (features[windowind + w][0] / fps);
                double b = (features[windowind + w][1] / fps);
                double c = (features[windowind + w][2] / fps);
                if ((a < 0.8) && (b < 0.8) && (c < 0.8) && (((features[windowind][0] + features[windowind][1] + features[windowind][2]) / fps) < 1.8)) {
                    rhythmChar[windowind] = 5;
                    k1 = k1 + 1;
                }
            }
            if (k1 < 4)
                rhythmChar[windowind] = 1;

            //RS - rule
            if ((y < 0.9 * features[windowind][0]) && (features[windowind][0] < 0.9 * x)) {  // threshold on gradient of PPG peaks
                if (y + x < 2 * y)
                    rhythmChar[windowind] = 2; //RS-beat or CP
                else
                    rhythmChar[windowind] = 3; //T-beat

            }

            //extra systole rule

            if (y > 1.5 * features[windowind][0]) {
                // This test runs last, so code 4 overrides any earlier code for the window.
                rhythmChar[windowind] = 4;
            }


        }

        // P5 counts code-1 windows. With four or fewer windows none is judged, the threshold is
        // zero or negative, and the method returns 1.
        int P5 = 0;
        for (int i = 1; i < (numberof_records - 3); i++) {
            if (rhythmChar[i] == 1)
                P5 = P5 + 1;
        }

        // Normal windows are counted over the numberof_records - 4 windows judged above.
        if ((double) P5 >= 0.95 * (double) (numberof_records - 4)) {
            rhythm = 1;
        } else {
            rhythm = 0;

        }
        Log.v(TAG," Rythm : "+rhythm);

        return rhythm;
    }


    /**
     * Sums a one-sided spectrum over three adjacent bands, 0.8–1.16, 1.16–1.33 and 1.33–1.6 Hz.
     * Each sum is divided by its band width in Hz and truncated to int.
     */
    public int[] kpv2(double[] pdensity, int fps) {

        // Bin spacing in Hz, in floating point: fps 30 and 512 bins give 0.0293 Hz.
        double del_f = fps * 0.5 / pdensity.length; // df calculation
        final double start1 = 0.8, end1 = 1.16; // frequency bands in Hz
        final double start2 = end1,  end2 = 1.33;
        final double start3 = end2, end3 = 1.6;

        // Band edges become bin indices by truncation. With that spacing the bands are [27, 39),
        // [39, 45) and [45, 54), each starting where the previous ends, so no bin is counted
        // twice.
        int st1 = (int) (start1 / del_f);
        int ed1 = (int) (end1 / del_f);
        int st2 = ed1;
        int ed2 = (int) (end2 / del_f);
        int st3 = ed2;
        int ed3 = (int) (end3 / del_f);
        double sum1 = 0, sum2 = 0, sum3 = 0;


        for (int k = 0; k < pdensity.length; k++) {
            double a = pdensity[k];
            if (k >= st1 && k < ed1)
                sum1 = sum1 + a;
            if (k >= st2 && k < ed2)
                sum2 = sum2 + a;
            if (k >= st3 && k < ed3)
                sum3 = sum3 + a;

        }
        // Widths are 0.36, 0.17 and 0.27 Hz, so each sum becomes an amount per Hz rather than per
        // bin.
        double areaOfQuadrilateral1 = end1 - start1;
        sum1 = sum1/areaOfQuadrilateral1;

        double areaOfQuadrilateral2 = end2 - start2;
        sum2 = sum2/areaOfQuadrilateral2;

        double areaOfQuadrilateral3 = end3 - start3;
        sum3 = sum3/areaOfQuadrilateral3;

            return new int[]{
                    (int) sum1,
                    (int) sum2,
                    (int) sum3};


    }
}
