package projekt.launcher;

import com.android.launcher3.BaseContinuation;

public final class ReloadThemedIconContinuation extends BaseContinuation {
    public final ProjektLauncher.ReloadThemedIcon icon;
    public int label;
    public Object result;

    public ReloadThemedIconContinuation(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.icon = reloadThemedIcon;
    }

    /**
     * Saves the result and re-enters doWork, which uses label to pick the step to resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.icon.doWork(this);
    }
}
