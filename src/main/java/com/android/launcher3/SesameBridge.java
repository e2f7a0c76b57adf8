package com.android.launcher3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;
import ninja.sesame.lib.bridge.v1.access.RelayActivity;
import ninja.sesame.lib.bridge.v1_1.ShortcutUsage;

public abstract class SesameBridge {

	public static SesameConnect sesameConnection = null;
	public static SesameServiceConnection serviceConnection = null;
	public static PackageChangeCallback launcherCallback;
	public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
	public static final ExecutorService threadPool = Executors.newFixedThreadPool(6, new NumberedThreadFactory(1));

	public static final AtomicInteger requestCounter = new AtomicInteger(0);


	/**
	 * Binds to the Sesame Connect service from the provided {@link Context}, with an optional
	 * callback that is told when the service could not be bound.
	 */
	public static void connect(Context context, SesameInitOnComplete onComplete) {
		try {
			Context app = context.getApplicationContext();

			/// set the icons provider authority
			IntegrationProviderContract.integrationName = app.getPackageName() + ".sesame-lib.icons";

			/// read the enabled state from prefs
			IntegrationState.enabled = IntegrationPrefs.isEnabled(app);

			// Start Sesame's blank activity
			try {
				app.startActivity(new Intent("com.teslacoilsw.BLANK_ACTIVITY")
						.setPackage("ninja.sesame.app.edge")
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
			catch (ActivityNotFoundException e) {
				Logger3.logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
			}
			catch (Throwable e) {
				Logger3.logException(e);
			}

			// Bind to the Sesame Connect service
			try {
				if (serviceConnection != null) {
					try {
						app.unbindService(serviceConnection);
					}
					catch (Throwable e) {
						Logger3.logException(e);
					}
				}
				serviceConnection = new SesameServiceConnection(app, onComplete);
				final Intent intent = new Intent().setComponent(
						new ComponentName("ninja.sesame.app.edge", "ninja.sesame.lib.bridge.v1_1.SesameConnect"));
				final boolean bound = app.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

				// A failed bind never calls onServiceConnected, so the caller is told about the
				// disconnect here instead.
				if (!bound && onComplete != null) {
					onComplete.onDisconnect();
				}
			}
			catch (Throwable e) {
				Logger3.logException(e);
			}

			// Register a launcher apps callback, replacing any previous one
			try {
				LauncherApps launcher = (LauncherApps) app.getSystemService(Context.LAUNCHER_APPS_SERVICE);
				if (launcher != null) {
					// The previous callback is unregistered first, so repeated connect calls do
					// not leave several callbacks registered at once.
					if (launcherCallback != null) {
						try {
							launcher.unregisterCallback(launcherCallback);
						}
						catch (Throwable e) {
							// ignore
						}
					}
					launcherCallback = new PackageChangeCallback(app);
					launcher.registerCallback(launcherCallback);
				}
			}
			catch (Throwable e) {
				Logger3.logException(e);
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	public static void disconnect(Context context) {
		try {
			Context app = context.getApplicationContext();

			// Unbind from the Sesame Connect service
			try {
				// serviceConnection may be null if connect was never called; the resulting
				// exception is caught and logged.
				app.unbindService(serviceConnection);
			}
			catch (Throwable e) {
				Logger3.logException(e);
			}

			sesameConnection = null;
			// The callback is fired before the connection reference is cleared, because it is
			// reached through that reference.
			if (serviceConnection != null && serviceConnection.onComplete != null) {
				serviceConnection.onComplete.onDisconnect();
			}
			serviceConnection = null;

			LauncherApps launcher = (LauncherApps) app.getSystemService(Context.LAUNCHER_APPS_SERVICE);
			if (launcher != null && launcherCallback != null) {
				try {
					launcher.unregisterCallback(launcherCallback);
				}
				catch (Throwable e) {
					// ignore
				}
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	/**
	 * @return true if the Sesame Connect service is currently connected; false otherwise
	 */
	public static boolean isConnected() {
		try {
			return sesameConnection != null;
		}
		catch (Throwable e) {
			Logger3.logException(e);
			return false;
		}
	}

	/**
	 * Intent that opens Sesame's integration configuration.
	 */
	public static Intent configIntegrationIntent() {
		return new Intent("ninja.sesame.app.action.CONFIG_INTEGRATION")
				.setPackage("ninja.sesame.app.edge")
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/**
	 * Starts the activity that confirms this integration.
	 *
	 * @param context
	 * 		any {@link Context}, eg. an Activity for UI operations
	 */
	public static void startConfirmIntegration(Context context) {
		try {
			context.startActivity(new Intent(context, IntegrationActivity.class)
					.setAction("ninja.sesame.lib.bridge.v1.action.CONFIRM_INTEGRATION")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	/**
	 * Enables or disables the integration from any {@link Context}.
	 *
	 * @param context
	 * 		any {@link Context}
	 * @param newValue
	 * 		true to enable; false to disable
	 * @param onComplete
	 * 		optional callback
	 */
	public static void enableIntegration(Context context, boolean newValue, IntegrationOnComplete onComplete) {
		try {
			IntegrationPrefs.setEnabled(context, newValue);
			IntegrationState.enabled = newValue;

			// The callback is kept in shared state so IntegrationActivity can report back after
			// the activity finishes. A later call replaces it.
			IntegrationState.onComplete = onComplete;
			Intent i = new Intent(context, IntegrationActivity.class)
					.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION")
					.putExtra("package", context.getPackageName())
					.putExtra("isIntegrationEnabled", newValue);

			// Starting an activity from a non-Activity context requires NEW_TASK.
			if (!(context instanceof Activity)) {
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}

			context.startActivity(i);
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	/**
	 * Re-reads the integration state from prefs and, if enabled there, from Sesame's provider.
	 * Disables the integration locally if the provider does not report it enabled.
	 *
	 * @param context
	 * 		any {@link Context}
	 *
	 * @return true if the integration is enabled in both places
	 */
	public static boolean refreshIntegrationState(Context context) {
		try {
			boolean isEnabledInPrefs = IntegrationPrefs.isEnabled(context);
			// The provider is only queried when the prefs say enabled. Short-circuiting here
			// avoids a cross-process query when the integration is off.
			boolean isEnabledInProvider = isEnabledInPrefs && isIntegrationEnabledInProvider(context);
			IntegrationState.enabled = isEnabledInPrefs;

			// If the prefs say enabled but the provider does not agree, the local prefs are
			// switched off so both sides match.
			if (isEnabledInPrefs && !isEnabledInProvider) {
				IntegrationPrefs.setEnabled(context, false);
				IntegrationState.enabled = false;
			}

			return isEnabledInPrefs && isEnabledInProvider;
		}
		catch (Throwable e) {
			Logger3.logException(e);
			return false;
		}
	}

	public static boolean isIntegrationEnabledInProvider(Context context) {
		Cursor cursor = null;
		try {
			String selfPkg = context.getPackageName();
			Uri uri = IntegrationProviderContract.integrationUri
					.buildUpon()
					.appendQueryParameter("package", selfPkg)
					.build();
			ContentResolver resolver = context.getContentResolver();

			cursor = resolver.query(uri, null, null, null, null);
			// Only the first row is read. If there is no cursor or no row, the result is treated
			// as not enabled.
			if (cursor != null && cursor.moveToNext()) {
				// ensure the returned package is the one we expect
				String recPkg = cursor.getString(cursor.getColumnIndex("package"));
				// A row reporting a different package is rejected, so another package's state is
				// never taken as ours.
				if (!TextUtils.equals(selfPkg, recPkg)) {
					Logger3.logWarning(
							"Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s",
							selfPkg, recPkg);

					return false;
				}

				String recIntegStr = cursor.getString(cursor.getColumnIndex("enabled"));
				// parseBoolean gives false for null or for any text other than "true"
				// (case-insensitive).
				return Boolean.parseBoolean(recIntegStr);
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
		finally {
			try {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
			}
			catch (Throwable e) {
				// ignore
			}
		}

		return false;
	}

	/**
	 * Reloads the locally cached set of package names from the Sesame Connect service.
	 */
	public static void reloadPackageSet() {
		try {
			if (!isConnected() || !IntegrationState.enabled) {
				return;
			}

			// The connection is copied into a local because the static field can be set to null by
			// disconnect between the check and its use.
			SesameConnect c = sesameConnection;
			if (c == null) {
				return;
			}

			System.nanoTime();
			SesameConnectProxy proxy = (SesameConnectProxy) c;
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			ArrayList<String> keys;
			try {
				data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
				// Transaction code 6 on the raw binder returns the list of package keys. The code
				// and the interface token have to match what the remote side expects, or the call
				// fails or reads the wrong reply.
				proxy.remote.transact(6, data, reply, 0);
				// This rethrows any exception the remote side wrote into the reply. It must run
				// before the reply is read, so the list is never parsed from an error reply.
				reply.readException();
				keys = reply.createStringArrayList();
			}
			finally {
				reply.recycle();
				data.recycle();
			}
			System.nanoTime();

			// The shared key set is cleared and refilled in place, not replaced. If the remote
			// call fails, the earlier contents are left untouched.
			TreeSet ks = IntegrationState.pendingKeys;
			ks.clear();
			ks.addAll(keys);
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	public static ArrayList getShortcutUsages(
			long minLastOpened, long maxLastOpened, int limit, String[] userTypes)
	{
		try {
			if (!isConnected() || !IntegrationState.enabled) {
				return null;
			}

			Bundle bundle = ((SesameConnectProxy) sesameConnection).getUsageStats(
					minLastOpened, maxLastOpened, limit, userTypes);

			// The class loader must be set before unparcelling. Without it, SesameShortcut cannot
			// be resolved from the bundle.
			bundle.setClassLoader(SesameShortcut.class.getClassLoader());

			Parcelable[] parcels = bundle.getParcelableArray("shortcuts");
			// This copy turns the Parcelable array into a typed array. It throws if any element is
			// not a SesameShortcut, and that is caught below as a null return.
			SesameShortcut[] shortcuts =
					Arrays.copyOf(parcels, parcels.length, SesameShortcut[].class);
			int[] openCounts = bundle.getIntArray("openCounts");
			long[] lastOpeneds = bundle.getLongArray("lastOpens");

			ArrayList<ShortcutUsage> usages = new ArrayList<>(shortcuts.length);
			// The three arrays are paired by index, so they must all have the same length. A
			// shorter count array throws and makes the whole call return null.
			for (int i = 0; i < shortcuts.length; i ++) {
				ShortcutUsage usage = new ShortcutUsage();
				usage.shortcut = shortcuts[i];
				usage.openCount = openCounts[i];
				usage.lastOpened = lastOpeneds[i];

				usages.add(usage);
			}

			return usages;
		}
		catch (Throwable t) {
			Logger3.logException(t);
			return null;
		}
	}

	public static void startAsyncTask(Context context, String methodName) {
		if (!isConnected() || !IntegrationState.enabled) {
			return;
		}

		// Integration tasks run one at a time on the single-thread executor, so they execute in
		// the order they were submitted.
		AsyncTask task = new AsyncIntegrationTask(context, methodName);
		task.executeOnExecutor(singleExecutor, new Void[0]);
	}

	public static ArrayList getComponentShortcuts(
			ComponentName component, boolean includeTemp, int limit) {
		ArrayList shortcuts = new ArrayList<>();
		if (!isConnected() || !IntegrationState.enabled) {
			return shortcuts;
		}

		try {
			String[] types = includeTemp ? new String[]{ "deepLink", "tempDeepLink", "contact" }
					: new String[]{ "deepLink", "contact" };
			return ((SesameConnectProxy) sesameConnection).queryShortcuts(component, limit, types);
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return shortcuts;
	}

	public static ArrayList getDeepLinkShortcutsForPackage(
			String packageName, boolean isEditing, int limit)
	{
		ArrayList hits = new ArrayList<>();
		if (!isConnected() || !IntegrationState.enabled) {
			return hits;
		}

		try {
			String[] types = isEditing ? new String[]{ "deepLink", "tempDeepLink", "contact" }
					: new String[]{ "deepLink", "contact" };
			return ((SesameConnectProxy) sesameConnection).getShortcuts(packageName, limit, types);
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return hits;
	}

	public static Intent openSettingsIntent(String pkgName) {
		if (!isConnected() || !IntegrationState.enabled) {
			return null;
		}

		try {
			System.nanoTime();
			TreeSet keys = IntegrationState.pendingKeys;
			// An empty key set is loaded lazily. Because the set is refilled in place, the local
			// reference sees the reloaded keys.
			if (keys.isEmpty()) {
				reloadPackageSet();
			}
			boolean contains = keys.contains(pkgName);
			System.nanoTime();

			// A settings intent is only produced for packages Sesame reports as known.
			if (!contains) {
				return null;
			}

			return new Intent("ninja.sesame.app.action.OPEN_SETTINGS")
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					.setPackage("ninja.sesame.app.edge")
					.putExtra("package", pkgName);
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return null;
	}

	public static ArrayList getAppComponents(int limit) {
		ArrayList hits = new ArrayList<>();
		if (!isConnected() || !IntegrationState.enabled) {
			return hits;
		}

		try {
			String[] appType = new String[]{ "appComponent" };
			return ((SesameConnectProxy) sesameConnection).getShortcuts(null, limit, appType);
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return hits;
	}

	public static void saveDialogParams(
			Context app, int width, int height, int paddingPx, int textSizePx) {
		try {
			// The values are stored as comma-separated text in the order width, height, padding,
			// text size. For example, 300x200, padding 16, text 14 is stored as "300,200,16,14".
			String params = String.valueOf(width)
					+ ","
					+ String.valueOf(height)
					+ ","
					+ String.valueOf(paddingPx)
					+ ","
					+ String.valueOf(textSizePx);

			// The prefs and editor are created lazily and reused. commit() writes synchronously.
			if (IntegrationPrefs.editor == null) {
				if (IntegrationPrefs.prefs == null) {
					IntegrationPrefs.prefs = app.getSharedPreferences("sesame_lib_prefs", 0);
				}
				IntegrationPrefs.editor = IntegrationPrefs.prefs.edit();
			}
			IntegrationPrefs.editor.putString("customIntegrationDialogParams", params).commit();
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	/**
	 * Launches the given shortcut action through Sesame and reports the launch back to it.
	 *
	 * @param context
	 * 		Any non-null Context
	 * @param action
	 * 		the action to launch
	 *
	 * @return
	 * 		true if a shortcut has been launched; false otherwise, including for errors
	 */
	public static boolean launchShortcut(Context context, final ShortcutAction action) {
		boolean launched = false;
		if (!isConnected() || !IntegrationState.enabled) {
			return launched;
		}

		try {
			Intent i = ((SesameConnectProxy) sesameConnection).createIntent(action);
			if (i == null) {
				return false;
			}

			final ComponentName cn = i.getComponent();
			final ComponentName relay = new ComponentName(context, RelayActivity.class);

			final String iAction = i.getAction();
			final String iRelayType = i.getStringExtra("relay_type");

			final boolean matchesRelayComponent = Objects.equals(cn, relay);
			final boolean matchesRelayAction = TextUtils.equals(iAction, "ninja.sesame.lib.bridge.v1.action.RELAY");
			final boolean matchesRelayType = TextUtils.equals(iRelayType, "shortcutInfo");

			// The intent is only handed to RelayLauncher when it is aimed at our own relay
			// activity and both the action and relay type match. Every other intent is started
			// directly.
			if (matchesRelayComponent && matchesRelayAction && matchesRelayType) {
				launched = RelayLauncher.launch(context, i);
			}
			else {
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				context.startActivity(i);

				// if no ActivityNotFoundException, intent was launched without issue
				launched = true;
			}

			// Sesame is only told about the action after a successful launch, so a failed launch
			// is not counted as usage.
			if (launched) {
				((SesameConnectProxy) sesameConnection).performAction(action);
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return launched;
	}

	public static void resetUsage() {
		try {
			if (!isConnected() || !IntegrationState.enabled) {
				return;
			}

			SesameConnectProxy proxy = (SesameConnectProxy) sesameConnection;
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
				// Transaction code 11 resets usage data. It sends only the interface token and
				// expects no payload back, apart from a possible exception.
				proxy.remote.transact(11, data, reply, 0);
				reply.readException();
			}
			finally {
				reply.recycle();
				data.recycle();
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}
	}

	/**
	 * Free-text search over apps, shortcuts and quick search actions, with optional asynchronous
	 * suggestions.
	 *
	 * @param term
	 * 		the non-null search term; it is trimmed before use
	 * @param maxAppResults
	 * 		a negative value will retrieve all results
	 * @param maxShortcutResults
	 * 		a negative value will retrieve all results
	 * @param maxSuggestResults
	 * 		a negative value will retrieve all results
	 *
	 * @return
	 * 		the results; empty if not connected, the term is empty, nothing was requested or
	 * 		there is an error
	 */
	public static SearchResults search(
			final String term,
			final int maxAppResults,
			final int maxShortcutResults,
			final boolean includeQuickSearchActions,
			final SuggestOnComplete suggestOnComplete,
			final int maxSuggestResults) {
		final SearchResults out = new SearchResults();
		// Each call takes a distinct, increasing iteration number from the shared counter, so a
		// suggestion callback can be matched to the search that started it even when several
		// searches run at once.
		out.iter = requestCounter.getAndIncrement();
		// The term must be non-null, or trim() throws before any check. The trimmed term is what
		// gets queried and what is stored in the results.
		out.queryTerm = term.trim();
		// Negative limits become Integer.MAX_VALUE, meaning "all results"; zero stays zero and
		// means "not requested". For example, -1 becomes 2147483647, while 0 skips that list.
		final int qAppResults = maxAppResults >= 0 ? maxAppResults : Integer.MAX_VALUE;
		final int qShortcutResults = maxShortcutResults >= 0 ? maxShortcutResults : Integer.MAX_VALUE;
		final int qSuggestResults = maxSuggestResults >= 0 ? maxSuggestResults : Integer.MAX_VALUE;

		if (!isConnected() || !IntegrationState.enabled) {
			return out;
		}

		if (TextUtils.isEmpty(out.queryTerm)) {
			return out;
		}

		boolean appsRequested = qAppResults != 0;
		boolean deepLinksRequested = qShortcutResults != 0;
		boolean quickSearchRequested = includeQuickSearchActions;
		// Suggestions only count as requested when there is also a callback to deliver them to. A
		// positive limit with a null callback requests nothing.
		boolean suggestionsRequested = qSuggestResults != 0 && suggestOnComplete != null;

		// no request for any of the "real" result lists
		if (!appsRequested && !deepLinksRequested && !quickSearchRequested) {
			// nor any request for suggestions
			if (!suggestionsRequested) {
				// nothing to query, so return the empty results
				return out;
			}
		}

		try {
			// The positive-limit checks here match the requested flags above, because every limit
			// has already been normalised to zero or more.
			if (qAppResults > 0) {
				String[] packageFilter = new String[]{
						"appComponent" };
				List appResults = ((SesameConnectProxy) sesameConnection).getPinnedShortcuts(
						out.queryTerm, qAppResults, packageFilter);

				out.appResults.addAll(appResults);
			}

			if (qShortcutResults > 0) {
				String[] deepLinkFilter = new String[]{
						"deepLink",
						"tempDeepLink",
						"contact" };
				List shortcutResults = ((SesameConnectProxy) sesameConnection).getPinnedShortcuts(
						out.queryTerm, qShortcutResults, deepLinkFilter);

				out.shortcutResults.addAll(shortcutResults);
			}

			if (quickSearchRequested) {
				List quickSearchResults = ((SesameConnectProxy) sesameConnection).getShortcutsByTag(
						out.queryTerm);

				out.quickSearchResults.addAll(quickSearchResults);
			}

			// The suggest task runs on the six-thread pool and fills results later through the
			// callback. Any exception it throws is not caught by the try block here.
			if (suggestOnComplete != null && qSuggestResults > 0) {
				// this task will finish on its own; callers should not
				// interact with it once started
				SuggestTask suggestTask = new SuggestTask(
						out, suggestOnComplete, qSuggestResults);
				suggestTask.executeOnExecutor(threadPool, new Void[0]);
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return out;
	}

	/**
	 * Looks up the platform {@link android.content.pm.ShortcutInfo} that backs a Sesame deep link
	 * shortcut.
	 *
	 * @param context
	 * 		any non-null {@link Context} instance
	 * @param shortcut
	 * 		the shortcut object you would like to convert
	 *
	 * @return
	 * 		null below Build.VERSION_CODES.N_MR1, for any {@link Throwable}, or if no such shortcut
	 * 		exists, otherwise a non-null instance
	 */
	public static android.content.pm.ShortcutInfo toShortcutInfo(Context context, final SesameShortcut shortcut) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) { // pre-7.1
			return null;
		}

		try {
			if (!isConnected() || !IntegrationState.enabled) {
				return null;
			}

			BaseBundle bundle = ((SesameConnectProxy) sesameConnection).getShortcutInfo(shortcut);
			// Only deep-link shortcut info can be mapped to a platform ShortcutInfo; any other
			// type gives null.
			if (!TextUtils.equals(bundle.getString("type"), "DEEP_LINK_SHORTCUT_INFO")) {
				return null;
			}

			String activityComponent = bundle.getString("activityComponent");
			String shortcutId = bundle.getString("shortcutId");
			if (TextUtils.isEmpty(activityComponent) || TextUtils.isEmpty(shortcutId)) {
				return null;
			}

			// Both fields were checked as non-empty above. A malformed component string still
			// returns null here, and the resulting exception is caught below.
			ComponentName component = ComponentName.unflattenFromString(activityComponent);
			String packageName = component.getPackageName();

			LauncherApps apps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);

			ShortcutApiCompat.noop();
			LauncherApps.ShortcutQuery query = ShortcutApiCompat.newShortcutQuery();
			ShortcutApiCompat.setDefaultQueryFlags(query);
			ShortcutApiCompat.setQueryPackage(query, packageName);
			ShortcutApiCompat.setQueryActivity(query, component);
			ShortcutApiCompat.setShortcutIds(query, Collections.singletonList(shortcutId));

			List infoList = ShortcutApiCompat.getShortcuts(apps, query, android.os.Process.myUserHandle());
			// Only the first match is returned; the query filters by a single id.
			if (infoList != null && !infoList.isEmpty()) {
				return ShortcutApiCompat.castToShortcutInfo(infoList.get(0));
			}
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return null;
	}

	/**
	 * Attaches a PendingIntent for this package to the given intent under "packageAuth", so the
	 * receiver can identify the calling package.
	 */
	public static Intent withPackageAuth(Context context, Intent intent) {
		try {
			// The PendingIntent wraps the same intent it is attached to, and it is created before
			// being put in as an extra.
			intent.putExtra("packageAuth", PendingIntent.getActivity(
					context.getApplicationContext(), 0, intent, 0));
		}
		catch (Throwable e) {
			Logger3.logException(e);
		}

		return intent;
	}
}
