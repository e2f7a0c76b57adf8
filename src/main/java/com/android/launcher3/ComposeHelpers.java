package com.android.launcher3;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Intrinsics;

/** Steps that the settings destinations repeat, written once (screens part; only what they call). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A highlighted route's content: its receiver and back stack entry must not be null. */
    public static void checkHighlightedArgs(Number changed, Object scope, String scopeName, Object entry, String entryName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
    }

    /** stringResource(id) read inside its own replaceable group with the given key. */
    public static String groupedStringResource(Composer composer, int key, int id, Composer groupComposer, boolean unused) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(id, groupComposer, 0);
        groupComposer.endReplaceableGroup();
        return text;
    }

    /** The resources of the composition's context: Compose's own resources() read. */
    public static Resources resources(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }
}
