/*
 * Groups many unrelated launcher helpers as static members of one abstract class. The Compose part
 * builds settings pages, alert dialogs, a colour picker and the editor for custom drawer folders
 * and tabs. The editor path starts in DrawerFoldersSection or DrawerTabsSection, which load the
 * stored list into a remembered SnapshotStateList and pass it, with callbacks, to
 * DrawerFolderEditor; the editor opens RenameDialog or ConfirmDialog from its own remembered
 * dialog state. The non-Compose part covers platform checks, geometry, bitmaps, package queries
 * and Gson persistence of folders and tabs in the launcher preferences. Shared static state
 * includes the reflected button-drawable field, the scratch matrices and point used by
 * mapPointBetweenViews, and a background thread pool.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.UserHandle;
import android.text.Spanned;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.widget.CompoundButton;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.common.api.Status;



import java.io.Serializable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.core.util.Pools;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.room.TransactionExecutor;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.text.input.TextFieldValue;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import com.android.launcher3.compat.LauncherAppsCompat;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Abstract only because matches is left to subclasses. filterItemInfos is the one other instance
 * method and it relies on matches. Every other member is static and needs no instance.
 */
public abstract class LauncherUtils implements ItemLookup {

    /**
     * Reflective handle to CompoundButton's private drawable field, used only below API 23. It
     * stays null if the lookup failed, and it is reset to null after a read throws
     * IllegalAccessException.
     */
    public static Field buttonDrawableField;

    /**
     * Set after the first lookup attempt, whether or not the field was found, so a missing field
     * is not searched for again on later calls.
     */
    public static boolean buttonDrawableFieldResolved;

    public static ImageVector placeholderIcon;

    /**
     * Keeps at most two released objects for reuse; acquire returns null when the pool is empty.
     */
    public static final Pools.SimplePool sharedPool = new Pools.SimplePool(2);

    /**
     * The types isBundleSafe accepts by instanceof. Any match ends the search with true, so the
     * order of entries does not change the result.
     */
    public static final Class[] bundleSafeClasses =
            new Class[]{Serializable.class, Parcelable.class, String.class,
                    SparseArray.class, Binder.class, Size.class, SizeF.class};

    /**
     * Returns normally for an empty list. If the list has even one element, it throws whatever
     * SharedHelpers.unexpectedElement builds from the fresh iterator.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw SharedHelpers.unexpectedElement(iterator);
        }
    }

    /**
     * Returns a list that does not follow later changes to the argument: size 0 gives Kotlin's
     * shared empty list, size 1 a singleton of the first element, and larger sizes an unmodifiable
     * copy. Example: [a, b] gives a read-only copy [a, b], and adding c to the source afterwards
     * leaves the result unchanged.
     */
    public static final List unmodifiableListOf(ArrayList list) {
        int size = list.size();
        return size != 0 ? size != 1 ? Collections.unmodifiableList(new ArrayList(list))
                : Collections.singletonList(CollectionsKt.first(list))
                : CollectionsKt.emptyList();
    }

    public static final List collectReorderIndices(LazyLayoutItemProvider provider,
            LazyLayoutPinnedItemList items, LazyLayoutBeyondBoundsInfo state) {
        // Compose's own calculateLazyLayoutPinnedIndices: the pinned items outside the range kept
        // for beyond-bounds layout, then every index of that range in ascending order.
        return LazyLayoutBeyondBoundsStateKt.calculateLazyLayoutPinnedIndices(provider, items, state);
    }

    /**
     * For each of the first i columns, writes the plain mean of rows 1, 2 and 3 of fArr2 into
     * fArr; row 0 is ignored here. Example: a column holding 0.3, 0.6 and 0.9 gives 0.6. Both
     * arrays need at least i columns, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static void averageChannels(float[] fArr, float[][] fArr2, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            fArr[i2] = (fArr2[1][i2] + fArr2[2][i2] + fArr2[3][i2]) / 3.0f;
        }
    }

    /**
     * Throws NullPointerException with str as its message when obj is null; otherwise does
     * nothing.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Supplied by each subclass and called only from filterItemInfos. That caller passes the
     * shortcut's target component or the widget's provider and never passes a null component.
     */
    public abstract boolean matches(ItemInfo itemInfo, ComponentName componentName);

