/*
 * Holds the suspended state of ReloadThemedIcon.doWork: label and result record where doWork
 * paused and what it resumed with, and invokeSuspend goes back into doWork, passing itself.
 */
package projekt.launcher;

import kotlin.coroutines.Continuation;

public final class ReloadThemedIconContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ProjektLauncher.ReloadThemedIcon icon;
    public int label;
    public Object result;

    public ReloadThemedIconContinuation(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, Continuation baseContinuation) {
        super(baseContinuation);
        this.icon = reloadThemedIcon;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.icon.doWork(this);
    }
}
