package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda shared by several list and grid builders; caseIndex picks which body runs, and first,
 * second and third hold that body's captured values, so their types differ per case.
 */
public final class LazyItemsBuilder implements CRKmslLxUJwAl0Ab3nwIvYf7k {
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
    public final Object YvU3O4obomH(Object obj) {
        // Cases 0 to 3 fill a lazy list or grid and ignore nothing but the receiver; any other
        // index treats the argument as a Uri and may return without work.
        switch (this.caseIndex) {
            case 0:
                pFWxV0WpG2THHQUxLG3u5W LazyColumn = (pFWxV0WpG2THHQUxLG3u5W) obj;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(LazyColumn, "$this$LazyColumn");
                final Map map = (Map) this.first;
                // Keys are copied to a list so the item count, key, type and content lambdas all
                // index the same fixed order.
                final List list = h1BPqwao5RmbKNQGZIAjQiqpqS9M.ZRubMzwGVamzKX4MgVpavywqLX((Iterable) map.keySet());
                final FontSection fontSection = (FontSection) this.third;
                NoOpValueHandler noOpValueHandler = new NoOpValueHandler(2);
                LazyColumn.eTTX0csBJvB74FRIRFZ6wdhUH5qQ9(list.size(), new ItemKeyLambda(noOpValueHandler, 11, list), new ItemTypeLambda(0, list), new h6cp1d4Zs7cfKZV(-632812321, new FontItemContent(list, map, fontSection, 0), true));
                final Map map2 = (Map) this.second;
                // The divider is added only when both sections have entries, so an empty section
                // never leaves a stray separator.
                if (!map.isEmpty() && !map2.isEmpty()) {
                    ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn, Boolean.TRUE, FontListComposables.sectionDivider, 2);
                }
                final List list2 = h1BPqwao5RmbKNQGZIAjQiqpqS9M.ZRubMzwGVamzKX4MgVpavywqLX((Iterable) map2.keySet());
                NoOpValueHandler noOpValueHandler2 = new NoOpValueHandler(3);
                // The second section is built with the first map, as in the original.
                LazyColumn.eTTX0csBJvB74FRIRFZ6wdhUH5qQ9(list2.size(), new ItemKeyLambda(noOpValueHandler2, 12, list2), new ItemTypeLambda(1, list2), new h6cp1d4Zs7cfKZV(-632812321, new FontItemContent(list2, map, fontSection, 1), true));
                return Unit.INSTANCE;
            case 1:
                pFWxV0WpG2THHQUxLG3u5W LazyColumn2 = (pFWxV0WpG2THHQUxLG3u5W) obj;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(LazyColumn2, "$this$LazyColumn");
                List fontSearchResults = (List) this.first;
                NoOpValueHandler noOpValueHandler3 = new NoOpValueHandler(11);
                CRKmslLxUJwAl0Ab3nwIvYf7k selectFont = (CRKmslLxUJwAl0Ab3nwIvYf7k) this.second;
                LazyColumn2.eTTX0csBJvB74FRIRFZ6wdhUH5qQ9(fontSearchResults.size(), new ItemKeyLambda(noOpValueHandler3, 27, fontSearchResults), new ItemTypeLambda(2, fontSearchResults), new h6cp1d4Zs7cfKZV(-632812321, new ItemContentLambda(fontSearchResults, selectFont, (NXg0HeCh0wGuTq7qrQoEbOvQmWg3) this.third, 0), true));
                return Unit.INSTANCE;
            case 2:
                m8VXyN3ZBpEdDOerc LazyVerticalGrid = (m8VXyN3ZBpEdDOerc) obj;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // The list is read from its holder once here, so count and item lambdas see the
                // same snapshot for this build.
                List list$delegate = (List) ((Jt3PRSEXfbPulfbxfdJXSk5z8QFD2) this.first).getValue();
                NoOpValueHandler keyLambda = new NoOpValueHandler(14);
                CRKmslLxUJwAl0Ab3nwIvYf7k selectFont2 = (CRKmslLxUJwAl0Ab3nwIvYf7k) this.second;
                Function2 focusFont = (Function2) this.third;
                ItemContentLambda content = new ItemContentLambda(list$delegate, selectFont2, focusFont, 1);
                LazyVerticalGrid.ktQsV7awVyMyul6M93s7Sdibd.z9DnW73YSIkQ(list$delegate.size(), new LqXDtiIqdnCOpkbxGuVEYEk79H9(new GridItemKeyLambda(keyLambda, 0, list$delegate), wtYkBqCfpc1HDyMT5i6.QF2LZhxmt70, new ItemTypeLambda(4, list$delegate), new h6cp1d4Zs7cfKZV(699646206, content, true)));
                return Unit.INSTANCE;
            case 3:
                pFWxV0WpG2THHQUxLG3u5W LazyColumn3 = (pFWxV0WpG2THHQUxLG3u5W) obj;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(LazyColumn3, "$this$LazyColumn");
                List info = (List) this.first;
                // Each entry adds one or more rows in list order; a group adds its header, its
                // items and a footer.
                for (ListEntry listEntry : (List<ListEntry>) info) {
                    boolean z = listEntry instanceof ItemGroupInfo;
                    // The title and handler are the same for every entry; they are read inside the
                    // loop only for use by the row builders.
                    String title = (String) this.third;
                    ContextCaptureKey launchHandler = (ContextCaptureKey) this.second;
                    if (z) {
                        h6cp1d4Zs7cfKZV content2 = new h6cp1d4Zs7cfKZV(910739320, new EntryComposable(3, (ItemGroupInfo) listEntry), true);
                        List list$delegate2 = ((ItemGroupInfo) listEntry).items;
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, content2, 3);
                        LazyColumn3.eTTX0csBJvB74FRIRFZ6wdhUH5qQ9(list$delegate2.size(), null, new ItemTypeLambda(5, list$delegate2), new h6cp1d4Zs7cfKZV(-632812321, new ItemContentLambda(list$delegate2, launchHandler, title, 3), true));
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, PreferenceListComposables.groupFooter, 3);
                    } else if (listEntry instanceof BasePreferenceItem) {
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, new h6cp1d4Zs7cfKZV(914449761, new ThemeBackupComposable(2, (BasePreferenceItem) listEntry, launchHandler, title, false), true), 3);
                    } else if (listEntry instanceof Space) {
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, PreferenceListComposables.spaceItem, 3);
                    } else if (listEntry instanceof ComposableItem) {
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, new h6cp1d4Zs7cfKZV(1414652319, new EntryComposable(4, (ComposableItem) listEntry), true), 3);
                    } else if (listEntry instanceof LaunchableItem) {
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, PreferenceListComposables.launchableItem, 3);
                    } else if (!(listEntry instanceof LaunchableViewHolder)) {
                        // Any entry type not matched above stops the build with an exception
                        // instead of being skipped.
                        throw new tbAbdyzzq7XCah2();
                    } else {
                        ScuHx0Bbn0dkzncWCHu8ASbsuYIiJ.i4wI42BwQi62xV2HmH(LazyColumn3, null, PreferenceListComposables.viewHolderItem, 3);
                    }
                }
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
                    xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(appContext, "context");
                    r9A7AZpbdy scope = tkniwCWgVBZten3S19zRdwQX.z9DnW73YSIkQ(iconSource);
                    VO8YCznDBtg10QfdqlhmP1i5AcAR dispatcher = XKQQjONLjPEh8.z9DnW73YSIkQ;
                    // The load runs in the scope tied to iconSource and reports through
                    // iconLoadCallback.
                    qE5FIwJmuU3a01i3.Eb3oboRk85PpL4W5wEEkdDygaM(scope, R9FC1ymIF320P.hbk0pJs5j7KpNHA0GbhTyT, null, new IconLoadLambda(iconSource, appContext, darkModeUri, iconLoadCallback, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
