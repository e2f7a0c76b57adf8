package projekt.launcher;

import com.android.launcher3.DelayHandler;
import com.android.launcher3.DelayRequest;
import com.android.launcher3.ResultTransformer;
import com.android.launcher3.Unit;
import com.android.launcher3.ValueBuilder;
import com.android.launcher3.WorkScheduler;

import java.util.concurrent.TimeUnit;

public final class ReloadIconScheduler implements ResultTransformer {
    public final ProjektLauncher launcher;

    public ReloadIconScheduler(ProjektLauncher projektLauncher) {
        this.launcher = projektLauncher;
    }

    @Override
    public final Object transform(Object obj, ValueBuilder valueBuilder) {
        ((Boolean) obj).getClass();
        DelayHandler delayHandler = new DelayHandler(ProjektLauncher.ReloadThemedIcon.class);
        // The one-second delay lets several rapid changes fold into a single reload.
        delayHandler.setDelay(1L, TimeUnit.SECONDS);
        DelayRequest build = delayHandler.build();
        // Work is queued under the unique name reloadIcon with policy 1, so repeated triggers land
        // on that one entry.
        WorkScheduler.getInstance(this.launcher).enqueue("reloadIcon", 1, build);
        return Unit.INSTANCE;
    }
}
