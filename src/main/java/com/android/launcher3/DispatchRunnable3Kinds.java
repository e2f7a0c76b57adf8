package com.android.launcher3;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import projekt.launcher.App;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * DispatchRunnable3's kinds other than 15 and 16 (the double-tap gestures, which build in
 * DispatchRunnable3), moved out verbatim from the first commit. It stays out of the build: kind 12 is
 * firebase-common's CustomThreadFactory thread body (NamedThreadFactory2 copies that class), and the
 * others name pieces that stand nowhere; kinds 0 (AllAppsQsbLayout.sState) and 2 (DelayHandler(context, 6)
 * .handle) are created by first-commit lines in AllAppsQsbLayout and DispatchTask that now run
 * rewritten copies (onClick lambda, AppDetailsAction).
 */
/*
 * One runnable type carrying a task selector plus two untyped slots, so each case casts receiver
 * and argument to the types it expects; a mismatched pair fails with ClassCastException only when
 * run.
 */
public final class DispatchRunnable3Kinds implements Runnable {

    // Selects which task run() performs.
    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * Shortcut for task 20, which hands the collection to the model updater's worker executor.
     */
    public DispatchRunnable3Kinds(ModelUpdater modelUpdater, Collection collection) {
        this.type = 20;
        this.receiver = modelUpdater;
        this.argument = collection;
    }

