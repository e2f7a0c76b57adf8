/*
 * Builds a ripple node for a Compose interaction source from three settings: a bounded flag, a
 * radius and a color state. createRequest first resolves the color, taking it from the color state
 * or else from the size provider's minimum size. It wraps that value and the provider's resolved
 * size in updated states, then keeps one remembered RippleNode until the source, this indication
 * or the host view group changes. An effect keyed on the node and the source runs a remembered
 * collector block over the source. equals and hashCode cover all three fields, so
 * composer.changed(this) detects only real changes.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;

public final class BoundedRippleIndication implements RequestFactory {
    public final boolean bounded;
    public final float radius;
    public final StateHolder color;

    public BoundedRippleIndication(boolean bounded, float radius, StateHolder color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final NotifyListener createRequest(EventChannel interactionSource, Composer composer) {
        // Every startReplaceGroup here is closed by a matching endReplaceGroup, and the outer
        // group closes just before the return.
        composer.startReplaceGroup(988743187);
        SizeProvider sizeProvider = (SizeProvider) composer.consume(SizeProviderLocals.LOCAL_SIZE_PROVIDER);
        long value;
        // 16L marks an unset value; fall back to the provider's default
        if (((DrawListener) color.getValue()).value != 16L) {
            // Each branch opens its own group, even the empty one, so the slot table stays keyed
            // per branch when the color switches between set and unset.
            composer.startReplaceGroup(-303571590);
            composer.endReplaceGroup();
            value = ((DrawListener) color.getValue()).value;
        } else {
            composer.startReplaceGroup(-303521246);
            value = sizeProvider.getMinSize(composer);
            composer.endReplaceGroup();
        }
        // Color and size go through rememberUpdatedState, so the node can read their latest values
        // without being rebuilt when they change.
        StateHolder rememberUpdatedState = StateUtils.rememberUpdatedState(new DrawListener(value), composer);
        StateHolder rememberUpdatedState2 = StateUtils.rememberUpdatedState(sizeProvider.resolveSize(composer), composer);
        composer.startReplaceGroup(331259447);
        ViewGroup view = ViewHierarchy.findHostViewGroup((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
        // The non-short-circuit | makes every changed() call run, which keeps the composer's slot
        // reads aligned across recompositions.
        boolean changed = composer.changed(interactionSource) | composer.changed(this) | composer.changed(view);
        Object rememberedNode = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The node is created on first composition (empty slot) or when any key changes; otherwise
        // the remembered instance is reused.
        if (changed || rememberedNode == empty) {
            boolean isBounded = bounded;
            rememberedNode = new RippleNode(isBounded, radius, rememberUpdatedState, rememberUpdatedState2, view);
            composer.updateRememberedValue(rememberedNode);
        }
        RippleNode rippleNode = (RippleNode) rememberedNode;
        composer.endReplaceGroup();
        // changedInstance compares the node by reference, so a rebuilt node also rebuilds the
        // collector block.
        boolean blockChanged =
                composer.changed(interactionSource) | composer.changedInstance(rippleNode);
        Object rememberedBlock = composer.rememberedValue();
        if (blockChanged || rememberedBlock == empty) {
            rememberedBlock = new FlowCollectLambda2(interactionSource, rippleNode, null);
            composer.updateRememberedValue(rememberedBlock);
        }
        // The effect restarts whenever the node or the source changes, running the block
        // remembered for that pair.
        LaunchedEffects.launchedEffect(rippleNode, interactionSource, (SuspendBlock) rememberedBlock, composer);
        composer.endReplaceGroup();
        return rippleNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoundedRippleIndication)) {
                return false;
            }
            BoundedRippleIndication boundedRipple = (BoundedRippleIndication) obj;

            boolean otherBounded = boundedRipple.bounded;
            if (bounded != otherBounded
            ) {
                return false;
            } else if (!FloatCompat.areEqual(radius, boundedRipple.radius)
            ) {
                return false;
            } else if (!color.equals(boundedRipple.color)
            ) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, with the boolean mapped to 1231 or 1237 as
        // Boolean.hashCode does.
        return ComposerHelper.mixHash(radius, (bounded ? 1231 : 1237) * 31, 31)
                + color.hashCode();
    }
}
