/*
 * Turns a lowpass prototype layout into a band-stop layout. The constructor derives the two band
 * edges from sampleRate and bandwidth, caches the coefficients that transform needs in fields,
 * then maps each prototype pole and zero into dest and sets dest's normalization. transform reads
 * those fields, so it is only valid once the constructor has set them.
 */
package com.projects.ayurythm.activities.Math;

import org.apache.commons.math3.complex.Complex;

public class BandStopTransform {

    private double cosRatio, lowerCutoff, upperCutoff, alphaSquared, betaSquared, tanHalfBandwidth;

    public BandStopTransform(double sampleRate, double bandwidth, LayoutBase dest, LayoutBase source){
        dest.reset();
        double wa = 2 * Math.PI * sampleRate;
        double bw = 2 * Math.PI * bandwidth;

        // The band is centred on wa, so the edges sit half a bandwidth either side. For example,
        // sampleRate 0.1 and bandwidth 0.02 give wa≈0.6283 and bw≈0.1257, so lowerCutoff≈0.5655
        // and upperCutoff≈0.6912.
        lowerCutoff = wa - 0.5 * bw;
        upperCutoff = bw + lowerCutoff;

        // Clamp to avoid the poles at 0 and infinity
        if (lowerCutoff < 1e-8) lowerCutoff = 1e-8;// tan(pi * 1e-8) avoid computing tan(0)
        // Keeps the upper edge just below pi, so the half-angle cosines and tangent stay finite.
        if (upperCutoff > 3.141592643589793) upperCutoff = 3.141592643589793;

        cosRatio = Math.cos(0.5 * (upperCutoff + lowerCutoff))/Math.cos(0.5 * (upperCutoff - lowerCutoff));
        tanHalfBandwidth = Math.tan(0.5 * (upperCutoff - lowerCutoff));

        alphaSquared = cosRatio * cosRatio;
        betaSquared = tanHalfBandwidth * tanHalfBandwidth;

        int N = source.getNumPoles();
        PoleZeroPair pair;

        // lowpass to bandstop poles
        int np = N / 2;
        // Each prototype pair yields two mapped values for its first pole and two for its first
        // zero, added as two conjugate pole-zero pairs.
        for (int i = 0; i < np; ++i) {
            pair = source.getPair(i);

            ComplexPair pzs, pzp;
            pzp = transform(pair.poles.first);
            pzs = transform(pair.zeros.first);

            dest.addPoleZeroConjugatePairs(pzp.first, pzs.first);
            dest.addPoleZeroConjugatePairs(pzp.second, pzs.second);
        }

        // With an odd pole count, the leftover pair at index np is mapped and added on its own.
        if ((N & 1) == 1) {
            dest.add(
                    transform(source.getPair(np).poles.first),
                    transform(source.getPair(np).zeros.first));
        }

        // Gain is normalized at pi when the centre term is below 0.25, otherwise at 0.
        dest.setNormal(sampleRate < 0.25 ? Math.PI : 0., source.getNormalGain());
    }

    private ComplexPair transform(Complex c){
        Complex zin = null;

        // An infinite prototype point maps to -1; finite points go through (1+c)/(1-c).
        if (c.isInfinite())
            zin = new Complex(-1);
        else
            zin = new Complex(1).add(c).divide(new Complex(1).subtract(c));

        Complex v = MathSupplement.addmul(new Complex(0), 4 * (alphaSquared + betaSquared - 1), zin).add((8 * (betaSquared - alphaSquared + 1)));
        Complex v2 = v.multiply(zin).add(4 * (alphaSquared + betaSquared - 1)).sqrt();

        Complex t = MathSupplement.addmul(v2.multiply(-0.5).add(cosRatio), -cosRatio, zin);
        Complex t2 = MathSupplement.addmul(v2.multiply(0.5).add(cosRatio), -cosRatio, zin);
        Complex d = MathSupplement.addmul(new Complex(tanHalfBandwidth + 1), tanHalfBandwidth - 1, zin);

        // The two results are the two roots of the quadratic built from zin, differing only in the
        // sign applied to the square root v2.
        return new ComplexPair(t2.divide(d), t.divide(d));
    }

}
