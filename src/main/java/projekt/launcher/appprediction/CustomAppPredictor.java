package projekt.launcher.appprediction;

import android.content.Context;

import com.android.launcher3.ItemSource3;

/**
 * The launcher's app predictor (Launcher.getAppPredictor): its predictions, which the drawer's
 * prediction row (PredictionsFloatingHeader) shows.
 */
public final class CustomAppPredictor {
    public final ItemSource3 predictions;

    public CustomAppPredictor(Context context) {
        predictions = new ItemSource3(context);
    }
}
