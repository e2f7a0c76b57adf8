package com.android.launcher3;

import android.content.ClipData;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * ProtoWriter's library roles, moved out verbatim (constructors and self-references renamed) so that its
 * protobuf-nano writer role (the launcher's nano messages' output buffer) builds as ProtoWriter. Nothing in the
 * build creates them, and each copies a library class:
 * <ul>
 * <li>the (int) constructor's default kind and fallbackFactory: protobuf-javalite's
 *     {@code com.google.protobuf.ManifestSchemaFactory} (its composite of the generated and the descriptor
 *     message-info factories);
 * <li>BRADFORD and toString's kind 1: Compose's {@code androidx.compose.ui.graphics.colorspace.Adaptation$Companion$Bradford$1};
 * <li>kind 5 with getItemAt, getEntryAt, onTransact, onSessionEvent: androidx.core's
 *     {@code androidx.core.view.accessibility.AccessibilityNodeProviderCompat}; createCollectionInfo (kind 4):
 *     {@code AccessibilityNodeInfoCompat$CollectionInfoCompat.obtain};
 * <li>the (ClipData, int) constructor (kind 19) with setContentUri, setFlags, setExtras, build:
 *     {@code androidx.core.view.ContentInfoCompat$BuilderCompat31Impl};
 * <li>onMenuItemClick, setOnMenuItemClickListener: appcompat's {@code androidx.appcompat.widget.ActionMenuView$MenuBuilderCallback};
 * <li>onApplyWindowInsets: {@code androidx.coordinatorlayout.widget.CoordinatorLayout$1};
 * <li>updateFingerprintIcon: biometric's {@code androidx.biometric.FingerprintDialogFragment$3} (its icon-state observer);
 * <li>createFuture: Compose text's {@code androidx.compose.ui.text.platform.DefaultImpl} (EmojiCompatStatus' font-loaded state);
 * <li>evaluate: Compose foundation's {@code androidx.compose.foundation.gestures.snapping.DecayApproachAnimation};
 * <li>requestAppQualitySession: Firebase Sessions' {@code com.google.firebase.sessions.EventGDTLogger};
 * <li>createResponse, onResultWithBitmap, onLevelChanged: Coil's {@code coil.memory.EmptyStrongMemoryCache};
 * <li>logEvent, onResult, buildEventJson: Crashlytics'
 *     {@code com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver}; convert:
 *     {@code com.google.firebase.crashlytics.internal.common.CrashlyticsController$2$1}; onMeasurementEvent: its
 *     {@code CrashlyticsOriginAnalyticsEventLogger} ("clx") with the measurement connector's event filter; the
 *     (CrashReportingCore, String) constructor (kind 21) the same SDK (firebase-crashlytics 19.3.0 is served but kept
 *     off the class path);
 * <li>registerEventListener: Play services measurement's AppMeasurementSdk listener registration (not served).
 * </ul>
 * The other kinds name only classes that stand nowhere, and nothing creates them: the (Context) constructor and
 * unwrap (ScreenOffState, TypedInitializer), kinds 12, 14, 15 and 18 (TextEncodings, TypedHolder(9),
 * DescriptorFactory, TimedWindow/SystemClockSource), defaultOptions (OptionSet), setUserId/getAppInstanceId
 * (UserIdTask, GlobalCoroutineScope), openSealedMessage (SealedMessage, SealParams, MessageOpener, Digest) and
 * getInstance's kind 0. Stays on the left-out list.
 */
