/*
 * Protobuf-style message holding eight ints and two strings, written and sized field by field.
 * Both writeTo and getSerializedSize skip any field that holds its default (0, empty, or 1 for
 * priority and weight), so a freshly constructed instance writes nothing. The two methods must
 * keep the same field list and numbers for the computed size to match the written bytes.
 */
package com.android.launcher3;

public final class ReleaseInfo extends MessageBase {
    public static volatile ReleaseInfo[] defaultInstances;

    public String label;

    public int major;

    public int minor;

    public int patch;

    public int build;

    public int revision;

    public int channel;

    public String tag;

    /**
     * Defaults to 1 rather than 0, so only values other than 1 are written; weight follows the
     * same rule.
     */
    public int priority;

    public int weight;

    public int extraFlags;

    /**
     * Sets the defaults that writeTo and getSerializedSize test against. label and tag start empty
     * and must stay non-null, since both methods call equals on them.
     */
    public ReleaseInfo() {
        major = 0;
        minor = 0;
        patch = 0;
        build = 0;
        revision = 0;
        channel = 0;
        label = "";
        tag = "";
        priority = 1;
        weight = 1;
        extraFlags = 0;
        memoizedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter output) throws IOFailure {
        if (this.major != 0) {
            output.writeInt32Field(1, this.major);
        }
        if (this.minor != 0) {
            output.writeInt32Field(2, this.minor);
        }
        if (this.patch != 0) {
            output.writeInt32Field(3, this.patch);
        }
        if (this.build != 0) {
            output.writeInt32Field(4, this.build);
        }
        if (this.revision != 0) {
            output.writeInt32Field(5, this.revision);
        }
        if (this.channel != 0) {
            output.writeInt32Field(6, this.channel);
        }
        if (!this.label.equals("")) {
            output.writeStringField(7, this.label);
        }
        if (!this.tag.equals("")) {
            output.writeStringField(8, this.tag);
        }
        // Field number 9 is not used; priority, weight and extraFlags take numbers 10 to 12.
        if (this.priority != 1) {
            output.writeInt32Field(10, this.priority);
        }
        if (this.weight != 1) {
            output.writeInt32Field(11, this.weight);
        }
        if (this.extraFlags != 0) {
            output.writeInt32Field(12, this.extraFlags);
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;

        // For example, major 3 with everything else at its default counts only field 1; setting
        // priority to 2 then adds field 10's size.
        if (this.major != 0) {
            size = ProtoWriter.computeInt32Size(1, this.major);
        } else {
            size = 0;
        }
        if (this.minor != 0) {
            size += ProtoWriter.computeInt32Size(2, this.minor);
        }
        if (this.patch != 0) {
            size += ProtoWriter.computeInt32Size(3, this.patch);
        }
        if (this.build != 0) {
            size += ProtoWriter.computeInt32Size(4, this.build);
        }
        if (this.revision != 0) {
            size += ProtoWriter.computeInt32Size(5, this.revision);
        }
        if (this.channel != 0) {
            size += ProtoWriter.computeInt32Size(6, this.channel);
        }
        if (!this.label.equals("")) {
            size += ProtoWriter.computeStringSize(7, this.label);
        }
        if (!this.tag.equals("")) {
            size += ProtoWriter.computeStringSize(8, this.tag);
        }
        if (this.priority != 1) {
            size += ProtoWriter.computeInt32Size(10, this.priority);
        }
        if (this.weight != 1) {
            size += ProtoWriter.computeInt32Size(11, this.weight);
        }
        if (this.extraFlags != 0) {
            // Returning early here gives the same total as adding to size and falling through.
            return size + ProtoWriter.computeInt32Size(12, this.extraFlags);
        }
        return size;
    }
}
