package com.android.launcher3.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;

/**
 * The sheet that slides up from the bottom of the home screen for one item (Launcher3's
 * WidgetsBottomSheet with its BaseWidgetSheet / AbstractSlideInView bases): bindItemInfo adds it to
 * the launcher's drag layer and slides it in; close slides it out and removes it. The app-info and
 * edit sheets extend it with their own content.
 */
public class WidgetsBottomSheet extends AbstractFloatingView {
    /** Launcher3's TYPE_WIDGETS_BOTTOM_SHEET bit. */
    public static final int TYPE_WIDGETS_BOTTOM_SHEET = 1 << 2;
    public static final long SLIDE_DURATION = 267L;

    public final Launcher activity;
    /** The item the sheet was opened for. */
    public ItemInfo originalItemInfo;

    public WidgetsBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WidgetsBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        activity = Launcher.getLauncher(context);
    }

    /** Shows the sheet for an item: binds it, adds the sheet to the drag layer and slides it in. */
    public void bindItemInfo(ItemInfo itemInfo) {
        originalItemInfo = itemInfo;
        onInitialLayoutDone();
        if (getParent() == null) {
            activity.dragLayer.addView(this);
        }
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(activity.dragLayer);
        if (windowInsets != null) {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            applyInsets(new Rect(bars.left, bars.top, bars.right, bars.bottom));
        }
        isOpen = true;
        post(() -> {
            setTranslationY(getHeight());
            animate().translationY(0f).setDuration(SLIDE_DURATION).start();
        });
    }

    /** Fills the sheet once the item is bound (Launcher3 onWidgetsBound); subclasses bind their own content. */
    protected void onInitialLayoutDone() {
    }

    /** Keeps the sheet clear of the navigation bar and the screen's sides. */
    public void applyInsets(Rect insets) {
        if (insets == null) {
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(insets.left, 0, insets.right, insets.bottom);
        }
    }

    /** Slides the sheet out (or drops it at once) and removes it from the drag layer. */
    public void close(boolean animate) {
        if (!isOpen) {
            return;
        }
        isOpen = false;
        if (animate) {
            animate().translationY(getHeight()).setDuration(SLIDE_DURATION).withEndAction(this::onCloseComplete).start();
        } else {
            onCloseComplete();
        }
    }

    private void onCloseComplete() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        refreshPackage();
    }

    /** Runs once the sheet is gone; subclasses reload what the user changed in it. */
    public void refreshPackage() {
    }

    /** Back closes the sheet (Launcher3 AbstractFloatingView.onBackPressed). */
    public boolean onBackPressed() {
        close(true);
        return true;
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_WIDGETS_BOTTOM_SHEET) != 0;
    }
}
