/*
 * Stands in for a window's callback and passes almost every event to the callback it wraps,
 * returning that callback's answer unchanged. Only onContentChanged does more: it first dispatches
 * to the registered listeners, then tells delegate. Three calls go through helper classes instead
 * of a direct call: pointer capture, keyboard shortcuts, and the search request that carries a
 * SearchEvent.
 */
package com.android.launcher3;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Receives every forwarded call except onContentChanged; the constructor makes it the same
     * object as delegate.
     */
    public final Window.Callback wrapped;
    /**
     * Receives onContentChanged after the listeners. Since it is the same callback as wrapped,
     * every event reaches one object.
     */
    public final Window.Callback delegate;
    /**
     * Raw list of content-change listeners, created empty for each wrapper. Nothing in this class
     * adds to it, and while it is empty onContentChanged only reaches delegate.
     */
    public final ArrayList listeners;

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrapped.dispatchGenericMotionEvent(event);
    }
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return wrapped.dispatchKeyEvent(event);
    }
    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrapped.dispatchKeyShortcutEvent(event);
    }
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrapped.dispatchPopulateAccessibilityEvent(event);
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return wrapped.dispatchTouchEvent(event);
    }
    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return wrapped.dispatchTrackballEvent(event);
    }
    @Override
    public final void onActionModeFinished(ActionMode mode) {
        wrapped.onActionModeFinished(mode);
    }
    @Override
    public final void onActionModeStarted(ActionMode mode) {
        wrapped.onActionModeStarted(mode);
    }
    @Override
    public final void onAttachedToWindow() {
        wrapped.onAttachedToWindow();
    }
    
    @Override
    public final void onContentChanged() {
        // The listeners are dispatched before delegate is told. This is the only event where this
        // class sets an order between two recipients.
        ListenerLists.dispatch(listeners, LambdaDispatcher.ON_CONTENT_CHANGED);
        delegate.onContentChanged();
    }
    
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrapped.onCreatePanelMenu(featureId, menu);
    }
    
    @Override
    public final View onCreatePanelView(int featureId) {
        return wrapped.onCreatePanelView(featureId);
    }
    
    @Override
    public final void onDetachedFromWindow() {
        wrapped.onDetachedFromWindow();
    }
    
    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped.onMenuItemSelected(featureId, item);
    }
    
    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }
    
    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }
    
    @Override
    public final void onPointerCaptureChanged(boolean hasFocus) {
        // Goes through a helper instead of calling the wrapped method directly, as the plain
        // forwards do. The helper gets the wrapped callback and the argument unchanged.
        AndroidApiCompat.setPointerCaptureChanged(wrapped, hasFocus);
    }
    
    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }
    
    @Override
    public final void onProvideKeyboardShortcuts(List list, Menu menu, int deviceId) {
        // A helper also handles this call, getting the wrapped callback with the list, menu and
        // device id as given.
        AnimationTimer.provideKeyboardShortcuts(wrapped, list, menu, deviceId);
    }
    
    @Override
    public final boolean onSearchRequested() {
        return wrapped.onSearchRequested();
    }
    
    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // The helper's boolean is returned as the answer to the search request.
        return ApiCompatKt.dispatchSearchRequested(wrapped, searchEvent);
    }
    
    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrapped.onWindowAttributesChanged(attrs);
    }
    
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        wrapped.onWindowFocusChanged(hasFocus);
    }
    
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrapped.onWindowStartingActionMode(callback);
    }
    
    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrapped.onWindowStartingActionMode(callback, type);
    }

    /**
     * Wraps one callback, used both for forwarding and for content-change notice, with a new
     * listener list of its own. Passing null causes a NullPointerException on the first event
     * forwarded directly.
     */
    public WindowCallbackWrapper(Window.Callback callback) {
        this.wrapped = callback;
        this.delegate = callback;
        this.listeners = new ArrayList();
    }
}
