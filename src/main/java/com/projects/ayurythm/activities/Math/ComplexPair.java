package com.projects.ayurythm.activities.Math;

import org.apache.commons.math3.complex.Complex;

/**
 * Two complex values that belong together, such as the two poles of one second-order section.
 */
public class ComplexPair {

    /**
     * Both fields are public and mutable, so a holder of the pair can replace either value after
     * construction.
     */
    public Complex first;
    public Complex second;

    public ComplexPair(Complex first, Complex second) {
        this.first = first;
        this.second = second;
    }
}
