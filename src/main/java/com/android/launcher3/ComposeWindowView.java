/*
 * Hosts Compose content in a Window and resizes that window to fit the content. Measurement caps
 * the content at the screen size, and layout then copies the first child's measured size onto the
 * host window with setLayout. Setting layoutSkipped turns off both steps, leaving plain
 * frame-layout behaviour. Content() runs the composable lambda held in contentState as a
 * restartable group, so the content can recompose on its own.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

/**
 * View which uses compose to build a window content with auto-resizing based on the contents of the view
 */
public final class ComposeWindowView extends ComposeFrameLayout implements WindowInsetsProvider {

    /**
     * Holds the composable lambda that Content() casts to ComposableLambda and invokes; anything
     * else stored here fails that cast.
     */
    public final MutableState contentState;
    public final Window hostWindow;
    /**
     * When true, measure and layout fall back to the superclass and the window size is left alone.
     */
    public boolean layoutSkipped;
    public boolean contentReady;

    public ComposeWindowView(Context context, Window hostWindow) {
        super(context);
        this.hostWindow = hostWindow;
        contentState = ComposeSnapshotStateKt.mutableStateOf(ComposeStateKey.key,
                ComposeStatePolicy.DEFAULT);
    }

    @Override
    public final boolean isContentReady() {
        return contentReady;
    }

    @Override
    public final void onLayoutInternal(boolean changed, int left, int top, int right, int bottom) {
        // The window is resized after the superclass layout, so the child's measured size reflects
        // this pass.
        super.onLayoutInternal(changed, left, top, right, bottom);
        if (!layoutSkipped) {
            View childAt = getChildAt(0);
            if (childAt != null) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                // Only the first child is read; with no child the window keeps its current size.
                hostWindow.setLayout(measuredWidth, measuredHeight);
            }
        }
    }

    @Override
    public final void onMeasureInternal(int widthMeasureSpec, int heightMeasureSpec) {
        // When skipped, the caller's specs pass through unchanged.
        if (layoutSkipped) {
            super.onMeasureInternal(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Let the content grow up to the screen size
            float density = getContext().getResources().getDisplayMetrics().density;
            // Screen dp are converted to pixels and used as AT_MOST limits, e.g. density 2.75 and
            // screenWidthDp 411 gives round(1130.25) = 1130 px of width at most.
            super.onMeasureInternal(View.MeasureSpec.makeMeasureSpec(
                            Math.round(density * getContext().getResources().getConfiguration().screenWidthDp),
                            View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(
                            Math.round(getContext().getResources().getDisplayMetrics().density * getContext().getResources().getConfiguration().screenHeightDp),
                            View.MeasureSpec.AT_MOST));
        }
    }

    @Override
    public final void Content(int changedFlags, Composer composer) {
        composer.startRestartGroup(1735448596);
        // If the caller has not reported whether this changed (bits 6 clear), the composer is
        // asked: 4 when this changed, 2 when not, merged into the caller's flags.
        int dirty = (changedFlags & 6) == 0
                ? (composer.changed(this) ? 4 : 2) | changedFlags
                : changedFlags;
        // The group is skipped only when the low bits say unchanged (2) and the composer allows
        // skipping; otherwise the lambda in contentState runs.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ((ComposableLambda) contentState.getValue()).combine(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart callback so this scope can recompose later with the original
            // flags.
            endRestartGroup.updateScope(new CombinableImpl(changedFlags, 4, this));
        }
    }
}
