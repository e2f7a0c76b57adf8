package com.android.launcher3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.StateManager;
import com.android.launcher3.WidgetListItem;

import projekt.launcher.R;

/**
 * One widget in the picker (Launcher3's WidgetCell): its preview, its name and its size in cells.
 * The cell's tag is the widget's entry.
 */
public class WidgetCell extends LinearLayout {
    public final WidgetImageView preview;
    public final TextView nameView;
    public final TextView dimsView;
    public WidgetListItem item;

    public WidgetCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int size = getResources().getDimensionPixelSize(R.dimen.widget_section_indent) * 12;
        preview = new WidgetImageView(context);
        addView(preview, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        nameView = new TextView(context);
        nameView.setId(R.id.widget_name);
        addView(nameView);
        dimsView = new TextView(context);
        dimsView.setId(R.id.widget_dims);
        addView(dimsView);
    }

    /**
     * Shows item: the provider's preview image (else its icon), its label and "spanX × spanY". The
     * previews load from the provider itself, so the preview loader is not asked.
     */
    public void bind(WidgetListItem item, StateManager previewLoader) {
        this.item = item;
        setTag(item);
        nameView.setText(item.label);
        dimsView.setText(getContext().getString(R.string.widget_dims_format, item.spanX, item.spanY));
        if (item.appInfo != null) {
            float density = getResources().getDisplayMetrics().density;
            preview.icon = item.appInfo.loadPreviewImage(getContext(), (int) (density * 160));
            if (preview.icon == null) {
                preview.icon = item.appInfo.loadIcon(getContext(), (int) (density * 160));
            }
        }
        preview.invalidate();
    }
}
