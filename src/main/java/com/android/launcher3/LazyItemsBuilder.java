/*
 * Fills a lazy column from a list of settings entries, one pass per call. A group entry adds a
 * header item, one item per preference in the group, and a footer; a lone preference adds one
 * item; a layout-spec entry adds a spacer. The entry list, launch handler and title arrive as
 * untyped fields and are cast on use, so the constructor must get objects of those types.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemsBuilder implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyItemsBuilder(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 3 (a settings page's entries); the other kinds stand in LazyItemsBuilderKinds (left out).
                androidx.compose.foundation.lazy.LazyListScope LazyColumn3 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // Throws at once if the receiving scope is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn3, "$this$LazyColumn");
                List info = (List) this.first;
                for (Object listEntry : info) {
                    boolean z = listEntry instanceof ItemGroupInfo;
                    // These casts sit inside the loop, so with an empty list nothing is cast and
                    // the column gets no items.
                    String title = (String) this.third;
                    ContextCaptureKey launchHandler = (ContextCaptureKey) this.second;
                    if (z) {
                        androidx.compose.runtime.internal.ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(910739320, true, new EntryComposable(3, (ItemGroupInfo) listEntry));
                        List list$delegate2 = ((ItemGroupInfo) listEntry).preferenceItems;
                        LazyItems.item(LazyColumn3, null, null, content2);
                        // The row count comes from the group's list size: a group with 3
                        // preferences adds 3 rows, which makes 5 items in all with the header and
                        // footer.
                        LazyColumn3.items(list$delegate2.size(), null, new ListItemLambda(5, list$delegate2), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(list$delegate2, launchHandler, title, 3)));
                        // The footer is added even when the group has no preferences.
                        LazyItems.item(LazyColumn3, null, null, PreferenceListComposables.groupFooter);
                    } else if (listEntry instanceof BasePreferenceItem) {
                        LazyItems.item(LazyColumn3, null, null, ComposableLambdaKt.composableLambdaInstance(914449761, true, new ThemeBackupComposable(2, (BasePreferenceItem) listEntry, launchHandler, title, false)));
                    } else if (listEntry instanceof LayoutSpecImpl) {
                        LazyItems.item(LazyColumn3, null, null, PreferenceListComposables.spaceItem);
                    } else {
                        // Any entry type not matched above stops the build with an exception
                        // instead of being skipped (the ComposableItem, LaunchableItem and LaunchableViewHolder
                        // branches stand in LazyItemsBuilderKinds: nothing creates those entries).
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
    }
}
