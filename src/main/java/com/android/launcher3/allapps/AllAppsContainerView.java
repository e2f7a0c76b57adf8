package com.android.launcher3.allapps;

import android.content.Context;
import android.graphics.Rect;
import android.os.Process;
import android.os.UserHandle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.launcher3.AllAppsSearchHost;
import com.android.launcher3.AppRepository;
import com.android.launcher3.AllAppsModel;
import com.android.launcher3.AppsDrawerController;
import com.android.launcher3.DragOrigin;
import com.android.launcher3.FloatingHeaderView;
import com.android.launcher3.ItemLookup;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.LauncherUtils;
import com.android.launcher3.OffsetRelativeLayout;
import com.android.launcher3.OutlineListener;
import com.android.launcher3.RevealAnimator;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * The all-apps drawer (R.id.apps_view in layout/launcher.xml). The launcher finds it in initViews and
 * hands it to its AllAppsTransitionController. Once inflated it holds its lists (Launcher3's
 * onFinishInflate/rebindAdapters): each list's controller makes the list's model and grid; with more
 * than one list they are the pages of a pager, and the floating header's tab strip switches them.
 */
public class AllAppsContainerView extends OffsetRelativeLayout implements OutlineListener, DragOrigin {
    /** Read by AllAppsContainerRunnable before it refreshes the drawer (R8's class-initialisation read). */
    public static int sInitToken;
    /** The drawer's apps, which its models (AllAppsModel, made by AppsDrawerController) register with. */
    public final AppRepository dataSource = new AppRepository();
    /** The drawer's lists: the main list (unless the switch hides it), then each drawer tab, then the work list. */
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
        // The drawer's lists (Launcher3's rebindAdapters): the main list (an empty drawer folder,
        // tabId 0: all apps, not a tab's folder), each tab the settings saved, and the work profile's
        // apps when the settings show the work tab (pref_show_work_tab) and the device has a work profile.
        UserManagerCompat users = UserManagerCompat.getInstance(getContext());
        UserHandle me = Process.myUserHandle();
        ItemLookup work = (info, component) -> !info.user.equals(me) && !AllAppsModel.isPrivateProfile(users, info.user);
        ArrayList<DrawerFolderInfo> lists = new ArrayList<>();
        DrawerFolderInfo main = new DrawerFolderInfo();
        main.title = getContext().getString(R.string.all_apps_main_tab);
        // The "Show the all apps tab" switch (pref_show_zeroth_tab): off, the main list is no page
        // and the first custom tab comes first; without custom tabs the main list always shows.
        List tabs = LauncherUtils.loadDrawerFolders();
        if (tabs.isEmpty() || LauncherHelper.getPrefsHolder().isZerothTabShown()) {
            lists.add(main);
        }
        lists.addAll(tabs);
        boolean workList = false;
        for (UserHandle user : users.getUserProfiles()) {
            workList |= !user.equals(me) && !AllAppsModel.isPrivateProfile(users, user);
        }
        workList &= LauncherHelper.getPrefsHolder().isWorkTabShown();
        if (workList) {
            DrawerFolderInfo workInfo = new DrawerFolderInfo();
            workInfo.isWorkItem = true;
            workInfo.title = getContext().getString(R.string.all_apps_work_tab);
            lists.add(workInfo);
        }
        // the main grid lists the apps outside the private space (and outside the work profile when
        // that has its own list); the private space's apps follow under its header (the model's workApps)
        boolean ownWorkList = workList;
        ItemLookup personal = (info, component) -> !AllAppsModel.isPrivateProfile(users, info.user)
                && !(ownWorkList && work.matches(info, component));
        ItemLookup privateSpace = (info, component) -> AllAppsModel.isPrivateProfile(users, info.user);
        // With more than one list, the lists are the pages of a pager under the search bar.
        if (lists.size() > 1) {
            viewPager = new AllAppsPagedView(getContext(), null);
        }
        // The lists' fast-scroll thumb, along its end edge.
        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(getContext(), null);
        // The drawer's "Scroll indicator" switch (pages_show_drawer_scroll_indicator) hides it.
        if (!LauncherHelper.getPrefsHolder().isDrawerScrollIndicatorShown()) {
            scroller.setVisibility(GONE);
        }
        adapterHolders = new AppsDrawerController[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            AllAppsRecyclerView list = new AllAppsRecyclerView(getContext());
            list.fastScroller = scroller;
            scroller.setRecyclerView(list);
            adapterHolders[i] = new AppsDrawerController(this, false, lists.get(i));
            if (lists.get(i) == main) {
                adapterHolders[i].attachRecyclerView(list, personal, privateSpace);
            } else {
                adapterHolders[i].attachRecyclerViewSimple(list, lists.get(i).isWorkItem ? work : personal);
            }
            dataSource.registerIconContainer(list);
            if (viewPager != null) {
                viewPager.addView(list);
            }
        }
        View listsView = viewPager != null ? viewPager : adapterHolders[0].recyclerView;
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // the list's top is the search bar's middle (the bar hangs half above it: its translationY)
        listParams.addRule(ALIGN_TOP, R.id.search_container_all_apps);
        addView(listsView, listParams);
        // The list moves with the bounce of its ends (BounceEdgeEffectFactory; Launcher3's addSpringView).
        listsView.setId(View.generateViewId());
        addOffsetChild(listsView.getId());
        LayoutParams scrollerParams = new LayoutParams(scroller.width, LayoutParams.MATCH_PARENT);
        scrollerParams.addRule(ALIGN_TOP, R.id.search_container_all_apps);
        scrollerParams.addRule(ALIGN_PARENT_END);
        addView(scroller, scrollerParams);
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
        // The floating header just under the search bar, over the list's top. Its lists are the
        // launcher's drawer's (allAppsView, set once the launcher found its views).
        floatingHeaderView = (FloatingHeaderView) LayoutInflater.from(getContext())
                .inflate(R.layout.all_apps_floating_header, this, false);
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int listTop = getRecyclerView().getPaddingTop();
        headerParams.topMargin = listTop;
        headerParams.addRule(ALIGN_TOP, R.id.search_container_all_apps);
        addView(floatingHeaderView, headerParams);
        // the list's first row starts under the header (the prediction row while it shows)
        floatingHeaderView.addOnLayoutChangeListener((header, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            for (AppsDrawerController holder : adapterHolders) {
                AllAppsRecyclerView list = holder.recyclerView;
                if (list.getPaddingTop() != listTop + header.getHeight()) {
                    list.setPadding(list.getPaddingLeft(), listTop + header.getHeight(), list.getPaddingRight(), list.getPaddingBottom());
                }
            }
        });
        // The tab strip: one button per list, titled with its tab's title; a tap pages to that list.
        for (int i = 0; viewPager != null && i < adapterHolders.length; i++) {
            Button tab = new Button(getContext());
            tab.setText(adapterHolders[i].drawerState.folderInfo.title);
            int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentPage(page));
            floatingHeaderView.tabsContainer.addView(tab,
                    new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        floatingHeaderView.setRecyclerViews(adapterHolders, adapterHolders.length <= 1);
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

    /** The list shown: the main list, or the pager's current page (Launcher3's getActiveRecyclerView). */
    public AllAppsRecyclerView getRecyclerView() {
        return adapterHolders[viewPager == null ? 0 : viewPager.currentPage].recyclerView;
    }

    /** The pager came to rest on a list (a tab's tap or a swipe): the header follows that list. */
    public void onTabChanged(int page) {
        if (floatingHeaderView != null) {
            floatingHeaderView.selectRecyclerView(page);
        }
    }

    /**
     * A drag of the drawer's icon ended (the drawer is its DragOrigin, as Launcher3's AllAppsContainerView is a
     * DragSource). INFERENCE: no file shows its body; the drawer does nothing (the workspace's drag end leaves the
     * spring-loaded state, the icon's listener shows it again).
     */
    @Override
    public void onDropCompleted(View target, RevealAnimator dragObject, boolean success) {
    }
}
