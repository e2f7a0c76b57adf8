/*
 * Immutable record pairing a UUID id with a LoadResult and a tag set.
 */
package com.android.launcher3;

import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class WorkRequestSpec {
    public final UUID id;
    public final LoadResult workSpec;
    public final Set tags;

    public WorkRequestSpec(UUID id, LoadResult workSpec, Set tags) {
        // The Intrinsics checks reject null for all three arguments. The tags set is stored by
        // reference, so later changes to it show through.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
