package com.android.launcher3;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Left out (not compiled): the kinds of ObjectWrapper2 (R8 had merged them there) that are library copies,
 * moved here verbatim so that its kind 3, the drag driver (Launcher3's DragDriver), builds. Kind 0 is
 * protobuf's UnsafeUtil$MemoryAccessor (the abstract accessors; its subclasses UnsafeMemoryAccessor2/3 are
 * left out), kind 1 Lottie's BaseAnimatableValue (asList, isEmptyOrSingleTrue, toString), kind 5 Compose's
 * TransitionState (the int constructor's ValueFactory, setItemController), kind 6 play-services-measurement's
 * component base (the FieldHolder constructor and getters; InitializableResource, left out). The int
 * constructor's default, the tab fades and the step interpolators build on KeyedMapWrapper, FadeObjectWrapper
 * and InterpolatorObjectWrapper. Nothing built creates any of these kinds.
 */
abstract class ObjectWrapper2LeftOut implements FieldAccessor, ContextProvider {

    public final Object delegate;
    public final int type;

    /**
     * Only type 5 gets the ValueFactory value; every other type starts with an empty
     * insertion-ordered map.
     */
    public ObjectWrapper2LeftOut(int i) {
        this.type = i;
        switch(i) {
            case 5:
                this.delegate = ValueFactory.create(Boolean.FALSE, TaggedDispatcher.modeEighteen);
                return;
            default:
                this.delegate = new LinkedHashMap();
                return;
        }
    }

    public ObjectWrapper2LeftOut(FieldHolder fieldHolder) {
        this.type = 6;
        ArgumentChecks.checkNotNull(fieldHolder);
        this.delegate = fieldHolder;
    }


    public abstract void clear(Object obj);

    public abstract void flush();

    public abstract float getFloat(long j, Object obj);

    public abstract float getFloatAt(int i);

    public abstract Object getObject();

    public abstract Object getRawValue();

    public abstract double getDouble(long j, Object obj);

    public abstract boolean getBoolean(long j, Object obj);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public void resetStream() {
        // The FieldHolder accessors below assume delegate is a FieldHolder and throw
        // ClassCastException for any other type.
        Cursor2 cursor2 = ((FieldHolder) this.delegate).cursor;
        FieldHolder.ensureInitialized(cursor2);
        cursor2.resetStream();
    }

    @Override
    public Binder2 getBinder() {
        Binder2 binder2 = ((FieldHolder) this.delegate).binder;
        FieldHolder.ensureInitialized(binder2);
        return binder2;
    }

    @Override
    public Cursor2 getCursor() {
        Cursor2 cursor2 = ((FieldHolder) this.delegate).cursor;
        FieldHolder.ensureInitialized(cursor2);
        return cursor2;
    }

    public Dispatcher getDispatcher() {
        return ((FieldHolder) this.delegate).dispatcher;
    }

    public DataSource getDataSource() {
        DataSource dataSource = ((FieldHolder) this.delegate).dataSource;
        FieldHolder.ensureAvailable(dataSource);
        return dataSource;
    }

    @Override
    public Context getContext() {
        return ((FieldHolder) this.delegate).context;
    }

    @Override
    public Reader getReader() {
        return ((FieldHolder) this.delegate).reader;
    }

    @Override
    public ViewHandle getViewHandle() {
        return ((FieldHolder) this.delegate).viewHandle;
    }

    @Override
    public boolean isEmptyOrSingleTrue() {
        List list = (List) this.delegate;
        // True for an empty list or for a single segment that is closed; any other list yields
        // false.
        if (!list.isEmpty() && (list.size() != 1 || !((PathSegmentBase) list.get(0)).isClosed())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only type 1 prints its values, and prints nothing when the list is empty.
        switch (this.type) {
            case 1:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.delegate;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public List asList() {
        return (List) this.delegate;
    }

    public Stream2 getStream() {
        Stream2 stream2 = ((FieldHolder) this.delegate).stream;
        FieldHolder.ensureAvailable(stream2);
        return stream2;
    }

    public abstract void setItemController(ItemController itemController);
}
