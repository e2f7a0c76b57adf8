/*
 * Exposes the uri, info and meta of a wrapped SourceRecord and passes that record's parent up to
 * ObjectWrapper2. Each getter runs its value through SourceRecord.ensureValid before returning it.
 */
package com.android.launcher3;

public abstract class ItemHolder extends ObjectWrapper2 {
    public final SourceRecord holder;

    public ItemHolder(SourceRecord holder) {
        super(holder.parent);
        this.holder = holder;
    }

    public final SourceUri getSourceUri() {
        SourceUri uri = this.holder.uri;
        SourceRecord.ensureValid(uri);
        return uri;
    }

    public final SourceInfo getSourceInfo() {
        SourceInfo info = this.holder.info;
        SourceRecord.ensureValid(info);
        return info;
    }

    public final SourceMeta getSourceMeta() {
        SourceMeta meta = this.holder.meta;
        SourceRecord.ensureValid(meta);
        return meta;
    }
}