    public DispatchRunnable3Kinds(Object obj, int i, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    private final void notifyListeners() {
        CallbackRegistry callbackRegistry = (CallbackRegistry) this.receiver;
        CallbackState callbackState = (CallbackState) this.argument;
        // Listeners are notified while holding the registry lock, so a listener that blocks on
        // another thread needing this lock can deadlock; callbacks are reported with false as the
        // second argument.
        synchronized (callbackRegistry.lock) {
            Iterator it = ((ArrayList) callbackRegistry.callbacks).iterator();
            while (it.hasNext()) {
                ((StatusCallback2) it.next()).onStateChanged(callbackState, false);
            }
        }
    }

    private final void addToLazySet() {
        LazySetSupplier lazySetSupplier = (LazySetSupplier) this.receiver;
        ObjectSupplier objectSupplier = (ObjectSupplier) this.argument;
        // The null check and the add share one lock, so a supplier is either queued for later or
        // resolved now, never both and never lost between the two.
        synchronized (lazySetSupplier) {
            if (lazySetSupplier.lazySet == null) {
                lazySetSupplier.pendingSuppliers.add(objectSupplier);
            } else {
                lazySetSupplier.lazySet.add(objectSupplier.get());
            }
        }
    }

    @Override
    public final void run() {
        int i = 8;
        int i2 = 6;
        switch (type) {
            case 0:
                AllAppsQsbLayout allAppsQsbLayout = (AllAppsQsbLayout) this.argument;
                int i3 = AllAppsQsbLayout.sState;
                ((AllAppsQsbLayout) this.receiver).onClick(allAppsQsbLayout);
                return;
            case 1:
                ViewTranslationHelper.applyResponses((TranslationCallback) this.receiver, (LongSparseArray) this.argument);
                return;
            case 2:
                AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet) this.receiver;
                ItemInfo itemInfo = (ItemInfo) this.argument;
                new DelayHandler(appInfoBottomSheet.getContext(), i2).handle(itemInfo, null, null);
                appInfoBottomSheet.close(true);
                return;
            case 3:
                Runnable runnable = (Runnable) this.argument;
                SerialExecutor2 serialExecutor2 = (SerialExecutor2) this.receiver;
                serialExecutor2.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor2.runNext();
                }
            case 4:
                LazyHolder lazyHolder = ((LazyHost) this.receiver).holder;
                // The pending list is created on first use, so an empty holder costs no
                // allocation.
                if (lazyHolder.pending == null) {
                    lazyHolder.pending = new PendingList();
                }
                lazyHolder.pending.add((PendingItem) this.argument);
                return;
            case 5:
                int[] iArr = ButtonDropTarget.sTempCoords;
                RevealAnimator revealAnimator = (RevealAnimator) this.argument;
                ButtonDropTarget buttonDropTarget = (ButtonDropTarget) this.receiver;
                buttonDropTarget.completeDrop(revealAnimator);
                buttonDropTarget.mDropTargetBar.onDragEnd();
                buttonDropTarget.mLauncher.stateManager.goToState(DragSource.overviewState);
                return;
            case 6:
                ActivityBackPressOwner activityBackPressOwner = (ActivityBackPressOwner) this.receiver;
                NullChecks.checkNotNullParameter(activityBackPressOwner, "this$0");
                ResultType resultType = (ResultType) this.argument;
                NullChecks.checkNotNullParameter(resultType, "$dispatcher");
                ActivityBackPressOwner.attachDispatcher(activityBackPressOwner, resultType);
                return;
            case 7:
                DeferredProvider deferredProvider = (DeferredProvider) this.receiver;
                ObjectSupplier objectSupplier = (ObjectSupplier) this.argument;
                // This check runs outside the lock, so two concurrent calls can both pass it; the
                // lock only makes the handler swap and delegate assignment atomic.
                if (deferredProvider.delegate != DeferredProvider.NOT_SET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler providerHandler;
                synchronized (deferredProvider) {
                    // The handler is taken and cleared under the lock but notified outside it, so
                    // onResult runs without holding the provider's monitor.
                    providerHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = objectSupplier;
                }
                providerHandler.onResult(objectSupplier);
                return;
            case 8:
                addToLazySet();
                return;
            case 9:
                Iterator it = ((List) this.receiver).iterator();
                while (it.hasNext()) {
                    ((PredicateDispatcher) it.next()).dispatch(((DispatchEvent) this.argument).value);
                }
                return;
            case 10:
                ((CrashController) this.receiver).writeFlag((String) this.argument, Boolean.FALSE);
                return;
            case 11:
                CrashController crashController = ((CrashReportingCore) this.receiver).controller;
                Thread currentThread = Thread.currentThread();
                crashController.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = crashController.crashHandler;
                // Non-fatal events are dropped while the crash handler is handling an exception,
                // so recording one cannot interleave with fatal crash processing.
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Event timestamps are in whole seconds, e.g. 1700000123456 ms becomes
                    // 1700000123.
                    long j = currentTimeMillis / 1000;
                    String sessionId = crashController.getCurrentSessionId();
                    // Without an open session there is nowhere to persist the event, so it is
                    // logged and discarded.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    ReportingCoordinator reportingCoordinator = crashController.reportingCoordinator;
                    reportingCoordinator.getClass();
                    String concat = "Persisting non-fatal event for session ".concat(sessionId);
                    // Level 2 is Log.VERBOSE; the message is only emitted when verbose logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", concat, null);
                    }
                    reportingCoordinator.persistEvent((Exception) this.argument, currentThread, sessionId, "error", j, false);
                    return;
                }
                return;
            case 12:
                PriorityThreadFactory priorityThreadFactory = (PriorityThreadFactory) this.receiver;
                // Priority and StrictMode policy are applied on the new thread itself before the
                // task runs, since both are per-thread settings.
                Process.setThreadPriority(priorityThreadFactory.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = priorityThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 13:
                Callable callable = (Callable) this.receiver;
                PendingResult pendingResult = (PendingResultImpl) ((ResultSource) this.argument).result;
                // Any checked or unchecked exception from the callable completes the pending
                // result exceptionally instead of escaping the thread.
                try {
                    pendingResult.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    pendingResult.setException(e);
                    return;
                }
            case 14:
                TaskQueueExecutor taskQueueExecutor = (TaskQueueExecutor) this.receiver;
                NullChecks.checkNotNullParameter(taskQueueExecutor, "this$0");
                Runnable runnable2 = (Runnable) this.argument;
                NullChecks.checkNotNullParameter(runnable2, "$runnable");
                // offer() returning false means the queue refused the task; failing loudly avoids
                // silently dropping it.
                if (!((ArrayDeque) taskQueueExecutor.tasks).offer(runnable2)) {
                    throw new IllegalStateException("cannot enqueue any more runnables");
                }
                taskQueueExecutor.scheduleNext();
                return;
            case 17:
                ((Context) this.receiver).startActivity((Intent) this.argument);
                return;
            case 18:
                View view = (OverlayView) this.receiver;
                NullChecks.checkNotNull(view);
                // 8 is View.GONE, so the overlay stops taking layout space as well as being
                // hidden.
                view.setVisibility(8);
                ((Workspace) this.argument).mOverlayVisible = false;
                return;
            case 19:
                int i7 = JobInfoSchedulerService.OJtDJllZtsXo;
                ((JobInfoSchedulerService) this.receiver).jobFinished((JobParameters) this.argument, false);
                return;
            case 20:
                ModelUpdater modelUpdater = (ModelUpdater) this.receiver;
                modelUpdater.getClass();
                UpdateCallback updateCallback = new UpdateCallback(modelUpdater);
                modelUpdater.workerExecutor.execute(new UpdateTask(modelUpdater, (Collection) this.argument, updateCallback));
                return;
            case 21:
                ModelUpdater modelUpdater2 = (ModelUpdater) this.receiver;
                modelUpdater2.getClass();
                UpdateCallback updateCallback2 = new UpdateCallback(modelUpdater2);
                // Same worker hand-off as task 20, but for a single folder with mode 9.
                modelUpdater2.workerExecutor.execute(new UpdateTask(modelUpdater2, (FolderInfo) this.argument, updateCallback2, 9));
                return;
            case 22:
                NotificationPanel notificationPanel = ((PopupContainerWithArrow) this.receiver).notificationPanel;
                ArrayList arrayList3 = (ArrayList) this.argument;
                notificationPanel.getClass();
                // An empty list leaves the panel unchanged.
                if (arrayList3.isEmpty()) {
                    return;
                }
                // The first notification fills the main view; only the remaining ones go to the
                // footer.
                NotificationInfo notificationInfo = (NotificationInfo) arrayList3.get(0);
                notificationPanel.mainView.applyNotificationInfo(notificationInfo, false);
                for (int i8 = 1; i8 < arrayList3.size(); i8++) {
                    NotificationInfo notificationInfo2 = (NotificationInfo) arrayList3.get(i8);
                    NotificationFooterLayout notificationFooterLayout = notificationPanel.footer;
                    ArrayList arrayList4 = notificationFooterLayout.notifications;
                    // The footer shows at most five notifications; the rest overflow.
                    if (arrayList4.size() < 5) {
                        arrayList4.add(notificationInfo2);
                    } else {
                        notificationFooterLayout.overflow.add(notificationInfo2);
                    }
                }
                NotificationFooterLayout notificationFooterLayout2 = notificationPanel.footer;
                // The icon row is rebuilt from scratch so icons added earlier are not duplicated.
                notificationFooterLayout2.iconRow.removeAllViews();
                for (int i9 = 0; i9 < notificationFooterLayout2.notifications.size(); i9++) {
                    notificationFooterLayout2.addNotificationInfo((NotificationInfo) notificationFooterLayout2.notifications.get(i9));
                }
                View view2 = notificationFooterLayout2.overflowEllipsis;
                // The ellipsis starts as GONE (8) and becomes VISIBLE (0) only when something
                // overflowed, e.g. seven extra notifications leave two in overflow.
                if (!notificationFooterLayout2.overflow.isEmpty()) {
                    i = 0;
                }
                view2.setVisibility(i);
                return;
            case 23:
                NotificationKey fromItem = NotificationKey.fromItem((ItemInfo) this.argument);
                EventBusHolder eventBusHolder = ((Launcher) this.receiver).eventBus;
                eventBusHolder.getClass();
                // Posts an event of kind 2 keyed by this item's notification key on the launcher's
                // event bus.
                eventBusHolder.post(new BusEvent(2, fromItem));
                return;
            case 24:
                notifyListeners();
                return;
            case 25:
                ((ProfileInstallerInitializer) this.receiver).getClass();
                // From API 28 an async handler is used so the posted message is not held back by
                // synchronization barriers on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Delay is 5000 ms plus a random 0 to 999 ms, e.g. 5000 to 5999 ms, spreading the
                // profile install away from startup.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallRunnable((Context) this.argument, 1), nextInt + 5000);
                return;
            case 26:
                UploadTrigger uploadTrigger = (UploadTrigger) this.receiver;
                uploadTrigger.getClass();
                // Upload failures are swallowed so the latch below is always counted down and a
                // waiting thread is never left blocked.
                try {
                    TransportHolder transportHolder = uploadTrigger.transport;
                    // The upload is sent with the highest priority on a copy of the transport
                    // context.
                    EventPriority priority = EventPriority.HIGHEST;
                    SendContext sendContext = ((SendContext) transportHolder.context).withPriority(priority);
                    UploadRuntime.getInstance().uploader.upload(sendContext, 1);
                } catch (Exception unused) {
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            case 27:
                FontCallback fontCallback = (FontCallback) this.receiver;
                fontCallback.onTypefaceLoaded((Typeface) this.argument);
                return;
            case 28:
                ServiceConnection serviceConnection = (ServiceConnection) this.receiver;
                ComponentName componentName = (ComponentName) ((ComponentPair) this.argument).first;
                ConnectionDispatcher.dispatch(serviceConnection, componentName);
                return;
            default:
                // Reports the bound service's component as disconnected to the given connection.
                BoundService boundService = (BoundService) ((ConnectionPair) this.receiver).first;
                ((ServiceConnection) this.argument).onServiceDisconnected((ComponentName) boundService.pair.first);
                return;
        }
    }
}
