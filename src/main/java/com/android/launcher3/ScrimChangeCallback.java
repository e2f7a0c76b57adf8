package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.views.CustomScrimView;

/**
 * What CustomScrimView.observeSources collects its settings into: kind 0 the custom gradient glow
 * switch, kind 1 the glow's opacity. Each new value applies the scrim's blur settings again.
 */
public final class ScrimChangeCallback implements FlowCollector<Object> {
    private final CustomScrimView view;
    private final int kind;

    public ScrimChangeCallback(CustomScrimView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0:
            case 1:
                this.view.updateBlurSettings();
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
