/*
 * Estimates a one-dimensional velocity from recent position samples kept in a 20-slot ring buffer.
 * addDataPoint advances index and then fills that slot, reusing Sample objects, so index names the
 * newest sample. computeVelocity walks backward from it, copies usable samples into positions and
 * distances, and fits them by least squares or by an energy estimate, depending on degree. It then
 * scales the result by 1000 and bounds it by the given maximum.
 */
package com.android.launcher3;

public final class VelocityTracker {
    public final int degree;
    public final boolean isLenient;
    public final int minPoints;
    public final float[] positions;
    public final float[] distances;
    public final float[] scratch;
    public int index;
    public final Sample[] samples;

    public VelocityTracker() {
        this.isLenient = false;
        this.degree = 1;
        // minPoints follows the case that the ordinal of degree maps to: 3 for case 0 and 2 for
        // case 1; any other value throws.
        int deg = UnboxedEnums.ordinal(1);
        int min = 2;
        switch (deg) {
            case 0:
                min = 3;
                break;
            case 1:
                min = 2;
                break;
            default:
                throw new StubException();
        }
        this.minPoints = min;
        // The length 20 matches the ring size that both methods use when wrapping; scratch
        // receives the coefficients of the fit.
        this.samples = new Sample[20];
        this.positions = new float[20];
        this.distances = new float[20];
        this.scratch = new float[3];
    }

    public final float computeVelocity(float max) {
        float p;
        float a;
        // A non-positive or NaN max fails this test and is rejected before any sample is read.
        boolean z = max > 0.0f;
        if (!z) {
            String message = "maximumVelocity should be a positive value. You specified=" + max;
            ColorFactory.reportError(message);
            throw null;
        }
        int i = this.index;
        float p2 = 0.0f;
        Sample newestSample = this.samples[i];
        // An empty slot at index means no sample has been added yet, so the result is 0.
        if (newestSample == null) {
            p = 0.0f;
        } else {
            Sample previousSample = newestSample;
            int oldestIndex = i;
            int n = 0;
            boolean isLeniant = this.isLenient;
            int degree = this.degree;
            do {
                Sample sample = this.samples[oldestIndex];
                if (sample == null) {
                    break;
                }
                // age is measured from the newest sample and delta from the sample taken before;
                // with degree 1, previousSample follows each sample. Collection stops at an empty
                // slot, an age above 100 or a gap above 40. For example, times 100, 90 and 30 keep
                // only two samples, since 90 - 30 = 60.
                float age = (float) (newestSample.time - sample.time);
                float delta = (float) Math.abs(sample.time - previousSample.time);
                previousSample = degree != 1 && !isLeniant ? newestSample : sample;
                if (age > 100.0f || delta > 40.0f) {
                    break;
                }
                this.positions[n] = sample.position;
                // Index 0 is the newest sample; distances holds each time relative to it, so 0
                // first and then negative values.
                this.distances[n] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                oldestIndex = (oldestIndex == 0 ? 20 : oldestIndex) - 1;
            } while (++n < 20);
            // With fewer than minPoints usable samples the result is 0.
            if (n >= this.minPoints) {
                int deg = UnboxedEnums.ordinal(degree);
                switch (deg) {
                    case 0:
                        // Polynomial fit over the collected samples; coefficient 1 is the slope
                        a = 0.0f;
                        try {
                            float[] coefficients = this.scratch;
                            // If the fit throws IllegalArgumentException, a stays 0.
                            PolynomialFit.polyFitLeastSquares(this.distances, this.positions, n, coefficients);
                            a = coefficients[1];
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    case 1:
                        // Accumulates energy from consecutive samples, oldest first
                        int m2 = n - 1;
                        float velocityEstimate = 0.0f;
                        // Example: position 10 at time 100 and 0 at time 90 give distances 0 and
                        // -10. So deltaT = -10, pos = -10, vel = 1, and the energy of 1 is halved
                        // to 0.5, giving a = sqrt(2 * 0.5) = 1 and p = 1000.
                        float prevTime = this.distances[m2];
                        int j = m2;
                        while (j > 0) {
                            int i2 = j - 1;
                            float distance = this.distances[i2];
                            // Samples with equal times are skipped, which avoids a division by
                            // zero in vel.
                            if (prevTime != distance) {
                                float deltaT = prevTime - distance;
                                // i2 is the newer neighbour; lenient mode uses its negated
                                // position in place of the difference between the two.
                                float pos = isLeniant ? -this.positions[i2] : this.positions[j] - this.positions[i2];
                                float vel = pos / deltaT;
                                float signumVelocityEstimate = Math.signum(velocityEstimate);
                                float multiple = signumVelocityEstimate * ((float) Math.sqrt(Math.abs(velocityEstimate) * 2.0f));
                                velocityEstimate += Math.abs(vel) * (vel - multiple);
                                if (j == m2) {
                                    // Only the contribution of the oldest pair is halved.
                                    velocityEstimate *= 0.5f;
                                }
                            }
                            prevTime = distance;
                            j = i2;
                        }
                        a = Math.signum(velocityEstimate) * ((float) Math.sqrt(Math.abs(velocityEstimate) * 2.0f));
                        break;
                    default:
                        throw new StubException();
                }
                p = a * 1000;
            } else {
                p = 0.0f;
            }
        }
        // Zero and NaN give 0. Positive values go to clampPositive with max, and negative ones go
        // to clampNegative with -max.
        if (!(p == 0.0f) && !Float.isNaN(p)) {
            if (p > 0.0f) {
                p2 = BitUtils.clampPositive(p, max);
            } else {
                float min = -max;
                p2 = BitUtils.clampNegative(p, min);
            }
            return p2;
        }
        return 0.0f;
    }

    public final void addDataPoint(float position, long timeStamp) {
        // The index advances before writing, so the first sample lands in slot 1 and index always
        // points at the newest. After 20 samples, each new one overwrites the oldest.
        this.index = (this.index + 1) % 20;
        Sample sample = this.samples[this.index];
        if (sample == null) {
            Sample s = new Sample();
            s.time = timeStamp;
            s.position = position;
            this.samples[this.index] = s;
            return;
        }
        sample.time = timeStamp;
        sample.position = position;
    }
}
