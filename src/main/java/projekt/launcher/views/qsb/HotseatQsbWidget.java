package projekt.launcher.views.qsb;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.android.launcher3.BaseQsbLayout;
import com.android.launcher3.DragSource;
import com.android.launcher3.FlowSubscriptions;
import com.android.launcher3.GestureUtilsKt;
import com.android.launcher3.Hotseat;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherPreferences2;
import com.android.launcher3.QsbConnectListener;
import com.android.launcher3.Search;
import com.android.launcher3.SesameBridge;
import com.android.launcher3.StateCallback;
import com.android.launcher3.SwitchAnimatorListener;
import com.android.launcher3.ThemeStateHolder;

import projekt.launcher.R;

/**
 * The dock's search bar (layouts search_container_hotseat and search_container_hotseat_google;
 * WorkspaceQsbWidget is the workspace's copy). A tap opens Sesame's search where Sesame search on
 * the home screen is on, else the drawer with its search field focused.
 */
public class HotseatQsbWidget extends BaseQsbLayout {
    /**
     * Sesame's connect listener (kind 1: this bar); registered when the bar is made before Sesame
     * connects, until it detaches.
     */
    public final QsbConnectListener sesameStateListener = new QsbConnectListener(this, 1);
    /** Sesame is connected and its home-screen search is on: a tap opens Sesame's search. */
    public boolean isSesameSearchEnabled;
    /** The bar's last show/hide animation, and the one still running (null once it ended). */
    public Animator animator;
    public Animator qsbAnimator;
    /** A search app is about to open: the bar hides once the window loses focus. */
    public boolean pending;
    /** A search app opened over the launcher: the bar is hidden until the window has focus again. */
    public boolean searching;
    /** The bar sits under a smartspace (the widget preview). */
    public boolean smartspaceEnabled;
    /** The colour settings the bar follows while it is attached. */
    public final FlowSubscriptions pendingCallbacks = new FlowSubscriptions();

    public HotseatQsbWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        // Until Sesame connects the flag stays false; the connect listener sets it then.
        if (!SesameBridge.isConnected()) {
            LauncherHelper.addSesameListener(sesameStateListener);
        } else {
            isSesameSearchEnabled = LauncherHelper.getPrefsHolder().isSesameWorkspaceSearchEnabled();
        }
    }

    /**
     * The room the dock takes at the bottom of the screen, with the outline's bottom inset: the
     * drawer's search bar is placed above it.
     */
    public static int getBottomOffset(Launcher launcher, Rect outline) {
        int offset = outline.bottom;
        Hotseat hotseat = launcher.hotseat;
        if (hotseat != null && hotseat.getVisibility() != View.GONE) {
            offset += hotseat.getHeight();
        }
        return offset;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.qsb_hotseat_content, this);
        init();
    }

    /** Shows the icons the settings ask for. */
    public void init() {
        updateQsb();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LauncherHelper.getPrefsHolder().addPreferenceListener(this);
        updateQsb();
        // The home screen's search bar colour and its G icon colour (else the theme's).
        pendingCallbacks.add(ThemeStateHolder.getDynamicColor(), new StateCallback(this, 0));
        pendingCallbacks.add(ThemeStateHolder.getFontTheme(), new StateCallback(this, 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LauncherHelper.getPrefsHolder().preferences.unregisterOnSharedPreferenceChangeListener(this);
        LauncherHelper.removeSesameListener(sesameStateListener);
        pendingCallbacks.clear();
    }

    @Override
    public int getTopOffset() {
        return getTop();
    }

    @Override
    public void updateQsb() {
        LauncherPreferences2 settings = LauncherHelper.getLauncherPreferences2();
        ImageView icon = findViewById(R.id.g_icon);
        if (icon == null) {
            return;
        }
        boolean original = (Boolean) settings.getShowSearchBarOriginalG().get();
        int resourceId;
        if (isSesameSearchEnabled) {
            resourceId = original ? R.drawable.ic_qsb_sesame_original : R.drawable.ic_qsb_sesame_monochrome;
        } else {
            resourceId = original ? R.drawable.ic_qsb_google_original : R.drawable.ic_qsb_google_monochrome;
        }
        icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), resourceId, getContext().getTheme()));
        Drawable mic = getMicDrawable();
        if (mic != null) {
            ((ImageView) findViewById(R.id.mic_icon)).setImageDrawable(mic);
        }
    }

    /** The bar's width in the dock: the dock's width less its padding. */
    @Override
    public int getAvailableWidth(int widthMeasureSpec) {
        if (launcher == null || launcher.hotseat == null) {
            return widthMeasureSpec;
        }
        View content = launcher.hotseat.getContentView();
        return widthMeasureSpec - content.getPaddingLeft() - content.getPaddingRight();
    }

    /** Sesame connected or dropped: the icons follow. */
    @Override
    public void refresh() {
        updateQsb();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v != this) {
            return;
        }
        if (isSesameSearchEnabled) {
            GestureUtilsKt.openSesameSearch();
            return;
        }
        // The drawer opens with its search field focused (the app_search gesture's path).
        final Launcher launcher = this.launcher;
        launcher.stateManager.goToState(DragSource.typeB, true, () -> Search.focusDelayed(launcher));
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences preferences, String key) {
        super.onSharedPreferenceChanged(preferences, key);
        switch (key) {
            case "pref_show_search_bar_original_g":
                updateQsb();
                break;
            case "pref_enable_sesame_workspace_search":
                isSesameSearchEnabled = SesameBridge.isConnected()
                        && LauncherHelper.getPrefsHolder().isSesameWorkspaceSearchEnabled();
                updateQsb();
                break;
        }
    }

    /**
     * Hides (a search app opens over the launcher) or shows the bar again, faded when animate is
     * set.
     */
    public void updateState(boolean hide, boolean animate) {
        if (qsbAnimator != null) {
            qsbAnimator.cancel();
        }
        float alpha = hide ? 0f : 1f;
        if (!animate) {
            setAlpha(alpha);
            return;
        }
        final Animator fade = ObjectAnimator.ofFloat(this, View.ALPHA, alpha);
        fade.addListener(new SwitchAnimatorListener(9, this));
        animator = fade;
        qsbAnimator = fade;
        fade.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus && pending) {
            pending = false;
            searching = true;
            updateState(true, true);
        } else if (hasWindowFocus && searching) {
            searching = false;
            updateState(false, true);
        }
    }

    /** Back on the home screen: the bar shows again, at once. */
    public void onResetState() {
        pending = false;
        searching = false;
        updateState(false, false);
    }

    /**
     * The dock cell that a cell index names: counted from the right in a right-to-left layout.
     */
    public int getAdjustedIndex(int cellIndex) {
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL && launcher != null && launcher.hotseat != null) {
            return launcher.hotseat.content.countX - 1 - cellIndex;
        }
        return cellIndex;
    }
}