    /**
     * On API 23 and later, asks the button directly. Earlier releases read CompoundButton's
     * private mButtonDrawable field by reflection. The result is null when the field does not
     * exist or cannot be read; both cases are only logged.
     */
    public static Drawable getButtonDrawable(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= 23) {
            return compoundButton.getButtonDrawable();
        }
        if (!buttonDrawableFieldResolved) {
            try {
                Field declaredField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                buttonDrawableField = declaredField;
                // setAccessible is needed because the field is private to CompoundButton; without
                // it, get would throw IllegalAccessException.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
            }
            buttonDrawableFieldResolved = true;
        }
        Field field = buttonDrawableField;
        if (field != null) {
            try {
                return (Drawable) field.get(compoundButton);
            } catch (IllegalAccessException e2) {
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e2);
                // Dropping the cached field makes every later call return null at once instead of
                // retrying the failing read.
                buttonDrawableField = null;
                return null;
            }
        }
        return null;
    }

    /**
     * Resolves the id through AppCompat's process-wide ResourceManagerInternal rather than through
     * context.getDrawable, so AppCompat's own drawable loading applies.
     */
    public static Drawable loadDrawable(Context context, int i) {
        return ResourceManagerInternal.get().getDrawable(context, i);
    }

    public static final WorkManagerImpl createWorkManager(Context context, Configuration config) {
        // A null context fails this Kotlin check with an exception before any WorkManager part is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // WorkManager's own factory: task executor, database, constraint trackers, processor and
        // schedulers, built in that order.
        return WorkManagerImplExtKt.createWorkManager(context, config);
    }

    /**
     * Alert dialog with a text field that starts as initialName. The text state is remembered in
     * the composition, so initialName is read only the first time; a different initialName passed
     * on later recompositions does not reset the text the user has typed.
     */
    public static final void RenameDialog(String title, String initialName, Function1 onRenamed,
            Function0 onDismissRequest, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialName, "initialName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRenamed, "onRenamed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(-1119343738);
        int dirty;
        // The mask gives each parameter three bits after a low force bit: bits 1-3 title, 4-6
        // initialName, 7-9 onRenamed, 10-12 onDismissRequest. When the caller left a slot
        // undecided (both bits 0), the code asks the composer and stores 4 for changed or 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onRenamed) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changed(onDismissRequest) ? 2048 : 1024) : dirty;
        // 0x493 covers the force bit and the low bit of each of the four slots, and 1170 is 0x492.
        // The dialog is skipped only when the force bit is clear and all four arguments are
        // reported unchanged.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(727582235);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                int length;
                // The remembered TextFieldValue receives the name's length twice; for "Work" both
                // extra arguments are 4.
                rememberedValue = SnapshotStateKt.mutableStateOf(TextFieldValues.of(initialName,
                        length = initialName.length(), length),
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState textState = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            boolean isEmpty;
            // Recomputed from the current text on each recomposition. The same flag goes to the
            // confirm-button lambda and to the field lambda.
            if (((TextFieldValue) textState.getValue()).getAnnotatedString().getText().length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            // dirty2 >> 9 & 0xe moves onDismissRequest's bits 10-12 into bits 1-3, the slot of
            // AlertDialog's first argument, which is onDismissRequest. Example: a changed
            // onDismissRequest sets 2048, and 2048 >> 9 is 4, which AlertDialog reads as
            // "changed".
            ComposeCalls.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(-1273611314, true,
                            new ComposeFieldLambda(onRenamed, onDismissRequest, isEmpty, textState), composer, 0),
                    null, ComposableLambdaKt.rememberComposableLambda(-847056816, true,
                            new DismissButtonLambda(onDismissRequest, 2), composer, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(-420502318, true, new ComposeTitleLambda(2, title), composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(1940258579, true,
                            new ComposeValueLambda(isEmpty, textState), composer, 0), null, 0L, 0L, 0L,
                    0L, 0.0f, null, composer, dirty2 >> 9 & 0xe | 0x1b0c30, 0, 16276);
        }
        // Registers a restart lambda so that only this dialog re-runs with the same arguments when
        // its state changes. The lambda receives the caller's original changed value, not the
        // dirty mask computed here.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenameDialogLambda(title, initialName, onRenamed, onDismissRequest,
                    changed, 4));
        }
    }

    /**
     * Suspending bridge from a Guava future. A future that is already done returns its value at
     * once, and a failed one throws the ExecutionException's cause instead of the wrapper.
     * Otherwise it suspends on a cancellable continuation that FutureResumeListener resumes;
     * FutureCancelHandler is registered for the coroutine's cancellation.
     */
    public static final Object awaitFuture(ListenableFuture listenableFuture,
            Continuation continuation) {
        try {
            try {
                // Keeps the ExecutionException handler reachable for the compiler.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (listenableFuture.isDone()) {
                    // isDone guarantees this get does not block, and getUninterruptibly keeps a
                    // pending thread interrupt from turning the fast path into an
                    // InterruptedException.
                    return Uninterruptibles.getUninterruptibly(listenableFuture);
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // An ExecutionException without a cause ends here in Kotlin's NullPointerException
                // rather than being rethrown.
                Intrinsics.throwNpe();
                throw null;
            }
            CancellableContinuationImpl cancellableContinuation =
                    new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            // The listener is added before invokeOnCancellation and before getResult. getResult
            // returns the value if the future has already finished, or the suspension marker if it
            // is still pending.
            listenableFuture.addListener(new FutureResumeListener(listenableFuture, cancellableContinuation, 1),
                    DirectExecutor.INSTANCE);
            cancellableContinuation.invokeOnCancellation(new FutureCancelHandler(24, listenableFuture));
            return cancellableContinuation.getResult();
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, including checked ones, instead of wrapping it, so
            // callers see the original exception type.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds the Animations settings screen during composition. The home-screen group holds two
     * list preferences (animation speed and app launch animation) and a desktop-swipe fade switch;
     * the drawer group holds the bounce physics switch. Each string comes from stringResource, so
     * it follows the current configuration. The four startReplaceableGroup calls are matched by
     * four endReplaceableGroup calls, and these must stay balanced if steps are added.
     */
    public static final SettingsScreenData buildAnimationsPage(Composer composer) {
        composer.startReplaceableGroup(506940616);
        List singletonList = CollectionsKt.listOf(
                StringResources_androidKt.stringResource(R.string.home_category_behaviour_subcategory_animations, composer, 0));
        composer.startReplaceableGroup(-1243448069);
        composer.startReplaceableGroup(705013382);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The launcher preferences are read from the CompositionLocals.surfaceBorder local and
        // cast to LauncherPreferences2; if that local holds a different type, the cast throws.
        LauncherPreferences2 preferences =
                (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        String homeTitle = StringResources_androidKt.stringResource(R.string.homescreen_animations_category, composer, 0);
        MutablePreference animationSpeed = preferences.animationSpeed;
        String speedTitle = StringResources_androidKt.stringResource(R.string.animation_speed_title, composer, 0);
        // Pairs the values array with the entries array by index. zip stops at the shorter array,
        // and toMap keeps the last label when a value repeats. Example: values [x, y] with entries
        // [X, Y] give {x=X, y=Y}.
        Map speedPairs = MapsKt.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context,
                "getStringArray(...)", R.array.animation_speed_values),
                ResourceArrays.getStringArray(context, "getStringArray(...)",
                        R.array.animation_speed_entries)));
        // mapCapacity sizes the LinkedHashMap so every pair fits without rehashing. Insertion
        // order is kept, so the options keep the resource order.
        int speedCapacity = MapsKt.mapCapacity(speedPairs.size());
        Map speedOptions = new LinkedHashMap<>(speedCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) speedPairs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Each label must be non-null; a null entry fails this Kotlin check with an exception
            // while the page is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            String label = (String) value;
            speedOptions.put(key, new BasicLabel(label));
        }
        // The options map is keyed by the stored values from the values array, and each entry
        // label is wrapped in a BasicLabel.
        ListPreferenceItem speedPreference = new ListPreferenceItem(animationSpeed, speedTitle, "%s", false, false, false,
                null, speedOptions, 248);
        String launchTitle = StringResources_androidKt.stringResource(R.string.app_launch_animation_title, composer, 0);
        Map launchPairs = MapsKt.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context,
                "getStringArray(...)", R.array.app_launch_animation_values),
                ResourceArrays.getStringArray(context, "getStringArray(...)",
                        R.array.app_launch_animation_entries)));
        int launchCapacity = MapsKt.mapCapacity(launchPairs.size());
        Map launchOptions = new LinkedHashMap<>(launchCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) launchPairs.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            String label = (String) value;
            launchOptions.put(key, new BasicLabel(label));
        }
        MutablePreference appLaunchAnimation = preferences.appLaunchAnimation;
        ListPreferenceItem launchPreference = new ListPreferenceItem(appLaunchAnimation, launchTitle, "%s", false, false,
                false, null, launchOptions, 248);
        String fadeTitle = StringResources_androidKt.stringResource(R.string.desktop_swipe_fade_animation_title, composer, 0);
        String fadeText = StringResources_androidKt.stringResource(R.string.desktop_swipe_fade_animation_text, composer, 0);
        MutablePreference desktopSwipeFadeAnimation = preferences.fadeOnDesktopSwipe;
        // The home group lists, in this order, the speed list, the launch animation list and the
        // fade switch.
        List homeItems = CollectionsKt.listOf(new BasePreferenceItem[]{speedPreference, launchPreference,
                new SwitchItem(desktopSwipeFadeAnimation, fadeTitle, fadeText, false, false, false, null, 248)});
        ItemGroupInfo gf = new ItemGroupInfo(homeTitle, homeItems);
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1832869286);
        // Reads the same composition local a second time inside the drawer group, so each group
        // has its own preferences lookup.
        LauncherPreferences2 preferences2 =
                (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        String drawerTitle = StringResources_androidKt.stringResource(R.string.drawer_animations_category, composer, 0);
        MutablePreference bouncePhysics = preferences2.pagesEnableBouncePhysics;
        String bounceTitle = StringResources_androidKt.stringResource(R.string.pages_enable_bounce_physics, composer, 0);
        String bounceSummary = StringResources_androidKt.stringResource(R.string.pages_enable_bounce_physics_summary, composer, 0);
        List drawerItems = CollectionsKt.listOf(new SwitchItem(bouncePhysics, bounceTitle, bounceSummary,
                false, false, false, null, 248));
        ItemGroupInfo gf2 = new ItemGroupInfo(drawerTitle, drawerItems);
        composer.endReplaceableGroup();
        // The home group comes before the drawer group on the page.
        List listOf = CollectionsKt.listOf(new ItemGroupInfo[]{gf, gf2});
        composer.endReplaceableGroup();
        SettingsScreenData wm = new SettingsScreenData("animations", singletonList, listOf);
        composer.endReplaceableGroup();
        return wm;
    }

    /**
     * Map counterpart of unmodifiableListOf: empty gives Kotlin's empty map, one entry gives a
     * singleton map, and more entries give an unmodifiable LinkedHashMap copy that keeps insertion
     * order. The result does not follow later changes to the source map.
     */
    public static final Map unmodifiableMapOf(Map map) {
        Map singletonMap;
        int i = map.size();
        if (i == 0) {
            singletonMap = MapsKt.emptyMap();
        } else if (i != 1) {
            singletonMap = Collections.unmodifiableMap(new LinkedHashMap(map));
        } else {
            Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
            singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return singletonMap;
    }

    /**
     * Completes the task exactly once. A successful status passes obj as the result. A failed
     * status with a resolution becomes a ResolvableApiException, so callers can start that
     * resolution; any other failure becomes a plain ApiException. Calling this twice on the same
     * source throws, because a TaskCompletionSource allows only one completion.
     */
    public static void deliverStatusResult(Status status, Object obj, TaskCompletionSource resultCallback) {
        if (status.isSuccess()) {
            resultCallback.setResult(obj);
            return;
        }
        ApiException apiException = status.getResolution() != null ? new ResolvableApiException(status)
                : new ApiException(status);
        resultCallback.setException(apiException);
    }

    /**
     * Rejects unbounded measurement along the scroll axis only. A vertical orientation checks the
     * maximum height; every other orientation checks the maximum width. Integer.MAX_VALUE is how
     * packed Constraints report an infinite bound, and the cross axis may still be unbounded.
     */
    public static final void checkScrollConstraints(long j, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if ((int) ComposeCalls.call(Constraints.class, "getMaxHeight-impl", j) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if ((int) ComposeCalls.call(Constraints.class, "getMaxWidth-impl", j) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Rounds to one decimal place and returns it as text. NaN and the infinities are handled
     * first, because the int cast below would turn them into 0 or the int limits.
     */
    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // decimals evaluates to 1, so pow is 10.
        int decimals = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, decimals);
        float f2 = f * pow;
        int i = (int) f2;
        // Half-up on the scaled value: 2.46 becomes 24.6, the cast gives 24, the remainder 0.6 is
        // at least 0.5, so 25 / 10 gives "2.5". For -2.46 the cast truncates toward zero to -24,
        // the remainder -0.6 is below 0.5, and the result is "-2.4".
        float f3 = (f2 - i >= 0.5f ? i + 1 : i) / pow;
        return decimals > 0 ? String.valueOf(f3) : String.valueOf((int) f3);
    }

    /**
     * Entry composable for the custom drawer folders screen. It loads the stored folders once,
     * sorted with ModeComparator(9), into a remembered SnapshotStateList. The add, rename and
     * remove callbacks all receive that same list and the ClickWrapper built over it. All UI is
     * then delegated to DrawerFolderEditor.
     */
    public static final void DrawerFoldersSection(ContextCaptureKey navController,
            Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(1315392626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means the force bit is clear and navController is reported unchanged;
        // only then may the composer skip and keep the previous output.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-266864371);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The folders are read from preferences only while the slot is empty, that is on
                // first composition. Later recompositions keep the in-memory list even if the
                // stored JSON changes elsewhere.
                Collection collection = (Collection) CollectionsKt.sortedWith(
                        (Iterable) loadWorkspaceFolders(), new ModeComparator(9));
                SnapshotStateList folderList = new SnapshotStateList();
                folderList.addAll(collection);
                composer.updateRememberedValue(folderList);
                rememberedValue = folderList;
            }
            SnapshotStateList folders = (SnapshotStateList) rememberedValue;
            Object rememberedFlag = SharedHelpers.nextRememberedValue(composer, false, -266859837);
            if (rememberedFlag == empty) {
                // Created once and shared by the add, rename and remove callbacks below, so all of
                // them act on the same list.
                rememberedFlag = new ClickWrapper(4, folders);
                composer.updateRememberedValue(rememberedFlag);
            }
            Function0 folderAction = (Function0) rememberedFlag;
            composer.endReplaceableGroup();
            String title = StringResources_androidKt.stringResource(R.string.drawer_custom_folders_title, composer, 0);
            String emptyText = StringResources_androidKt.stringResource(R.string.pages_drawer_folders_empty, composer, 0);
            String addTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_folder_add, composer, 0);
            String renameTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_folder_rename, composer, 0);
            String removeTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_folder_remove, composer, 0);
            String addLabel = StringResources_androidKt.stringResource(R.string.pages_drawer_folder_add, composer, 0);
            ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_drawer_folder, composer, 0);
            composer.startReplaceableGroup(-266834877);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new DrawerFolderAction(folders, folderAction, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onAdd = (Function1) rememberedValue2;
            Object rememberedFlag2 = SharedHelpers.nextRememberedValue(composer, false, -266827505);
            if (rememberedFlag2 == empty) {
                rememberedFlag2 = new LauncherActionFunction(folders, 1, folderAction);
                composer.updateRememberedValue(rememberedFlag2);
            }
            Function2 onRename = (Function2) rememberedFlag2;
            Object rememberedFlag3 = SharedHelpers.nextRememberedValue(composer, false, -266817931);
            if (rememberedFlag3 == empty) {
                rememberedFlag3 = new DrawerFolderAction(folders, folderAction, 1);
                composer.updateRememberedValue(rememberedFlag3);
            }
            Function1 onRemove = (Function1) rememberedFlag3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-266813035);
            // Only the open handler depends on navController, so only it is rebuilt when
            // navController changes. The list callbacks capture only the list and stay as they
            // were first remembered.
            boolean changedObject = composer.changed(navController);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedObject || rememberedValue3 == empty) {
                rememberedValue3 = new NavigationHandler(navController, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onOpen = (Function1) rememberedValue3;
            composer.endReplaceableGroup();
            // dirty & 0xe forwards navController's bits as DrawerFolderEditor's first slot.
            // editable is passed as false, and the defaults argument 16384 (0x4000) marks
            // onReorder as defaulted, so the editor supplies its own remembered handler instead of
            // the null passed here.
            DrawerFolderEditor(navController, title, emptyText, addTitle, renameTitle, removeTitle, addLabel, icon,
                    folders, onAdd, onRename, onRemove, onOpen, false, null, composer,
                    dirty & 0xe | 0x36000000, 3126, 16384);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchFunction(navController, changed, 1));
        }
    }

    /**
     * Maps 0 to 3 onto the four tile mode names. Any other value, including a negative one, gives
     * "Unknown".
     */
    public static String tileModeToString(int i) {
        return intEquals(i, 0) ? "Clamp" :
                intEquals(i, 1) ? "Repeated" :
                        intEquals(i, 2) ? "Mirror" :
                                intEquals(i, 3) ? "Decal" : "Unknown";
    }

    // Reads <exec t="" m="" v=""/> entries; any malformed entry is skipped, a parse error yields null.
    public static ExecActionList parseExecXml(XmlResourceParser xmlResourceParser) {
        // Actions are collected in document order and wrapped in an ExecActionList only if the
        // whole parse finishes without an exception.
        LinkedList linkedList = new LinkedList();
        try {
            int eventType = xmlResourceParser.getEventType();
            String target = null;
            String mode = null;
            String value = null;
            // Event 1 is XmlPullParser.END_DOCUMENT and event 2 is START_TAG. The loop starts from
            // the parser's current event, so tags the parser has already passed are not seen.
            for (; eventType != 1; eventType = xmlResourceParser.next()) {
                // Only <exec> start tags with exactly three attributes are examined; an exec tag
                // with a fourth attribute is dropped even when t, m and v are all present.
                if (eventType == 2 && xmlResourceParser.getName().compareTo("exec") == 0 &&
                        xmlResourceParser.getAttributeCount() == 3) {
                    // Resetting the three strings for each tag keeps an attribute read from an
                    // earlier tag from filling a gap in this one.
                    target = null;
                    mode = null;
                    value = null;
                    for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {
                        if ("t".equals(xmlResourceParser.getAttributeName(i))) {
                            target = xmlResourceParser.getAttributeValue(i);
                        } else if ("m".equals(xmlResourceParser.getAttributeName(i))) {
                            mode = xmlResourceParser.getAttributeValue(i);
                        } else if ("v".equals(xmlResourceParser.getAttributeName(i))) {
                            value = xmlResourceParser.getAttributeValue(i);
                        }
                    }
                    // An entry missing t, m or v is skipped. An empty attribute value still gets
                    // here, and charAt then throws StringIndexOutOfBoundsException, which the
                    // catch below turns into a null result for the whole file.
                    if (target != null && mode != null && value != null) {
                        // Only m's first character counts: W gives 1, M gives 2, D gives 3, A
                        // gives 4 and S gives 5. Any other letter skips the entry.
                        char modeChar = mode.charAt(0);
                        ExecAction action;
                        parsed:
                        {
                            invalid:
                            {
                                int operation;
                                if (modeChar != 'A') {
                                    if (modeChar != 'D') {
                                        if (modeChar != 'M') {
                                            if (modeChar != 'S') {
                                                if (modeChar != 'W') {
                                                    break invalid;
                                                }
                                                operation = 1;
                                            } else {
                                                operation = 5;
                                            }
                                        } else {
                                            operation = 2;
                                        }
                                    } else {
                                        operation = 3;
                                    }
                                } else {
                                    operation = 4;
                                }
                                // t needs two characters: the first is B (1) or O (2), the second
                                // A (0), R (1), G (2) or B (3). A one-character t throws at
                                // charAt(1) and fails the whole parse, whereas an unknown letter
                                // only skips the entry.
                                char targetKindChar = target.charAt(0);
                                int targetKind;
                                if (targetKindChar != 'B') {
                                    if (targetKindChar != 'O') {
                                        break invalid;
                                    }
                                    targetKind = 2;
                                } else {
                                    targetKind = 1;
                                }
                                char targetChannelChar = target.charAt(1);
                                int targetChannel;
                                if (targetChannelChar != 'A') {
                                    if (targetChannelChar != 'B') {
                                        if (targetChannelChar != 'G') {
                                            if (targetChannelChar != 'R') {
                                                break invalid;
                                            }
                                            targetChannel = 1;
                                        } else {
                                            targetChannel = 2;
                                        }
                                    } else {
                                        targetChannel = 3;
                                    }
                                } else {
                                    targetChannel = 0;
                                }
                                char sourceKindChar = value.charAt(0);
                                float number;
                                int sourceKind;
                                int isNumber;
                                int valueKind;
                                if (sourceKindChar != 'B') {
                                    if (sourceKindChar != 'I') {
                                        if (sourceKindChar != 'O') {
                                            number = Float.parseFloat(value);
                                            sourceKind = 0;
                                            isNumber = 1;
                                            valueKind = 3;
                                        } else {
                                            sourceKind = 2;
                                            number = 0.0f;
                                            isNumber = 0;
                                            valueKind = 2;
                                        }
                                    } else {
                                        sourceKind = 0;
                                        number = 0.0f;
                                        isNumber = 0;
                                        valueKind = 2;
                                    }
                                } else {
                                    sourceKind = 1;
                                    number = 0.0f;
                                    isNumber = 0;
                                    valueKind = 2;
                                }
                                int sourceChannel;
                                if (isNumber == 0) {
                                    char sourceChannelChar = value.charAt(1);
                                    if (sourceChannelChar != 'A') {
                                        if (sourceChannelChar == 'B') {
                                            sourceChannel = 3;
                                        } else if (sourceChannelChar == 'R') {
                                            sourceChannel = 1;
                                        } else {
                                            switch (sourceChannelChar) {
                                                case 'G':
                                                    sourceChannel = 2;
                                                    break;
                                                case 'H':
                                                    valueKind = 0;
                                                    sourceChannel = 0;
                                                    break;
                                                case 'I':
                                                    valueKind = 1;
                                                    sourceChannel = 0;
                                                    break;
                                                default:
                                                    break invalid;
                                            }
                                        }
                                    } else {
                                        sourceChannel = 0;
                                    }
                                } else {
                                    sourceChannel = 0;
                                }
                                // The two labelled blocks act as a jump: break invalid falls
                                // through to action = null, so the entry is skipped, while break
                                // parsed keeps the built action.
                                action = new ExecAction(operation, targetKind, targetChannel, sourceKind, valueKind,
                                        sourceChannel, number);
                                break parsed;
                            }
                            action = null;
                        }
                        if (action != null) {
                            linkedList.add(action);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception (XML, I/O, string index or number format) discards every action parsed
            // so far. A malformed but complete tag, by contrast, costs only that one entry.
            return null;
        }
        return new ExecActionList(linkedList);
    }

    /**
     * Subtracts f from both radii of the packed CornerRadius and clamps each at zero. Example:
     * radii (8, 3) less 4 give (4, 0).
     */
    public static final long shrinkSizeBy(float f, long j) {
        return CornerRadiusKt.CornerRadius(Math.max(0.0f, (float) ComposeCalls.call(CornerRadius.class, "getX-impl", j) - f),
                Math.max(0.0f, (float) ComposeCalls.call(CornerRadius.class, "getY-impl", j) - f));
    }

    /**
     * Confirmation dialog that shows only a title, with DialogSlots.NO_TEXT in the text slot. Its
     * mask slots follow the declared parameters: bits 1-3 title, 4-6 onConfirmed, 7-9
     * onDismissRequest, although changed comes first in the argument list.
     */
    public static final void ConfirmDialog(int changed, Composer composer, Function0 onConfirmed,
            Function0 onDismissRequest, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmed, "onConfirmed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(104662277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onConfirmed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onDismissRequest) ? 256 : 128;
        }
        // 0x93 covers the force bit and the low bit of each of the three slots, and 146 is 0x92.
        // Skipping needs all three arguments unchanged and no forced run.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 6 & 0xe moves onDismissRequest's bits 7-9 into AlertDialog's first slot; a
            // changed callback sets 256, and 256 >> 6 gives 4.
            ComposeCalls.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(-1221511747, true,
                            new ButtonContentLambda2(onConfirmed, 3, onDismissRequest), composer, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(-803623045, true,
                            new DismissButtonLambda(onDismissRequest, 1), composer, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(-385734343, true, new ComposeTitleLambda(1, title), composer, 0),
                    DialogSlots.NO_TEXT, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogNameLambda(title, onConfirmed, onDismissRequest, changed, 0));
        }
    }

    /**
     * Row 0 holds the weights, and rows 1-3 hold values whose mean each weight applies to. The
     * result is the sum of weight times mean, divided by the sum of weights, both summed in
     * double. Example: weights 1 and 3 with means 0.2 and 0.6 give (0.2 + 1.8) / 4 = 0.5. With i =
     * 0 the result is 0/0, which is NaN; a zero weight total with a non-zero numerator gives an
     * infinity.
     */
    public static float weightedAverage(float[][] fArr, int i) {
        double d = 0.0d;
        double d2 = 0.0d;
        for (int i2 = 0; i2 < i; i2++) {
            float f = fArr[0][i2];
            d += ((fArr[1][i2] + fArr[2][i2] + fArr[3][i2]) * f) / 3.0f;
            d2 += f;
        }
        return (float) (d / d2);
    }

    /**
     * Top bar for a folder screen. Four remembered NoOpValueHandler callbacks fill TopBar's
     * handler slots. The navigation handler is built from navController and onBack and rebuilt
     * when either one changes.
     */
    public static final void FolderAppBar(Function0 onBack, ContextCaptureKey navController, String title,
            Composer composer, int changed) {
        composer.startRestartGroup(96511305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navController) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // When the caller set the low changed bit and the defaults are still valid, the
            // default-value block is skipped. There are no defaults to compute between
            // startDefaults and endDefaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-1650148191);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new NoOpValueHandler(23);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 firstHandler = (Function1) rememberedValue;
            Object rememberedFlag = SharedHelpers.nextRememberedValue(composer, false, -1650146014);
            if (rememberedFlag == empty) {
                rememberedFlag = new NoOpValueHandler(24);
                composer.updateRememberedValue(rememberedFlag);
            }
            Function1 secondHandler = (Function1) rememberedFlag;
            Object rememberedFlag2 = SharedHelpers.nextRememberedValue(composer, false, -1650143678);
            if (rememberedFlag2 == empty) {
                rememberedFlag2 = new NoOpValueHandler(25);
                composer.updateRememberedValue(rememberedFlag2);
            }
            Function1 thirdHandler = (Function1) rememberedFlag2;
            Object rememberedFlag3 = SharedHelpers.nextRememberedValue(composer, false, -1650141373);
            if (rememberedFlag3 == empty) {
                rememberedFlag3 = new NoOpValueHandler(26);
                composer.updateRememberedValue(rememberedFlag3);
            }
            Function1 fourthHandler = (Function1) rememberedFlag3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1650133215);
            // (dirty & 0xe) == 4 means onBack was reported changed. Either that or a changed
            // navController rebuilds the DispatchLambda.
            boolean changedObject = (dirty & 0xe) == 4 | composer.changed(navController);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedObject || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchLambda(navController, 11, onBack);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onNavigate = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            // dirty >> 3 moves navController's bits 4-6 down to 1-3 (masked with 0xe) and title's
            // bits 7-9 down to 4-6 (masked with 0x70), matching TopBar's first two parameters.
            int shifted = dirty >> 3;
            IconResourceBar.TopBar(navController, title, null, null, null, firstHandler, secondHandler,
                    thirdHandler, fourthHandler, null, onNavigate, composer,
                    shifted & 0xe | 0x6db0000 | shifted & 0x70, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FolderAppBarLambda(onBack, navController, title, changed));
        }
    }

    /**
     * Room's TransactionExecutor runs the submitted tasks one at a time, in submission order, on
     * the given executor.
     */
    public static TransactionExecutor createSerialExecutor(Executor executor) {
        return new TransactionExecutor(executor);
    }

    /**
     * True when the node's semantics do not carry the Disabled property, which is the case for any
     * node not marked disabled.
     */
    public static final boolean isMissingKey(SemanticsNode item) {
        SemanticsConfiguration config = item.getConfig();
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getDisabled();
        return !config.contains(key);
    }

    /**
     * Edit screen for one stored folder, chosen by index into loadWorkspaceFolders. The list is
     * read again from preferences on every recomposition that runs this body, so an index outside
     * the stored list throws IndexOutOfBoundsException.
     */
    public static final void DrawerFolderEntry(int index, ContextCaptureKey navController,
            Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(-279284721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navController) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List folders = loadWorkspaceFolders();
            DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) folders.get(index);
            String title = drawerFolderInfo.title.toString();
            composer.startReplaceableGroup(-154978416);
            // The title callback is rebuilt whenever composer.changed reports a different folder
            // object, using equals on the freshly loaded one.
            boolean changedObject = composer.changed(drawerFolderInfo);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedObject || rememberedValue == empty) {
                rememberedValue = new FolderShortcutMatcher(drawerFolderInfo, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onTitleChanged = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-154973579);
            // The save callback captures the folder, the context and the whole loaded list; a
            // change in any of the three rebuilds it.
            boolean changedObject2 = composer.changed(drawerFolderInfo) |
                    composer.changed(context) | composer.changed(folders);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedObject2 || rememberedValue2 == empty) {
                rememberedValue2 = new FolderSaveCallback(drawerFolderInfo, context, folders, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onSave = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            // dirty >> 3 & 0xe moves navController's bits 4-6 into the first slot of
            // FolderEditScreen.Content.
            FolderEditScreen.Content(navController, title, onTitleChanged, onSave, composer, dirty >> 3 & 0xe);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FolderEntryLambda(index, navController, changed, 0));
        }
    }

    // Rebuilds the drawable component tree of a vector from its immutable node description.
    public static final void copyNodes(GroupComponent group, VectorGroup vectorGroup) {
        // Compose's own createGroupComponent: paths and nested groups are copied in order.
        VectorPainterKt.createGroupComponent(group, vectorGroup);
    }

    /**
     * Plain int equality; tileModeToString uses it for each comparison.
     */
    public static final boolean intEquals(int i, int i2) {
        return i == i2;
    }

    /**
     * Registers a composable destination at str with an optional query argument. For "folders" the
     * route becomes "folders?highlight={highlight}", so the screen opens with or without a
     * highlight value.
     */
    public static void navigateWithHighlight(NavGraphBuilder graphBuilder, String str,
            androidx.compose.runtime.internal.ComposableLambda content) {
        List emptyList = CollectionsKt.emptyList();
        String route = str.concat("?highlight={highlight}");
        // The spec from ArgumentBuilder(12) is made nullable. Its type falls back to
        // ArgType.DEFAULT when none was set, so the highlight argument may be absent.
        ArgumentSpec spec = (ArgumentSpec) new ArgumentBuilder(12).builder;
        spec.nullable = true;
        ArgType specType = (ArgType) spec.type;
        ArgType type = specType == null ? ArgType.DEFAULT : specType;
        boolean nullable = spec.nullable;
        ArgumentInfo argumentInfo = new ArgumentInfo(type, nullable);
        NavGraphBuilder.composable(graphBuilder, route,
                CollectionsKt.plus(emptyList, new NamedArgument("highlight", argumentInfo)), content, 252);
    }

    /**
     * Tab counterpart of DrawerFolderEntry. It reads the sorted list from loadDrawerFolders and
     * passes variant 0 to FolderShortcutMatcher and variant 1 to FolderSaveCallback and
     * FolderEntryLambda. An index outside the loaded list throws IndexOutOfBoundsException.
     */
    public static final void DrawerTabEntry(int index, ContextCaptureKey navController,
            Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(-1715584488);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navController) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List tabs = loadDrawerFolders();
            DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) tabs.get(index);
            String title = drawerFolderInfo.title.toString();
            composer.startReplaceableGroup(1174551796);
            boolean changedObject = composer.changed(drawerFolderInfo);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedObject || rememberedValue == empty) {
                rememberedValue = new FolderShortcutMatcher(drawerFolderInfo, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onTitleChanged = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1174556508);
            boolean changedObject2 = composer.changed(drawerFolderInfo) |
                    composer.changed(context) | composer.changed(tabs);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedObject2 || rememberedValue2 == empty) {
                rememberedValue2 = new FolderSaveCallback(drawerFolderInfo, context, tabs, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onSave = (Function1) rememberedValue2;
            composer.endReplaceableGroup();
            FolderEditScreen.Content(navController, title, onTitleChanged, onSave, composer, dirty >> 3 & 0xe);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FolderEntryLambda(index, navController, changed, 1));
        }
    }

    /**
     * Builds a Compose Paragraph where j is the packed Constraints and i the maximum line count.
     * Placeholders are always empty and ellipsis is false.
     */
    public static Paragraph createLabel(String str, TextStyle style,
            long j, Density density, FontFamily.Resolver fontResolver,
            List spans, int i, int i2) {
        List emptyList = CollectionsKt.emptyList();
        // Bit 0x20 of i2 selects the empty list instead of spans, so the passed spans are ignored
        // whenever that bit is set.
        List resolvedSpans = (i2 & 0x20) != 0 ? emptyList : spans;
        return (Paragraph) ComposeCalls.call(ParagraphKt.class, "Paragraph-UdtVg6A", str, style, j, density, fontResolver,
                resolvedSpans, emptyList, i, false);
    }

    /**
     * Saturation/value square for one hue. A vertical brush from the colours named white and black
     * is laid over a horizontal brush that runs from white to the full-strength hue. A second
     * canvas on top draws the selector at the given saturation and value. Drags go through
     * SaturationDragHandler, which holds onSaturationValueChanged.
     */
    public static final void ColorSaturationPicker(Modifier modifier, float hue, float saturation, float value,
            Function2 onSaturationValueChanged, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSaturationValueChanged, "onSaturationValueChanged");
        composer.startRestartGroup(-449396761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(saturation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(onSaturationValueChanged) ? 16384 : 8192;
        }
        // 0x2493 covers the force bit and the low bit of all five slots, and 9362 is 0x2492; the
        // picker is skipped only when all five arguments are reported unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1807746963);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The vertical brush depends on no argument, so it is built once and kept for the life
            // of this composition slot.
            if (rememberedValue == empty) {
                long white = ColorKt.Color(4294967295L);
                Object whiteValue = ComposeCalls.call(Color.class, "box-impl", white);
                long black = ColorKt.Color(4278190080L);
                rememberedValue = ComposeCalls.call(Brush.Companion.class, "verticalGradient-8A-3gB4$default", Brush.Companion, CollectionsKt.listOf(new Object[]{whiteValue,
                        ComposeCalls.call(Color.class, "box-impl", black)}), 0.0f, 0.0f, 0, 14, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Brush valueBrush = (Brush) rememberedValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1807751256);
            // (dirty & 0x70) == 32 means hue changed; the horizontal brush is then rebuilt with
            // hsv(hue, 1, 1) so it tracks the new hue.
            int hueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (hueChanged != 0 || rememberedValue2 == empty) {
                long white = ColorKt.Color(4294967295L);
                Object whiteValue = ComposeCalls.call(Color.class, "box-impl", white);
                long hueColor = (long) ComposeCalls.call(Color.Companion.class, "hsv-JlNiLsg$default", Color.Companion, hue, 1.0f, 1.0f, 0.0f, null, 24, null);
                rememberedValue2 = ComposeCalls.call(Brush.Companion.class, "horizontalGradient-8A-3gB4$default", Brush.Companion, CollectionsKt.listOf(new Object[]{whiteValue,
                        ComposeCalls.call(Color.class, "box-impl", hueColor)}), 0.0f, 0.0f, 0, 14, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Brush saturationBrush = (Brush) rememberedValue2;
            composer.endReplaceableGroup();
            // The Box node is emitted by hand. It is created when inserting and reused otherwise,
            // then given its measure policy, composition locals, key hash and modifier, in that
            // order.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.call(Updater.class, "set-impl", composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.call(Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value, which avoids a node update on every recomposition.
            if (composer.getInserting()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                // ComposeNodes.applyKeyHash = ResultFormatter.configureBuilder (the same outlined compositeKeyHash update)
                ResultFormatter.configureBuilder(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposeCalls.call(Updater.class, "set-impl", composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier rootModifier = Modifier.Companion;
            Modifier element = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = rootModifier.then(element);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-835437761);
            // (0xe000 & dirty) == 16384 means the callback changed; the drag handler is then
            // rebuilt so it holds the current callback.
            int callbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedValue3 = composer.rememberedValue();
            if (callbackChanged != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new SaturationDragHandler(onSaturationValueChanged, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 dragHandler = (Function2) rememberedValue3;
            composer.endReplaceableGroup();
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(filledModifier, unit, dragHandler);
            composer.startReplaceableGroup(-835415077);
            // Only the horizontal brush can change after the first composition, so the gradient
            // drawer is rebuilt only when that brush changes.
            boolean brushChanged = composer.changed(saturationBrush);
            Object rememberedValue4 = composer.rememberedValue();
            if (brushChanged || rememberedValue4 == empty) {
                rememberedValue4 = new GradientDrawer(valueBrush, saturationBrush, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 drawGradients = (Function1) rememberedValue4;
            composer.endReplaceableGroup();
            CanvasKt.Canvas(pointerModifier, drawGradients, composer, 0);
            composer.startReplaceableGroup(-835407246);
            // The selector drawer is rebuilt when value changed (bits 10-12 read as 2048) or
            // saturation changed (bits 7-9 read as 256).
            int selectorChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedValue5 = composer.rememberedValue();
            if (selectorChanged != 0 || rememberedValue5 == empty) {
                rememberedValue5 = new SelectorDrawer(saturation, value, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 drawSelector = (Function1) rememberedValue5;
            composer.endReplaceableGroup();
            // The selector canvas uses plain fillMaxSize without the pointer input. It sits on top
            // of the gradient canvas because Box stacks its children in order.
            CanvasKt.Canvas(element, drawSelector, composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            SaturationPickerLambda x;
            x = new SaturationPickerLambda(modifier, hue, saturation, value, onSaturationValueChanged, changed);
            endRestartGroup.updateScope(x);
        }
    }

    /**
     * nextSpanTransition from -1 returns where the first span of cls starts, or the limit when
     * there is none. Any span starting before the end therefore makes this true; empty text always
     * gives false.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final boolean isRtl(SemanticsNode node) {
        return node.getLayoutInfo().getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl;
    }

    /**
     * Maps a packed touch Offset j inside a packed IntSize j2 to (saturation, value). Both
     * coordinates are first clamped into the box. Saturation is x / width and value is 1 - y /
     * height. Example: in a 200×100 box, a touch at (50, 25) gives (0.25, 0.75), and a touch at
     * (-10, 150) clamps to (0, 0). With a zero width or height, 1/size is infinite, 0 times
     * infinity is NaN, and coerceIn lets NaN through.
     */
    public static final kotlin.Pair colorToSaturationValue(long j, long j2) {
        long size = (long) ComposeCalls.call(IntSizeKt.class, "toSize-ozmzZPI", j2);
        float width = (float) ComposeCalls.call(androidx.compose.ui.geometry.Size.class, "getWidth-impl", size);
        float height = (float) ComposeCalls.call(androidx.compose.ui.geometry.Size.class, "getHeight-impl", size);
        float x = RangesKt.coerceIn((float) ComposeCalls.call(Offset.class, "getX-impl", j), 0.0f, width);
        float y = RangesKt.coerceIn((float) ComposeCalls.call(Offset.class, "getY-impl", j), 0.0f, (float) ComposeCalls.call(androidx.compose.ui.geometry.Size.class, "getHeight-impl", size));
        float saturation = RangesKt.coerceIn(1.0f / width * x, 0.0f, 1.0f);
        float brightness = RangesKt.coerceIn(1.0f - 1.0f / height * y, 0.0f, 1.0f);
        Float saturationValue = saturation;
        Float brightnessValue = brightness;
        return new kotlin.Pair(saturationValue, brightnessValue);
    }

    public static final VectorPainter rememberIconPainter(ImageVector iconResource, Composer composer) {
        // Compose's own rememberVectorPainter: the painter is rebuilt when the vector's generation
        // id or the density changes.
        return VectorPainterKt.rememberVectorPainter(iconResource, composer, 0);
    }

    /**
     * Entry composable for custom drawer tabs. It works like DrawerFoldersSection, but the list
     * comes from loadDrawerFolders in that method's own sort order. The defaults argument 8192
     * (0x2000) makes DrawerFolderEditor default editable to true. A NoOpValueHandler(8) is passed
     * explicitly as the reorder handler.
     */
    public static final void DrawerTabsSection(ContextCaptureKey navController, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(1810310665);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(502636009);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // As in the folders screen, the stored tabs are read only on first composition; edits
            // later happen on the remembered list.
            if (rememberedValue == empty) {
                Collection collection = (Collection) loadDrawerFolders();
                SnapshotStateList tabList = new SnapshotStateList();
                tabList.addAll(collection);
                composer.updateRememberedValue(tabList);
                rememberedValue = tabList;
            }
            SnapshotStateList tabs = (SnapshotStateList) rememberedValue;
            composer.endReplaceableGroup();
            String title = StringResources_androidKt.stringResource(R.string.drawer_custom_tabs_title, composer, 0);
            String emptyText = StringResources_androidKt.stringResource(R.string.pages_drawer_tabs_empty, composer, 0);
            String addTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_tabs_add, composer, 0);
            String renameTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_tabs_rename, composer, 0);
            String removeTitle = StringResources_androidKt.stringResource(R.string.pages_drawer_tab_remove, composer, 0);
            String addLabel = StringResources_androidKt.stringResource(R.string.pages_drawer_tabs_add, composer, 0);
            ImageVector icon = SupportFunctions.tabIcon();
            composer.startReplaceableGroup(502658787);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new DrawerTabAction(tabs, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onAdd = (Function1) rememberedValue2;
            Object rememberedFlag = SharedHelpers.nextRememberedValue(composer, false, 502670329);
            if (rememberedFlag == empty) {
                rememberedFlag = new SettingsLambda(tabs, 0);
                composer.updateRememberedValue(rememberedFlag);
            }
            Function2 onRename = (Function2) rememberedFlag;
            Object rememberedFlag2 = SharedHelpers.nextRememberedValue(composer, false, 502679451);
            if (rememberedFlag2 == empty) {
                rememberedFlag2 = new DrawerTabAction(tabs, 1);
                composer.updateRememberedValue(rememberedFlag2);
            }
            Function1 onRemove = (Function1) rememberedFlag2;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(502691467);
            boolean changedObject = composer.changed(navController);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedObject || rememberedValue3 == empty) {
                rememberedValue3 = new NavigationHandler(navController, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onOpen = (Function1) rememberedValue3;
            Object rememberedFlag3 = SharedHelpers.nextRememberedValue(composer, false, 502684776);
            if (rememberedFlag3 == empty) {
                rememberedFlag3 = new NoOpValueHandler(8);
                composer.updateRememberedValue(rememberedFlag3);
            }
            Function1 onReorder = (Function1) rememberedFlag3;
            composer.endReplaceableGroup();
            DrawerFolderEditor(navController, title, emptyText, addTitle, renameTitle, removeTitle, addLabel, icon,
                    tabs, onAdd, onRename, onRemove, onOpen, false, onReorder, composer,
                    dirty & 0xe | 0x36000000, 24630, 8192);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchFunction(navController, changed, 2));
        }
    }

    /**
     * Non-bitmap drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. Their
     * bounds are set for the draw and restored afterwards, so the caller's layout is unaffected. A
     * drawable with no intrinsic size reports -1, and createBitmap then throws
     * IllegalArgumentException.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (!(drawable instanceof BitmapDrawable)) {
            Rect bounds = drawable.getBounds();
            int i = bounds.left;
            int i2 = bounds.top;
            int i3 = bounds.right;
            int i4 = bounds.bottom;
            Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(new Canvas(createBitmap));
            drawable.setBounds(i, i2, i3, i4);
            return createBitmap;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap is null");
        }
        // When the sizes match, the drawable's own bitmap is returned, so changes to it show in
        // the drawable. Otherwise a filtered, scaled new bitmap is returned.
        if (intrinsicWidth == bitmap.getWidth() && intrinsicHeight == bitmap.getHeight()) {
            return bitmapDrawable.getBitmap();
        }
        return Bitmap.createScaledBitmap(bitmap, intrinsicWidth, intrinsicHeight, true);
    }

    public static UserKey userHandleKey(UserHandle userHandle) {
        return new UserKey(0, userHandle);
    }

    /**
     * Decides whether a value can go into a Bundle. A null value matches nothing and gives false.
     * A snapshot state passes only with one of the three standard policies and is then judged by
     * its content, where a null content counts as acceptable.
     */
    public static final boolean isBundleSafe(Object value) {
        if (value instanceof SnapshotMutableState) {
            SnapshotMutableState state = (SnapshotMutableState) value;
            // Policies are compared by identity against the three standard ones, so a state with
            // any custom policy is rejected.
            if (!(state.getPolicy() == SnapshotStateKt.neverEqualPolicy() ||
                    state.getPolicy() == SnapshotStateKt.structuralEqualityPolicy() ||
                    state.getPolicy() == SnapshotStateKt.referentialEqualityPolicy())) {
                return false;
            }
            Object stateValue = state.getValue();
            if (stateValue != null) {
                return isBundleSafe(stateValue);
            }
            return true;
        }
        // Serializable Kotlin lambdas are rejected before the class list is checked, since
        // otherwise the Serializable entry would accept them.
        if (value instanceof kotlin.Function &&
                value instanceof Serializable) {
            return false;
        }
        for (Class klass : bundleSafeClasses) {
            if (klass.isInstance(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the widgets settings screen: a search group, a smartspace group, then a WeatherItem
     * with the multiselect description. The four search and smartspace switches are each enabled
     * only when the two options that conflict with them are off.
     */
    public static final SettingsScreenData buildWidgetsPage(Composer composer) {
        composer.startReplaceableGroup(-1472638094);
        List singleton = CollectionsKt.listOf(
                StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_widgets, composer, 0));
        composer.startReplaceableGroup(-1149079568);
        LauncherPreferences2 preferences =
                (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        MutablePreference workspaceSearchBar = preferences.showWorkspaceSearchBar;
        // Each of the four flags is read as a State, so the enable checks below use the current
        // values for this composition.
        State workspaceSearchBarState = PackageObserverRegistry.collectAsState(workspaceSearchBar, composer);
        MutablePreference dockSearchBar = preferences.showDockSearchBar;
        State dockSearchBarState = PackageObserverRegistry.collectAsState(dockSearchBar, composer);
        MutablePreference workspaceSmartspace = preferences.smartspaceEnabled;
        State workspaceSmartspaceState = PackageObserverRegistry.collectAsState(workspaceSmartspace, composer);
        MutablePreference dockSmartspace = preferences.smartspaceInDock;
        State dockSmartspaceState = PackageObserverRegistry.collectAsState(dockSmartspace, composer);
        String searchTitle = StringResources_androidKt.stringResource(R.string.widget_category_google_search, composer, 0);
        String workspaceTitle = StringResources_androidKt.stringResource(R.string.workspace_show_search_bar_title, composer, 0);
        // The workspace search bar switch is enabled only while both the dock search bar and the
        // workspace smartspace are off. Example: turning the dock search bar on disables this
        // switch.
        boolean workspaceSearchEnabled = !(Boolean) dockSearchBarState.getValue()
                && !(Boolean) workspaceSmartspaceState.getValue();
        SwitchItem workspaceSearchSwitch = new SwitchItem(workspaceSearchBar, workspaceTitle, null,
                workspaceSearchEnabled, false, false, null, 236);
        String dockTitle = StringResources_androidKt.stringResource(R.string.dock_show_search_bar, composer, 0);
        // The dock search bar switch needs both the workspace search bar and the dock smartspace
        // to be off.
        boolean dockSearchEnabled = !(Boolean) workspaceSearchBarState.getValue()
                && !(Boolean) dockSmartspaceState.getValue();
        SwitchItem dockSearchSwitch = new SwitchItem(dockSearchBar, dockTitle, null, dockSearchEnabled,
                false, false, null, 236);
        String drawerTitle = StringResources_androidKt.stringResource(R.string.drawer_show_search_bar, composer, 0);
        MutablePreference drawerSearchBar = preferences.showDrawerSearchBar;
        SwitchItem drawerSearchSwitch = new SwitchItem(drawerSearchBar, drawerTitle, null, false, false,
                false, null, 252);
        String searchPreviewTitle = StringResources_androidKt.stringResource(R.string.widget_category_preview, composer, 0);
        List searchItems = CollectionsKt.listOf(new BasePreferenceItem[]{workspaceSearchSwitch, dockSearchSwitch,
                drawerSearchSwitch,
                new NavigationPreference(searchPreviewTitle, null, null, false, false, "widgets_qsb", 62)});
        ItemGroupInfo searchGroup = new ItemGroupInfo(searchTitle, searchItems);
        String smartspaceTitle = StringResources_androidKt.stringResource(R.string.widget_category_smartspace, composer, 0);
        String workspaceTitle2 = StringResources_androidKt.stringResource(R.string.workspace_show_search_bar_title, composer, 0);
        // The workspace smartspace switch reuses the workspace search bar title string and needs
        // both the workspace search bar and the dock smartspace to be off.
        boolean workspaceSmartspaceEnabled = !(Boolean) workspaceSearchBarState.getValue()
                && !(Boolean) dockSmartspaceState.getValue();
        SwitchItem workspaceSmartspaceSwitch = new SwitchItem(workspaceSmartspace, workspaceTitle2, null,
                workspaceSmartspaceEnabled, false, true, null, 172);
        String dockTitle2 = StringResources_androidKt.stringResource(R.string.dock_show_search_bar, composer, 0);
        // The dock smartspace switch reuses the dock search bar title string and needs both the
        // dock search bar and the workspace smartspace to be off.
        boolean dockSmartspaceEnabled = !(Boolean) dockSearchBarState.getValue()
                && !(Boolean) workspaceSmartspaceState.getValue();
        SwitchItem dockSmartspaceSwitch = new SwitchItem(dockSmartspace, dockTitle2, null,
                dockSmartspaceEnabled, false, true, null, 172);
        String smartspacePreviewTitle = StringResources_androidKt.stringResource(R.string.widget_category_preview, composer, 0);
        List smartspaceItems = CollectionsKt.listOf(new BasePreferenceItem[]{workspaceSmartspaceSwitch,
                dockSmartspaceSwitch,
                new NavigationPreference(smartspacePreviewTitle, null, null, false, true, "widgets_smartspace", 30)});
        ItemGroupInfo smartspaceGroup = new ItemGroupInfo(smartspaceTitle, smartspaceItems);
        String description = StringResources_androidKt.stringResource(R.string.widget_multiselect_description, composer, 0);
        List sections = CollectionsKt.listOf(new Object[]{searchGroup, smartspaceGroup,
                new WeatherItem(null, description, null, false, false, null, 253)});
        composer.endReplaceableGroup();
        SettingsScreenData wm = new SettingsScreenData("widgets", singleton, sections);
        composer.endReplaceableGroup();
        return wm;
    }

    /**
     * Shared list editor for folders and tabs. It owns three remembered dialog states and shows
     * RenameDialog or ConfirmDialog while they are set. The item list, its callbacks and the
     * strings all come from the caller. The changed argument holds ten slots (navController
     * through onAdd), changed1 holds five (onRename through onReorder), and defaults marks
     * editable (0x2000) and onReorder (0x4000) as omitted.
     */
    public static final void DrawerFolderEditor(ContextCaptureKey navController, String title, String emptyText,
            String addTitle, String renameTitle, String removeTitle, String addLabel, ImageVector icon,
            SnapshotStateList items, Function1 onAdd, Function2 onRename, Function1 onRemove,
            Function1 onOpen, boolean editable, Function1 onReorder, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(-830935310);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(emptyText) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(addTitle) ? 2048 : 1024;
        }
        int changed16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(renameTitle) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(removeTitle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(addLabel) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(icon) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(items) ? 67108864 : 33554432;
        }
        int dirtyA = (changed & 0x30000000) == 0 ? dirty | (composer.changed(onAdd) ? 536870912 : 268435456)
                : dirty;
        int dirtyB;
        if ((changed1 & 6) == 0) {
            dirtyB = changed1 | (composer.changed(onRename) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.changed(onRemove) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.changed(onOpen) ? 256 : unchanged128;
        }
        int defaultEditable = defaults & 0x2000;
        if (defaultEditable != 0) {
            // A defaulted editable gets both bits of its slot set, the static mark, so the
            // editable argument never counts as changed.
            dirtyB |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyB |= composer.changed(editable) ? 2048 : unchanged1024;
        }
        int defaultOnReorder = defaults & 0x4000;
        if (defaultOnReorder != 0) {
            dirtyB |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // Here 8192 records onReorder as unchanged and 16384 as changed.
            dirtyB |= !composer.changed(onReorder) ? 8192 : changed16384;
        }
        Function1 resolvedOnReorder;
        // 0x12492493 selects the force bit plus the low bit of each of the ten slots in dirtyA,
        // and 306783378 is 0x12492492. Together with the five-slot test on dirtyB, the editor
        // skips only when all fifteen arguments are unchanged and the composer allows skipping.
        if ((dirtyA & 0x12492493) == 306783378 && (dirtyB & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedOnReorder = onReorder;
        } else {
            boolean alwaysTrue = true;
            if (defaultEditable != 0) {
                editable = true;
            }
            Object empty = Composer.Companion.getEmpty();
            // A defaulted onReorder is replaced by a remembered NoOpValueHandler(7), so the list
            // content never receives null.
            if (defaultOnReorder != 0) {
                composer.startReplaceableGroup(1619750216);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new NoOpValueHandler(7);
                    composer.updateRememberedValue(rememberedValue);
                }
                resolvedOnReorder = (Function1) rememberedValue;
                composer.endReplaceableGroup();
            } else {
                resolvedOnReorder = onReorder;
            }
            composer.startReplaceableGroup(1619751496);
            Object rememberedValue = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedValue == empty) {
                // The add dialog opens when this flag is true. The add-button lambda is built from
                // the setter, and dismissing the dialog goes through StateResetLambda(3) with the
                // same setter.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState addDialogState = (MutableState) rememberedValue;
            composer.endReplaceableGroup();
            boolean showAddDialog = (Boolean) addDialogState.component1();
            Function1 setShowAddDialog = addDialogState.component2();
            composer.startReplaceableGroup(1619752914);
            if (showAddDialog) {
                composer.startReplaceableGroup(1619758168);
                boolean setterChanged = composer.changed(setShowAddDialog);
                Object rememberedValue1 = composer.rememberedValue();
                if (setterChanged || rememberedValue1 == empty) {
                    rememberedValue1 = new StateResetLambda(3, setShowAddDialog);
                    composer.updateRememberedValue(rememberedValue1);
                }
                Function0 dismissAdd = (Function0) rememberedValue1;
                composer.endReplaceableGroup();
                // The add dialog starts with an empty name. dirtyA >> 9 & 0xe moves addTitle's
                // bits 10-12 into RenameDialog's title slot. 0x30 gives the literal "" the static
                // mark. dirtyA >> 21 & 0x380 moves onAdd's bits 28-30 into the onRenamed slot,
                // bits 7-9.
                RenameDialog(addTitle, "", onAdd, dismissAdd, composer, dirtyA >> 9 & 0xe | 0x30 | dirtyA >> 21 & 0x380);
            }
            Object rememberedValue1 = SharedHelpers.nextRememberedValue(composer, false, 1619760538);
            if (rememberedValue1 == empty) {
                // The rename target is null while no rename dialog is open; setting a folder opens
                // the dialog for it.
                rememberedValue1 = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedValue1);
            }
            MutableState renameState = (MutableState) rememberedValue1;
            composer.endReplaceableGroup();
            ItemInfo renameTarget = (DrawerFolderInfo) renameState.component1();
            Function1 setRenameTarget = renameState.component2();
            composer.startReplaceableGroup(1619763001);
            if (renameTarget != null) {
                String currentName = renameTarget.title.toString();
                composer.startReplaceableGroup(-391161780);
                boolean renameChanged = (dirtyB & 0xe) == 4;
                // The rename callback is rebuilt when the target changes or when onRename was
                // reported changed, which (dirtyB & 0xe) == 4 shows.
                boolean targetChanged = composer.changed(renameTarget) | renameChanged;
                Object rememberedValue2 = composer.rememberedValue();
                if (targetChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new DispatchLambda(onRename, 2, renameTarget);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 onRenamed = (Function1) rememberedValue2;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-391159495);
                boolean setterChanged = composer.changed(setRenameTarget);
                Object rememberedValue3 = composer.rememberedValue();
                if (setterChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new StateResetLambda(4, setRenameTarget);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 dismissRename = (Function0) rememberedValue3;
                composer.endReplaceableGroup();
                // dirtyA >> 12 & 0xe moves renameTitle's bits 13-15 into RenameDialog's title
                // slot. The other slots stay undecided, so RenameDialog asks the composer about
                // them.
                RenameDialog(renameTitle, currentName, onRenamed, dismissRename, composer, dirtyA >> 12 & 0xe);
            }
            Object rememberedValue2 = SharedHelpers.nextRememberedValue(composer, false, 1619771973);
            if (rememberedValue2 == empty) {
                // -1 means no removal is pending, and any index of 0 or more opens the confirm
                // dialog for that position.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(-1, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState removeState = (MutableState) rememberedValue2;
            composer.endReplaceableGroup();
            int removeIndex = ((Number) removeState.component1()).intValue();
            Function1 setRemoveIndex = removeState.component2();
            composer.startReplaceableGroup(1619773310);
            if (removeIndex >= 0) {
                composer.startReplaceableGroup(1619776870);
                // The confirm callback is rebuilt when onRemove changed ((dirtyB & 0x70) == 32) or
                // when the pending index differs from the last composition.
                boolean removeChanged = ((dirtyB & 0x70) != 32 ? false : alwaysTrue) | composer.changed(removeIndex);
                Object rememberedValue3 = composer.rememberedValue();
                if (removeChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new RemoveAtLambda(onRemove, removeIndex, 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 confirmRemove = (Function0) rememberedValue3;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1619778936);
                boolean setterChanged = composer.changed(setRemoveIndex);
                Object rememberedValue4 = composer.rememberedValue();
                if (setterChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new StateResetLambda(5, setRemoveIndex);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 dismissRemove = (Function0) rememberedValue4;
                composer.endReplaceableGroup();
                // dirtyA >> 15 & 0xe moves removeTitle's bits 16-18 into ConfirmDialog's first
                // slot, which belongs to its title.
                ConfirmDialog(dirtyA >> 15 & 0xe, composer, confirmRemove, dismissRemove, removeTitle);
            }
            composer.endReplaceableGroup();
            // dirtyA >> 3 & 0xe passes title's bits as Screen's first slot. dirtyA << 12 & 0xe000
            // moves navController's bits 1-3 up to 13-15 for Screen's fifth parameter.
            PreferenceScaffold.Screen(title, null,
                    ComposableLambdaKt.rememberComposableLambda(-1814399118, true,
                            new ButtonContentLambda2(setShowAddDialog, 2, addLabel), composer, 0), 0, navController, null,
                    ComposableLambdaKt.rememberComposableLambda(-1901349895, true,
                            new ItemContentLambda(items, resolvedOnReorder, emptyText, onOpen, setRenameTarget,
                                    setRemoveIndex, editable, icon), composer, 0), composer,
                    dirtyA >> 3 & 0xe | 0x180180 | dirtyA << 12 & 0xe000, 42);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved reorder handler and the original masks, so
            // a re-run with defaults still set takes the same default path again.
            endRestartGroup.updateScope(new FolderEditorLambda(navController, title, emptyText, addTitle,
                    renameTitle, removeTitle, addLabel, icon, items, onAdd, onRename, onRemove, onOpen, editable,
                    resolvedOnReorder, changed, changed1, defaults));
        }
    }

    /**
     * The generic cast lets a checked Throwable leave a method that does not declare it. The
     * declared return type only lets callers write "throw rethrowUnchecked(t)"; the method itself
     * always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Collects every item that matches accepts. Top-level shortcuts are tested by target
     * component, and each shortcut inside a folder is tested on its own, but the folder itself is
     * never added. Widgets are tested by provider name. Items with a null component are skipped
     * without calling matches, other item types are ignored, and the HashSet drops duplicates by
     * equals.
     */
    public HashSet filterItemInfos(Iterable iterable) {
        HashSet prunedSet = new HashSet<>();
        for (ItemInfo itemInfo : (Iterable<ItemInfo>) iterable) {
            if (itemInfo instanceof ShortcutInfo) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
                ComponentName componentName = shortcutInfo.getTargetComponent();
                if (componentName != null && matches(shortcutInfo, componentName)) {
                    prunedSet.add(shortcutInfo);
                }
                continue;
            }
            if (itemInfo instanceof FolderInfo) {
                for (ShortcutInfo shortcutInfo : ((FolderInfo) itemInfo).contents) {
                    ComponentName componentName = shortcutInfo.getTargetComponent();
                    if (componentName != null && matches(shortcutInfo, componentName)) {
                        prunedSet.add(shortcutInfo);
                    }
                }
                continue;
            }
            if (itemInfo instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) itemInfo;
                ComponentName providerName = widgetInfo.providerName;
                if (providerName != null && matches(widgetInfo, providerName)) {
                    prunedSet.add(widgetInfo);
                }
            }
        }
        return prunedSet;
    }


    /**
     * Each flag compares the running SDK_INT with one release constant and is evaluated once, when
     * the class initialises.
     */
    public static final boolean isAtLeastAndroid15
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    public static final boolean isAtLeastAndroid14
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    public static final boolean isAtLeastAndroid13
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    public static final boolean isAtLeastAndroid12
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    public static final boolean isAtLeastAndroid11
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public static final boolean isAtLeastAndroid10
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    public static final boolean isAtLeastAndroid9
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    public static final boolean isAtLeastAndroid8_1
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static final boolean isAtLeastAndroid8
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean isAtLeastAndroid7_1
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean isAtLeastAndroid7
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final boolean isAtLeastAndroid6
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    public static final boolean isAtLeastAndroid5_1
            = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    public static final boolean isModernLauncher = true;

    /**
     * True when Build.TYPE contains "debug" anywhere (for example "userdebug") or equals "eng".
     * Locale.ROOT lowercasing keeps locale-specific case rules from changing the comparison.
     */
    public static final boolean isDebugBuild = Build.TYPE.toLowerCase(Locale.ROOT).contains("debug")
            || Build.TYPE.toLowerCase(Locale.ROOT).equals("eng");

    /**
     * Scratch objects shared by every call to mapPointBetweenViews; each call overwrites their
     * contents.
     */
    public static final float[] tempPoint = new float[2];
    public static final Matrix tempMatrix = new Matrix();
    public static final Matrix inverseMatrix = new Matrix();

    public static final Pattern trimPattern =
            Pattern.compile("^[\\s|\\p{javaSpaceChar}]*(.*)[\\s|\\p{javaSpaceChar}]*$");

    /**
     * Core size is processor count plus one, so 4 processors give 5 core threads. Extra threads
     * above the core size end after one idle second. Because ThreadPoolExecutor adds threads above
     * the core size only when its queue refuses a task, tasks beyond the core threads wait in this
     * unbounded queue.
     */
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors() + 1,
            Runtime.getRuntime().availableProcessors() * 2 + 1,
            1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()
    );

    /**
     * Math.min applies max first, then Math.max applies min, so when min is larger than max the
     * result is min; clampInt(5, 10, 3) gives 10.
     */
    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Same order as clampInt; a NaN value passes through as NaN, because Math.min and Math.max
     * both return NaN for it.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    // points are in the order {x, y}
    public static void mapPointBetweenViews(View child, View target, int[] points) {
        // Builds the child-to-target transform by walking up the parents. At each level it removes
        // scroll, applies the view's own matrix, then offsets by its left and top; the target's
        // scroll is applied last. target must be an ancestor of child, or the walk reaches a
        // parent that is not a View and the cast throws.
        Matrix m = tempMatrix;
        m.reset();
        while (child != target) {
            m.postTranslate(-child.getScrollX(), -child.getScrollY());
            m.postConcat(child.getMatrix());
            m.postTranslate(child.getLeft(), child.getTop());
            child = (View) child.getParent();
        }
        m.postTranslate(-child.getScrollX(), -child.getScrollY());

        Matrix inverse = inverseMatrix;
        // The inverse maps in the opposite direction, so the incoming point is taken in target
        // coordinates and returned in child coordinates.
        m.invert(inverse);

        float[] fPoint = tempPoint;
        fPoint[0] = points[0];
        fPoint[1] = points[1];
        inverse.mapPoints(fPoint);

        // Math.round writes the results back to the nearest integer, so 3.5 becomes 4.
        points[0] = Math.round(fPoint[0]);
        points[1] = Math.round(fPoint[1]);
    }

    public static boolean isRtlLayout(Resources res) {
        return res.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Uses the font metrics' top and bottom, the largest extents of the default typeface, and
     * rounds up. For example, top -11.1 and bottom 2.9 give ceil(14.0) = 14.
     */
    public static int getTextHeight(float textSize) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
    }

    /**
     * Insets the rect so both axes end up scaled by the smaller scale, and returns that scale
     * capped at 1. Example: a 100×100 rect with scaleX 0.5 and scaleY 0.8 gives minScale 0.5, no x
     * inset and a y inset of (int)(100 × 0.3 × 0.5) = 15, leaving a height of 70. When both scales
     * are 1 or more, the rect is unchanged and 1 is returned.
     */
    public static float insetRectByScale(Rect rect, float scaleX, float scaleY) {
        float minScale = Math.min(scaleX, scaleY);
        minScale = Math.min(minScale, 1f);

        if (Float.compare(minScale, 1f) < 0) {
            int xInset = (int) (rect.width() * (scaleX - minScale) * 0.5f);
            rect.left += xInset;
            rect.right -= xInset;

            int yInset = (int) (rect.height() * (scaleY - minScale) * 0.5f);
            rect.top += yInset;
            rect.bottom -= yInset;
        }

        return minScale;
    }

    /**
     * Scales each edge's distance from the integer center by scale, then moves the rect back, so
     * the center stays fixed; a scale of exactly 1 returns at once.
     */
    public static void scaleRect(Rect rect, float scale) {
        if (scale == 1.0f) {
            return;
        }
        int cx = rect.centerX();
        int cy = rect.centerY();
        rect.offset(-cx, -cy);
        if (scale != 1.0f) {
            rect.left   = (int) (rect.left   * scale + 0.5f);
            rect.top    = (int) (rect.top    * scale + 0.5f);
            rect.right  = (int) (rect.right  * scale + 0.5f);
            rect.bottom = (int) (rect.bottom * scale + 0.5f);
        }
        rect.offset(cx, cy);
    }

    /**
     * Turns input into a fraction of the lower-to-upper span using absolute distances, shapes it
     * with the interpolator, and hands it to MiscUtils.lerpScaled with the two end values.
     * Example: input 30 in 20..60 gives 10 / 40 = 0.25. The fraction is not clamped, so input 100
     * gives 2.0 and input 10 also gives 0.25. Equal bounds or equal values return startValue
     * before any division by zero.
     */
    public static float interpolateBetween(float input, float lower, float upper, float startValue, float endValue, Interpolator interpolator) {
        if (lower == upper || startValue == endValue) {
            return startValue;
        }
        return MiscUtils.lerpScaled(endValue, startValue, interpolator.getInterpolation(Math.abs(input - lower) / Math.abs(upper - lower)), startValue);
    }

    /**
     * x and y are in the view's local coordinates. The bounds grow by touchSlop on every side,
     * with the right and bottom edges exclusive; width 100 with slop 8 accepts x from -8 up to but
     * not including 108.
     */
    public static boolean isPointInView(View view, float x, float y, float touchSlop) {
        return x >= -touchSlop
                && y >= -touchSlop
                && x < view.getWidth() + touchSlop
                && y < view.getHeight() + touchSlop;
    }

    /**
     * Converts dp to pixels with the given metrics and rounds to the nearest pixel; 16 dp at
     * density 2.625 is 42.0, which gives 42.
     */
    public static int dpToPx(float dps, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dps, metrics));
    }

    /**
     * Reports the application's enabled flag; a package that is not installed gives false instead
     * of an exception.
     */
    public static boolean isAppEnabled(PackageManager pm, String packageName) {
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    /**
     * Accepts null, and swallows only IOException from close; runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The buffer is presized to width × height × 4, the uncompressed ARGB size. PNG is lossless,
     * so the quality value 100 has no effect. null is returned only if flush or close throws an
     * IOException.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        final int expectedBytes = bitmap.getWidth() * bitmap.getHeight() * 4;
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream(expectedBytes);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return outputStream.toByteArray();
        } catch (IOException ignored) { }
        return null;
    }

    /**
     * Returns the first receiver for action, in query order, whose application carries
     * FLAG_SYSTEM, together with that package's Resources. Receivers without activity info,
     * non-system packages and packages that disappear before their Resources load are skipped;
     * null means none qualified.
     */
    public static Pair<String, Resources> findReceiverResources(PackageManager pm, String action) {
        final List<ResolveInfo> receivers = pm.queryBroadcastReceivers(new Intent(action), 0);
        for (ResolveInfo r : receivers) {
            final ActivityInfo activityInfo = r.activityInfo;
            if (activityInfo == null) {
                continue;
            }

            // Only include apps packaged in the systemImage
            final boolean isSystemApp =
                    (activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!isSystemApp) {
                continue;
            }

            final String packageName = activityInfo.packageName;
            try {
                return Pair.create(packageName, pm.getResourcesForApplication(packageName));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return null;
    }

    /**
     * Launcher-wide preferences held by the LauncherHelper preference holder, shared with the
     * folder and tab load and save methods below.
     */
    public static SharedPreferences getLauncherPreferences() {
        return LauncherHelper.getPrefsHolder().getPreferences();
    }

    /**
     * Separate private preferences file for values that belong to this device.
     */
    public static SharedPreferences getDeviceSharedPreferences(Context context) {
        return context.getSharedPreferences("projekt.launcher.device.prefs", Context.MODE_PRIVATE);
    }

    /**
     * Lists launchable activities for the current user. A null package name is passed to request
     * activities of any package, and the launcher's own package is removed from the result.
     */
    public static ArrayList<LauncherActivityInfo> getLauncherActivities(Context context) {
        LauncherAppsCompat launcherAppsCompat = LauncherAppsCompat.getInstance(context);
        List<LauncherActivityInfo> list = launcherAppsCompat.getActivityList(null, Process.myUserHandle());

        ArrayList<LauncherActivityInfo> filtered = new ArrayList<LauncherActivityInfo>();
        for (LauncherActivityInfo item : list) {
            if ("projekt.launcher".equals(item.getComponentName().getPackageName())) {
                continue;
            }
            filtered.add(item);
        }

        return filtered;
    }

    /**
     * Accepts only a bare launcher intent: action MAIN, an explicit component, exactly one
     * category equal to LAUNCHER, no data, and no extras. An extras bundle that exists but is
     * empty still counts as none.
     */
    public static boolean isPlainLauncherIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        if (!Intent.ACTION_MAIN.equals(intent.getAction())) {
            return false;
        }
        if (intent.getComponent() == null) {
            return false;
        }
        if (intent.getCategories() == null || intent.getCategories().size() != 1 || !intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            return false;
        }
        if (!TextUtils.isEmpty(intent.getDataString())) {
            return false;
        }

        Bundle extras = intent.getExtras();
        return extras == null || extras.keySet().isEmpty();
    }

    /**
     * Chooses the package to check: the intent's explicit component, otherwise the default
     * activity the intent resolves to, otherwise (null intent) the caller's own package. It is
     * true when that package has FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP, and false when the
     * package cannot be resolved or found.
     */
    public static boolean isSystemApp(Context context, Intent intent) {
        final PackageManager pm = context.getPackageManager();
        String pkgName = context.getPackageName();
        if (intent != null) {
            final ComponentName cn = intent.getComponent();
            if (cn == null) {
                final ResolveInfo ri = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                final String actvityPkg = ri != null && ri.activityInfo != null ? ri.activityInfo.packageName : null;
                if (actvityPkg == null) {
                    return false;
                }
                pkgName = actvityPkg;
            } else {
                final String pkg = cn.getPackageName();
                pkgName = pkg;
            }
        }
        try {
            return (pm.getApplicationInfo(pkgName, 0).flags
                    & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException ignored) { }
        return false;
    }

    public static void scheduleRestart(Context context) {
        // Request code 42 with FLAG_CANCEL_CURRENT replaces any earlier pending restart.
        // FLAG_ONE_SHOT lets it fire only once, and FLAG_IMMUTABLE satisfies platforms that
        // require a mutability flag.
        final PendingIntent pending = PendingIntent.getActivity(context, 42,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm must be set before the process is killed. ELAPSED_REALTIME fires 50 ms later
        // without waking a sleeping device.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 50, pending);
        resetLauncherProcess();
    }

    public static void resetLauncherProcess() {
        // commit writes synchronously, so the reset flag is stored before killProcess ends the
        // process; an asynchronous write could be lost with it.
        LauncherUtils.getLauncherPreferences().edit().putBoolean("reset_after_restart", true).commit();
        Process.killProcess(Process.myPid());
    }

    /**
     * Reads sys.boot_completed through the hidden SystemProperties class by reflection. Any
     * reflection failure or an empty value counts as "1", so the result is false only when the
     * property holds some other value, such as "0".
     */
    public static boolean isSystemBootCompleted() {
        String booted = "1";
        try {
            final Class<?> sysprop = Class.forName("android.os.SystemProperties");
            booted = (String) sysprop.getDeclaredMethod("get", String.class).invoke(null, "sys.boot_completed");
            if (TextUtils.isEmpty(booted)) booted = "1";
        } catch (Exception ignored) { }
        return "1".equals(booted);
    }

    /**
     * True when the keyguard restricts input or the screen is not interactive; either condition
     * alone is enough.
     */
    public static boolean isScreenOffOrLocked(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode() ||
                !((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /**
     * Checks only the direct cause, not e itself or deeper causes, against the two binder
     * failures.
     */
    public static boolean isTransientBinderError(Exception e) {
        return (e.getCause() instanceof TransactionTooLargeException)
                || (e.getCause() instanceof DeadObjectException);
    }

    /**
     * A missing companion package counts as version 1, so it is reported as needing an update
     * whenever the required version resource is greater than 1.
     */
    public static boolean needsCompanionUpdate(Context context) {
        int version = 1;
        try {
            final String googleCompanion = "projekt.hyperion.dock";
            version = context.getPackageManager().getPackageInfo(googleCompanion, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return version < context.getResources().getInteger(R.integer.google_companion_version_code);
    }

    public static ArrayList<ResolveInfo> getHomeLaunchers(Context context) {
        // Launcher activities of the packages that handle one of the known actions.

        final ArrayList<ResolveInfo> list = new ArrayList<>();

        final ArrayList<ResolveInfo> known = new ArrayList<>();
        final String[] homeActions = IconsHandler.ICON_PACK_ACTIONS;
        // only the first seven actions are queried
        for (int i = 0; i < 7; i++) {
            // IconsHandler.ICON_PACK_ACTIONS needs at least seven entries, or this loop throws
            // ArrayIndexOutOfBoundsException.
            final Intent homeIntent = new Intent(homeActions[i]);
            known.addAll(context.getPackageManager().queryIntentActivities(homeIntent,
                    PackageManager.GET_META_DATA));
        }

        // The package list may hold duplicates and is searched linearly; both only affect speed,
        // not the result.
        final ArrayList<String> knownPkgNames = new ArrayList<>();
        for (ResolveInfo info : known) {
            knownPkgNames.add(info.activityInfo.packageName);
        }

        final Intent mainAction = new Intent(Intent.ACTION_MAIN);
        mainAction.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> all = context.getPackageManager().queryIntentActivities(mainAction,
                PackageManager.GET_META_DATA);
        // The result keeps the launcher query's order. A matching package with several launcher
        // activities contributes each of them.
        for (ResolveInfo info : all) {
            if (!knownPkgNames.contains(info.activityInfo.packageName)) {
                continue;
            }
            list.add(info);
        }

        return list;
    }

    /**
     * Loads the drawer tabs JSON. Empty storage gives a new empty list. Unreadable JSON clears the
     * stored string and gives an empty list, so the bad data is not parsed again. Otherwise the
     * list is sorted with SortOrderComparator(1) and every shortcut's intent is rebuilt from its
     * stored component string.
     */
    public static List loadDrawerFolders() {
        String jsonString = LauncherHelper.getPrefsHolder().getDrawerTabs();
        if (TextUtils.isEmpty(jsonString)) {
            return new ArrayList<>();
        }
        GsonBuilder builder = new GsonBuilder();
        // An adapter is registered for CharSequence because Gson cannot create an interface type
        // on its own.
        builder.registerTypeAdapter(CharSequence.class, new JsonFlagPolicy(1));
        Gson gson = builder.create();
        List ret;
        try {
            Type arrayListType = new TypeToken<ArrayList<DrawerFolderInfo>>() {
            }.getType();
            ret = (List) gson.fromJson(jsonString, arrayListType);
        } catch (Exception e) {
            LauncherHelper.getPrefsHolder().setDrawerTabs("");
            return new ArrayList<>();
        }
        if (ret == null || ret.isEmpty()) {
            return new ArrayList<>();
        }
        Collections.sort(ret, new SortOrderComparator(1));
        Iterator iterator = ret.iterator();
        while (iterator.hasNext()) {
            DrawerFolderInfo info = (DrawerFolderInfo) iterator.next();
            Iterator contentIterator = info.contents.iterator();
            while (contentIterator.hasNext()) {
                ShortcutInfo ch = (ShortcutInfo) contentIterator.next();
                String componentString = ch.componentName;
                if (componentString != null) {
                    ComponentName componentName = ComponentName.unflattenFromString(componentString);
                    if (componentName != null) {
                        // Only shortcuts whose componentName is present and unflattens to a
                        // ComponentName get a fresh launch intent; any others keep whatever intent
                        // Gson produced.
                        ch.intent = AppInfo.intentForComponent(componentName);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Workspace counterpart of loadDrawerFolders. It reads the stored drawer folders JSON with
     * adapter flag 0, leaves the list unsorted, and treats empty or unreadable data the same way.
     */
    public static List loadWorkspaceFolders() {
        String jsonString = LauncherHelper.getPrefsHolder().getDrawerFolders();
        if (TextUtils.isEmpty(jsonString)) {
            return new ArrayList<>();
        }
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(CharSequence.class, new JsonFlagPolicy(0));
        Gson gson = builder.create();
        List ret;
        try {
            Type arrayListType = new TypeToken<ArrayList<DrawerFolderInfo>>() {
            }.getType();
            ret = (List) gson.fromJson(jsonString, arrayListType);
        } catch (Exception e) {
            LauncherHelper.getPrefsHolder().setDrawerFolders("");
            return new ArrayList<>();
        }
        if (ret == null || ret.isEmpty()) {
            return new ArrayList<>();
        }
        Iterator iterator = ret.iterator();
        while (iterator.hasNext()) {
            DrawerFolderInfo info = (DrawerFolderInfo) iterator.next();
            Iterator contentIterator = info.contents.iterator();
            while (contentIterator.hasNext()) {
                ShortcutInfo ch = (ShortcutInfo) contentIterator.next();
                String componentString = ch.componentName;
                if (componentString != null) {
                    ComponentName componentName = ComponentName.unflattenFromString(componentString);
                    if (componentName != null) {
                        ch.intent = AppInfo.intentForComponent(componentName);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Writes the list as JSON to the drawer tabs slot that loadDrawerFolders reads;
     * FolderExclusionStrategy decides which fields are left out.
     */
    public static void saveDrawerFolders(final List value) {
        GsonBuilder builder = new GsonBuilder();
        builder.setExclusionStrategies(new FolderExclusionStrategy());
        Gson gson = builder.create();
        LauncherHelper.getPrefsHolder().setDrawerTabs(gson.toJson(value));
    }

    /** The drawer folders, stored the way saveDrawerFolders stores the tabs (read by loadWorkspaceFolders). */
    public static void saveWorkspaceFolders(final List value) {
        GsonBuilder builder = new GsonBuilder();
        builder.setExclusionStrategies(new FolderExclusionStrategy());
        Gson gson = builder.create();
        LauncherHelper.getPrefsHolder().setDrawerFolders(gson.toJson(value));
    }

    /**
     * null gives null. Otherwise the whole match is replaced by its captured group; for example "
     * ab" gives "ab".
     */
    public static String trimWhitespace(CharSequence value) {
        if (value == null) {
            return null;
        }
        return trimPattern.matcher(value).replaceAll("$1");
    }

    /**
     * Joins the values' toString forms with ", " and applies no quoting or escaping, so the values
     * must already be valid SQL. Example: "_id" with [1, 2, 3] gives "_id IN (1, 2, 3)". An empty
     * collection gives "_id IN ()".
     */
    public static String buildInClause(String table, AbstractCollection<?> values) {
        String mask = "%s IN (%s)";
        return String.format(Locale.ENGLISH, mask, table, TextUtils.join(", ", values));
    }

    /** The app's string resource (the launcher's application context, LauncherHolder). */
    public static String getString(int resId) {
        return LauncherHolder.getInstance().context.getString(resId);
    }

    /**
     * Formats the string resource with formatArgs, using the same application context as the plain
     * variant.
     */
    public static String getString(int resId, Object... formatArgs) {
        return LauncherHolder.getInstance().context.getString(resId, formatArgs);
    }

    /**
     * Compares without subtracting, so extreme values cannot overflow: Long.MIN_VALUE against 1
     * still gives -1.
     */
    public static int compareLong(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    /**
     * Below API 24 (isAtLeastAndroid7) the answer is always true. Otherwise it calls the hidden
     * isSetWallpaperAllowed method by reflection, and any reflection failure also leaves the
     * result true.
     */
    public static boolean isWallpaperSetAllowed(Context context) {
        if (!isAtLeastAndroid7) return true;
        boolean ret = true;
        try {
            WallpaperManager manager = WallpaperManager.getInstance(context);
            Method m = manager.getClass().getDeclaredMethod("isSetWallpaperAllowed");
            ret = (Boolean) m.invoke(manager);
        } catch (Exception ignored) {
        }
        return ret;
    }
}
