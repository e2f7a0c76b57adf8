/*
 * A composable callback that takes a Composer and changed flags and dispatches on switchId to one
 * of nine bodies, all sharing the captured receiver and index. For switchId 0 to 5, and any value
 * outside 0 to 8, it calls a composable on the receiver, using index with bit 1 set and passed
 * through updateChangedFlags as the changed flags. For 6 to 8, index is instead a global item
 * position: the body may skip the group, then finds the interval holding that position and calls
 * its item lambda with the local offset. Every path returns Unit.INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Kotlin Lambda of arity 2; the receiver's runtime type must match what the selected case casts it
 * to, or that case throws ClassCastException.
 */
public final class ScopeUpdateBlock extends Lambda implements Function2 {
    /**
     * Chooses the body that combine runs, fixed at construction.
     */
    public final int switchId;
    public final Object  receiver;
    /**
     * Either the changed flags to forward (cases 0 to 5 and default) or the global item index
     * (cases 6 to 8).
     */
    public final int index;

    /**
     * Parameter order differs from field order: index comes first, then switchId, then receiver.
     */
    public ScopeUpdateBlock(int index, int switchId, Object receiver) {
        super(2);
        this.switchId = switchId;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Delegates to combine, so both entry points behave the same.
        return combine(composerArg, changedArg);
    }

    public final Object combine(Object composerArg, Object changedArg) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Sets bit 1 on the captured flags and normalises them with updateChangedFlags,
                // then hands them to BoxLayout.render with the receiver as the Modifier.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                BoxLayout.render((Modifier) this.receiver, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ComposeView view = (ComposeView) this.receiver;
                // Same flag handling as case 0, but the composable called is the receiver view's
                // own z9DnW73YSIkQ.
                view.z9DnW73YSIkQ(flags, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                StateOwner owner = (StateOwner) this.receiver;
                PackageWaitKt.buildWithInt(owner, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                FieldModel model = (FieldModel) this.receiver;
                FieldReader.draw(model, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ComposeWindowView view = (ComposeWindowView) this.receiver;
                view.z9DnW73YSIkQ(flags, composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ComposeHostView view = (ComposeHostView) this.receiver;
                view.z9DnW73YSIkQ(flags, composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only the low two bits of changed decide skipping: the group ends early only when
                // they equal 2 and the composer is skipping; any other value renders the item.
                int skipBits = changed & 3;
                // Nothing changed and the composer allows skipping: skip the group
                if (skipBits == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ListItemProvider provider = (ListItemProvider) this.receiver;
                IntervalList intervals = provider.listContent.secondaryIntervals;
                int itemIndex = this.index;
                Interval interval = intervals.getInterval(itemIndex);
                // Turns the global index into an offset within its interval; with intervals
                // starting at 0 and 3, index 5 falls in the second one and gives local index 2.
                int localIndex = itemIndex - interval.startIndex;
                IntervalContent content = (IntervalContent) interval.value;
                // The item content runs with the shared ListItemScope and a fixed changed value of
                // 6.
                content.itemContent.invoke(ListItemScope.INSTANCE, localIndex, composer, 6);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int skipBits = changed & 3;
                // Nothing changed and the composer allows skipping: skip the group
                if (skipBits == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ScopedItemProvider provider = (ScopedItemProvider) this.receiver;
                // Same lookup as case 6 but over scopedContent; the item lambda gets the
                // provider's own scope and changed flags of 0.
                IntervalList intervals = provider.scopedContent.intervals;
                int itemIndex = this.index;
                Interval interval = intervals.getInterval(itemIndex);
                int localIndex = itemIndex - interval.startIndex;
                ScopedInterval scopedInterval = (ScopedInterval) interval.value;
                ItemLambda itemLambda = scopedInterval.itemLambda;
                Integer boxedIndex = localIndex;
                Integer boxedFlags = 0;
                itemLambda.invoke(provider.scope, boxedIndex, composer, boxedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int skipBits = changed & 3;
                // Nothing changed and the composer allows skipping: skip the group
                if (skipBits == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                // Same lookup again, this time over staticContent, with the shared
                // DefaultItemScope and changed flags of 0.
                StaticItemProvider provider = (StaticItemProvider) this.receiver;
                IntervalList intervals = provider.staticContent.intervals;
                int itemIndex = this.index;
                Interval interval = intervals.getInterval(itemIndex);
                int localIndex = itemIndex - interval.startIndex;
                StaticInterval staticInterval = (StaticInterval) interval.value;
                DefaultItemScope scope = DefaultItemScope.INSTANCE;
                Integer boxedIndex = localIndex;
                Integer boxedFlags = 0;
                staticInterval.lambda.invoke(scope, boxedIndex, composer, boxedFlags);
                return Unit.INSTANCE;
            }
            // Runs for any switchId outside 0 to 8, so in that case the receiver must be a
            // ComposeContentView.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ComposeContentView view = (ComposeContentView) this.receiver;
                view.z9DnW73YSIkQ(flags, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
