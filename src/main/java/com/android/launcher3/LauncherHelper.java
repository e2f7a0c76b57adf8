/*
 * Gathers many small roles into one class, plus static accessors for the launcher's App singleton;
 * instances differ only by an integer type. Instance methods act as a Retrofit body converter, a
 * string-set preference adapter, an OkHttp socket adapter factory, a WorkManager worker
 * instantiator, Firebase executor factories, Compose arrangement helpers and a JSON point reader,
 * and convert, create, parseJson, getScrollFactor and toString switch on type. The static side
 * reads and writes shared App fields: instance, config, prefsHolder, pendingPackages and its lazy
 * holders. getApp throws while the instance is unset, and getAppDatabase, scheduleKeyWorker and
 * resetPreferencesAfterUpdate can reach it, so setApp must run first.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ExecutorsKt;

import okhttp3.ResponseBody;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okio.Buffer;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

import retrofit2.Converter;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.appprediction.AppDatabase;
import projekt.launcher.providers.LauncherKeyWorker;

/**
 * Each instance is fixed to one type at construction. Methods that do not switch on type behave
 * the same for every instance. Only types 0, 2, 7, 14, 26 and 27 get their own branch in the
 * switches below; any other type, such as 21, takes each switch's default branch.
 */
public class LauncherHelper implements
        Converter,
        CoroutineContext.Key,
        ComponentFactory,
        DeferredSocketAdapter.Factory,
        ValueSink,
        PreferenceAdapter,
        ComponentProvider,
        ValueLookup,
        ScrollDispatcher,
        NestedScrollParticipant,
        FloatSet {

    /**
     * Type 0 makes convert return obj.toString(), and makes create hand out the default-executor
     * dispatcher.
     */
    public static final LauncherHelper MODE_0 = new LauncherHelper(0);
    /**
     * Compose BiasAlignment takes the horizontal bias first, then the vertical bias, each from -1
     * to 1. For example, (-1, -1) pins content to the top-start corner and (1, 1) to the
     * bottom-end corner.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0F, 1.0F);
    /**
     * Vertical-only biases: -1 is the top edge, 0 is the middle and 1 is the bottom edge.
     */
    public static final BiasAlignment.Vertical TOP = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical CENTER_VERTICALLY = new BiasAlignment.Vertical(0.0F);
    public static final BiasAlignment.Vertical BOTTOM = new BiasAlignment.Vertical(1.0F);
    /**
     * Built with the same -1, 0 and 1 values used as horizontal biases above.
     */
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment END = new HorizontalAlignment(1.0F);
    public static final LauncherHelper MODE_2 = new LauncherHelper(2);
    public static final LauncherHelper MODE_3 = new LauncherHelper(3);
    public static final LauncherHelper MODE_4 = new LauncherHelper(4);
    public static final LauncherHelper MODE_5 = new LauncherHelper(5);
    public static final LauncherHelper MODE_6 = new LauncherHelper(6);
    public static final LauncherHelper MODE_7 = new LauncherHelper(7);
    public static final LauncherHelper MODE_8 = new LauncherHelper(8);
    public static final LauncherHelper MODE_9 = new LauncherHelper(9);
    public static final LauncherHelper MODE_10 = new LauncherHelper(10);
    public static final LauncherHelper MODE_11 = new LauncherHelper(11);
    public static final LauncherHelper MODE_12 = new LauncherHelper(12);
    public static final ModeSwitch SWITCH_1 = new ModeSwitch(1);
    public static final ModeSwitch SWITCH_0 = new ModeSwitch(0);
    public static final LauncherHelper MODE_14 = new LauncherHelper(14);
    public static final LauncherHelper MODE_15 = new LauncherHelper(15);
    public static final LauncherHelper MODE_16 = new LauncherHelper(16);
    /**
     * Built with type 23, which takes the blocking-executor branch of create.
     */
    public static final ModeDelegate DELEGATE_19 = new ModeDelegate(19);
    public static final ModeDelegate DELEGATE_20 = new ModeDelegate(20);
    public static final ModeDelegate DELEGATE_21 = new ModeDelegate(21);
    public static final ModeDelegate DELEGATE_22 = new ModeDelegate(22);
    public static final LauncherHelper MODE_18 = new LauncherHelper(18);
    public static final ModeDelegate DELEGATE_23 = new ModeDelegate(23);
    public static final ModeDelegate DELEGATE_24 = new ModeDelegate(24);
    public static final Handler2 HANDLER = new Handler2();
    public static final LauncherHelper MODE_21 = new LauncherHelper(21);
    /**
     * Selects the branch in convert, create, parseJson, getScrollFactor and toString; it never
     * changes after construction.
     */
    public final int type;

    public LauncherHelper(int type) {
        this.type = type;
    }

    public static AppDatabase getAppDatabase() {
        // Goes through getApp, so it throws until setApp has run. The cast to AppDatabase fails if
        // the lazy holder yields any other type.
        return (AppDatabase) getApp().lazyHandler.getValue();
    }

    public static LauncherPreferences2 getLauncherPreferences2() {
        // Unlike getAppDatabase, this reads a static lazy holder on App and does not need the App
        // instance to be set.
        return (LauncherPreferences2) App.lazyOne.getValue();
    }

    public static void removeSesameListener(SesameInitOnComplete complete) {
        // Removes the callback from the same set that addSesameListener adds to. The Kotlin
        // mutability check passes for the HashSet stored there, and removing a callback that is
        // not present changes nothing.
        TypeIntrinsics.asMutableCollection(App.pendingPackages).remove(complete);
    }

    // Global instance of SharedPreferences
    public static SharedPreferences getSharedPrefs() {
        return getPrefsHolder().preferences;
    }

    // Global instance of LauncherPreferences
    public static LauncherPreferences getPrefsHolder() {
        return (LauncherPreferences) App.lazyThree.getValue();
    }

    public static void setPrefsHolder(PreferencesHolder prefsHolder) {
        App.prefsHolder = prefsHolder;
    }

    // Return the global instance (fail fast if not set).
    public static App getApp() {
        // App.instance stays null until setApp is called.
        App app = App.instance;
        if (app == null) {
            // Always throws UninitializedPropertyAccessException naming "instance"; the throw null
            // after it is never reached and only lets the method end without a return.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return app;
    }

    // Set the global singleton.
    public static void setApp(App appInstance) {
        // Throws NullPointerException on null, so this setter can never clear the singleton.
        Intrinsics.checkNotNullParameter(appInstance, "<set-?>");
        App.instance = appInstance;
    }

    public static final void scheduleKeyWorker() {
        // Throws through getApp if the App instance has not been set.
        App app = getApp();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LauncherKeyWorker.class);
        // Asks for expedited execution; once the expedited quota is used up, the request runs as
        // ordinary work instead of failing.
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        OneTimeWorkRequest request = builder.build();
        // KEEP with a fixed unique name means that while a request under that name is still
        // pending or running, a new call is dropped. Repeated calls therefore never stack up
        // duplicate workers.
        WorkManager.getInstance(app).enqueueUniqueWork("HodorWorker", ExistingWorkPolicy.KEEP, request);
    }

    // WorkManager reads its configuration, built from the first commit's builder, from App.config
    // (App is its Configuration.Provider).
    public static void applyConfig(androidx.work.Configuration.Builder config) {
        // The Configuration is built once at call time, so later changes to the builder are not
        // seen through App.config.
        App.config = config.build();
    }

    public static void addSesameListener(SesameInitOnComplete complete) {
        App.pendingPackages.add(complete);
    }

    public static void resetPreferencesAfterUpdate() {
        // Does nothing unless the app-wide provider already exists; getInstance() never creates
        // one.
        AppComponentProvider holder = AppComponentProvider.getInstance();
        // With no provider, or no launcher attached to it, the method returns without touching
        // preferences or files.
        if (holder != null) {
            Launcher baseLauncher = holder.launcher;
            if (baseLauncher != null) {
                ProjektLauncher launcher = (ProjektLauncher) baseLauncher;
                HashSet listeners = App.pendingPackages;
                // The licence status that the key check stored (App.getIconSize()) is compared
                // with the unlocked code, as NavRouteContent and LauncherPreferences.isRestricted do.
                int keyStatus = getApp().getIconSize();
                // Everything below runs only when the stored status differs from the parsed
                // constant.
                if (keyStatus != Integer.parseInt("36122871")) {
                    ProjektLauncher.pendingActions.remove("show_purchase_dialog");
                    // One editor collects every change, and they are saved together by the commit
                    // at the end. The purchase-dialog action and the two flags are removed
                    // whenever this block runs, even when reset_after_restart is false.
                    SharedPreferences.Editor editor = getPrefsHolder().preferences.edit();
                    editor.remove("review_later");
                    editor.remove("has_shown_pro_dialog");
                    int currentKeyStatus = getApp().getIconSize();
                    // The full reset runs only when reset_after_restart has been stored as true; a
                    // missing key counts as false.
                    if (currentKeyStatus != Integer.parseInt("36122871") && getPrefsHolder().preferences
                            .getBoolean("reset_after_restart", false)) {
                        // Walks the launcher's default map. A null default removes the key, and
                        // String, Boolean and Integer defaults are written only when the stored
                        // value differs. For example, a stored "dark" against a default "light" is
                        // rewritten to "light", while an absent key returns the default and is
                        // left absent. Defaults of any other type, such as Long or Float, are left
                        // unchanged.
                        for (Map.Entry entry : launcher.defaultPrefs.entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value == null) {
                                editor.remove(key);
                                continue;
                            }
                            if (value instanceof String) {
                                HashSet listenerSet = App.pendingPackages;
                                SharedPreferences preferences = getPrefsHolder().preferences;
                                String stringValue = (String) value;
                                if (!Intrinsics.areEqual(preferences.getString(key, stringValue), value)) {
                                    editor.putString(key, stringValue);
                                }
                                continue;
                            }
                            if (value instanceof Boolean) {
                                HashSet listenerSet = App.pendingPackages;
                                SharedPreferences preferences = getPrefsHolder().preferences;
                                Boolean booleanValue = (Boolean) value;
                                if (!Boolean.valueOf(preferences.getBoolean(key, booleanValue.booleanValue()))
                                        .equals(value)) {
                                    editor.putBoolean(key, booleanValue);
                                }
                                continue;
                            }
                            boolean isInteger = value instanceof Integer;
                            if (isInteger) {
                                HashSet listenerSet = App.pendingPackages;
                                SharedPreferences preferences = getPrefsHolder().preferences;
                                Number number = (Number) value;
                                int storedValue = preferences.getInt(key, number.intValue());
                                if (!isInteger || storedValue != number.intValue()) {
                                    editor.putInt(key, number.intValue());
                                }
                                continue;
                            }
                            if (value instanceof Set) {
                                Set setValue = (Set) value;
                                HashSet listenerSet = App.pendingPackages;
                                // Compares references, not contents. An absent key returns the
                                // default set itself and nothing is written, but a stored set is a
                                // separate object, so an existing key is always rewritten.
                                if (getPrefsHolder().preferences.getStringSet(key, setValue) != setValue) {
                                    editor.putStringSet(key, setValue);
                                }
                            }
                        }
                        // The font files are deleted immediately, not at commit. A delete that
                        // finds no file just returns false, and that result is ignored.
                        new File(launcher.getFilesDir(), "primary_font.ttf").delete();
                        new File(launcher.getFilesDir(), "secondary_font.ttf").delete();
                        new File(launcher.getFilesDir(), "smartspace_font.ttf").delete();
                        // Clearing the flag in the same edit limits the full reset to one run per
                        // time the flag is set.
                        editor.putBoolean("reset_after_restart", false);
                    }
                    // A synchronous save; its boolean result is ignored.
                    editor.commit();
                }
            }
        }
    }

    public static LauncherComponents getLauncherComponents() {
        return (LauncherComponents) App.lazyTwo.getValue();
    }

    public int getIndex(Object obj) {
        // Always reports -1 for any object.
        return -1;
    }

    @Override
    public PathSegmentBase iterator() {
        throw new IllegalStateException("not implemented");
    }

    // retrofit's BuiltInConverters: ToStringConverter (0), BufferingResponseBodyConverter (2), VoidResponseBodyConverter.
    @Override
    public Object convert(Object obj) throws IOException {
        // Types other than 0 and 2 fall to the default branch.
        switch (this.type) {
            case 0:
                // A null obj throws NullPointerException here.
                return obj.toString();
            case 2:
                ResponseBody channel = (ResponseBody) obj;
                try {
                    Buffer buffer = new Buffer();
                    // Reads the whole body into memory. The new body keeps the original media type
                    // and declared length, so it stays readable after the network body is closed.
                    channel.source().readAll(buffer);
                    okhttp3.MediaType position = channel.contentType();
                    return ResponseBody.create(position, channel.contentLength(), buffer);
                }
                finally {
                    // Closes the original body even when reading fails, so the connection is
                    // released on both paths.
                    channel.close();
                }
            default:
                ((ResponseBody) obj).close();
                return null;
        }
    }

    @Override
    public void putValue(String key, Object obj, SharedPreferences.Editor editor) {
        // A non-Set value throws ClassCastException before the null checks run.
        Set value = (Set) obj;
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        editor.putStringSet(key, value);
    }

    @Override
    public Object getValue(SharedPreferences prefs, String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        // An absent key yields the empty default set. A null result is replaced by a new mutable
        // LinkedHashSet, so callers never receive null.
        Set<String> stringSet = prefs.getStringSet(key, SetsKt.emptySet());
        return stringSet == null ? new LinkedHashSet<>() : stringSet;
    }

    @Override
    public float getCurrent() {
        // Fixed values: current is 0, lowest is 1, isAllowed and remove always report false, and
        // containsValue throws.
        return 0.0F;
    }

    @Override
    public boolean containsValue(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getLowest() {
        return 1.0F;
    }

    public boolean isAllowed(float f) {
        return false;
    }

    @Override
    public boolean remove(float f) {
        return false;
    }

    public void setIntProperty(Object obj, Property property, int value, Interpolator interpolator) {
        // The interpolator is ignored; the property jumps straight to the boxed value.
        property.set(obj, value);
    }

    public void setFloatProperty(Object obj, Property property, float value, Interpolator interpolator) {
        property.set(obj, value);
    }

    public void setViewAlpha(View view, float alpha, Interpolator interpolator) {
        // A null view is skipped silently. Otherwise the alpha is applied at once, with the
        // interpolator unused, and then FadeInListener is notified of the change.
        if (view != null) {
            view.setAlpha(alpha);
            FadeInListener.notifyAlphaChanged(view);
        }
    }

    @Override
    public boolean hasProvider(Class clazz) {
        // True for BufferHolder itself and for every subclass of it.
        return BufferHolder.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo getProvider(Class aClazz) {
        if (!BufferHolder.class.isAssignableFrom(aClazz)) {
            // This check sits outside the try, so unsupported classes raise
            // IllegalArgumentException unwrapped.
            throw new IllegalArgumentException("Unsupported message type: " + aClazz.getName());
        }
        try {
            BufferHolder defaultInstance = BufferHolder.getDefaultInstance(aClazz.asSubclass(BufferHolder.class));
            // Asks the default instance for dynamic method 3 and casts the result. Any failure,
            // including a wrong result type, is wrapped in a RuntimeException that names the
            // class.
            return (MessageInfo) defaultInstance.dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException(
                    "Unable to get message info for " + aClazz.getName(), e);
        }
    }

    public boolean isMarked(Marker marker) {
        // Marking is not tracked: every marker reads as unmarked, and setMarked does nothing.
        return false;
    }

    public void setMarked(Marker marker, boolean marked) {

    }

    // firebase-common's FirebaseCommonKtxRegistrar coroutineDispatcher factories (the same check message).
    @Override
    public Object create(ComponentContainer serviceContainer) {
        // Type 7 (MODE_7 and DELEGATE-free users of type 7) gets a dispatcher over the blocking
        // executor; every other type gets one over the default executor. ExecutorsKt.from wraps
        // the Executor as a coroutine dispatcher. A null lookup result throws NullPointerException
        // from the check.
        switch (this.type) {
            case 7: {
                Object blockingExecutor = serviceContainer.get(new Qualified(BlockingExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(blockingExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) blockingExecutor);
            }
            default: {
                Object defaultExecutor = serviceContainer.get(new Qualified(DefaultExecutor.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(defaultExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return ExecutorsKt.from((Executor) defaultExecutor);
            }
        }
    }

    @Override
    public void onNestedPreScroll(int consumed, ScrollTarget target, int[] consumedArray, int[] availableArray) {
        // Ignores the first two arguments. Treats consumedArray as child sizes and writes packed
        // start positions into availableArray, in input order. For example, sizes [10, 20] give
        // positions [0, 10].
        androidx.compose.foundation.layout.Arrangement.INSTANCE.placeLeftOrTop$foundation_layout_release(consumedArray, availableArray, false);
    }

    @Override
    public void dispatchScroll(Density density, int index, int[] intArray, LayoutDirection clock, int[] intArray2) {
        // Ignores density and layout direction. Treats index as the total space, intArray as sizes
        // and intArray2 as output, and pushes the children against the far end. For example, total
        // 100 with sizes [10, 20] gives positions [70, 80].
        androidx.compose.foundation.layout.Arrangement.INSTANCE.placeRightOrBottom$foundation_layout_release(index, intArray, intArray2, false);
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        String socketClassName = socket.getClass().getName();
        String conscryptNs = "com.google.android.gms.org.conscrypt.";
        // A case-sensitive prefix match on the socket's runtime class name.
        return StringsKt.startsWith(socketClassName, conscryptNs, false);
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class current = socket.getClass();
        Class socketClass = current;
        // Walks up from the socket's own class to the first ancestor whose simple name is
        // OpenSSLSocketImpl. For example, a subclass of OpenSSLSocketImpl stops after one step,
        // and the adapter is built on that ancestor rather than on the socket's class.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            // Reaching the top of the hierarchy without a match means the socket cannot be
            // adapted, which is reported as an AssertionError.
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new AndroidSocketAdapter(current);
    }

    @Override
    public float getScrollFactor() {
        float value;
        // Every type, including 26, yields 0.
        switch (this.type) {
            default:
                value = 0.0F;
                break;
            case 26:
                value = 0.0F;
                break;
        }
        return value;
    }

    public ListenableWorker instantiateWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        Class clazz;
        try {
            // asSubclass throws ClassCastException when the named class is not a ListenableWorker.
            // Like a missing class, this is logged under the WorkerFactory tag and rethrown to the
            // caller.
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            Intrinsics.checkNotNullExpressionValue(clazz, "{\n                Class.…class.java)\n            }");
        } catch (Throwable error) {
            Logger globalLogger = Logger.get();
            String msg = "Invalid class: " + workerClassName;
            globalLogger.error(Logger.tagWithPrefix("WorkerFactory"), msg, error);
            throw error;
        }
        ListenableWorker worker;
        try {
            // Requires a constructor taking exactly (Context, WorkerParameters). A missing
            // constructor, or an exception thrown inside it, is logged and rethrown.
            Object instance = clazz
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
            Intrinsics.checkNotNullExpressionValue(
                    instance,
                    "{\n                val co…Parameters)\n            }");
            worker = (ListenableWorker) instance;
        } catch (Throwable error) {
            Logger globalLogger = Logger.get();
            String msg = "Could not instantiate " + workerClassName;
            globalLogger.error(Logger.tagWithPrefix("WorkerFactory"), msg, error);
            throw error;
        }
        // A freshly built worker should report unused. Returning one that has already run would
        // let WorkManager start the same object twice, so that case is rejected.
        if (worker.isUsed()) {
            String className = getClass().getName();
            String msg = "WorkerFactory (" + className + ") returned an instance of a ListenableWorker ("
                    + workerClassName + ") which has already been invoked. createWorker() "
                    + "must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(msg);
        }
        return worker;
    }


    @Override
    public Object parseJson(JsonStreamer widget, float props) {
        Object result;
        boolean arrayNext;

        switch (this.type) {
            default:
                // When peek() returns 1, the value is opened with beginArray before reading, and
                // closed with endArray afterwards.
                arrayNext = widget.peek() == 1;
                if (arrayNext) {
                    widget.beginArray();
                }

                float x = (float) widget.nextDouble();
                float y = (float) widget.nextDouble();

                // Extra trailing numbers are skipped, so only the first two count.
                while (widget.hasNext()) {
                    widget.skipValue();
                }

                if (arrayNext) {
                    widget.endArray();
                }

                // Values are read as percentages of props. For example, [50, 20] with props 2
                // gives x = 50 / 100 * 2 = 1.0 and y = 0.4.
                result = new Vector2(x / 100f * props,
                        y / 100f * props);
                break;
            case 14:
                int token = widget.peek();
                PointF point;
                // Tokens 1 and 3 are handed to PointParser, token 7 reads two numbers directly,
                // and any other token fails with its name in the message.
                if (token == 1) {
                    point = PointParser.parsePoint(widget, props);
                } else if (token == 3) {
                    point = PointParser.parsePoint(widget, props);
                } else {
                    if (token != 7) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                                .concat(ComposerHelper.tokenName(token)));
                    }
                    // Unlike the default branch, these values are scaled by props without dividing
                    // by 100. For example, 3 and 4 with props 2 give (6, 8).
                    point = new PointF(((float) widget.nextDouble()) * props,
                            ((float) widget.nextDouble()) * props);
                    while (widget.hasNext()) {
                        widget.skipValue();
                    }
                }

                result = point;
                break;
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Always reports empty, whatever the type.
        return true;
    }

    @Override
    public String toString() {
        // Only types 26 and 27 get fixed labels; other types use Object's class-name-and-hash
        // form.
        switch (this.type) {
            case 26:
                return "AbsoluteArrangement#Right";
            case 27:
                return "Arrangement#Top";
            default:
                 return super.toString();
        }
    }

}
