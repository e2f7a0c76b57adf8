/*
 * Runs the themed-icon reload as a coroutine body. It gets the AppComponentProvider for the
 * worker's application context, refreshes the icon cache, then sets launcherState to -1. combine
 * makes a fresh copy for the given scope and continuation and runs it at once.
 */
package projekt.launcher;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.Combiner;
import com.android.launcher3.IconsHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadThemedIconLambda extends SuspendLambda implements Combiner {
    public final ProjektLauncher.ReloadThemedIcon icon;

    public ReloadThemedIconLambda(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, Continuation valueBuilder) {
        // Arity 2 matches the two arguments that combine passes, a scope and a continuation.
        super(2, valueBuilder);
        this.icon = reloadThemedIcon;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so the reload steps run only when resumption
        // succeeded.
        ResultKt.throwOnFailure(obj);
        AppComponentProvider appComponentProvider = AppComponentProvider.getInstance(this.icon.getApplicationContext());
        IconsHandler.refreshIconCache(null);
        // The state is written only after refreshIconCache has returned.
        appComponentProvider.launcherState.setState(-1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each call gets a new instance with its own continuation, and invokeSuspend is then
        // called directly with Unit, with its return value dropped.
        ReloadThemedIconLambda create = (ReloadThemedIconLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation valueBuilder) {
        return new ReloadThemedIconLambda(this.icon, valueBuilder);
    }
}
