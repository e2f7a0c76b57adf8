package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * ElementUpdateLambda's default case, moved out verbatim so ElementUpdateLambda builds (its cases
 * 0 to 4 are Compose semantics: pane title, content description, role Image, a String equality).
 * Nothing creates it, and the key it writes (EntryKeys.EXTRA, one of Compose's String semantics
 * properties, stateDescription or testTag: nothing shows which) stands nowhere, nor do Entry and
 * PropertyRef. Stays on the left-out list.
 */
public final class ElementUpdateLambdaLeftOut extends Lambda implements Function1 {
    public final int $arity;
    public final String $key;

    public ElementUpdateLambdaLeftOut(int i, String str) {
        super(1);
        this.$arity = i;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$key;
        switch (this.$arity) {
            default: {
                Entry entry = (Entry) obj;
                PropertyRef[] properties = ItemUtils.PROPERTIES;
                entry.put(EntryKeys.EXTRA, str);
                return unit;
            }
        }
    }
}
