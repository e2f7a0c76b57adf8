package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * LazyItemsBuilder's kinds 0, 1, 2 and the default, and kind 3's branches for ComposableItem, LaunchableItem and
 * LaunchableViewHolder entries, moved out verbatim (LazyItemsBuilder builds with kind 3, the settings page list that
 * BufferedSource.highlightedPreferenceList creates). Nothing that builds creates these kinds (kind 2's only creator is
 * SearchResultsGridContent, left out) or those entries, and the names they use stand nowhere. Stays on the left-out list.
 */
public final class LazyItemsBuilderKinds implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public LazyItemsBuilderKinds(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 3 fill a lazy list or grid and ignore nothing but the receiver; any other
        // index treats the argument as a Uri and may return without work.
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                final Map map = (Map) this.first;
                // Keys are copied to a list so the item count, key, type and content lambdas all
                // index the same fixed order.
                final List list = kotlin.collections.CollectionsKt.toList((Iterable) map.keySet());
                final FontSection fontSection = (FontSection) this.third;
                NoOpValueHandler noOpValueHandler = new NoOpValueHandler(2);
                LazyColumn.items(list.size(), new ListItemKey(noOpValueHandler, list), new ListItemLambda(0, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FontItemContent(list, map, fontSection, 0)));
                final Map map2 = (Map) this.second;
                // The divider is added only when both sections have entries, so an empty section
                // never leaves a stray separator.
                if (!map.isEmpty() && !map2.isEmpty()) {
                    LazyItems.item(LazyColumn, Boolean.TRUE, null, FontListComposables.sectionDivider);
                }
                final List list2 = kotlin.collections.CollectionsKt.toList((Iterable) map2.keySet());
                NoOpValueHandler noOpValueHandler2 = new NoOpValueHandler(3);
                // The second section is built with the first map, as in the original.
                LazyColumn.items(list2.size(), new ListItemKey(noOpValueHandler2, list2), new ListItemLambda(1, list2), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FontItemContent(list2, map, fontSection, 1)));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$LazyColumn");
                List fontSearchResults = (List) this.first;
                NoOpValueHandler noOpValueHandler3 = new NoOpValueHandler(11);
                kotlin.jvm.functions.Function1 selectFont = (kotlin.jvm.functions.Function1) this.second;
                LazyColumn2.items(fontSearchResults.size(), new ListItemKey(noOpValueHandler3, fontSearchResults), new ListItemLambda(2, fontSearchResults), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(fontSearchResults, selectFont, (kotlin.jvm.functions.Function0) this.third, 0)));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.grid.LazyGridScope LazyVerticalGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The list is read from its holder once here, so count and item lambdas see the
                // same snapshot for this build.
                List list$delegate = (List) ((androidx.compose.runtime.State) this.first).getValue();
                NoOpValueHandler keyLambda = new NoOpValueHandler(14);
                kotlin.jvm.functions.Function1 selectFont2 = (kotlin.jvm.functions.Function1) this.second;
                Function2 focusFont = (Function2) this.third;
                ItemContentLambda content = new ItemContentLambda(list$delegate, selectFont2, focusFont, 1);
                LazyVerticalGrid.items(list$delegate.size(), new ListItemKey(keyLambda, list$delegate), null, new ListItemLambda(4, list$delegate), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, content));
                return Unit.INSTANCE;
            default:
                Uri darkModeUri = (Uri) obj;
                // A null Uri leaves nothing to load, so the icon job is started only for a real
                // value.
                if (darkModeUri != null) {
                    ContextCaptureKey launchHandler2 = (ContextCaptureKey) this.third;
                    Context appContext = (Context) this.second;
                    IconLoadCallback iconLoadCallback = new IconLoadCallback(appContext, launchHandler2, 0);
                    IconSource iconSource = (IconSource) this.first;
                    // The context is checked before the coroutine launch so a null fails here
                    // rather than inside the job.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "context");
                    r9A7AZpbdy scope = tkniwCWgVBZten3S19zRdwQX.z9DnW73YSIkQ(iconSource);
                    VO8YCznDBtg10QfdqlhmP1i5AcAR dispatcher = XKQQjONLjPEh8.z9DnW73YSIkQ;
                    // The load runs in the scope tied to iconSource and reports through
                    // iconLoadCallback.
                    qE5FIwJmuU3a01i3.Eb3oboRk85PpL4W5wEEkdDygaM(scope, R9FC1ymIF320P.hbk0pJs5j7KpNHA0GbhTyT, null, new IconLoadLambda(iconSource, appContext, darkModeUri, iconLoadCallback, null), 2);
                }
                return Unit.INSTANCE;
        }
    }

    /** Kind 3's branches that followed the LayoutSpecImpl branch (the last one's else threw NoWhenBranchMatchedException). */
    static void kind3Entries(androidx.compose.foundation.lazy.LazyListScope LazyColumn3, Object listEntry) {
                    if (listEntry instanceof ComposableItem) {
                        LazyItems.item(LazyColumn3, null, null, ComposableLambdaKt.composableLambdaInstance(1414652319, true, new EntryComposable(4, (ComposableItem) listEntry)));
                    } else if (listEntry instanceof LaunchableItem) {
                        LazyItems.item(LazyColumn3, null, null, PreferenceListComposables.launchableItem);
                    } else if (!(listEntry instanceof LaunchableViewHolder)) {
                        // Any entry type not matched above stops the build with an exception
                        // instead of being skipped.
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        LazyItems.item(LazyColumn3, null, null, PreferenceListComposables.viewHolderItem);
                    }
    }
}
