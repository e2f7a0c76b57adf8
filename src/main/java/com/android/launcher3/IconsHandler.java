/*
 * Finds installed icon packs, reads the selected pack's appfilter into lookup tables and image
 * lists, and produces launcher icons from them. The constructor finds the packs and loads the
 * saved one. setIconPack saves a new choice and starts a coroutine task to load it. An init call
 * of loadIconPack replaces all the parsed state that getIconForComponent reads.
 * getIconForComponent prefers a pack drawable mapped to the component; otherwise it builds the
 * icon from the app's own icon, the pack's back, mask and front images, the back shape from
 * applyIconBackShape and optional shader ops. applyIconToItem stores a user-picked icon on
 * folders, shortcuts or app cache entries, and the static refreshIconCache writes changed entries
 * back to the database.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.time.LocalDate;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * One instance holds the parsed state of a single selected pack; loadIconPack with init=true
 * replaces all of it, so readers see whichever pack was loaded last.
 */
public final class IconsHandler {

    public final Context context;
    public final PackageManager packageManager;
    public final LauncherAppsCompat launcherApps;
    /**
     * Uses DST_OVER, so whatever it draws lands behind the pixels already on the canvas;
     * getIconForComponent relies on this to put the pack background under the icon it has already
     * drawn.
     */
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts with DST_OUT, but getIconForComponent replaces its transfer mode with each chosen
     * mask's own mode, and that change stays on this shared paint for later calls.
     */
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LauncherComponentsHolder model;
    /**
     * Package name of the active pack; the empty string means the default icons (see
     * isDefaultIconPack), and loadDrawable uses this name when no pack is passed.
     */
    public String currentIconPack;
    /**
     * Resources of the active pack, set only by an init load; loadDrawable falls back to them when
     * a pack's resources cannot be looked up.
     */
    public Resources iconPackResources;

    /**
     * Intent actions that icon packs declare; loadIconPacks queries the activities for each one to
     * find the installed packs.
     */
    public static final String[] ICON_PACK_ACTIONS = {
            "com.fede.launcher.THEME_ICONPACK",
            "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME",
            "com.gau.go.launcherex.theme",
            "org.adw.launcher.THEMES",
            "org.adw.launcher.icons.ACTION_PICK_ICON",
            "net.oneplus.launcher.icons.ACTION_PICK_ICON"
    };

    /**
     * Installed icon packs keyed by package name, each with its label and icon; filled by
     * loadIconPacks and checked by setIconPack, hasIconPrefix and refreshIconCache.
     */
    public final HashMap packageInfos = new HashMap();
    /**
     * Maps a component string, as produced by ComponentName.toString(), to the pack drawable name
     * from appfilter; the first entry for a component wins.
     */
    public final HashMap iconNames = new HashMap();
    /**
     * Maps a component string to a drawable name prefix that getIconForComponent completes with
     * the day of the month.
     */
    public final HashMap iconPrefixes = new HashMap();
    /**
     * Dynamic clock settings keyed by drawable name, parsed from dynamic-clock elements during an
     * init load.
     */
    public final HashMap dynamicClocks = new HashMap();
    /**
     * Pack images used to compose icons for apps the pack does not map: backgrounds drawn behind,
     * masks applied over the icon and overlays drawn on top. pickRandom chooses one of each per
     * component.
     */
    public final ArrayList backImages = new ArrayList();
    public final ArrayList maskImages = new ArrayList();
    public final ArrayList frontImages = new ArrayList();
    /**
     * Share of the background size that the app icon takes when composed; 1.0 fills it, and the
     * value comes from the pack's scale factor.
     */
    public float iconScale = 1.0f;

    /**
     * Drawable names a pack offers, filled by loadDrawableNames or by a non-init loadIconPack;
     * kept apart from the active pack's tables.
     */
    public final ArrayList drawableNames = new ArrayList();
    public final LauncherPreferences prefs = LauncherHelper.getPrefsHolder();

    /**
     * Optional pixel operations from the pack's shader xml; null when the pack has none or it
     * failed to load, and then composed icons are not post-processed.
     */
    public ExecActionList shaderOptions;

    /**
     * Reconciles the holder's item cache with the current user's launchable activities and writes
     * changed or enabled entries back to the database. Returns false only when the provider,
     * holder or handler is missing; per-item failures are only logged and still give true.
     */
    public static boolean refreshIconCache(SQLiteDatabase database){
        AppComponentProvider provider = AppComponentProvider.getInstance();
        if(provider == null) return false;

        LauncherComponentsHolder holder = provider.componentsHolder;
        IconsHandler handler = provider.getIconsHandler();
        if(holder == null || handler == null) return false;

        // Works on a snapshot so that the shared itemCache can be cleared below; if copying hits a
        // concurrent change the snapshot may be partial, and the size check that follows decides
        // whether to rebuild it.
        ConcurrentHashMap map = new ConcurrentHashMap();
        HashSet hashSet = new HashSet();
        try {
            map.putAll(holder.itemCache);
        }catch(ConcurrentModificationException e){
            Log.e("IconsHandler","failed to add cache entries. Icon packs will be reset ", e);
        }

        final LauncherAppsCompat instance = LauncherAppsCompat.getInstance(provider.context);
        final UserHandle myUserHandle = Process.myUserHandle();
        // A null package asks for every launchable activity; only the current user's profile is
        // counted.
        for(LauncherActivityInfo activityInfo: instance.getActivityList(null, myUserHandle)){
            hashSet.add(new PackageUserKey(activityInfo.getComponentName(), myUserHandle));
        }

        // Only the counts are compared: a cache with the same number of entries but different keys
        // is kept as it is. On a mismatch every key is reloaded from the database, and keys that
        // fail to load are left out of the snapshot.
        if(map.size() != hashSet.size()){
            map.clear();
            for(Object obj: hashSet){
                PackageUserKey packageUserKey = (PackageUserKey) obj;

                CacheEntry cacheEntry = new CacheEntry();
                if(!holder.loadItem(database, packageUserKey, cacheEntry, false)){
                    Log.e("IconsHandler","failed to load item from database");
                }else{
                    map.put(packageUserKey, cacheEntry);
                }
            }
        }

        // The holder is prepared and its live cache emptied before anything is written back, so
        // from here on the snapshot is the only copy of the entries; clearing holds the itemCache
        // monitor.
        holder.prepareForReload(database);
        synchronized (holder.itemCache) {
            holder.itemCache.clear();
        }

        for(Object obje: map.entrySet()){
            Map.Entry entry = (Map.Entry) obje;
            CacheEntry cacheEntry2 = (CacheEntry) entry.getValue();
            PackageUserKey packageUserKey2 = (PackageUserKey) entry.getKey();

            // Only entries marked changed (as applyIconToItem does for custom icons) or enabled
            // are saved. When an entry's tag names a package that is no longer among the installed
            // icon packs, addMissingIcon runs first.
            if(cacheEntry2 != null && (cacheEntry2.changed || cacheEntry2.enabled)){
                if(!TextUtils.isEmpty(cacheEntry2.tag)){
                    String tag = cacheEntry2.tag;
                    if(!handler.packageInfos.containsKey(tag)){
                        holder.addMissingIcon(handler, cacheEntry2, packageUserKey2);
                    }
                }
                holder.saveItem(database, cacheEntry2, packageUserKey2);
            }
        }

        return true;
    }

