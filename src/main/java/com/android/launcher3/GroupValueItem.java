/*
 * Compose content for one lazy-list item that shows a captured group's value. The constructor
 * stores the captured object. Compose calls invoke with the item scope, the composer and the
 * change flags. Each call either skips the item's group or casts the capture to ItemGroupInfo and
 * renders its value through SpecUtils.itemContent.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.List;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Moved out of ComposeLambdaWrapper2 (it was case 3; nothing in the tree builds that kind): a
 * lazy-list item rendering an ItemGroupInfo's value through SpecUtils.itemContent. It stays out of
 * the build: ItemGroupInfo has no value and SpecUtils no itemContent.
 */
public final class GroupValueItem implements Function3 {
    /**
     * Held as Object and cast to ItemGroupInfo only when the item renders, so a capture of another
     * type fails then with a ClassCastException, not at construction.
     */
    public final Object capture;

    public GroupValueItem(Object capture) {
        this.capture = capture;
    }

    /**
     * Compose passes the LazyItemScope receiver, the current Composer and the boxed change flags,
     * in that order; every call returns Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        LazyItemScope itemScope = (LazyItemScope) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = ((Number) arg3).intValue();
        // Throws for a null item scope before any composition work starts.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping. For
        // example, flags 0x10 give 0x10 & 0x11 = 16 and may skip, while 0x11 gives 17 and 0x00
        // gives 0, and both of those render.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the callee's change flags, so itemContent gets no stability hints from
            // this call.
            SpecUtils.itemContent(((ItemGroupInfo) capture).value, composer, 0);
        }
        return unit;
    }
}
