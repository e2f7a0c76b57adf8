/*
 * One class plays several unrelated roles, chosen by the int type set in each constructor, with
 * the untyped delegate holding the object that role works on. Type 13 wraps a ProtoOutput for the
 * field writers, type 3 a SpringFloatSpec, type 4 a ScriptContext, type 9 an AwaitableTask, and
 * other types a CountDownLatch or an owner given by the caller. Each method casts delegate to the
 * class its role needs, so calling it on an instance built for another role fails with a
 * ClassCastException. The rest forward progress, release latches, finish billing results, send
 * binder transactions and pick component providers.
 */
package com.android.launcher3;

import android.app.Service;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.billingclient.api.ProxyBillingActivity;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ProtoDelegate implements Writable, SpecProvider, BaseRemoteProxy, ChangeListener, ResultHandler, SuccessListener, ErrorListener, RemoteCall, CompletionHandler, ComponentProvider {

    public void writeMessageField(int fieldNumber, ByteData value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeBytes(fieldNumber, value);
    }

    /**
     * The value comes before the field number here, matching the order ProtoOutput.writeFixed64
     * takes.
     */
    public void writeFixed64Field(long value, int fieldNumber) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeFixed64(value, fieldNumber);
    }

    /**
     * Signed and unsigned fixed64 share the same eight raw bytes, so this makes the same call as
     * writeFixed64Field.
     */
    public void writeSFixed64Field(long value, int fieldNumber) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeFixed64(value, fieldNumber);
    }

    /**
     * Bool goes out as a varint tag, wire type 0, and a bool varint is always one byte, so
     * writeByte writes 0 or 1; for field 2 the tag is (2 << 3) | 0 = 16.
     */
    public void writeBoolField(int fieldNumber, boolean value) {

        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint32((fieldNumber << 3) | 0);
        writer.writeByte((byte) (value ? 1 : 0));
    }

    public void writeStringOrBytesList(int fieldNumber, List list) {
        // A TypedList may mix String and ByteData elements, each written as its own repeated
        // entry; any other List must hold only Strings or the cast fails.
        if (list instanceof TypedList) {
            TypedList listt = (TypedList) list;
            ProtoOutput writer = (ProtoOutput) delegate;
            for (int i = 0; i < list.size(); i++) {
                Object value = listt.getAt(i);
                if (value instanceof String) writer.writeString(fieldNumber,(String) value);
                else writer.writeBytes(fieldNumber, (ByteData) value);
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                ProtoOutput writer = (ProtoOutput) delegate;
                writer.writeString(fieldNumber,(String) list.get(i));
            }
        }
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the size computed by the
     * same codec, then the body, so the prefix matches the bytes that follow; for field 1 the tag
     * is 10.
     */
    public void writeGroupField(int fieldNumber, Object value, ObjectCodec codec) {
        ProtoMessage message = (ProtoMessage) value;
        ProtoOutput writer = (ProtoOutput) delegate;
        // Length-delimited wire type
        writer.writeVarint32((fieldNumber << 3) | 2);
        writer.writeVarint32(message.getSerializedSize(codec));
        codec.writeTo((ProtoMessage)value, writer.wrapper);
    }

    public void writeFixed32Field(int fieldNumber, int value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeFixed32(fieldNumber, value);
    }

    public void writeSFixed32Field(int fieldNumber, int value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeFixed32(fieldNumber, value);
    }

    /**
     * The bare shift gives wire type 0, the varint type, before the value.
     */
    public void writeUInt32Field(int fieldNumber, int value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint32(fieldNumber << 3);
        writer.writeVarint32(value);
    }

    public void writeVarint64Field(long value, int fieldNumber) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint64(value, fieldNumber);
    }

    public void writeSInt64(long value, int fieldNumber) {
        // Precedence groups the argument as (value + value) ^ (value >> 63): doubling shifts left
        // and the arithmetic shift is all ones for negatives, so -1 maps to 1, 1 to 2 and -2 to 3.
        ProtoOutput writer = (ProtoOutput) delegate;
        // ZigZag encoding
        writer.writeVarint64(value + value ^ value >> 63, fieldNumber);
    }

    public void writeUInt64Field(long value, int fieldNumber) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint64(value, fieldNumber);
    }

    /**
     * The zigzag parameter holds the raw signed value and is encoded below as (zigzag + zigzag) ^
     * (zigzag >> 31); for -3 that is -6 ^ -1 = 5.
     */
    public void writeSInt32Field(int fieldNumber, int zigzag) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint32(fieldNumber << 3);
        // ZigZag encoding
        writer.writeVarint32(zigzag + zigzag ^ zigzag >> 31);
    }

    /**
     * Every element must already be ByteData; each becomes a separate bytes entry, and an empty
     * list writes nothing.
     */
    public void writeMessageList(int fieldNumber, List list) {
        for (int i = 0; i < list.size(); i++) {
            ByteData message = (ByteData) list.get(i);
            ProtoOutput writer = (ProtoOutput) delegate;
            writer.writeBytes(fieldNumber, message);
        }
    }

    public void writeInt32Field(int fieldNumber, int value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint32(fieldNumber << 3);
        // A negative int32 is written as its 64-bit sign-extended varint, so negatives take the
        // separate writeSignExtended path.
        if (value >= 0) {
            writer.writeVarint32(value);
        } else {
            writer.writeSignExtended(value);
        }
    }

    /**
     * Groups have no length prefix: a start tag (wire type 3), the body, then an end tag (wire
     * type 4) with the same field number, in exactly this order.
     */
    public void writeGroupList(int fieldNumber, Object list, ObjectCodec codec) {
        ProtoMessage message = (ProtoMessage) list;
        ProtoOutput writer = (ProtoOutput) delegate;
        // Start-group and end-group wire types
        writer.writeTag(fieldNumber,3);
        codec.writeTo(message, writer.wrapper);
        writer.writeTag(fieldNumber,4);
    }

    /**
     * Encodes exactly as writeInt32Field does.
     */
    public void writeInt32FieldAlt(int fieldNumber, int value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeVarint32(fieldNumber << 3);
        if (value >= 0) {
            writer.writeVarint32(value);
        } else {
            writer.writeSignExtended(value);
        }
    }

    /**
     * Raw bits keep the exact NaN pattern, written as a fixed64.
     */
    public void writeDoubleField(double value, int fieldNumber) {
        ProtoOutput writer = (ProtoOutput) delegate;
        writer.writeFixed64(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public void writeFloatField(int fieldNumber, float value) {
        ProtoOutput writer = (ProtoOutput) delegate;
        // floatToRawIntBits keeps the exact NaN bit pattern instead of a canonical NaN.
        writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * A collapsed range from computeSelection means no text is spanned, so the handle shows as a
     * cursor; any wider range shows selection handles.
     */
    public void bindSelection(RenderContext renderContext, long time, boolean direction, MultiModeAdapter adapter) {
        HandleMode mode =
                TextRanges.isCollapsed(StateOwner.computeSelection((StateOwner) delegate, renderContext, time, direction, false, adapter, false))
                        ? HandleMode.Cursor
                        : HandleMode.Selection;
        ((StateOwner) delegate).setHandleMode(mode);
    }

    public void clear() {}

    /**
     * Providers are scanned in array order and the first that reports the type wins; if none does
     * this throws, so callers can check hasProvider first.
     */
    @Override
    public MessageInfo getProvider(Class type) {
        for (ComponentProvider component : (ComponentProvider[]) delegate)
            if (component.hasProvider(type))
                return component.getProvider(type);

        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }

    @Override
    public boolean hasProvider(Class type) {
        // An empty provider array yields false.
        ComponentProvider[] components = (ComponentProvider[]) delegate;
        for (ComponentProvider component : components)
            if (component.hasProvider(type))
                return true;
        return false;
    }

    /**
     * The handler is wrapped in a ListenerAdapter and registered on the AwaitableTask to run on
     * the default executor.
     */
    public void addCompletionHandler(CompletionHandler provider) {

        ListenerAdapter key = new ListenerAdapter(14, provider);

        TaskExecutor mode = TaskExecutors.defaultExecutor;
        ((AwaitableTask) delegate).addListener(mode, key);
    }

    @Override
    public void onProgress(int i) {
        ((ProgressSink) delegate).onProgress(i);
    }

    @Override
    public void onFinish() {
        ((ProgressSink) delegate).onFinish();
    }

    /**
     * The value is ignored; any call releases one count of the latch, and onFailure does the same,
     * so success and failure both wake a waiter.
     */
    @Override
    public void accept(Object o) {
        ((CountDownLatch) delegate).countDown();
    }

    // Selects which of the merged roles this instance plays
    public final int type;
    /**
     * Must hold the class the type role casts to; the (int, boolean) constructor leaves it null.
     */
    public Object delegate;

    /**
     * get returns this one spec for every index.
     */
    public ProtoDelegate(float value, float lossless) {
        type = 3;
        delegate = new SpringFloatSpec(value, lossless, 0.01F);
    }

    /**
     * Without recycled values a type 3 ProtoDelegate stands as the specs; either way a
     * ScriptContext wraps them and the sumSizes and combine methods forward to it.
     */
    public ProtoDelegate(float value, float lossless, ValueRef recycled) {
        type = 4;
        Object specs;
        if (recycled != null)
            specs = new ThresholdSpecs(value, lossless, recycled);
        else specs = new ProtoDelegate(value, lossless);
        delegate = new ScriptContext(specs);
    }

    /**
     * Linking writer.wrapper back to this lets codecs writing nested messages receive this
     * instance as their writer.
     */
    public ProtoDelegate(ProtoOutput writer) {
        type = 13;
        Charset charset = ProtoInternal.defaultCharset;
        delegate = writer;
        writer.wrapper = this;
    }

    /**
     * The caller must pass an owner matching the casts of the chosen type.
     */
    public ProtoDelegate(int type, Object owner) {
        this.type = type;
        delegate = owner;
    }

    /**
     * Type 9 builds an AwaitableTask; any other type gets a CountDownLatch of count one, released
     * by a single accept, onFailure or type 8 run.
     */
    public ProtoDelegate(int type) {
        this.type = type;
        switch (type) {
            case 9 -> delegate = new AwaitableTask();
            default -> delegate = new CountDownLatch(1);
        }
    }

    public ProtoDelegate(int type, boolean e) {
        this.type = type;
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onActivityResult(Object o) {
        // The response code is read from the intent; the activity's result target, when set,
        // receives it with the extras (null when there is no intent), a result other than
        // RESULT_OK or a nonzero response code is logged, and the activity always finishes.
        IntentItem data = (IntentItem) o;
        ProxyBillingActivity proxy = (ProxyBillingActivity) delegate;
        final Intent intent = data.intent;
        final int responseCode = Logger2.resultFromIntent(intent, "ProxyBillingActivity").getResponseCode();
        if (proxy.QugQnilNAhk7UhGIEzS0HDI1 != null) {
            proxy.QugQnilNAhk7UhGIEzS0HDI1.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = data.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            Logger2.warn("ProxyBillingActivity",
                    "Alternative billing only dialog finished with resultCode " + resultCode
                            + " and billing's responseCode: " + responseCode);
        }
        proxy.finish();
    }

    @Override
    public void run() {
        switch (type) {
            // Type 8 releases the latch, type 12 sends a one-way binder call, and every other type
            // cancels the TaskSource's task.
            case 8 -> ((CountDownLatch) delegate).countDown();
            case 12 -> {
                RemoteService binder = (RemoteService) delegate;
                try {
                    BinderSessionRecord proxy = (CallbackProxy) binder;
                    Parcel data = proxy.obtainData();
                    try {
                        // Flag 1 makes the call one-way, so no reply parcel is passed; the data
                        // parcel is recycled even if transact throws, and a RemoteException is
                        // dropped.
                        proxy.remote.transact(2, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (RemoteException ignored) {
                }
            }
            default -> {
                TaskSource collector = (TaskSource) delegate;
                collector.task.cancel();
            }
        }
    }

    public DataSource createTaskResult() {
        // The delegate must be a Service; checkReady runs on the data source before it is
        // returned.
        DataSource result = FieldHolder.obtain((Service) delegate, null, null).dataSource;
        FieldHolder.checkReady(result);
        return result;
    }

    @Override
    public boolean isCompleted() {
        // Always false.
        return false;
    }

    @Override
    public long sumSizes(ValueRef arr1, ValueRef arr2, ValueRef arr3) {
        // These combine and size methods forward to the ScriptContext of a type 4 instance.
        return ((ScriptContext) delegate).sumSizes(arr1, arr2, arr3);
    }

    @Override
    public ValueRef combineValuesOptimized(long size, ValueRef from, ValueRef a, ValueRef b) {
        return ((ScriptContext) delegate).combineValuesOptimized(size, from, a, b);
    }

    @Override
    public ValueRef simpleCombine(ValueRef from, ValueRef a, ValueRef b) {
        return ((ScriptContext) delegate).simpleCombine(from, a, b);
    }

    @Override
    public ValueRef simpleCombineOptimized(long size, ValueRef from, ValueRef a, ValueRef b) {
        return ((ScriptContext) delegate).simpleCombineOptimized(size, from, a, b);
    }

    @Override
    public FloatSpec get(int index) {
        // Returns the same spring spec whatever the index.
        return (SpringFloatSpec) delegate;
    }

    @Override
    public void update(Object o, Object a) {
        try {
            ServiceClient action = (ServiceClient) o;
            TaskSource collector = (TaskSource) a;
            BinderSessionRecord binderSessionRecord = (ServiceProxy) action.getService();
            // The parcel carries the interface token, then a presence flag of 1 with the item
            // written after it, or 0 when delegate is null.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(binderSessionRecord.descriptor);
            int parcelFlag = ParcelHelper.flag;
            ListParcelItem listParcelItem = (ListParcelItem) delegate;
            if (listParcelItem == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                listParcelItem.writeToParcel(data, 0);
            }
            try {
                // Sent one-way with code 1, and the parcel is recycled in the finally block even
                // on failure.
                binderSessionRecord.remote.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            // Only reached after transact returns, so a failed call never sets a result.
            collector.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, is rethrown unchanged instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
