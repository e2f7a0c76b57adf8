package com.android.launcher3;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The action chooser's lists of what a tap can start: the apps' create-shortcut activities
 * ({@code ShortcutLoader} fills {@link #callback}) and the launchable apps
 * ({@code LoadLauncherAppsCoroutine} fills {@link #delegate}). Both start empty.
 */
public final class ShortcutViewModel extends ViewModel {
    public final MutableStateFlow callback = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow delegate = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
}
