/*
 * A static helper for complex arithmetic, built on Apache Commons Math's immutable Complex type.
 */
package com.projects.ayurythm.activities.Math;

import org.apache.commons.math3.complex.Complex;

public class MathSupplement {

    /**
     * Returns c + v * c1.
     */
    public static Complex addmul(Complex c, double v, Complex c1) {
        return c.add(c1.multiply(v));
    }
}
