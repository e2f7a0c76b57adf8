/*
 * Emits one layout node for a composition: it derives an animated value from startTime and
 * fromValue, converts toValue to pixels with the composition's density, and chains the base
 * modifier through a flow modifier, a semantics element and a pointer-input handler. The node gets
 * a box measure policy aligned top-start, the current composition locals and the materialized
 * modifier. The wrapped content lambda then runs inside it, so whatever the content emits becomes
 * the node's children.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

public final class ContentFadeLambda extends Lambda<Object> implements Combiner {

    public final androidx.compose.runtime.internal.ComposableLambda listener;
    public final long startTime;
    public final ShapeProvider layoutSource;
    public final Modifier frameContext;
    public final ModifierState modifierState;
    public final float fromValue;
    public final float toValue;

    public ContentFadeLambda(Modifier modifier, ShapeProvider shapeProvider, long startTime, float fromValue, ModifierState modifierState, float toValue, androidx.compose.runtime.internal.ComposableLambda content) {
        super(2);
        this.frameContext = modifier;
        this.layoutSource = shapeProvider;
        this.startTime = startTime;
        this.fromValue = fromValue;
        this.modifierState = modifierState;
        this.toValue = toValue;
        this.listener = content;
    }
    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the change flags matter; a value of 2 while the composer is
        // skipping means nothing changed, so the previous output is kept.
        int changed = ((Number) obj2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long adjustPageIso2 = Interpolators.interpolate(this.startTime, this.fromValue, composer);
            Object o = composer.consume(CompositionLocals.LocalDensity);
            float value = this.toValue;
            float px = ((Density) o).toPx(value);
            ModifierState usePageTrack = this.modifierState;
            Modifier sliderElement1 = Interpolators.createFlow(this.frameContext, layoutSource, adjustPageIso2, usePageTrack, px);
            Modifier p = SemanticsModifierUtils.appendSemanticsElement(sliderElement1, false, ValueConverter2.ALWAYS_TRUE);
            Modifier p2 = PointerInputHelper.pointerInput(p, unit, new PointerInputLambda(2, null));
            MeasurePolicy aliasBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(LauncherHelper.TOP_START, true);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier attached = ComposedModifierKt.materializeModifier(composer, p2);
            NodeFactory defaultMode = ModelDefaults.DEFAULT_MODE;
            // Must be paired with endNode below; while inserting, a new node is created from the
            // factory, otherwise the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultMode);
            } else {
                composer.useNode();
            }
            ComposerHelpers.updateRememberedValue(composer, ModelDefaults.MODE_THIRD, aliasBoxMeasurePolicy);
            ComposerHelpers.updateRememberedValue(composer, ModelDefaults.MODE_SECOND, localMap);
            ComposeKey defaultKey = ModelDefaults.DEFAULT_KEY;
            // The compound key hash is rewritten only for a new node or when the stored hash
            // differs from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.getCurrentHash(), hash)) {
                ResultFormatter.configureBuilder(hash, composer, hash, defaultKey);
            }
            ComposerHelpers.updateRememberedValue(composer, ModelDefaults.MODE_FIRST, attached);
            Integer integer = 0;
            // The content runs between startReusableNode and endNode, so what it emits is placed
            // under this node.
            this.listener.combine(composer, integer);
            composer.endNode();
        }
        return unit;
    }
}
