/*
 * Single-argument callback whose behavior is picked by id: id 0 sets a boolean result on a
 * FloatReceiver, and any other id writes entries into a ValueSink. The captured object must match:
 * a Function0 yielding Boolean for id 0, a SlideController otherwise.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreferenceLambda extends Lambda implements Function1 {
    public final boolean flag;
    public final int id;
    public final Object captured;

    public PreferenceLambda(int id, Object captured, boolean flag) {
        super(1);
        this.id = id;
        this.flag = flag;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result;
        switch (this.id) {
            case 0:
                FloatReceiver receiver = (FloatReceiver) arg;
                // True only when flag is false and the captured supplier returns true; when flag
                // is true the supplier is not called at all, because && short-circuits.
                boolean value = !this.flag && ((Boolean) ((Function0) this.captured).invoke()).booleanValue();
                receiver.setResult(value);
                result = Unit.INSTANCE;
                break;
            default:
                ValueSink dispatcher = (ValueSink) arg;
                // ENTRIES is written only when flag is false, whereas the WRAPPER slot below is
                // set on every call.
                if (!this.flag) {
                    Tag[] entryTags = Tags.ALL;
                    dispatcher.put(ValueKeys.ENTRIES, Unit.INSTANCE);
                }

                ValueUpdateAction updateAction = new ValueUpdateAction((SlideController) this.captured, 1);
                Tag[] wrapperTags = Tags.ALL;
                dispatcher.put(ValueSlots.WRAPPER, new ValueWrapper(null, updateAction));
                result = Unit.INSTANCE;
        }

        return result;
    }
}
