/*
 * Shows a home-screen smartspace panel: either a single line with a clock and weather, or two
 * lines with the next calendar event and weather. updateSmartspace picks the mode each time it
 * runs, and recreateLayout swaps in the matching layout before bindViews rebinds the child views,
 * color and typeface. While attached, a time-tick receiver reruns updateSmartspace each minute.
 * Detaching removes the receiver and sets a flag so the next attach restarts updates. Preference
 * changes trigger a relayout or a font reload, and a long click opens a popup anchored on a hidden
 * bubble view.
 */
package projekt.launcher.views.smartspace

import android.Manifest
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.android.launcher3.BubbleTextView
import com.android.launcher3.ContextUtils
import com.android.launcher3.ExecutorFactory
import com.android.launcher3.FontHelper
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherHelper
import com.android.launcher3.ServiceImpl
import com.android.launcher3.ShadowIconDrawable
import com.android.launcher3.SmartspaceClickListener
import com.android.launcher3.SmartspaceFlags
import com.android.launcher3.StringMatchUtils
import com.android.launcher3.WeatherCallback
import com.android.launcher3.WeatherRepository
import com.android.launcher3.WeatherTextView
import com.android.launcher3.WorkspaceTransform
import com.android.launcher3.getDefaultTitle
import com.android.launcher3.isLayoutRtl
import com.android.launcher3.popup.PopupContainerWithArrow
import kotlin.math.roundToInt
import projekt.launcher.App
import projekt.launcher.R
import projekt.launcher.utils.`CustomShortcutsUtil$SmartspacePreferencesShortcut` as SmartspacePreferencesShortcut

/**
 * The view implements these listener interfaces so it can hand itself to its children and to the
 * receiver; run() is what each time tick calls.
 */
