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
 * LauncherHelper2's launcher kinds that cannot build, moved out verbatim so that the merged class builds
 * with its item-view visitor (Launcher3's AllAppsStore icon walk). Nothing creates any of them:
 * <ul>
 * <li>animateScrimAndWorkspace, with its (BaseLauncher, Workspace) constructor: reads LauncherPrefs
 *     (isHotseatQsbEnabled, isDockSearchBarEnabled), a file that reads the project's hidden strings;
 * <li>the int constructor's kinds but 13 (13, the widgets model, builds in LauncherHelper2): the default
 *     kind's two AtomicIntegers are read by no method;
 * <li>matches and handleUpdate, with the int constructor's kind 12: the key they group by is
 *     ConfiguredObject's kind 27, and ConfiguredObject, ObjectRegistry, KeySelector stand nowhere;
 * <li>closeFolder: FolderItem and Folder.closeWithItem stand nowhere.
 * </ul>
 * Stays on the left-out list (it reads hidden strings).
 */
public class LauncherHelper2LeftOut implements FolderCloseAction, ItemMatcher {
    public Object primary;
    public Object secondary;

    /**
     * 12 stores a ConfiguredObject(27) and an ObjectRegistry. Any other value (but 13, the widgets model,
     * which builds in LauncherHelper2) stores two AtomicIntegers.
     */
    public LauncherHelper2LeftOut(int i) {
        switch (i) {
            case 12:
                primary = new ConfiguredObject(27);
                secondary = new ObjectRegistry();
                break;
            default:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                break;
        }
    }

    public LauncherHelper2LeftOut(BaseLauncher launcher, Workspace workspace) {
        this.primary = (ProjektLauncher) launcher;
        this.secondary = workspace;
    }

    @Override
    public boolean matches(Object a, Object b) {
        KeySelector keySelector = (KeySelector) this.primary;
        return EqualityUtils.areEqual(keySelector.get(a), keySelector.get(b));
    }

    public void animateScrimAndWorkspace(boolean isStateNormal, boolean workspaceToHotseat) {
        // Initialize animations
        ProjektLauncher projektLauncher = (ProjektLauncher) primary;
        View hotseat = projektLauncher.hotseat;
        WorkspaceScrimView scrim = (WorkspaceScrimView) projektLauncher.dragLayer.findViewById(R.id.scrim_view);
        View allAppsButton = projektLauncher.getAllAppsButton();
        Workspace workspace = (Workspace) secondary;

        View workspacePageIndicator = (PageIndicatorView) workspace.getPageIndicatorView(), qsb = projektLauncher.hotseat.qsbHolder.getQsbView(),
                smartSpace = projektLauncher.getSmartSpaceView();

        Resources res = projektLauncher.getResources();
        int screenCount = workspace.getChildCount();
        ObjectAnimator[] cellAnimators = new ObjectAnimator[screenCount];
        boolean animationsEnabled = projektLauncher.areAnimationsEnabled(),
                isPixelLauncher = projektLauncher.themeSettings.isPixelLauncher();
        int alpha;
        // When isStateNormal is true, the scale is 0.5 for the pixel launcher theme and 0.7
        // otherwise; when it is false, the scale is 1.
        float workspaceScale = 1f, scale = isStateNormal ? isPixelLauncher ? .5f : .7f : workspaceScale;
        // A base of 300 ms is scaled by the system animation scale, so 0.5 gives 150 ms. The
        // smaller hotseat height applies only when both the hotseat search box and the dock search
        // bar are off.
        int workspaceTransY, duration = (int) (300 * LauncherUtils.getAnimationScale()),
                hotseatHeight = !LauncherPrefs.getInstance().isHotseatQsbEnabled() && !LauncherPrefs.getInstance().isDockSearchBarEnabled()
                        ? res.getDimensionPixelSize(R.dimen.hotseat_transform_height_hidden_qsb)
                        : res.getDimensionPixelSize(R.dimen.hotseat_transform_height);
        int scrimTransY = isStateNormal && !workspaceToHotseat ? 0 : allAppsButton.getHeight();
        int workspaceHeight = res.getDimensionPixelSize(R.dimen.workspace_transform_height);
        Set<Drawable> wp = new HashSet<>();
        // Page backgrounds target 255 when isStateNormal is true and 0 otherwise. These animators
        // are started only when isStateNormal is true.
        for (int i = 0; i < screenCount; i++) {
            CellLayout cl = (CellLayout) workspace.getChildAt(i);
            wp.add(cl.backgroundDrawable);
            alpha = isStateNormal ? 255 : 0;
            cellAnimators[i] = ObjectAnimator.ofInt(cl.backgroundDrawable, LauncherAnimUtils.DRAWABLE_ALPHA, new int[]{alpha});
            cellAnimators[i].setInterpolator(AnimInterpolators.DECELERATE);
            cellAnimators[i].setDuration(duration);
        }
        if (animationsEnabled) {
            ArrayList<PropertyValuesHolder> preDrawTranslationAnimationHolders = new ArrayList<>();
            preDrawTranslationAnimationHolders.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, scrimTransY));
            LauncherAnimUtils.ofViewProperties(allAppsButton, allAppsButton, preDrawTranslationAnimationHolders.toArray(new PropertyValuesHolder[preDrawTranslationAnimationHolders.size()])).setDuration(duration).start();
            if (isStateNormal) {
                // Animate scrim
                alpha = isStateNormal ? 0 : 255;
                ObjectAnimator scrimAnimator = ObjectAnimator.ofInt(scrim, WorkspaceScrimView.SCRIM_ALPHA, new int[]{alpha});
                scrimAnimator.setDuration(duration);
                scrimAnimator.start();

                // Start the cell background animators
                for (int i = 0; i < screenCount; i++) {
                    cellAnimators[i].start();
                }
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(isStateNormal ? 255 : 0, isStateNormal ? 0 : 255);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ScrimUpdateListener(0, this));
            valueAnimator.start();
            workspacePageIndicator.animate().setDuration(duration).alpha(isStateNormal ? 0f : 1f).withEndAction(new VisibilityEndAction(workspacePageIndicator, 0, isStateNormal)).start();
            qsb.animate().setDuration(duration).alpha(isStateNormal ? 0f : 1f).withEndAction(new VisibilityEndAction(qsb, 1, isStateNormal)).start();
            smartSpace.animate().alpha(isStateNormal && workspaceToHotseat ? 1f : 0f).setDuration(duration).start();
            smartSpace.clearAnimation();
            smartSpace.setVisibility(isStateNormal && workspaceToHotseat ? View.VISIBLE : View.GONE);
            if (isPixelLauncher) {
                hotseat.animate().alpha(!isStateNormal ? 1f : 0f).setDuration(duration).start();
            }
            else {
                hotseat.animate()
                        .translationY((isStateNormal && !workspaceToHotseat) ? -hotseatHeight : 0f)
                        .scaleX(scale).scaleY(scale)
                        .setDuration(isStateNormal ? duration : (int) (210f * LauncherUtils.getAnimationScale())).start();
            }
            if (isStateNormal) {
                // Integer division: a hotseat height of 300 gives a translation of -100.
                workspaceTransY = workspaceToHotseat ? workspaceHeight : -hotseatHeight / 3;
                workspace.animate().translationY(workspaceTransY).scaleX(scale).scaleY(scale).setDuration(duration).withEndAction(null).start();
            }
            if (isStateNormal) {
                ValueAnimator bgAnim = ValueAnimator.ofFloat(0f, 1f);
                bgAnim.setDuration(duration);
                bgAnim.setInterpolator(AnimInterpolators.DECELERATE);
                bgAnim.addUpdateListener(new ScrimUpdateListener(1, this));
                bgAnim.start();
            }
        }
        else {
            // Apply the end state directly when animations are disabled
            allAppsButton.setTranslationY(scrimTransY);
            int scrimAlpha = isStateNormal ? 0 : 255;
            // The drawable is updated and redrawn only when the alpha actually changes and a
            // drawable exists.
            if (scrimAlpha != scrim.scrimAlpha) {
                scrim.scrimAlpha = scrimAlpha;
                Drawable scrimDrawable = scrim.scrimDrawable;
                if (scrimDrawable != null) {
                    scrimDrawable.setAlpha(scrimAlpha);
                    scrim.invalidate();
                }
            }
            workspacePageIndicator.setAlpha(isStateNormal ? 0f : 1f);
            qsb.setAlpha(isStateNormal ? 0f : 1f);
            workspacePageIndicator.setVisibility(isStateNormal ? View.INVISIBLE : View.VISIBLE);
            qsb.setVisibility(isStateNormal ? View.INVISIBLE : View.VISIBLE);
            if (isStateNormal) {
                for (Drawable cellPreview : wp) {
                    cellPreview.setAlpha(255);
                }
            }
            projektLauncher.scrimView.setScrimAlpha(isStateNormal ? 0 : 255);
            CustomScrimView customScrimView = projektLauncher.scrimView;
            alpha = isStateNormal ? 0 : 255;
            customScrimView.shelfBackground.setAlpha(alpha);
            ((Paint) customScrimView.dragHandle.paint).setAlpha(alpha);
            customScrimView.invalidate();
            smartSpace.setAlpha(isStateNormal && workspaceToHotseat ? 1f : 0f);
            smartSpace.setVisibility(isStateNormal && workspaceToHotseat ? View.VISIBLE : View.GONE);
            if (isPixelLauncher) {
                hotseat.setAlpha(isStateNormal ? 0f : 1f);
            }
            else {
                hotseat.setTranslationY((isStateNormal && !workspaceToHotseat) ? -hotseatHeight : 0f);
                hotseat.setScaleX(scale);
                hotseat.setScaleY(scale);
            }
            if (isStateNormal) {
                workspaceTransY = workspaceToHotseat ? workspaceHeight : -hotseatHeight / 3;
                workspace.setTranslationY(workspaceTransY);
                workspace.setScaleX(scale);
                workspace.setScaleY(scale);
                // Resets the wallpaper zoom to 1 when jumping to the end state.
                WallpaperController.forContext(projektLauncher).setZoom(workspace.getWindowToken(), 1f);
            }

        }
    }

    @Override
    public void handleUpdate(final KeyedItemBatch batch) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        linkedHashMap.clear();
        final Iterator iterator = batch.set.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Object key = ((KeySelector) this.primary).get(next);
            Integer count;
            if ((count = (Integer) linkedHashMap.get(key)) == null) {
                count = 0;
            }
            // At most seven items are kept per key
            if (count == 7) {
                iterator.remove();
            }
            else {
                linkedHashMap.put(key, count + 1);
            }
        }
    }

    @Override
    public void closeFolder() {
        ((Folder) this.secondary).closeWithItem((FolderItem) this.primary);
    }
}
