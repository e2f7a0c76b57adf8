package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.model.PackageItemInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.CustomScrimView;

/**
 * Multi-role helper. The types held in primary and secondary depend on the constructor used, and
 * each method casts them to the types its matching constructor stored. Calling a method on an
 * instance built for another role throws ClassCastException. The library roles (WorkManager's tag
 * DAO, Coil's strong memory cache, Firebase Crashlytics' and Play services measurement's pieces)
 * stand in LauncherHelper2Kinds; the launcher kinds that cannot build (the scrim animation, the widgets
 * model, the item matcher, closeFolder) in LauncherHelper2LeftOut. What is left is Launcher3's
 * AllAppsStore.updateIconBadges visitor: secondary is the drawer's AppRepository (whose packageUserKey is
 * the reused key), primary the set of changed package keys.
 */
public class LauncherHelper2 implements ItemViewVisitor {
    public Object primary;
    public Object secondary;

    // Note the order: the first argument goes to secondary, the second to primary.
    public LauncherHelper2(Object second, Object first) {
        this.secondary = second;
        this.primary = first;
    }

    public LauncherHelper2() {}

    /**
     * Collections.emptyList is immutable, so callers cannot add to the returned list.
     */
    public static List createEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public void visitBubbleText(BubbleTextView bubbleTextView) {
        // tryUpdate overwrites the shared key for every view, so the membership test always uses
        // this view's package and user.
        if (bubbleTextView.getTag() instanceof ItemInfoWithIcon) {
            ItemInfoWithIcon itemInfo = (ItemInfoWithIcon) bubbleTextView.getTag();
            final AppRepository changeTask = (AppRepository) this.secondary;
            if (changeTask.packageUserKey.tryUpdate(itemInfo) && ((Set) this.primary).contains(changeTask.packageUserKey)) {
                bubbleTextView.applyItemState(itemInfo, true);
            }
        }
    }

    @Override
    public void visitFolderIcon(FolderIcon folderIcon) {
        if (folderIcon.getTag() instanceof DrawerFolderInfo) {
            final Iterator<BubbleTextView> iterator = folderIcon.getItemsOnPage(0).iterator();
            while (iterator.hasNext()) {
                this.visitBubbleText(iterator.next());
            }
            final Launcher activity = AppComponentProvider.getInstance().launcher;
            final DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) folderIcon.getTag();
            final PreviewItemSet previewItems = new PreviewItemSet(null);
            final Iterator<ShortcutInfo> iterator2 = drawerFolderInfo.contents.iterator();
            while (iterator2.hasNext()) {
                previewItems.add(DrawableFactory.getInstance(activity).createItemDrawable(iterator2.next()));
            }
            folderIcon.updatePreviewItems(folderIcon.previewItems.getItems(), previewItems.getItems());
            folderIcon.previewItems = previewItems;
        }
    }

}
