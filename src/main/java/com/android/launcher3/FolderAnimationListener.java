package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.launcher3.folder.Folder;

/**
 * The folder reveal animator's listener as FolderAnimator names it: hands on to TypedAnimatorListener's folder
 * type (3), which takes the folder's outline and elevation aside while the reveal runs and puts them back at its end.
 */
public final class FolderAnimationListener extends AnimatorListenerAdapter {
    private final TypedAnimatorListener listener;

    public FolderAnimationListener(Folder folder) {
        this.listener = new TypedAnimatorListener(folder);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        listener.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        listener.onAnimationEnd(animation);
    }
}
