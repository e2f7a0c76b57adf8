package projekt.launcher.models.weather;

import com.android.launcher3.MemberAlias;

/**
 * One entry of the response's weather list; its id is the condition code that picks the icon.
 */
public final class Weather {
    @MemberAlias(value = "id")
    private int id;

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Weather)) {
            return false;
        }
        return this.id == ((Weather) other).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        return "Weather(id=" + this.id + ")";
    }
}
