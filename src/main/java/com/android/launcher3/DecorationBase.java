package com.android.launcher3;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration that draws under the list's items (RecyclerView.ItemDecoration.onDraw); its
 * subclass (DrawerItemDecoration) draws in drawDecorations.
 */
public abstract class DecorationBase extends RecyclerView.ItemDecoration {
    public abstract void drawDecorations(Canvas canvas, RecyclerView parent);

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawDecorations(canvas, parent);
    }
}
