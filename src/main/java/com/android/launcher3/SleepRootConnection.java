/*
 * Keeps one static handle to a root-process sleep service. bind starts a RootService binding with
 * the shared INSTANCE as its connection, and the connection callbacks publish or clear the handle
 * in sleepRoot. Callers read sleepRoot and treat null as not connected. connectIfRoot binds only
 * when the screen-lock preference selects ROOT mode.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.topjohnwu.superuser.ipc.RootService;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

public final class SleepRootConnection implements ServiceConnection {
	/**
	 * Set by onServiceConnected and cleared by onServiceDisconnected; shared by every user of the
	 * class.
	 */
	public static RefreshListener sleepRoot;

	public static final SleepRootConnection INSTANCE = new SleepRootConnection();

	public static final void connectIfRoot(ProjektLauncher activity) {
		HashSet set = App.pendingPackages;
		if (LauncherHelper.getPrefsHolder().getScreenLockMode() == ScreenLockMode.ROOT) {
			bind(activity);
		}
	}

	public static final void bind(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Skips binding while a handle exists; after a disconnect the field is null again, so the
		// next call rebinds.
		if (sleepRoot == null) {
			RootService.bind(new Intent(context, SleepRootService.class), INSTANCE);
		}
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(service, "service");
		int noFlags = SleepRootProcessStub.NO_FLAGS;
		// Returns the service object itself only when it lives in this process; otherwise the
		// result is null or an unrelated type, and the raw binder is wrapped in a SleepRootProxy
		// that forwards calls across processes.
		IInterface queryLocalInterface = service.queryLocalInterface("projekt.launcher.gestures.sleep.ISleepRootProcess");
		if (queryLocalInterface == null || !(queryLocalInterface instanceof RefreshListener)) {
			SleepRootProxy sleepRootProxy = new SleepRootProxy();
			queryLocalInterface = sleepRootProxy;
			sleepRootProxy.mRemote = service;
		}
		sleepRoot = (RefreshListener) queryLocalInterface;
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		Intrinsics.checkNotNullParameter(name, "name");
		sleepRoot = null;
	}
}
