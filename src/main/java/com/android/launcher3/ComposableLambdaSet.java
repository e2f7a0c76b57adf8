/*
 * Supplies the bodies of Compose content lambdas as one Function3 type, where the final index
 * field picks which body invoke runs. Most bodies are button contents that show one string
 * resource through Material3 Text. The rest either emit nothing, add a spacer to a lazy item, host
 * a full-size BoxWithConstraints, or animate a label around its box while its colour cycles
 * between two theme colours. Every body runs the same steps in order: cast the three arguments,
 * reject a null scope, then either skip the group when the $changed bits and the composer allow
 * it, or emit its content. Static fields hold one shared instance for each index in use.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import kotlin.math.MathKt;

// Composable lambda bodies, chosen by the index given at construction.
// Slots 0, 2, 23, 24 and 25, which nothing reads, moved to UnusedLambdaSlots (they stay out).
public final class ComposableLambdaSet implements Function3 {
    /**
     * Shared instances, one per index. Each holds nothing but its index, so one object can be
     * handed to any number of compositions. Its body is chosen again on every invoke.
     */
    public static final ComposableLambdaSet Slot1 = new ComposableLambdaSet(1);
    public static final ComposableLambdaSet Slot3 = new ComposableLambdaSet(3);
    public static final ComposableLambdaSet Slot4 = new ComposableLambdaSet(4);
    public static final ComposableLambdaSet Slot5 = new ComposableLambdaSet(5);
    public static final ComposableLambdaSet Slot6 = new ComposableLambdaSet(6);
    public static final ComposableLambdaSet Slot7 = new ComposableLambdaSet(7);
    public static final ComposableLambdaSet Slot8 = new ComposableLambdaSet(8);
    public static final ComposableLambdaSet Slot9 = new ComposableLambdaSet(9);
    public static final ComposableLambdaSet Slot10 = new ComposableLambdaSet(10);
    public static final ComposableLambdaSet Slot11 = new ComposableLambdaSet(11);
    public static final ComposableLambdaSet Slot12 = new ComposableLambdaSet(12);
    public static final ComposableLambdaSet Slot13 = new ComposableLambdaSet(13);
    public static final ComposableLambdaSet Slot14 = new ComposableLambdaSet(14);
    public static final ComposableLambdaSet Slot15 = new ComposableLambdaSet(15);
    public static final ComposableLambdaSet Slot16 = new ComposableLambdaSet(16);
    public static final ComposableLambdaSet Slot17 = new ComposableLambdaSet(17);
    public static final ComposableLambdaSet Slot18 = new ComposableLambdaSet(18);
    public static final ComposableLambdaSet Slot19 = new ComposableLambdaSet(19);
    public static final ComposableLambdaSet Slot20 = new ComposableLambdaSet(20);
    public static final ComposableLambdaSet Slot21 = new ComposableLambdaSet(21);
    public static final ComposableLambdaSet Slot22 = new ComposableLambdaSet(22);
    public static final ComposableLambdaSet Slot26 = new ComposableLambdaSet(26);
    public static final ComposableLambdaSet Slot27 = new ComposableLambdaSet(27);
    public static final ComposableLambdaSet Slot28 = new ComposableLambdaSet(28);
    public static final ComposableLambdaSet Slot29 = new ComposableLambdaSet(29);

    /**
     * Selects the case in invoke. It is fixed at construction and never changes, so an instance
     * always renders the same body.
     */
    public final int index;

    /**
     * Any int is accepted. An index with no case of its own falls through to the default body in
     * invoke instead of failing.
     */
    public ComposableLambdaSet(int index) {
        this.index = index;
    }

    /**
     * Compose calls this with the scope receiver, the current Composer and the boxed $changed
     * flags. The raw casts below throw ClassCastException if the arguments have other types, and
     * changedArg must be a Number. Every path returns Unit.INSTANCE, because the content lambdas
     * produce UI through the composer and return no value.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Shared starting point for the modifier chains. Only the drifting-text case and the
        // spacer case use it.
        Modifier modifier = Modifier.Companion;
        // Each case must leave the composer's groups balanced. A case either skips to the group
        // end or emits its content; it never does both.
        switch (this.index) {
            case 1: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                // The $changed bits record what the caller already knows about the arguments. This
                // body reads them only to decide whether skipping is allowed.
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // The body is skipped only when masking $changed with 17 leaves exactly 16 and the
                // composer reports it is skipping. For example, 16 skips, while 17 or 0 runs the
                // body. On a skip, skipToGroupEnd keeps the output recorded last time.
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Resolves the string through stringResource, which reads the current
                    // resources from the composition, and draws it with Material3 Text. The call
                    // goes through ComposeCalls by method name. The rest of the arguments are
                    // passed unchanged.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Uses the same skip-or-emit pattern as case 1. The label comes from the app's own
            // reset_confirmation_positive string, not a platform string.
            case 3: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The R here is the app's resource class imported at the top, so this resolves
                    // an app string, whereas the cases with android.R use platform strings.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.reset_confirmation_positive, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Shows the platform Cancel string. Cases 7, 9, 12, 14 and 16 render the same label
            // with identical code.
            case 4: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Shows the app's delete string. No other case uses it.
            case 6: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.delete, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Shows the platform OK string, as do cases 1, 5, 13, 15, 26 and 28.
            case 8: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Empty content. The null check and the skip test still run, but nothing is emitted
            // whichever branch is taken, so the caller gets a slot with no children. Cases 11, 19,
            // 20 and 21 behave the same way.
            case 10: {
                RowScope $receiver = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($receiver, "<this>");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    // No else branch here, so when skipping is not allowed the group simply ends
                    // with nothing emitted.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope $receiver = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($receiver, "<this>");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Text drifting within the box bounds, with a looping colour animation.
                BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // This skip test also reads the scope's own change state. If the low bits masked
                // by 6 are clear, it asks composer.changed(scope) and ORs in 4 when the scope
                // changed or 2 when it did not. The result is then masked with 19 and must equal
                // 18. For example, $changed 16 with an unchanged scope gives 16|2 = 18, so it can
                // skip. With a changed scope it gives 20, so the body runs.
                if (((($changed & 6) == 0 ? (($composer.changed($this$BoxWithConstraints) ? 4 : 2) | $changed) : $changed) & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Every startReplaceableGroup below must be closed by endReplaceableGroup
                    // before the next remember. Unbalanced groups would misalign the slot table on
                    // recomposition.
                    $composer.startReplaceableGroup(1118725551);
                    // rememberedValue reads slots by position. Inserting, removing or reordering
                    // any of the remember, changed or consume calls in this case shifts which
                    // stored value each one gets back.
                    Object sizeSlot = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                    // The empty sentinel marks a slot never written, so the text-size state is
                    // created only on the first composition and kept after that.
                    if (sizeSlot == empty) {
                        // Text size starts at zero, packed into an IntSize, until the first
                        // measurement arrives through the size callback below.
                        sizeSlot = SnapshotStateKt.mutableStateOf(ComposeCalls.call(IntSize.class, "box-impl", 0L), policy);
                        $composer.updateRememberedValue(sizeSlot);
                    }
                    // The one piece of state shared with the size callback. The bounds and
                    // animation ranges below are all derived from it.
                    MutableState textSize = (MutableState) sizeSlot;
                    $composer.endReplaceableGroup();
                    // Reading the state here subscribes this scope, so a new text size recomposes
                    // the body and recomputes the bounds.
                    long sizeForWidth = (long) ComposeCalls.callOn(textSize.getValue(), "unbox-impl");
                    $composer.startReplaceableGroup(1118727957);
                    // changed() compares the packed size with the value recorded on the last pass
                    // and stores the new one. It returns true when the size differs.
                    boolean widthChanged = $composer.changed(sizeForWidth);
                    Object widthSlot = $composer.rememberedValue();
                    // Box constraints from the BoxWithConstraints scope. They feed both the width
                    // bound and the height bound.
                    long constraints = (long) ComposeCalls.callOn($this$BoxWithConstraints, "getConstraints-msEJaDk");
                    // The width bound is recomputed only when the text size changes or the slot is
                    // new. The constraints are not part of this key.
                    if (widthChanged || widthSlot == empty) {
                        // Horizontal travel is the box's maximum width minus the text width. For
                        // example, max width 1080 and text width 200 give 880. Before the first
                        // measurement the text width is 0, so the bound is the full width.
                        widthSlot = SnapshotStateKt.mutableStateOf((int) ComposeCalls.call(Constraints.class, "getMaxWidth-impl", constraints)
                                - (int) ComposeCalls.call(IntSize.class, "getWidth-impl", (long) ComposeCalls.callOn(textSize.getValue(), "unbox-impl")), policy);
                        $composer.updateRememberedValue(widthSlot);
                    }
                    // Rightmost x offset for the text, kept in a MutableState so the animation
                    // below can read it.
                    MutableState maxX = (MutableState) widthSlot;
                    $composer.endReplaceableGroup();
                    long sizeForHeight = (long) ComposeCalls.callOn(textSize.getValue(), "unbox-impl");
                    $composer.startReplaceableGroup(1118731575);
                    // Same keying as the width bound, applied to the height.
                    boolean heightChanged = $composer.changed(sizeForHeight);
                    Object heightSlot = $composer.rememberedValue();
                    if (heightChanged || heightSlot == empty) {
                        // Vertical travel is the maximum height minus the text height. For
                        // example, 1920 minus 60 gives 1860.
                        heightSlot = SnapshotStateKt.mutableStateOf((int) ComposeCalls.call(Constraints.class, "getMaxHeight-impl", constraints)
                                - (int) ComposeCalls.call(IntSize.class, "getHeight-impl", (long) ComposeCalls.callOn(textSize.getValue(), "unbox-impl")), policy);
                        $composer.updateRememberedValue(heightSlot);
                    }
                    MutableState maxY = (MutableState) heightSlot;
                    $composer.endReplaceableGroup();
                    // One infinite transition drives the x, y and colour animations, so all three
                    // run on the same clock.
                    InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, $composer, 0, 1);
                    // The target is read once per composition. A new bound takes effect when this
                    // body recomposes after the text size changes.
                    float maxXValue = ((Number) maxX.getValue()).floatValue();
                    // Duration is 5 ms per pixel of travel. For example, 880 px rounds to 880 and
                    // gives a 4400 ms sweep, so wider boxes move at the same speed rather than
                    // faster.
                    int xDuration = MathKt.roundToInt(((Number) maxX.getValue()).floatValue()) * 5;
                    Easing easing = EasingKt.getLinearEasing();
                    // Animates x from 0 to maxX with a linear tween. RepeatMode.Reverse sends it
                    // back to 0 each time instead of jumping.
                    State offsetX = InfiniteTransitionKt.animateFloat(transition, 0f, maxXValue,
                            (InfiniteRepeatableSpec) ComposeCalls.call(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o", AnimationSpecKt.tween(xDuration, 0, easing), RepeatMode.Reverse, 0L),
                            "FloatAnimation", $composer, 0, 0);
                    // Same scheme for y. Because the width and height travel differ, the two
                    // sweeps have different periods and the text traces a changing path.
                    State offsetY = InfiniteTransitionKt.animateFloat(transition, 0f,
                            ((Number) maxY.getValue()).floatValue(),
                            (InfiniteRepeatableSpec) ComposeCalls.call(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o", AnimationSpecKt.tween(MathKt.roundToInt(((Number) maxY.getValue())
                            .floatValue()) * 5, 0, easing), RepeatMode.Reverse, 0L), "FloatAnimation", $composer, 0, 0);
                    // Reading the colour scheme through consume subscribes this scope, so a theme
                    // change recomposes it with the new colours.
                    ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
                    // The primary and secondary colours come back as packed longs. They are the
                    // two ends of the colour animation.
                    long startColor = (long) ComposeCalls.callOn($composer.consume(colorsKey), "getPrimary-0d7_KjU");
                    long endColor = (long) ComposeCalls.callOn($composer.consume(colorsKey), "getSecondary-0d7_KjU");
                    // The colour bounces between the two ends over 1000 ms each way, independent
                    // of the box size.
                    InfiniteRepeatableSpec colorSpec = (InfiniteRepeatableSpec) ComposeCalls.call(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o", AnimationSpecKt.tween(1000, 0, easing), RepeatMode.Reverse, 0L);
                    // This remember sits outside any replaceable group and has no key. The
                    // converter is built once and kept, even if the theme colours change later.
                    Object converterSlot = $composer.rememberedValue();
                    if (converterSlot == empty) {
                        // The converter is built for the colour space of the end colour, and
                        // animateValue interpolates in that space.
                        ColorSpace colorSpace = (ColorSpace) ComposeCalls.call(Color.class, "getColorSpace-impl", endColor);
                        converterSlot = ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(colorSpace);
                        $composer.updateRememberedValue(converterSlot);
                    }
                    TwoWayConverter colorConverter = (TwoWayConverter) converterSlot;
                    // Colours are boxed into Color objects because animateValue is generic over
                    // its value type. They are converted back with unbox-impl where the result is
                    // used.
                    State color = InfiniteTransitionKt.animateValue(transition,
                            ComposeCalls.call(Color.class, "box-impl", startColor),
                            ComposeCalls.call(Color.class, "box-impl", endColor), colorConverter, colorSpec, "ColorAnimation", $composer,
                            32776, 0);
                    // The size callback is remembered without a key, so the same callback object
                    // lives for the whole composition.
                    $composer.startReplaceableGroup(1118781672);
                    Object sizeCallbackSlot = $composer.rememberedValue();
                    if (sizeCallbackSlot == empty) {
                        // The callback is built around the textSize state. onSizeChanged hands it
                        // the text's measured size, which closes the loop back into the bounds
                        // above.
                        sizeCallbackSlot = new StateLambda(textSize, 1);
                        $composer.updateRememberedValue(sizeCallbackSlot);
                    }
                    Function1 onSized = (Function1) sizeCallbackSlot;
                    $composer.endReplaceableGroup();
                    // onSizeChanged reports the text's measured IntSize whenever it changes.
                    // Measuring the text is how maxX and maxY come to exclude its own size.
                    Modifier sizedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier,
                            onSized);
                    $composer.startReplaceableGroup(1118783870);
                    // Uses the non-short-circuit | so both changed() calls always run. With || the
                    // second call could be skipped, and the slot sequence would shift.
                    boolean offsetsChanged = $composer.changed(offsetX) | $composer.changed(offsetY);
                    Object offsetSlot = $composer.rememberedValue();
                    if (offsetsChanged || offsetSlot == empty) {
                        // The offset lambda is rebuilt only when either animated State object
                        // changes. It reads both offsets when the modifier is applied.
                        offsetSlot = new OffsetLambda(offsetX, 1, offsetY);
                        $composer.updateRememberedValue(offsetSlot);
                    }
                    Function1 offset = (Function1) offsetSlot;
                    $composer.endReplaceableGroup();
                    // Draws a fixed label with the size callback and the animated offset chained
                    // onto the modifier. The colour comes from the animated state, and the style
                    // is bodyLarge from the current typography.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", "soon\u2122",
                            androidx.compose.foundation.layout.OffsetKt.offset(sizedModifier,
                            offset), (long) ComposeCalls.callOn(color.getValue(), "unbox-impl"), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                            $composer, 6, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            // Content for a padding scope named it. Its only job is to host a BoxWithConstraints
            // filling all available space.
            case 18: {
                ContentPaddingScope it = (ContentPaddingScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The box fills the maximum size. SpringKeys.springMedium is passed, cast to
                    // Function3, as the box's content lambda.
                    androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f), null, false, (Function3) SpringKeys.springMedium, $composer, 3078, 6);
                }
                return Unit.INSTANCE;
            }
            // Empty content like case 10. The receiver is checked for null, then nothing is drawn.
            case 19: {
                RowScope $receiver = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($receiver, "<this>");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope $receiver = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($receiver, "<this>");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope $receiver = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($receiver, "<this>");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Content for a single lazy-list item. It adds vertical space and draws nothing
            // visible.
            case 22: {
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // A Spacer sized through SizeKt's height with 12 on the shared base modifier.
                    // It takes up room between items and draws nothing.
                    androidx.compose.foundation.layout.SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", modifier, 12), $composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Platform OK again, rendered with the same code as case 1.
            case 26: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Shows the app's not_now string. The default branch renders the same label.
            case 27: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.not_now, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Handles index 29 and any other index without its own case, including values passed
            // to the public constructor. These all render the app's not_now string in a button
            // row.
            default:
                RowScope $this$TextButton = (RowScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same skip-or-emit pattern as the labelled cases above. The only difference
                    // is the string resource it resolves.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.not_now, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;

        }
    }

}
