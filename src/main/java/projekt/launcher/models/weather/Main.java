/*
 * Holds a single temperature value with value equality, a bit-based hash and a readable toString.
 */
package projekt.launcher.models.weather;

import com.android.launcher3.MemberAlias;

public final class Main {
    @MemberAlias(value = "temp")
    private double temp;

    public final double getTemp() {
        return this.temp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Main)) {
            return false;
        }
        Main main = (Main) other;
        // Double.compare rather than == makes NaN equal to itself, so equals stays consistent with
        // hashCode for every value.
        return Double.compare(this.temp, main.temp) == 0;
    }

    @Override
    public final int hashCode() {
        long tempBits = Double.doubleToLongBits(this.temp);
        return (int) (tempBits ^ tempBits >>> 32);
    }

    @Override
    public final String toString() {
        return "Main(temp=" + this.temp + ")";
    }
}
