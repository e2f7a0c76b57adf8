package com.android.launcher3;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A settings row's value change (ComposeLambdaImpl case 2 makes one per row kind, with the item and the row's
 * coroutine scope). Kind 0, a switch: the item's onValueChanged is told the new value, and the value is stored when
 * it answers true (false: the handler changes the setting itself, or not). Kind 2, a list row: the same, stored in
 * the scope (SetStateValueContinuation), except for a pro feature's row (supreme), which keeps its value. Kind 3,
 * a slider row: the value is stored (the slider keeps a supreme row's value itself). Kind 1, a text row
 * (TextSmartspaceItem): the typed text is stored in the scope (StringSetContinuation, the first commit's writer of that
 * item's value). Kind 6, a multi-select row (CalendarListItem): as kind 0, with the chosen set. Kind 4, a colour row
 * (ColorPickerPreference, the resettable row): as kind 0, with the picked colour.
 * INFERENCE: no file shows the body; this is what the settings' handlers answer for. Kind 5 (the input row) is case
 * 2's other row, whose item stands nowhere yet (ComposeLambdaImplLeftOut).
 */
public final class PreferenceChangeHandler implements Function1<Object, Unit> {
    private final BasePreferenceItem item;
    private final Object scope;
    private final int kind;

    public PreferenceChangeHandler(BasePreferenceItem item, Object scope, int kind) {
        this.item = item;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 2) {
            ListPreferenceItem listItem = (ListPreferenceItem) item;
            if (!listItem.getSupreme() && Boolean.TRUE.equals(listItem.onValueChanged.invoke(value))) {
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetStateValueContinuation(listItem, (String) value, null));
            }
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new StringSetContinuation(item, (String) value, null));
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            CalendarListItem multiSelectItem = (CalendarListItem) item;
            if (Boolean.TRUE.equals(multiSelectItem.onValueChanged.invoke(value))) {
                multiSelectItem.pref.set(value);
            }
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            ColorPickerPreference colorItem = (ColorPickerPreference) item;
            if (Boolean.TRUE.equals(colorItem.onValueChanged.invoke(value))) {
                colorItem.pref.set(value);
            }
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            ((SpacingSpec) item).value.set(value);
            return Unit.INSTANCE;
        }
        SwitchItem switchItem = (SwitchItem) item;
        if (Boolean.TRUE.equals(switchItem.onValueChanged.invoke(value))) {
            switchItem.pref.set(value);
        }
        return Unit.INSTANCE;
    }
}
