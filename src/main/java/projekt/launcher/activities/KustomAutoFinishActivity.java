/*
 * Provides an activity that finishes as soon as it is created. autoFinish starts it from any
 * Context, adding FLAG_ACTIVITY_NEW_TASK because a non-activity context needs that flag to start
 * an activity.
 */
package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class KustomAutoFinishActivity extends ComponentActivity {
    public static void autoFinish(Context context) {
        context.startActivity(new Intent(context, KustomAutoFinishActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
