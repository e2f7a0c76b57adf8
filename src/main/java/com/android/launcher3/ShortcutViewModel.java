package com.android.launcher3;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The action chooser's lists of what a tap can start: the launchable apps
 * ({@code LoadLauncherAppsCoroutine} fills {@link #delegate}) and the apps' create-shortcut activities
 * ({@code ShortcutLoader} fills {@link #callback}). Both start empty; the chooser's tabbed pager reads
 * them (ComposeLambda arity 0): the first tab the apps, the second the shortcuts. (Inferred: the first
 * tab's rows are sectioned like the app lists, the second's are ShortcutInfo2 rows; no file shows the
 * model's body, so it starts both loaders in its own scope on creation, as SelectionModel does.)
 */
public final class ShortcutViewModel extends ViewModel {
    public final MutableStateFlow callback = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow delegate = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow firstTabItems = FlowKt.asStateFlow(delegate);
    public final StateFlow secondTabItems = FlowKt.asStateFlow(callback);

    public ShortcutViewModel(Application application) {
        Launcher2.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new LoadLauncherAppsCoroutine(application, null, this), 2);
        Launcher2.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null,
                new ShortcutLoader(application, null, this), 2);
    }
}
