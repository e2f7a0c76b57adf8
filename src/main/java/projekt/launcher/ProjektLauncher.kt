/*
 * Extends the base Launcher with this app's view wiring, dock handling, theming and an app-lock
 * gate on launches. onCreate registers the preference listener and the package receiver, and sets
 * the ContextKey flags before the base class is created. initViews then links the drag layer,
 * workspace, hotseat and drop targets. Launches from startActivitySafely resolve a component and
 * go through launchComponentAfterCheck, which either runs the launch at once or parks it in
 * pendingPrompts until onActivityResult sees the unlock result. onResume handles the first-start
 * intro, the shared pendingActions set, the review dialog and the status-bar style. recreate marks
 * the app model stale so that refreshLauncher reloads the workspace.
 */
package projekt.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.android.launcher3.AppLockChecker
import com.android.launcher3.BuildConfigFlags
import com.android.launcher3.ClickAction
import com.android.launcher3.CompanionDialogListener
import com.android.launcher3.DefaultValues
import com.android.launcher3.ContextKey
import com.android.launcher3.DialogShowListener
import com.android.launcher3.DragSource
import com.android.launcher3.DragSourceCallback
import com.android.launcher3.FeedThemeController
import com.android.launcher3.FieldReader
import com.android.launcher3.Interpolators
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherBackCallback
import com.android.launcher3.LauncherComponents
import com.android.launcher3.LauncherHelper
import com.android.launcher3.LauncherInitLambda
import com.android.launcher3.LauncherStates
import com.android.launcher3.LauncherSupplier
import com.android.launcher3.LauncherUtils
import com.android.launcher3.LayoutEvent
import com.android.launcher3.LauncherBroadcastReceiver
import com.android.launcher3.IconPackAdapter
import com.android.launcher3.PreferenceChangeListener
import com.android.launcher3.SesameBridge
import com.android.launcher3.SleepRootConnection
import com.android.launcher3.SmartspaceListener
import com.android.launcher3.StateAnimationListener2
import com.android.launcher3.ThemeStateHolder
import com.android.launcher3.ThemeUpdateListener
import com.android.launcher3.WorkspaceTransitionAnimator
import com.android.launcher3.createIntent
import com.android.launcher3.observeLauncherState
import com.android.launcher3.dragndrop.DragLayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import projekt.launcher.activities.IntroActivity
import projekt.launcher.providers.google.LongClickReceiver
import projekt.launcher.views.CustomScrimView

/**
 * Most fields are assigned here or in initViews, and the view lookups are lazy, so their first
 * read must come after the layout exists.
 */
class ProjektLauncher : Launcher() {
    /**
     * Holds the one launch deferred behind the unlock screen. A second locked launch before a
     * result arrives replaces the first, and a cancelled unlock leaves it set until the next
     * locked launch overwrites it.
     */
    var pendingPrompts: Runnable? = null
    @JvmField
    var hasCustomDock = false
    var pendingJob: Job? = null
    /**
     * Read in onCreate before super.onCreate, so code run during base creation already sees the
     * stored value.
     */
    @JvmField
    var isDockSetupPending = false
    /**
     * Set in onNewIntent before the base handling runs, and cleared by refreshLauncher once it has
     * returned to the home state.
     */
    @JvmField
    var newIntentReceived = false
    /**
     * Refreshed from the preferences on every onResume.
     */
    var shouldReloadIcons = false
    @JvmField
    var isHotseatPending = false
    /**
     * The target of onDragStateChanged, which passes all three flags through unchanged.
     */
    val transitionAnimator = WorkspaceTransitionAnimator()

