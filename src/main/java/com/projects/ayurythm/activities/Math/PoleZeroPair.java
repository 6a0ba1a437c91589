package com.projects.ayurythm.activities.Math;

import org.apache.commons.math3.complex.Complex;

/**
 * The poles and zeros of one section: either a single real pole and zero (second set to 0) or two
 * poles and two zeros.
 */
public class PoleZeroPair {

    public ComplexPair poles;
    public ComplexPair zeros;

    public PoleZeroPair(Complex p, Complex z) {
        // The second slots hold Complex.ZERO rather than null, so a reader of a one-pole section
        // never meets a null.
        poles = new ComplexPair(p, Complex.ZERO);
        zeros = new ComplexPair(z, Complex.ZERO);
    }

    public PoleZeroPair(Complex p1, Complex z1, Complex p2, Complex z2) {
        poles = new ComplexPair(p1, p2);
        zeros = new ComplexPair(z1, z2);
    }
}
