package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Applies one update, chosen by $arity, to the argument using $key.
 */
public final class ElementUpdateLambda extends Lambda implements Function1 {
    public final int $arity;
    public final String $key;

    public ElementUpdateLambda(int i, String str) {
        super(1);
        this.$arity = i;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$key;
        // Cases 1 and 2 are identical. Case 3 is a predicate that returns a Boolean. Every other
        // case writes str into the entry (VALUE, label or EXTRA) and returns Unit.INSTANCE.
        switch (this.$arity) {
            case 0: {
                Entry entry = (Entry) obj;
                PropertyRef[] properties = ItemUtils.PROPERTIES;
                EntryKey key = EntryKeys.VALUE;
                PropertyRef property = ItemUtils.PROPERTIES[2];
                key.setValue(entry, str);
                return unit;
            }
            case 1: {
                Entry entry = (Entry) obj;
                ItemUtils.setLabel(entry, str);
                ItemUtils.setKind(entry, 5);
                return unit;
            }
            case 2: {
                Entry entry2 = (Entry) obj;
                ItemUtils.setLabel(entry2, str);
                ItemUtils.setKind(entry2, 5);
                return unit;
            }
            case 3:
                return Checks.areEqual((String) obj, str);
            case 4:
                ItemUtils.setLabel((Entry) obj, str);
                return unit;
            default: {
                Entry entry = (Entry) obj;
                PropertyRef[] properties = ItemUtils.PROPERTIES;
                entry.put(EntryKeys.EXTRA, str);
                return unit;
            }
        }
    }
}
