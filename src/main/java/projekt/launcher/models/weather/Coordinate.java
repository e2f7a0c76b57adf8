/*
 * An immutable latitude/longitude pair that compares by value, with a readable toString. Equality
 * and hashing both work from each double's exact bit pattern, so they always agree with each
 * other.
 */
package projekt.launcher.models.weather;

import com.android.launcher3.MemberAlias;

public final class Coordinate {
    @MemberAlias(value = "lat")
    private final double lat;
    @MemberAlias(value = "lon")
    private final double lon;

    public Coordinate(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public final double getLon() {
        return this.lon;
    }

    public final double getLat() {
        return this.lat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which matches the bit-based hash below.
        if (Double.compare(this.lat, coordinate.lat) != 0) {
            return false;
        }
        return Double.compare(this.lon, coordinate.lon) == 0;
    }

    @Override
    public final int hashCode() {
        long latBits = Double.doubleToLongBits(this.lat);
        long lonBits = Double.doubleToLongBits(this.lon);
        // Each 64-bit pattern is folded to 32 bits by XORing its high half into its low half, as
        // Double.hashCode does; the latitude is then multiplied by 31 and the longitude added, so
        // swapping the two values usually changes the hash.
        return (int) (latBits ^ latBits >>> 32) * 31
                + (int) (lonBits ^ lonBits >>> 32);
    }

    @Override
    public final String toString() {
        return "Coordinate(lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
