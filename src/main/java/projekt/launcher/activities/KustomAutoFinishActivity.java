package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.launcher3.BaseActivity;

public class KustomAutoFinishActivity extends BaseActivity {
    /**
     * Starts an activity that finishes in onCreate, so it shows nothing and returns at once.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, KustomAutoFinishActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
