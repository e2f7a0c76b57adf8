/*
 * Immutable preference row that navigates to a destination route, holding a title, an optional
 * summary and icon, and visible, enabled and supreme flags. The constructor applies defaults
 * picked by a bit mask, and equals, hashCode and toString cover all seven fields.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationPreference extends BasePreferenceItem {
    public final ImageVector icon;
    public final String title;
    public final String summary;
    public final boolean visible;
    public final boolean enabled;
    public final boolean supreme;
    public final String destinationRoute;

    public NavigationPreference(String title, String summary, ImageVector icon,
                                boolean visible, boolean supreme, String destinationRoute,
                                int i) {
        super();
        // Bit 2 resets summary to null, bit 4 resets icon to null, bit 16 forces visible to true
        // and bit 32 forces supreme to false; e.g. i = 6 drops both summary and icon and keeps the
        // flags that were passed in.
        if ((i & 2) != 0) {
            summary = null;
        }
        if ((i & 4) != 0) {
            icon = null;
        }
        if ((i & 16) != 0) {
            visible = true;
        }
        if ((i & 32) != 0) {
            supreme = false;
        }
        // Only title must be non-null; a null title throws here, after the defaults are applied.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        // No parameter sets enabled, so every instance reports true.
        this.enabled = true;
        this.visible = visible;
        this.supreme = supreme;
        this.destinationRoute = destinationRoute;
    }

    @Override
    public final boolean getSupreme() {
        return this.supreme;
    }

    @Override
    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationPreference)) {
            return false;
        }
        NavigationPreference that = (NavigationPreference) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.summary, that.summary)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        // enabled is still compared so that equals stays aligned with hashCode, which also mixes
        // it in.
        if (this.enabled != that.enabled) return false;
        if (this.visible != that.visible) return false;
        if (this.supreme != that.supreme) return false;
        if (!Intrinsics.areEqual(this.destinationRoute, that.destinationRoute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds one field's hash; booleans add 1231 for true and
        // 1237 for false, the same values Boolean.hashCode gives.
        int result = this.title.hashCode() * 31;
        String summary = this.summary;
        result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
        ImageVector icon = this.icon;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31 + (this.enabled ? 1231 : 1237);
        result = result * 31 + (this.visible ? 1231 : 1237);
        result = result * 31 + (this.supreme ? 1231 : 1237);
        // A null destinationRoute adds 0, consistent with equals, which tolerates it.
        String destinationRoute = this.destinationRoute;
        result = result * 31 + (destinationRoute == null ? 0 : destinationRoute.hashCode());
        return result;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationPreference(title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", supreme=");
        sb.append(this.supreme);
        sb.append(", destinationRoute=");
        sb.append(this.destinationRoute);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }
}
