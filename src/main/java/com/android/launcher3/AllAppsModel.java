/*
 * Builds the flat item list that an all-apps drawer adapter renders, along with its section
 * headers, a row and column layout and a per-section progress fraction. refresh() runs the whole
 * pipeline in order: it filters the repository's apps into personal and work lists and sorts them,
 * optionally swaps in search results, and merges workspace folders. It then assigns sections and
 * grid positions, appends search or work-profile blocks and notifies the adapter. Each refresh
 * clears and refills the mutable list fields, so getSections, getRowCount and getAppCount report
 * the most recent refresh. Search mode is just a non-null searchResults, set through
 * setSearchResults, which itself triggers a refresh.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Registers itself with the repository as a Refreshable in the constructor, so all derived lists
 * come from refresh() and not from construction.
 */
public final class AllAppsModel implements Refreshable {
    public final Context context;

    public final AppTitleComparator comparator;

    public final AppRepository appRepository;
    /**
     * Personal apps after filtering and sorting, rebuilt on every refresh.
     */
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    /**
     * Apps matched by workAppFilter, sorted with the same comparator; they are rendered as a
     * separate block after the main list, and only outside search.
     */
    public final ArrayList<AppInfo> workApps = new ArrayList<>();
    /**
     * Holds only the AppInfo entries that became main-list adapter items, in display order.
     * Folders and work-block items are excluded, so getAppCount and isSearchEmpty count just
     * these.
     */
    public final ArrayList<AppInfo> sortedApps = new ArrayList<>();
    /**
     * The flat list the adapter renders: type 2 is an app, 64 a folder and 128 a profile header,
     * while types 4, 16 and 8 are appended only while searching.
     */
    public final ArrayList<AdapterItem> adapterItems = new ArrayList<>();
    public final ArrayList<SectionHeader> sections = new ArrayList<>();
    /**
     * Number of grid rows used by app and folder items; it is recomputed only when columnCount is
     * non-zero.
     */
    public int rowCount;
    /**
     * When null, every repository app may enter the main list; an active search also bypasses this
     * filter.
     */
    public ItemLookup appFilter;
    public ItemLookup workAppFilter;
    /**
     * Null means not searching; any non-null list, even an empty one, switches refresh into search
     * mode.
     */
    public ArrayList<PackageUserKey> searchResults;
    public final Launcher appEnvironment;
    public final AlphabeticIndexCompat sectionIndexer;
    /**
     * Compared case-insensitively with the system's private-profile label to decide whether search
     * results get a private-space header.
     */
    public String privateSpaceLabel = "";

    /**
     * When set, it receives notifyDataSetChanged at the end of each refresh.
     */
    public AllAppsAdapter adapterCallback;

    /**
     * The drawer tab this model serves: empty contents mean the main tab, otherwise only this
     * folder's own home-user apps are listed.
     */
    public final DrawerFolderInfo folderInfo;

    public final LauncherComponentsHolder itemDecorator;
    /**
     * Grid width for the layout pass, read once from the default desktop column count.
     */
    public final int columnCount;
    /**
     * Maps each title to its computed section name; nothing here clears it, so each distinct title
     * is computed once for the model's lifetime.
     */
    public final HashMap sectionNameCache = new HashMap();

    /**
     * Registration with the repository comes last, after every field it might rely on is set; no
     * list is filled until the first refresh.
     */
    public AllAppsModel(Context context, AppRepository appRep, DrawerFolderInfo folderInfo) {
        this.appRepository = appRep;
        this.appEnvironment = Launcher.getLauncher(context);
        this.sectionIndexer = new AlphabeticIndexCompat(context);
        this.comparator = new AppTitleComparator(context);
        this.folderInfo = folderInfo;
        this.context = context;

        this.itemDecorator = AppComponentProvider.getInstance(this.appEnvironment).componentsHolder;
        HashSet pendingPackages = App.pendingPackages;
        this.columnCount = LauncherHelper.getPrefsHolder().getDefaultDesktopColumns();
        appRep.registerRefresher(this);
    }

    /**
     * Used on Android 15 and later to find the private-space profile among all user profiles.
     */
    public static boolean isPrivateProfile(UserManagerCompat compat, UserHandle handle) {
        return compat.getUserIconInfo(handle).isPrivate();
    }