public class ProtoWriterKinds
implements ContentWriter, ContentSource, ResultCallback3, MenuListener, ScrollListener, ResultConverter, ViewListener, ValueObserver, Sink, Encoder {
    public final int type;
    public Object value;

    public static String userId;
    public static ProtoWriterKinds instance = null;
    public static final OptionSet defaultOptions = new OptionSet(0, 0, 0, false, false);
    public static final ProtoWriterKinds BRADFORD = new ProtoWriterKinds(1,
            new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
    public static final SimpleInfoFactory fallbackFactory = new SimpleInfoFactory(1);

    /**
     * The type code chooses what value holds, and every other member casts value back to what its
     * own type code expects.
     */
    public ProtoWriterKinds(int n) {
        this.type = n;
        switch (n) {
            case 5: {
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new NodeProviderApi26(this);
                } else {
                    this.value = new NodeProviderLegacy(this);
                }
                return;
            }
            case 12: {
                this.value = TextEncodings.UTF8;
                return;
            }
            case 14: {
                this.value = new TypedHolder(9);
                return;
            }
            case 15: {
                this.value = new DescriptorFactory();
                return;
            }
            case 18: {
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                SystemClockSource clockSource = SystemClockSource.INSTANCE;
                TimedWindow timedWindow = new TimedWindow(clockSource, timeUnit);
                this.value = timedWindow;
                return;
            }
            default: {
                InfoFactory descriptorFactory;
                try {
                    // The descriptor-based factory is looked up by reflection, and any failure
                    // falls back to fallbackFactory. The generated factory always comes first in
                    // the composite.
                    descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception exception) {
                    descriptorFactory = fallbackFactory;
                }
                InfoFactory[] factories = {SimpleInfoFactory.GENERATED, descriptorFactory};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory(factories);
                Charset utf8 = ProtoInternal.UTF_8;
                this.value = compositeFactory;
                return;
            }
        }
    }

    public ProtoWriterKinds(int n, Object object) {
        this.type = n;
        this.value = object;
    }

    public ProtoWriterKinds(int n, boolean bl) {
        this.type = n;
    }

    public ProtoWriterKinds(ClipData clipData, int n) {
        this.type = 19;
        this.value = ContentInfoHelper.createBuilder(clipData, n);
    }

    public ProtoWriterKinds(Context context) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.value = ComposeUtils.lazy(new TypedInitializer(5));
        // This registers a screen-off receiver on the given context for as long as that
        // registration is kept.
        context.registerReceiver(new TypedReceiver(7, this), new IntentFilter("android.intent.action.SCREEN_OFF"));
    }

    public ProtoWriterKinds(CrashReportingCore core, String string2) {
        this.type = 21;
        this.value = core;
    }

    public static final ScreenOffState unwrap(ProtoWriterKinds writer) {
        return (ScreenOffState) ((LazyValue) writer.value).getValue();
    }

    /**
     * The shared instance is created lazily under the class lock, so concurrent callers all get
     * one object.
     */
    public static ProtoWriterKinds getInstance() {
        ProtoWriterKinds writer;
        synchronized (ProtoWriterKinds.class) {
            if (ProtoWriterKinds.instance == null) {
                ProtoWriterKinds.instance = new ProtoWriterKinds(0, false);
            }
            writer = ProtoWriterKinds.instance;
        }
        return writer;
    }

    public static ProtoWriterKinds createCollectionInfo(int n, int n2, int n3) {
        return new ProtoWriterKinds(4, AccessibilityNodeInfo.CollectionInfo.obtain(n, n2, false, n3));
    }

    public static String buildEventJson(String string2, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", string2);
        event.put("parameters", parameters);
        return event.toString();
    }

    public static final String getAppInstanceId() {
        return userId;
    }

    @Override
    public void logEvent(String string2, Bundle bundle) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.value;
        if (receiver != null) {
            try {
                String breadcrumb = "$A$:" + ProtoWriterKinds.buildEventJson(string2, bundle);
                BreadcrumbLogger logger = receiver.logger;
                long elapsed = System.currentTimeMillis() - logger.startTime;
                ((BackgroundWorker) logger.worker.value).submit(new LogTask(logger, elapsed, breadcrumb, 0));
            } catch (JSONException jSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public void setUserId(String string2, boolean bl) {
        if (string2 == null) {
            return;
        }
        userId = string2;
        // Unless bl is true, only the static userId is set. A null id leaves the previous one in
        // place.
        if (!bl) {
            return;
        }
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineLauncher.launch(scope, DispatcherKeys.instance, null, new UserIdTask(string2, this, null), 2);
    }

    public NodeInfo getItemAt(int n) {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        TypedHolder listener = ((ActionMenuView) this.value).MTVxIcvt7ogxXfomo;
        if (listener != null) {
            ((Toolbar) listener.value).e1ltWuuKwXdRN3ZE1B.JpjJhuZFJmgb3eC1X1NuzlAOtua();
        }
        return false;
    }

    public boolean onTransact(int n, int n2, Bundle bundle) {
        return false;
    }

    public StateValue createFuture() {
        LoaderStatus loaderStatus = LoaderStatus.getInstance();
        StateValue state;
        if (loaderStatus.getLoadState() == 1) {
            state = new ImmutableFlag(true);
        } else {
            MutableStateValue mutableState = StateFactory.mutableStateOf(Boolean.FALSE, EqualityPolicies.DEFAULT);
            loaderStatus.addLoadCallback(new LoadCallback(mutableState, this));
            state = mutableState;
        }
        return state;
    }

    @Override
    public void updateFingerprintIcon(Object object) {
        Integer state = (Integer) object;
        FingerprintDialogFragment fragment = (FingerprintDialogFragment) this.value;
        Handler handler = fragment.handler;
        ResetDialogTask resetTask = fragment.resetDialogRunnable;
        // The pending reset is removed first and reposted below, so at most one reset runs, two
        // seconds after the latest update.
        handler.removeCallbacks(resetTask);
        int newState = state;
        if (fragment.fingerprintIcon != null && Build.VERSION.SDK_INT >= 23) {
            int previousState = fragment.viewModel.previousState;
            Context context = fragment.getHostContext();
            Drawable drawable = null;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                // A new drawable is chosen only for the transitions 0 to 1, 1 to 2, 2 to 1 and 1
                // to 3. Any other transition leaves the icon and previousState unchanged.
                if (previousState != 0 || newState != 1) {
                    if (previousState == 1 && newState == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error;
                        drawable = context.getDrawable(iconRes);
                    } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                        drawable = context.getDrawable(iconRes);
                    }
                } else {
                    drawable = context.getDrawable(iconRes);
                }
            }
            if (drawable != null) {
                fragment.fingerprintIcon.setImageDrawable(drawable);
                // Only the 1 to 2 and 2 to 1 transitions are animated.
                if ((previousState != 0 || newState != 1)
                        && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                    AnimationHelper.startAnimation(drawable);
                }
                fragment.viewModel.previousState = newState;
            }
        }
        int colorState = state;
        TextView errorView = fragment.errorView;
        if (errorView != null) {
            errorView.setTextColor(colorState == 2 ? fragment.errorTextColor : fragment.normalTextColor);
        }
        fragment.handler.postDelayed(resetTask, 2000L);
    }

    @Override
    public Object evaluate(AnimationScope scope, Float f, Float f2, FrameCallback frameCallback,
            SuspendHandle suspendHandle) {
        Object result = MotionRunner.animate(scope, f.floatValue(),
                MotionStates.create(0.0F, f2.floatValue(), 28), (MotionSpec) this.value, frameCallback,
                suspendHandle);
        return result;
    }

    public void requestAppQualitySession(SessionEvent sessionEvent) {
        EventTransportFactory transportFactory = (EventTransportFactory) ((LazyProvider) this.value).get();
        EventEncoding encoding = new EventEncoding("json");
        TypedTransformer transformer = new TypedTransformer(10, this);
        ((EventTransportFactoryImpl) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new NoOpCallback());
    }

    public void registerEventListener(OnEventListener listener) {
        MeasurementSdk sdk = (MeasurementSdk) this.value;
        ArrayList listeners = sdk.listeners;
        EventListenerStub stub;
        // The duplicate check and the add happen under the list lock. Remote registration happens
        // outside the lock.
        synchronized (listeners) {
            for (int i = 0; i < sdk.listeners.size(); i++) {
                if (listener.equals(((Pair) sdk.listeners.get(i)).first)) {
                    Log.w(sdk.tag, "OnEventListener already registered.");
                    return;
                }
            }
            stub = new EventListenerStub(listener);
            sdk.listeners.add(new Pair(listener, stub));
        }
        if (sdk.service != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                sdk.service.registerOnMeasurementEventListener(stub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.tag,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no service or the direct call failed, and the registration is then
        // retried on the worker.
        sdk.runOnWorker(new SdkTask(sdk, stub, 2));
    }

    @Override
    public ImageResult createResponse(ImageRequest imageRequest) {
        return null;
    }

    @Override
    public void onMeasurementEvent(Bundle bundle) {
        AnalyticsConnector connector = (AnalyticsConnector) this.value;
        Objects.requireNonNull(connector);
        if (!AnalyticsFilters.blockedOrigins.contains("clx")) {
            boolean blockedEvent = AnalyticsFilters.blockedEvents.contains("_ae");
            boolean shouldLog = false;
            if (!blockedEvent) {
                // logged only when none of the listed parameters is present
                ParamList params = AnalyticsFilters.blockedParams;
                int size = params.size();
                int i = 0;
                Object param;
                // The event is logged only after every blocked parameter has been checked as
                // absent. An empty list always logs.
                do {
                    if (i >= size) {
                        shouldLog = true;
                        break;
                    }
                    param = params.get(i);
                    i++;
                } while (!bundle.containsKey((String) param));
            }
            if (shouldLog) {
                bundle.putLong("_r", 1L);
                MeasurementSdk sdk = (MeasurementSdk) connector.measurement.value;
                sdk.runOnWorker(new LogEventTask(sdk, "clx", "_ae", bundle, 1));
            }
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        // Repeated identical insets skip the redraw flag and the layout request.
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets;
            int insetTop = insets.getSystemWindowInsetTop();
            int i = 0;
            boolean drawStatusBarBackground = insetTop > 0;
            layout.mDrawStatusBarBackground = drawStatusBarBackground;
            layout.setWillNotDraw(!drawStatusBarBackground && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewTags = ViewCompatHelper.viewTags;
                    // A fitting child's behavior gets the insets first; once one consumes them the
                    // rest get none, and what the behaviors leave is returned.
                    if (child.getFitsSystemWindows()
                            && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null
                            && (insets = ((CoordinatorLayoutParams) child.getLayoutParams()).behavior
                            .onApplyWindowInsets(layout, child, insets)).impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public void setOnMenuItemClickListener(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.value).u4qDeOyD0g;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    public void onSessionEvent(int n, NodeInfo nodeInfo, String string2, Bundle bundle) {
    }

    public DescriptorFactory getDescriptorFactory() {
        return (DescriptorFactory) this.value;
    }

    @Override
    public void onResultWithBitmap(ImageRequest imageRequest, Bitmap bitmap, Map map) {
        int size = BitmapUtils.getAllocationSize(bitmap);
        ((ImageCache) this.value).put(imageRequest, bitmap, map, size);
    }

    @Override
    public void onLevelChanged(int n) {
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    public NodeInfo getEntryAt(int n) {
        return null;
    }

    @Override
    public PendingTask convert(Object object) {
        PendingTask task;
        if (object == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = TaskUtils.forResult(null);
        } else {
            CrashReportingCore core = (CrashReportingCore) this.value;
            PendingTask submitTask = CrashController.submitReports(core.controller);
            CrashController controller = core.controller;
            // The result completes only after both the report submission and the send have
            // completed.
            task = TaskUtils.whenAll((List) Arrays.asList(new PendingTask[]{submitTask,
                    controller.reportSender.sendReports(null, (BackgroundWorker) controller.worker.value)}));
        }
        return task;
    }

    @Override
    public void setFlags(int n) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, n);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public ContentDescriptor build() {
        return new ContentDescriptor(new PlatformContentDescriptor(ContentInfoHelper.build((ContentInfo.Builder) this.value)));
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    public OpenResult openSealedMessage(byte[] body, byte[] sealed) {
        Objects.requireNonNull(sealed);
        try {
            if (false) {
                throw (SealException) null;
            }
            SealedMessage message = SealParams.DEFAULT.parser.parse(sealed);
            SealParams params = message.params;
            Objects.requireNonNull(params);
            int keySize = params.keySize;
            KeyBuffer keyBuffer = new KeyBuffer(keySize);
            int version = message.version;
            byte[] nonce = message.nonce;
            byte[] payload = message.payload;
            Objects.requireNonNull(params);
            SecureRandom secureRandom = new SecureRandom();
            MessageOpener opener = new MessageOpener(params, secureRandom, keyBuffer);
            Objects.requireNonNull(nonce);
            Objects.requireNonNull(body);
            SealedMessage opened = opener.open(version, nonce, body);
            Digest digest = Digest.of(opened.payload);
            Objects.requireNonNull(payload);
            // The result reports success once opening succeeds, and whether the digest matches the
            // payload is reported separately. A SealException yields a failed result carrying its
            // message.
            boolean matches = digest.matches(payload);
            return new OpenResult(opened, true, matches, null);
        } catch (SealException sealException) {
            String message = sealException.getMessage();
            return new OpenResult(null, false, false, message);
        }
    }

    @Override
    public void onResult(BreadcrumbReceiver receiver) {
        this.value = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }
}
