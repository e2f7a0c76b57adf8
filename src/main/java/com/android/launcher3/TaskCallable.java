/*
 * Produces a result through Builder.create, choosing by kind how argument is read. Kind 0 treats
 * argument as a single Element wrapped in an unmodifiable one-item list. Every other kind passes
 * argument as a List, and any Throwable from that call becomes a FontResult with code -3.
 */
package com.android.launcher3;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object argument;
    public final int mode;

    public TaskCallable(Context context, String name, int mode, int kind, Object argument) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.argument = argument;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Object argument = this.argument;
        Context context = this.context;
        String name = this.name;
        switch (kind) {
            case 0:
                Object[] elements = {(Element) argument};
                ArrayList list = new ArrayList<>(1);
                Object element = elements[0];
                // A null argument fails here with NullPointerException, which case 0 does not
                // catch, unlike the default branch.
                Objects.requireNonNull(element);
                list.add(element);
                return Builder.create(name, context, Collections.unmodifiableList(list), mode);
            default:
                FontResult result;
                try {
                    result = Builder.create(name, context, (List) argument, mode);
                } catch (Throwable e) {
                    result = new FontResult(-3);
                }
                return result;
        }
    }
}
