/*
 * Bundles many unrelated single-argument callbacks into one class. Each shared static instance
 * fixes a switchId, and invoke casts its argument to the type that branch expects and runs that
 * branch's body. Many branches only cast the argument and return Unit. Others unwrap a context,
 * read JSON into Organisation or PlatformLink records, post work to a handler, dispose a handle or
 * pick a bring-into-view spec. Any throwable from a branch, including a ClassCastException from a
 * wrong argument type, leaves invoke as the same object through sneakyThrow.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

import org.json.JSONObject;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Holds a set of single-argument lambdas; switchId selects which body invoke runs.
public final class LambdaDispatcher extends Lambda implements Function1 {
    /**
     * Each constant is a shared instance whose only state is its final switchId, and each passes
     * arity 1. LAMBDA_29 has no case of its own, so it runs the default branch, which sets the
     * button role.
     */
    public static final LambdaDispatcher LAMBDA_0 = new LambdaDispatcher(1, 0);
    public static final LambdaDispatcher LAMBDA_1 = new LambdaDispatcher(1, 1);
    public static final LambdaDispatcher LAMBDA_2 = new LambdaDispatcher(1, 2);
    public static final LambdaDispatcher LAMBDA_3 = new LambdaDispatcher(1, 3);
    public static final LambdaDispatcher LAMBDA_4 = new LambdaDispatcher(1, 4);
    public static final LambdaDispatcher LAMBDA_5 = new LambdaDispatcher(1, 5);
    public static final LambdaDispatcher LAMBDA_6 = new LambdaDispatcher(1, 6);
    public static final LambdaDispatcher LAMBDA_7 = new LambdaDispatcher(1, 7);
    public static final LambdaDispatcher LAMBDA_8 = new LambdaDispatcher(1, 8);
    public static final LambdaDispatcher LAMBDA_9 = new LambdaDispatcher(1, 9);
    public static final LambdaDispatcher LAMBDA_10 = new LambdaDispatcher(1, 10);
    public static final LambdaDispatcher LAMBDA_11 = new LambdaDispatcher(1, 11);
    public static final LambdaDispatcher LAMBDA_12 = new LambdaDispatcher(1, 12);
    public static final LambdaDispatcher LAMBDA_13 = new LambdaDispatcher(1, 13);
    public static final LambdaDispatcher LAMBDA_14 = new LambdaDispatcher(1, 14);
    public static final LambdaDispatcher LAMBDA_15 = new LambdaDispatcher(1, 15);
    public static final LambdaDispatcher LAMBDA_16 = new LambdaDispatcher(1, 16);
    public static final LambdaDispatcher LAMBDA_17 = new LambdaDispatcher(1, 17);
    public static final LambdaDispatcher LAMBDA_18 = new LambdaDispatcher(1, 18);
    public static final LambdaDispatcher LAMBDA_19 = new LambdaDispatcher(1, 19);
    public static final LambdaDispatcher LAMBDA_20 = new LambdaDispatcher(1, 20);
    public static final LambdaDispatcher LAMBDA_21 = new LambdaDispatcher(1, 21);
    public static final LambdaDispatcher LAMBDA_22 = new LambdaDispatcher(1, 22);
    public static final LambdaDispatcher LAMBDA_23 = new LambdaDispatcher(1, 23);
    public static final LambdaDispatcher LAMBDA_24 = new LambdaDispatcher(1, 24);
    public static final LambdaDispatcher LAMBDA_25 = new LambdaDispatcher(1, 25);
    public static final LambdaDispatcher LAMBDA_26 = new LambdaDispatcher(1, 26);
    public static final LambdaDispatcher LAMBDA_27 = new LambdaDispatcher(1, 27);
    public static final LambdaDispatcher LAMBDA_28 = new LambdaDispatcher(1, 28);
    public static final LambdaDispatcher LAMBDA_29 = new LambdaDispatcher(1, 29);
    /** Tells an OnContentChangedListener that its window's content changed. */
    public static final LambdaDispatcher ON_CONTENT_CHANGED = new LambdaDispatcher(1, 30);
    /**
     * Fixed at construction, so an instance always runs the same branch. Values with no matching
     * case, such as 29, reach default and must be given a SemanticsConfiguration.
     */
    public final int switchId;

    /**
     * arity goes to Lambda; every constant here passes 1 to match the single argument that invoke
     * takes.
     */
    public LambdaDispatcher(int arity, int switchId) {
        super(arity);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object it) {
        // The whole switch is wrapped so that any throwable, checked or not, is rethrown through
        // sneakyThrow without being wrapped in another exception.
        try {
            Unit unit = Unit.INSTANCE;
            switch (switchId) {
                case 0:
                    // Branches like this one only cast the argument, which throws
                    // ClassCastException for a non-null value of another type, and then return
                    // Unit.
                    final SemanticsConfiguration configuration = (SemanticsConfiguration) it;
                    return unit;
                case 1:
                    Context context = (Context) it;
                    // A null argument is rejected here, before the instanceof test.
                    Intrinsics.checkNotNullParameter(context, "it");
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    // A Context that is not a ContextWrapper has no base context to unwrap, so
                    // callers of this branch must handle a null result.
                    return null;
                case 2:
                    Configuration newConfig = (Configuration) it;
                    return unit;
                case 3:
                    // The argument's type is not identified (no caller creates this kind).
                    return Boolean.TRUE;
                case 4:
                    return Boolean.FALSE;
                case 5:
                    // Matches only when a merged configuration exists, merges descendants'
                    // semantics and holds EditableText (ui 1.7.6's excludeLineAndPageGranularities
                    // ancestor lambda); a null configuration yields false.
                    KeyedValue value = (KeyedValue) it;
                    boolean matches = false;
                    final SemanticsConfiguration mergedConfiguration = value.getConfiguration();
                    if (mergedConfiguration != null) {
                        matches = mergedConfiguration.isMergingSemanticsOfDescendants() && mergedConfiguration.contains(SemanticsProperties.INSTANCE.getEditableText());
                    }
                    return matches;
                case 6:
                    CoroutineContext.Element element = (CoroutineContext.Element) it;
                    // After the cast check, the coroutine context element itself is returned.
                    return it;
                case 7:
                case 14:
                    // Kinds 7 and 14 (each sets one Unit semantics key, no file shows which) moved,
                    // verbatim, to LambdaDispatcherLeftOut: nothing creates them.
                    throw new UnsupportedOperationException("LambdaDispatcher kind " + switchId + " stands in LambdaDispatcherLeftOut");
                case 8:
                    Function0 callback = (Function0) it;
                    Intrinsics.checkNotNull(callback, "callback");
                    // Calls the callback and negates its Boolean result, so a callback returning
                    // true yields false. A null result fails when it is unboxed.
                    return !(Boolean) callback.invoke();
                case 9:
                    ((Number) it).longValue();
                    return unit;
                case 10:
                    JSONObject jsonObject = (JSONObject) it;
                    Intrinsics.checkNotNullParameter(jsonObject, "$this$forEachObject");
                    // optString does not throw when name or organisationUrl is absent, so an
                    // object missing those keys still yields an Organisation.
                    String name = jsonObject.optString("name");
                    String organisationUrl = jsonObject.optString("organisationUrl");
                    return new Organisation(name, organisationUrl);
                case 11:
                    JSONObject jsonObject2 = (JSONObject) it;
                    Intrinsics.checkNotNullParameter(jsonObject2, "$this$forEachObject");
                    // Unlike case 10, getString throws JSONException when platform or url is
                    // missing, and that checked exception leaves invoke through sneakyThrow.
                    String platform = jsonObject2.getString("platform");
                    Intrinsics.checkNotNullExpressionValue(platform, "getString(\"platform\")");
                    String url = jsonObject2.getString("url");
                    Intrinsics.checkNotNullExpressionValue(url, "getString(\"url\")");
                    return new PlatformLink(platform, url);
                case 12:
                    ((Number) it).longValue();
                    return unit;
                case 13:
                    DrawScope drawScope = (DrawScope) it;
                    return unit;
                case 15:
                    DrawScope drawScope2 = (DrawScope) it;
                    return unit;
                case 16:
                    Scheduler scheduler = (Scheduler) it;
                    Handler handler = scheduler.getHandler();
                    Function0 target = scheduler.target;
                    // post only puts the task on the handler's queue, so target does not run
                    // inside invoke but later on the handler's thread.
                    handler.post(new BinderDeathTask(5, target));
                    return unit;
                case 17:
                    DrawScope drawTwoLineText = (DrawScope) it;
                    return unit;
                case 18:
                    final SemanticsConfiguration configuration4 = (SemanticsConfiguration) it;
                    return unit;
                case 19:
                    View chain = (View) it;
                    return unit;
                case 20:
                    // Returns its argument unchanged, whatever its type, including null.
                    return it;
                case 21:
                    Boolean flag = (Boolean) it;
                    // Unboxing makes a null argument throw; otherwise the same Boolean object is
                    // returned.
                    flag.booleanValue();
                    return flag;
                case 22:
                    ModifierNodeRef inputState = (ModifierNodeRef) it;
                    // A null node throws NullPointerException here; otherwise the node is
                    // invalidated and Unit is returned.
                    inputState.invalidate();
                    return unit;
                case 23:
                    LayoutEvent layoutEvent = (LayoutEvent) it;
                    return unit;
                case 24:
                    LayoutEvent layoutEvent2 = (LayoutEvent) it;
                    return unit;
                case 25:
                    DisposableHandle drawContext = (DisposableHandle) it;
                    // The handle is disposed here, so the caller must not use it after this
                    // returns.
                    drawContext.dispose();
                    return unit;
                case 26:
                    DrawScope surface3 = (DrawScope) it;
                    return unit;
                case 27:
                    DrawScope tab = (DrawScope) it;
                    return unit;
                case 28:
                    // LocalBringIntoViewSpec's computed default: the pivot spec on Leanback (TV)
                    // devices, the default spec elsewhere.
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) it;
                    Object defaults = null;
                    if (!((Context) scope.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        defaults = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
                    } else {
                        defaults = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                    }
                    return defaults;
                case 30:
                    ((OnContentChangedListener) it).onContentChanged();
                    return unit;
                default:
                    // Reached by switchId 29 and by any other value without a case, so every such
                    // id assumes a SemanticsConfiguration argument.
                    SemanticsConfiguration configuration5 = (SemanticsConfiguration) it;
                    // role = Role.Button (0).
                    ComposeCalls.call(SemanticsPropertiesKt.class, "setRole-kuIjeqM", configuration5, 0);
                    return unit;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw here only lets the method compile, since
            // the compiler cannot see that.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable is
        // thrown as is, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
