/*
 * Caches the drawing logic produced by a draw pass and replays it on every later draw event until
 * the cache is reset. The first event runs the draw through DrawRunner, which must leave a result
 * in the shared drawState; later events reuse that stored function. Both performAction and onClose
 * clear the cache so the next event rebuilds it.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends BaseRenderNode
        implements ActionCallback2, LayoutInfoProvider, Listener {

    public final AnimationTarget drawState;
    public boolean drawn;
    public Function1 drawer;

    @Override
    public final void onDetach() { }

    @Override
    public final void onEvent(DrawContext drawContext) {
        // The draw pass runs only on the first event after construction or a reset; afterwards the
        // cached result is reused.
        if (!drawn) {
            // Clearing first means the null check below can only pass if this run set a fresh
            // result.
            drawState.drawResult = null;
            DrawRunner.runDraw(this, new Task(this, 7, drawState));

            if (drawState.drawResult == null) {
                ColorFactory.logError("DrawResult not defined, did you forget to call onDraw?");
                throw null;
            }

            // Set only after a result exists, so a failed run leaves the node uncached and retries
            // on the next event.
            drawn = true;
        }

        InputContentRequest drawResult = drawState.drawResult;
        NullChecks.checkNotNull(drawResult);
        ((Function1) drawResult.value).invoke(drawContext);
    }

    @Override
    public final ScreenDensity getSnapshot() {
        return ColorFactory.requireNode(this).density;
    }

    @Override
    public final Direction getLayoutDirection() {
        return ColorFactory.requireNode(this).direction;
    }

    @Override
    public final void performAction() {
        resetDrawState();
    }

    @Override
    public final void onClose() {
        resetDrawState();
    }

    /**
     * Clearing both the flag and the stored result forces the next onEvent to rerun the draw pass.
     */
    public final void resetDrawState() {
        drawn = false;
        drawState.drawResult = null;
        ComposeUtils.resetState(this);
    }

    public CachedDrawNode(AnimationTarget drawState, Function1 drawer) {
        this.drawer = drawer;
        this.drawState = drawState;
        // The back-reference ties drawState to this node.
        drawState.owner = this;
    }

    @Override
    public final long getFrameId() {
        return ComposableUtils.rehashLong(ColorFactory.findNodeWithFlag(this, 128).frameId);
    }
}
