package com.projects.ayurythm.activities.Math;

import org.apache.commons.math3.complex.Complex;

import java.util.ArrayList;
import java.util.List;

/**
 * The pole/zero layout of a filter, kept as sections of two poles each, with the frequency and
 * gain at which the filter is normalized.
 */
public class LayoutBase {

    private final List<PoleZeroPair> pairs = new ArrayList<>();
    private int numPoles;
    private double normalW;
    private double normalGain;

    /**
     * normalW and normalGain survive a reset. Only the sections and the pole count are cleared.
     */
    public void reset() {
        pairs.clear();
        numPoles = 0;
    }

    public int getNumPoles() {
        return numPoles;
    }

    public PoleZeroPair getPair(int index) {
        return pairs.get(index);
    }

    /**
     * Adds a pole and a zero together with their complex conjugates, as one section.
     */
    public void addPoleZeroConjugatePairs(Complex pole, Complex zero) {
        pairs.add(new PoleZeroPair(pole, zero, pole.conjugate(), zero.conjugate()));
        // Each section counts as two poles, whichever add method built it.
        numPoles += 2;
    }

    public void add(ComplexPair poles, ComplexPair zeros) {
        // Unlike addPoleZeroConjugatePairs, the second pole and zero are taken as given rather
        // than derived as conjugates.
        pairs.add(new PoleZeroPair(poles.first, zeros.first, poles.second, zeros.second));
        numPoles += 2;
    }

    public void setNormal(double w, double gain) {
        normalW = w;
        normalGain = gain;
    }

    public double getNormalGain() {
        return normalGain;
    }
}
