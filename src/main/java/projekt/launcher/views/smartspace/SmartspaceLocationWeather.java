package projekt.launcher.views.smartspace;

import android.location.Location;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import projekt.launcher.models.weather.Coordinate;

/**
 * DispatchLambda's SmartspaceView kind (was its else branch, made by ContentCommitHandler:510):
 * once the current-location task succeeds, asks the view's weather source for the weather at that
 * location, answered to the view's weather callback. With no location no request is made.
 * It stays out of the build with SmartspaceView (WeatherRepository, hidden strings).
 */
public final class SmartspaceLocationWeather implements Function1<Object, Unit> {
    public final Task task;
    public final SmartspaceView view;

    public SmartspaceLocationWeather(Task task, SmartspaceView view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public Unit invoke(Object location) {
        Location lastLocation = (Location) task.getResult();
        if (lastLocation != null) {
            view.getDataProvider().fetchWeatherByCoordinate(
                    new Coordinate(lastLocation.getLatitude(), lastLocation.getLongitude()),
                    view.getWeatherCallback());
        }
        return Unit.INSTANCE;
    }
}
