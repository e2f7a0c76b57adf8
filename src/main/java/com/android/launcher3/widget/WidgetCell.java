package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.StateManager;
import com.android.launcher3.WidgetListItem;

import projekt.launcher.R;

/**
 * One widget in the picker (Launcher3's WidgetCell): its preview, its name and its size in cells.
 * The cell's tag is the widget's entry. The preview loads off the main thread; while the list
 * scrolls the cell shows a small copy of it (cachedBitmap), which goes when the scrolling stops.
 */
public class WidgetCell extends LinearLayout {
    /** The thread the previews load on, one after another. */
    private static final ExecutorService PREVIEW_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "widget-previews");
        thread.setDaemon(true);
        return thread;
    });
    public WidgetImageView preview;
    public TextView nameView;
    public TextView dimsView;
    public WidgetListItem item;
    /** Set while the picker's list scrolls. */
    public boolean cellScrolling;
    /** The small copy of the preview shown while the list scrolls, else null. */
    public Bitmap cachedBitmap;
    /** The preview load under way, else null. */
    public CancellationSignal previewSignal;
    private Drawable fullPreview;

    public WidgetCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        preview = findViewById(R.id.widget_preview);
        nameView = findViewById(R.id.widget_name);
        dimsView = findViewById(R.id.widget_dims);
    }

    /**
     * Shows item: its label and "spanX × spanY"; its preview comes with refreshPreview. The previews
     * load from the provider itself, so the preview loader is not asked.
     */
    public void bind(WidgetListItem item, StateManager previewLoader) {
        if (previewSignal != null) {
            previewSignal.cancel();
            previewSignal = null;
        }
        this.item = item;
        this.fullPreview = null;
        this.cachedBitmap = null;
        setTag(item);
        nameView.setText(item.label);
        dimsView.setText(getContext().getString(R.string.widget_dims_format, item.spanX, item.spanY));
    }

    /**
     * Shows the preview: loaded once in the background (the provider's preview image, else its
     * icon; a shortcut maker's icon), then the full drawable, or its small copy while the list scrolls.
     */
    public void refreshPreview() {
        if (item == null || item.appInfo == null && item.shortcutConfigInfo == null) {
            return;
        }
        if (fullPreview == null) {
            if (previewSignal == null) {
                CancellationSignal signal = new CancellationSignal();
                previewSignal = signal;
                WidgetListItem loading = item;
                Handler main = new Handler(Looper.getMainLooper());
                PREVIEW_EXECUTOR.execute(() -> {
                    int dpi = getResources().getDisplayMetrics().densityDpi;
                    Drawable d = loading.appInfo == null ? loading.shortcutConfigInfo.getFullResIcon(
                            AppComponentProvider.getInstance(getContext()).componentsHolder)
                            : loading.appInfo.loadPreviewImage(getContext(), dpi);
                    Drawable shown = d != null || loading.appInfo == null ? d : loading.appInfo.loadIcon(getContext(), dpi);
                    main.post(() -> {
                        if (!signal.isCanceled() && loading == item) {
                            previewSignal = null;
                            fullPreview = shown;
                            refreshPreview();
                        }
                    });
                });
            }
            return;
        }
        if (cellScrolling && cachedBitmap == null && fullPreview.getIntrinsicWidth() > 0
                && fullPreview.getIntrinsicHeight() > 0) {
            cachedBitmap = Bitmap.createBitmap(Math.max(1, fullPreview.getIntrinsicWidth() / 2),
                    Math.max(1, fullPreview.getIntrinsicHeight() / 2), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cachedBitmap);
            fullPreview.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            fullPreview.draw(canvas);
        }
        preview.icon = cellScrolling && cachedBitmap != null ? new BitmapDrawable(getResources(), cachedBitmap) : fullPreview;
        preview.invalidate();
    }

    /** The small copy made while scrolling goes: the full preview takes its place. */
    public void recycleBitmap(Bitmap bitmap) {
        if (preview.icon instanceof BitmapDrawable && ((BitmapDrawable) preview.icon).getBitmap() == bitmap) {
            preview.icon = fullPreview;
            preview.invalidate();
        }
        bitmap.recycle();
    }
}
