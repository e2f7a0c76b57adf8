/*
 * Packs a receiver, an argument, a target function and an int of flags into a two-argument
 * function whose invoke runs one of nine composable calls, chosen by state. Each call takes the
 * first invoke argument as the ComposeContext and reads the second as a Number only to unbox it.
 * It then forwards receiver, arg and target with flags recomputed through
 * RecomposeFlags.updateChangedFlags. All five fields are final and set once by a constructor, so
 * one instance re-runs the same call with the same captured values. The ComposableLambda
 * constructor fixes state at 2, which invokes the target itself.
 */
package com.android.launcher3;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchingFunction extends Lambda implements Function2 {
    /**
     * Passed as the first argument of the chosen call; its cast type depends on state, for example
     * PreferenceSection in case 0 and Function0 in case 5.
     */
    public final Object receiver;
    /**
     * Passed as the second argument; cases 2, 6 and 8 forward it uncast, and every other case
     * casts it to a type set by state.
     */
    public final Object arg;
    /**
     * Never written after construction; each invoke derives the flags it passes from this value,
     * so repeated calls pass the same flags.
     */
    public final int flags;  // rawFlags
    // Selects which call combine() dispatches to.
    public final int state;
    /**
     * Cast to ComposableLambda in cases 0 through 8; only the default branch hands it on as a
     * plain Function2.
     */
    public final Function2 target;

    public DispatchingFunction(
            final Object receiver,
            final Object arg,
            final Function2 target,
            final int rawFlags,
            final int state) {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
        this.state = state;
        this.receiver = receiver;
        this.arg = arg;
        this.target = target;
        this.flags = rawFlags;
    }

    public DispatchingFunction(
            final ComposableLambda target,
            final Object p1,
            final Object p2,
            final int rawFlags) {
        super(2);
        // State 2 makes invoke call target directly, with p1 and p2 as its first two arguments.
        this.state = 2;
        this.target = target;
        this.receiver = p1;
        this.arg = p2;
        this.flags = rawFlags;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        // A receiver or arg that does not match the state fails only at invoke, with a
        // ClassCastException from that branch's cast; any state outside 0 to 8, including
        // negatives, falls to default.
        switch (state) {
            case 0: {
                    // The second argument is unboxed and its value dropped; a null throws
                    // NullPointerException and a non-Number throws ClassCastException before any
                    // call is made.
                    final ComposeContext composer = (ComposeContext) p1;
                    ((Number) p2).intValue();
                    // Bit 0 is set before updateChangedFlags, so flags of 6 go in as 7; case 2
                    // does these two steps in the other order.
                    final int value = this.flags | 1;
                    final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                    PreferenceComposables.preferenceItems((PreferenceSection) this.receiver,
                            (PreferenceItemContent) this.arg,
                            (ComposableLambda) this.target,
                            composer, updatedFlags);
                    return VoidResult.INSTANCE;
                }
            case 1: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                ComposeLauncherUtils.timestampContent(
                        (TimestampItem) this.receiver,
                        (TimestampResolver) this.arg,
                        (ComposableLambda) this.target,
                        composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 2: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                // Here the low bit is ORed onto the result of updateChangedFlags rather than its
                // input, so the value passed always has bit 0 set whatever updateChangedFlags
                // returns.
                final int updatedFlags = RecomposeFlags.updateChangedFlags(this.flags) | 1;
                final ComposableLambda target = (ComposableLambda) this.target;
                // Receiver and arg are forwarded without casts, so this case accepts values of any
                // type.
                target.invoke(this.receiver,
                        this.arg, composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 3: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value3 = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value3);
                TabRowComposables.tabRowRebuildFocusProperties((TabRowModel) this.receiver,
                        (TabRowFocusState) this.arg,
                        (ComposableLambda) this.target,
                        composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 4: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                PackageDetails.packageDetailsContent(
                        (PackageDetailsModel) this.receiver,
                        (Function0) this.arg,
                        (ComposableLambda) this.target,
                        composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 5: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                ComposeLauncherUtils.actionStateContent(
                        (Function0) this.receiver, (StateOwner) this.arg,
                        (ComposableLambda) this.target,
                        composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            // Unlike the static helpers in most branches, this case calls render on the receiver
            // itself, passing arg uncast.
            case 6: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                ((KeyedContent) this.receiver).render(
                        this.arg,
                        (ComposableLambda) this.target,
                        composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            case 7: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                LauncherUtils2.historyEntryContent(
                        (HistoryEntry) this.receiver,
                        (ContentStateHolder) this.arg,
                        (ComposableLambda) this.target,
                        composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            // As in case 6, the receiver is the object called, here as a ContentStateHolder, the
            // same type case 7 takes as its arg.
            case 8: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value2 = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value2);
                final ComposableLambda composableLambda = (ComposableLambda) this.target;
                ((ContentStateHolder) this.receiver).provide(
                        this.arg, composableLambda, composer, updatedFlags);
                return VoidResult.INSTANCE;
            }
            default: {
                final ComposeContext composer = (ComposeContext) p1;
                ((Number) p2).intValue();
                final int value = this.flags | 1;
                final int updatedFlags = RecomposeFlags.updateChangedFlags(value);
                // The only branch that passes target without casting it to
                // ComposableLambda, so any Combiner is accepted here.
                ActionRows.actionRow(
                        (ActionRowModel) this.receiver,
                        (Function0) this.arg,
                        this.target,
                        composer, updatedFlags
                );
                // Every branch returns VoidResult.INSTANCE, so invoke yields no result for its
                // caller.
                return VoidResult.INSTANCE;
            }
        }
    }
}
