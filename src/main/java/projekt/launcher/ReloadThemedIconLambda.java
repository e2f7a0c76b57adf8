package projekt.launcher;

import com.android.launcher3.AbstractIndexedNode;
import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.Combiner;
import com.android.launcher3.CoroutineScope3;
import com.android.launcher3.IconsHandler;
import com.android.launcher3.ResultKt;
import com.android.launcher3.Unit;
import com.android.launcher3.ValueBuilder;

/**
 * Reload body with arity 2: clears cached icons, then resets launcher state so icons are fetched
 * again.
 */
public final class ReloadThemedIconLambda extends AbstractIndexedNode implements Combiner {
    public final ProjektLauncher.ReloadThemedIcon icon;

    public ReloadThemedIconLambda(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.icon = reloadThemedIcon;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppComponentProvider appComponentProvider = AppComponentProvider.getInstance(this.icon.appContext);
        // The cache must be cleared before the state reset, or the rebuild could reuse stale
        // themed icons.
        IconsHandler.clearCache(null);
        // Setting the state to -1 marks it as not ready, which makes dependents reload.
        appComponentProvider.launcherState.setState(-1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The arguments come in as scope then builder, but create takes the builder first.
        ReloadThemedIconLambda create = (ReloadThemedIconLambda) create((ValueBuilder) obj2, (CoroutineScope3) obj);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        return new ReloadThemedIconLambda(this.icon, valueBuilder);
    }
}
