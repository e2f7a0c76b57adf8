/*
 * Three-argument function whose behavior is fixed by tag, which the chosen constructor sets. Tag 0
 * draws the ripple indicator from the captured scope reference, event channel and reverse flag,
 * and returns Unit. Tag 1 builds a scrollable Modifier for a drag controller. It remembers, across
 * recompositions, an action, a state built from it, a delta callback and an adapter, then hands
 * the controller's orientation and flags to the Compose scrollable call. The remembered-value
 * reads must happen in the same order on every composition, because the composer matches them by
 * position.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class ScrollableLambda extends Lambda implements Function3 {
    public final int tag;
    public final Object captured;
    public final boolean reverse;
    public final EventChannel scrollState;

    public ScrollableLambda(EventChannel eventChannel, CoroutineScopeRef coroutineScopeRef, boolean z) {
        // Arity three matches the three-argument invoke.
        super(3);
        this.tag = 0;
        this.scrollState = eventChannel;
        this.captured = coroutineScopeRef;
        this.reverse = z;
    }

    public ScrollableLambda(DragController dragController, boolean z, EventChannel eventChannel) {
        super(3);
        this.tag = 1;
        this.captured = dragController;
        this.reverse = z;
        this.scrollState = eventChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                // In this branch the first argument is cast but not used, and the third is only
                // unboxed.
                SlideController slideController = (SlideController) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                RippleIndicator.INSTANCE.draw(this.scrollState, null, (CoroutineScopeRef) this.captured, this.reverse, 0L, composer, 196608);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifierChain = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                // This group must be closed by the endReplaceableGroup call before the method
                // returns.
                composer2.startReplaceableGroup(805428266);
                // i is 1 for a right-to-left layout and 0 otherwise.
                int i = composer2.readLocal(UiLocals.layoutDirection) == LayoutDirection.Rtl ? 1 : 0;
                DragController dragController = (DragController) this.captured;
                // true for vertical scrolling or a non right-to-left layout
                boolean z = (ScrollAxis) dragController.orientation.getValue() == ScrollAxis.Vertical || i == 0;
                // The action is rebuilt when the controller changes or when the slot still holds
                // the empty marker on first composition.
                boolean changed = composer2.changed(dragController);
                Object remembered = composer2.rememberedValue();
                Object markerType = Composer.Companion.getEmpty();
                if (changed || remembered == markerType) {
                    remembered = new TaggedAction(25, dragController);
                    composer2.updateRememberedValue(remembered);
                }
                BackupState backupState = StateHelpers.rememberState((Callback) remembered, composer2);
                Object remembered2 = composer2.rememberedValue();
                // Only the empty marker is checked, so the delta callback is built once and later
                // compositions reuse it.
                if (remembered2 == markerType) {
                    TaggedStateAction taggedStateAction = new TaggedStateAction(backupState, 1);
                    ActionWrapper actionWrapper = new ActionWrapper(taggedStateAction);
                    composer2.updateRememberedValue(actionWrapper);
                    remembered2 = actionWrapper;
                }
                DeltaCallback deltaCallback = (DeltaCallback) remembered2;
                // The non-short-circuit | makes both changed calls run, so each consumes its
                // composer slot every time.
                boolean changed2 = composer2.changed(deltaCallback) | composer2.changed(dragController);
                Object remembered3 = composer2.rememberedValue();
                if (changed2 || remembered3 == markerType) {
                    remembered3 = new DragScrollAdapter(deltaCallback, dragController);
                    composer2.updateRememberedValue(remembered3);
                }
                DragScrollAdapter dragScrollAdapter = (DragScrollAdapter) remembered3;
                // The first boolean is true only when reverse is set and the controller's offset
                // is nonzero. For example, reverse true with offset 0 gives false. The second
                // boolean is z from above.
                Modifier result = androidx.compose.foundation.gestures.ScrollableKt.scrollable(Modifiers.NONE,
                        dragScrollAdapter, (ScrollAxis) dragController.orientation.getValue(), null,
                        this.reverse && dragController.offset.floatValue() != 0.0f, z, null,
                        this.scrollState, null);
                composer2.endReplaceableGroup();
                return result;
            }
        }
    }
}
