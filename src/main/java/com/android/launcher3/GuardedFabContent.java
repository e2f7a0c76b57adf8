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
 * Moved out of ComposeLambdaWrapper2 (it was case 6, built only as the AnimatedVisibility content
 * of ComposableLambdaImpl3's case 8, which nothing builds: ComposableLambdaImpl3 is only built
 * with -1): a floating button whose click runs GuardAction(launcher, 1) on the captured
 * ActivityResultLauncher. It stays out of the build: AnimatedModifiers, GuardAction,
 * FloatingButtons and FabContent exist nowhere.
 */
public final class GuardedFabContent implements Function3 {
    public final Object capture;

    public GuardedFabContent(Object capture) {
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        // This body never checks the changed flags and never skips, so it recomposes
        // every time its parent does.
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) arg1;
        Composer composer = (Composer) arg2;
        ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        Modifier buttonModifier = AnimatedModifiers.create();
        composer.startReplaceableGroup(1423666675);
        ActivityResultLauncher launcherInitGuard = (ActivityResultLauncher) capture;
        boolean instanceChanged = composer.changedInstance(launcherInitGuard);
        Object remembered = composer.rememberedValue();
        if (instanceChanged || remembered == empty) {
            remembered = new GuardAction(launcherInitGuard, 1);
            composer.updateRememberedValue(remembered);
        }
        Function1 onClick = (Function1) remembered;
        composer.endReplaceableGroup();
        FloatingButtons.floatingButton(onClick, buttonModifier, null, 0L, 0L, null, null,
                FabContent.INSTANCE, composer, 12582912, 124);
        return unit;
    }
}