    public final boolean isSearching() {
        return this.searchResults != null;
    }

    public final ArrayList getAdapterItems() {
        return this.adapterItems;
    }

    @Override
    public final void refresh() {
        this.apps.clear();
        this.workApps.clear();

        // folderApps holds the packages of this tab's own folder; addedApps collects packages to
        // hide from the main list.
        final HashSet<String> folderApps = new HashSet<>();
        final HashSet<String> addedApps = new HashSet<>();
        for (ShortcutInfo shortcut : folderInfo.contents) {
            if (shortcut == null) continue;
            ComponentName componentName = ComponentName.unflattenFromString(shortcut.componentName);
            if (componentName != null) {
                folderApps.add(componentName.getPackageName());
            }
        }

        // hiddenFolders is a static field that this load fills, so the load must run before the
        // field is read.
        PersonalWorkSlidingTabStrip.loadHiddenFolders(context);

        var hiddenFolders = PersonalWorkSlidingTabStrip.hiddenFolders;

        for (Object entry : hiddenFolders) {
            DrawerFolderInfo folder = (DrawerFolderInfo) entry;
            // The preference is checked on every iteration; when it is off the loop stops at the
            // first folder and hides nothing.
            if (!LauncherHelper.getPrefsHolder().preferences.getBoolean("pref_hide_apps_main_page", false)) {
                break;
            }
            if (folder == null || folder.contents.isEmpty()) {
                continue;
            }

            for (ShortcutInfo shortcutInfo : folder.contents) {
                ComponentName componentName = ComponentName.unflattenFromString(shortcutInfo.componentName);
                if (componentName != null) {
                    String packageName = componentName.getPackageName();
                    if (!addedApps.contains(packageName)) {
                        addedApps.add(packageName);
                    }
                }
            }
        }

        // Apps inside workspace folders are hidden from the main list only when the preference to
        // show them there is false; when it is true the loop exits at once.
        for (Object entry : LauncherUtils.loadWorkspaceFolders()) {
            DrawerFolderInfo folder = (DrawerFolderInfo) entry;
            if (LauncherHelper.getPrefsHolder().preferences.getBoolean("pref_show_apps_in_folders_in_app_list", true)) {
                break;
            }
            if (folder == null || folder.contents.isEmpty()) {
                continue;
            }
            for (ShortcutInfo shortcutInfo : folder.contents) {
                ComponentName componentName = ComponentName.unflattenFromString(shortcutInfo.componentName);
                if (componentName != null) {
                    String packageName = componentName.getPackageName();
                    if (!addedApps.contains(packageName)) {
                        addedApps.add(packageName);
                    }
                }
            }
        }

        UserHandle userHandleHome = Process.myUserHandle();

        // On the main tab an app joins the personal list if there is no filter, it passes
        // appFilter or a search is active, and it is not a hidden package of the home user; apps
        // of other users are never hidden this way. On a folder tab only home-user apps whose
        // package is in the folder are listed, and workApps stays empty.
        for (Object value : this.appRepository.appsById.values()) {
            AppInfo appInfo = (AppInfo) value;

            if (this.folderInfo.contents.isEmpty()) {
                if (this.appFilter == null || this.appFilter.matches(appInfo, null) || this.isSearching()) {
                    if (!addedApps.contains(appInfo.getTargetComponent().getPackageName()) || !appInfo.user.equals(userHandleHome)) {
                        this.apps.add(appInfo);
                    }
                }
                if (this.workAppFilter != null && this.workAppFilter.matches(appInfo, null)) {
                    this.workApps.add(appInfo);
                }
            } else if (!this.folderInfo.contents.isEmpty()) {
                if (folderApps.contains(appInfo.getTargetComponent().getPackageName()) && appInfo.user.equals(userHandleHome)) {
                    this.apps.add(appInfo);
                }
            }
        }

        Collections.sort(this.apps, this.comparator);
        Collections.sort(this.workApps, this.comparator);

        // Simplified Chinese titles are regrouped into buckets keyed by section name and ordered
        // by LetterPriorityComparator. Each bucket is filled in list order, so apps within a
        // section keep the title order from the sort above.
        if (this.appEnvironment.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            LetterPriorityComparator comparator = new LetterPriorityComparator(2);
            TreeMap<String, ArrayList> groupedApps = new TreeMap<>(comparator);

            for (AppInfo appInfo : this.apps) {
                String sectionName = this.getSectionName(appInfo.title);
                ArrayList appsInSection = groupedApps.get(sectionName);
                if (appsInSection == null) {
                    appsInSection = new ArrayList();
                    groupedApps.put(sectionName, appsInSection);
                }
                appsInSection.add(appInfo);
            }
            this.apps.clear();
            for (Map.Entry<String, ArrayList> sectionApps : groupedApps.entrySet()) {
                this.apps.addAll(sectionApps.getValue());
            }
        } else {
            // Outside Simplified Chinese this loop only fills the section-name cache ahead of the
            // section pass.
            for (AppInfo appInfo : this.apps) {
                this.getSectionName(appInfo.title);
            }
        }

        this.sortedApps.clear();
        this.sections.clear();
        this.adapterItems.clear();

        // While searching, the list shown is built from the search results instead of the filtered apps
        ArrayList<AppInfo> displayedApps = this.apps;
        // A search key that resolves to a repository app uses that app. Otherwise the package's
        // activities in the current user are queried, and the first activity whose component
        // equals the key and passes the inclusion rule is built with its icon. Keys that match
        // nothing are dropped, and results keep the order of searchResults.
        if (this.searchResults != null) {
            LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(this.appEnvironment);
            UserHandle currentUserHandle = Process.myUserHandle();
            UserManagerCompat userManagerCompat = UserManagerCompat.getInstance(this.appEnvironment);
            // This is the current user's quiet-mode state, and it is passed to every AppInfo built
            // below.
            boolean isPrivateProfile = userManagerCompat.isQuietModeEnabled(currentUserHandle);

            displayedApps = new ArrayList<>();

            for (PackageUserKey searchKey : this.searchResults) {
                AppInfo existingAppInfo = this.appRepository.findApp(searchKey);
                if (existingAppInfo == null) {
                    List activityList = launcherAppsCompat.getActivityList(searchKey.componentName.getPackageName(), currentUserHandle);
                    for (Object obj : activityList) {
                        LauncherActivityInfo activityInfo = (LauncherActivityInfo) obj;
                        ComponentName componentName = activityInfo.getComponentName();
                        boolean includeApp;
                        // With hidden-apps search on, the configured AppFilter decides; otherwise
                        // every activity qualifies except those of the projekt.launcher package.
                        if (LauncherHelper.getPrefsHolder().preferences.getBoolean("hidden_apps_search", false)) {
                            AppFilter appFilter = (AppFilter) OverrideLoader.loadOverrideOrDefault(AppFilter.class, this.context, R.string.app_filter_class);
                            includeApp = appFilter.shouldShowApp(componentName);
                        } else {
                            includeApp = !"projekt.launcher".equals(componentName.getPackageName());
                        }
                        if (includeApp && componentName.equals(searchKey.componentName)) {
                            AppInfo newAppInfo = new AppInfo(activityInfo, currentUserHandle, isPrivateProfile);
                            this.itemDecorator.fillIconInfo(newAppInfo, false);
                            displayedApps.add(newAppInfo);
                            break;
                        }
                    }
                } else {
                    displayedApps.add(existingAppInfo);
                }
            }
        }

        List workspaceFolders = new ArrayList<>();
        List<DrawerFolderInfo> folderInfoList = new ArrayList<>();
        List<ShortcutInfo> uninstalledApps = new ArrayList<>();
        List<Object> sortedItems = new ArrayList<>();

        // Folders are merged only outside search and only when at least one app is shown.
        // Shortcuts whose package is not enabled are removed, folders left empty are dropped, and
        // the remaining contents are sorted. uninstalledApps is shared across folders, so later
        // removeAll calls also include earlier matches.
        if (!this.isSearching() && !displayedApps.isEmpty()) {
            workspaceFolders = LauncherUtils.loadWorkspaceFolders();
            Collections.sort(workspaceFolders, new SortComparator(0));
            for (Object entry : workspaceFolders) {
                DrawerFolderInfo folderInfo = (DrawerFolderInfo) entry;
                for (ShortcutInfo shortcutInfo : new ArrayList<>(folderInfo.contents)) {
                    ComponentName componentName = shortcutInfo.getComponentName();
                    if (componentName != null) {
                        PackageManager packageManager = appEnvironment.getPackageManager();
                        String packageName = componentName.getPackageName();
                        if (!Utils.isPackageEnabled(packageManager, packageName)) {
                            uninstalledApps.add(shortcutInfo);
                        }
                    }
                }
                folderInfo.contents.removeAll(uninstalledApps);
                if (folderInfo.contents.isEmpty()) {
                    folderInfoList.add(folderInfo);
                }
                Collections.sort(folderInfo.contents, new SortComparator(1));
            }
            workspaceFolders.removeAll(folderInfoList);
        }
        // Folders are added ahead of apps; unless the folders-first preference is set,
        // SortComparator(2) then orders folders and apps together.
        sortedItems.addAll(workspaceFolders);
        sortedItems.addAll(displayedApps);
        if (!LauncherHelper.getPrefsHolder().preferences.getBoolean("pref_show_folders_first", false)) {
            Collections.sort(sortedItems, new SortComparator(2));
        }

        String lastSectionName = null;
        SectionHeader sectionHeader = null;
        int currentPosition = 0;

        // A new SectionHeader starts whenever the section name differs from the previous accepted
        // item's. lastSectionName starts null, so the first accepted item always opens one, and
        // sectionHeader is set before it is read. Positions count up across every item added.
        for (Object obj : sortedItems) {
            if (obj instanceof AppInfo) {
                final AppInfo appInfo = (AppInfo) obj;
                String sectionName = this.getSectionName(appInfo.title);
                if (!sectionName.equals(lastSectionName)) {
                    lastSectionName = sectionName;
                    sectionHeader = new SectionHeader(sectionName);
                    this.sections.add(sectionHeader);
                }
                AdapterItem adapterItem = new AdapterItem();
                adapterItem.type = 2;
                adapterItem.position = currentPosition++;
                adapterItem.sectionName = sectionName;
                adapterItem.appInfo = appInfo;

                // Each header keeps the first item of its section, and that item's type later
                // decides the header's fraction.
                if (sectionHeader.item == null) {
                    sectionHeader.item = adapterItem;
                }
                this.adapterItems.add(adapterItem);
                this.sortedApps.add(appInfo);
            } else if (obj instanceof DrawerFolderInfo) {
                DrawerFolderInfo folderInfo = (DrawerFolderInfo) obj;
                // A folder is shown only if it is non-empty, this tab is not a work tab, and the
                // folder's tab id equals this tab's id; its shortcuts get their icons filled here.
                if (!folderInfo.contents.isEmpty() && (!this.folderInfo.isWorkItem && folderInfo.tabIdForFolder == this.folderInfo.tabId)) {
                    for (ShortcutInfo shortcutInfo : folderInfo.contents) {
                        this.itemDecorator.fillIconInfo(shortcutInfo, false);
                    }
                    CharSequence title = folderInfo.title;
                    // A null title falls back to an empty string so that the section lookup still
                    // gets a key.
                    if (title == null) {
                        title = "";
                    }
                    String sectionName = this.getSectionName(title);
                    if (!sectionName.equals(lastSectionName)) {
                        lastSectionName = sectionName;
                        sectionHeader = new SectionHeader(sectionName);
                        this.sections.add(sectionHeader);
                    }
                    AdapterItem item = new AdapterItem();
                    item.type = 64;
                    item.position = currentPosition++;
                    item.sectionName = sectionName;
                    FolderItemHolder folderHolder = new FolderItemHolder();
                    folderHolder.folder = folderInfo;
                    item.folderHolder = folderHolder;
                    if (sectionHeader.item == null) {
                        sectionHeader.item = item;
                    }
                    this.adapterItems.add(item);
                }
            }
        }

        boolean isPrivateSpaceQuiet;
        boolean isEntryPointHidden;
        // Private space is detected only on Android 15 and later, as any user profile reported as
        // private. The hide-entry-point flag comes from secure settings, and a missing setting or
        // any other failure counts as not hidden. Without a private profile both flags stay false.
        if (LauncherUtils.isAtLeastAndroid15) {
            UserManagerCompat userManagerCompat = UserManagerCompat.getInstance(context);
            UserHandle privateSpaceHandle = userManagerCompat.getUserProfiles().stream()
                    .filter(profile -> isPrivateProfile(userManagerCompat, profile))
                    .findAny()
                    .orElse(null);

            if (privateSpaceHandle != null) {
                isPrivateSpaceQuiet = userManagerCompat.isQuietModeEnabled(privateSpaceHandle);
                try {
                    isEntryPointHidden = Settings.Secure.getInt(appEnvironment.getContentResolver(), "hide_privatespace_entry_point") == 1;
                } catch (Exception e) {
                    isEntryPointHidden = false;
                }
            } else {
                isEntryPointHidden = false;
                isPrivateSpaceQuiet = false;
            }
        } else {
            isEntryPointHidden = false;
            isPrivateSpaceQuiet = false;
        }

        // In search mode extra entries follow the results: an optional private-space header, then
        // type 4 if nothing was found or type 16 otherwise, and always type 8 last.
        if (this.isSearching()) {
            ArrayList<AdapterItem> workAppItems = new ArrayList<>();

            // The header needs a quiet private space, a hidden entry point, at least one work app
            // and a stored label equal to the system label.
            if (isEntryPointHidden && isPrivateSpaceQuiet && (!this.workApps.isEmpty())) {
                Context context = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // The label is looked up by name in the framework resources; an identifier of 0
                // means no such resource, so a fixed English label is used.
                int labelResId = Resources.getSystem().getIdentifier("accessibility_label_private_profile", "string", "android");
                String privateSpaceLabel;

                if (labelResId != 0) {
                    try {
                        privateSpaceLabel = context.createPackageContext("android", 0).getResources().getString(labelResId);
                    } catch (PackageManager.NameNotFoundException e) {
                        // rethrow always throws; the throw keyword only lets the compiler see
                        // privateSpaceLabel as assigned on every path.
                        throw rethrow(e);
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(privateSpaceLabel);
                } else {
                    privateSpaceLabel = "private space";
                }

                if (privateSpaceLabel.equalsIgnoreCase(this.privateSpaceLabel)) {
                    AdapterItem privateSpaceHeaderItem = new AdapterItem();
                    privateSpaceHeaderItem.type = 128;
                    privateSpaceHeaderItem.position = currentPosition++;
                    workAppItems.add(privateSpaceHeaderItem);
                }
            }

            if (this.isSearchEmpty()) {
                AdapterItem searchHeaderItem = new AdapterItem();
                searchHeaderItem.type = 4;
                searchHeaderItem.position = currentPosition++;
                workAppItems.add(searchHeaderItem);
            } else {
                AdapterItem searchActionItem = new AdapterItem();
                searchActionItem.type = 16;
                searchActionItem.position = currentPosition++;
                workAppItems.add(searchActionItem);
            }

            AdapterItem appsHeaderItem = new AdapterItem();
            appsHeaderItem.type = 8;
            appsHeaderItem.position = currentPosition++;
            workAppItems.add(appsHeaderItem);

            this.adapterItems.addAll(workAppItems);
        }

        // Lays out every item added so far. With columnCount 4 and six apps, a new row starts when
        // the counter is 0 and 4, giving rows 0,0,0,0,1,1 and columns 0 to 3 then 0 to 1, so
        // rowCount is 2. An item with flag 16 restarts the counter, so the next grid item opens a
        // fresh row. Other items keep row 0, and work items appended later are not laid out here.
        if (this.columnCount != 0) {
            int rowIndex = -1;
            int prevItemType = 0;
            int columnIndex = 0;

            for (AdapterItem adapterItem : this.adapterItems) {
                adapterItem.row = 0;

                if (AllAppsAdapter.hasFlag(adapterItem.type, 16)) {
                    prevItemType = 0; // Reset items per row count
                } else if (AllAppsAdapter.hasFlag(adapterItem.type, 66)) {
                    if (prevItemType % this.columnCount == 0) {
                        rowIndex++; // Move to next row
                        columnIndex = 0;
                    }
                    // Assign row and column to the adapter item
                    adapterItem.row = rowIndex;
                    adapterItem.column = columnIndex;

                    // Increment counters
                    prevItemType++;
                    columnIndex++;
                }
            }
            // rowIndex starts at -1, so a list with no grid items yields 0 rows.
            this.rowCount = rowIndex + 1;
            // Sections whose first item is an app or folder get evenly spaced fractions; with four
            // such sections they are 0, 0.25, 0.5 and 0.75. Any other section gets 0 and does not
            // advance the progress.
            float totalSections = (float) this.sections.size();
            float sectionFraction = 1.0f / totalSections;
            float sectionProgress = 0.0f;

            for (SectionHeader header : this.sections) {
                if (!AllAppsAdapter.hasFlag(header.item.type, 66)) {
                    header.fraction = 0.0f;
                } else {
                    header.fraction = sectionProgress;
                    sectionProgress += sectionFraction;
                }
            }

        }

        // Outside search, work apps form a block after the main list, with a profile header first
        // unless the private space is both quiet and hidden.
        if (!this.isSearching() && !this.workApps.isEmpty()) {

            if (!isPrivateSpaceQuiet || !isEntryPointHidden) {
                AdapterItem workProfileItem = new AdapterItem();
                workProfileItem.type = 128;
                workProfileItem.position = currentPosition++;
                this.adapterItems.add(workProfileItem);
            }

            // Only the last grid row gets the flags: 8 marks its first column, and 16 its last
            // column or the final item. With columnCount 4 and six work apps totalRows is 2; index
            // 4 is row 1, column 0 and gets 8, index 5 is the last item and gets 16, and indices 0
            // to 3 get neither.
            for (AppInfo workAppInfo : this.workApps) {
                // indexOf returns the first match, so this equals the loop position as long as
                // each app appears once.
                int index = this.workApps.indexOf(workAppInfo);
                int totalRows = (int) Math.ceil((double) this.workApps.size() / this.columnCount);

                int decorationFlags = 0;

                if (index / this.columnCount == totalRows - 1) {
                    if ((index % this.columnCount) == 0) {
                        decorationFlags = 8;
                    } else if ((index % this.columnCount) == this.columnCount - 1) {
                        decorationFlags = 16;
                    }

                    if (index == this.workApps.size() - 1) {
                        decorationFlags |= 16;
                    }
                }

                SectionStyle decoration = new SectionStyle();
                boolean appliesLeftBottom = (decorationFlags & 8) != 0;
                boolean appliesRightBottom = (decorationFlags & 16) != 0;
                decoration.icon = new SectionDrawable(this.context, false, false, appliesLeftBottom, appliesRightBottom);
                decoration.showBadge = true;

                AdapterItem adapterItem = new AdapterItem();
                adapterItem.type = 2;
                adapterItem.position = currentPosition++;
                adapterItem.sectionName = "p";
                adapterItem.appInfo = workAppInfo;
                adapterItem.decoration = decoration;

                this.adapterItems.add(adapterItem);
            }
        }

        // The adapter is told only after every list and layout value has been rebuilt.
        AllAppsAdapter adapterCallback = this.adapterCallback;
        if (adapterCallback != null) {
            adapterCallback.notifyDataSetChanged();
        }
    }


    /**
     * Passing the same list object again returns false and skips the refresh. Otherwise the list
     * is stored and refresh runs, and the method returns true unless the old list was non-null and
     * equal. For example, replacing [a, b] with another list holding [a, b] refreshes but returns
     * false. Passing null leaves search mode.
     */
    public final boolean setSearchResults(ArrayList results) {
        boolean changed = false;

        if (this.searchResults != results) {

            if (this.searchResults != null && this.searchResults.equals(results)) {
                changed = true;
            }

            this.searchResults = results;
            this.refresh();
            return !changed;
        }
        return false;
    }

    public final ArrayList getSections() {
        return this.sections;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    public final int getAppCount() {
        return this.sortedApps.size();
    }

    /**
     * True only in search mode when no app became an adapter item; folders never count, since they
     * are not added while searching.
     */
    public final boolean isSearchEmpty() {
        return this.searchResults != null && this.sortedApps.isEmpty();
    }

    /**
     * The first call for a title computes the name with the indexer and caches it; later calls
     * with an equal key return the cached name.
     */
    public final String getSectionName(CharSequence title) {
        String section = (String) this.sectionNameCache.get(title);
        if (section == null) {
            section = this.sectionIndexer.computeSectionName(title);
            this.sectionNameCache.put(title, section);
        }
        return section;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type at the call site, so
        // the original checked exception propagates unchanged.
        throw (T) thrown;
    }

}
