package com.android.launcher3;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.views.BaseDragLayer$LayoutParams;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import projekt.launcher.R;

/**
 * BindWidgetTask's kinds other than 24 (the widget's inflation after its bind), 9 and 11 (which build in
 * BindWidgetTask), moved here verbatim: their creators (ExecutorDispatcher, DelayedPoster,
 * TaskResultForwarder) are left out, BinderDeathTask's lines creating kinds 2 and 3 stand in the left-out
 * BinderDeathTaskKinds, and most of the classes they use (Play services' API connections, WorkManager's scheduler, AppCompat's recreation, the
 * icon's drag badge) stand nowhere, so this class stays out.
 *
 * One Runnable type serves many unrelated jobs. kind picks the job in run(), and payload and extra
 * hold that job's two operands, which are cast to whatever that kind expects. A kind with no case
 * of its own, negative ones included, takes the default continuation path.
 */
public final class BindWidgetTaskLeftOut implements Runnable {
    public Object payload;
    public Object extra;
    public final int kind;
    private boolean dismiss;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ValueHolder callback = (ValueHolder) this.payload;
                PendingFuture future = (PendingFuture) this.extra;
                try {
                    // Failure of the future is unwrapped to its cause. A RuntimeException or Error
                    // thrown while reading it is also reported as a failure and not rethrown.
                    FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e2) {
                    callback.onFailure(e2);
                    return;
                }
                TriggerRegistrar registrar = (TriggerRegistrar) callback.secondary;
                // This must run on the worker thread.
                registrar.checkOnWorkerThread();
                boolean enabled = ((ServiceHost) registrar.host).config.isEnabled(null, FeatureFlags.REGISTER_TRIGGER_URIS);
                TriggerUri triggerUri = (TriggerUri) callback.primary;
                String uri = triggerUri.uri;
                if (enabled) {
                    SparseArray timestamps = registrar.getStore().getTriggerTimestamps();
                    Long timestamp = triggerUri.timestamp;
                    timestamps.put(triggerUri.key, timestamp);
                    // The timestamps are written back so the store keeps the new key.
                    registrar.getStore().setTriggerTimestamps(timestamps);
                    // registering is cleared in both branches before the next trigger is
                    // processed, so that trigger is allowed to start.
                    registrar.registering = false;
                    registrar.registerState = 1;
                    registrar.getLog().verbose.log(uri, "Successfully registered trigger URI");
                    registrar.processNextTrigger();
                } else {
                    registrar.registering = false;
                    registrar.processNextTrigger();
                    registrar.getLog().verbose.log(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 1: {
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.payload;
                MenuModel menu = presenter.menu;
                if (!(menu == null || menu.callback == null)) {
                    menu.callback.onMenuModeChange(menu);
                }
                View menuView = (View) presenter.menuView;
                // The popup is shown only while the menu view is still attached to a window. If
                // the popup is already showing, it is simply recorded.
                if (menuView != null && menuView.getWindowToken() != null) {
                    PopupHelper popup = (PopupHelper) this.extra;
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                // This is always cleared, so a new open request can be posted even when nothing
                // was shown.
                presenter.postedOpenRunnable = null;
                return;
            }
            case 2:
                ((RecreationCallbacks) this.extra).recreatingToken = this.payload;
                return;
            case 3:
                ((Application) this.extra).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
                return;
            case 4: {
                Object obj = this.payload;
                Object obj2 = this.extra;
                try {
                    // The three-parameter form is preferred when it exists, otherwise the
                    // two-parameter form is used.
                    Method method = ActivityRecreatorCompat.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorCompat.performStopActivity2Params.invoke(obj2, obj, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e3) {
                    // Only the plain "Unable to stop" failure is passed on to the caller.
                    if (e3.getClass() == RuntimeException.class && e3.getMessage() != null && e3.getMessage().startsWith("Unable to stop")) {
                        throw e3;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            }
            case 5: {
                FontReceiver receiver = (FontReceiver) ((FontCallbackHolder) this.extra).delegate;
                if (receiver != null) {
                    receiver.writeSInt32((Typeface) this.payload);
                }
                return;
            }
            case 6: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedScheduler.TAG;
                WidgetQueryResult workSpec = (WidgetQueryResult) this.extra;
                logger.debug(tag, "Scheduling work " + workSpec.id);
                ((DelayedScheduler) this.payload).scheduler.schedule(workSpec);
                return;
            }
            case 7: {
                View view = (View) this.extra;
                if (view != null) {
                    // The view is shown before the end callback runs. Both are optional.
                    view.setVisibility(0);
                }
                EndRunnable endRunnable = (EndRunnable) this.payload;
                if (endRunnable != null) {
                    endRunnable.run();
                }
                return;
            }
            case 8: {
                DragView dragView = (DragView) this.payload;
                Launcher launcher = dragView.launcher;
                LauncherAppState iconCache = LauncherAppState.getInstance(launcher);
                // A one-element array holds whatever the icon was resolved from, such as activity
                // info, shortcut details or a folder icon. The badge step below reads that object.
                Object[] resolved = new Object[1];
                ItemInfo info = (ItemInfo) this.extra;
                boolean isFolder = info instanceof FolderInfo;
                boolean isMask = isFolder && ((FolderInfo) info).isMask;
                int itemType = info.itemType;
                Drawable drawable;
                // Item type 0 and masking folders are resolved as activities. A masking folder
                // uses the item it masks, not the folder itself.
                if (itemType != 0 && !isMask) {
                    Bitmap folderIcon;
                    if (isFolder && (folderIcon = ((FolderInfo) info).folderIcon) != null) {
                        Resources resources = dragView.getResources();
                        drawable = new BitmapDrawable(resources, folderIcon);
                    } else if (itemType == 6) {
                        if (info instanceof PendingAddShortcutInfo) {
                            ShortcutConfigActivityInfo activityInfo = ((PendingAddShortcutInfo) info).activityInfo;
                            resolved[0] = activityInfo;
                            drawable = activityInfo.getFullResIcon(iconCache.iconCache);
                        } else {
                            ShortcutKey shortcutKey = ShortcutKeys.fromIntent(info.getIntent(), info.user);
                            DeepShortcutManager shortcutManager = DeepShortcutManager.getInstance(launcher);
                            ComponentName componentName = shortcutKey.componentName;
                            String packageName = componentName.getPackageName();
                            List shortcuts = shortcutManager.queryForFullDetails(packageName, Arrays.asList(componentName.getClassName()), shortcutKey.userHandle);
                            if (shortcuts.isEmpty()) {
                                drawable = null;
                            } else {
                                resolved[0] = shortcuts.get(0);
                                drawable = iconCache.iconCache.getFullResIcon(info);
                                if (drawable == null) {
                                    drawable = shortcutManager.getShortcutIconDrawable((ShortcutDetails) shortcuts.get(0), iconCache.getInvariantDeviceProfile().fillResIconDpi);
                                }
                            }
                        }
                    } else if (itemType == 2) {
                        long j = info.id;
                        Bitmap bitmap = dragView.bitmap;
                        Point point = new Point(bitmap.getWidth(), bitmap.getHeight());
                        int i2 = FolderAdaptiveIcon.DEFAULT_SIZE;
                        int dimensionPixelSize = launcher.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
                        // The blur bitmap is smaller than the drag bitmap by the outline size on
                        // each axis. For example, 192x192 with a 12 px outline gives 180x180.
                        Bitmap blurBitmap = Bitmap.createBitmap(point.x - dimensionPixelSize, point.y - dimensionPixelSize, Bitmap.Config.ARGB_8888);
                        try {
                            AbstractExecutorService executor = new MainThreadExecutor();
                            drawable = (FolderAdaptiveIcon) executor.submit(new FolderIconBlurTask(launcher, j, blurBitmap, point)).get();
                        } catch (Exception e4) {
                            Log.e("FolderAdaptiveIcon", "Unable to create folder icon", e4);
                            drawable = null;
                        }
                        if (drawable != null) {
                            resolved[0] = drawable;
                        }
                    } else {
                        drawable = null;
                    }
                } else {
                    ItemInfo target = isMask ? ((FolderInfo) info).maskInfo.getItem() : info;
                    resolved[0] = LauncherAppsCompat.getInstance(launcher).resolveActivity(target.getIntent(), target.user);
                    if (resolved[0] != null) {
                        drawable = iconCache.iconCache.getFullResIcon(target);
                    } else {
                        drawable = null;
                    }
                }
                // Only adaptive icons, compat ones or platform ones on Android 8 and later, get
                // the split background and foreground drag. Any other drawable, null included,
                // leaves dragView untouched.
                if (drawable instanceof AdaptiveIconCompat || Utilities.isAtLeastAndroid8 && AdaptiveIcons.isAdaptiveIcon(drawable)) {
                    int width = dragView.bitmap.getWidth();
                    int height = dragView.bitmap.getHeight();
                    // The dimension is truncated to int before halving. A 12 px outline therefore
                    // insets each side by 6, so a 192 px bitmap becomes a 180 px rect.
                    int inset = ((int) launcher.getResources().getDimension(R.dimen.blur_size_medium_outline)) / 2;
                    Rect rect = new Rect(0, 0, width, height);
                    rect.inset(inset, inset);
                    // The badge keeps this copy of the rect, taken before the normalizer scaling
                    // that is applied to rect below.
                    Rect rect2 = new Rect(rect);
                    Object obj3 = resolved[0];
                    int iconBitmapSize = iconCache.getInvariantDeviceProfile().iconBitmapSize;
                    Context context = iconCache.context;
                    Drawable badge;
                    if (info.itemType == 6) {
                        boolean isDemoted = (!(info instanceof ItemInfoWithIcon) || (((ItemInfoWithIcon) info).runtimeStatusFlags & 512) <= 0) ? false : true;
                        // A blank badge of icon size is used unless resolved[0] is shortcut
                        // details and the item either has a real id or has flag bit 512 set.
                        if ((info.id == -1 && !isDemoted) || !(obj3 instanceof ShortcutDetails)) {
                            badge = new EmptySizedDrawable(iconBitmapSize);
                        } else {
                            ShortcutDetails shortcut = (ShortcutDetails) obj3;
                            // Each obtain() is paired with recycle() once the icon has been built.
                            LauncherIcons badgeInfoLoadTask = LauncherIcons.obtain(context);
                            Bitmap bitmap2 = badgeInfoLoadTask.createShortcutIcon(shortcut, iconCache.iconCache).iconBitmap;
                            badgeInfoLoadTask.recycle();
                            float dimension2 = launcher.getResources().getDimension(R.dimen.profile_badge_size);
                            float size = iconBitmapSize;
                            // The shortcut icon shrinks to leave room for the profile badge. For
                            // example, a 192 px icon with a 48 px badge scales by (192-48)/192 =
                            // 0.75.
                            float scale = (size - dimension2) / size;
                            badge = AdaptiveIcons.scaleDrawable(new FastBitmapDrawable(bitmap2, 0), scale, scale);
                        }
                    } else if (info.itemType == 2) {
                        FolderInfo folder = (FolderInfo) info;
                        if (folder.isMask) {
                            if (folder.showMaskIcon) {
                                LauncherIcons badgeInfoLoadTask2 = LauncherIcons.obtain(context);
                                Bitmap bitmap3 = badgeInfoLoadTask2.createMaskIcon(folder.maskInfo.getItem().iconBitmap, info.container == -100, folder.showMaskIcon, true);
                                badgeInfoLoadTask2.recycle();
                                badge = new FastBitmapDrawable(bitmap3, 0);
                            } else {
                                badge = new EmptySizedDrawable(iconBitmapSize);
                            }
                        } else {
                            badge = ((FolderAdaptiveIcon) obj3).badge;
                        }
                    } else {
                        badge = launcher.getPackageManager().getUserBadgedIcon(new EmptySizedDrawable(iconBitmapSize), info.user);
                    }
                    dragView.badge = badge;
                    badge.setBounds(rect2);
                    LauncherIcons badgeInfoLoadTask3 = LauncherIcons.obtain(launcher);
                    Utilities.scaleRectAboutCenter(rect, badgeInfoLoadTask3.getNormalizer().getScale(drawable, null, null, null));
                    badgeInfoLoadTask3.recycle();
                    // Reaching this branch means the drawable is an AdaptiveIconCompat, because
                    // the check above admitted it on that ground alone.
                    if (!Utilities.isAtLeastAndroid8 || !AdaptiveIcons.isAdaptiveIcon(drawable)) {
                        AdaptiveIconCompat compatIcon = (AdaptiveIconCompat) drawable;
                        Rect rect3 = new Rect(rect);
                        Utilities.scaleRectAboutCenter(rect3, 0.98f);
                        compatIcon.setBounds(rect3);
                        Path iconPath = compatIcon.getIconMask();
                        Method method = AdaptiveIconCompat.maskMethod;
                        dragView.bgSpringX = new SpringFloatValue(dragView, width * 0.25f);
                        dragView.bgSpringY = new SpringFloatValue(dragView, height * 0.25f);
                        // A negative inset grows the rect by a quarter of its size on each side,
                        // so 180 px becomes 270 px. This gives the layers room to move with the
                        // springs.
                        rect.inset((int) (((float) (-rect.width())) * 0.25f), (int) (((float) (-rect.height())) * 0.25f));
                        // Child 0 is the background layer and child 1 the foreground. A missing
                        // layer becomes a transparent ColorDrawable so later drawing needs no null
                        // checks.
                        dragView.bgDrawable = (Drawable) compatIcon.layerState.children[0].drawable;
                        if (dragView.bgDrawable == null) {
                            dragView.bgDrawable = new ColorDrawable(0);
                        }
                        dragView.bgDrawable.setBounds(rect);
                        dragView.fgDrawable = (Drawable) compatIcon.layerState.children[1].drawable;
                        if (dragView.fgDrawable == null) {
                            dragView.fgDrawable = new ColorDrawable(0);
                        }
                        dragView.fgDrawable.setBounds(rect);
                        // Mask work is posted to the main looper and this branch returns at once.
                        new Handler(Looper.getMainLooper()).post(new DrawableMaskRunnable(this, iconPath, drawable, info, 1));
                        return;
                    }
                    AdaptiveIconDrawable adaptiveIcon = AdaptiveIcons.toAdaptiveIcon(drawable);
                    Rect rect4 = new Rect(rect);
                    Utilities.scaleRectAboutCenter(rect4, 0.98f);
                    AdaptiveIcons.setBounds(adaptiveIcon, rect4);
                    Path iconMask = adaptiveIcon.getIconMask();
                    dragView.bgSpringX = new SpringFloatValue(dragView, AdaptiveIcons.getExtraInsetFraction() * width);
                    dragView.bgSpringY = new SpringFloatValue(dragView, AdaptiveIcons.getExtraInsetFraction() * height);
                    // The rect grows on each side by the platform's extra inset fraction of its
                    // size, and the springs start from that same fraction.
                    rect.inset((int) (AdaptiveIcons.getExtraInsetFraction() * ((float) (-rect.width()))), (int) (AdaptiveIcons.getExtraInsetFraction() * ((float) (-rect.height()))));
                    dragView.bgDrawable = AdaptiveIcons.getBackground(adaptiveIcon);
                    if (dragView.bgDrawable == null) {
                        dragView.bgDrawable = new ColorDrawable(0);
                    }
                    dragView.bgDrawable.setBounds(rect);
                    dragView.fgDrawable = AdaptiveIcons.getForeground(adaptiveIcon);
                    if (dragView.fgDrawable == null) {
                        dragView.fgDrawable = new ColorDrawable(0);
                    }
                    dragView.fgDrawable.setBounds(rect);
                    new Handler(Looper.getMainLooper()).post(new IconMaskRunnable(this, iconMask, info, 4));
                }
                return;
            }
            case 10:
                ((ModelUpdateReceiver) this.extra).applyUpdate((ModelUpdate) this.payload);
                return;
            case 12:
                ContinuationUtils.intercepted((SuspendedContinuation) this.extra).resumeWith(Results.failure((Throwable) this.payload));
                return;
            case 13: {
                ArrayList arrayList = new ArrayList();
                arrayList.add((ItemInfo) this.extra);
                ItemMoveCallback moveCallback = (ItemMoveCallback) this.payload;
                moveCallback.extra.bindItems(arrayList, true);
                Launcher launcher = moveCallback.extra;
                String string = launcher.getResources().getString(R.string.item_moved);
                launcher.dragLayer.announceForAccessibility(string);
                return;
            }
            case 14: {
                AnimatorSet animatorSet = ((AnimationController) ((AnimationHost) this.payload).controller).currentAnimation;
                AnimatorSet animatorSet2 = (AnimatorSet) this.extra;
                // The set is started only while it is still the controller's current animation. A
                // replaced animation never starts.
                if (animatorSet == animatorSet2) {
                    animatorSet2.start();
                }
                return;
            }
            case 15: {
                int count = 0;
                LimitedQueue limitedQueue;
                CachePolicy dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.extra).run();
                    } catch (Throwable th2) {
                        ExceptionHandlers.handleException(EmptyContext.INSTANCE, th2);
                    }
                    limitedQueue = (LimitedQueue) this.payload;
                    Runnable next = limitedQueue.obtainTask();
                    if (next == null) {
                        return;
                    }
                    // The next task is stored before any yield, so a re-dispatched run picks up
                    // with that task and it is not lost.
                    this.extra = next;
                    // After 16 tasks, hand the thread back if the dispatcher asks for it.
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = limitedQueue.dispatcher;
                    if (dispatcher.isDispatchNeeded(limitedQueue)) {
                        break;
                    }
                }
                // Re-dispatching this same object is what keeps the queue going after yielding.
                // run() will start with the task already held in extra.
                dispatcher.dispatch(limitedQueue, this);
                return;
            }
            case 16: {
                // Launcher is held weakly, so nothing happens once it has been collected.
                ModelCallbacks callbacks = (ModelCallbacks) ((WeakReference) ((WeakLauncherTask) this.payload).launcherRef).get();
                if (callbacks != null) {
                    ((Launcher) callbacks).requestHolder.pendingRequest = (PendingRequest) this.extra;
                }
                return;
            }
            case 17: {
                ModelCallbacks callbacks = (ModelCallbacks) ((WeakReference) ((WeakLauncherTask) this.payload).launcherRef).get();
                if (callbacks != null) {
                    List list = Collections.singletonList((ItemInfo) this.extra);
                    ((Launcher) callbacks).bindItems(list, false);
                }
                return;
            }
            case 18:
                ((EventDispatcher) this.extra).dispatch(this.payload);
                return;
            case 19:
                ((ModelUpdateReceiver) this.payload).applyChange((ModelChange) this.extra);
                return;
            case 20:
                try {
                    drainQueue();
                    return;
                } catch (Error e5) {
                    // If an Error escapes the drain, the state is reset to IDLE before rethrowing.
                    // Without this the queue would stay marked RUNNING and no later worker could
                    // claim it.
                    synchronized (((SequentialQueue) this.payload).queue) {
                        ((SequentialQueue) this.payload).state = 1;
                    }
                    throw e5;
                }
            case 21:
                runAndRelease();
                return;
            case 22: {
                SettleHelper settleHelper = ((SwipeDismissBehavior) this.payload).z9DnW73YSIkQ;
                // The job reposts itself once per animation frame for as long as settling
                // continues; once settled after a dismissing swipe, the dismiss listener is told.
                if (settleHelper != null && settleHelper.continueSettling()) {
                    WeakHashMap viewAnimators = ViewAnimations.viewAnimators;
                    ((View) this.extra).postOnAnimation(this);
                } else if (this.dismiss && ((SwipeDismissBehavior) this.payload).getListener() != null) {
                    ((SwipeDismissBehavior) this.payload).getListener().onDismiss((View) this.extra);
                }
                return;
            }
            case 23:
                registerCacheEntry();
                return;
            case 25: {
                View view = (View) this.extra;
                if (view != null) {
                    view.setVisibility(0);
                }
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            case 26: {
                ApiConnection connection = (ApiConnection) this.payload;
                ClientConnection clientConnection = (ClientConnection) ((ApiManager) connection.manager).connections.get((ApiKey) connection.apiKey);
                if (clientConnection != null) {
                    ConnectionStatus status = (ConnectionStatus) this.extra;
                    if (status.statusCode == 0) {
                        connection.connected = true;
                        ApiClient client = (ApiClient) connection.client;
                        if (client.requiresSignIn()) {
                            // This re-check is always true at this point, because connected was
                            // set just above. Without an account accessor, no service call is
                            // made.
                            if (connection.connected) {
                                AccountAccessor accessor = (AccountAccessor) connection.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, (Set) connection.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                clientConnection.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        clientConnection.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            case 27: {
                SignInResponse response = (SignInResponse) this.extra;
                ConnectionStatus status = response.connectionStatus;
                boolean succeeded = status.statusCode == 0;
                SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                if (succeeded) {
                    ResolveAccountResponse resolveResponse = response.resolveResponse;
                    Checks.checkNotNull(resolveResponse);
                    ConnectionStatus resolveStatus = resolveResponse.scopes;
                    if (resolveStatus.statusCode != 0) {
                        String valueOf = String.valueOf(resolveStatus);
                        Exception failure = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), failure);
                        coordinator.callback.onSignInFailed(resolveStatus);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    ApiConnection callback = coordinator.callback;
                    IBinder binder = resolveResponse.accountAccessor;
                    AccountAccessor accessor = null;
                    if (binder != null) {
                        int transactionId = AccountAccessorStub.TRANSACTION_ID;
                        // An accessor living in this process is used directly. A binder from
                        // another process is wrapped in a proxy that uses the same descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                                : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                    }
                    Set set;
                    // An accessor is stored only when scopes are also present. The remote service
                    // is fetched now only if the connection is already up, otherwise it is fetched
                    // on connect.
                    if (accessor != null && (set = coordinator.scopes) != null) {
                        callback.accountAccessor = accessor;
                        callback.scopes = set;
                        if (callback.connected) {
                            ((ApiClient) callback.client).getRemoteService(accessor, set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callback.onSignInFailed(new ConnectionStatus(4));
                    }
                } else {
                    coordinator.callback.onSignInFailed(status);
                }
                // Every path ends by disconnecting the sign-in client, including the early return
                // for a resolve failure above.
                coordinator.signInClient.disconnect();
                return;
            }
            case 28: {
                ((WorkerHost) this.extra).checkState();
                // This job must not do its work on the main thread. If it finds itself there, it
                // reposts itself to the host's scheduler and returns.
                if (ThreadChecks.isMainThread()) {
                    ((WorkerHost) this.extra).getScheduler().post(this);
                    return;
                }
                // A scheduledAt of 0 means the task is not pending. The field is cleared before
                // the task runs, so two runs of this job execute it only once.
                boolean wasScheduled = ((DelayedTask) this.payload).scheduledAt != 0;
                ((DelayedTask) this.payload).scheduledAt = 0;
                if (wasScheduled) {
                    ((DelayedTask) this.payload).runTask();
                }
                return;
            }
            default: {
                // Cancellation of the source task is passed on without calling the continuation.
                if (((PendingTask) this.extra).canceled) {
                    ((ContinuationTask) this.payload).result.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationTask) this.payload).source.then((PendingTask) this.extra);
                } catch (TaskExecutionException e6) {
                    // The wrapped cause is unwrapped only if it is an Exception. Otherwise the
                    // wrapper itself is reported.
                    if (e6.getCause() instanceof Exception) {
                        ((ContinuationTask) this.payload).result.setException((Exception) e6.getCause());
                        return;
                    } else {
                        ((ContinuationTask) this.payload).result.setException(e6);
                        return;
                    }
                } catch (Exception e7) {
                    ((ContinuationTask) this.payload).result.setException(e7);
                    return;
                }
                ((ContinuationTask) this.payload).result.setResult(result);
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                ToStringBuilder sh = new ToStringBuilder(getClass().getSimpleName());
                ValueHolder sk = new ValueHolder();
                ((ValueHolder) sh.holderTail).secondary = sk;
                sh.holderTail = sk;
                sk.primary = ((ValueHolder) this.payload);
                return sh.toString();
            case 20:
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int state = ((SequentialQueue) this.payload).state;
                // The state codes map as 1 IDLE, 2 QUEUING, 3 QUEUED and 4 RUNNING. Any other code
                // prints as "null".
                return new StringBuilder("SequentialExecutorWorker{state=")
                        .append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                        .append("}").toString();
            default:
                return super.toString();
        }
    }

    public void drainQueue() {
        boolean z = false;
        boolean z2 = false;
        try {
            while (true) {
                synchronized (((SequentialQueue) this.payload).queue) {
                    if (!z2) {
                        // State 4 is RUNNING, as toString() shows. If another worker already holds
                        // it, this one leaves at once without touching the queue. Otherwise it
                        // claims the queue and bumps runCount once per claim.
                        if (((SequentialQueue) this.payload).state != 4) {
                            ((SequentialQueue) this.payload).runCount++;
                            ((SequentialQueue) this.payload).state = 4;
                            z2 = true;
                        } else {
                            return;
                        }
                    }
                    // Tasks are polled under the lock but run outside it, so the task can enqueue
                    // more work. extra holds the running task so toString() can report it.
                    this.extra = (Runnable) ((SequentialQueue) this.payload).queue.poll();
                    if (((Runnable) this.extra) == null) {
                        ((SequentialQueue) this.payload).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // leak into the next. If any task was interrupted, the finally block restores the
                // flag for the thread.
                z |= Thread.interrupted();
                try {
                    ((Runnable) this.extra).run();
                    this.extra = null;
                } catch (RuntimeException e) {
                    SequentialQueue.LOG.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.extra), e);
                    this.extra = null;
                } catch (Throwable th) {
                    this.extra = null;
                    throw th;
                }
            }
        } finally {
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }


    private void registerCacheEntry() {
        WidgetQueryResult widgetInfo = ((WidgetHost) this.payload).model.model.getWidgetInfo((String) this.extra);
        // Only widget info that is ready is cached. Both maps are updated under one lock with the
        // same key, so they stay in step.
        if (widgetInfo != null && widgetInfo.isReady()) {
            synchronized (((WidgetHost) this.payload).lock) {
                ((WidgetHost) this.payload).widgetViews.put(ItemMatcher.matches(widgetInfo), widgetInfo);
                WidgetHost widgetHost = (WidgetHost) this.payload;
                WidgetRegistryRecord WidgetRegistryRecord = WidgetRegistry.create(widgetHost.context, widgetInfo, (CachePolicy) widgetHost.extra.extra, widgetHost);
                ((WidgetHost) this.payload).bindings.put(ItemMatcher.matches(widgetInfo), WidgetRegistryRecord);
            }
        }
    }

    public BindWidgetTaskLeftOut(SequentialQueue valueAbstractMethod) {
        this.kind = (int) 20;
        this.payload = valueAbstractMethod;
    }

    private void runAndRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            // The executor is notified under its lock even when the task throws.
            synchronized (((SerialExecutor2) this.extra).lock) {
                ((SerialExecutor2) this.extra).onReady();
            }
        }
    }

    /**
     * Here the first object is payload and the second is extra. The trailing boolean is accepted
     * but never stored.
     */
    public BindWidgetTaskLeftOut(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    public BindWidgetTaskLeftOut(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = (int) 22;
        this.payload = swipeDismissBehavior;
        this.extra = view;
        this.dismiss = z;
    }

    /**
     * Note the swapped order: the first argument becomes extra and the second becomes payload, the
     * reverse of the four-argument constructor. Passing operands in the wrong order only fails
     * later, at the cast inside run().
     */
    public BindWidgetTaskLeftOut(Object obj, int i, Object obj2) {
        this.kind = i;
        this.extra = obj;
        this.payload = obj2;
    }
}
