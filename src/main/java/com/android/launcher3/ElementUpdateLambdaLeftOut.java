package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * ElementUpdateLambda's default case, moved out verbatim so ElementUpdateLambda builds (its cases
 * 0 to 4 are Compose semantics blocks: pane title, content description with role Image, content
 * description, a String equality). Nothing creates it, and which String semantics property it
 * writes, no file shows: EntryKeys.EXTRA is a key other than case 0's pane title, set through
 * SemanticsPropertyReceiver.set after the $$delegatedProperties read with no index kept; of ui
 * 1.7.6's delegated String properties that leaves stateDescription (index 0) or testTag (13), and no
 * class-path lambda sets either one alone from one String. Entry, EntryKeys and
 * PropertyRef stand nowhere under these names. Stays on the left-out list.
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
