/*
 * Lazily creates one ViewModelScopeHolder per BaseViewModel and caches it in the view model's impl
 * under a fixed key. A single static lock, shared by all view models, serializes the lookup, the
 * creation and the store.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineScopes {
    public static final CacheConfig lock = new CacheConfig(27);

    public static final ViewModelScopeHolder getViewModelScope(BaseViewModel receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        synchronized (lock) {
            A5S6uxEDQ9crp impl = receiver.impl;
            ViewModelScopeHolder holder = impl != null ? (ViewModelScopeHolder) impl.Vfv32Ld1YOv5wuTXHmgEya9v1TK("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") : null;
            // When impl is null there is nowhere to cache the holder, so each such call builds and
            // returns a fresh one.
            if (holder == null) {
                ContextData context = FlowBlockRef.EMPTY;

                // If reading the main dispatcher throws either caught error, context stays
                // FlowBlockRef.EMPTY and the new job is added to that.
                try {
                    VO8YCznDBtg10QfdqlhmP1i5AcAR dispatcher = CompositionDefaults.dispatcher;
                    context = DefaultFactories.main.immediate;
                } catch (NotImplementedError | IllegalStateException ignored) {
                }
                holder = new ViewModelScopeHolder(context.plus(ScreenContent.newJob()));
                A5S6uxEDQ9crp localImpl = receiver.impl;
                if (localImpl != null) {
                    localImpl.z9DnW73YSIkQ("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", holder);
                }
            }
            return holder;
        }
    }
}
