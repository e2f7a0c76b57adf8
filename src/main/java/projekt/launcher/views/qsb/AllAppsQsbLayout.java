/*
 * A search bar that sits above the app drawer. It picks its search icon from preferences and a
 * Sesame flag, moves itself to follow the drawer's outline, and on a tap opens Sesame search,
 * passes the tap to an overlay, or inflates an inline fallback search field and asks for the soft
 * keyboard. onAttach stores the drawer container, its recycler view and the first adapter's drawer
 * state, which later seed the fallback view. Preference changes and the two theme flows feed back
 * into the bar, and hideFallbackSearch undoes the fallback inflation unless keepFallbackView is
 * set.
 */
package projekt.launcher.views.qsb;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.android.launcher3.AllAppsStateListener;
import com.android.launcher3.LauncherUtils;
import com.android.launcher3.AnimationTimer;
import com.android.launcher3.AllAppsModel;
import com.android.launcher3.FlowSubscriptions;
import com.android.launcher3.BaseQsbLayout;
import com.android.launcher3.ThemeStateHolder;
import com.android.launcher3.DispatchRunnable3;
import com.android.launcher3.FallbackFocusListener;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPreferences2;
import com.android.launcher3.OutlineListener;
import com.android.launcher3.OverlayManager;
import com.android.launcher3.QsbConnectListener;
import com.android.launcher3.Refreshable;
import com.android.launcher3.GestureUtilsKt;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.StateCallback;
import com.android.launcher3.TapEvent;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import androidx.core.content.res.ResourcesCompat;

import projekt.launcher.R;

/**
 * QSB layout view in the App Drawer.
 */
