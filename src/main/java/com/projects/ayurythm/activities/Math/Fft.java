package com.projects.ayurythm.activities.Math;

public class Fft {

    /**
     * The magnitude of each bin of the n-point discrete Fourier transform of x: element k is
     * |sum over t of x[t]·e^(-2πi·k·t/n)|, the signal's content at k·fps/n Hz. n need not be a
     * power of two (the sliding windows are windowSize·fps samples long); it is computed directly,
     * which is quick for windows of a few hundred samples. fps only names the sampling rate that
     * gives the bins their frequencies.
     */
    public static double[] FFT(Double[] x, int n, int fps) {
        // Direct evaluation costs n² sine and cosine calls. x must hold at least n non-null
        // values, since each is unboxed.
        double[] magnitudes = new double[n];
        for (int k = 0; k < n; k++) {
            double re = 0;
            double im = 0;
            for (int t = 0; t < n; t++) {
                // k·t is reduced modulo n so the angle stays small and exact for long windows.
                double angle = -2 * Math.PI * ((long) k * t % n) / n;
                re += x[t] * Math.cos(angle);
                im += x[t] * Math.sin(angle);
            }
            // Only the magnitude is kept. The phase is dropped, so the transform cannot be
            // inverted from this result.
            magnitudes[k] = Math.hypot(re, im);
        }
        return magnitudes;
    }
}