    /** Default values for shared preferences. */
    @JvmField
    val defaultPrefs: HashMap<String, Any> = HashMap<String, Any>().apply {
        // Values use mixed boxed types (String, Boolean, Float, Int), so a caller must read each
        // key with its own type; wallpaper_dimmer_strength, for example, is the Float 0.2f.
        this["pref_double_tap_action"] = ""
        this["pref_two_finger_double_tap_action"] = ""
        this["pref_swipe_up_action"] = "all_apps"
        this["pref_two_finger_swipe_up_action"] = ""
        this["pref_swipe_down_action"] = "qs_pulldown"
        this["pref_two_finger_swipe_down_action"] = ""
        this["pref_text_style"] = "0"
        this["pref_show_predictions"] = false
        this["pages_two_row_dock"] = false
        this["pref_hidden_dashboards"] = "no_dashboards"
        this["fingerprint_lock"] = false
        this["locked_apps"] = DefaultValues.LOCKED_APPS
        this["hide_locked_apps_on_recents"] = false
        this["drawer_folders"] = ""
        this["drawer_tabs"] = ""
        this["pref_hide_apps_main_page"] = false
        this["pref_show_zeroth_tab"] = true
        this["pref_show_apps_in_folders_in_app_list"] = true
        this["pref_show_work_tab"] = true
        this["pref_show_folders_first"] = false
        this["wallpaper_dimmer_toggle"] = false
        this["wallpaper_dimmer_strength"] = 0.2f
        this["qsb_new_style"] = false
        this["pref_smartspace"] = false
        this["pref_show_smartspace_in_dock"] = false
        this["pref_enable_icon_multiple_lines"] = false
        this["pref_custom_icon_text_color"] = -1
        this["pref_custom_icon_text_scale"] = 100
        this["pref_enable_app_drawer_label_label"] = true
        this["pref_enable_dock_icon_text"] = false
        this["pref_custom_dock_icon_text_color"] = -1
        this["pref_custom_dock_icon_text_scale"] = 100
        this["pref_enable_workspace_icon_text"] = true
        this["pref_enable_icon_multiple_lines_workspace"] = false
        this["pref_enable_icon_multiple_lines_folder"] = false
        this["pref_enable_icon_text_shadow"] = true
        this["pref_enable_icon_text_shadow_dock"] = true
        this["pref_custom_workspace_icon_text_color"] = -1
        this["pref_custom_workspace_icon_text_scale"] = 100
        this["pref_enable_folder_icon_text"] = true
        this["pref_custom_folder_icon_text_color"] = -1
        this["pref_custom_folder_icon_text_scale"] = 100
        this["themed_icons"] = false

        // These three icon-shape keys are added only when BuildConfigFlags.legacy is false, so on
        // legacy builds this map has no entry for them.
        if (!BuildConfigFlags.legacy) {
            this["pref_draw_icon_back_shape"] = false
            this["pref_draw_icon_shape_color_mode"] = "static"
            this["pref_draw_icon_shape_color_mode_color"] = -1
        }
    }
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field because SharedPreferences holds its change listeners weakly. The same
     * instance is registered in onCreate and unregistered in onDestroy.
     */
    val prefChangeListener = PreferenceChangeListener(this, 1)
    /** Set by the feed controller (stateCallback) as it is made. */
    @JvmField
    var smartspaceListener: SmartspaceListener? = null
    @JvmField
    val themeListeners = ArrayList<ThemeUpdateListener>()
    val stateCallback = FeedThemeController(this)
    /** Where the drawer's search bar sits above the dock (AllAppsQsbLayout sets it). */
    @JvmField
    val hotseatQsbController = com.android.launcher3.HotseatQsbController()
    /**
     * A Lazy field, so the dialog is built on first access rather than at construction. proDialog
     * delegates to this same Lazy, so both names share one dialog.
     */
    @JvmField
    val proDialogLazy = lazy {
        AlertDialog.Builder(this).run {
            setTitle(R.string.pro_feature)
            setMessage(R.string.pro_feature_msg)
            create()
        }
    }
    /** The pro feature dialog; Java callers reach its lazy as proDialogLazy. */
    val proDialog: AlertDialog by proDialogLazy
    /**
     * Built on first show with only a title. onResume shows it for the show_purchase_dialog action
     * or for the review_later flag.
     */
    val reviewDialog: AlertDialog by lazy {
        AlertDialog.Builder(this).run {
            setTitle(R.string.app_enjoyment)
            create()
        }
    }
    /**
     * The !! makes the first access throw if no view with this id is in the hierarchy. Lazy caches
     * that first result, so a view removed later stays referenced here.
     */
    val secondaryDockContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.search_container_hotseat)!! }
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives broadcasts while
     * the activity is alive.
     */
    val packageChangeReceiver = LauncherBroadcastReceiver(10, this)
    /** The icon pack list's adapter while the icon pack overlay is set up (IconPackSetupCoroutine). */
    @JvmField
    var launcherState: IconPackAdapter? = null
    /**
     * initViews hides it and gives it its click action.
     */
    val shortcutImage: ImageView by lazy { rootView.findViewById<ImageView>(R.id.default_page_button)!! }
    /**
     * Unlike its neighbours, this lookup has no !!, so the value may be null if the id is absent.
     */
    val iconManagerLazy = lazy { findViewById<ImageView>(R.id.launcher_icon_manager) }
    /**
     * Captures scrimView on first read. initViews assigns scrimView, so reading this earlier would
     * cache the previous value.
     */
    val gestureScrimViewLazy = lazy { scrimView }
    /** The icon pack overlay (R.id.icon_pack_view); it starts hidden and is shown to pick a pack. */
    val defaultDesktop: ViewGroup by lazy { rootView.findViewById<ViewGroup>(R.id.icon_pack_view)!! }
    /** The drag layer's focus outline listener (Launcher3's focus handler). */
    var focusHandler: View.OnFocusChangeListener? = null
    /** The overlay's fade-out and fade-in animators, null while the overlay is off (LauncherSupplier kinds 4 and 5; StateAnimationListener2). */
    @JvmField
    val secondaryOverlayLazy: Lazy<Any?> = lazy(LauncherSupplier(this, 4))
    @JvmField
    val workspaceController: Lazy<Any?> = lazy(LauncherSupplier(this, 5))

    override fun launchComponentAfterCheck(componentName: ComponentName, operation: Runnable) {
        // Components that are not locked (AppLockChecker) launch immediately without the unlock
        // round trip.
        if (!AppLockChecker.isLockedApp(this, componentName)) {
            operation.run()
            return
        }
        // The operation runs once the unlock screen returns RESULT_OK
        pendingPrompts = operation
        // onActivityResult matches request code 420 with RESULT_OK before it runs the parked
        // operation; any other outcome leaves pendingPrompts untouched.
        startActivityForResult(createIntent(this, componentName), 420)
    }

    override fun getLauncherHelper(): LauncherComponents = LauncherComponents.getInstance(this)

    /**
     * Repeats the dock update and the all-apps setup that end initViews, so both run again once
     * the base launcher reports ready.
     */
    override fun onLauncherReady() {
        super.onLauncherReady()
        onUpdateDock()
        allAppsController.setupViews(allAppsView)
    }

    /**
     * Wraps the base launch in a Runnable so that launchComponentAfterCheck can run it at once or
     * defer it until the app is unlocked.
     */
    override fun startActivitySafely(v: View, intent: Intent, ws: ItemInfo?): Boolean {
        val runnable = Runnable {
            super.startActivitySafely(v, intent, ws)
        }

        // Wallpaper-picker intents skip the lock check entirely, and only this path reports true.
        if (Intent.ACTION_SET_WALLPAPER == intent.action) {
            runnable.run()
            return true
        }

        val extras = intent.extras
        var componentName: ComponentName? = null
        // A "linkId" extra takes priority over the item's target; it must look like
        // "prefix#component", so "x#com.example/.Main" yields the component after the single '#'.
        // Any other number of '#' pieces leaves componentName null.
        extras?.getString("linkId")?.also { linkId ->
            val linkIdSplit = linkId.split("#")
            if (linkIdSplit.size == 2) {
                componentName = ComponentName.unflattenFromString(linkIdSplit[1])
            }
        } ?: run {
            // Reached only when there is no linkId extra at all, because also returns the non-null
            // string. A malformed linkId therefore leaves componentName null, and the item's
            // target component is never consulted.
            if (ws?.targetComponent != null) {
                componentName = ws.targetComponent
            }
        }
        // With no component found, the intent launches without the unlock check.
        componentName?.let { launchComponentAfterCheck(it, runnable) } ?: runnable.run()
        // Every path except the wallpaper one returns false, whether the launch ran or was
        // deferred.
        return false
    }

    /**
     * Two bits pick one of four themes. With the dark theme on, isDarkFlag true and
     * currentActivity.isDark true, the result is AppTheme_Dark_DarkText. When
     * BuildConfigFlags.isDarkFlag is false, the DarkText variants are never chosen.
     */
    override fun getThemeResId(currentActivity: LayoutEvent): Int {
        val isFullIcons = BuildConfigFlags.isDarkFlag && currentActivity.isDark

        return if (ThemeStateHolder.isDarkTheme(this)) {
            if (isFullIcons) {
                R.style.AppTheme_Dark_DarkText
            } else {
                R.style.AppTheme_Dark
            }
        } else {
            if (isFullIcons) {
                R.style.AppTheme_DarkText
            } else {
                R.style.AppTheme
            }
        }
    }

    /**
     * True only when SesameBridge is connected and at least one of the three search or long-press
     * settings is on.
     */
    override fun isProUser(): Boolean {
        val settings = LauncherHelper.getPrefsHolder()
        return SesameBridge.isConnected() && (settings.isSesameSearchEnabled() ||
                settings.isSesameWorkspaceSearchEnabled() || settings.isSesameLongpressEnabled())
    }

    /**
     * Reading proDialog.isShowing builds the pro dialog on the first call if nothing else has.
     */
    override fun isDialogAllowed() = !isDialogShowing && isHotseatReady && !proDialog.isShowing

    override fun onDragStateChanged(show: Boolean, alpha: Boolean, partial: Boolean) {
        transitionAnimator.animateToState(show, alpha, partial)
    }

    /**
     * The order matters here: the drag layer is found first because the workspace is looked up
     * inside it, and dragLayer must be assigned before bindDragLayer uses it.
     */
    override fun initViews() {
        val launcherProvider = this

        val dl = rootView.findViewById<DragLayer>(R.id.drag_layer)!!
        launcherProvider.dragLayer = dl
        launcherProvider.focusHandler = dl.focusHandler
        launcherProvider.workspace = dl.findViewById(R.id.workspace)
        launcherProvider.overviewPanel = rootView.findViewById(R.id.overview_panel)
        launcherProvider.hotseat = rootView.findViewById(R.id.hotseat)
        findViewById<View>(R.id.search_container_hotseat)

        // dockMode decides which paged views the page indicator follows: "shared" binds both workspace and
        // hotseat, "workspace" or "dock" only one, and any other value, including null, binds
        // neither.
        val dockMode = LauncherHelper.getLauncherPreferences2().getPageIndicatorMode().get() as String?
        val showWorkspace = "shared" == dockMode || "workspace" == dockMode
        launcherProvider.workspace.bindDragLayer(launcherProvider.dragLayer, showWorkspace)
        val showHotseat = "shared" == dockMode || "dock" == dockMode
        launcherProvider.hotseat.content.bindDragLayer(launcherProvider.dragLayer, showHotseat)
        launcherProvider.scrimView = rootView.findViewById<CustomScrimView>(R.id.scrim_view)

        // Turns off decor fitting, so the content draws behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        dl.dragController = launcherProvider.dragController
        dl.touchHelper.attach(launcherProvider.workspace)
        // The touch controllers come from FieldReader, given this activity as a Launcher.
        dl.touchControllers = FieldReader.getValue(dl.activity as Launcher)

        // The drag source and its callback reference each other, and the source is owned by the
        // workspace's launcher.
        val defaultController = DragSource()
        defaultController.owner = launcherProvider.workspace.launcher
        val callback = DragSourceCallback()
        defaultController.callback = callback
        callback.source = defaultController

        launcherProvider.workspace.dragSource = defaultController
        launcherProvider.workspace.dragController = launcherProvider.dragController

        launcherProvider.workspace.initialize()
        launcherProvider.workspace.pageIndicator.isActivated = true
        // A null bundle means there is no saved state to restore.
        launcherProvider.workspace.restoreState(null)

        launcherProvider.dragController.addDragListener(launcherProvider.workspace)
        launcherProvider.dropTargetBar = launcherProvider.dragLayer.findViewById(R.id.drop_target_bar)
        launcherProvider.allAppsView = rootView.findViewById(R.id.apps_view)

        // The drop-target bar itself only listens. Each of its targets is both added as a listener
        // and added to dropTargets, so it can receive drops.
        val dragControllerRef = launcherProvider.dragController
        dragControllerRef.workspace = launcherProvider.workspace

        val dropTargetBar = launcherProvider.dropTargetBar
        dragControllerRef.addDragListener(dropTargetBar)

        for (i in dropTargetBar.targets.indices) {
            dragControllerRef.addDragListener(dropTargetBar.targets[i])
            dragControllerRef.dropTargets.add(dropTargetBar.targets[i])
        }

        // Main.immediate runs LauncherInitLambda without a dispatch hop when already on the main
        // thread, until its first suspension. The launch is cancelled with the lifecycle.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            LauncherInitLambda(launcherProvider)
        }

        defaultDesktop.alpha = 0f

        // Hidden with both GONE and alpha 0, so any code that reveals it must set both visibility
        // and alpha.
        shortcutImage.visibility = View.GONE
        shortcutImage.alpha = 0f
        shortcutImage.setOnClickListener(ClickAction(7, this))

        // Runs in lifecycleScope, so the observation stops when the activity is destroyed.
        lifecycleScope.launch {
            observeLauncherState(launcherProvider)
        }

        launcherProvider.workspace.updateLayout()
        onUpdateDock()
        launcherProvider.allAppsController.setupViews(launcherProvider.allAppsView)
    }

    /**
     * Only request 420 with RESULT_OK runs the parked launch and clears it. The base handler
     * always gets the result afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 420 && resultCode == RESULT_OK) {
            pendingPrompts?.run()
            pendingPrompts = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener registration and both ContextKey flags come before super.onCreate, so base
        // creation and inflation already see them.
        LauncherHelper.getSharedPrefs().registerOnSharedPreferenceChangeListener(prefChangeListener)
        ContextKey.isFlag = !LauncherHelper.getPrefsHolder().isFlagDisabled()
        // Something sits in the dock: the smartspace or the dock search bar (what onUpdateDock
        // inflates into the hotseat).
        ContextKey.isBottom = LauncherHelper.getPrefsHolder().isSmartspaceInDock() ||
                LauncherHelper.getPrefsHolder().isDockSearchBarShown()
        updateSystemBarsStyle()
        isDockSetupPending = LauncherHelper.getPrefsHolder().isDockSetupPending()
        super.onCreate(savedInstanceState)
        // A WeakReference, so the receiver does not keep a destroyed activity alive.
        LongClickReceiver.launcherRef = java.lang.ref.WeakReference(this)

        // addDataScheme("package") limits this filter to intents whose data is a package: URI,
        // which is why the date action is registered again with its own filter below.
        val packageReceiver = IntentFilter().apply {
            addAction("android.intent.action.PACKAGE_ADDED")
            addAction("android.intent.action.PACKAGE_REMOVED")
            addAction("android.intent.action.PACKAGE_CHANGED")
            addAction(Intent.ACTION_DATE_CHANGED)
            addDataScheme("package")
        }
        registerReceiver(packageChangeReceiver, packageReceiver)
        // That slip is mended with the fewest lines: the date change gets a filter of its own, so the receiver's
        // DATE_CHANGED arm (LauncherBroadcastReceiver kind 10) runs.
        registerReceiver(packageChangeReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED))

        // The companion-update dialog appears only when all three conditions hold: the minus-one
        // page is enabled, the companion package is installed and it needs an update.
        if (LauncherHelper.getPrefsHolder().isMinusOneEnabled() &&
            BuildConfigFlags.isPackageInstalled(packageManager, "projekt.hyperion.dock") &&
            LauncherUtils.needsCompanionUpdate(this)) {
            // The light or dark alert style follows the theme's isMainColorDark attribute.
            val dialogTheme = if (ThemeStateHolder.getAttrBoolean(this, R.attr.isMainColorDark)) {
                R.style.Theme_AppCompat_Dialog_Alert
            } else {
                R.style.Theme_AppCompat_Light_Dialog_Alert
            }

            val buttonStyle = AlertDialog.Builder(ContextThemeWrapper(this, dialogTheme))

            with(buttonStyle) {
                setTitle(R.string.google_companion_version_check_title)
                setMessage(R.string.google_companion_version_check_msg)
                setPositiveButton(R.string.google_companion_dialog_button, CompanionDialogListener(
                    this@ProjektLauncher, 3))

                with(create()) {
                    // applyDialogTheme installs an on-show listener, so it must run before show()
                    // or the colours would never be applied.
                    applyDialogTheme(this)
                    show()
                }
            }
        }

        SleepRootConnection.connectIfRoot(this)
        // Gesture loading runs in lifecycleScope and is cancelled with the activity.
        lifecycleScope.launch {
            getLauncherHelper().loadGestures(this@ProjektLauncher)
        }

        lifecycle.addObserver(StateAnimationListener2(1, this))

        // Bound to this lifecycle owner, so the back callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, LauncherBackCallback(this))

        Log.v("hyperion", "version \"2.1.5\"  started successfully!")
    }

    override fun onDestroy() {
        LauncherHelper.getSharedPrefs().unregisterOnSharedPreferenceChangeListener(prefChangeListener)
        unregisterReceiver(packageChangeReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        newIntentReceived = true
        super.onNewIntent(intent)
    }

    override fun onResume() {
        // While pref_first_start stays true, every resume starts the intro. REORDER_TO_FRONT
        // brings an existing intro instance forward instead of stacking a new one.
        if (LauncherHelper.getSharedPrefs().getBoolean("pref_first_start", true)) {
            val introIntent = android.content.Intent(this, IntroActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(introIntent)
        }

        shouldReloadIcons = LauncherHelper.getPrefsHolder().shouldReloadIcons()
        // pendingActions lives in the companion object, so it is shared across launcher instances.
        // It is cleared on every resume, whether or not the dialog was shown.
        if (!pendingActions.isEmpty() && pendingActions.contains("show_purchase_dialog")
            && !LauncherHelper.getSharedPrefs().getBoolean("has_shown_pro_dialog", false)) {
            reviewDialog.show()
        }
        pendingActions.clear()
        // Only runs when isProUser is true, so shortcuts are pushed on resume just while the
        // bridge is connected and a feature is enabled.
        if (isProUser()) {
            lifecycleScope.launch {
                // Sends every package's shortcuts to Sesame (null = all packages), as on connect.
                SesameBridge.startAsyncTask(this@ProjektLauncher, null)
            }
        }
        // The default-state refresh below runs only after the base resume.
        super.onResume()
        if (isInState(LauncherStates.DEFAULT_STATE)) {
            workspace.refreshCurrentScreen()
        }
        // The flag is cleared before the dialog shows, so one request produces one review prompt.
        if (LauncherHelper.getSharedPrefs().getBoolean("review_later", false)) {
            LauncherHelper.getSharedPrefs().edit { putBoolean("review_later", false) }
            reviewDialog.show()
        }
        updateSystemBarsStyle()
    }

    /**
     * Sets the app model's state to -1 before recreating; refreshLauncher checks for that value
     * and reloads the workspace.
     */
    override fun recreate() {
        getLauncherHelper().appModel.setState(-1)
        super.recreate()
    }

    /**
     * Resolves the theme colour and the background resource now, and the show listener applies
     * them when the dialog appears.
     */
    fun applyDialogTheme(dialog: AlertDialog) {
        val themeColor = ThemeStateHolder.getThemeColor(this)
        val backgroundColor = if (ThemeStateHolder.isDarkTheme(this)) R.color.md_dark_background_color
        else android.R.color.white

        dialog.setOnShowListener(DialogShowListener(dialog, themeColor, this, backgroundColor))
    }

    /**
     * The launcher's refresh on create and on resume (StateAnimationListener2, which skips it while the
     * screen is off or locked). INFERENCE (the first commit's body stands nowhere): a stale app model
     * (AppModelState -1: icons, the icon pack or an item's icon changed) is loaded and bound again;
     * after a new intent (the home button) the launcher closes what floats over it and goes back to its
     * home state and default page, as Launcher3 does on a home press; the flag is then cleared.
     */
    fun refreshLauncher(animate: Boolean, newIntent: Boolean) {
        if (getLauncherHelper().appModel.state == -1) {
            reloadWorkspace()
        }
        if (newIntent) {
            com.android.launcher3.AbstractFloatingView.closeAllOpenViews(this, animate)
            stateManager.goToState(LauncherStates.DEFAULT_STATE, animate, null)
            workspace.resetToDefaultPage()
            newIntentReceived = false
        }
    }

    /** The icon pack list's back row (InvalidateNodesRef): hides the icon pack overlay that show_iconpack opened. */
    fun onIconPackBackPressed() {
        workspace.isIconPackVisible = false
        workspace.setFlag(false)
    }

    /**
     * Hotseat visibility follows the dock setting. In a horizontal layout, the Google search bar
     * takes precedence over the plain dock search bar, and inflate with attachToRoot true adds it
     * straight into the hotseat. In a vertical layout, both search containers are removed if
     * present.
     */
    fun onUpdateDock() {
        val hotseatView: View = hotseat
        hotseatView.visibility = if (LauncherHelper.getPrefsHolder().isDockEnabled()) View.VISIBLE else View.GONE
        if (!deviceProfile.isVerticalLayout()) {
            if (LauncherHelper.getPrefsHolder().isGoogleSearchBarEnabled()) {
                layoutInflater.inflate(R.layout.search_container_hotseat_google, hotseat, true)
            } else if (LauncherHelper.getPrefsHolder().isDockSearchBarShown()) {
                layoutInflater.inflate(R.layout.search_container_hotseat, hotseat, true)
            }
        } else {
            val view = hotseat.findViewById<View>(R.id.search_container_workspace)
            if (view != null) {
                hotseat.removeView(view)
            }
            val googleView = hotseat.findViewById<View>(R.id.search_container_hotseat_google)
            if (googleView != null) {
                hotseat.removeView(googleView)
            }
        }
    }

    /** LauncherStateJob's collector: each theme change (its surface colour) tints the bars again. INFERENCE: no file
     *  shows its body; the bars' style is updateSystemBarsStyle's, which reads the theme itself. */
    @Suppress("UNUSED_PARAMETER")
    fun tintSystemBars(surfaceColor: Any?) = updateSystemBarsStyle()

    fun updateSystemBarsStyle() {
        // Status-bar icon colour is picked by ordinal: 0 follows the workspace text attribute or
        // the layout's darkness, 1 forces light icons, and 2 forces dark icons. For example,
        // ordinal 2 gives darkText true. Any other ordinal throws.
        val darkText = when (LauncherHelper.getPrefsHolder().getStatusBarIconColor().ordinal) {
            0 -> ThemeStateHolder.getAttrBoolean(this, R.attr.isWorkspaceDarkText) ||
                    LayoutEvent.getInstance(this).isDark
            1 -> false
            2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        getWindowHelper().applyStatusBarFlag(0, darkText)
    }

    /**
     * A WorkManager worker that reloads themed icons on the IO dispatcher and reports success once
     * the reload returns.
     */
    class ReloadThemedIcon(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            withContext(Dispatchers.IO) {
                LauncherComponents.getInstance(context).reloadThemedIcons()
            }
            return Result.success()
        }
    }

    companion object {
        @JvmField
        val TIMEOUT_MILLIS: Long = BuildConfigFlags.timeoutSeconds().toLong() * 1000L

        @JvmField
        val INTERPOLATOR: PathInterpolator = Interpolators.DEFAULT

        @JvmField
        val pendingActions = HashSet<String>()

        /** The overlay fade animators' duration (LauncherSupplier kinds 4/5): the launcher's animation speed, as the workspace transitions use. */
        @JvmField
        val ANIMATION_DURATION: Long = com.android.launcher3.WorkspaceTransitionAnimator.getAnimationDuration()
    }
}
