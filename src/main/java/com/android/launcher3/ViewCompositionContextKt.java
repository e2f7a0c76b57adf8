/*
 * Keeps one read-only state flow per Context that tracks the global animator duration scale,
 * cached in a synchronized LinkedHashMap. On first request for a Context it registers a settings
 * observer feeding a channel, wraps that in a producer flow, and shares it into a mutable state
 * flow seeded with the current setting. This runs in a job on the main context, and later requests
 * return the cached flow. A separate helper reads the composition parent stored in a view's tag.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

import projekt.launcher.R;

public abstract class ViewCompositionContextKt {
    public static final ValueHolder2 getOrCreateRecomposer(Context context) {
        ValueHolder2 recomposer;
        LinkedHashMap linkedHashMap = ViewCompositionContextKt.recomposers;
        // Lookup and insert happen under one lock, so concurrent first requests for the same
        // Context create only one flow and one observer.
        synchronized (linkedHashMap) {
            Object obj = linkedHashMap.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                SuspendOwner channel = ContinuationIntercepter.createChannel(-1, 6, null);
                Handler mainHandler = HandlerFactory.createAsync(Looper.getMainLooper());
                final SettingsObserver settingsObserver = new SettingsObserver(channel, mainHandler);
                AnimationScaleProducer producer = new AnimationScaleProducer(contentResolver, uriFor, settingsObserver, channel, context, null);
                ProducerFlow flowInternal = new ProducerFlow(producer);
                ParentJob scope = ScreenContent.createJob();
                TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                ContextData contextData = ContextMerging.combine(scope, DefaultFactories.mainContext);
                WhileSubscribedPolicy startPolicy = new WhileSubscribedPolicy(0L, Long.MAX_VALUE);
                // The current value is read synchronously so the flow holds a value before any
                // change is observed; 1.0 is used when the setting is absent.
                Float f = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                PaintHolder sharingConfig = LauncherUtils2.normalizeChannelResult(flowInternal);
                MutableValueFlow mutableStateFlow = StateFlows.createMutable(f);
                ContextData contextData2 = (ContextData) sharingConfig.velocityTracker;
                UpstreamSource upstream = (UpstreamSource) sharingConfig.paint;
                // Only a policy equal to SharingPolicies.eagerly starts with DEFAULT dispatching;
                // any other, including this while-subscribed policy, starts UNDISPATCHED.
                StartMode startMode = startPolicy.equals(SharingPolicies.eagerly) ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
                ShareStateBlock block = new ShareStateBlock(startPolicy, upstream, mutableStateFlow, f, null);
                ContextData launchContext = ContextFolding.foldContexts(contextData, contextData2, true);
                TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // Without an interceptor in the context, the default dispatcher is added
                if (launchContext != defaultDispatcher && launchContext.getElement(InterceptorKey.key) == null) {
                    launchContext = launchContext.plusContext(defaultDispatcher);
                }
                CoroutineTask task = startMode == StartMode.LAZY ? new LazyTask(launchContext, block) : new StandaloneTask(launchContext, true, 1);
                task.start(startMode, task, block);
                // Callers get a read-only view, so only the sharing block writes to
                // mutableStateFlow.
                recomposer = new ReadOnlyValueFlow(mutableStateFlow);
                linkedHashMap.put(context, recomposer);
            } else {
                recomposer = (ValueHolder2) obj;
            }
        }
        return recomposer;
    }

    public static final LinkedHashMap recomposers = new LinkedHashMap();

    public static final CompositionParent findViewTreeCompositionContext(View view) {
        // Returns null when the tag is absent or holds something other than a CompositionParent.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionParent) {
            return (CompositionParent) tag;
        }
        return null;
    }
}
