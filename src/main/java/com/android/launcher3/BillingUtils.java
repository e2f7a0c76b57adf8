/*
 * Builds logging payload messages through their builders and returns null, after logging the
 * exception, when any step fails. Each setter call is preceded by ensureMutable on the same
 * builder, and build() then yields the finished message.
 */
package com.android.launcher3;

public abstract class BillingUtils {
    /**
     * True when both are the same reference, including both null; otherwise defers to
     * first.equals, so a null first with a non-null second gives false.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static ItemMessage newLogPayload(int version) {
        try {
            MessageBuilder builder = ItemMessage.getDefaultBuilder();
            builder.ensureMutable();
            ItemMessage.setCode((ItemMessage) builder.instance, version);
            return (ItemMessage) builder.build();
        } catch (Exception e) {
            Logger2.log("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Puts info's type, info's name and segment into a LogDetails, as flags, label and offset,
     * then nests it as the body of a ProtoPayload2 whose segment is subId. A null info throws
     * inside the try and yields null.
     */
    public static ProtoPayload2 createLogEvent(int segment, int subId, LogContext info) {
        try {
            MessageBuilder event = ProtoPayload2.newBuilder();
            MessageBuilder msg = LogDetails.newBuilder();
            int type = info.type;
            msg.ensureMutable();
            LogDetails.setFlags((LogDetails) msg.instance, type);
            String name = info.name;
            msg.ensureMutable();
            LogDetails.setLabel((LogDetails) msg.instance, name);
            msg.ensureMutable();
            LogDetails.setOffset((LogDetails) msg.instance, segment);
            event.ensureMutable();
            ProtoPayload2.setBody((ProtoPayload2) event.instance, (LogDetails) msg.build());
            event.ensureMutable();
            ProtoPayload2.setSegment((ProtoPayload2) event.instance, subId);
            return (ProtoPayload2) event.build();
        } catch (Exception e) {
            Logger2.log("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