public class AllAppsQsbLayout extends BaseQsbLayout implements
        AllAppsStateListener, Refreshable, OutlineListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Captured in the constructor after super has applied the layout attributes. Its negation is
     * the lowest top margin onOutlineBounds will set.
     */
    public final float baseTranslationY;
    /**
     * Subtracted from outline.top in onOutlineBounds. For example, translation 24 and padding 8
     * give 16.
     */
    public final float paddingTopOffset;
    /**
     * Registered only when Sesame is not connected at construction, and removed in
     * onDetachedFromWindow.
     */
    public final QsbConnectListener sesameStateListener = new QsbConnectListener(this, 0);
    /**
     * Holds the two theme subscriptions added on every attach. Clearing it on detach stops a
     * reattach from stacking a second pair.
     */
    public final FlowSubscriptions pendingCallbacks = new FlowSubscriptions();

    /**
     * Null until onAttach runs. The fallback search view is attached to it, so taps that build
     * that view need onAttach first.
     */
    public AllAppsModel fallbackSearchHost;
    public AllAppsContainerView allAppsContainer;
    public AllAppsRecyclerView appsRecyclerView;
    public FallbackAppsSearchView fallbackSearchView;
    /**
     * While true, hideFallbackSearch returns at once and the fallback field stays in place.
     */
    public boolean keepFallbackView;
    /**
     * Stays false at construction when Sesame is not connected. It is re-read when the
     * "pref_enable_sesame_search" key changes.
     */
    public boolean isSesameSearchEnabled;

    public AllAppsQsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps on the bar reach onClick with v == this. The else-branch fallback path clears this
        // listener and hideFallbackSearch sets it again.
        setOnClickListener(this);

        baseTranslationY = getTranslationY();
        paddingTopOffset = baseTranslationY - getPaddingTop();

        if (!SesameBridge.isConnected()) {
            LauncherHelper.addSesameListener(sesameStateListener);
        } else {
            isSesameSearchEnabled = LauncherHelper.getPrefsHolder().isSesameSearchEnabled();
        }
        LauncherHelper.getPrefsHolder().addPreferenceListener(this);
    }

    @Override
    public final int getTopOffset() {
        return launcher.getLauncherHelper().qsbMetrics.topOffset;
    }

    @Override
    public final void updateQsb() {
        final LauncherPreferences2 settings = LauncherHelper.getLauncherPreferences2();
        final ImageView gSearch = findViewById(R.id.g_icon);
        final ImageView mic = findViewById(R.id.mic_icon);

        // Icon trace: with the dock bar shown and Sesame off, the local icon is used. With the
        // dock bar shown and Sesame on, the choice falls through to the original-G check. If that
        // is off, the Sesame monochrome icon is used, and the Google monochrome icon is used when
        // no case matches.
        int resourceId = R.drawable.ic_qsb_google_monochrome;
        if ((Boolean) settings.getShowDockSearchBar().get() && !isSesameSearchEnabled) {
            resourceId = R.drawable.ic_qsb_local_monochrome;
        } else if ((Boolean) settings.getShowSearchBarOriginalG().get()) {
            resourceId = isSesameSearchEnabled
                    ? R.drawable.ic_qsb_sesame_original : R.drawable.ic_qsb_google_original;
        } else if (isSesameSearchEnabled) {
            resourceId = R.drawable.ic_qsb_sesame_monochrome;
        }

        gSearch.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                resourceId, getContext().getTheme()));

        // A null mic drawable leaves whatever icon the mic view already shows.
        final Drawable micIcon = getMicDrawable();
        if (micIcon != null) {
            mic.setImageDrawable(micIcon);
        }

        // onClick's overlay path ignores taps while this leaves the bar hidden.
        setVisibility((Boolean) settings.getShowDrawerSearchBar().get() ? VISIBLE : GONE);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final int getAvailableWidth(int widthMeasureSpec) {
        // The width is reduced by the horizontal padding of the drawer list when drawer search is
        // on, otherwise by the hotseat content's padding. For example, 1080 less 42 and 42 gives
        // 996.
        final int availableWidth, paddingEnd;
        if (launcher.getLauncherHelper().isDrawerSearchEnabled()) {
            availableWidth = widthMeasureSpec - appsRecyclerView.getPaddingLeft();
            paddingEnd = appsRecyclerView.getPaddingRight();
        } else {
            final View hotseat = launcher.hotseat.getContentView();
            availableWidth = widthMeasureSpec - hotseat.getPaddingLeft();
            paddingEnd = hotseat.getPaddingRight();
        }
        return availableWidth - paddingEnd;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies preferences that may have changed while the view was detached.
        updateQsb();

        // Listen to the changes
        pendingCallbacks.add(
                ThemeStateHolder.getWallpaperColors(),
                new StateCallback(this, 0));
        pendingCallbacks.add(
                ThemeStateHolder.getThemeOverlay(),
                new StateCallback(this, 1));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onClick(View v) {
        super.onClick(v);

        // Only taps on the bar itself are routed here. Clicks from any other view stop after the
        // superclass handler.
        if (v == this) {
            // Sesame takes precedence over both the overlay and the fallback field.
            if (isSesameSearchEnabled) {
                GestureUtilsKt.openSesameSearch();
                return;
            }

            // On Android 7+ with the HotseatQsb disabled, the overlay may take the tap first.
            if (LauncherUtils.isAtLeastAndroid7
                    && !(Boolean) LauncherHelper.getLauncherPreferences2().getShowDockSearchBar().get()) {
                // A hidden bar swallows the tap without showing anything.
                if (getVisibility() != VISIBLE) {
                    return;
                }

                // Give preference to the overlay if it's present
                final TapEvent tap = new TapEvent(this, true);
                final OverlayManager overlayManager = (OverlayManager) launcher.getStateCallback().overlayManager;
                if (overlayManager != null && overlayManager.consumeTap(tap.getX(), tap.getY())) {
                    // Each tap the overlay consumes bumps a counter in device preferences. A
                    // missing key reads as 0, so the first stored value is 1.
                    final SharedPreferences devicePrefs  = LauncherUtils.getDeviceSharedPreferences(getContext());
                    final int count = devicePrefs.getInt("key_hotseat_qsb_tap_count", 0) + 1;
                    devicePrefs.edit()
                            .putInt("key_hotseat_qsb_tap_count", count)
                            .apply();
                    return;
                }

                // Inflated once and reused on later taps. This path keeps the bar's click listener
                // and adds a focus listener, which the other inflation path does not.
                if (fallbackSearchView == null) {
                    fallbackSearchView = (FallbackAppsSearchView) launcher.getLayoutInflater()
                            .inflate(R.layout.all_apps_google_search_fallback, this, false);
                    fallbackSearchView.attach(this, fallbackSearchHost, appsRecyclerView);
                    fallbackSearchView.setOnFocusChangeListener(new FallbackFocusListener(0, this));
                    addView(fallbackSearchView);
                }
                // Shown again on every tap, because a reused view may have been hidden since.
                fallbackSearchView.setVisibility(VISIBLE);
                // Flag the view when focus or the soft input could not be obtained
                fallbackSearchView.softInputPending = !(fallbackSearchView.requestFocus()
                        && ((InputMethodManager) fallbackSearchView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(fallbackSearchView, InputMethodManager.SHOW_IMPLICIT));
                return;
            }
            // Reached before Android 7 or while the dock search bar is shown. An existing field
            // only gets focus and the keyboard again.
            if (fallbackSearchView != null) {
                fallbackSearchView.softInputPending = !(fallbackSearchView.requestFocus()
                        && ((InputMethodManager) fallbackSearchView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(fallbackSearchView, InputMethodManager.SHOW_IMPLICIT));
            } else {
                // Clears the bar's click listener so taps stop reaching onClick until
                // hideFallbackSearch sets it again.
                setOnClickListener(null);
                fallbackSearchView = (FallbackAppsSearchView) launcher.getLayoutInflater()
                        .inflate(R.layout.all_apps_google_search_fallback, this, false);
                // Only this path gives the fallback view the drawer container.
                fallbackSearchView.allAppsContainer = allAppsContainer;
                fallbackSearchView.attach(this, fallbackSearchHost, appsRecyclerView);
                addView(fallbackSearchView);
                fallbackSearchView.softInputPending = !(fallbackSearchView.requestFocus()
                        && ((InputMethodManager) fallbackSearchView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(fallbackSearchView, InputMethodManager.SHOW_IMPLICIT));
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LauncherHelper.removeSesameListener(sesameStateListener);
        pendingCallbacks.clear();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Adds the icon children that updateQsb looks up by id.
        inflate(getContext(), R.layout.qsb_hotseat_content, this);
        // getIdentifier returns 0 when the platform has no such dimen, and then the app's own
        // status_bar_height is used.
        final int statusBarHeightId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        final MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        lp.topMargin = lp.topMargin + getResources()
                .getDimensionPixelSize(statusBarHeightId > 0
                        ? statusBarHeightId : R.dimen.status_bar_height);
    }

    @Override
    public final void onAttach(AllAppsContainerView allAppsContainer) {
        this.allAppsContainer = allAppsContainer;
        // Takes the drawer state from the first adapter holder. It is what the fallback field is
        // later attached to.
        fallbackSearchHost = allAppsContainer.adapterHolders[0].drawerState;
        allAppsContainer.searchHost.addListener(this);

        final AllAppsRecyclerView rv = allAppsContainer.getRecyclerView();
        // Worked value: a height of 96 and extra padding of 8 give a list top padding of 56. Left,
        // right and bottom padding are kept.
        final int paddingTop = getLayoutParams().height / 2 + getResources()
                .getDimensionPixelSize(R.dimen.all_apps_extra_search_padding);

        rv.setPadding(rv.getPaddingLeft(),
                paddingTop,
                rv.getPaddingRight(),
                rv.getPaddingBottom());
        rv.setVerticalFadingEdgeEnabled(true);
        this.appsRecyclerView = rv;
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        super.onSharedPreferenceChanged(preferences, key);
        switch (key) {
            // Both keys change the icon or the visibility, so the whole bar is re-picked.
            case "pref_show_drawer_search_bar":
            case "pref_use_fallback_search":
                updateQsb();
                break;
            // This key only needs a redraw.
            case "qsb_new_style":
                invalidate();
                break;
            case "pref_enable_sesame_search":
                // The flag is re-read before updateQsb because the icon choice depends on it.
                isSesameSearchEnabled = LauncherHelper.getPrefsHolder().isSesameSearchEnabled();
                updateQsb();
                break;
        }
    }

    @Override
    public final void hideFallbackSearch() {
        if (keepFallbackView) return;
        if (fallbackSearchView != null) {
            // The field's state is reset, then the bar's click listener is restored. Nulling the
            // field afterwards makes the next tap inflate a fresh view.
            fallbackSearchView.resetState();
            setOnClickListener(this);
            removeView(fallbackSearchView);
            fallbackSearchView = null;
        }
    }

    @Override
    public final void onKeyEvent(KeyEvent event) {
        // No-op
    }

    @Override
    public final void onHide() {
        // Deferred to the view's message queue, so it runs after the current dispatch finishes.
        post(new DispatchRunnable3(this, 0, this));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onOutlineBounds(Rect outline) {
        final MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        // Example: outline.top 100 with an offset of 16 gives a margin of 84. outline.top 0 gives
        // max(-24, -16), which is -16, so the margin never goes below the negated base
        // translation.
        lp.topMargin = Math.round(Math.max(-baseTranslationY,
                outline.top - paddingTopOffset));
        requestLayout();

        // With drawer search on, the hotseat bar gets no extra offset and the sum below is
        // skipped.
        if (launcher.getLauncherHelper().isDrawerSearchEnabled()) {
            launcher.hotseatQsbController.setOffset(0);
            return;
        }

        // Worked sum: bottom offset 200, topMargin 128, height 96 and a 16 px
        // qsb_allapps_top_margin give 440, less outline.bottom in multi-window on Android 7+.
        int offset = HotseatQsbWidget.getBottomOffset(launcher, outline);
        // The subtraction applies only on Android 7 or later while the launcher is animating.
        if (LauncherUtils.isAtLeastAndroid7 && AnimationTimer.isAnimating(launcher)) {
            offset -= outline.bottom; // Undo bottom offset
        }
        // Add the top margin and height of this view
        offset += lp.topMargin + lp.height;
        // Add qsb_allapps_top_margin
        offset += launcher.getResources()
                .getDimensionPixelSize(R.dimen.qsb_allapps_top_margin);
        launcher.hotseatQsbController.setOffset(offset);
    }

    @Override
    public final void refresh() {
        // Does nothing until a fallback field has been inflated.
        if (fallbackSearchView != null) {
            fallbackSearchView.refreshSearch();
        }
    }
}
