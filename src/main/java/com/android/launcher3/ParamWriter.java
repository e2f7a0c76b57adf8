/*
 * Writes one named request parameter into a ParamSink. kind decides whether the value goes in as a
 * query value, a path value or a header, and the encoded flag is passed along with it. The
 * constructor rejects a null name and stores LauncherHelper.INSTANCE in converter. writeTo turns
 * the value into text with toString and drops a null value silently.
 */
package com.android.launcher3;

import java.util.Objects;

public final class ParamWriter extends CheckboxEmitter {
    public final boolean encoded;
    public final LauncherHelper converter;
    public final String name;
    public final int kind;

    /**
     * Each kind stores the same fields in the same way; kind itself is kept so writeTo can choose
     * the target. A null name throws NullPointerException with the message name == null.
     */
    public ParamWriter(String s, boolean z, int i) {
        this.kind = i;
        switch (i){
            case 1:
                LauncherHelper launcherHelper1 = LauncherHelper.INSTANCE;
                Objects.requireNonNull(s, "name == null");
                this.name = s;
                this.converter = launcherHelper1;
                this.encoded = z;
                break;
            case 2:
                LauncherHelper launcherHelper2 = LauncherHelper.INSTANCE;
                Objects.requireNonNull(s, "name == null");
                this.name = s;
                this.converter = launcherHelper2;
                this.encoded = z;
                break;
            default:
                LauncherHelper launcherHelper3 = LauncherHelper.INSTANCE;
                Objects.requireNonNull(s, "name == null");
                this.name = s;
                this.converter = launcherHelper3;
                this.encoded = z;
                break;
        }
    }

    @Override
    public final void writeTo(ParamSink paramSink, Object obj) {
        // kind 0 writes a query value, kind 1 a path value, any other kind a header
        switch (this.kind){
            case 0:
                // A null value adds nothing and raises no error, so an absent value is simply left
                // out.
                if (obj != null) {
                    String str = obj.toString();
                    // Also drops a value whose toString returns null.
                    if (str != null) {
                        // Example: name q, value 42 and encoded false add the query q with text
                        // 42.
                        paramSink.addQuery(this.name, str, this.encoded);
                        return;
                    }
                    return;
                }
                return;

            case 1:
                if (obj != null) {
                    String str = obj.toString();
                    if (str != null) {
                        // The path value is passed as text with the same encoded flag.
                        paramSink.addPath(this.name, str, this.encoded);
                        return;
                    }
                    return;
                }
                return;

            default:
                if (obj != null) {
                    String str = obj.toString();
                    if (str != null) {
                        paramSink.addHeader(this.name, str, this.encoded);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
