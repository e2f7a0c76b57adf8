/*
 * Gathers one weather reply: a Coordinate, a Main reading, a name and a list of Weather entries.
 * Any field may be null. Equality compares all four fields in turn, and hashCode and toString
 * cover the same four, so equal responses always hash alike.
 */
package projekt.launcher.models.weather;

import com.android.launcher3.MemberAlias;
import com.android.launcher3.TextJoiner;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherResponse {
    @MemberAlias(value = "coord")
    private Coordinate coord;
    @MemberAlias(value = "main")
    private Main main;
    @MemberAlias(value = "name")
    private String name;
    @MemberAlias(value = "weather")
    private ArrayList<Weather> weather;

    /**
     * Returns the list instance held in the field, so changes a caller makes to it show in this
     * response and in its equality and hash.
     */
    public final ArrayList<Weather> getWeather() {
        return this.weather;
    }

    /**
     * May return null when no main reading is set; callers reading the temperature must check for
     * that.
     */
    public final Main getMain() {
        return this.main;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherResponse)) {
            return false;
        }
        WeatherResponse response = (WeatherResponse) other;
        // areEqual tolerates null fields here, as does hashCode below.
        if (!Intrinsics.areEqual(this.coord, response.coord)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weather, response.weather)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.main, response.main)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so responses with missing fields
        // can be hashed.
        int result = this.coord != null ? this.coord.hashCode() : 0;
        // Fields fold in the fixed order coord, weather, main, name with multiplier 31; a response
        // with all four fields null hashes to 0.
        result = result * 31 + (this.weather != null ? this.weather.hashCode() : 0);
        result = result * 31 + (this.main != null ? this.main.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field, showing nulls as "null", and closes the text with a parenthesis.
        return TextJoiner.appendClosing(new StringBuilder("WeatherResponse(coord=").append(this.coord)
                .append(", weather=").append(this.weather).append(", main=").append(this.main)
                .append(", name="), this.name, ')');
    }
}
