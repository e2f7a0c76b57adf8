/*
 * Bundles a text field's state and its collaborators, and turns a batch of edit commands into a
 * new value. update copies the list, puts a command that ends any composition in front, runs the
 * batch through the state's edit processor, and reports the result to the callback.
 */
package com.android.launcher3;

import java.util.Collection;
import java.util.List;

public final class LauncherLayoutState
{
    // The text field's state (Compose's LegacyTextFieldState), not a MutableState: handler is
    // its edit processor.
    public final StateHolder stateHolder;
    public final StateOwner listener;
    public final LauncherSettingsHolder renderContext;
    public final boolean animated;
    public final boolean interactive;
    public final Handler handler;
    public final CancelHook cancelHook;
    public final Scope scope;
    public final FrameClock frameClock;
    public final Callback callback;
    public final Dispatcher dispatcher;
    public final int mode;

    public LauncherLayoutState(final StateHolder stateHolder, final StateOwner listener, final LauncherSettingsHolder renderContext, final boolean animated, final boolean interactive, final Handler handler, final CancelHook cancelHook, final Scope scope, final FrameClock frameClock, final ResultCallback callback, final int n) {
        // The dispatcher is always the main one, whatever arguments are passed.
        final DispatcherProvider dispatcherProvider = Dispatchers.Main;
        this.stateHolder = stateHolder;
        this.listener = listener;
        this.renderContext = renderContext;
        this.animated = animated;
        this.interactive = interactive;
        this.handler = handler;
        this.cancelHook = cancelHook;
        this.scope = scope;
        this.frameClock = frameClock;
        this.callback = callback;
        this.dispatcher = dispatcherProvider;
        this.mode = n;
    }

    public final void update(final List list) {
        final StateFactory handler = this.stateHolder.handler;
        // Copying means the insertion below does not change the caller's list, which may be
        // read-only.
        final List mutableList = CollectionUtils.toMutableList((Collection)list);
        // At index 0 the composition ends before any other command applies. For example, [commit
        // "a"] becomes [finish, commit "a"], and an empty list yields only the finish command.
        mutableList.add(0, new FinishComposingTextCommand());
        this.callback.onResult(handler.create(mutableList));
    }
}
