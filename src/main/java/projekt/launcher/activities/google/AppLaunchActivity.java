/*
 * Launches an app from a search-result link and then finishes without showing its own UI. With no
 * data URI, it opens a store search for the "query" extra, if one is present. With a URI,
 * AppSearchProvider.parseUri turns it into a package and user key. The component is then started
 * in the current user or, for another profile, through LauncherAppsCompat. In safe mode,
 * non-system apps are refused, and parse or launch failures are reported with a toast.
 */
package projekt.launcher.activities.google;

import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.BaseLauncherActivity;
import com.android.launcher3.ByteReader;
import com.android.launcher3.LaunchFrameLayout;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;

import projekt.launcher.R;
import projekt.launcher.providers.google.search.AppSearchProvider;
import projekt.launcher.utils.AppItemInfoWithIcon;

public class AppLaunchActivity extends BaseLauncherActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int predictionRank;
        LaunchFrameLayout view;
        super.onCreate(savedInstanceState);
        deviceProfile = AppComponentProvider.getInstance(this).createComponent(this);

        Uri data = getIntent().getData();
        if (data == null) {
            String query = getIntent().getStringExtra("query");
            // A null or empty query starts nothing; control falls through to finish.
            if (!TextUtils.isEmpty(query)) {
                startActivity(ByteReader.getMarketSearchIntent(this, query));
            }
        } else {
            PackageUserKey packageUserKey;
            try {
                // Any exception while parsing counts as "activity not found", and the return skips
                // the launch path entirely.
                packageUserKey = AppSearchProvider.parseUri(this, data);
            } catch (Exception ignored) {
                // Fail, report in UI
                Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Received a deep link with a package name, start that component!
            UserHandle user = packageUserKey.userHandle;
            try {
                AppItemInfoWithIcon iconInfo = new AppItemInfoWithIcon(packageUserKey);
                // In safe mode only system apps may launch; any other app gets an error toast and
                // nothing is started.
                if (getPackageManager().isSafeMode() && !Utilities.isSystemApp(this, iconInfo.getIntent())) {
                    Toast.makeText(this, R.string.safemode_shortcut_error, Toast.LENGTH_SHORT).show();
                } else {
                    // For the same user as this process, the item's intent is started directly.
                    // Another user or profile goes through LauncherAppsCompat, with the component
                    // and the caller's source bounds.
                    if (user.equals(Process.myUserHandle())) {
                        startActivity(iconInfo.getIntent());
                    } else {
                        LauncherAppsCompat.getInstance(this).startActivityForProfile(packageUserKey.componentName, user, getIntent().getSourceBounds(), null);
                    }
                    // Init the view to launch app from this activity
                    View icon = new View(this); // This view represents the actually launched intent
                    icon.setTag(iconInfo);
                    String param = data.getQueryParameter("predictionRank");
                    // A missing or empty predictionRank gives -1, and "?predictionRank=3" gives 3.
                    // A non-numeric value throws NumberFormatException, which the catch below
                    // turns into the not-found toast after the app has already been started.
                    predictionRank = TextUtils.isEmpty(param) ? -1 : Integer.parseInt(param);
                    // The frame wraps the placeholder view, whose tag carries the launched item
                    // info, together with the rank.
                    view = new LaunchFrameLayout(this, predictionRank);
                    view.addView(icon);
                }
            } catch (Exception ignored) {
                // Fail, report in UI
                Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            }
        }

        // Every path except a parse failure reaches this single finish.
        finish();
    }
}
