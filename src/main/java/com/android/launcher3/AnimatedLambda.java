/*
 * Composes a control, either wrapped in a layout node sized from a packed width and height or
 * placed directly, as a Compose lambda that takes the composer and a changed mask. When the packed
 * size is specified, the method builds a node whose minimum size comes from that value and whose
 * measure policy depends on the enabled flag, and it puts the control inside that node. Otherwise
 * it passes the caller's modifier straight to the control. In both paths the click callback is
 * remembered and rebuilt only when the handler instance changes.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

public final class AnimatedLambda extends Lambda implements Function2 {

    public final long offsetValue;
    public final boolean enabled;
    public final Modifier modifier;
    public final ValueChangeHandler onValueChange;

    public AnimatedLambda(long offsetValue, boolean enabled, Modifier modifier, ValueChangeHandler onValueChange) {
        super(2);
        this.offsetValue = offsetValue;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer reports it may skip; skipToGroupEnd keeps the slot table aligned with the
        // previous composition.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {

            Object empty = Composer.Companion.getEmpty();

            ValueChangeHandler onValueChange = this.onValueChange;
            boolean enabled1 = this.enabled;
            long offsetValue = this.offsetValue;

            // A packed value with NaN width and height marks an unspecified size
            if (offsetValue != 9205357640488583168L) {

                // Each branch opens its own replaceable group with a distinct key, so switching
                // between the sized and unsized paths keeps their remembered slots apart.
                composer2.startReplaceableGroup(-837727128);


                // The enabled flag picks the fast or slow dispatcher, which feeds the remembered
                // measure policy.
                ScrollDispatcher scrollFactor = enabled1 ? ScrollFactors.FAST : ScrollFactors.SLOW;

                float DpSize_getWidth = DpSizes.unpackWidth(offsetValue);
                float DpSize_getHeight = DpSizes.unpackHeight(offsetValue);
                // Mask 12 marks the last two bounds as defaulted, so only the minimum width and
                // height come from the packed size; a packed 48 by 48, for example, gives a node
                // at least 48 by 48 with no upper bound.
                Modifier sizeIn = SizeKt.sizeIn(modifier, DpSize_getWidth, DpSize_getHeight, 0.0F, 0.0F, 12);


                LayoutPolicy rememberState = LayoutHelper.rememberState(scrollFactor, Defaults.top, composer2, 0);
                int currentCompoundKeyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier layout = ComposedModifierKt.materializeModifier(composer2, sizeIn);

                ComposeRuntime.INSTANCE.getClass();
                ComposeKey providerKey = ComposerMarkers.nodeFactory;

                // startReusableNode must be closed by the endNode below; a new node is created
                // only while inserting, and otherwise the existing one is reused.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(providerKey);
                } else {
                    composer2.useNode();
                }

                StateUtils.provide(composer2, ComposerMarkers.setMeasurePolicy, rememberState);
                StateUtils.provide(composer2, ComposerMarkers.setLocalMap, compositionLocalMap);

                NodeSetter setKeyHash = ComposerMarkers.setCompositeKeyHash;
                // The key hash is written on insert, or when the remembered hash differs, so an
                // unchanged hash causes no update on recomposition.
                if (composer2.getInserting()
                        || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompoundKeyHash)) {
                    ResultFormatter.applyKeyHash(currentCompoundKeyHash, composer2, currentCompoundKeyHash, setKeyHash);
                }

                StateUtils.provide(composer2, ComposerMarkers.setModifier, layout);
                Modifier direction = Modifier.Companion;

                boolean handlerChanged = composer2.changedInstance(onValueChange);
                Object rememberedValue = composer2.rememberedValue();
                // A new callback wrapping the handler is stored when the handler instance changed
                // or the slot is still empty; otherwise the stored one is reused, so the control
                // sees a stable function.
                if (handlerChanged || rememberedValue == empty) {
                    rememberedValue = new Priority5(onValueChange, 0);
                    composer2.updateRememberedValue(rememberedValue);
                }

                // The size already sits on the wrapping node, so the control gets the bare
                // Modifier.
                PackageWaitKt.control(direction, (Function0) rememberedValue, enabled1,
                        composer2, 6);
                composer2.endNode();

                composer2.endReplaceableGroup();

            } else {

                composer2.startReplaceableGroup(-836867312);

                boolean handlerChanged = composer2.changedInstance(onValueChange);
                Object rememberedValue2 = composer2.rememberedValue();
                if (handlerChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new Priority5(onValueChange, 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }

                Function0 onClickLabel = (Function0) rememberedValue2;

                PackageWaitKt.control(modifier, onClickLabel, enabled1, composer2, 0);
                composer2.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
