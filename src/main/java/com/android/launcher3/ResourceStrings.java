package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource for Kotlin callers (BufferedSource.kt): the build has no Compose compiler plugin, so
 * a Kotlin file cannot call the @Composable StringResources_androidKt.stringResource itself.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * R8's outline of a stringResource read inside its own replaceable group: the group with key
     * opens on group, the string is read, and the group closes again (isNode false: a group, as
     * the composer's end(false); true closes a node).
     */
    public static String stringResource(Composer group, int key, int id, Composer composer, boolean isNode) {
        group.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        if (isNode) {
            group.endNode();
        } else {
            group.endReplaceableGroup();
        }
        return text;
    }
}
