package com.android.launcher3;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.text.Collator;
import java.util.EnumMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * MultiTypeWrapper's kinds but 26, moved out verbatim (class name and
 * self-references renamed) so that kind 26, the collator that LauncherUtils2's app search (doSearch) makes,
 * builds as MultiTypeWrapper. The rest is the R8 merge of library pieces that the README lists for
 * MultiTypeWrapper.java; nothing in the build creates them. Stays on the left-out list.
 */
/**
 * One wrapper type whose behaviour is chosen by kind; value holds a different object per kind, and
 * each method casts value to the type its kind stores, so calling a method meant for another kind
 * throws ClassCastException.
 */
public class MultiTypeWrapperKinds implements
        ItemPredicate,
        ContentSource,
        AuthResultListener,
        HeaderList,
        Cancelable,
        ValueProvider,
        ResultConverter,
        Constructable,
        Reloadable {
    public static volatile MultiTypeWrapperKinds instance;
    public static final Object LOCK = new Object();
    public static final MessageInfoHolder fallbackInfo = new MessageInfoHolder(1);
    public static final FieldHolder fieldHolder = new FieldHolder(5);
    public final int kind;
    public final Object value;

    /**
     * Builds the default value for a kind: 26 a collator, 27 a main-looper wrapper, 15 a slot
     * array, 2 a composite provider, 1 a composite message factory; every other kind gets an empty
     * ConcurrentHashMap.
     */
    public MultiTypeWrapperKinds(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 27: {
                this.value = BufferedSource.wrapLooper(Looper.getMainLooper());
                break;
            }
            case 15: {
                // Starts with room for 16 slots.
                this.value = new SlotArray(new Slot[16]);
                break;
            }
            case 2: {
                final ComponentProvider[] delegate = { LauncherHelper.DEFAULT_PROVIDER, MultiTypeWrapperKinds.fieldHolder };
                final CompositeProvider provider = new CompositeProvider(15, false);
                provider.delegate = delegate;
                final Charset utf8 = Encodings.UTF_8;
                this.value = provider;
                break;
            }
            case 1: {
                MessageInfoFactory messageInfoFactory;
                // The descriptor factory is loaded reflectively so this still works when that
                // class is absent; any failure, including a missing class or a failing
                // getInstance, falls back to fallbackInfo.
                try {
                    messageInfoFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                }
                catch (final Exception ex) {
                    messageInfoFactory = MultiTypeWrapperKinds.fallbackInfo;
                }
                final CompositeMessageFactory compositeFactory = new CompositeMessageFactory();
                // Order matters: the default info factory is listed first, ahead of the reflective
                // or fallback one.
                compositeFactory.factories = new MessageInfoFactory[] { MessageInfoHolder.defaultInfo, messageInfoFactory };
                final Charset utf8 = Preconditions.UTF_8;
                this.value = compositeFactory;
                break;
            }
            default: {
                this.value = new ConcurrentHashMap();
                break;
            }
        }
    }

    public MultiTypeWrapperKinds(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 23 wraps a platform ContentInfo; null is rejected before conversion.
     */
    public MultiTypeWrapperKinds(final ContentInfo contentInfo) {
        this.kind = 23;
        Objects.requireNonNull(contentInfo);
        this.value = PlatformApiHelper.toContentInfo(contentInfo);
    }

    public MultiTypeWrapperKinds(final DirectoryHolder directoryHolder) {
        this.kind = 16;
        // Kind 16 points at the cached settings file inside the holder's directory; the file need
        // not exist yet.
        this.value = new File((File) directoryHolder.directory, "com.crashlytics.settings.json");
    }

    /**
     * Kind 19 wraps a writer and registers itself as its owner, so nested message writes through
     * owner come back through this wrapper.
     */
    public MultiTypeWrapperKinds(final ProtoWriter value) {
        this.kind = 19;
        Preconditions.checkNotNull(value, "output");
        this.value = value;
        value.owner = this;
    }

    /**
     * Kind 9 builds one row of curve segments per interval between consecutive entries of array2,
     * so array2 needs at least one more entry than the interval count, and array and array3 need
     * at least that many rows plus one for array3.
     */
    public MultiTypeWrapperKinds(final int[] array, final float[] array2, final float[][] array3) {
        this.kind = 9;
        final int n = array2.length - 1;
        final CurveSegment[][] value = new CurveSegment[n][];
        // flip remembers the last arc direction between intervals, so mode code 3 can alternate
        // relative to the previous interval.
        int flip = 1;
        int mode = 1;
        for (int n3 = 0; n3 < n; ++n3) {
            // Mode codes: 0 gives mode 3; 1 and 2 set both direction and mode; 3 toggles
            // direction; 4 and 5 set the mode directly and leave flip untouched; any other code
            // keeps the previous mode.
            final int n4 = array[n3];
            if (n4 != 0) {
                if (n4 != 1) {
                    if (n4 != 2) {
                        if (n4 != 3) {
                            if (n4 != 4) {
                                if (n4 == 5) {
                                    mode = 5;
                                }
                            }
                            else {
                                mode = 4;
                            }
                        }
                        else {
                            // alternates between the two arc directions
                            if (flip == 1) {
                                flip = 2;
                            }
                            else {
                                flip = 1;
                            }
                            mode = flip;
                        }
                    }
                    else {
                        flip = 2;
                        mode = 2;
                    }
                }
                else {
                    flip = 1;
                    mode = 1;
                }
            }
            else {
                mode = 3;
            }
            // array3 rows hold x,y pairs; an odd length rounds up, so a 5-value row makes 3
            // segments and the last one reads index 5, which must exist in both rows.
            final int n5 = array3[n3].length / 2;
            int n6;
            if (array3[n3].length % 2 != 0) {
                n6 = 1;
            }
            else {
                n6 = 0;
            }
            final int n7 = n5 + n6;
            final CurveSegment[] array4 = new CurveSegment[n7];
            for (int j = 0; j < n7; ++j) {
                final int n8 = j * 2;
                // Each segment spans array2[n3] to array2[n3 + 1] and pairs point j of row n3 with
                // point j of row n3 + 1.
                array4[j] = new CurveSegment(mode, array2[n3], array2[n3 + 1], array3[n3][n8], array3[n3][n8 + 1], array3[n3 + 1][n8], array3[n3 + 1][n8 + 1]);
            }
            value[n3] = array4;
        }
        this.value = value;
    }

    /**
     * Collects every handle before cancelling any, so cancellations that change the slot array
     * cannot disturb the iteration; afterwards every slot must report cancelled or this throws.
     */
    public void cancelRequests(final CancellationException ex) {
        final SlotArray slotArray = (SlotArray) this.value;
        final int size = slotArray.size;
        final Request[] array = new Request[size];
        final int n3 = 2 << 0 & 0;
        for (int i = 0; i < size; ++i) {
            array[i] = ((Slot) slotArray.slots[i]).handle;
        }
        for (int j = 0; j < size; ++j) {
            array[j].cancel(ex);
        }
        if (!slotArray.allCancelled()) {
            throw new IllegalStateException("uncancelled requests present");
        }
    }

    public void cancelAll() {
        final SlotArray slotArray = (SlotArray) this.value;
        // last is size - 1, so an empty slot array skips the loop and just clears.
        final int last = new IntRange(0, slotArray.size - 1, 1).last;
        if (last >= 0) {
            int index = 0;
            while (true) {
                ((Slot) slotArray.slots[index]).handle.resolve(Unit.INSTANCE);
                if (index == last) {
                    break;
                }
                ++index;
            }
        }
        slotArray.clear();
    }

    public void onSlotRemoved(final int n) {
    }

    public void onSlotChanged(final int n) {
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed; errors are logged, never
     * thrown, and the stream is always closed.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }
        JSONObject jsonObject = null;
        FileInputStream fileInputStream = null;
        try {
            final File file = (File) this.value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
                }
            }
            else {
                fileInputStream = new FileInputStream(file);
                final String fully = ShortcutsHelper.readFully(fileInputStream);
                jsonObject = new JSONObject(fully);
            }
        }
        catch (final Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
        }
        finally {
            ShortcutsHelper.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jsonObject;
    }

    /**
     * Translate to the pivot, scale, then translate back, so the scale is centred on the packed
     * offset rather than the origin; reversing the order moves the pivot.
     */
    public void scaleAroundPacked(final float n, final float n2, final long n3) {
        final DrawCommandSink sink = ((AnimationBuilder) this.value).getSink();
        sink.translate(Offset.getX(n3), Offset.getY(n3));
        sink.scale(n, n2);
        sink.translate(-Offset.getX(n3), -Offset.getY(n3));
    }

    public void clipRect(final float n, final float n2, final float n3, final float n4, final int n5) {
        ((AnimationBuilder) this.value).getSink().clipRect(n, n2, n3, n4, n5);
    }

    /**
     * Shrinks the drawable size by the insets on each side, so left plus right must not exceed the
     * width, e.g. width 100 with insets 30 and 80 gives -10 and throws; the origin then moves by
     * the left and top insets.
     */
    public void setBounds(final float n, final float n2, final float n3, final float n4) {
        final AnimationBuilder animationBuilder = (AnimationBuilder) this.value;
        final DrawCommandSink sink = animationBuilder.getSink();
        final long size = ComposeLauncherUtils.packFloats(Size.getWidth(animationBuilder.getSize()) - (n3 + n),
                Size.getHeight(animationBuilder.getSize()) - (n4 + n2));
        if (!(Size.getWidth(size) >= 0.0F) || !(Size.getHeight(size) >= 0.0F)) {
            ErrorHelpers.throwIllegalArgument("Width and height must be greater than or equal to zero");
            throw null;
        }
        animationBuilder.setSizePacked(size);
        sink.translate(n, n2);
    }

    public void translate(final float n, final float n2) {
        ((AnimationBuilder) this.value).getSink().translate(n, n2);
    }

    public void uncaughtException(final UncaughtHandler uncaughtHandler, final Thread thread, final Throwable exception) {
        final CrashReporter crashReporter = (CrashReporter) this.value;
        // Holding the reporter lock serialises concurrent uncaught exceptions so reports are
        // written one at a time.
        synchronized (crashReporter) {
            final String message = "Handling uncaught exception \"" + exception + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable) null);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            final AwaitableTask submit = ((TaskExecutor) crashReporter.settingsHolder.value)
                    .submit(new ReportTask(crashReporter, currentTimeMillis, exception, thread, uncaughtHandler));
            try {
                // Blocks until the report task finishes, even on the main thread; timeouts and
                // failures are logged so the handler itself never throws.
                TaskAwaiter.awaitEvenIfOnMainThread(submit);
            }
            catch (final TimeoutException ex) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            }
            catch (final Exception ex2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex2);
            }
        }
    }

    @Override
    public void onCancel() {
        ((Animator) this.value).end();
    }

    public boolean isSelected2() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.value).isSelected();
    }

    public void writeBool(final int n, final boolean b) {
        ((ProtoWriter) this.value).writeBool(n, b);
    }

    public void writeDouble(final double n, final int n2) {
        final ProtoWriter protoWriter = (ProtoWriter) this.value;
        protoWriter.getClass();
        // Doubles are written as their raw 64-bit pattern, so NaN payloads are kept as is.
        protoWriter.writeFixed64(Double.doubleToRawLongBits(n), n2);
    }

    public void writeFixed32(final int n, final int n2) {
        ((ProtoWriter) this.value).writeFixed32(n, n2);
    }

    @Override
    public void bind(final Target target) {
        final LauncherHost launcher = (LauncherHost) target;
        final Workspace workspace = launcher.workspace;
        final LauncherUtils utils = (LauncherUtils) this.value;
        workspace.attachUtils(utils);
        final TouchController touchController = launcher.touchController;
        final RevealAnimator revealAnimator = touchController.revealAnimator;
        if (revealAnimator != null) {
            final ItemInfo item = revealAnimator.item;
            if (item instanceof ShortcutInfo) {
                final ComponentName componentName = item.getComponentName();
                if (componentName != null && utils.matchesComponent(item, componentName)) {
                    touchController.dismiss();
                }
            }
        }
    }

    public int getRowIndex2() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.value).getRowIndex();
    }

    public void writeFixed32Field(final int n, final int n2) {
        ((ProtoWriter) this.value).writeFixed32(n, n2);
    }

    public void writeInt32(final int n, final int n2) {
        ((ProtoWriter) this.value).writeInt32(n, n2);
    }

    public void writeFixed64(final long n, final int n2) {
        ((ProtoWriter) this.value).writeFixed64(n, n2);
    }

    public void writeFloat(final int n, final float n2) {
        final ProtoWriter protoWriter = (ProtoWriter) this.value;
        protoWriter.getClass();
        // Floats are written as their raw 32-bit pattern.
        protoWriter.writeFixed32(n, Float.floatToRawIntBits(n2));
    }

    public void writeInt32Field(final int n, final int n2) {
        ((ProtoWriter) this.value).writeInt32(n, n2);
    }

    public void writeFixed64Field(final long n, final int n2) {
        ((ProtoWriter) this.value).writeFixed64(n, n2);
    }

    public void writeInt64(final long n, final int n2) {
        ((ProtoWriter) this.value).writeSInt64(n, n2);
    }

    public void writeUInt64(final long n, final int n2) {
        ((ProtoWriter) this.value).writeSInt64(n, n2);
    }

    public void writeMessage(final int n, final Message message) {
        ((ProtoWriter) this.value).writeMessage(n, message);
    }

    public void writeMessageField(final int n, final Object o, final ObjectCodec2 objectCodec2) {
        final ProtoWriter protoWriter = (ProtoWriter) this.value;
        final ObjectValue objectValue = (ObjectValue) o;
        // Wire type 2 is length-delimited: the tag, then the message size, then the body, so
        // computeSize must match what write produces.
        protoWriter.writeTag(n, 2);
        protoWriter.writeVarint32(objectValue.computeSize(objectCodec2));
        objectCodec2.write(objectValue, protoWriter.owner);
    }

    public void writeSInt32(final int n, final int n2) {
        // ZigZag encoding
        ((ProtoWriter) this.value).writeSInt32(n, n2 >> 31 ^ n2 << 1);
    }

    public void writeUInt32(final int n, final int n2) {
        ((ProtoWriter) this.value).writeSInt32(n, n2);
    }

    public void writeSInt64(final long n, final int n2) {
        // ZigZag encoding
        ((ProtoWriter) this.value).writeSInt64(n >> 63 ^ n << 1, n2);
    }

    public int getColumnIndex2() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.value).getColumnIndex();
    }

    public int getRowSpan2() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.value).getRowSpan();
    }

    public int getColumnSpan2() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.value).getColumnSpan();
    }

    public boolean isHeading2() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.value).isHeading();
    }

    public void writeGroupField(final int n, final Object o, final ObjectCodec2 objectCodec2) {
        final ObjectValue objectValue = (ObjectValue) o;
        final ProtoWriter protoWriter = (ProtoWriter) this.value;
        // Groups use wire types 3 and 4 as start and end tags around the body, with no length
        // prefix.
        protoWriter.writeTag(n, 3);
        objectCodec2.write(objectValue, protoWriter.owner);
        protoWriter.writeTag(n, 4);
    }

    public static MultiTypeWrapperKinds obtainCollectionItem(final int n, final int n2, final int n3, final int n4, final boolean b, final boolean b2) {
        return new MultiTypeWrapperKinds(3, AccessibilityNodeInfo.CollectionItemInfo.obtain(n, n2, n3, n4, b, b2));
    }

    /**
     * Double-checked lazy init; instance is volatile so other threads never see a half-built
     * wrapper.
     */
    public static MultiTypeWrapperKinds getInstance() {
        if (MultiTypeWrapperKinds.instance == null) {
            synchronized (MultiTypeWrapperKinds.LOCK) {
                if (MultiTypeWrapperKinds.instance == null) {
                    MultiTypeWrapperKinds.instance = new MultiTypeWrapperKinds(0);
                }
            }
        }
        final MultiTypeWrapperKinds tracker = MultiTypeWrapperKinds.instance;
        Checks.checkNotNull(tracker);
        return tracker;
    }

    /**
     * Tracked connections are unbound through the stored connection and always removed from the
     * map even if unbinding throws; unbind errors are swallowed in both paths.
     */
    public void unbindSafely(final Context context, final ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ConnectionState)) {
            final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.value;
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    final ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.get(serviceConnection);
                    try {
                        context.unbindService(serviceConnection2);
                    }
                    catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {}
                }
                finally {
                    concurrentHashMap.remove(serviceConnection);
                }
                return;
            }
        }
        try {
            context.unbindService(serviceConnection);
        }
        catch (final IllegalArgumentException | IllegalStateException | NoSuchElementException ex) {}
    }

    /**
     * Refuses to bind to a package the platform reports as stopped; an unknown package counts as
     * not stopped and binding is attempted.
     */
    public boolean bindServiceTracked(final Context context, final String name, final Intent intent, final ServiceConnection connection, final int flags, Executor executor) {
        final ComponentName component = intent.getComponent();
        if (component != null) {
            final String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (ApplicationHolder.get(context).context.getPackageManager()
                        .getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            }
            catch (final PackageManager.NameNotFoundException ex) {
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(connection instanceof ConnectionState)) {
            final ConcurrentHashMap connections = (ConcurrentHashMap) this.value;
            // Registers the connection before binding so a concurrent unbind can find it; a failed
            // or throwing bind removes it again.
            final ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (existing != null && connection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, name,
                        intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor variant of bindService exists only from API 29; older releases or a
                // null executor use the plain call.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = ServiceBinder.bindService(context, intent, flags, executor, connection);
                }
                else {
                    bound = context.bindService(intent, connection, flags);
                }
            }
            catch (final Throwable e) {
                connections.remove(connection, connection);
                throw e;
            }
            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        }
        else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = ServiceBinder.bindService(context, intent, flags, executor, connection);
            }
            else {
                bound = context.bindService(intent, connection, flags);
            }
        }
        return bound;
    }

    @Override
    public boolean matches(final ItemBase itemBase) {
        final ItemChain itemChain = (ItemChain) this.value;
        final ItemBase current = itemChain.current;
        // The chain's current item never matches; other items defer to the next predicate, and
        // with no next predicate nothing matches.
        if (itemBase == current) {
            return false;
        }
        ((AnimatedItem) itemBase).owner.getClass();
        final ItemPredicate next = itemChain.next;
        return next != null ? next.matches(itemBase) : false;
    }

    @Override
    public void onItemChanged(final ItemBase itemBase, final boolean b) {
        // Disables animation for animated items before passing the change down the chain.
        if (itemBase instanceof AnimatedItem) {
            ((AnimatedItem) itemBase).animator.getSettings().setEnabled(false);
        }
        final ItemPredicate next = ((ItemChain) this.value).next;
        if (next != null) {
            next.onItemChanged(itemBase, b);
        }
    }

    @Override
    public ClipData getClipData() {
        return PlatformApiHelper.getClip((ContentInfo) this.value);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public int getFlags() {
        return PlatformApiHelper.getFlags((ContentInfo) this.value);
    }

    @Override
    public int getSource() {
        return PlatformApiHelper.getSource((ContentInfo) this.value);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 23: {
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Object provide(final ProvideRequest request) {
        final ShortcutCallback listener = ((FlowSource) this.value).listener;
        return BuildersKt.withContext(new CallbackTask(listener, 0), request);
    }

    @Override
    public void setDialogContentView(final Object o) {
        // Content is only set when the dialog is shown, and the view must not already have a
        // parent.
        if ((LifecycleHost) o != null) {
            final DialogHost dialogHost = (DialogHost) this.value;
            if (dialogHost.showsDialog) {
                final View contentView = dialogHost.getContentView();
                if (contentView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (dialogHost.dialog != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager",
                                "DialogFragment " + this + " setting the content view on " + dialogHost.dialog);
                    }
                    dialogHost.dialog.setContentView(contentView);
                }
            }
        }
    }

    @Override
    public void onResult(final RegistrationData registrationData) {
        // Code 0 means success and delivers the handler's error code with no value; any other code
        // goes to the error callback, if one is set.
        final boolean b = registrationData.code == 0;
        final ResultHandler resultHandler = (ResultHandler) this.value;
        if (b) {
            resultHandler.deliver(null, resultHandler.getErrorCode());
            return;
        }
        final ErrorCallback errorCallback = resultHandler.errorCallback;
        if (errorCallback != null) {
            errorCallback.onError(registrationData);
        }
    }

    @Override
    public AwaitableTask convert(final Object o) {
        AwaitableTask completedTask;
        // Both branches return an already completed task; a null settings object only logs and
        // skips preparing reports.
        if ((AppSettings) o == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            completedTask = Tasks.forResult(null);
        }
        else {
            final ReportContext reportContext = (ReportContext) this.value;
            CrashReporter.prepareReports((CrashReporter) reportContext.reporter);
            final CrashReporter crashReporter = (CrashReporter) reportContext.reporter;
            crashReporter.changeListener.update(null, (TaskExecutor) crashReporter.settingsHolder.value);
            crashReporter.resultListener.handleResult(null);
            completedTask = Tasks.forResult(null);
        }
        return completedTask;
    }

    @Override
    public Object construct() {
        final Object value = this.value;
        // Kind 21 builds an EnumMap from a parameterized type whose first argument must be a
        // class; kind 20 allocates without running a constructor; other kinds call a stored
        // no-argument constructor.
        switch (this.kind) {
            case 21: {
                final Type type = (Type) value;
                if (!(type instanceof ParameterizedType)) {
                    throw new ConfigException("Invalid EnumMap type: " + type.toString());
                }
                final Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(type2 instanceof Class)) {
                    throw new ConfigException("Invalid EnumMap type: " + type.toString());
                }
                return new EnumMap((Class) type2);
            }
            case 20: {
                final Class clazz = (Class) value;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(clazz);
                }
                catch (final Exception cause) {
                    throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cause);
                }
            }
            default: {
                final Constructor constructor = (Constructor) value;
                try {
                    return constructor.newInstance((Object[]) null);
                }
                catch (final InstantiationException ex) {
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionHelper.describe(constructor) + "' with no args", ex);
                }
                catch (final InvocationTargetException ex2) {
                    // Unwraps the target exception so the cause points at the constructor's own
                    // failure.
                    throw new RuntimeException("Failed to invoke constructor '"
                            + ReflectionHelper.describe(constructor) + "' with no args", ex2.getCause());
                }
                catch (final IllegalAccessException cause2) {
                    final Tasks helper = ReflectionHelper.DEFAULT;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", cause2);
                }
            }
        }
    }
}