    /**
     * Sets the paint modes before any icon is built, then finds the installed packs and loads the
     * pack stored in preferences; loadIconPacks runs first, so packageInfos is filled before
     * anything checks it.
     */
    public IconsHandler(Context context, LauncherComponentsHolder model){
        this.context = context;
        this.model = model;
        packageManager = context.getPackageManager();
        launcherApps = LauncherAppsCompat.getInstance(context);

        backPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        String pack = prefs.getIconPack();
        loadIconPacks();
        loadIconPack(pack, true);
    }

    /**
     * Parses a pack's appfilter from an xml resource or, when there is none, from an assets file.
     * With init=true the pack becomes the active one: every table, image list, shader and the
     * scale are reset and refilled. With init=false only drawableNames is rebuilt from item,
     * calendar and dynamic-clock entries, and the active pack's state is left alone. Any exception
     * stops parsing and is logged, keeping what was read up to that point.
     */
    public final void loadIconPack(String packageName, boolean init) {
        List back = this.backImages;
        List mask = this.maskImages;
        List front = this.frontImages;

        Map names = this.iconNames;
        Map prefixes = this.iconPrefixes;
        Map clocks = this.dynamicClocks;
        List drawables = this.drawableNames;

        // An init load starts from empty tables, so nothing from the previous pack survives; a
        // non-init load touches only the drawable name list.
        if (init) {
            currentIconPack = packageName;
            names.clear();
            prefixes.clear();
            clocks.clear();
            back.clear();
            mask.clear();
            front.clear();
            shaderOptions = null;
            iconScale = 1f;
        } else {
            drawables.clear();
        }

        // The default pack has no resources to read, so its state stays empty and
        // getIconForComponent falls through to the app's own icon.
        if (isDefaultIconPack() && init) {
            return;
        }

        int i;
        Bitmap bitmap;
        try {
            Resources res = packageManager.getResourcesForApplication(packageName);
            if (init) {
                iconPackResources = res;
            }
            int appfilterId = res.getIdentifier("appfilter", "xml", packageName);
            XmlPullParser parser;
            // getIdentifier returns 0 when no xml resource named appfilter exists, so the file is
            // read from the pack's assets instead; a missing asset throws and lands in the catch
            // below.
            if (appfilterId == 0) {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                parser = factory.newPullParser();
                parser.setInput(res.getAssets().open("appfilter.xml"), null);
            } else {
                parser = res.getXml(appfilterId);
            }

            // The shader is looked up in the active pack's resources, not in res, and the field is
            // reset on both init and non-init passes.
            shaderOptions = null;
            if (!isDefaultIconPack()) {
                int shaderId = iconPackResources.getIdentifier("shader", "xml", currentIconPack);
                if (shaderId != 0) {
                    try {
                        shaderOptions = LauncherUtils.parseExecXml(iconPackResources.getXml(shaderId));
                    } catch (Resources.NotFoundException nfe) {
                        shaderOptions = null;
                    }
                }
            }

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Only attributes whose names start with img are used, such as img1 and img2,
                    // so one element can add several images; drawables that are not a
                    // BitmapDrawable are skipped.
                    if (init && parser.getName().equals("iconback")) {
                        for (i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).startsWith("img")) {
                                Drawable d = loadDrawable(null, parser.getAttributeValue(i));
                                bitmap = null;
                                if (d instanceof BitmapDrawable) {
                                    bitmap = ((BitmapDrawable) d).getBitmap();
                                }
                                if (bitmap != null) {
                                    back.add(bitmap);
                                }
                            }
                        }
                    } else if (init && parser.getName().equals("iconmask")) {
                        for (i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).startsWith("img")) {
                                Drawable d = loadDrawable(null, parser.getAttributeValue(i));
                                bitmap = null;
                                if (d instanceof BitmapDrawable) {
                                    bitmap = ((BitmapDrawable) d).getBitmap();
                                }
                                if (bitmap != null) {
                                    // Masks are wrapped in MaskImage, whose transfer mode later
                                    // replaces clearPaint's mode when the mask is drawn.
                                    mask.add(new MaskImage(bitmap));
                                }
                            }
                        }
                    } else if (init && parser.getName().equals("iconupon")) {
                        for (i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).startsWith("img")) {
                                Drawable d = loadDrawable(null, parser.getAttributeValue(i));
                                bitmap = null;
                                if (d instanceof BitmapDrawable) {
                                    bitmap = ((BitmapDrawable) d).getBitmap();
                                }
                                if (bitmap != null) {
                                    front.add(bitmap);
                                }
                            }
                        }
                    } else if (init && parser.getName().equals("scale")) {
                        // Only the first attribute is examined, and only if it is named factor; a
                        // value such as 0.8 shrinks composed icons to 80 percent of the
                        // background. A non-numeric value throws, and the outer catch ends the
                        // whole parse.
                        if (parser.getAttributeCount() > 0) {
                            if (parser.getAttributeName(0).equals("factor")) {
                                iconScale = Float.valueOf(parser.getAttributeValue(0)).floatValue();
                            }
                        }
                    } else {
                        String elementName = parser.getName();
                        boolean isDynamicClock = "dynamic-clock".equals(elementName);
                        if ("calendar".equals(elementName) || "item".equals(elementName) || isDynamicClock) {
                            String componentName = null;
                            String drawable = null;
                            String prefix = null;
                            for (i = 0; i < parser.getAttributeCount(); i++) {
                                String attrName = parser.getAttributeName(i);
                                if ("component".equals(attrName)) {
                                    componentName = parser.getAttributeValue(i);
                                } else if ("drawable".equals(attrName)) {
                                    drawable = parser.getAttributeValue(i);
                                } else if ("prefix".equals(attrName)) {
                                    prefix = parser.getAttributeValue(i);
                                }
                            }
                            // Support dynamic clocks
                            if (isDynamicClock && init && drawable != null) {
                                int identifier = res.getIdentifier(drawable, "drawable", packageName == null ? currentIconPack : packageName);
                                if (identifier != 0) {
                                    String firstLayer = parser.getAttributeValue(null, "hourLayerIndex");
                                    String secondLayer = parser.getAttributeValue(null, "minuteLayerIndex");
                                    String thirdLayer = parser.getAttributeValue(null, "secondLayerIndex");
                                    String offsetLayerIndex1_ = parser.getAttributeValue(null, "defaultHour");
                                    String offsetLayerIndex2_ = parser.getAttributeValue(null, "defaultMinute");
                                    String offsetLayerIndex3_ = parser.getAttributeValue(null, "defaultSecond");
                                    if (firstLayer == null) firstLayer = "-1";
                                    if (secondLayer == null) secondLayer = "-1";
                                    if (thirdLayer == null) thirdLayer = "-1";
                                    if (offsetLayerIndex1_ == null) offsetLayerIndex1_ = "0";
                                    if (offsetLayerIndex2_ == null) offsetLayerIndex2_ = "0";
                                    if (offsetLayerIndex3_ == null) offsetLayerIndex3_ = "0";
                                    try {
                                        IconStyle clock = new IconStyle(Integer.parseInt(firstLayer), Integer.parseInt(secondLayer), Integer.parseInt(thirdLayer),
                                                Integer.parseInt(offsetLayerIndex1_), Integer.parseInt(offsetLayerIndex2_), Integer.parseInt(offsetLayerIndex3_));
                                        clocks.put(drawable, clock);
                                    } catch (Exception e) {
                                        Log.e("IconsHandler", "failed to parse dynamic clock ", e);
                                    }
                                }
                            }

                            // On a non-init pass each drawable name is recorded once, in document
                            // order; elements without a drawable attribute add null once.
                            if (!init && !drawables.contains(drawable)) {
                                drawables.add(drawable);
                            }

                            // Duplicates keep the first mapping: a later item for the same
                            // component replaces neither its drawable nor its prefix.
                            if (init && componentName != null) {
                                if (drawable != null && !names.containsKey(componentName)) {
                                    names.put(componentName, drawable);
                                }
                                if (prefix != null && !prefixes.containsKey(componentName)) {
                                    prefixes.put(componentName, prefix);
                                }
                            }
                        }
                    }
                }
                // Moves to the next parse event; START_TAG is the only event type handled.
                eventType = parser.next();
            }

        } catch (Exception e) {
            Log.e("IconsHandler", "Error parsing appfilter.xml for iconpack " + packageName, e);
        }
    }

    /**
     * Returns the live map, so callers see the changes made by later init loads.
     */
    public final HashMap getDynamicClocks() {
        return this.dynamicClocks;
    }

    /**
     * Looks up a drawable by resource name in the given pack, or in the active pack when iconPack
     * is null. Returns null when the name is null, no resources are available, the name is not
     * found or loading fails. A themed drawable from ThemeIconLoader is preferred over the pack's
     * own, and adaptive icons go through applyIconBackShape when adaptive icons are enabled.
     */
    public final Drawable loadDrawable(String iconPack, String name) {
        Context context2 = this.context;
        if (iconPack == null) {
            iconPack = this.currentIconPack;
        }
        Resources themeRes = null;
        try {
            themeRes = this.packageManager.getResourcesForApplication(iconPack);
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // If the pack is not installed, the active pack's resources are used instead, while the
        // package name passed to getIdentifier stays the requested one.
        if (themeRes == null) {
            themeRes = this.iconPackResources;
        }
        int resId = 0;
        if (name != null && themeRes != null) {
            resId = themeRes.getIdentifier(name, "drawable", iconPack == null ? this.currentIconPack : iconPack);
        }
        // getIdentifier returns 0 for an unknown name, so only a positive id is loaded.
        if (resId > 0) {
            try {
                Context packageContext = context2.createPackageContext(iconPack, 0);
                Drawable drawable = ThemeIconLoader.getThemedDrawable(context2, iconPack, resId);
                if (drawable == null) {
                    drawable = packageContext.getDrawable(resId);
                }
                if (drawable != null && FeatureFlags.adaptiveIconsEnabled && AndroidApiCompat.isAdaptiveIcon(drawable)) {
                    drawable = this.applyIconBackShape(drawable);
                }
                return drawable;
            } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
                Log.e("IconsHandler", "failed to load drawable ", e);
            }
        }
        return null;
    }

    /**
     * Stores the empty pack name so that the default icons load on the next construction; the pack
     * already in memory is not cleared, and commit writes synchronously.
     */
    public final void clearIconPack() {
        SharedPreferences.Editor editor = this.prefs.preferences.edit();
        editor.putString("pref_icon_pack", "");
        editor.commit();
    }

    /**
     * Derives package names from the component strings in iconPrefixes, so only components with a
     * prefix entry count. For a key like ComponentInfo{com.example.app/com.example.app.Main} the
     * lazy group stops at the first slash and yields com.example.app; keys that do not match are
     * skipped, and duplicates collapse in the set.
     */
    public final HashSet getIconPackPackageNames() {
        HashSet packageNameSet = new HashSet(0);
        Pattern compile = Pattern.compile("ComponentInfo\\{(.+?)/");
        synchronized (this.iconPrefixes) {
            for (String name : (Set<String>) this.iconPrefixes.keySet()) {
                Matcher matcher = compile.matcher(name);
                if (matcher.find()) {
                    packageNameSet.add(matcher.group(1));
                }
            }
        }
        return packageNameSet;
    }

    /**
     * Reports whether loadIconPacks found the package among the installed icon packs; iconPrefixes
     * is not consulted.
     */
    public final boolean hasIconPrefix(String packageName) {
        return this.packageInfos.containsKey(packageName);
    }

    /**
     * Saves the chosen pack and starts an IconPackLoadingTask coroutine on the launcher's
     * lifecycle scope. With init=false, choosing the pack that is already active switches to the
     * default pack, so the same action toggles it. A name that is neither empty nor a known icon
     * pack is ignored entirely.
     */
    public final void setIconPack(String packageName, boolean init) {
        if (!init && packageName.equals(this.currentIconPack)) {
            packageName = "";
        }
        // The preference is committed synchronously before loading starts, so it already holds the
        // new pack even when no launcher is there to run the loading task.
        if (packageName.equals("") || this.packageInfos.containsKey(packageName)) {
            SharedPreferences.Editor edit = this.prefs.preferences.edit();
            edit.putString("pref_icon_pack", packageName);
            edit.commit();
            Context context = this.context;
            LifecycleCoroutineScope lifecycleScope = null;
            ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
            if (launcher != null) {
                lifecycleScope = LifecycleOwnerKt.getLifecycleScope(launcher);
            }
            // Without a launcher there is no lifecycle scope, and the pack is saved but not
            // loaded; the task runs on the main dispatcher's immediate variant and is cancelled
            // along with the launcher's lifecycle scope.
            if (lifecycleScope != null) {
                // DefaultFactories.defaultValue.start (the first commit's R8 name) is
                // Dispatchers.Main.immediate: the same two-field read as CoroutineScopes'
                // DefaultFactories.main.immediate, which is lifecycle's viewModelScope dispatcher.
                BuildersKt.launch(lifecycleScope,
                        Dispatchers.getMain().getImmediate(),
                        null,
                        new IconPackLoadingTask(context, null, this, packageName), 2);
            }
        }
    }

    /**
     * Lists the drawable names a pack offers without changing the active pack. drawable.xml is
     * read from resources or assets; on any failure the list is rebuilt from appfilter through a
     * non-init loadIconPack. The returned list is the shared drawableNames field itself.
     */
    public final ArrayList loadDrawableNames(String packageName) {
        int identifier;
        // An empty name returns the list unchanged, still holding the names from the last pack
        // that was listed.
        if (!"".equalsIgnoreCase(packageName)) {
            this.drawableNames.clear();
            try {
                Resources themeRes = this.packageManager.getResourcesForApplication(packageName);
                XmlPullParser parser;
                identifier = themeRes.getIdentifier("drawable", "xml", packageName);
                if (identifier == 0) {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    factory.setNamespaceAware(true);
                    parser = factory.newPullParser();
                    parser.setInput(themeRes.getAssets().open("drawable.xml"), null);
                } else {
                    parser = themeRes.getXml(identifier);
                }

                for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG && parser.getName().equals("item")) {
                        String drawable = parser.getAttributeValue(null, "drawable");
                        // Duplicates are skipped, so each name appears once in the order first
                        // seen.
                        if (!this.drawableNames.contains(drawable)) {
                            this.drawableNames.add(drawable);
                        }
                    }
                }

            } catch (Exception e) {
                Log.i("IconsHandler", "Error parsing drawable.xml for package " + packageName + " we will now parse the icons from appfilter.xml");
                // loadIconPack with init=false clears drawableNames first, so any names read from
                // drawable.xml before the failure are discarded.
                this.loadIconPack(packageName, false);
            }
        }
        return this.drawableNames;
    }

    public final HashMap getIconNames() {
        return this.iconNames;
    }

    /**
     * Resolves an icon in this order: a dated drawable from the pack's prefix entry, then the
     * drawable the pack maps to this component, and otherwise the app's own icon. That icon is
     * then themed, shaped or composed with the pack's back, mask and front images, and finally run
     * through the shader ops. Each earlier step returns as soon as it yields a drawable.
     */
    public final Drawable getIconForComponent(ComponentName component) {
        Drawable icon = null;
        LauncherActivityInfo launcherActivityInfo;
        ApplicationInfo applicationInfo;
        Drawable appLevelIcon = null;

        String componentName = component.toString();
        // For prefix entries the drawable name is the builder from ResultFormatter with the day of
        // the month (1 to 31) appended, so the icon changes daily; if that drawable is missing,
        // the normal lookup continues.
        if (this.iconPrefixes.containsKey(componentName)) {
            String prefix = (String) this.iconPrefixes.get(componentName);
            StringBuilder sb = ResultFormatter.newBuilderFrom(prefix);
            int day = LocalDate.now().getDayOfMonth();
            sb.append(day);
            String drawableName = sb.toString();
            icon = this.loadDrawable(null, drawableName);
            if (icon != null) {
                return icon;
            }
        }

        String componentString = component.toShortString().replace("/", "?");
        // No mapping gives a null name, and loadDrawable then returns null, which moves on to the
        // app icon.
        String drawableName = (String) this.iconNames.get(componentName);
        icon = this.loadDrawable(null, drawableName);
        if (icon != null) {

            // handle icon adaptation
            if (FeatureFlags.adaptiveIconsEnabled && AndroidApiCompat.isAdaptiveIcon(icon)) {
                AndroidApiCompat.loadForeground(AndroidApiCompat.asAdaptiveIcon(icon));
                AndroidApiCompat.loadBackground(AndroidApiCompat.asAdaptiveIcon(icon));
            }
            return icon;
        }

        PackageManager pkm = this.packageManager;
        Context ctx = this.context;
        LauncherAppsCompat compat = this.launcherApps;
        Intent intent = new Intent();
        intent.setComponent(component);
        try {
            UserManagerCompat manager = UserManagerCompat.getInstance(ctx);
            Iterator iterator = manager.getUserProfiles().iterator();
            // Tries each user profile in turn and stops at the first that yields an icon: the
            // activity's own icon at the grid's dpi when it resolves there, otherwise the icon of
            // the package's ApplicationInfo in that profile. Running out of memory while decoding
            // is logged and keeps whatever was found so far.
            while (true) {
                if (iterator.hasNext()) {
                    UserHandle handle = (UserHandle) iterator.next();
                    launcherActivityInfo = compat.resolveActivity(intent, handle);
                    if (launcherActivityInfo != null) {
                        AppComponentProvider componentProvider = AppComponentProvider.getInstance();
                        GridProfile profile = componentProvider.getGridProfile(ctx);
                        int dpi = profile.fillResIconDpi;
                        appLevelIcon = launcherActivityInfo.getIcon(dpi);
                    } else {
                        try {
                            String packageName = component.getPackageName();
                            applicationInfo = compat.getApplicationInfo(packageName, 0, handle);
                            if (applicationInfo != null) {
                                appLevelIcon = pkm.getApplicationIcon(applicationInfo);
                            }
                        } catch (SecurityException e) {
                            Log.e("IconsHandler", "Unable to find component " + component.toString(), e);
                        }
                    }
                    if (appLevelIcon != null) {
                        break;
                    }
                } else {
                    break;
                }
            }
        } catch (OutOfMemoryError e) {
            String msg = "failed to load package icon because we ran out of memory ";
            Log.e("IconsHandler", msg, e);
        }

        // prefer a themed icon for the package if there is one
        try {
            // A themed icon for the package replaces whatever the profile search found.
            Drawable drawable = ThemeIconLoader.getThemedPair(ctx, component.getPackageName(), null);
            if (drawable != null) {
                appLevelIcon = drawable;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Last lookup, in the calling user's profile; a missing package leaves the icon null.
        if (appLevelIcon == null) {
            try {
                ApplicationInfo applicationInfo2 = pkm.getApplicationInfo(component.getPackageName(), 0);
                appLevelIcon = pkm.getApplicationIcon(applicationInfo2);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        // keep the app's own icon when the system uses round icons
        if (FeatureFlags.roundIconsEnabled) {
            // config_useRoundIcon is a platform boolean; if the id is 0 or absent, getBoolean
            // throws NotFoundException and round icons count as off.
            int useRoundResId = ctx.getResources().getIdentifier("config_useRoundIcon", "bool", "android");
            boolean useRoundIcon = false;
            try {
                useRoundIcon = ctx.getResources().getBoolean(useRoundResId);
            } catch (Resources.NotFoundException ignored) {
            }

            if (useRoundIcon) {
                // only when no custom icon shape is set
                LauncherPreferences preferences = LauncherHelper.getPrefsHolder();
                String iconShapePath = preferences.getIconShapeOverride();
                String resetShape = ctx.getString(R.string.round_icon_shape_path);
                useRoundIcon = iconShapePath.isEmpty() || iconShapePath.equals(resetShape);
            }

            // When this path returns, the icon skips every pack treatment below: no back shape, no
            // composition and no shader. With adaptive icons enabled, the raw icon is used only
            // when the package drawable exists and is not adaptive.
            if (useRoundIcon) {
                String packageName = component.getPackageName();
                useRoundIcon = true;
                if (FeatureFlags.adaptiveIconsEnabled) {
                    // with adaptive icons, only if the package provides a non-adaptive icon
                    Drawable packIcon = ThemeIconLoader.getPackageDrawable(ctx, packageName);
                    useRoundIcon = packIcon != null && !AndroidApiCompat.isAdaptiveIcon(packIcon);
                }
                if (useRoundIcon) return appLevelIcon;
            }
        }

        // Falls back to the launcher's own default icon, so the composition below always has a
        // drawable.
        if (appLevelIcon == null) {
            appLevelIcon = ctx.getDrawable(R.mipmap.ic_app_default);
        }

        // Composition needs a back or front image to size the canvas; with neither, which is
        // always true for the default pack, the icon only gets the back shape. A pack with masks
        // but no back or front images therefore applies no mask.
        boolean skipBackAndFlush = backImages.isEmpty() && frontImages.isEmpty();
        if (skipBackAndFlush) {
            appLevelIcon = applyIconBackShape(appLevelIcon);
            return appLevelIcon;
        }


        Rect destRect;
        Rect srcRect;
        // build icon from custom bitmaps for icon pack
        final Bitmap iconBitmap = drawableToBitmap(appLevelIcon);
        // A drawable with no intrinsic size cannot be rasterized and is returned without
        // composition.
        if (iconBitmap == null) return appLevelIcon;

        // select back, front and mask bitmaps for this component
        Bitmap backBitmap = null;
        // pickRandom seeds from the component's hash, so for an unchanged list the same app gets
        // the same back, mask and front every time.
        if (!backImages.isEmpty()) {
            backBitmap = (Bitmap) pickRandom(component, backImages);
        }

        MaskImage mask = null;
        if (!maskImages.isEmpty()) {
            mask = (MaskImage) pickRandom(component, maskImages);
        }

        Bitmap frontBitmap = null;
        if (!frontImages.isEmpty()) {
            frontBitmap = (Bitmap) pickRandom(component, frontImages);
        }


        int bWidth;
        int bHeight;
        // The canvas takes the back image's size, or else the front image's; frontBitmap cannot be
        // null here, because the earlier check ensures that at least one of the two lists is
        // non-empty.
        if (backBitmap != null) {
            bWidth = backBitmap.getWidth();
            bHeight = backBitmap.getHeight();
        } else {
            bWidth = frontBitmap.getWidth();
            bHeight = frontBitmap.getHeight();
        }

        final Bitmap combinedBG = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);
        srcRect = new Rect(0, 0, bWidth, bHeight);

        // define the canvas to draw the icon on
        Canvas iconCanvas = new Canvas(combinedBG);

        destRect = new Rect(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
        // Centers the icon at iconScale of the canvas: with a 192 by 192 back and a scale of 0.75
        // the icon is 144 by 144 offset by 24, giving the rect 24,24 to 168,168. A scale above 1
        // gives a negative offset and crops the icon.
        final Rect scaledRect = new Rect(0, 0, Math.round(bWidth * iconScale), Math.round(bHeight * iconScale));
        scaledRect.offset((bWidth - scaledRect.width()) / 2, (bHeight - scaledRect.height()) / 2);
        // draw bitmap in the center
        iconCanvas.drawBitmap(iconBitmap, destRect, scaledRect, null);

        // The mask is stretched over the whole canvas and drawn with its own transfer mode, which
        // alters the icon pixels already there.
        if (mask != null) {
            destRect = new Rect(0, 0, mask.bitmap.getWidth(), mask.bitmap.getHeight());
            clearPaint.setXfermode(mask.xfermode);
            iconCanvas.drawBitmap(mask.bitmap, destRect, srcRect, clearPaint);
        }

        // draw the background to the canvas
        if (backBitmap != null) {
            // backPaint's DST_OVER puts the background behind the icon even though it is drawn
            // after it, so it shows only where the icon is transparent or partly transparent.
            destRect = new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight());
            iconCanvas.drawBitmap(backBitmap, destRect, srcRect, backPaint);
        }

        // draw the foreground to the canvas
        if (frontBitmap != null) {
            // The overlay is drawn with no paint, so it uses normal source-over and sits on top of
            // everything.
            destRect = new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight());
            iconCanvas.drawBitmap(frontBitmap, destRect, srcRect, null);
        }

        // build the icon -- apply back shape paths if enabled
        appLevelIcon = applyIconBackShape(new BitmapDrawable(ctx.getResources(), combinedBG));

        // apply icon pack effects
        if(shaderOptions != null){
            // Gets the pixels of the shaped icon, reusing the bitmap of a BitmapDrawable or
            // FastBitmapDrawable and rasterizing anything else; if that fails, the shaped icon is
            // kept as it is.
            Bitmap altBitmap;
            if (appLevelIcon instanceof BitmapDrawable) {
                altBitmap = ((BitmapDrawable) appLevelIcon).getBitmap();
            } else if (appLevelIcon instanceof FastBitmapDrawable) {
                altBitmap = ((FastBitmapDrawable) appLevelIcon).bitmap;
            } else {
                altBitmap = drawableToBitmap(appLevelIcon);
            }

            BitmapDrawable bitmapDrawable;
            if (altBitmap == null) {
                bitmapDrawable = null;
            } else {
                int width = altBitmap.getWidth();
                int height = altBitmap.getHeight();
                // Every channel row holds one float per pixel, so both work and memory grow with
                // width times height; a 192 by 192 icon gives 36864 entries per row.
                int totalPixels = width * height;

                int[] pixels = new int[totalPixels];
                // Each set holds four rows indexed 0 alpha, 1 red, 2 green, 3 blue. ch0 is filled
                // from the icon and only ever read; ch1 exists only when the shader flags ask for
                // it; ch2 starts at zero and is the set written back to the bitmap, so a shader
                // that never writes ch2 yields a fully transparent icon.
                float[][] ch0 = new float[4][totalPixels];
                ShaderFlags shaderFlags = shaderOptions.shaderFlags;
                float[][] ch1 = shaderFlags.needsCh1 ? new float[4][totalPixels] : null;
                float[][] ch2 = new float[4][totalPixels];
                // Single-row buffers for averaged copies, allocated only when the flags say the
                // ops use them.
                float[] ch0Copy = shaderFlags.needsCh0Copy ? new float[totalPixels] : null;
                float[] ch1Copy = shaderFlags.needsCh1Copy ? new float[totalPixels] : null;
                float[] ch2Copy = shaderFlags.needsCh2Copy ? new float[totalPixels] : null;
                altBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                for (int i = 0; i < totalPixels; i++) {
                    ch0[3][i] = Color.blue(pixels[i]);
                    ch0[2][i] = Color.green(pixels[i]);
                    ch0[1][i] = Color.red(pixels[i]);
                    ch0[0][i] = Color.alpha(pixels[i]);
                }

                // Averages and averaged copies are computed lazily and cached per channel set; the
                // flags are reset whenever an op writes that set, so later reads see the new
                // values.
                boolean ch0AvDone = false;
                boolean ch1AvDone = false;
                boolean ch2AvDone = false;
                float ch0Average = 0;
                float ch1Average = 0;
                float ch2Average = 0;
                float constant = 0;
                boolean ch0CopyDone = false;
                boolean ch1CopyDone = false;
                boolean ch2CopyDone = false;
                // operands keep their value from the previous op if an op does not set them
                float[] source = null;
                float[] OP1 = null;

                // Each op picks its operand from target and source, picks the row it writes from
                // sourceKind and targetIndex, and then applies op to every pixel of that row.
                for (Iterator it = shaderOptions.shaderOps.iterator(); it.hasNext(); ) {
                    ExecAction op = (ExecAction) it.next();
                    // op 0 does nothing
                    if (op.op == 0) continue;

                    // target 0: channel average, 1: averaged copy, 2: channel row, 3: constant
                    if (op.target == 0) {
                        // Source values other than 0 to 2 keep the constant from the previous op.
                        switch (op.source) {

                            case 0:
                                if ( !ch0AvDone ) {
                                    ch0Average = LauncherUtils.weightedAverage(ch0, totalPixels);
                                    ch0AvDone = true;
                                }
                                constant = ch0Average;
                                break;
                            case 1:
                                if ( !ch1AvDone ) {
                                    ch1Average = LauncherUtils.weightedAverage(ch1, totalPixels);
                                    ch1AvDone = true;
                                }
                                constant = ch1Average;
                                break;
                            case 2:
                                if ( !ch2AvDone ) {
                                    ch2Average = LauncherUtils.weightedAverage(ch2, totalPixels);
                                    ch2AvDone = true;
                                }
                                constant = ch2Average;
                                break;
                        }
                    }

                    // Fills the set's single-row buffer through averageChannels and uses it as a
                    // per-pixel operand.
                    if (op.target == 1) {
                        switch (op.source) {

                            case 0:
                                if ( !ch0CopyDone ) {
                                    LauncherUtils.averageChannels(ch0Copy, ch0, totalPixels);
                                    ch0CopyDone = true;
                                }
                                source = ch0Copy;
                                break;
                            case 1:
                                if ( !ch1CopyDone ) {
                                    LauncherUtils.averageChannels(ch1Copy, ch1, totalPixels);
                                    ch1CopyDone = true;
                                }
                                source = ch1Copy;
                                break;
                            case 2:
                                if ( !ch2CopyDone ) {
                                    LauncherUtils.averageChannels(ch2Copy, ch2, totalPixels);
                                    ch2CopyDone = true;
                                }
                                source = ch2Copy;
                                break;
                        }
                    }

                    // Uses one row of a set directly; for example, source 0 with sourceIndex 1
                    // reads the icon's red values.
                    if (op.target == 2) {
                        switch (op.source) {

                            case 0:
                                source = ch0[op.sourceIndex];
                                break;
                            case 1:
                                source = ch1[op.sourceIndex];
                                break;
                            case 2:
                                source = ch2[op.sourceIndex];
                                break;
                        }
                    }

                    if (op.target == 3) {
                        constant = op.constant;
                    }

                    // Only sourceKind 1 and 2 choose a destination, so ch0 is never written; any
                    // other value keeps the row an earlier op chose.
                    int OP1index = op.targetIndex;
                    if (op.sourceKind == 1) OP1 = ch1[OP1index];
                    if (op.sourceKind == 2) OP1 = ch2[OP1index];

                    switch (op.op) {

                        case 4: // add
                            if (op.target == 0 || op.target == 3) {
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] + constant;
                                }
                            }
                            if (op.target == 1 || op.target == 2) {
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] + source[j];
                                }
                            }
                            break;

                        case 5: // subtract
                            if (op.target == 0 || op.target == 3) {
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] - constant;
                                }
                            }
                            if (op.target == 1 || op.target == 2) {
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] - source[j];
                                }
                            }
                            break;

                        case 2: // multiply
                            if (op.target == 0 || op.target == 3) {
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] * constant;
                                }
                            }
                            if (op.target == 1 || op.target == 2) {
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] * source[j];
                                }
                            }
                            break;

                        case 3: // divide
                            if (op.target == 0 || op.target == 3) {
                                // Division by a constant multiplies by its reciprocal, so a
                                // constant of 4 scales every value by 0.25. The reciprocal
                                // replaces constant, and later ops that do not set constant keep
                                // using it.
                                constant = 1f / constant;
                                for (int j = 0; j < totalPixels; j++) {
                                    OP1[j] = OP1[j] * constant;
                                }
                            }
                            if (op.target == 1 || op.target == 2) {
                                for (int j = 0; j < totalPixels; j++) {
                                    // Float division by zero gives infinity or NaN instead of an
                                    // exception; at the final conversion NaN becomes 0 and
                                    // infinity is clamped to 0 or 255.
                                    OP1[j] = OP1[j] / source[j];
                                }
                            }
                            break;

                        case 1: // assign
                            // Assign fills the whole destination row with the constant or copies
                            // the operand row into it.
                            if (op.target == 0 || op.target == 3) Arrays.fill(OP1, constant);

                            if (op.target == 1 || op.target == 2)
                                System.arraycopy(source, 0, OP1, 0, totalPixels);

                            break;

                    }

                    // The caches of the set just written are invalidated; ch0's never are, because
                    // ch0 is never written.
                    if (op.sourceKind == 1) {
                        ch1AvDone = false;
                        ch1CopyDone = false;
                    }

                    if (op.sourceKind == 2) {
                        ch2AvDone = false;
                        ch2CopyDone = false;
                    }
                }

                // Each value is truncated toward zero and clamped to the range 0 to 255: 300.7
                // becomes 255, 128.9 becomes 128 and -4 becomes 0.
                for (int i = 0; i < totalPixels; i++) {
                    // alpha
                    int alpha = (int) ch2[0][i];
                    if (alpha > 255) alpha = 255;
                    else if (alpha < 0) alpha = 0;
                    // red
                    int red = (int) ch2[1][i];
                    if (red > 255) red = 255;
                    else if (red < 0) red = 0;
                    // green
                    int green = (int) ch2[2][i];
                    if (green > 255) green = 255;
                    else if (green < 0) green = 0;
                    // blue
                    int blue = (int) ch2[3][i];
                    if (blue > 255) blue = 255;
                    else if (blue < 0) blue = 0;
                    pixels[i] = Color.argb(alpha, red, green, blue);
                }

                Bitmap.Config c = altBitmap.getConfig();
                // Falls back to ARGB_8888 when the source bitmap reports no config.
                if( c == null ) c = Bitmap.Config.ARGB_8888;
                Bitmap processedBitmap = Bitmap.createBitmap(pixels, width, height, c);
                Context ctx2 = AppComponentProvider.getInstance().context;
                // With a context the drawable takes the display density from resources; without
                // one, the bitmap is marked with the default density of 160 dpi before it is
                // wrapped.
                if (ctx2 != null) {
                    bitmapDrawable = new BitmapDrawable(ctx2.getResources(), processedBitmap);
                } else {
                    processedBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                    bitmapDrawable = new BitmapDrawable(processedBitmap);
                }
            }

            if(bitmapDrawable != null){
                appLevelIcon = bitmapDrawable;
            }
        }

        final String componentString2 = component.toShortString().replace("/", "?");
        return appLevelIcon;
    }

    /**
     * Returns the bitmap behind a BitmapDrawable directly and draws any other drawable into a new
     * ARGB_8888 bitmap of its intrinsic size. Null input, or a drawable reporting no positive
     * size, such as -1 for an unsized one, returns null. As a side effect, the drawable's bounds
     * are changed.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w;
        int h;

        if (drawable == null) {
            return null;
        }

        else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        w = drawable.getIntrinsicWidth();
        h = drawable.getIntrinsicHeight();

        if (w <= 0 || h <= 0) {
            Log.d("IconsHandler", "drawable width or height invalid. Cannot convert to bitmap");
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /** Consistently pick random resources from given list, dedicated to a single component. */
    public static Object pickRandom(ComponentName component, ArrayList<?> list) {
        // A new Random seeded with the component's hash gives the same sequence each time, so the
        // first nextInt picks the same index for the same component and list size; with three
        // images the index is 0, 1 or 2. An empty list throws, which is why callers check for
        // emptiness first.
        final Random random = new Random(component.hashCode());
        return list.get(random.nextInt(list.size()));
    }

    /**
     * The empty string, compared ignoring case, marks the default pack; a null currentIconPack is
     * not treated as default.
     */
    public final boolean isDefaultIconPack() {
        return "".equalsIgnoreCase(currentIconPack);
    }

    /**
     * Rebuilds packageInfos from the activities answering any pack action. A package found under
     * several actions is stored once, and the entry from the last matching activity wins.
     */
    public final void loadIconPacks() {
        final List<ResolveInfo> lst = new ArrayList<>();
        packageInfos.clear();
        Intent intent;
        for(String iconAction : ICON_PACK_ACTIONS){
            intent = new Intent(iconAction);
            lst.addAll(packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA));
        }
        for(ResolveInfo r : lst){
            final String pkg = r.activityInfo.packageName;
            final LabelledIcon labelledIcon = new LabelledIcon();
            labelledIcon.packageName = pkg;
            labelledIcon.icon = r.loadIcon(packageManager);
            labelledIcon.label = r.loadLabel(packageManager);
            packageInfos.put(pkg, labelledIcon);
        }
    }

    /**
     * Normalizes an icon onto a colored shape through IconCache when the back-shape preference is
     * on, and always for adaptive icons when those are enabled; otherwise the drawable is returned
     * unchanged. The fill color is either a stored static color or the average color of the icon's
     * visible pixels.
     */
    public final Drawable applyIconBackShape(Drawable drawable) {
        // return immediately if icon shapes are not desired
        if (!prefs.preferences.getBoolean("pref_draw_icon_back_shape", false) &&
                !(FeatureFlags.adaptiveIconsEnabled && AndroidApiCompat.isAdaptiveIcon(drawable))) {
            return drawable;
        }

        final IconCache iconRenderer = IconCache.obtain(context);
        final SharedPreferences preferences = prefs.preferences;
        final float[] arr = new float[1];
        final RectF rectF = new RectF();

        int backgroundColor = Color.WHITE;

        // Any mode other than static computes the color from the icon; a static mode with no
        // stored color uses white.
        final String colorMode = preferences.getString("pref_draw_icon_shape_color_mode", "static");

        if (colorMode.equals("static")) {
            backgroundColor = preferences.getInt("pref_draw_icon_shape_color_mode_color", Color.WHITE);
        } else {
            // Calculate the shape fill color by averaging the colors of all
            // sufficiently opaque pixels of the icon
            final Bitmap bitmap = drawableToBitmap(drawable);
            try {
                backgroundColor = Color.WHITE;
                if (bitmap != null) {
                    // minimum alpha for a pixel to be counted
                    final int STATS_SIZE = 40;
                    final int bitmapWidth = bitmap.getWidth();
                    final int bitmapHeight = bitmap.getHeight();
                    final int[] pixels = new int[bitmapWidth * bitmapHeight];
                    bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
                    int r = 0, g = 0, b = 0;
                    int transparentCount = 0;
                    // Pixels with alpha above 40 are summed per channel; since each adds at most
                    // 255, the int sums stay in range for up to about 8.4 million counted pixels.
                    for (int i = 0; i < pixels.length; i++) {
                        final int rgb = pixels[i];
                        if (Color.alpha(rgb) > STATS_SIZE) {
                            r += Color.red(rgb);
                            g += Color.green(rgb);
                            b += Color.blue(rgb);
                        } else {
                            transparentCount++;
                        }
                    }

                    // Divides each sum by the number of counted pixels; for example, two counted
                    // pixels with red 200 and 100 give red 150. With no counted pixels the integer
                    // division throws ArithmeticException, which keeps white.
                    int avg = Color.rgb(r / (pixels.length - transparentCount), g / (pixels.length - transparentCount), b / (pixels.length - transparentCount));
                    avg = ColorUtils.blendARGB(avg, avg, 2.0f);
                    backgroundColor = avg;
                }
            } catch (ArithmeticException e) {
                // no opaque pixels: keep the default color
            }
        }

        // fall back to white unless the calculated color is fully opaque
        iconRenderer.fallbackColor = Color.alpha(backgroundColor) >= 255 ? backgroundColor : Color.WHITE;
        // normalizeIcon uses the fallback color set just above. Computed colors always pass the
        // opacity test because Color.rgb sets alpha 255, while a static color with alpha below
        // 255, such as 0x80FF0000, becomes white. The renderer is recycled right after, so it must
        // not be used past that point.
        final Drawable processedDrawable = iconRenderer.normalizeIcon(drawable, rectF, arr, true);

        // release iconRenderer resources
        iconRenderer.recycle();

        return processedDrawable;
    }

    /**
     * Unless skipLogic is set, this re-applies the current pack through setIconPack before running
     * the block. It passes init=true, since with init=false the same name toggles to the default
     * pack.
     */
    public final void runWithIconPack(boolean skipLogic, DeferredVisibilityTask block){
        // The block runs as soon as setIconPack returns; the loading task started there is
        // launched, not awaited, so the block may run before the pack has been reloaded.
        if(!skipLogic){
            setIconPack(currentIconPack, true);
        }
        block.run();
    }

    /**
     * Applies a chosen icon to a folder, a shortcut or an app item. With no drawable given, it
     * loads one: an empty pack name means the application icon of the package named by iconName,
     * otherwise the named drawable from that pack. A drawable given by the caller is used only
     * when the pack name is gallery_picker; otherwise the call returns with nothing applied.
     * iconPackPackageName must not be null, since its length is read.
     */
    public final void applyIconToItem(Drawable customDrawable, ItemInfo itemInfo,
                                      boolean isShortcut, String iconName, String iconPackPackageName) {
        // Folders get an icon badged for no particular user, and the launcher's icon cache is
        // updated with it; nothing is persisted here.
        if (itemInfo instanceof FolderInfo) {
            FolderInfo folderInfo = (FolderInfo) itemInfo;
            final Context context = this.context;
            Drawable customDrawable3 = customDrawable;
            if (customDrawable3 == null) {
                Drawable fetched = null;
                Drawable loadedIcon = null;

                // An empty pack name treats iconName as a package name; an unknown package leaves
                // the icon null and the folder unchanged.
                if (iconPackPackageName.length() == 0) {
                    try {
                        PackageManager pk = context.getPackageManager();
                        loadedIcon = pk.getApplicationIcon(iconName);
                    } catch (PackageManager.NameNotFoundException ex) {
                    }
                } else {
                    // The icon is loaded through the provider's handler, which may be a different
                    // object from this one.
                    AppComponentProvider componentProvider = AppComponentProvider.getInstance(context);
                    IconsHandler iconsHandler = componentProvider.getIconsHandler();
                    loadedIcon = iconsHandler.loadDrawable(iconPackPackageName, iconName);
                }

                fetched = loadedIcon;
                customDrawable3 = fetched;
            } else {
                if (!"gallery_picker".equals(iconPackPackageName)) {
                    return;
                }
            }
            if (customDrawable3 != null) {
                IconCache iconRenderer = IconCache.obtain(context);
                folderInfo.folderIcon = iconRenderer.createUserBadgedIcon(customDrawable3, null).icon;
                iconRenderer.recycle();

                AppComponentProvider.getInstance().launcher.iconCache.updateIcon(folderInfo, folderInfo.folderIcon);
            }
        } else if (isShortcut) {
            // The shortcut keeps the chosen names even when no icon can be loaded or the given
            // drawable is rejected, because they are set before those checks.
            final ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;

            shortcutInfo.iconName = iconName;
            shortcutInfo.iconPackPackageName = iconPackPackageName;

            final Context context = this.context;
            Drawable customDrawable2 = customDrawable;
            if (customDrawable2 == null) {
                Drawable fetched = null;
                Drawable loadedIcon = null;

                if (iconPackPackageName.length() == 0) {
                    try {
                        PackageManager pk = context.getPackageManager();
                        loadedIcon = pk.getApplicationIcon(iconName);
                    } catch (PackageManager.NameNotFoundException ex) {
                    }
                } else {
                    AppComponentProvider componentProvider = AppComponentProvider.getInstance(context);
                    IconsHandler iconsHandler = componentProvider.getIconsHandler();
                    loadedIcon = iconsHandler.loadDrawable(iconPackPackageName, iconName);
                }

                fetched = loadedIcon;
                customDrawable2 = fetched;
            } else {
                if (!"gallery_picker".equals(iconPackPackageName)) {
                    return;
                }
            }

            if (customDrawable2 != null) {
                IconCache iconRenderer = IconCache.obtain(context);
                shortcutInfo.iconBitmap = iconRenderer.createUserBadgedIcon(customDrawable2, null).icon;
                iconRenderer.recycle();

                Bitmap bitmap = shortcutInfo.iconBitmap;
                AppComponentProvider.getInstance().launcher.iconCache.updateIcon(shortcutInfo, bitmap);

                shortcutInfo.requireField(shortcutInfo.iconName, "iconName");
                shortcutInfo.requireField(shortcutInfo.iconPackPackageName, "iconPackName");
            }
        } else {
            // App items are keyed by the resolved component and user, so the custom icon is
            // written to the shared item cache entry and saved.
            LauncherComponentsHolder launcherComponentsHolder = this.model;

            Intent intent = itemInfo.getIntent();
            UserHandle userHandle = itemInfo.user;

            // Returns null for an activity that no longer resolves (a disabled or removed app);
            // such an item is left as it is.
            LauncherActivityInfo activityInfo = launcherComponentsHolder.launcherApps.resolveActivity(intent, userHandle);
            if (activityInfo == null) return;
            PackageUserKey packageUserKey = new PackageUserKey(activityInfo.getComponentName(), activityInfo.getUser());

            CacheEntry clickable2 = (CacheEntry) launcherComponentsHolder.itemCache.get(packageUserKey);

            // A missing, checked or iconless cache entry is replaced with a fresh one labelled
            // from the activity, with the user badge applied to the label.
            if (clickable2 == null || clickable2.checked || clickable2.icon == null) {
                clickable2 = new CacheEntry();
                clickable2.hint = activityInfo.getLabel();
                clickable2.description = launcherComponentsHolder.userManager.getBadgedLabelForUser(clickable2.hint, activityInfo.getUser());
            }

            final Context context = launcherComponentsHolder.context;
            IconCache iconRenderer = IconCache.obtain(context);
            Drawable customDrawable3 = customDrawable;
            if (customDrawable3 == null) {
                Drawable fetched = null;
                Drawable loadedIcon = null;

                if (iconPackPackageName.length() == 0) {
                    try {
                        PackageManager pk = context.getPackageManager();
                        loadedIcon = pk.getApplicationIcon(iconName);
                    } catch (PackageManager.NameNotFoundException ex) {
                    }
                } else {
                    AppComponentProvider componentProvider = AppComponentProvider.getInstance(context);
                    IconsHandler iconsHandler = componentProvider.getIconsHandler();
                    loadedIcon = iconsHandler.loadDrawable(iconPackPackageName, iconName);
                }

                fetched = loadedIcon;
                customDrawable3 = fetched;
            } else {
                if (!"gallery_picker".equals(iconPackPackageName)) {
                    return;
                }
            }

            if (customDrawable3 != null) {
                final CacheEntry cacheEntry = clickable2;
                UserHandle userHandle2 = activityInfo.getUser();
                int targetSdkVersion = activityInfo.getApplicationInfo().targetSdkVersion;
                // The badged icon is applied to clickable2, which is the same object as
                // cacheEntry.
                iconRenderer.createUserBadgedIcon(customDrawable3, userHandle2).applyTo(clickable2);

                iconRenderer.recycle();

                // label holds the drawable or package name and tag holds the pack; changed=true
                // makes refreshIconCache save this entry later and check that its pack is still
                // installed.
                clickable2.label = iconName;
                clickable2.tag = iconPackPackageName;
                clickable2.changed = true;

                String packageName = activityInfo.getApplicationInfo().packageName;

                LauncherComponentsHolder componentsHolder = launcherComponentsHolder;
                UserHandle userHandle3 = itemInfo.user;
                componentsHolder.updatePackageUser(packageName, userHandle3);
                // The entry is saved with a null database, after the package and user have been
                // passed to updatePackageUser.
                componentsHolder.saveItem(null, cacheEntry, packageUserKey);
            }
        }
    }
}
