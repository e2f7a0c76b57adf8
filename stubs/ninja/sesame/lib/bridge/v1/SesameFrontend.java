// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// the frontend's look-and-feel and usage-stats calls. The launcher's own copy of the rest of the frontend is
// com.android.launcher3.SesameBridge, which has no such call. No Sesame app is here to take the
// launcher's look-and-feel preferences, so they go nowhere.
package ninja.sesame.lib.bridge.v1;

import java.util.Map;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    /** Hands the launcher's look-and-feel preferences (e.g. "iconPackPkg") to the Sesame app. */
    public static void setLookFeelPreferences(Map<String, ?> preferences) {
    }

    /** Asks the Sesame app to refresh its app-usage statistics; with no Sesame app here, none is asked. */
    public static void updateUsageStats() {
    }
}
