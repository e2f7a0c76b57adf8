package com.android.launcher3;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moved out of ComposableLambdaImpl2 (it was case 0; only ComposeLambdaImpl case 0 builds that
 * kind, and nothing builds that one): the content of an AnimatedVisibility, a floating button
 * whose click scrolls the list (LazyListState in secondCapture) back to its top in the
 * CoroutineScope in firstCapture. It stays out of the build: ModifierFactory, CompositionKey,
 * CompositionKeyHolder and IconViews exist nowhere.
 */
public final class ScrollToTopFab implements Function3 {
    public final Object firstCapture;
    public final Object secondCapture;

    public ScrollToTopFab(Object first, Object second) {
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Modifier modifier = ModifierFactory.create();
        composer.startReplaceGroup(-625625772);
        CoroutineScope coroutineScope = (CoroutineScope) this.firstCapture;
        boolean scopeChanged = composer.changed(coroutineScope);
        LazyListState pageLayout = (LazyListState) this.secondCapture;
        boolean invalid = scopeChanged | composer.changedInstance(pageLayout);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == empty) {
            remembered = new BroadcastHandler(coroutineScope, 0, pageLayout);
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        CompositionKey compositionKey = CompositionKeyHolder.key;
        IconViews.Icon(onClick, modifier, null, 0L, 0L, null, null, composer, 12582912);
        return unit;
    }
}
