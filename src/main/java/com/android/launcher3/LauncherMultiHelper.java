/*
 * Bundles many unrelated helpers into one class, where each constructor picks a role by filling
 * `kind`, `primary` and `secondary` with values of that role's types. Every instance method casts
 * those two fields to the types its role expects, so a method only works on an instance built by
 * the matching constructor: icon and timezone work for kind 5, bar visibility for kind 14, emoji
 * text for kind 2, layout-node sets for the `int` constructor, gesture navigation for kind 8, and
 * stack-trace filtering for kind 10. No method checks `kind` before casting, and only `toString`
 * reads it.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.UserHandle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.work.impl.WorkDatabase_Impl;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ByteString;
import okio.Options;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * The overridden methods `filter`, `readChunk`, `delegateCall`, `onError` and `runSafely`
 * implement these interfaces, and each expects `primary` and `secondary` to hold the values a
 * specific constructor stored.
 */
public final class LauncherMultiHelper
        implements StackTraceFilter, ChunkReader, Invoker, TaskCallbacks {

    /**
     * Role tag set by each constructor; only `toString` reads it, to give kind 14 its own text.
     */
    public int kind;
    /**
     * Holds a different type per role (context, window, text view, array, handler, component name
     * and so on), so callers must pair each method with the right constructor.
     */
    public Object primary;
    public Object secondary;
    /** Kind 5: the clock app's icon as last loaded (DrawableRefreshTask). */
    public ClockIconState clockIconState;

    /**
     * Kind 17 leaves both fields null; every other kind given here gets two DepthSortedSet instances,
     * each without extra assertions.
     */
    public LauncherMultiHelper(int i) {
        this.kind = i;
        switch (i) {
            case 17:
                return;
            default:
                // `updateEntry`, `containsEntry` and `hasPendingItems` cast both fields to these
                // sets, so kind 17 instances must not reach them.
                this.primary = new DepthSortedSet(false);
                this.secondary = new DepthSortedSet(false);
                return;
        }
    }

    /**
     * The flag is ignored, and the arguments come in secondary-then-primary order, unlike the
     * three-argument constructor below.
     */
    public LauncherMultiHelper(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5 keeps the icons made by `createIcon` in a weak set, so an icon drops out once nothing
     * else references it. It also registers a timezone-change receiver that is given this helper
     * and runs its callbacks on the main thread.
     */
    public LauncherMultiHelper(Context context) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = Collections.newSetFromMap(new WeakHashMap());
        context.registerReceiver(new LauncherBroadcastReceiver(2, this), new IntentFilter("android.intent.action.TIMEZONE_CHANGED"), null, new Handler(Looper.getMainLooper()));
    }

    /**
     * Kind 14 keeps five independent slots of bar-appearance bits, all starting at 0, which
     * `setBarFlag` merges into the window's visibility.
     */
    public LauncherMultiHelper(Window window) {
        this.kind = 14;
        this.secondary = new int[5];
        this.primary = window;
    }

    public LauncherMultiHelper(EditText editText) {
        this.kind = 7;
        this.primary = editText;
        // The watcher is both stored and attached, so it sees every edit from construction on.
        InputWatcher inputWatcher = new InputWatcher(editText);
        this.secondary = inputWatcher;
        editText.addTextChangedListener(inputWatcher);
        // Double-checked locking creates one shared editable factory for all instances; the inner
        // check stops two threads from each building one.
        if (EditableFactoryHolder.instance == null) {
            Object lock;
            lock = EditableFactoryHolder.lock;
            synchronized (lock) {
                if (EditableFactoryHolder.instance == null) {
                    EditableFactoryHolder editableFactoryHolder = new EditableFactoryHolder();
                    try {
                        // If the class lookup fails, the error is swallowed and the factory is
                        // still published without that class set.
                        EditableFactoryHolder.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryHolder.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    EditableFactoryHolder.instance = editableFactoryHolder;
                }
            }
        }
        editText.setEditableFactory(EditableFactoryHolder.instance);
    }

    public LauncherMultiHelper(TextView textView) {
        this.kind = 2;
        this.primary = textView;
        // Kind 2 stores an emoji helper that `readAttributes`, `setEnabledFlag` and `applyFilters`
        // all cast `secondary` to.
        this.secondary = new EmojiTextViewHelper(textView);
    }

    public LauncherMultiHelper(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new DatabaseAdapter(workDatabase, 4);
    }

    public LauncherMultiHelper(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public LauncherMultiHelper(StackTraceFilter[] filters) {
        this.kind = 10;
        this.primary = filters;
        // Kind 10 pairs the caller's filters with a truncating fallback that `filter` uses when
        // the filters leave the trace too long.
        this.secondary = new TruncatingFilter(16);
    }

    public LauncherMultiHelper(String[] tables, PreferenceAdapter preferenceAdapter) {
        this.kind = 4;
        this.secondary = preferenceAdapter;
        this.kind = 4;
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.primary = tables;
    }

    /**
     * Builds a kind 9 helper that pairs a copy of the strings with okio `Options` holding each
     * string's JSON-quoted, escaped encoding, in the same index order.
     */
    public static LauncherMultiHelper ofStrings(String... strings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // The first commit's StringToken / SourceWriter (writeChar, writeRange, writeString, finish, toToken) and
            // Intrinsics2.asList are okio's ByteString / Buffer and Options.of; EscapeTable.REPLACEMENTS is
            // JsonStreamer.REPLACEMENT_CHARS.
            ByteString[] tokens = new ByteString[strings.length];
            // One buffer is reused for every string; each pass reads it out completely, so it
            // starts empty for the next string.
            Buffer writer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                String value = strings[i];
                String[] replacements = JsonStreamer.REPLACEMENT_CHARS;
                // Write the string quoted, escaping characters that have a replacement
                writer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char c = value.charAt(index);
                    String replacement;
                    // ASCII characters are escaped only when the replacement table has an entry
                    // for them. U+2028 and U+2029 are escaped because they are line terminators in
                    // JavaScript, and every other non-ASCII character is copied unchanged.
                    if (c < 128) {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == 8232) {
                        replacement = "\\u2028";
                    } else if (c != 8233) {
                        continue;
                    } else {
                        replacement = "\\u2029";
                    }
                    // Characters with no replacement are copied in runs, from `last` up to the
                    // current index, before each replacement is written. For "ab" followed by
                    // U+2028 and "c", the code writes "ab", then the escape, then "c" after the
                    // loop.
                    if (last < index) {
                        writer.writeUtf8(value, last, index);
                    }
                    writer.writeUtf8(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    writer.writeUtf8(value, last, length);
                }
                writer.writeByte(34);
                // The opening quote is consumed, so each token holds the escaped text followed by
                // the closing quote.
                writer.readByte();
                tokens[i] = writer.readByteString();
            }
            // The array is cloned so that later changes to the caller's array don't alter the
            // stored names.
            return new LauncherMultiHelper((String[]) strings.clone(), 9, Options.of(tokens));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when the feature flag is off, the contract bundle is absent, or the component,
     * user, callback message or its `replyTo` is missing. Otherwise it returns a kind 8 helper
     * holding the component and the callback message.
     */
    public static LauncherMultiHelper fromIntent(Intent intent) {
        if (!NavFlags.gestureContractEnabled) {
            return null;
        }
        Bundle bundleExtra = intent.getBundleExtra("gesture_nav_contract_v1");
        if (bundleExtra == null) {
            return null;
        }
        // The extra is removed before validation, so even an incomplete contract is consumed and
        // not seen again on the same intent.
        intent.removeExtra("gesture_nav_contract_v1");
        ComponentName componentName = (ComponentName) bundleExtra.getParcelable("android.intent.extra.COMPONENT_NAME");
        UserHandle userHandle = (UserHandle) bundleExtra.getParcelable("android.intent.extra.USER");
        Message message = (Message) bundleExtra.getParcelable("android.intent.extra.REMOTE_CALLBACK");
        if (componentName == null || userHandle == null || message == null || message.replyTo == null) {
            return null;
        }
        return new LauncherMultiHelper(componentName, 8, message);
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    public void readAttributes(AttributeSet attributeSet, int defStyle) {
        TypedArray array = ((TextView) this.primary).getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyle, 0);
        boolean enabled;
        try {
            // emojiCompatEnabled defaults to enabled when the style doesn't set it.
            if (array.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                enabled = array.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                enabled = true;
            }
        } finally {
            // Recycling in `finally` returns the typed array even if reading the attribute throws.
            array.recycle();
        }
        ((EmojiTextViewHelper) this.secondary).setEnabled(enabled);
    }

    /**
     * Forwards the flag to the emoji helper's `setAllCaps`.
     */
    public void setEnabledFlag(boolean enabled) {
        ((EmojiTextViewHelper) this.secondary).setAllCaps(enabled);
    }

    @Override
    public Object delegateCall(Operand operand, Object first) {
        // Only valid when `primary` holds a `Combiner`.
        return ((Combiner) this.primary).combine(operand, first);
    }

    /**
     * With `includePrimary` the node goes into both sets; otherwise it goes into the secondary set
     * only if the primary set lacks it. For example, a node already in primary and passed with
     * false is left unchanged.
     */
    public void updateEntry(LayoutNode sortKey, boolean includePrimary) {
        DepthSortedSet secondaryHolder = (DepthSortedSet) this.secondary;
        DepthSortedSet primaryHolder = (DepthSortedSet) this.primary;
        if (includePrimary) {
            primaryHolder.add(sortKey);
            secondaryHolder.add(sortKey);
        } else if (!primaryHolder.contains(sortKey)) {
            secondaryHolder.add(sortKey);
        }
    }

    public InputFilter[] applyFilters(InputFilter[] inputFilters) {
        return ((EmojiTextViewHelper) this.secondary).getFilters(inputFilters);
    }

    public void applyStatusBarFlag(int index, boolean enabled) {
        // 5 is bits 1 and 4, which request a light navigation bar and a light status bar; 10 is
        // bits 2 and 8, which request clearing them.
        setBarFlag(index, enabled ? 5 : 10);
    }

    @Override
    public void onError(okhttp3.Call cancellable, IOException cause) {
        try {
            ((ErrorHandler) this.primary).handle((ReflectMethod) this.secondary, cause);
        } catch (Throwable t) {
            ResultKt.reportError(t);
            t.printStackTrace();
        }
    }

    public void setBarFlag(int index, int flags) {
        int[] states = (int[]) this.secondary;
        // An unchanged slot returns early, so repeated calls with the same value never touch the
        // window.
        if (states[index] == flags) {
            return;
        }
        states[index] = flags;
        Window window = (Window) this.primary;
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        int length = states.length;
        int newVisibility = systemUiVisibility;
        // Merge the light bar bits of every state into the decor view's visibility
        for (int i = 0; i < length; i++) {
            int state = states[i];
            if (NavFlags.lightNavBarSupported) {
                if ((state & 1) != 0) {
                    newVisibility |= 0x10;
                } else if ((state & 2) != 0) {
                    newVisibility &= ~0x10;
                }
            }
            if (NavFlags.lightStatusBarSupported) {
                if ((state & 4) != 0) {
                    newVisibility |= 0x2000;
                } else if ((state & 8) != 0) {
                    newVisibility &= ~0x2000;
                }
            } else if (StatusBarTint.isApplicable(window.getContext())) {
                // No light status bar flag available: color the status bar instead
                if ((state & 4) != 0) {
                    HashSet registered = App.pendingPackages;
                    if (LauncherHelper.getPrefsHolder().isLegacyStatusBarEnabled()) {
                        window.setStatusBarColor(window.getContext().getResources().getColor(R.color.legacy_system_bar_background));
                        // With the legacy preference on, `continue` skips the bit-8 check, so the
                        // legacy color set here stays for this slot.
                        continue;
                    }
                }
                if ((state & 8) != 0) {
                    // Bit 8 resets the status bar to a transparent color.
                    window.setStatusBarColor(0);
                }
            }
        }
        // The decor view is written only when the merged value differs from its current value.
        if (newVisibility != systemUiVisibility) {
            window.getDecorView().setSystemUiVisibility(newVisibility);
        }
    }

    public boolean containsEntry(LayoutNode sortKey, boolean primaryOnly) {
        boolean contains = ((DepthSortedSet) this.primary).contains(sortKey);
        if (primaryOnly) {
            return contains;
        }
        // Without `primaryOnly`, the node counts as present if either set holds it.
        return contains || ((DepthSortedSet) this.secondary).contains(sortKey);
    }

    /**
     * Kind 5 only: builds a clock icon from the bitmap and drawable, records it in the weak set,
     * and returns it.
     */
    public DynamicIconDrawable createIcon(Bitmap bitmap, Drawable drawable, IconStyle iconStyle) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ClockIconState clockIconState = new ClockIconState();
        // The drawable is mutated so that per-icon changes don't leak into other users of the same
        // drawable state.
        clockIconState.drawable = drawable.mutate();
        clockIconState.hourLayer = iconStyle.hourLayer;
        clockIconState.minuteLayer = iconStyle.minuteLayer;
        clockIconState.secondLayer = iconStyle.secondLayer;
        clockIconState.hourOffset = iconStyle.hourOffset;
        clockIconState.minuteOffset = iconStyle.minuteOffset;
        clockIconState.secondOffset = iconStyle.secondOffset;
        IconFactory iconFactory = LauncherIcons.getInstance((Context) this.primary).getIconFactory();
        Drawable drawable2 = clockIconState.drawable;
        Intrinsics.checkNotNull(drawable2);
        clockIconState.fraction = iconFactory.create(drawable2, null, null, null);
        LayerDrawable layerDrawable = clockIconState.findLayerDrawable();
        if (layerDrawable != null) {
            // Drop layer indexes that the drawable doesn't have
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            int i = clockIconState.hourLayer;
            if (i < 0 || i >= numberOfLayers) {
                clockIconState.hourLayer = -1;
            }
            int i2 = clockIconState.minuteLayer;
            if (i2 < 0 || i2 >= numberOfLayers) {
                clockIconState.minuteLayer = -1;
            }
            int i3 = clockIconState.secondLayer;
            if (i3 < 0 || i3 >= numberOfLayers) {
                clockIconState.secondLayer = -1;
            }
        }
        // The icon gets a copy of the state, not the working object built above.
        ClockIconState stateCopy = clockIconState.copy();
        DynamicIconDrawable cachedIcon = new DynamicIconDrawable(bitmap, stateCopy);
        ((Set) this.secondary).add(cachedIcon);
        return cachedIcon;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        // Traces of 1024 frames or fewer pass through untouched. Longer traces go to the first
        // stored filter, and if the result still has more than 1024 frames, the truncating
        // fallback gets it. For example, 2000 frames that the filter cuts to 1500 are then
        // truncated.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceFilter[] filters = (StackTraceFilter[]) this.primary;
        StackTraceElement[] result = elements;
        for (int i = 0; i < 1; i++) {
            result = filters[i].filter(elements);
            if (result.length <= 1024) {
                return result;
            }
        }
        return result.length > 1024 ? ((TruncatingFilter) this.secondary).filter(result) : result;
    }

    public boolean hasPendingItems() {
        // True when either set still holds a node, false only when both are empty.
        return (((DepthSortedSet) this.secondary).isEmpty() && ((DepthSortedSet) this.primary).isEmpty()) ? false : true;
    }

    @Override
    public void runSafely(okhttp3.Response request) {
        ErrorHandler errorHandler = (ErrorHandler) this.primary;
        ReflectMethod reflectMethod = (ReflectMethod) this.secondary;
        ValueHolder value = null;
        try {
            value = reflectMethod.invoke(request);
        } catch (Throwable error) {
            ResultKt.reportError(error);
            try {
                errorHandler.handle(reflectMethod, error);
                return;
            } catch (Throwable handlerError) {
                ResultKt.reportError(handlerError);
                handlerError.printStackTrace();
                return;
            }
        }
        try {
            errorHandler.onResult(reflectMethod, value);
        } catch (Throwable resultError) {
            ResultKt.reportError(resultError);
            resultError.printStackTrace();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                return "mStates=" + Arrays.toString((int[]) this.secondary);
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8 only: sends the icon's screen rectangle back through the callback message taken from
     * the gesture contract, with no surface control.
     */
    public void sendIconPosition(RectF position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("gesture_nav_contract_icon_position", position);
        bundle.putParcelable("gesture_nav_contract_surface_control", null);
        Message message = Message.obtain();
        // A pooled message is filled from the stored callback, so the stored message is never sent
        // itself and stays available for later calls.
        message.copyFrom((Message) this.secondary);
        message.setData(bundle);
        try {
            message.replyTo.send(message);
        } catch (RemoteException e) {
            // A failed send is logged, not thrown, so the caller continues as if it had been sent.
            Log.e("GestureNavContract", "Error sending icon position", e);
        }
    }

    @Override
    public void readChunk(java.io.InputStream chunkSource, int length) throws IOException {
        int[] position = (int[]) this.secondary;
        try {
            // The chunk is read at the current offset and the offset advances by the bytes read
            // only when the read succeeds; the source is closed either way.
            int total = 0;
            while (total < length) {
                int n = chunkSource.read((byte[]) this.primary, position[0] + total, length - total);
                // End of stream ends the loop early, so the offset may advance by less than
                // `length`. For example, with offset 10, length 100, and reads of 60 then -1, the
                // offset becomes 70.
                if (n < 0) {
                    break;
                }
                total += n;
            }
            position[0] = position[0] + total;
        } finally {
            chunkSource.close();
        }
    }
}