class SmartspaceView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0),
        ValueAnimator.AnimatorUpdateListener, View.OnClickListener, View.OnLongClickListener,
        Runnable, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var isPreview = false

    private var useTwoLines = false

    private val clickHandler = SmartspaceClickListener(this, context, 0)
    /**
     * DEFAULT_STATE is 0, so this handler is built with 0 or 1 = 1, while clickHandler gets 0.
     */
    private val altClickHandler =
            SmartspaceClickListener(this, context, DEFAULT_STATE or 1)
    private val smartspaceData = WorkspaceTransform(context, 5)

    /**
     * Read once at construction, so toggling date or weather later does not change it; while it is
     * false, bindViews and updateSmartspace return at once.
     */
    private val smartspaceEnabled = LauncherHelper.prefsHolder.isDateEnabled() ||
            LauncherHelper.prefsHolder.isWeatherEnabled()
    private val dataProvider = WeatherRepository(context)

    private var timeTickReceiver: BroadcastReceiver? = null
    /**
     * Set only when onDetachedFromWindow removes a live receiver, and cleared by the next
     * onAttachedToWindow.
     */
    private var restartTimeTick = false
    private val backgroundExecutor: ServiceImpl

    init {
        backgroundExecutor = ExecutorFactory.create(context)
    }

    private val weatherCallback = WeatherCallback(13, this, context, false)

    private var clockView: IcuDateTextView? = null
    private var contentContainer: ViewGroup? = null
    private var dummyBubbleView: BubbleTextView? = null
    private var subtitleText: TextView? = null
    private var subtitleWeatherText: TextView? = null
    private var titleText: TextView? = null
    private var titleWeatherText: WeatherTextView? = null

    /**
     * Each animation frame forces a redraw.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator): Unit = invalidate()

    /**
     * Clicks on the container itself do nothing; updateSmartspace gives the clickable children
     * clickHandler instead.
     */
    override fun onClick(v: View) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A first attach does not refresh here; only a reattach after a detach removed the
        // receiver calls updateSmartspace, which registers a new one.
        if (restartTimeTick) {
            restartTimeTick = false
            updateSmartspace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The block runs only if a receiver was registered, so a preview, which never registers
        // one, never sets restartTimeTick.
        timeTickReceiver?.let {
            context.unregisterReceiver(it)
            timeTickReceiver = null
            restartTimeTick = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        dummyBubbleView = findViewById(R.id.dummyBubbleTextView)
        // The popup opened in onLongClick anchors on this view, so it gets an ItemInfo tag whose
        // component uses this context's package and an empty class name.
        dummyBubbleView?.tag = object : ItemInfo() {
            override fun getComponentName() = ComponentName(context, "")
        }
        dummyBubbleView?.contentDescription = ""
        // Registers for preference changes so onSharedPreferenceChanged can react without a
        // reinflate.
        LauncherHelper.prefsHolder.registerListener(this)
    }

    /**
     * Returns true in every case except when a popup is already open; in preview the long click is
     * consumed without showing anything.
     */
    override fun onLongClick(view: View): Boolean {
        if (!isPreview) {
            val launcher = Launcher.getInstance(context)

            // When a popup is already showing, the anchor's focus is dropped and false is returned
            // so the long click is not consumed.
            if (PopupContainerWithArrow.getOpenPopup(launcher) != null) {
                dummyBubbleView?.clearFocus()
                return false
            }

            val popupView = launcher.layoutInflater.inflate(R.layout.popup_container,
                    launcher.dragLayer, false) as PopupContainerWithArrow

            // The popup carries no app shortcuts or notifications, only the single smartspace
            // preferences shortcut.
            popupView.show(dummyBubbleView,
                    ArrayList(),
                    ArrayList(),
                    arrayListOf(SmartspacePreferencesShortcut()),
                    true,
                    false)
        }

        return true
    }

    /**
     * Keys that affect content or layout rebuild the layout, the font key only restyles the
     * current text views, and every other key is ignored.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            "pref_smartspace_show_date",
                "pref_smartspace_show_weather",
                "pref_smartspace_show_events",
                "pref_smartspace_show_time",
                "pref_smartspace_color",
                "pref_weather_location_auto",
                "pref_weather_owm_location",
                "pref_temperature_unit" -> {
                    recreateLayout()
                    // A preview has no time-tick receiver, so it refreshes at once; outside
                    // preview the next tick fills the new layout.
                    if (isPreview) {
                        updateSmartspace()
                    }
                    return
                }
            "smartspace_font_id" -> {
                // The array holds the views bound right now, so views replaced by a later
                // recreateLayout do not get this typeface.
                val textViews = arrayOf(titleText, subtitleText, titleWeatherText,
                        subtitleWeatherText, clockView)
                FontHelper.loadSmartspaceTypeface(context) { typeface ->
                    textViews.forEach { it?.typeface = typeface }
                }
                return
            }
            else -> return
        }
    }

    override fun run(): Unit = updateSmartspace()

    // Any requested padding is discarded.
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int): Unit =
            super.setPadding(0, 0, 0, 0)

    /**
     * Runs after inflation and after every recreateLayout, because the layout swap replaces the
     * views these fields point to.
     */
    private fun bindViews() {
        if (!smartspaceEnabled) {
            return
        }

        titleText = findViewById(R.id.title_text)
        subtitleText = findViewById(R.id.subtitle_text)

        contentContainer = findViewById(R.id.smartspace_content)
        titleWeatherText = findViewById(R.id.title_weather_text)
        subtitleWeatherText = findViewById(R.id.subtitle_weather_text)

        val defaultTitle = getDefaultTitle(context)

        // Both weather slots show the default title until weather data arrives.
        titleWeatherText?.text = defaultTitle
        subtitleWeatherText?.text = defaultTitle

        // The clock bound from the previous layout is marked hidden before the field is replaced;
        // the new clock is then marked visible only in single-line mode.
        setClockVisibility(false)
        clockView = findViewById(R.id.clock)
        setClockVisibility(true)

        val textViews = arrayOf(titleText, subtitleText, titleWeatherText,
                subtitleWeatherText, clockView)

        // Int.MAX_VALUE means no custom color is set.
        LauncherHelper.settingsRepository.titleColor.get()
                .takeUnless { it == Int.MAX_VALUE }
                ?.run {
                    textViews.forEach { textView ->
                        if (textView is TextView) {
                            textView.setTextColor(this)
                        } else {
                            // Entries that are not TextViews take the custom color as their
                            // background instead.
                            textView?.setBackgroundColor(this)
                        }
                    }
                }

        FontHelper.loadSmartspaceTypeface(context) { typeface ->
            textViews.forEach { it?.typeface = typeface }
        }
    }

    fun recreateLayout() {
        // Does nothing until bindViews has found a content container, which never happens while
        // smartspace is disabled.
        if (contentContainer == null) return
        // The new layout is added at the old container's index, so it keeps the same place among
        // the other children.
        val indexOfChild = indexOfChild(contentContainer)
        removeView(contentContainer)
        addView(LayoutInflater.from(context).inflate(
                when (useTwoLines) {
                    true -> R.layout.smartspace_twolines
                    else -> R.layout.smartspace_singleline
                }, this, false), indexOfChild)
        bindViews()
    }

    fun updateSmartspace() {
        if (!smartspaceEnabled) {
            return
        }

        // Two lines are used only with calendar permission, calendar enabled, weather disabled and
        // at least one event. For example, with permission, calendar on, weather off and one event
        // this is true; turning weather on makes it false.
        val hasCalendarSpace = if (ContextUtils.checkPermission(context,
                        Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            LauncherHelper.prefsHolder.isCalendarEnabled() &&
                    !LauncherHelper.prefsHolder.isWeatherEnabled() &&
                    smartspaceData.hasEvents()
        } else {
            false
        }

        // Rebuilding only when the mode flips avoids a reinflate on every minute tick.
        if (useTwoLines != hasCalendarSpace) {
            useTwoLines = hasCalendarSpace
            recreateLayout()
        }

        setOnClickListener(this)
        setOnLongClickListener(this)

        if (useTwoLines) {
            if (smartspaceEnabled) {
                setBackgroundResource(R.drawable.bg_smartspace)
                titleText?.let {
                    it.text = StringMatchUtils.normalize(smartspaceData.nextEventTitle).toString()
                    // A marquee scrolls only on a single-line TextView that is selected, so all
                    // three settings are needed.
                    it.ellipsize = TextUtils.TruncateAt.MARQUEE
                    it.isSelected = true
                    it.isSingleLine = true
                    it.setOnLongClickListener(this)
                    it.setOnClickListener(clickHandler)
                }

                (subtitleText as? DoubleShadowTextView)?.let {
                    it.text = smartspaceData.subtitle
                    // The shadow variant is sized to the text size rounded to whole pixels, so
                    // 14.6px text gives a 15px icon.
                    it.setCompoundDrawablesWithIntrinsicBounds(
                            if (SmartspaceFlags.useShadowIcon) {
                                ShadowIconDrawable(ContextUtils.getDrawable(it.context,
                                        R.drawable.smartspace_calendar)!!, it.context,
                                        it.textSize.roundToInt(), it.shadowConfig)
                            } else {
                                ContextUtils.getDrawable(it.context,
                                        R.drawable.smartspace_calendar)!!
                            }, null, null, null)
                    it.setOnLongClickListener(this)
                    it.setOnClickListener(clickHandler)
                }

                when {
                    // When weather is not visible its slot is removed from the layout rather than
                    // left blank.
                    !LauncherHelper.prefsHolder.isWeatherVisible() -> subtitleWeatherText?.visibility =
                            View.GONE
                    else -> {
                        subtitleWeatherText?.setOnLongClickListener(this)
                        loadWeather()
                    }
                }
            }
        } else {
            if (smartspaceEnabled) {
                // Resource 0 removes the background that two-line mode sets.
                setBackgroundResource(0)
                clockView?.let {
                    it.setOnClickListener(clickHandler)
                    it.setOnLongClickListener(this)
                    if (!SmartspaceFlags.skipClockAggregation) {
                        it.onVisibilityAggregated(true)
                    }
                }

                when {
                    !LauncherHelper.prefsHolder.isWeatherVisible() -> titleWeatherText?.visibility =
                            View.GONE
                    else -> {
                        // The weather slot is made visible again here, because an earlier update
                        // may have set it to GONE.
                        titleWeatherText?.visibility = View.VISIBLE
                        loadWeather()
                    }
                }
            }
        }

        // At most one receiver is registered, and previews never register one, so a preview
        // updates only when called directly.
        if (!isPreview && timeTickReceiver == null) {
            timeTickReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = run()
            }
            context.registerReceiver(
                    timeTickReceiver,
                    IntentFilter(Intent.ACTION_TIME_TICK)
            )
        }
    }

    private fun loadWeather() {
        if (isLayoutRtl(context)) {
            backgroundExecutor.executor.execute(this::updateSmartspace)
        } else {
            // Outside RTL layouts, weather is fetched for the configured city and the result goes
            // to weatherCallback; a null or empty location skips the request.
            val location = LauncherHelper.prefsHolder.weatherLocation()
            if (location != null && !StringMatchUtils.isEmpty(location)) {
                dataProvider.fetchWeatherByCity(location, weatherCallback)
            }
        }
    }

    private fun setClockVisibility(visibility: Boolean) {
        if (!SmartspaceFlags.skipClockAggregation) {
            // The clock is reported visible only in single-line mode, because the two-line layout
            // does not show it.
            clockView?.onVisibilityAggregated(visibility && !useTwoLines)
        }
    }
}
