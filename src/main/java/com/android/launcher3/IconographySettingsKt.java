/*
 * Builds the data for the iconography settings screen while a Compose composition is running, and
 * rebuilds it on every recomposition. The screen has four navigation entries, an icon style group
 * and a notification style group. The icon style group draws on three sources: icon packs loaded
 * through the shared icons handler, shape and color-mode choices zipped from string-array
 * resources, and launcher preferences read as Compose state. The notification group depends on the
 * status emitted by a remembered callback flow. Every startReplaceableGroup call is matched by an
 * endReplaceableGroup call in strict nesting order, so groups must stay balanced when steps are
 * added or removed.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.VectorResources_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;

public abstract class IconographySettingsKt {
    /**
     * Built once when the class loads by applying padding and then a fixed size of 40 to the empty
     * modifier; it is a shared constant, and the method below does not read it.
     */
    public static final Modifier iconographyModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", Modifier.Companion, 0.0F, 6, 1, null), 40);

    /**
     * Must be called from composable code with the caller's composer; it reads composition locals
     * and remembered slots, and it subscribes to preference and flow state, so any change to that
     * state recomputes the whole result.
     */
    public static final SettingsScreenData iconographyCategory(Composer $composer) {
        $composer.startReplaceableGroup(580446286);
        // The screen declares a single subcategory, the iconography heading.
        List screenSubcategories = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_iconography, $composer, 0));
        $composer.startReplaceableGroup(-149877282);
        String string = StringResources_androidKt.stringResource(R.string.section_desktop, $composer, 0);
        ImageVector iconResource = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_desktop, $composer, 0);
        // Each navigation entry pairs a title and a vector icon with a string key; the four
        // entries differ only in these three values.
        NavigationPreference navigationPreference = new NavigationPreference(string, null, iconResource, false, false, "iconography_desktop", 58);
        String string2 = StringResources_androidKt.stringResource(R.string.section_dock, $composer, 0);
        ImageVector iconResource2 = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_dock, $composer, 0);
        NavigationPreference navigationPreference2 = new NavigationPreference(string2, null, iconResource2, false, false, "iconography_dock", 58);
        String string3 = StringResources_androidKt.stringResource(R.string.section_drawer, $composer, 0);
        ImageVector iconResource3 = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_drawer, $composer, 0);
        NavigationPreference navigationPreference3 = new NavigationPreference(string3, null, iconResource3, false, false, "iconography_drawer", 58);
        String string4 = StringResources_androidKt.stringResource(R.string.settings_folder_title, $composer, 0);
        ImageVector iconResource4 = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_iconography_folder, $composer, 0);
        NavigationPreference navigationPreference4 = new NavigationPreference(string4, null, iconResource4, false, false, "iconography_folder", 58);
        $composer.startReplaceableGroup(-1104825690);
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Every preference item below binds to fields of this preferences object, which is taken
        // from the composition local as it stands.
        LauncherPreferences2 launcherPrefs = (LauncherPreferences2) $composer.consume(CompositionLocals.surfaceBorder);
        $composer.startReplaceableGroup(-998512641);
        // The icons handler is looked up only on first composition; later passes reuse the stored
        // value.
        Object iconsHandlerValue = $composer.rememberedValue();
        Object emptySlot = Composer.Companion.getEmpty();
        if (iconsHandlerValue == emptySlot) {
            AppComponentProvider appComponentProvider = AppComponentProvider.getInstance();
            // A null provider stores null, and null is not the empty marker, so the lookup is not
            // retried on later compositions.
            iconsHandlerValue = appComponentProvider != null ? appComponentProvider.getIconsHandler() : null;
            $composer.updateRememberedValue(iconsHandlerValue);
        }
        IconsHandler iconsHandler = (IconsHandler) iconsHandlerValue;
        $composer.endReplaceableGroup();
        Map availableIconPacks = null;
        if (iconsHandler != null) {
            // This call sits outside the remembered block, so packs are reloaded on every
            // composition before packageInfos is read.
            iconsHandler.loadIconPacks();
            availableIconPacks = iconsHandler.packageInfos;
        }
        $composer.startReplaceableGroup(-998508438);
        LinkedHashMap iconPackOptions;
        // A null pack map yields a null option list, so the icon pack picker falls back to
        // MapsKt.emptyMap() and offers no entries at all, not even the default one.
        if (availableIconPacks == null) {
            iconPackOptions = null;
        } else {
            // Sized from the pack count; the loop turns each pack into a label plus a remembered
            // composable preview built from its info.
            iconPackOptions = new LinkedHashMap<>(MapsKt.mapCapacity(availableIconPacks.size()));
            for (Map.Entry entry : (Set<Map.Entry>) availableIconPacks.entrySet()) {
                Object key = entry.getKey();
                LabelledIcon packInfo = (LabelledIcon) entry.getValue();
                String label = packInfo.label.toString();
                androidx.compose.runtime.internal.ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(133947424, true, new ValueComposableLambda(7, packInfo), $composer, 0);
                iconPackOptions.put(key, new LabelWithValue(label, labelContent));
            }
        }
        $composer.endReplaceableGroup();
        ArrayList availableIconPacksEntries;
        if (iconPackOptions != null) {
            // Map entries become pairs, are sorted with the given comparator, and are copied into
            // a mutable ArrayList so that an entry can be inserted at index 0 afterwards.
            availableIconPacksEntries = CollectionUtils.toArrayList((Collection) CollectionsKt.sortedWith((Iterable) MapsKt.toList(iconPackOptions), new ModeComparator(28)));
        } else {
            availableIconPacksEntries = null;
        }
        $composer.startReplaceableGroup(-998490928);
        if (availableIconPacksEntries != null) {
            // The default icon pack is always listed first, with an empty key
            String defaultLabel = StringResources_androidKt.stringResource(R.string.icon_pack_default, $composer, 0);
            // The default entry's preview gets the context and the localized default label.
            androidx.compose.runtime.internal.ComposableLambda defaultContent = ComposableLambdaKt.rememberComposableLambda(-529332058, true, new ComposableLambdaImpl2(context, 7, defaultLabel), $composer, 0);
            LabelWithValue defaultOption = new LabelWithValue(defaultLabel, defaultContent);
            availableIconPacksEntries.add(0, new Pair("", defaultOption));
        }
        $composer.endReplaceableGroup();
        // toMap keeps list order, so the default entry stays first in the picker; with packs a and
        // b the map iterates as default, a, b.
        Map map = availableIconPacksEntries != null ? MapsKt.toMap(availableIconPacksEntries) : MapsKt.emptyMap();
        // The shape values and their display names are read from two parallel arrays.
        String[] stringArray = ResourceArrays.getStringArray(context, "getStringArray(...)", R.array.icon_shape_override_paths_values);
        String[] shapePathNames = context.getResources().getStringArray(R.array.icon_shape_override_paths_names);
        $composer.startReplaceableGroup(-998453347);
        // zip stops at the shorter array, so with 3 values and 2 names only 2 shapes appear; a
        // repeated value keeps the name paired with its last occurrence.
        Map shapePaths = MapsKt.toMap(ArraysKt.zip(stringArray, shapePathNames));
        Map shapeOptions = new LinkedHashMap<>(MapsKt.mapCapacity(shapePaths.size()));
        for (Map.Entry entry : (Set<Map.Entry>) shapePaths.entrySet()) {
            Object key = entry.getKey();
            String shapeName = (String) entry.getValue();
            // Each shape's preview lambda captures the whole entry and the context, so it can
            // render that shape.
            androidx.compose.runtime.internal.ComposableLambda shapeContent = ComposableLambdaKt.rememberComposableLambda(476735694, true, new ComposableLambdaImpl2(entry, 8, context), $composer, 0);
            shapeOptions.put(key, new LabelWithValue(shapeName, shapeContent));
        }
        $composer.endReplaceableGroup();
        // The same preference backs both the draw-shape switch and a State read, so flipping the
        // switch recomposes this method and updates the dependent items.
        MutablePreference colorValue = launcherPrefs.drawIconBackShape;
        State drawIconBackShape = PackageObserverRegistry.collectAsState(colorValue, $composer);
        MutablePreference drawIconShapeColorModePref = launcherPrefs.drawIconShapeColorMode;
        State drawIconShapeColorMode = PackageObserverRegistry.collectAsState(drawIconShapeColorModePref, $composer);
        String string5 = StringResources_androidKt.stringResource(R.string.theming_category_icon_style, $composer, 0);
        String string6 = StringResources_androidKt.stringResource(R.string.icon_pack_button_text, $composer, 0);
        MutablePreference colorValue2 = launcherPrefs.iconPack;
        ListPreferenceItem listPreferenceItem = new ListPreferenceItem(colorValue2, string6, "%s", false, false, false, null, map, 248);
        String string7 = StringResources_androidKt.stringResource(R.string.icon_shape_override_label, $composer, 0);
        // Computed once from the feature flag and passed to the shape override list, the
        // draw-shape switch and the color-mode list.
        boolean z5 = !FeatureFlags.ICON_SHAPE_DISABLED;
        MutablePreference colorValue3 = launcherPrefs.overrideIconShape;
        ListPreferenceItem listPreferenceItem2 = new ListPreferenceItem(colorValue3, string7, "%s", false, false, z5, null, shapeOptions, 184);
        String string8 = StringResources_androidKt.stringResource(R.string.themed_icons, $composer, 0);
        MutablePreference colorValue4 = launcherPrefs.themedIcons;
        // The themed-icons switch gets a constant true in the position where the shape items get
        // the flag value, so it does not follow the flag.
        SwitchItem switchItem = new SwitchItem(colorValue4, string8, null, false, false, true, null, 188);
        String string9 = StringResources_androidKt.stringResource(R.string.icon_shape_draw_label, $composer, 0);
        SwitchItem switchItem2 = new SwitchItem(colorValue, string9, null, false, false, z5, null, 188);
        String string10 = StringResources_androidKt.stringResource(R.string.icon_shape_color_mode_title, $composer, 0);
        // Read here so that the color-mode list follows the draw-shape switch on each
        // recomposition.
        boolean drawIconBackShapeEnabled = (Boolean) drawIconBackShape.getValue();
        Map colorModes = MapsKt.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context,
                "getStringArray(...)", R.array.icon_shape_color_mode_values),
                ResourceArrays.getStringArray(context, "getStringArray(...)",
                R.array.icon_shape_color_mode_entries)));
        Map colorModeOptions = new LinkedHashMap<>(MapsKt.mapCapacity(colorModes.size()));
        for (Map.Entry entry : (Set<Map.Entry>) colorModes.entrySet()) {
            Object key = entry.getKey();
            String modeName = (String) entry.getValue();
            // Color modes carry plain text labels, unlike the pack and shape options, which carry
            // composable previews.
            colorModeOptions.put(key, new BasicLabel(modeName));
        }
        ListPreferenceItem listPreferenceItem3 = new ListPreferenceItem(drawIconShapeColorModePref, string10, "%s", false, drawIconBackShapeEnabled, z5, null, colorModeOptions, 152);
        String string11 = StringResources_androidKt.stringResource(R.string.icon_shape_color_mode_color_title, $composer, 0);
        // This is the same flag test as the one computed earlier, recomputed for the color picker.
        boolean shouldBeVisible = !FeatureFlags.ICON_SHAPE_DISABLED;
        // A custom shape color only applies to the "static" color mode
        boolean shouldAllowColor = (Boolean) drawIconBackShape.getValue()
                && Intrinsics.areEqual((String) drawIconShapeColorMode.getValue(), "static");
        // The color picker is built with two flags: one is true only when drawing is on and the
        // mode equals "static", and the other is the shape-disabled flag test. For example,
        // drawing on with mode "static" gives true, and drawing on with any other mode gives
        // false.
        MutablePreference colorValue6 = launcherPrefs.drawIconShapeColor;
        // List order here is the order of the items within the icon style group.
        List iconStyleItems = CollectionsKt.listOf(new BasePreferenceItem[]{listPreferenceItem, listPreferenceItem2, switchItem, switchItem2, listPreferenceItem3,
                new ColorPickerPreference(colorValue6, string11, false, shouldAllowColor, shouldBeVisible, 156)});
        ItemGroupInfo iconStyleGroup = new ItemGroupInfo(string5, iconStyleItems);
        // Closes the group opened just before the context was read for the icon style group.
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(942076403);
        // The notification group reads its own copies of the preferences and context from the same
        // composition locals.
        LauncherPreferences2 launcherPrefs2 = (LauncherPreferences2) $composer.consume(CompositionLocals.surfaceBorder);
        Context context2 = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        $composer.startReplaceableGroup(-275589970);
        Object statusFlowValue = $composer.rememberedValue();
        if (statusFlowValue == emptySlot) {
            // Remembering the flow keeps a single instance across recompositions; a new flow on
            // each pass would restart collection and reset the collected state.
            statusFlowValue = FlowKt.callbackFlow((Function2) new ContextFetcher(context2, null));
            $composer.updateRememberedValue(statusFlowValue);
        }
        Flow statusFlow = (Flow) statusFlowValue;
        $composer.endReplaceableGroup();
        ListenerStatus unknownStatus = ListenerStatus.UNKNOWN;
        // The state holds UNKNOWN until the flow first emits, so the first frames always take the
        // short branch.
        State notificationsEnabled = SnapshotStateKt.collectAsState(statusFlow, unknownStatus, null, $composer, 48, 2);
        List notificationStyleItems;
        // While the status is unknown, the group holds only the access item; the two branches use
        // distinct group keys so that their slots do not mix.
        if ((ListenerStatus) notificationsEnabled.getValue() == unknownStatus) {
            $composer.startReplaceableGroup(46830625);
            notificationStyleItems = CollectionsKt.listOf(NotificationAccessItems.notificationAccessItem((ListenerStatus) notificationsEnabled.getValue(),
                    $composer));
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(46980014);
            // Only ON counts as enabled; any other known status still shows the style items but
            // passes false for them.
            boolean listenerOn = (ListenerStatus) notificationsEnabled.getValue() == ListenerStatus.ON;
            WeatherItem accessItem = NotificationAccessItems.notificationAccessItem((ListenerStatus) notificationsEnabled.getValue(),
                    $composer);
            MutablePreference iconBadgingStyle = launcherPrefs2.iconBadgingStyle;
            String styleTitle = StringResources_androidKt.stringResource(R.string.notification_indicator_style_title, $composer, 0);
            // Badge style values and labels are zipped the same way as the shape arrays, with the
            // same truncation and duplicate rules.
            Map styles = MapsKt.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context2,
                    "getStringArray(...)", R.array.notification_indicator_style_values),
                    ResourceArrays.getStringArray(context2, "getStringArray(...)",
                    R.array.notification_indicator_style_entries)));
            Map styleOptions = new LinkedHashMap<>(MapsKt.mapCapacity(styles.size()));
            for (Map.Entry entry : (Set<Map.Entry>) styles.entrySet()) {
                Object key = entry.getKey();
                String styleName = (String) entry.getValue();
                styleOptions.put(key, new BasicLabel(styleName));
            }
            // The badge style and badge placement items both receive listenerOn, so they follow
            // the listener status.
            ListPreferenceItem badgingStyleItem = new ListPreferenceItem(iconBadgingStyle, styleTitle, "%s", false, listenerOn, false, null, styleOptions, 216);
            String placementTitle = StringResources_androidKt.stringResource(R.string.notification_badge_placement, $composer, 0);
            // Placement options are built from their own pair of value and entry arrays.
            Map placements = MapsKt.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context2,
                    "getStringArray(...)", R.array.notification_badge_placement_values),
                    ResourceArrays.getStringArray(context2, "getStringArray(...)",
                    R.array.notification_badge_placement_entries)));
            Map placementOptions = new LinkedHashMap<>(MapsKt.mapCapacity(placements.size()));
            for (Map.Entry entry : (Set<Map.Entry>) placements.entrySet()) {
                Object key = entry.getKey();
                String placementName = (String) entry.getValue();
                placementOptions.put(key, new BasicLabel(placementName));
            }
            MutablePreference iconBadgingPlacement = launcherPrefs2.iconBadgingPlacement;
            ListPreferenceItem badgePlacementItem = new ListPreferenceItem(iconBadgingPlacement, placementTitle, "%s", false, listenerOn, false, null, placementOptions, 216);
            String sizeTitle = StringResources_androidKt.stringResource(R.string.notification_indicator_size, $composer, 0);
            // The dot size slider covers 80 to 150 inclusive and is shown with a "%" suffix.
            IntRange sizeRange = new IntRange(80, 150);
            MutablePreference notificationDotSize = launcherPrefs2.notificationDotSize;
            // The access item always comes first, so it remains visible whether the listener is on
            // or off.
            notificationStyleItems = CollectionsKt.listOf(new BasePreferenceItem[]{accessItem, badgingStyleItem, badgePlacementItem,
                    new SpacingSpec(notificationDotSize, sizeTitle, false, listenerOn, false, sizeRange, "%", 476)});
            $composer.endReplaceableGroup();
        }
        String notificationStyleTitle = StringResources_androidKt.stringResource(R.string.theming_category_notification_style, $composer, 0);
        ItemGroupInfo notificationStyleGroup = new ItemGroupInfo(notificationStyleTitle, notificationStyleItems);
        // Closes the notification group that was opened after the icon style group.
        $composer.endReplaceableGroup();
        // This is the top-level display order: the four navigation entries, then the icon style
        // group, then the notification style group.
        List iconographyItems = CollectionsKt.listOf(new Object[]{navigationPreference, navigationPreference2,
                navigationPreference3, navigationPreference4, iconStyleGroup, notificationStyleGroup});
        $composer.endReplaceableGroup();
        // The screen is keyed "iconography" and combines the subcategory list with the items
        // assembled above.
        SettingsScreenData screenData = new SettingsScreenData("iconography", screenSubcategories, iconographyItems);
        // Closes the outermost group opened on entry, which is the last step before the result is
        // returned.
        $composer.endReplaceableGroup();
        return screenData;
    }
}
