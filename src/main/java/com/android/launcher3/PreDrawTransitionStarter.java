/*
 * Starts a held ViewTransition on the scene root's next pre-draw pass. onPreDraw unhooks itself
 * and goes on only if the root is still listed in RunningTransitions.runningTransitions. It then
 * adds the transition to the root's list, cancels the transitions already there, pairs captured
 * start and end values by the transition's match order, and cancels or drops running animators on
 * the same window that the new end values replace. Finally it creates and starts animators. If the
 * root detaches first, onViewDetachedFromWindow unhooks the listener, unlists the root, cancels
 * the root's transitions and force-ends the held one.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class PreDrawTransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * The root whose tree observer and attach state this object listens to; it is also the key
     * into RunningTransitions. It must be set before either callback runs, since both dereference
     * it.
     */
    public ViewGroup sceneRoot;

    public ViewTransition transition;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewGroup view = sceneRoot;
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Both listeners are removed first, so this runs at most once, and a later detach does not
        // cancel a transition that has already started.
        viewTreeObserver.removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        ArrayList pendingRoots = RunningTransitions.runningTransitions;
        ViewGroup root = sceneRoot;
        // A root that is no longer listed starts nothing; returning true still lets the frame
        // draw.
        if (!pendingRoots.remove(root)) {
            return true;
        }
        ArrayMap2 sceneTransitions = RunningTransitions.getSceneTransitions();
        ArrayList currentTransitions = (ArrayList) sceneTransitions.get(root);
        ArrayList previousTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList();
            sceneTransitions.put(root, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousTransitions = new ArrayList(currentTransitions);
        }
        ViewTransition current = transition;
        currentTransitions.add(current);
        current.addListener(new CleanupRunnable(this, sceneTransitions));
        current.captureValues(root, false);
        if (previousTransitions != null) {
            for (ViewTransition previous : (ArrayList<ViewTransition>) previousTransitions) {
                previous.cancel(root);
            }
        }
        // The two lists stay index-aligned: every add puts one entry in each list, and null marks
        // the side with no match.
        current.startValues = new ArrayList();
        current.endValues = new ArrayList();
        CaptureMaps startContext = current.startContext;
        CaptureMaps endContext = current.endContext;
        // These working maps start from the captured namedViews. Each matched pair is removed from
        // them, so after matching they hold only unmatched values.
        TimingMap startMap = new ArrayMap2((ArrayMap2) startContext.namedViews);
        TimingMap endMap = new ArrayMap2((ArrayMap2) endContext.namedViews);
        // Pair start and end values using each match rule in order
        int orderIndex = 0;
        while (true) {
            int[] matchOrder = current.matchOrder;
            if (orderIndex >= matchOrder.length) {
                break;
            }
            // Each entry of matchOrder selects a rule: 1 matches the same view instance, 2 matches
            // by mapViews key, 3 by sparseViews key, and 4 by long id. Any other value matches
            // nothing.
            switch (matchOrder[orderIndex]) {
                case 1:
                    // The loop runs backward because startMap.remove shrinks the map during the
                    // loop, and lower indexes stay valid.
                    for (int i = startMap.size - 1; i >= 0; i--) {
                        View startView = (View) startMap.keyAt(i);
                        if (startView != null && current.isValidTarget(startView)) {
                            CapturedValues matchedEnd = (CapturedValues) endMap.remove(startView);
                            if (matchedEnd != null && current.isValidTarget(matchedEnd.view)) {
                                CapturedValues matchedStart = (CapturedValues) startMap.getValueAt(i);
                                startMap.remove(startView);
                                current.startValues.add(matchedStart);
                                current.endValues.add(matchedEnd);
                            }
                        }
                    }
                    break;
                case 2:
                    TimingMap startNamed = (ArrayMap2) startContext.mapViews;
                    int namedCount = startNamed.size;
                    for (int i = 0; i < namedCount; i++) {
                        View startView = (View) startNamed.valueAt(i);
                        if (startView != null && current.isValidTarget(startView)) {
                            Object key = startNamed.keyAt(i);
                            View endView = (View) ((ArrayMap2) endContext.mapViews).get(key);
                            if (endView != null && current.isValidTarget(endView)) {
                                // Values are read from the working maps, so a view already paired
                                // by an earlier rule returns null and is not paired again.
                                CapturedValues matchedStart = (CapturedValues) startMap.get(startView);
                                CapturedValues matchedEnd = (CapturedValues) endMap.get(endView);
                                if (matchedStart != null && matchedEnd != null) {
                                    current.startValues.add(matchedStart);
                                    current.endValues.add(matchedEnd);
                                    startMap.remove(startView);
                                    endMap.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 3:
                    SparseArray startSparse = (SparseArray) startContext.sparseViews;
                    SparseArray endSparse = (SparseArray) endContext.sparseViews;
                    int size = startSparse.size();
                    for (int i = 0; i < size; i++) {
                        View startView = (View) startSparse.valueAt(i);
                        if (startView != null && current.isValidTarget(startView)) {
                            // The end view is looked up under the same int key that the start view
                            // has in the start sparse array.
                            View endView = (View) endSparse.get(startSparse.keyAt(i));
                            if (endView != null && current.isValidTarget(endView)) {
                                CapturedValues matchedStart = (CapturedValues) startMap.get(startView);
                                CapturedValues matchedEnd = (CapturedValues) endMap.get(endView);
                                if (matchedStart != null && matchedEnd != null) {
                                    current.startValues.add(matchedStart);
                                    current.endValues.add(matchedEnd);
                                    startMap.remove(startView);
                                    endMap.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    LongKeyMap idViews = (LongKeyMap) startContext.idViews;
                    int idCount = idViews.size();
                    for (int i = 0; i < idCount; i++) {
                        View startView = (View) idViews.valueAt(i);
                        if (startView != null && current.isValidTarget(startView)) {
                            long id = idViews.keyAt(i);
                            // The end view is found by the same long id.
                            View endView = (View) ((LongKeyMap) endContext.idViews).getByKey(id);
                            if (endView != null && current.isValidTarget(endView)) {
                                CapturedValues matchedStart = (CapturedValues) startMap.get(startView);
                                CapturedValues matchedEnd = (CapturedValues) endMap.get(endView);
                                if (matchedStart != null && matchedEnd != null) {
                                    current.startValues.add(matchedStart);
                                    current.endValues.add(matchedEnd);
                                    startMap.remove(startView);
                                    endMap.remove(endView);
                                }
                            }
                        }
                    }
                    break;
            }
            orderIndex++;
        }
        // Values left unmatched get a null partner
        for (int i = 0; i < startMap.size; i++) {
            CapturedValues unmatchedStart = (CapturedValues) startMap.valueAt(i);
            if (current.isValidTarget(unmatchedStart.view)) {
                current.startValues.add(unmatchedStart);
                current.endValues.add(null);
            }
        }
        for (int i = 0; i < endMap.size; i++) {
            CapturedValues unmatchedEnd = (CapturedValues) endMap.valueAt(i);
            if (current.isValidTarget(unmatchedEnd.view)) {
                current.endValues.add(unmatchedEnd);
                current.startValues.add(null);
            }
        }
        // The map is keyed by Animator with ViewTransitionState values. It is walked backward
        // because an entry may be removed during the loop.
        TimingMap sRunningAnimators = ViewTransition.getRunningAnimators();
        int animatorCount = sRunningAnimators.size;
        WindowId windowId = root.getWindowId();
        for (int i = animatorCount - 1; i >= 0; i--) {
            Animator animator = (Animator) sRunningAnimators.keyAt(i);
            if (animator != null) {
                ViewTransitionState viewTransitionState = (ViewTransitionState) sRunningAnimators.get(animator);
                if (viewTransitionState != null) {
                    View animatedView = viewTransitionState.view;
                    // Only animators for views in the same window as the root are considered.
                    if (animatedView != null && windowId.equals(viewTransitionState.windowId)) {
                        CapturedValues newStart = current.getStartValues(animatedView, true);
                        CapturedValues newEnd = current.getEndValues(animatedView, true);
                        // When neither lookup finds the view, the end value captured for it in
                        // namedViews is tried instead.
                        if (newStart == null && newEnd == null) {
                            newEnd = (CapturedValues) ((ArrayMap2) current.endContext.namedViews).get(animatedView);
                        }
                        if (newStart != null || newEnd != null) {
                            CapturedValues oldValues = viewTransitionState.data;
                            ViewTransition owner = viewTransitionState.callback;
                            // The owner compares the animator's old data with the new end value.
                            // If it needs a transition, the animator is cancelled when it is
                            // running or started, and otherwise removed from the map.
                            if (owner.isTransitionRequired(oldValues, newEnd)) {
                                // fails if the owner has no spec
                                owner.getTransitionSpec().getClass();
                                if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    sRunningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from both capture contexts and the aligned value lists, then
        // started.
        current.createAnimators(root, current.startContext, current.endContext, current.startValues, current.endValues);
        current.startAnimators();
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // This unhooks the object the same way onPreDraw does, so the pre-draw start can no longer
        // happen.
        ViewGroup rootView = sceneRoot;
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        rootView.removeOnAttachStateChangeListener(this);
        ArrayList pendingRoots = RunningTransitions.runningTransitions;
        ViewGroup root = sceneRoot;
        pendingRoots.remove(root);
        ArrayList currentTransitions = (ArrayList) RunningTransitions.getSceneTransitions().get(root);
        // Every transition still registered for this root is cancelled.
        if (currentTransitions != null && currentTransitions.size() > 0) {
            for (ViewTransition running : (ArrayList<ViewTransition>) currentTransitions) {
                running.cancel(root);
            }
        }
        // This callback can run only before onPreDraw, because onPreDraw removes this listener. So
        // the held transition was never started here, and it is force-ended.
        transition.forceEnd(true);
    }
}
