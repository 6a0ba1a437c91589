/*
 * Adds a scale value to a pole-zero pair, built from one pole and zero or from two of each.
 */
package com.projects.ayurythm.activities.Math;

import org.apache.commons.math3.complex.Complex;

public class BiquadPoleState extends PoleZeroPair {
    double scale;

    public BiquadPoleState(Complex pole, Complex zero) {
        super(pole, zero);
    }

    public BiquadPoleState(Complex pole1, Complex zero1, Complex pole2, Complex zero2) {
        super(pole1, zero1, pole2, zero2);
    }
}
