/*
 * Checks that Kustom5SecsProvider's delete starts KustomAutoFinishActivity only for an accepted
 * caller package and only for the reset5secs path. delete goes through getIContentProvider with an
 * AttributionSource carrying this process's uid and the given package name, so the provider sees
 * that package as its caller. autoFinishStarts drains the recorded starts, so each count covers
 * only the starts since its previous call.
 */
package projekt.launcher.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.AttributionSource;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.activities.KustomAutoFinishActivity;

/** A Kustom app's reset call reaches the provider through its binder side, with the caller's package. */
@RunWith(RobolectricTestRunner.class)
public class Kustom5SecsProviderTest {
    /**
     * Must match the authority passed to setupContentProvider and used in every URI.
     */
    private static final String AUTHORITY = "projekt.launcher.kustom5secs";

    private int delete(Kustom5SecsProvider provider, String caller, String path) throws Exception {
        AttributionSource source = new AttributionSource.Builder(Process.myUid()).setPackageName(caller).build();
        return provider.getIContentProvider().delete(source, Uri.parse("content://" + AUTHORITY + "/" + path), new Bundle());
    }

    @Test
    public void resetFromKustomStartsTheAutoFinishActivity() throws Exception {
        Kustom5SecsProvider provider = Robolectric.setupContentProvider(Kustom5SecsProvider.class, AUTHORITY);
        // The callers share this test's uid: the platform checks that a caller's package belongs to its uid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), "org.kustom.widget", "com.example.other");
        // A reset from the Kustom package returns 1 and starts the activity once.
        assertEquals(1, delete(provider, "org.kustom.widget", "reset5secs"));
        assertEquals(1, autoFinishStarts());

        // Another package of the same uid is refused with a SecurityException.
        assertThrows(SecurityException.class, () -> delete(provider, "com.example.other", "reset5secs"));
        // The same caller with a different path gets 0. Neither of these two calls starts the
        // activity.
        assertEquals(0, delete(provider, "org.kustom.widget", "other"));
        assertEquals(0, autoFinishStarts());
    }

    /** Takes the activity starts recorded so far and counts those of KustomAutoFinishActivity. */
    private static int autoFinishStarts() {
        int count = 0;
        // getNextStartedActivity hands each recorded start out once, so the loop empties the
        // record. Starts of other components are consumed without being counted.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && KustomAutoFinishActivity.class.getName().equals(started.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }
}
