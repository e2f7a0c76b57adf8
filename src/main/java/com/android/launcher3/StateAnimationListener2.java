/*
 * A lifecycle observer doing one of two jobs chosen by mode: in mode 0 it resumes the stored
 * continuation when the owner stops. In any other mode it treats the target as the launcher; on
 * create and on resume it retargets the overlay and workspace animators from the current state
 * progress, then refreshes the launcher unless dock setup is pending. The shared
 * isDockSetupPending flag links the two callbacks: onCreate sets it and then reads it, while
 * onResume reads the value left earlier and only then recomputes it. newIntentReceived is cleared
 * in onCreate and passed to the refresh in onResume.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import projekt.launcher.ProjektLauncher;

public final class StateAnimationListener2 implements DefaultLifecycleObserver {
    // Mode 0 resumes a continuation; any other mode drives a ProjektLauncher.
    public final int mode;
    /**
     * The target is cast according to mode, so a target of the wrong type fails with
     * ClassCastException inside the callback.
     */
    public final Object target;

    public StateAnimationListener2(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void onItemAddedUnused(LifecycleOwner owner) {}

    private final void onItemRemovedUnused(LifecycleOwner owner) {}

    private final void onItemMovedUnused(LifecycleOwner owner) {}

    private final void onItemChangedUnused(LifecycleOwner owner) {}

    private final void onItemDeletedUnused(LifecycleOwner owner) {}

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Mode 0 does nothing on create.
        switch (mode) {
            case 0:
                break;
            default:
                {
                    ProjektLauncher launcher = (ProjektLauncher) this.target;
                    launcher.newIntentReceived = false;
                    // From progress 0.4, for example, the overlay is aimed 0.4→0 and only
                    // cancelled, while the workspace is aimed 0.4→1, cancelled and restarted. A
                    // null lazy value skips its animator.
                    if (LauncherUtils.isAtLeastAndroid11) {
                        ValueAnimator value = (ValueAnimator) launcher.secondaryOverlayLazy.getValue();
                        ValueAnimator animator = null;
                        if (value != null) {
                            value.setFloatValues(new float[]{AnimationHelper.getStateProgress(launcher).getProgress(), 0.0f});
                        }
                        else {
                            value = null;
                        }
                        if (value != null) {
                            value.cancel();
                        }
                        ValueAnimator workspaceAnimator = (ValueAnimator) launcher.workspaceController.getValue();
                        if (workspaceAnimator != null) {
                            workspaceAnimator.setFloatValues(new float[]{AnimationHelper.getStateProgress(launcher).getProgress(), 1.0f});
                            animator = workspaceAnimator;
                        }
                        if (animator != null) {
                            animator.cancel();
                            animator.start();
                        }
                    }
                    // When isScreenOffOrLocked returns true, the refresh is skipped and the flag
                    // stays true, so the next onResume also skips its refresh before
                    // re-evaluating.
                    launcher.isDockSetupPending = LauncherUtils.isScreenOffOrLocked(launcher);
                    if (!launcher.isDockSetupPending) {
                        launcher.refreshLauncher(false, false);
                    }
                    break;
                }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        int i = mode;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int i = 1 >> 2;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    ProjektLauncher launcher = (ProjektLauncher) this.target;
                    // On resume the workspace animator is aimed at 1 from the current progress and
                    // only cancelled, not restarted.
                    ValueAnimator value = (ValueAnimator) launcher.workspaceController.getValue();
                    ValueAnimator animator = null;
                    if (value != null) {
                        value.setFloatValues(new float[]{AnimationHelper.getStateProgress(launcher).getProgress(), 1.0f});
                    }
                    else {
                        value = null;
                    }
                    if (value != null) {
                        value.cancel();
                    }
                    // The overlay is restarted toward 0 only when LauncherUtils.isAtLeastAndroid11
                    // holds and the state manager is not in DragSource.typeB.
                    if (LauncherUtils.isAtLeastAndroid11
                            && !Intrinsics.areEqual(launcher.stateManager.getState(), DragSource.typeB)) {
                        ValueAnimator overlayAnimator = (ValueAnimator) launcher.secondaryOverlayLazy.getValue();
                        if (overlayAnimator != null) {
                            overlayAnimator.setFloatValues(new float[]{AnimationHelper.getStateProgress(launcher).getProgress(), 0.0f});
                            animator = overlayAnimator;
                        }
                        if (animator != null) {
                            animator.cancel();
                            animator.start();
                        }
                    }
                    // Reads the flag left by onCreate or by the previous resume, and passes
                    // newIntentReceived, which onCreate resets to false; the flag is recomputed
                    // afterwards for the next resume.
                    if (!launcher.isDockSetupPending) {
                        launcher.refreshLauncher(true, launcher.newIntentReceived);
                    }
                    launcher.isDockSetupPending = LauncherUtils.isScreenOffOrLocked(launcher);
                    return;
                }
        }
    }

    /**
     * Pause does the same in every mode: it only checks the owner argument.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        int i = mode;
        MiscUtils.checkOwnerNotNull(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // On stop, mode 0 resumes the continuation with Unit so a coroutine suspended on it
        // continues; other modes only validate the owner.
        switch (mode) {
            case 0:
                {
                    ((CancellableContinuation) target).resumeWith(Unit.INSTANCE);
                    return;
                }
            default:
                MiscUtils.validateOwner(owner);
                return;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int i = mode;
    }
}
