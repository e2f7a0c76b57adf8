package projekt.launcher.appprediction;

import android.content.Context;

/**
 * The app's own database for the launch predictions, opened once per process (App.lazyHandler).
 * No table of it is read or written by the code in the build yet.
 */
public final class AppDatabase {
    public final Context context;

    private AppDatabase(Context context) {
        this.context = context;
    }

    public static AppDatabase create(Context context) {
        return new AppDatabase(context.getApplicationContext());
    }
}
