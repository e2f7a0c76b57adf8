/*
 * Draws folder icons into bitmaps with Robolectric's native graphics and reads pixels at known
 * points of the preview background to check what a folder shows. The row helper seeds favorites
 * rows, giving each coloured item a 48 by 48 PNG icon of a single colour, so a pixel's colour
 * identifies the item drawn there. previewColours samples the left and right quarters of the
 * preview's middle row. A Before method empties the table so each test sees only its own rows, and
 * the last test styles a lone BubbleTextView from the folder label colour preference.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.folder.FolderIcon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** A folder icon shows its first items' icons on its background. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderPreviewTest {
    /**
     * Builds one favorites row at cell (cellX, 0) of screen 0. A colour of 0 adds no intent and no
     * icon, which is how this file seeds its folder rows. Any other colour adds an intent for
     * class com.example.A plus the id, and a single-colour icon.
     */
    private static void row(SQLiteDatabase db, long id, long container, int cellX, int itemType, int color) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", "Item " + id);
        values.put("container", container);
        values.put("screen", 0);
        values.put("cellX", cellX);
        values.put("cellY", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", itemType);
        if (color != 0) {
            values.put("intent", new Intent(Intent.ACTION_MAIN).setClassName("com.example", "com.example.A" + id).toUri(0));
            Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            icon.eraseColor(color);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the stored icon keeps the exact colour that the pixel checks
            // compare against.
            icon.compress(Bitmap.CompressFormat.PNG, 100, png);
            values.put("icon", png.toByteArray());
        }
        db.insert("favorites", null, values);
    }

    /** The colours at the left and right quarter of the preview's middle row. */
    private static int[] previewColours(CellLayout page, int cellX) {
        FolderIcon icon = (FolderIcon) page.shortcutsContainer.getChildAt(cellX, 0);
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        DragSession bg = icon.previewBackground;
        // y is the vertical middle of the background. For example, with iconSize 80 the two
        // samples fall 20 and 60 pixels right of its left edge.
        int y = bg.getTop() + bg.iconSize / 2;
        return new int[]{bitmap.getPixel(bg.getLeft() + bg.iconSize / 4, y),
                bitmap.getPixel(bg.getLeft() + bg.iconSize * 3 / 4, y)};
    }

    /** The launcher's database outlives a test (its provider is a singleton): each test starts from an empty home screen. */
    @Before
    public void clearHomeScreen() {
        AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase().delete("favorites", null, null);
    }

    @Test
    public void aFolderShowsItsAppsIconsAndAnEmptyOneOnlyItsBackground() {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        row(db, 1, ItemInfo.CONTAINER_DESKTOP, 0, ItemInfo.ITEM_TYPE_FOLDER, 0);
        // Items 2 and 3 are the folder's red and blue apps, which the left and right samples are
        // expected to hit.
        row(db, 2, 1, 0, ItemInfo.ITEM_TYPE_SHORTCUT, Color.RED);
        row(db, 3, 1, 1, ItemInfo.ITEM_TYPE_SHORTCUT, Color.BLUE);
        // Row 4 is a second folder with no items, placed at cell (2, 0).
        row(db, 4, ItemInfo.CONTAINER_DESKTOP, 2, ItemInfo.ITEM_TYPE_FOLDER, 0);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);

        int[] twoApps = previewColours(page, 0);
        assertEquals(Color.RED, twoApps[0]);
        assertEquals(Color.BLUE, twoApps[1]);
        DragSession bg = ((FolderIcon) page.shortcutsContainer.getChildAt(2, 0)).previewBackground;
        // The background's fill (DragSession.drawFill): its colour at 160 of 255 times alphaFactor, at most 225.
        int background = ColorUtils.setAlphaComponent(bg.baseColor, (int) Math.min(225f, bg.alphaFactor * 160f));
        // The background has its colour from the folder colour setting (or the theme) by the time it is drawn.
        assertNotEquals(0, Color.alpha(background));
        // An empty folder draws nothing over its background, so both samples must equal the fill.
        // For example, an alphaFactor of 1 gives alpha 160, and 2 gives 320, which is capped to
        // 225.
        int[] empty = previewColours(page, 2);
        assertEquals(background, empty[0]);
        assertEquals(background, empty[1]);
    }

    @Test
    public void aFolderOfFiveShowsTheTopLeftTwoByTwoOfItsPage() {
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        row(db, 1, ItemInfo.CONTAINER_DESKTOP, 0, ItemInfo.ITEM_TYPE_FOLDER, 0);
        int[] colours = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.MAGENTA};
        for (int i = 0; i < colours.length; i++) {
            row(db, 2 + i, 1, i, ItemInfo.ITEM_TYPE_SHORTCUT, colours[i]);
        }
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderIcon icon = (FolderIcon) launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        DragSession bg = icon.previewBackground;
        // Each preview item is 45% of iconSize, and gap is a third of the space two items leave.
        // For example, with iconSize 80, itemSize is 36 and gap is (80 - 72) / 3 = 2.
        int itemSize = Math.round(bg.iconSize * 0.45f);
        int gap = (bg.iconSize - 2 * itemSize) / 3;
        // five items lie on a 3 x 2 page: ranks 0, 1, 3 and 4 are its top-left 2 x 2 (FolderGridState)
        assertEquals(Color.YELLOW, bitmap.getPixel(bg.getLeft() + gap + itemSize / 2, bg.getTop() + 2 * gap + itemSize * 3 / 2));
    }

    /** The folder label colour setting, white included, colours a folder's labels (the iconography preview's folder row). */
    @Test
    public void theFolderLabelColourSettingColoursAFoldersLabels() {
        // The launcher activity serves only as the view's context; the view is never added to a
        // layout.
        BubbleTextView icon = new BubbleTextView(Robolectric.buildActivity(ProjektLauncher.class).setup().get());
        // displayInFolder is set before applyStyle, so the view is styled as a folder item.
        icon.displayInFolder = true;
        // White is set on purpose, to check that it is applied like any other colour.
        LauncherHelper.getLauncherPreferences2().customFolderIconTextColor.set(Color.WHITE);
        IconStyleHelper.applyStyle(icon, true);

        assertEquals(Color.WHITE, icon.getCurrentTextColor());
    }
}
