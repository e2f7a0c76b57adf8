package com.android.launcher3.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.BindSession;
import com.android.launcher3.CellLayout;
import com.android.launcher3.DragObject;
import com.android.launcher3.DragOrigin;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper2;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.RevealAnimator;
import com.android.launcher3.SwitchAnimatorListener;
import com.android.launcher3.WidgetListItem;
import com.android.launcher3.WidgetSection;
import com.android.launcher3.WidgetsFullSheetRunnable;
import com.android.launcher3.WidgetsListAdapter;
import com.android.launcher3.Workspace;

import java.util.ArrayList;
import java.util.Collections;

import projekt.launcher.R;

/**
 * The widget picker (Launcher3's WidgetsFullSheet): the widgets model's sections (the installed
 * widgets that fit the grid, and the shortcut makers, grouped under their app), apps by title. Choosing a widget (or a
 * shortcut maker, whose activity then makes the shortcut) closes the picker and puts it at the first free
 * cells of the home screen's pages that fit it.
 */
public class WidgetsFullSheet extends AbstractFloatingView implements View.OnClickListener, View.OnLongClickListener,
        DragOrigin {
    /** Launcher3's TYPE_WIDGETS_FULL_SHEET bit. */
    public static final int TYPE_WIDGETS_FULL_SHEET = 1 << 4;
    /** The picker has one list: its tab is the first. */
    public static final int DEFAULT_TAB = 0;

    public final Launcher launcher;
    public final TextView fadeInView;
    public final RecyclerView recyclerView;
    public final ObjectAnimator openAnimator;
    /** The list's adapter: one row an app (its sections are the picker's content). */
    public final WidgetsListAdapter adapter;
    /** The widgets model: it lists the widgets (and shortcut makers) the sheet shows. */
    public final LauncherHelper2 widgetsModel = new LauncherHelper2(13);

    public WidgetsFullSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        setClickable(true);
        fadeInView = new TextView(context);
        fadeInView.setText(R.string.widget_button_text);
        fadeInView.setTextSize(20);
        fadeInView.setAlpha(0f);
        addView(fadeInView);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WidgetsListAdapter(context, LayoutInflater.from(context), launcher.stateManager,
                launcher.iconCache, this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // the cells show small previews while the list moves
                adapter.updateCellBitmaps(view, newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        openAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f);
        openAnimator.addListener(new SwitchAnimatorListener(16, this));
    }

    /** Opens the picker over the home screen, in the launcher's drag layer. */
    public static WidgetsFullSheet show(Launcher launcher, boolean animate) {
        WidgetsFullSheet sheet = new WidgetsFullSheet(launcher, null);
        launcher.dragLayer.addView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sheet.isOpen = true;
        sheet.refresh();
        if (animate) {
            sheet.setTranslationY(launcher.dragLayer.getHeight());
            sheet.post(new WidgetsFullSheetRunnable(sheet, 0));
        } else {
            sheet.fadeInView.setAlpha(1f);
        }
        return sheet;
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_WIDGETS_FULL_SHEET) != 0;
    }

    /**
     * Lists the widgets again: the widgets model (LauncherHelper2 kind 13, Launcher3's WidgetsModel)
     * loads them and gives one section an app; the sheet shows the sections, apps by title.
     */
    public void refresh() {
        widgetsModel.loadWidgetPreviews(AppComponentProvider.getInstance(launcher), null);
        ArrayList<WidgetSection> sections = widgetsModel.buildSectionedAppList(launcher);
        Collections.sort(sections, (a, b) -> String.valueOf(a.packageInfo.title)
                .compareToIgnoreCase(String.valueOf(b.packageInfo.title)));
        if (sections.isEmpty()) {
            fadeInView.setText(R.string.widgets_none);
        }
        adapter.sections.clear();
        adapter.sections.addAll(sections);
        adapter.notifyDataSetChanged();
    }

    /** A widget was chosen: the picker closes and the widget goes onto the home screen. */
    @Override
    public void onClick(View v) {
        WidgetListItem item = (WidgetListItem) v.getTag();
        if (item == null || item.appInfo == null && item.shortcutConfigInfo == null) {
            return;
        }
        PendingAddItemInfo info = pendingItem(item);
        int[] cell = new int[2];
        Workspace workspace = launcher.workspace;
        for (long screenId : workspace.screenOrder) {
            CellLayout page = workspace.workspaceScreens.get(screenId);
            if (screenId != Workspace.EXTRA_EMPTY_SCREEN_ID && page.findCellForSpan(cell, item.spanX, item.spanY)) {
                close(false);
                launcher.addPendingItem(info, ItemInfo.CONTAINER_DESKTOP, screenId, cell, item.spanX, item.spanY);
                return;
            }
        }
        Toast.makeText(launcher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
    }

    /**
     * A long press picks the widget up (Launcher3's beginDraggingWidget): its picture follows the
     * finger from where the cell's preview is, the picker closes, and the widget is bound while it is
     * dragged; let go over the home screen, it lands at the cell under the finger.
     */
    @Override
    public boolean onLongClick(View v) {
        WidgetListItem item = (WidgetListItem) v.getTag();
        if (item == null || item.appInfo == null && item.shortcutConfigInfo == null || !(v instanceof WidgetCell)) {
            return false;
        }
        WidgetImageView image = ((WidgetCell) v).preview;
        View carrier = new View(launcher);
        carrier.setTag(pendingItem(item));
        Rect location = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(image, location);
        int width = Math.max(1, image.getWidth());
        Rect bounds = new Rect(0, 0, width, Math.max(1, image.getHeight()));
        new DragObject(carrier).prepareAndDraw(bounds, width, width, new Point(location.left, location.top),
                this, new BindSession());
        close(false);
        return true;
    }

    /** The widget, or the shortcut maker (its shortcut made once it is placed), that item puts on the home screen. */
    private static PendingAddItemInfo pendingItem(WidgetListItem item) {
        return item.appInfo != null ? new PendingAddWidgetInfo(item.appInfo) : new PendingAddShortcutInfo(item.shortcutConfigInfo);
    }

    /** A widget let go where no cell takes it: the home screen has no room for it there. */
    @Override
    public void onDropCompleted(View target, RevealAnimator dragObject, boolean success) {
        if (!success && target == null) {
            Toast.makeText(launcher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
        }
    }
}
