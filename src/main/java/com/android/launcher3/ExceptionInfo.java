/*
 * Value record for one exception: its type, an optional reason, its stack frames, an optional
 * nested cause and an overflow count. It provides field-by-field equals and hashCode and a
 * readable toString. When causedBy is itself an ExceptionInfo, equals, hashCode and toString
 * continue down the cause chain.
 */
package com.android.launcher3;

import java.util.List;

public final class ExceptionInfo extends ExceptionData {
    public final String type;

    public final String reason;

    public final List frames;

    public final ExceptionData causedBy;

    /**
     * Compared and hashed like the other fields, so two records that differ only here are unequal.
     */
    public final int overflowCount;

    public ExceptionInfo(String type, String reason, List frames, ExceptionData causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ExceptionData) {
            ExceptionInfo other = (ExceptionInfo) object;
            if (this.type.equals(other.type)) {
                String str = this.reason;
                // reason and causedBy may be null; two nulls match, but a null and a non-null do
                // not.
                if (str == null ? other.reason == null : str.equals(other.reason)) {
                    if (this.frames.equals(other.frames)) {
                        ExceptionData cause = this.causedBy;
                        if ((cause == null ? other.causedBy == null : cause.equals(other.causedBy))
                                && this.overflowCount == other.overflowCount) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Mixes the fields in declaration order: each step XORs in one field's hash, then
        // multiplies by 1000003, and a null reason or cause contributes 0. overflowCount is XORed
        // in last with no multiply, and swapping the values of two fields changes the result.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        String reasonText = this.reason;
        int i3 = 0;
        if (reasonText == null) {
            i = 0;
        } else {
            i = reasonText.hashCode();
        }
        hashCode = (((hashCode ^ i) * 1000003) ^ this.frames.hashCode()) * 1000003;
        ExceptionData cause = this.causedBy;
        if (cause != null) {
            i3 = cause.hashCode();
        }
        return ((hashCode ^ i3) * 1000003) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        stringBuilder.append("Exception{type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(", frames=");
        stringBuilder.append(this.frames);
        stringBuilder.append(", causedBy=");
        stringBuilder.append(this.causedBy);
        stringBuilder.append(", overflowCount=");
        stringBuilder.append(this.overflowCount);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
