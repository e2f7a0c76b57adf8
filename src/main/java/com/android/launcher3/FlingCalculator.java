package com.android.launcher3;

public final class FlingCalculator {
    public float deceleration;
    public float friction;

    public FlingCalculator() {}

    /**
     * Returns the natural log of the scaled velocity divided by friction times deceleration.
     */
    public double computeDuration(float velocity) {
        final float[] table = FlingTables.VALUES;
        float coefficient = this.friction * deceleration;

        // The log of the speed times 0.35, divided by friction times deceleration. Example:
        // velocity -1000, coefficient 10 gives log(35), about 3.56. A zero coefficient or zero
        // velocity gives an infinite result.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / coefficient);
    }

    /**
     * Returns the distance and duration (in milliseconds) derived from the given velocity.
     */
    public FlingInfo computeFlingInfo(float velocity) {
        final double timePassed = computeDuration(velocity);
        double rate = ScrollPhysics.SCROLL_FRICTION;
        double rateMinusOne = rate - 1.0D;
        double coefficient = friction * deceleration;
        // Both results come from the same log value; duration is converted from seconds to
        // milliseconds.
        float passedPixels = (float) (Math.exp(rate / rateMinusOne * timePassed) * coefficient);
        long passedTime = (long) (Math.exp(timePassed / rateMinusOne) * 1000.0D);
        return new FlingInfo(velocity, passedPixels, passedTime);
    }

    public FlingCalculator(int unused) {}
}
