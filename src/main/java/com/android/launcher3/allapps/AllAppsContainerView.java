package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.android.launcher3.AllAppsSearchHost;
import com.android.launcher3.AppRepository;
import com.android.launcher3.AllAppsModel;
import com.android.launcher3.AppsDrawerController;
import com.android.launcher3.FloatingHeaderView;
import com.android.launcher3.ItemLookup;
import com.android.launcher3.Launcher;
import com.android.launcher3.OffsetRelativeLayout;
import com.android.launcher3.OutlineListener;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.RecyclerViewFastScroller;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * The all-apps drawer (R.id.apps_view in layout/launcher.xml). The launcher finds it in initViews and
 * hands it to its AllAppsTransitionController. Once inflated it holds the main list (Launcher3's
 * onFinishInflate/rebindAdapters without tabs): its controller makes the list's model and grid.
 */
public class AllAppsContainerView extends OffsetRelativeLayout implements OutlineListener {
    /** Read by AllAppsContainerRunnable before it refreshes the drawer (R8's class-initialisation read). */
    public static int sInitToken;
    /** The drawer's apps, which its models (AllAppsModel, made by AppsDrawerController) register with. */
    public final AppRepository dataSource = new AppRepository();
    /** The drawer's lists: the main list only (no work tab). */
    public AppsDrawerController[] adapterHolders;
    /** The drawer's search bar, told when the drawer shows and closes. */
    public final AllAppsSearchHost searchHost = new AllAppsSearchHost();
    /** The pager between the drawer's lists (null: the drawer has no tabs). */
    public AllAppsPagedView viewPager;
    /** The header over the list's top: the prediction row (PredictionsFloatingHeader). */
    public FloatingHeaderView floatingHeaderView;
    /** The launcher the drawer stands in (Launcher3's mLauncher). */
    public final Launcher launcher;
    /** The drawer's search bar (Launcher3's mSearchContainer): a swipe on it always moves the drawer. */
    public View contentView;

    public AllAppsContainerView(Context context) {
        this(context, null);
    }

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        AllAppsRecyclerView list = new AllAppsRecyclerView(getContext());
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // the list's top is the search bar's middle (the bar hangs half above it: its translationY)
        listParams.addRule(ALIGN_TOP, R.id.search_container_all_apps);
        addView(list, listParams);
        // The list moves with the bounce of its ends (BounceEdgeEffectFactory; Launcher3's addSpringView).
        list.setId(View.generateViewId());
        addOffsetChild(list.getId());
        // The list's fast-scroll thumb, along its end edge.
        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(getContext(), null);
        LayoutParams scrollerParams = new LayoutParams(scroller.width, LayoutParams.MATCH_PARENT);
        scrollerParams.addRule(ALIGN_TOP, R.id.search_container_all_apps);
        scrollerParams.addRule(ALIGN_PARENT_END);
        addView(scroller, scrollerParams);
        list.fastScroller = scroller;
        scroller.setRecyclerView(list);
        // an empty drawer folder: the main list (all apps, not a tab's folder)
        adapterHolders = new AppsDrawerController[]{new AppsDrawerController(this, false, new DrawerFolderInfo())};
        // the main grid lists the apps outside the private space; the private space's apps follow
        // under its header (the model's workApps)
        UserManagerCompat users = UserManagerCompat.getInstance(getContext());
        ItemLookup personal = (info, component) -> !AllAppsModel.isPrivateProfile(users, info.user);
        ItemLookup privateSpace = (info, component) -> AllAppsModel.isPrivateProfile(users, info.user);
        adapterHolders[0].attachRecyclerView(list, personal, privateSpace);
        dataSource.registerIconContainer(list);
        // The drawer's search bar, over the top of the list (it pads the list's top).
        AllAppsQsbLayout searchBar = (AllAppsQsbLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.search_container_all_apps, this, false);
        addView(searchBar);
        contentView = searchBar;
        searchBar.onAttach(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (floatingHeaderView != null) {
            return;
        }
        // The floating header just under the search bar, over the list's top; no tabs to show. Its
        // lists are the launcher's drawer's (allAppsView, set once the launcher found its views).
        floatingHeaderView = (FloatingHeaderView) LayoutInflater.from(getContext())
                .inflate(R.layout.all_apps_floating_header, this, false);
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int listTop = getRecyclerView().getPaddingTop();
        headerParams.topMargin = listTop;
        headerParams.addRule(ALIGN_TOP, R.id.search_container_all_apps);
        addView(floatingHeaderView, headerParams);
        // the list's first row starts under the header (the prediction row while it shows)
        floatingHeaderView.addOnLayoutChangeListener((header, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            AllAppsRecyclerView list = getRecyclerView();
            if (list.getPaddingTop() != listTop + header.getHeight()) {
                list.setPadding(list.getPaddingLeft(), listTop + header.getHeight(), list.getPaddingRight(), list.getPaddingBottom());
            }
        });
        floatingHeaderView.setRecyclerViews(adapterHolders, true);
    }

    /**
     * The drag layer's insets go on to the search bar and the floating header, and each list takes the
     * bottom one (Launcher3's setInsets, through AppsDrawerController's padding and applyPadding): its
     * last row scrolls up above the navigation bar. The list keeps its sides and its top (the search
     * bar and the header set that).
     */
    @Override
    public void onOutlineBounds(Rect insets) {
        for (AppsDrawerController holder : adapterHolders) {
            AllAppsRecyclerView list = holder.recyclerView;
            holder.padding.set(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), insets.bottom);
            holder.applyPadding();
        }
        DragLayer.handOn(this, insets);
    }

    /** Loads the drawer's apps again; its models refresh from the repository. */
    public void onRefresh() {
        dataSource.loadApps(getContext());
    }

    /** The main list. */
    public AllAppsRecyclerView getRecyclerView() {
        return adapterHolders[0].recyclerView;
    }
}
