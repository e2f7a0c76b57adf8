package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOutlineProvider;

import com.android.launcher3.folder.Folder;

/**
 * Keeps the folder's own outline and clipping aside while a shape reveal runs (FolderPathUpdater
 * clips the folder to the animated path) and puts them back when it ends.
 */
public final class FolderAnimationListener extends AnimatorListenerAdapter {
    public final Folder folder;
    private ViewOutlineProvider oldOutlineProvider;
    private boolean oldClipToOutline;

    public FolderAnimationListener(Folder folder) {
        this.folder = folder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        oldOutlineProvider = folder.getOutlineProvider();
        oldClipToOutline = folder.getClipToOutline();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        folder.setClipToOutline(oldClipToOutline);
        folder.setOutlineProvider(oldOutlineProvider);
    }
}
