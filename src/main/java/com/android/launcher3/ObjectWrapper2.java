package com.android.launcher3;

import android.content.Context;
import android.view.DragEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The int type picks what delegate holds: type 6 holds a FieldHolder, type 1 is used with a List,
 * and the touch handlers expect a TouchController.
 */
public abstract class ObjectWrapper2 implements FieldAccessor, ContextProvider {

    public final Object delegate;
    public final int type;

    public ObjectWrapper2(int i, Object obj) {
        this.type = i;
        this.delegate = obj;
    }

    /**
     * Only type 5 gets the ValueFactory value; every other type starts with an empty
     * insertion-ordered map.
     */
    public ObjectWrapper2(int i) {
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

    public ObjectWrapper2(FieldHolder fieldHolder) {
        this.type = 6;
        ArgumentChecks.checkNotNull(fieldHolder);
        this.delegate = fieldHolder;
    }

    public static ObjectWrapper2 create(TouchController touchController, BindSession bindSession) {
        // The scaled listener is used only when the flag is on and the session has a target; its
        // scales start at zero.
        if (FeatureFlags.enabled && bindSession.target != null) {
            ScaledTouchListener scaledTouchListener = new ScaledTouchListener(3, touchController);
            scaledTouchListener.scaleX = 0.0f;
            scaledTouchListener.scaleY = 0.0f;
            return scaledTouchListener;
        }
        return new TouchListenerImpl(3, touchController);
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

    public boolean onTouchDown(MotionEvent motionEvent) {
        // MotionEvent actions: 1 is ACTION_UP and 3 is ACTION_CANCEL; every other action is
        // consumed without being forwarded.
        int action = motionEvent.getAction();
        TouchController touchController = (TouchController) this.delegate;
        if (action != 1) {
            if (action != 3) {
                return true;
            }
            touchController.cancel();
        } else {
            touchController.onUp(motionEvent.getX(), motionEvent.getY());
        }
        return true;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        TouchController touchController = (TouchController) this.delegate;
        // On ACTION_UP a final move is sent first so the controller sees the release position
        // before onUp.
        if (action == 1) {
            touchController.onMove(motionEvent.getX(), motionEvent.getY());
            touchController.onUp(motionEvent.getX(), motionEvent.getY());
        } else if (action == 2) {
            touchController.onMove(motionEvent.getX(), motionEvent.getY());
        } else if (action == 3) {
            touchController.cancel();
        }
        return true;
    }

    public abstract boolean onDragEvent(DragEvent dragEvent);

    public abstract void setItemController(ItemController itemController);
}
