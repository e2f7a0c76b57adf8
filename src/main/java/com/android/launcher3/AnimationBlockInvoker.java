/*
 * Stores the arguments of one of two composable calls and replays them as a two-argument Kotlin
 * lambda taking a composer and a changed value. Each constructor fixes resumeLabel and packs its
 * arguments into shared Object fields whose meaning depends on that label. combine switches on the
 * label, casts the fields back to the types that constructor stored and forwards them with the
 * composer. Label 0 goes to TimestampContent.runBlock and label 1 to the other target.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnimationBlockInvoker extends Lambda<Object> implements Combiner {
    // Selects which composable this lambda forwards to.
    public final int resumeLabel;
    /**
     * Typed Object because label 0 accepts any receiver while label 1 stores an ItemController,
     * which combine casts back.
     */
    public final Object receiver;
    public final ContentCallback scope;
    public final Modifier blockParam;
    /**
     * animationArg, extraArg and tagArg change type with resumeLabel: label 1 holds a
     * LayoutArrangement, a ScaleSpec and a Combiner, while label 0 holds a ContentCallback, a
     * TimestampResolver and a String.
     */
    public final Object animationArg;
    public final Object extraArg;
    public final Object tagArg;
    public final androidx.compose.runtime.internal.ComposableLambda specArg;
    /**
     * Changed flags captured at construction; combine ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int flagBits;

    public AnimationBlockInvoker(ItemController receiver, ContentCallback scope,
                                 Modifier blockParam, LayoutArrangement animationArg, ScaleSpec extraArg,
                                 Combiner tagArg, androidx.compose.runtime.internal.ComposableLambda specArg, int flagBits) {
        // Arity 2 matches the composer and changed arguments that combine receives.
        super(2);
        this.resumeLabel = 1;
        this.receiver = receiver;
        this.scope = scope;
        this.blockParam = blockParam;
        this.animationArg = animationArg;
        this.extraArg = extraArg;
        this.tagArg = tagArg;
        this.specArg = specArg;
        this.flagBits = flagBits;
    }

    /**
     * Parameter order differs from the other constructor, but each argument lands in the field
     * that the label-0 branch of combine reads.
     */
    public AnimationBlockInvoker(Object receiver, Modifier blockParam, ContentCallback scope,
                                 TimestampResolver extraArg, String tagArg, ContentCallback animationArg,
                                 androidx.compose.runtime.internal.ComposableLambda specArg, int flagBits) {
        super(2);
        this.resumeLabel = 0;
        this.receiver = receiver;
        this.blockParam = blockParam;
        this.scope = scope;
        this.extraArg = extraArg;
        this.tagArg = tagArg;
        this.animationArg = animationArg;
        this.specArg = specArg;
        this.flagBits = flagBits;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        switch (resumeLabel) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                // Example: flagBits 0x6 becomes 0x7 before updateChangedFlags recomputes it for
                // the forwarded call.
                int key = RecomposeScopeImplKt.updateChangedFlags(flagBits | 0x1);
                androidx.compose.runtime.internal.ComposableLambda content = specArg;
                // These casts rely on the label-0 constructor having stored a TimestampResolver in
                // extraArg, a String in tagArg and a ContentCallback in animationArg; any other
                // contents throw ClassCastException.
                TimestampResolver aStartTimestamp
                        = (TimestampResolver) extraArg;
                String aPackage = (String) tagArg;
                ContentCallback completionCallback = (ContentCallback) animationArg;
                TimestampContent.runBlock(receiver, blockParam,
                        scope, aStartTimestamp,
                        aPackage, completionCallback, content,
                        composer, key);
                return Unit.INSTANCE;
            }
            default: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                ((Number) changedArg).intValue();
                int key = RecomposeScopeImplKt.updateChangedFlags(flagBits | 0x1);
                androidx.compose.runtime.internal.ComposableLambda content = specArg;
                // Label 1 reads the same fields as a ScaleSpec, a Combiner and a
                // LayoutArrangement, as set by the first constructor.
                ScaleSpec scale = (ScaleSpec) extraArg;
                Combiner alignment = (Combiner) tagArg;
                LayoutArrangement animation = (LayoutArrangement) animationArg;
                androidx.compose.animation.UPvKxtElJsYWfWLV6enzF.z9DnW73YSIkQ(
                        (ItemController) receiver, scope,
                        blockParam, animation, scale, alignment,
                        content,
                        composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
