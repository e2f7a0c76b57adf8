/*
 * Captures scope, settings, flags, IME options, state and callbacks at construction. On each
 * invoke it provides keyed values and bindings to the receiver, some of them only in certain
 * cases. The two booleans, together with whether settings.stamp is set, decide which optional keys
 * appear. keySecondary always carries that same stamp.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Builds one provider's property set on the receiver passed to invoke; always returns
 * Unit.INSTANCE.
 */
public final class ProviderBindingLambda extends Lambda implements Function1 {
    public final boolean isFirstLoad;
    public final boolean isSecondary;
    public final CancelHook cancelHook;
    public final Listener2 listener;
    public final LauncherSettingsHolder settings;
    public final MutableState state;
    public final TickSource ticker;
    public final InputOptions imeOptions;
    public final ProviderScope scope;

    public ProviderBindingLambda(ProviderScope scope, LauncherSettingsHolder settings, boolean isFirstLoad, boolean isSecondary, InputOptions imeOptions, MutableState state, CancelHook cancelHook, Listener2 listener, TickSource ticker) {
        super(1);
        this.scope = scope;
        this.settings = settings;
        this.isFirstLoad = isFirstLoad;
        this.isSecondary = isSecondary;
        this.imeOptions = imeOptions;
        this.state = state;
        this.cancelHook = cancelHook;
        this.listener = listener;
        this.ticker = ticker;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyReceiver composer = (PropertyReceiver) obj;
        // True only when loading for the first time as the primary; for example, isFirstLoad true
        // and isSecondary false gives true, while isSecondary true gives false either way.
        boolean primaryFirstLoad = this.isFirstLoad && !this.isSecondary;
        AccessibilityKeys.keyPrimary.dispatch(composer, this.scope.handle);
        AccessibilityKeys.keySecondary.dispatch(composer, new LongValue(this.settings.stamp));
        // The payload key is provided only when this is not the first load.
        if (!this.isFirstLoad) {
            composer.provide(AccessibilityKeys.keyPayload, Unit.INSTANCE);
        }
        AccessibilityKeys.keyFlag.dispatch(composer, primaryFirstLoad);
        KeyTable.emit(composer, new StateBinding(this.state, 2));
        // State and flush bindings are added only in the primary first-load case.
        if (primaryFirstLoad) {
            StateBinding stateBinding = new StateBinding(this.state, composer);
            composer.provide(ExtraKeys.extraPayload, new KeyValue(null, stateBinding));
            FlushBinding flushBinding = new FlushBinding(this.isSecondary, this.isFirstLoad, this.state, composer, this.settings);
            composer.provide(ExtraKeys.extraFlush, new KeyValue(null, flushBinding));
        }
        // The listener binding is provided in every case.
        ListenerBinding listenerBinding = new ListenerBinding(this.cancelHook, this.isFirstLoad, this.settings, this.listener, this.state);
        composer.provide(ExtraKeys.extraTrust, new KeyValue(null, listenerBinding));
        // The action code goes under keyCancel, while the binding built from the same options goes
        // under extraRest.
        int imeAction = this.imeOptions.imeAction;
        ImeBinding imeBinding = new ImeBinding(this.state, 9, this.imeOptions);
        composer.provide(AccessibilityKeys.keyCancel, new ImeActionValue(imeAction));
        composer.provide(ExtraKeys.extraRest, new KeyValue(null, imeBinding));
        TickerBinding tickerBinding = new TickerBinding(this.state, this.ticker, this.isSecondary);
        composer.provide(ExtraKeys.extraTime, new KeyValue(null, tickerBinding));
        // Kind 1 is always provided; kind 2 needs a set stamp, kind 3 also needs primaryFirstLoad,
        // and kind 0 needs only primaryFirstLoad.
        ListenerAction listenerAction = new ListenerAction(this.listener, 1);
        composer.provide(ExtraKeys.extraTick, new KeyValue(null, listenerAction));
        // Trace: with isFirstLoad false, the payload key is provided and primaryFirstLoad is
        // false, so neither the stamp edit action nor the save action appears, whatever the stamp.
        if (!LongValue.isUnset(this.settings.stamp)) {
            ListenerAction listenerAction2 = new ListenerAction(this.listener, 2);
            composer.provide(ExtraKeys.extraStampAction, new KeyValue(null, listenerAction2));
            if (primaryFirstLoad) {
                ListenerAction listenerAction3 = new ListenerAction(this.listener, 3);
                composer.provide(ExtraKeys.extraStampEditAction, new KeyValue(null, listenerAction3));
            }
        }
        if (primaryFirstLoad) {
            ListenerAction listenerAction4 = new ListenerAction(this.listener, 0);
            composer.provide(ExtraKeys.extraSave, new KeyValue(null, listenerAction4));
        }
        return Unit.INSTANCE;
    }
}
