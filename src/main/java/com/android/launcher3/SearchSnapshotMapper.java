package com.android.launcher3;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Pairs a preference group's title with each of its items for the settings search (it was the
 * default kind, 8, of LauncherActionLambda); SearchResultMapper unpacks the pair.
 */
public final class SearchSnapshotMapper implements Function1 {
    public final Object group;

    public SearchSnapshotMapper(Object group) {
        this.group = group;
    }

    @Override
    public final Object invoke(Object o) {
        // Pairs the captured setting's title with the item; SearchResultMapper unpacks
        // this pair.
        BasePreferenceItem item = (BasePreferenceItem) o;
        String title = ((ItemGroupInfo) this.group).title;
        return new Pair(title, item);
    }
}
