package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.FolderGridState;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.FolderListener;
import com.android.launcher3.DragSession;
import com.android.launcher3.GridProfile;
import com.android.launcher3.GridSpec;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.PreviewItemSet;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.notification.NotificationDotsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder on the workspace or the dock: the preview of its first items on a round background,
 * with the folder's name below; tapping it opens the folder.
 */
public class FolderIcon extends FrameLayout implements FolderListener {
    public FolderInfo info;
    public Folder folder;
    public BubbleTextView mFolderName;
    /** While set, the folder is drawn without its name (EditBottomSheet.bindFolder draws the preview). */
    public boolean suppressName;
    /** The round background of the preview (the first commit's DragSession, Launcher3's PreviewBackground). */
    public final DragSession previewBackground = new DragSession();
    /** Draws previewItems on the background. */
    public final PreviewItemManager preview = new PreviewItemManager(this);
    /** The icons of the folder's first items. */
    public PreviewItemSet previewItems = new PreviewItemSet(null);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** False while its folder opens or stands open: the preview and its background are hidden. */
    public boolean visible = true;

    public FolderIcon(Context context) {
        this(context, null);
    }

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFolderName = new BubbleTextView(context);
        // An empty space where an app's icon would be, so the name sits under the preview.
        Drawable iconSpace = new ColorDrawable(Color.TRANSPARENT);
        iconSpace.setBounds(0, 0, mFolderName.iconSize, mFolderName.iconSize);
        mFolderName.setCompoundDrawables(null, iconSpace, null, null);
        addView(mFolderName);
        // The "show folder names" setting: a hidden name keeps its place but is not drawn (an
        // inference: as IconStyleHelper hides an icon's label).
        if (!LauncherHelper.getPrefsHolder().isFolderNameShown()) {
            mFolderName.setTextColor(Color.TRANSPARENT);
        }
        setOnClickListener(v -> folder.animateOpen());
    }

    /** Shows info's name and first items; a tap opens folder with info's items. */
    public void bind(FolderInfo info, Folder folder) {
        this.info = info;
        this.folder = folder;
        setTag(info);
        folder.bind(info, this);
        info.addListener(this);
        refresh();
    }

    /** A renamed folder shows its new name at once (Launcher3's FolderIcon.onTitleChanged). */
    @Override
    public void onTitleChanged(String title) {
        mFolderName.setText(title);
        setContentDescription(title);
    }

    // The preview is drawn again from the items (the first commit's sort fires onItemsChanged "so listeners redraw
    // from the new order").
    @Override
    public void onItemAdded(ShortcutInfo item, int rank) {
        refresh();
    }

    @Override
    public void onItemRemoved(ShortcutInfo item) {
        refresh();
    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed(boolean animate) {
    }

    @Override
    public void onItemsChanged(boolean animate) {
        refresh();
    }

    /** Shows the folder's name and its first items again (after it was renamed or its items changed). */
    public void refresh() {
        mFolderName.setText(info.title);
        setContentDescription(info.title);
        PreviewItemSet items = new PreviewItemSet(null);
        // The first commit's FolderGridState says which ranks the preview shows (Launcher3's
        // FolderGridOrganizer.isItemInPreview): the top-left 2x2 of the folder's first page.
        GridProfile grid = Launcher.getLauncher(getContext()).deviceProfile.inv;
        FolderGridState previewGrid = new FolderGridState(new GridSpec(grid.columns, grid.rows));
        previewGrid.updateLayout(info);
        int rank = 0;
        for (ShortcutInfo item : info.contents) {
            if (item != null && item.iconBitmap != null && previewGrid.isItemInPreview(rank)) {
                items.add(new FastBitmapDrawable(item.iconBitmap, item.iconColor));
            }
            rank++;
        }
        updatePreviewItems(previewItems.getItems(), items.getItems());
        previewItems = items;
    }

    /**
     * The icons of the folder's page (Launcher3's Folder.getItemsOnPage): its item views in rank
     * order, as many a page as the folder's grid holds.
     */
    public List<BubbleTextView> getItemsOnPage(int page) {
        ArrayList<BubbleTextView> items = new ArrayList<>();
        if (folder == null) {
            return items;
        }
        ArrayList<View> views = folder.getItemViews();
        int perPage = folder.contentView.itemsPerPage;
        for (int i = page * perPage; i < Math.min(views.size(), (page + 1) * perPage); i++) {
            if (views.get(i) instanceof BubbleTextView) {
                items.add((BubbleTextView) views.get(i));
            }
        }
        return items;
    }

    /** The preview changes from oldItems to newItems: it is drawn again. */
    public void updatePreviewItems(List<Drawable> oldItems, List<Drawable> newItems) {
        invalidate();
    }

    /**
     * The folder's notification dot, in its preview's top right corner, while an item of the folder
     * has notifications (NotificationDotsProvider); coloured like that item's dot.
     */
    public void drawBadge(Canvas canvas) {
        if (info == null) {
            return;
        }
        for (ShortcutInfo item : info.contents) {
            if (NotificationDotsProvider.getDotInfoForItem(item) != null) {
                float radius = previewBackground.iconSize * 0.228f / 2f * NotificationDotsProvider.getDotScale();
                dotPaint.setColor(ColorUtils.setAlphaComponent(item.iconColor == 0 ? Color.RED : item.iconColor, 255));
                canvas.drawCircle(previewBackground.getLeft() + previewBackground.iconSize - radius,
                        previewBackground.getTop() + radius, radius, dotPaint);
                return;
            }
        }
    }

    /** The background is set up again for the icon's new width (its size and place over the name, its colour). */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        previewBackground.startDrag(Launcher.getLauncher(getContext()), this, mFolderName, w, mFolderName.getPaddingTop());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (visible) {
            previewBackground.drawFill(canvas);
            preview.drawPreview(canvas);
        }
        super.dispatchDraw(canvas);
        if (visible) {
            // the dot of the folder's apps' notifications, over the preview (Launcher3's drawDot)
            drawBadge(canvas);
        }
    }
}
