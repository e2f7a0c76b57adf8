/*
 * An immutable label with an enabled flag and a type tag; the tag chooses how toString renders the
 * value.
 */
package com.android.launcher3;

public final class TaggedValue2 {
    public final boolean enabled;
    public final String label;
    public final int type;

    public TaggedValue2(String label, boolean enabled) {
        // The two-argument constructor sets type 1, which falls through to the default Object
        // toString.
        this.type = 1;
        this.enabled = enabled;
        this.label = label;
    }

    public TaggedValue2(String label, boolean enabled, int type) {
        this.type = type;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        String res;
        switch (type) {
            case 0:
                // Type 0 prints the label in braces followed by the flag, so label "a" with
                // enabled true gives {a}true, and a null label prints as null.
                int length = String.valueOf(this.label).length();
                String label = this.label;

                // The extra 7 characters of capacity cover the two braces plus the five characters
                // of "false".
                StringBuilder sb = new StringBuilder(length + 7);
                sb.append("{");
                sb.append(label);
                sb.append("}");
                sb.append(enabled);

                res = sb.toString();
                break;
            default:
                res = super.toString();
                break;
        }
        return res;
    }

}
