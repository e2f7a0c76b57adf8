/*
 * Single View attach-state listener whose kind field picks what it does with a target object of a
 * kind-specific type. On attach, kind 0 registers accessibility-state and touch-exploration
 * listeners, kind 2 adds a touch-exploration listener, and kind 3 runs attach handling once. On
 * detach, kinds 0 and 2 remove those listeners, kinds 1 and 4 remove a global layout listener,
 * kind 5 checks ancestors for pooling containers, and unlisted kinds clear a pending frame. Kinds
 * 1, 3 and 4 and the default case remove themselves from the view, so they fire only once.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.WeakHashMap;

import projekt.launcher.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final Object target;

  public final int kind;

  public AttachStateListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }


  private final void onViewAttachStub(View view) {
  }

  private final void onViewDetachStub(View view) {
  }

  private final void onMeasureStub(View view) {
  }

  private final void onLayoutStub(View view) {
  }

  private final void onDrawStub(View view) {
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    switch (kind) {
      case 0: {
        // The cast assumes the target is the holder type for this kind; a kind paired with the
        // wrong target type would throw ClassCastException.
        AccessibilityStateHolder accessibilityStateHolder = (AccessibilityStateHolder) target;
        AccessibilityManager accessibilityManager = accessibilityStateHolder.accessibilityManager;
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateHolder.stateChangeListener);
        accessibilityManager.addTouchExplorationStateChangeListener(accessibilityStateHolder.touchExplorationListener);
        return;
      }
      case 1:
          break;
      case 2: {
        TouchExplorationHolder touchExplorationHolder = (TouchExplorationHolder) target;
        // Registration is skipped when either the listener holder or the manager is null, and also
        // when the holder is not attached to a window.
        if (touchExplorationHolder.listenerHolder != null && touchExplorationHolder.accessibilityManager != null) {
        WeakHashMap tagMap = ViewStateRegistry.tagMap;
        if (touchExplorationHolder.isAttachedToWindow()) {
          touchExplorationHolder.accessibilityManager.addTouchExplorationStateChangeListener(new ExplorationListenerAdapter(touchExplorationHolder.listenerHolder));
        }
        }
    
        break;
      }
      case 3: {
        View view = (View) target;
        // Removing itself before calling onAttached makes this handling run only on the first
        // attach.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap tagMap = ViewStateRegistry.tagMap;
        ViewAttachHelper.onAttached(view);
        return;
      }
      default:
        return;
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    switch (kind) {
      case 0: {
        AccessibilityStateHolder accessibilityStateHolder = (AccessibilityStateHolder) target;
        // Pending updateRunnable posts are cancelled first, so no queued update runs after the
        // view detaches.
        accessibilityStateHolder.hostView.removeCallbacks(accessibilityStateHolder.updateRunnable);
        AccessibilityManager accessibilityManager = accessibilityStateHolder.accessibilityManager;
        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateHolder.stateChangeListener);
        accessibilityManager.removeTouchExplorationStateChangeListener(accessibilityStateHolder.touchExplorationListener);
        return;
      }
      case 1: {
          LayoutObserverHolder layoutHolder = (LayoutObserverHolder) target;
          ViewTreeObserver observer = layoutHolder.observer;
          // With a null observer nothing is removed, but the listener still unregisters itself
          // below.
          if (observer != null) {
          // A dead observer can no longer be used, so fetch the current one.
          if (!observer.isAlive()) {
            layoutHolder.observer = v.getViewTreeObserver();
          }
    
          layoutHolder.observer.removeGlobalOnLayoutListener(layoutHolder.layoutListener);
          }
    
          v.removeOnAttachStateChangeListener(this);
          return;
      }
      case 2: {
          TouchExplorationHolder explorationHolder = (TouchExplorationHolder) target;
          if (explorationHolder.listenerHolder != null && explorationHolder.accessibilityManager != null) {
            explorationHolder.accessibilityManager.removeTouchExplorationStateChangeListener(new ExplorationListenerAdapter(explorationHolder.listenerHolder));
          }
    
          return;
      }
      case 3:
          // Kind 3 only acts on attach, so detaching does nothing here.
          break;
      case 4: {
          LayoutObserverState observerState = (LayoutObserverState) target;
          if (observerState.observer != null) {
          if (!observerState.observer.isAlive()) {
            observerState.observer = v.getViewTreeObserver();
          }
    
          observerState.observer.removeGlobalOnLayoutListener(observerState.layoutListener);
          }
    
          v.removeOnAttachStateChangeListener(this);
      
        break;
      }
      case 5: {
          ComposeFrameLayout frameLayout = (ComposeFrameLayout) target;
          // Look for an ancestor marked as a pooling container.
          boolean inPoolingContainer = false;
          // The loop iterates the parents yielded by parentsOf, starting at the layout's parent.
          // Non-View parents are skipped because getTag exists only on View.
          Iterator parents = Launching.parentsOf(frameLayout.getParent(), ViewParentGetter.INSTANCE).iterator();
    
          while (parents.hasNext()) {
            ViewParent parent = (ViewParent) parents.next();
            if (!(parent instanceof View)) {
              continue;
            }
    
            Object tag = ((View) parent).getTag(R.id.is_pooling_container_tag);
            Boolean poolingFlag;
            // Only a Boolean tag counts; a missing tag or a tag of another type is treated as not
            // pooling, and the first true tag ends the search.
            if (tag instanceof Boolean) {
              poolingFlag = (Boolean) tag;
            } else {
              poolingFlag = null;
            }
            if (poolingFlag != null && poolingFlag) {
              inPoolingContainer = true;
              break;
            }
          }
    
          // refreshPoolingState runs only when no ancestor carries a true pooling tag.
          if (!inPoolingContainer) {
          frameLayout.refreshPoolingState();
          }
    
          return;
      }
      default:
        // Unlisted kinds unregister themselves and drop any pending frame on detach.
        v.removeOnAttachStateChangeListener(this);
        ((FrameStateHolder) target).setPendingFrame(null);
        return;
    }
  }
}
