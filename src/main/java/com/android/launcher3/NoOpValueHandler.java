/*
 * Packs many unrelated one-argument functions into one Function1, with the caseIndex fixed at
 * construction choosing which branch invoke runs, so each instance acts as a single lambda.
 * Branches load and parse the bundled library and license JSON, pick keys from entries, answer
 * constant-true predicates, build Compose content and navigation transitions, and save drawer
 * folder order or the hidden-app set. The only state is caseIndex. Indexes outside 0 to 28 fall to
 * the AppShortcutItem hash branch.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import org.json.JSONObject;

import projekt.launcher.providers.DrawerFolderInfo;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpValueHandler implements Function1 {
    public final int caseIndex;

    public NoOpValueHandler(int i) {
        this.caseIndex = i;
    }

    /**
     * Results are returned as Objects. Branches run only for their effect return Unit.INSTANCE. A
     * non-null argument of the wrong type fails its branch's cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object e) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Context context = (Context) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // getIdentifier returns 0 when no raw resource of that name exists;
                // openRawResource then throws, and the outer catch below handles it.
                int rawId = context.getResources().getIdentifier("aboutlibraries", "raw", context.getPackageName());
                String jsonRaw = null;
                try {
                    InputStream inputStream = context.getResources().openRawResource(rawId);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "ctx.resources.openRawResource(rawResId)");
                    // Reads the whole resource as UTF-8 in 8192-char chunks. closeFinally closes
                    // the reader on both paths; on the failure path a close error is added to the
                    // first one.
                    Reader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                    String text;
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        text = writer.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(reader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(reader, null);
                    jsonRaw = text;
                } catch (Throwable th) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                    System.out.println((Object) "Could not retrieve libraries");
                }
                if (jsonRaw == null) {
                    throw new IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `LibsBuilder().withJson()`.\nFor Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                }
                Pair options;
                // Unlike a missing resource, malformed or incomplete JSON does not throw: the
                // catch below yields empty libraries and licenses.
                try {
                    JSONObject json = new JSONObject(jsonRaw);
                    List licenses = Launcher2.parseLicenses(json.getJSONObject("licenses"));
                    // Sized from the license count, with at least 16 buckets.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(licenses, 10));
                    LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    // If two licenses share a hash, the later one replaces the earlier in the
                    // map.
                    for (Object license : licenses) {
                        map.put(((License) license).hash, license);
                    }
                    // The hash-keyed license map is handed to the library parser along with the
                    // libraries array.
                    List libraries = Launcher2.parseLibraries(json.getJSONArray("libraries"), new LibraryJsonParser(map, 1));
                    options = new Pair(libraries, licenses);
                } catch (Throwable th) {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th);
                    List empty = CollectionsKt.emptyList();
                    options = new Pair(empty, empty);
                }
                // Libraries come back sorted with ModeComparator(22); licenses become a set, so
                // equal entries collapse.
                return new LibraryResult(CollectionsKt.sortedWith((Iterable) options.getFirst(), new ModeComparator(22)), CollectionsKt.toSet((Iterable) options.getSecond()));
            }
            case 1: {
                Library library = (Library) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(library, "it");
                // Returns the library's uniqueId as the value for that entry.
                return library.uniqueId;
            }
            case 2: {
                // Cases 2, 3 and 11 have the same body, each returning the entry's componentName.
                AppEntry appEntry = (AppEntry) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appEntry, "it");
                return appEntry.componentName;
            }
            case 3: {
                AppEntry appEntry2 = (AppEntry) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appEntry2, "it");
                return appEntry2.componentName;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) e;
                // Draws nothing; the scope is ignored and Unit is returned.
                return unit;
            }
            case 5:
                // Passes the value through unchanged; only the cast can fail.
                return (ImageState) e;
            case 6: {
                CoroutineContext.Element job = (CoroutineContext.Element) e;
                // Elements that are not a CoroutineDispatcher map to null.
                return job instanceof CoroutineDispatcher ? (CoroutineDispatcher) job : null;
            }
            case 7: {
                List list4 = (List) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list4, "it");
                // Only rejects a null list; nothing else happens.
                return unit;
            }
            case 8: {
                List list5 = (List) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list5, "list");
                // Renumbers folders by list order, so [a, b, c] get positions 0, 1 and 2, then
                // saves the whole list.
                int index = 0;
                for (Object item : list5) {
                    int position = index;
                    index++;
                    // position turns negative only after the int counter overflows, and
                    // throwIndexOverflow then throws.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ((DrawerFolderInfo) item).position = position;
                }
                LauncherUtils.saveDrawerFolders(list5);
                return unit;
            }
            case 9: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // With x = scaleToThirtyFivePercent(300), each TweenSpec takes duration, delay and
                // easing. The outgoing content fades out over the first x ms. The incoming content
                // waits x ms, then fades in and scales up from 0.92 over 300 - x ms, so both
                // finish at 300 ms. scaleIn is reached through ComposeCalls by its $default name:
                // mask 4 marks the third argument as defaulted, so the 0L passed there is not
                // used.
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(new TweenSpec(300 - PackageWaitKt.scaleToThirtyFivePercent(300), PackageWaitKt.scaleToThirtyFivePercent(300), EasingFunctionsKt.getEaseIn()), 0.0f).plus((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "scaleIn-L8ZKh-E$default", new TweenSpec(300 - PackageWaitKt.scaleToThirtyFivePercent(300), PackageWaitKt.scaleToThirtyFivePercent(300), EasingFunctionsKt.getEaseIn()), 0.92f, 0L, 4, null)), EnterExitTransitionKt.fadeOut(new TweenSpec(PackageWaitKt.scaleToThirtyFivePercent(300), 0, EasingFunctionsKt.getEaseOut()), 0.0f));
            }
            case 10:
                // Identity: returns the argument unchanged, null included.
                return e;
            case 11: {
                AppEntry appEntry4 = (AppEntry) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appEntry4, "it");
                return appEntry4.componentName;
            }
            case 12: {
                // The key of the action chooser's shortcut rows (DispatchLambda kind 6): the first commit's
                // ValueHolder here is the row's ShortcutInfo2, its value the shortcut maker's component.
                ShortcutInfo2 valueHolder = (ShortcutInfo2) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueHolder, "it");
                return valueHolder.component;
            }
            case 13: {
                List selection = (List) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
                // Flattening turns components into strings so they fit a string-set preference;
                // duplicates collapse in toSet.
                ArrayList flattened = new ArrayList(CollectionsKt.collectionSizeOrDefault(selection, 10));
                for (ComponentName component : (Iterable<ComponentName>) selection) {
                    flattened.add(component.flattenToString());
                }
                Set hiddenApps = CollectionsKt.toSet(flattened);
                LauncherPreferences preferences = LauncherHelper.getPrefsHolder();
                SharedPreferences.Editor editor = preferences.preferences.edit();
                editor.putStringSet("all_apps_hide", hiddenApps);
                // commit writes synchronously, so the new set is on disk before the reload
                // below.
                editor.commit();
                AppComponentProvider provider = AppComponentProvider.getInstance();
                // With no provider or no launcher, the reload is skipped and the saved
                // preference still stands.
                if (provider != null) {
                    Launcher launcherUi = provider.launcher;
                    if (launcherUi != null) {
                        launcherUi.setCurrentPage(-1);
                    }
                }
                return unit;
            }
            case 14: {
                Pair wrappedValue = (Pair) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wrappedValue, "<destruct>");
                // Keys only by the Drawable's hashCode, ignoring the pair's second element; the
                // int is boxed for the Object return.
                return ((Drawable) wrappedValue.getFirst()).hashCode();
            }
            case 15: {
                // Cases 15 through 22 accept any value of their type. The String and Set ones
                // throw only on null, through the parameter check; the others accept null too.
                Integer img = (Integer) e;
                return Boolean.TRUE;
            }
            case 16: {
                String db = (String) e;
                Intrinsics.checkNotNullParameter(db, "it");
                return Boolean.TRUE;
            }
            case 17: {
                String key = (String) e;
                Intrinsics.checkNotNullParameter(key, "it");
                return Boolean.TRUE;
            }
            case 18: {
                Set stringSet = (Set) e;
                Intrinsics.checkNotNullParameter(stringSet, "it");
                return Boolean.TRUE;
            }
            case 19: {
                Float f2 = (Float) e;
                return Boolean.TRUE;
            }
            case 20: {
                Integer i4 = (Integer) e;
                return Boolean.TRUE;
            }
            case 21: {
                Boolean flag = (Boolean) e;
                return Boolean.TRUE;
            }
            case 22: {
                String key2 = (String) e;
                Intrinsics.checkNotNullParameter(key2, "it");
                return Boolean.TRUE;
            }
            case 23: {
                AnimatedContentTransitionScope navScope = (AnimatedContentTransitionScope) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navScope, "$this$NavHost");
                // Cases 23 to 26 choose NavHost transitions: enter and exit with true here and in
                // 24, and with false in 25 and 26.
                return NavTransitions.enter(true);
            }
            case 24: {
                AnimatedContentTransitionScope navScope2 = (AnimatedContentTransitionScope) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navScope2, "$this$NavHost");
                return NavTransitions.exit(true);
            }
            case 25: {
                AnimatedContentTransitionScope navScope3 = (AnimatedContentTransitionScope) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navScope3, "$this$NavHost");
                return NavTransitions.enter(false);
            }
            case 26: {
                AnimatedContentTransitionScope navScope4 = (AnimatedContentTransitionScope) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navScope4, "$this$NavHost");
                return NavTransitions.exit(false);
            }
            case 27:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "it");
                // Each call draws a fresh value from randomRequestCode; the argument itself is
                // only checked for null.
                return ValueProvider2.randomRequestCode.invoke();
            case 28:
                // True only for null; any other value, of any type, gives false.
                return Boolean.valueOf(e == null);
            default: {
                // Any caseIndex not listed, negative ones included, lands here and returns the
                // item's hashCode boxed as an Integer.
                AppShortcutItem appShortcutItem = (AppShortcutItem) e;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appShortcutItem, "it");
                return Integer.valueOf(appShortcutItem.hashCode());
            }
        }
    }
}
