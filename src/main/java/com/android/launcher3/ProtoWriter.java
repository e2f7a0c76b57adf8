package com.android.launcher3;

import android.content.ClipData;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.R;

import kotlin.jvm.internal.Intrinsics;

public class ProtoWriter
implements ContentWriter, ContentSource, ResultCallback3, MenuListener, ScrollListener, ResultConverter, ViewListener, ValueObserver, Sink, Encoder {
    public static String userId;
    public static ProtoWriter instance = null;
    public static final OptionSet defaultOptions = new OptionSet(0, 0, 0, false, false);
    public static final ProtoWriter BRADFORD = new ProtoWriter(1,
            new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
    public static final SimpleInfoFactory fallbackFactory = new SimpleInfoFactory(1);
    public final int type;
    public Object value;

    /**
     * The type code chooses what value holds, and every other member casts value back to what its
     * own type code expects.
     */
    public ProtoWriter(int n) {
        this.type = n;
        switch (n) {
            case 5: {
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new NodeProviderApi26(this);
                } else {
                    this.value = new NodeProviderLegacy(this);
                }
                return;
            }
            case 12: {
                this.value = TextEncodings.UTF8;
                return;
            }
            case 14: {
                this.value = new TypedHolder(9);
                return;
            }
            case 15: {
                this.value = new DescriptorFactory();
                return;
            }
            case 18: {
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                SystemClockSource clockSource = SystemClockSource.INSTANCE;
                TimedWindow timedWindow = new TimedWindow(clockSource, timeUnit);
                this.value = timedWindow;
                return;
            }
            default: {
                InfoFactory descriptorFactory;
                try {
                    // The descriptor-based factory is looked up by reflection, and any failure
                    // falls back to fallbackFactory. The generated factory always comes first in
                    // the composite.
                    descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception exception) {
                    descriptorFactory = fallbackFactory;
                }
                InfoFactory[] factories = {SimpleInfoFactory.GENERATED, descriptorFactory};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory(factories);
                Charset utf8 = ProtoInternal.UTF_8;
                this.value = compositeFactory;
                return;
            }
        }
    }

    public ProtoWriter(int n, Object object) {
        this.type = n;
        this.value = object;
    }

    public ProtoWriter(int n, boolean bl) {
        this.type = n;
    }

    /**
     * Only the first n bytes of the array are visible. The buffer is set to little-endian, and the
     * type is always 16 whatever n is.
     */
    public ProtoWriter(int n, byte[] byArray) {
        this.type = 16;
        ByteBuffer byteBuffer = ByteBuffer.wrap(byArray, 0, n);
        this.value = byteBuffer;
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ProtoWriter(ClipData clipData, int n) {
        this.type = 19;
        this.value = ContentInfoHelper.createBuilder(clipData, n);
    }

    public ProtoWriter(Context context) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.value = ComposeUtils.lazy(new TypedInitializer(5));
        // This registers a screen-off receiver on the given context for as long as that
        // registration is kept.
        context.registerReceiver(new TypedReceiver(7, this), new IntentFilter("android.intent.action.SCREEN_OFF"));
    }

    public ProtoWriter(CrashReportingCore core, String string2) {
        this.type = 21;
        this.value = core;
    }

    /**
     * Encodes the string as UTF-8 into the array region and returns the position after the last written byte.
     */
    public static int encodeUtf8Array(String string2, byte[] bytes, int offset, int length) {
        // Copies leading ASCII chars one byte each, stopping at the first char of U+0080 or above
        // or at the end of the region. If the whole string is ASCII, the result is offset plus the
        // char count.
        int utf16Length = string2.length();
        int limit = length + offset;
        int i;
        // ASCII prefix
        for (i = 0; i < utf16Length; i++) {
            int position = i + offset;
            if (position >= limit) {
                break;
            }
            char c = string2.charAt(i);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
        }
        if (i == utf16Length) {
            return offset + utf16Length;
        }
        // From here on, position tracks the write index separately from i, because chars expand to
        // one to four bytes.
        int position = offset + i;
        for (; i < utf16Length; i++) {
            char c = string2.charAt(i);
            // An ASCII char is written only while room remains. Otherwise it falls through to the
            // branches below, and the final branch throws.
            if (c < '\u0080' && position < limit) {
                bytes[position] = (byte) c;
                position++;
            } else if (c < '\u0800' && position <= limit - 2) {
                int next = position + 1;
                // The byte cast keeps the low eight bits, so 0x3c0 sets the 0xC0 lead bits. For
                // example, U+00E9 becomes 0xC3 0xA9.
                bytes[position] = (byte) (c >>> 6 | 0x3c0);
                position += 2;
                bytes[next] = (byte) (c & 0x3f | 0x80);
            } else {
                // This branch is taken for any surrogate, or when fewer than three bytes remain. A
                // surrogate pair needs four free bytes, otherwise the method throws.
                if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                    if (position > limit - 4) {
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                    }
                    int nextIndex = i + 1;
                    if (nextIndex != string2.length()) {
                        char low = string2.charAt(nextIndex);
                        // A valid pair becomes one four-byte sequence and consumes both chars. For
                        // example, U+1F600 becomes F0 9F 98 80.
                        if (Character.isSurrogatePair(c, low)) {
                            int codePoint = Character.toCodePoint(c, low);
                            bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                            bytes[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                            int last = position + 3;
                            bytes[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                            position += 4;
                            bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                            i = nextIndex;
                            continue;
                        }
                        i = nextIndex;
                    }
                    // This is reached for a low surrogate, for a high surrogate not followed by a
                    // low one, or for a high surrogate in the last slot.
                    throw new IllegalArgumentException("Unpaired surrogate at index " + --i);
                }
                // The byte cast makes 0x1e0 act as the 0xE0 lead. For example, U+20AC becomes E2
                // 82 AC.
                bytes[position] = (byte) (c >>> 12 | 0x1e0);
                int last = position + 2;
                bytes[position + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                position += 3;
                bytes[last] = (byte) (c & 0x3f | 0x80);
            }
        }
        return position;
    }

    public static void encodeUtf8Buffer(String string2, ByteBuffer byteBuffer) {
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        // Array-backed buffers are encoded straight into the backing array. encodeUtf8Array
        // returns an array index, so arrayOffset is subtracted to get back a buffer position.
        if (byteBuffer.hasArray()) {
            try {
                ((Buffer) byteBuffer).position(encodeUtf8Array(string2, byteBuffer.array(),
                        byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining())
                        - byteBuffer.arrayOffset());
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                // Running out of room surfaces as BufferOverflowException, the same exception the
                // put-based branch throws. writeStringField maps both to OutOfSpaceException.
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(arrayIndexOutOfBoundsException);
                throw bufferOverflowException;
            }
        } else {
            // Buffers without an array are written byte by byte with put, which throws
            // BufferOverflowException when full. Bytes already put stay written.
            int length = string2.length();
            for (int i = 0; i < length; i++) {
                char c = string2.charAt(i);
                if (c < '\u0080') {
                    byteBuffer.put((byte) c);
                } else if (c < '\u0800') {
                    byteBuffer.put((byte) (c >>> 6 | 0x3c0));
                    byteBuffer.put((byte) (c & 0x3f | 0x80));
                } else {
                    if (c >= '\ud800' && '\udfff' >= c) {
                        int nextIndex = i + 1;
                        if (nextIndex != string2.length()) {
                            char low = string2.charAt(nextIndex);
                            if (Character.isSurrogatePair(c, low)) {
                                int codePoint = Character.toCodePoint(c, low);
                                byteBuffer.put((byte) (codePoint >>> 18 | 0xf0));
                                byteBuffer.put((byte) (codePoint >>> 12 & 0x3f | 0x80));
                                byteBuffer.put((byte) (codePoint >>> 6 & 0x3f | 0x80));
                                byteBuffer.put((byte) (codePoint & 0x3f | 0x80));
                                i = nextIndex;
                                continue;
                            }
                            i = nextIndex;
                        }
                        throw new IllegalArgumentException("Unpaired surrogate at index " + --i);
                    }
                    byteBuffer.put((byte) (c >>> 12 | 0x1e0));
                    byteBuffer.put((byte) (c >>> 6 & 0x3f | 0x80));
                    byteBuffer.put((byte) (c & 0x3f | 0x80));
                }
            }
        }
    }

    public static int computeStringSize(int n, String string2) {
        // The tag is the field number shifted left three bits, so the size includes tag, length
        // prefix and bytes. For example, field 1 with "abc" gives 1 + 1 + 3 = 5.
        int tagSize = computeUInt32SizeNoTag(n << 3);
        int length = encodedUtf8Length(string2);
        return computeUInt32SizeNoTag(length) + length + tagSize;
    }

    public static int computeTagSize(int n) {
        // The extra byte is the one-byte value that writeBoolField writes after the tag.
        return computeUInt32SizeNoTag(n << 3) + 1;
    }

    public static final ScreenOffState unwrap(ProtoWriter writer) {
        return (ScreenOffState) ((LazyValue) writer.value).getValue();
    }

    public static int computeMessageFieldSize(int n, ProtoMessage message) {
        int tagSize = computeUInt32SizeNoTag(n << 3);
        int size = message.computeSerializedSize();
        // This stores the size in cachedSize, so a later writeMessageField writes a prefix that
        // matches what was counted.
        message.cachedSize = size;
        return computeUInt32SizeNoTag(size) + size + tagSize;
    }

    /**
     * Each varint byte holds seven bits. For example, 300 needs 2 bytes. Any value with the top
     * four bits set, including every negative int, needs 5.
     */
    public static int computeUInt32SizeNoTag(int n) {
        if ((n & ~0x7f) == 0) {
            return 1;
        }
        if ((n & ~0x3fff) == 0) {
            return 2;
        }
        if ((~0x1fffff & n) == 0) {
            return 3;
        }
        if ((n & 0xf0000000) == 0) {
            return 4;
        }
        return 5;
    }

    /**
     * The shared instance is created lazily under the class lock, so concurrent callers all get
     * one object.
     */
    public static ProtoWriter getInstance() {
        ProtoWriter writer;
        synchronized (ProtoWriter.class) {
            if (ProtoWriter.instance == null) {
                ProtoWriter.instance = new ProtoWriter(0, false);
            }
            writer = ProtoWriter.instance;
        }
        return writer;
    }

    /**
     * Sizes step up every seven bits of the unsigned value. For example, 1L << 35 needs 6 bytes,
     * and any negative long needs 10.
     */
    public static int computeUInt64Size(long l, int n) {
        int valueSize = 3;
        int tagSize = computeUInt32SizeNoTag(n << 3);
        if ((~0x7fL & l) == 0L) {
            valueSize = 1;
        } else if ((~0x3fffL & l) == 0L) {
            valueSize = 2;
        } else if ((~0x1fffffL & l) != 0L) {
            valueSize = (~0xfffffffL & l) == 0L ? 4
                    : (~0x7ffffffffL & l) == 0L ? 5
                    : (~0x3ffffffffffL & l) == 0L ? 6
                    : (~0x1ffffffffffffL & l) == 0L ? 7
                    : (~0xffffffffffffffL & l) == 0L ? 8 : (l & 0x8000000000000000L) == 0L ? 9 : 10;
        }
        return tagSize + valueSize;
    }

    public static int computeInt32Size(int n, int n2) {
        // negative values are written as ten-byte varints
        return computeUInt32SizeNoTag(n << 3) + (n2 >= 0 ? computeUInt32SizeNoTag(n2) : 10);
    }

    public static ProtoWriter createCollectionInfo(int n, int n2, int n3) {
        return new ProtoWriter(4, AccessibilityNodeInfo.CollectionInfo.obtain(n, n2, false, n3));
    }

    public static String buildEventJson(String string2, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", string2);
        event.put("parameters", parameters);
        return event.toString();
    }

    public static final String getAppInstanceId() {
        return userId;
    }

    /**
     * The result counts chars first and then adds the extra bytes per char. An ASCII char adds 0,
     * a char below U+0800 adds 1, other chars add 2, and a surrogate pair adds 2 over its two
     * chars, giving 4.
     */
    public static int encodedUtf8Length(String string2) {
        int length = string2.length();
        int extra = 0;
        int i;
        // skip the ASCII prefix
        for (i = 0; i < length && string2.charAt(i) < '\u0080'; i++) {}
        int total = length;
        while (i < length) {
            char c = string2.charAt(i);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, so it adds one byte only for
                // two-byte chars.
                total += 127 - c >>> 31;
                i++;
                continue;
            }
            int fullLength = string2.length();
            for (; i < fullLength; i++) {
                char c2 = string2.charAt(i);
                if (c2 < '\u0800') {
                    extra += 127 - c2 >>> 31;
                } else {
                    extra += 2;
                    if ('\ud800' <= c2 && c2 <= '\udfff') {
                        // A code point below 65536 at a surrogate position means the surrogate is
                        // not part of a valid pair.
                        if (Character.codePointAt(string2, i) < 65536) {
                            throw new IllegalArgumentException(MiscUtils.messageWithIndex(i,
                                    "Unpaired surrogate at index "));
                        }
                        i++;
                    }
                }
            }
            total += extra;
            break;
        }
        // An overflowed int total wraps below the char count. Adding 2^32 reports the real length
        // in the message.
        if (total < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
        }
        return total;
    }

    public void writeUInt32NoTag(int n) throws OutOfSpaceException {
        // Low seven bits go first, with the high bit marking that more bytes follow. For example,
        // 300 is written as AC 02. The unsigned shift means negative ints end after five bytes.
        for (; (n & ~0x7f) != 0; n >>>= 7) {
            this.writeRawByte(n & 0x7f | 0x80);
        }
        this.writeRawByte(n);
    }

    @Override
    public void logEvent(String string2, Bundle bundle) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.value;
        if (receiver != null) {
            try {
                String breadcrumb = "$A$:" + ProtoWriter.buildEventJson(string2, bundle);
                BreadcrumbLogger logger = receiver.logger;
                long elapsed = System.currentTimeMillis() - logger.startTime;
                ((BackgroundWorker) logger.worker.value).submit(new LogTask(logger, elapsed, breadcrumb, 0));
            } catch (JSONException jSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public void setUserId(String string2, boolean bl) {
        if (string2 == null) {
            return;
        }
        userId = string2;
        // Unless bl is true, only the static userId is set. A null id leaves the previous one in
        // place.
        if (!bl) {
            return;
        }
        GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineLauncher.launch(scope, DispatcherKeys.instance, null, new UserIdTask(string2, this, null), 2);
    }

    public NodeInfo getItemAt(int n) {
        return null;
    }

    /**
     * Throws before writing when the buffer is full, so position never passes limit.
     */
    public void writeRawByte(int n) throws OutOfSpaceException {
        byte by = (byte) n;
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        if (!byteBuffer.hasRemaining()) {
            throw new OutOfSpaceException(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(by);
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        TypedHolder listener = ((ActionMenuView) this.value).MTVxIcvt7ogxXfomo;
        if (listener != null) {
            ((Toolbar) listener.value).e1ltWuuKwXdRN3ZE1B.JpjJhuZFJmgb3eC1X1NuzlAOtua();
        }
        return false;
    }

    public void writeBoolField(int n, boolean bl) throws OutOfSpaceException {
        this.writeUInt32NoTag(n << 3);
        this.writeRawByte(bl ? 1 : 0);
    }

    public boolean onTransact(int n, int n2, Bundle bundle) {
        return false;
    }

    public StateValue createFuture() {
        LoaderStatus loaderStatus = LoaderStatus.getInstance();
        StateValue state;
        if (loaderStatus.getLoadState() == 1) {
            state = new ImmutableFlag(true);
        } else {
            MutableStateValue mutableState = StateFactory.mutableStateOf(Boolean.FALSE, EqualityPolicies.DEFAULT);
            loaderStatus.addLoadCallback(new LoadCallback(mutableState, this));
            state = mutableState;
        }
        return state;
    }

    @Override
    public void updateFingerprintIcon(Object object) {
        Integer state = (Integer) object;
        FingerprintDialogFragment fragment = (FingerprintDialogFragment) this.value;
        Handler handler = fragment.handler;
        ResetDialogTask resetTask = fragment.resetDialogRunnable;
        // The pending reset is removed first and reposted below, so at most one reset runs, two
        // seconds after the latest update.
        handler.removeCallbacks(resetTask);
        int newState = state;
        if (fragment.fingerprintIcon != null && Build.VERSION.SDK_INT >= 23) {
            int previousState = fragment.viewModel.previousState;
            Context context = fragment.getHostContext();
            Drawable drawable = null;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                // A new drawable is chosen only for the transitions 0 to 1, 1 to 2, 2 to 1 and 1
                // to 3. Any other transition leaves the icon and previousState unchanged.
                if (previousState != 0 || newState != 1) {
                    if (previousState == 1 && newState == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error;
                        drawable = context.getDrawable(iconRes);
                    } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                        drawable = context.getDrawable(iconRes);
                    }
                } else {
                    drawable = context.getDrawable(iconRes);
                }
            }
            if (drawable != null) {
                fragment.fingerprintIcon.setImageDrawable(drawable);
                // Only the 1 to 2 and 2 to 1 transitions are animated.
                if ((previousState != 0 || newState != 1)
                        && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                    AnimationHelper.startAnimation(drawable);
                }
                fragment.viewModel.previousState = newState;
            }
        }
        int colorState = state;
        TextView errorView = fragment.errorView;
        if (errorView != null) {
            errorView.setTextColor(colorState == 2 ? fragment.errorTextColor : fragment.normalTextColor);
        }
        fragment.handler.postDelayed(resetTask, 2000L);
    }

    public void writeMessageField(int n, ProtoMessage message) throws OutOfSpaceException {
        this.writeUInt32NoTag(n << 3 | 2);
        // A negative cachedSize means the size was never computed. The prefix must equal the bytes
        // that writeTo produces.
        if (message.cachedSize < 0) {
            message.cachedSize = message.computeSerializedSize();
        }
        this.writeUInt32NoTag(message.cachedSize);
        message.writeTo(this);
    }

    @Override
    public Object evaluate(AnimationScope scope, Float f, Float f2, FrameCallback frameCallback,
            SuspendHandle suspendHandle) {
        Object result = MotionRunner.animate(scope, f.floatValue(),
                MotionStates.create(0.0F, f2.floatValue(), 28), (MotionSpec) this.value, frameCallback,
                suspendHandle);
        return result;
    }

    public void writeInt32Field(int n, int n2) throws OutOfSpaceException {
        this.writeUInt32NoTag(n << 3);
        if (n2 >= 0) {
            this.writeUInt32NoTag(n2);
        } else {
            // A negative int is sign-extended to 64 bits and always takes ten bytes, which matches
            // computeInt32Size.
            this.writeVarint64(n2);
        }
    }

    public void requestAppQualitySession(SessionEvent sessionEvent) {
        EventTransportFactory transportFactory = (EventTransportFactory) ((LazyProvider) this.value).get();
        EventEncoding encoding = new EventEncoding("json");
        TypedTransformer transformer = new TypedTransformer(10, this);
        ((EventTransportFactoryImpl) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT), new NoOpCallback());
    }

    public void registerEventListener(OnEventListener listener) {
        MeasurementSdk sdk = (MeasurementSdk) this.value;
        ArrayList listeners = sdk.listeners;
        EventListenerStub stub;
        // The duplicate check and the add happen under the list lock. Remote registration happens
        // outside the lock.
        synchronized (listeners) {
            for (int i = 0; i < sdk.listeners.size(); i++) {
                if (listener.equals(((Pair) sdk.listeners.get(i)).first)) {
                    Log.w(sdk.tag, "OnEventListener already registered.");
                    return;
                }
            }
            stub = new EventListenerStub(listener);
            sdk.listeners.add(new Pair(listener, stub));
        }
        if (sdk.service != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                sdk.service.registerOnMeasurementEventListener(stub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.tag,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no service or the direct call failed, and the registration is then
        // retried on the worker.
        sdk.runOnWorker(new SdkTask(sdk, stub, 2));
    }

    @Override
    public ImageResult createResponse(ImageRequest imageRequest) {
        return null;
    }

    public void writeVarint64(long l) throws OutOfSpaceException {
        // The unsigned shift lets negative longs finish after ten bytes instead of looping
        // forever.
        for (; (~0x7fL & l) != 0L; l >>>= 7) {
            this.writeRawByte((int) l & 0x7f | 0x80);
        }
        this.writeRawByte((int) l);
    }

    @Override
    public void onMeasurementEvent(Bundle bundle) {
        AnalyticsConnector connector = (AnalyticsConnector) this.value;
        Objects.requireNonNull(connector);
        if (!AnalyticsFilters.blockedOrigins.contains("clx")) {
            boolean blockedEvent = AnalyticsFilters.blockedEvents.contains("_ae");
            boolean shouldLog = false;
            if (!blockedEvent) {
                // logged only when none of the listed parameters is present
                ParamList params = AnalyticsFilters.blockedParams;
                int size = params.size();
                int i = 0;
                Object param;
                // The event is logged only after every blocked parameter has been checked as
                // absent. An empty list always logs.
                do {
                    if (i >= size) {
                        shouldLog = true;
                        break;
                    }
                    param = params.get(i);
                    i++;
                } while (!bundle.containsKey((String) param));
            }
            if (shouldLog) {
                bundle.putLong("_r", 1L);
                MeasurementSdk sdk = (MeasurementSdk) connector.measurement.value;
                sdk.runOnWorker(new LogEventTask(sdk, "clx", "_ae", bundle, 1));
            }
        }
    }

    public void writeStringField(int n, String string2) {
        // checked exceptions are rethrown unchanged without being declared
        try {
            this.writeUInt32NoTag(n << 3 | 2);
            ByteBuffer byteBuffer = (ByteBuffer) this.value;
            try {
                int lengthSize = computeUInt32SizeNoTag(string2.length());
                // Each char encodes to at most three bytes, so if the char count and three times
                // the char count need prefixes of the same size, the real byte count needs that
                // size too. For example, a 10-char string always gets a one-byte prefix.
                if (lengthSize == computeUInt32SizeNoTag(string2.length() * 3)) {
                    // the length prefix size is known up front, so encode in place and fill it in afterwards
                    int start = byteBuffer.position();
                    // This reserves room for the prefix before encoding into the space after it.
                    if (byteBuffer.remaining() < lengthSize) {
                        throw new OutOfSpaceException(start + lengthSize, byteBuffer.limit());
                    }
                    ((Buffer) byteBuffer).position(start + lengthSize);
                    encodeUtf8Buffer(string2, byteBuffer);
                    int end = byteBuffer.position();
                    ((Buffer) byteBuffer).position(start);
                    this.writeUInt32NoTag(end - start - lengthSize);
                    ((Buffer) byteBuffer).position(end);
                } else {
                    // Otherwise the exact length is computed first, costing a second pass over the
                    // string.
                    this.writeUInt32NoTag(encodedUtf8Length(string2));
                    encodeUtf8Buffer(string2, byteBuffer);
                }
                return;
            } catch (BufferOverflowException bufferOverflowException) {
                OutOfSpaceException outOfSpaceException = new OutOfSpaceException(byteBuffer.position(),
                        byteBuffer.limit());
                outOfSpaceException.initCause(bufferOverflowException);
                throw outOfSpaceException;
            }
        } catch (Throwable throwable) {
            // This rethrows any throwable unchanged, including checked OutOfSpaceException,
            // without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        // Repeated identical insets skip the redraw flag and the layout request.
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets;
            int insetTop = insets.getSystemWindowInsetTop();
            int i = 0;
            boolean drawStatusBarBackground = insetTop > 0;
            layout.mDrawStatusBarBackground = drawStatusBarBackground;
            layout.setWillNotDraw(!drawStatusBarBackground && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewTags = ViewCompatHelper.viewTags;
                    if (child.getFitsSystemWindows()
                            && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public void setOnMenuItemClickListener(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.value).u4qDeOyD0g;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    public void onSessionEvent(int n, NodeInfo nodeInfo, String string2, Bundle bundle) {
    }

    public DescriptorFactory getDescriptorFactory() {
        return (DescriptorFactory) this.value;
    }

    @Override
    public void onResultWithBitmap(ImageRequest imageRequest, Bitmap bitmap, Map map) {
        int size = BitmapUtils.getAllocationSize(bitmap);
        ((ImageCache) this.value).put(imageRequest, bitmap, map, size);
    }

    @Override
    public void onLevelChanged(int n) {
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    public NodeInfo getEntryAt(int n) {
        return null;
    }

    @Override
    public PendingTask convert(Object object) {
        PendingTask task;
        if (object == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = TaskUtils.forResult(null);
        } else {
            CrashReportingCore core = (CrashReportingCore) this.value;
            PendingTask submitTask = CrashController.submitReports(core.controller);
            CrashController controller = core.controller;
            // The result completes only after both the report submission and the send have
            // completed.
            task = TaskUtils.whenAll((List) Arrays.asList(new PendingTask[]{submitTask,
                    controller.reportSender.sendReports(null, (BackgroundWorker) controller.worker.value)}));
        }
        return task;
    }

    @Override
    public void setFlags(int n) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, n);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public ContentDescriptor build() {
        return new ContentDescriptor(new PlatformContentDescriptor(ContentInfoHelper.build((ContentInfo.Builder) this.value)));
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    public OpenResult openSealedMessage(byte[] body, byte[] sealed) {
        Objects.requireNonNull(sealed);
        try {
            if (false) {
                throw (SealException) null;
            }
            SealedMessage message = SealParams.DEFAULT.parser.parse(sealed);
            SealParams params = message.params;
            Objects.requireNonNull(params);
            int keySize = params.keySize;
            KeyBuffer keyBuffer = new KeyBuffer(keySize);
            int version = message.version;
            byte[] nonce = message.nonce;
            byte[] payload = message.payload;
            Objects.requireNonNull(params);
            SecureRandom secureRandom = new SecureRandom();
            MessageOpener opener = new MessageOpener(params, secureRandom, keyBuffer);
            Objects.requireNonNull(nonce);
            Objects.requireNonNull(body);
            SealedMessage opened = opener.open(version, nonce, body);
            Digest digest = Digest.of(opened.payload);
            Objects.requireNonNull(payload);
            // The result reports success once opening succeeds, and whether the digest matches the
            // payload is reported separately. A SealException yields a failed result carrying its
            // message.
            boolean matches = digest.matches(payload);
            return new OpenResult(opened, true, matches, null);
        } catch (SealException sealException) {
            String message = sealException.getMessage();
            return new OpenResult(null, false, false, message);
        }
    }

    @Override
    public void onResult(BreadcrumbReceiver receiver) {
        this.value = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
