package projekt.launcher.appprediction;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.launcher3.LaunchDao;

/**
 * The app's own Room database (launcher_ext.db, the file a backup restores), opened once per
 * process (App.lazyHandler): the app_launch table of launched apps, read through launchDao().
 * Room's generated implementation is AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "launcher_ext.db";

    public abstract LaunchDao launchDao();

    public static AppDatabase create(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME).build();
    }
}
