/*
 * Solves a damped spring in closed form: given a position, a velocity and an elapsed time, advance
 * returns where the spring is and how fast it moves, measured against finalPosition. The damping
 * ratio selects one of three solutions, over-, critically or under-damped, and the roots or damped
 * frequency those need are computed once on the first call and cached behind initialized.
 */
package com.android.launcher3;

public final class SpringSolver {
   public float dampingRatio;
   public double dampedFrequency;
   public float finalPosition;
   public boolean initialized;
   public double naturalFrequency;
   public double root1;
   public double root2;

   // Returns the new position and velocity as two float bit patterns packed into one long.
   public final long advance(float position, float velocity, long deltaMillis) {
      // Roots are cached, so later changes to dampingRatio or naturalFrequency take effect only if
      // initialized is cleared; Float.MAX_VALUE marks an unset finalPosition.
      if (!this.initialized) {
         if (this.finalPosition == Float.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
         }

         float ratio = this.dampingRatio;
         double ratioValue = ratio;
         double ratioSquared = ratioValue * ratioValue;
         // With ratio ζ above 1 the roots are -ζω ± ω√(ζ²−1); ζ exactly 1 needs nothing
         // precomputed, and ζ in [0, 1) gets damped frequency ω√(1−ζ²).
         if (ratio > 1.0F) {
            double frequency = this.naturalFrequency;
            double discriminant = ratioSquared - 1;
            this.root1 = Math.sqrt(discriminant) * frequency + -ratio * frequency;
            double negativeRatio = -this.dampingRatio;
            double currentFrequency = this.naturalFrequency;
            this.root2 = negativeRatio * currentFrequency - Math.sqrt(discriminant) * currentFrequency;
         } else if (ratio >= 0.0F && ratio < 1.0F) {
            double frequency = this.naturalFrequency;
            this.dampedFrequency = Math.sqrt(1 - ratioSquared) * frequency;
         }

         this.initialized = true;
      }

      // The solutions work on the offset from rest and on elapsed seconds; finalPosition is added
      // back at the end.
      float displacement = position - this.finalPosition;
      double seconds = deltaMillis / 1000.0;
      float ratio = this.dampingRatio;
      double newPosition;
      double newVelocity;
      if (ratio > 1.0F) {
         double start = displacement;
         double rootMinus = this.root2;
         // Coefficients fit x(0)=displacement and x'(0)=velocity for x = A·e^(root2·t) +
         // B·e^(root1·t); the velocity is the term-wise derivative.
         double coefficientB = (rootMinus * start - velocity) / (rootMinus - this.root1);
         double coefficientA = start - coefficientB;
         double termA = Math.exp(rootMinus * seconds) * coefficientA;
         newPosition = Math.exp(this.root1 * seconds) * coefficientB + termA;
         double currentRootMinus = this.root2;
         double velocityA = Math.exp(currentRootMinus * seconds) * (coefficientA * currentRootMinus);
         double rootPlus = this.root1;
         newVelocity = Math.exp(rootPlus * seconds) * (coefficientB * rootPlus) + velocityA;
      } else if (ratio == 1.0F) {
         double frequency = this.naturalFrequency;
         double start = displacement;
         // x = (x0 + (ωx0 + v0)t)·e^(−ωt). With ω 10, x0 1, v0 0 and 100 ms: envelope 2, e^−1 ≈
         // 0.368, position ≈ 0.736, velocity ≈ −7.36 + 3.68 = −3.68.
         double coefficientB = frequency * start + velocity;
         double envelope = coefficientB * seconds + start;
         newPosition = Math.exp(-frequency * seconds) * envelope;
         double decayed = Math.exp(-this.naturalFrequency * seconds) * envelope;
         double negativeFrequency = -this.naturalFrequency;
         newVelocity = decayed * negativeFrequency + Math.exp(negativeFrequency * seconds) * coefficientB;
      } else {
         double inverseDamped = 1 / this.dampedFrequency;
         double frequency = this.naturalFrequency;
         double start = displacement;
         // Underdamped: decaying cosine and sine at the damped frequency, with the sine amplitude
         // set so the starting velocity matches.
         double sinCoefficient = (ratio * frequency * start + velocity) * inverseDamped;
         double decay = Math.exp(-ratio * frequency * seconds);
         double cosTerm = Math.cos(this.dampedFrequency * seconds) * start;
         newPosition = decay * (Math.sin(this.dampedFrequency * seconds) * sinCoefficient + cosTerm);
         double currentFrequency = this.naturalFrequency;
         float currentRatio = this.dampingRatio;
         double currentDecay = Math.exp(-currentRatio * currentFrequency * seconds);
         double damped = this.dampedFrequency;
         double sinTerm = Math.sin(damped * seconds) * (-damped * start);
         double currentDamped = this.dampedFrequency;
         newVelocity = (Math.cos(currentDamped * seconds) * (sinCoefficient * currentDamped) + sinTerm) * currentDecay
               + -currentFrequency * newPosition * currentRatio;
      }

      // Position goes in the high 32 bits and velocity in the low 32, each as raw float bits; the
      // mask keeps a negative velocity's sign bits out of the position half.
      return (long) Float.floatToRawIntBits((float) (newPosition + this.finalPosition)) << 32
            | Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL;
   }
}
