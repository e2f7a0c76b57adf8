/*
 * A single raw Comparator holds many unrelated orderings and picks one by the integer mode it is
 * built with, switching on that mode inside compare. Each case casts both arguments to the type
 * that mode expects. It then orders them by fields such as bounds, labels, ranks, priorities,
 * timestamps or ancestor chains. Only modes 0 through 4 have shared static instances; other modes
 * are reached by constructing with their number, and any number no case matches falls to the
 * default ordering by view top. Instances hold only the final mode, so one instance can be reused
 * across sorts.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.core.SolverVariable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import projekt.launcher.providers.DrawerFolderInfo;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ModeComparator implements Comparator {

    /**
     * Orders nodes by bounds left, then top, right and bottom, each ascending.
     */
    public static final ModeComparator FLOAT_KEYS_ASC = new ModeComparator(0);

    /**
     * Mixes directions: bottom descending, then top and right ascending, then left descending.
     */
    public static final ModeComparator FLOAT_KEYS_DESC = new ModeComparator(1);

    /**
     * Expects Pairs whose first element is a BoundsRect and orders them by its top, then its
     * right.
     */
    public static final ModeComparator PAIR_KEYS = new ModeComparator(2);

    /**
     * Orders FocusModifiers by the depth of the first keys where their sort-key ancestor chains
     * differ, and may throw IllegalStateException.
     */
    public static final ModeComparator FOCUS_ANCESTOR = new ModeComparator(3);

    /**
     * Orders SortKeys by their order field descending, with hashCode as tie-break.
     */
    public static final ModeComparator SORT_KEY_DESC = new ModeComparator(4);

    /**
     * Selects the case in compare; it is set once, so an instance's ordering never changes.
     */
    public final int mode;

    public ModeComparator(int mode) {
        this.mode = mode;
    }
    
    @Override
    public final int compare(Object a, Object b) {
        // Each case casts both arguments to its expected type, so an argument of another type
        // raises ClassCastException at the cast.
        switch (mode) {
            case 0: {
                LayoutNode2 n1 = (LayoutNode2) a;
                LayoutNode2 n2 = (LayoutNode2) b;
                BoundsRect r1 = n1.getBounds();
                BoundsRect r2 = n2.getBounds();
                // Float.compare gives NaN and signed zeros a consistent total order, which plain <
                // and > comparisons would not.
                int compare = Float.compare(r1.left, r2.left);
                if (compare == 0) {
                    compare = Float.compare(r1.top, r2.top);
                    if (compare == 0) {
                        compare = Float.compare(r1.right, r2.right);
                        if (compare == 0) {
                            compare = Float.compare(r1.bottom, r2.bottom);
                        }
                    }
                }
                return compare;
            }
            case 1: {
                LayoutNode2 n1 = (LayoutNode2) a;
                LayoutNode2 n2 = (LayoutNode2) b;
                BoundsRect r1 = n1.getBounds();
                BoundsRect r2 = n2.getBounds();
                // The arguments are swapped here and for left, so those keys sort descending; for
                // example bottoms 10 and 20 put the node with bottom 20 first.
                int compare = Float.compare(r2.bottom, r1.bottom);
                if (compare == 0) {
                    compare = Float.compare(r1.top, r2.top);
                    if (compare == 0) {
                        compare = Float.compare(r1.right, r2.right);
                        if (compare == 0) {
                            compare = Float.compare(r2.left, r1.left);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                Pair c1 = (Pair) a;
                Pair c2 = (Pair) b;
                int compare = Float.compare(((BoundsRect) c1.getFirst()).top, ((BoundsRect) c2.getFirst()).top);
                return compare == 0 ? Float.compare(((BoundsRect) c1.getFirst()).right, ((BoundsRect) c2.getFirst()).right) : compare;
            }
            case 3: {
                FocusModifier f1 = (FocusModifier) a;
                FocusModifier f2 = (FocusModifier) b;
                // A null modifier sorts after any non-null one; two nulls, or two modifiers whose
                // sort keys are equal, compare as 0.
                if (f1 != null && f2 != null) {
                    SortKey k1 = ColorFactory.getSortKey(f1);
                    SortKey k2 = ColorFactory.getSortKey(f2);
                    if (!Intrinsics.areEqual(k1, k2)) {
                        // Collect each ancestor chain root-first, then compare at the first point where they diverge
                        SortKey[] s1 = new SortKey[16];
                        int i1 = 0;
                        SortKey k = k1;
                        while (k != null) {
                            // Grows the array by doubling when it is full, so chains deeper than
                            // 16 keys still fit.
                            if (s1.length < i1 + 1) s1 = Arrays.copyOf(s1, Math.max(i1 + 1, s1.length * 2));
                            // Shifts the stored entries one slot right before writing the new key
                            // at index 0, so walking parents from leaf to root stores them
                            // root-first; for example, leaf k with parent p and root r gives [r,
                            // p, k].
                            if (i1 != 0) ArraysKt.copyInto(s1, s1, 0 + 1, 0, i1);
                            s1[0] = k;
                            i1++;
                            k = k.getParent();
                        }
                        SortKey[] s2 = new SortKey[16];
                        int i2 = 0;
                        k = k2;
                        while (k != null) {
                            if (s2.length < i2 + 1) s2 = Arrays.copyOf(s2, Math.max(i2 + 1, s2.length * 2));
                            if (i2 != 0) ArraysKt.copyInto(s2, s2, 0 + 1, 0, i2);
                            s2[0] = k;
                            i2++;
                            k = k.getParent();
                        }
                        // common is the last index valid in both arrays; it is -1 when either
                        // chain is empty, as when a sort key is null, and then the loop is
                        // skipped.
                        int min = i1 - 1;
                        int limit = i2 - 1;
                        int common = Math.min(min, limit);
                        if (common >= 0) {
                            for (int j = 0;; j++) {
                                if (!Intrinsics.areEqual(s1[j], s2[j])) {
                                    // Because both arrays start at their roots, the matching
                                    // prefix is the shared ancestry, and the first differing pair
                                    // decides by depth.
                                    return Intrinsics.compare(((SortKey) s1[j]).getDepth(), ((SortKey) s2[j]).getDepth());
                                }
                                if (j == common) break;
                            }
                        }
                        // Reached when no position up to the shorter length differs, for example
                        // when one chain is a prefix of the other, or when either chain is empty.
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (f1 != null) {
                    return -1;
                } else if (f2 != null) {
                    return 1;
                }
                return 0;
            }
            case 4: {
                SortKey k1 = (SortKey) a;
                SortKey k2 = (SortKey) b;
                // Comparing k2 before k1 gives descending order; equal orders fall back to
                // hashCode, so keys with equal order and equal hashes still compare 0.
                int c = Intrinsics.compare(k2.order, k1.order);
                return c == 0 ? Intrinsics.compare(k1.hashCode(), k2.hashCode()) : c;
            }
            case 5: {
                Range r1 = (Range) a;
                Range r2 = (Range) b;
                return ComparisonsKt.compareValues(r1.start, r2.start);
            }
            case 6: {
                String s1 = (String) a;
                String s2 = (String) b;
                Intrinsics.checkNotNullParameter(s1, "a");
                Intrinsics.checkNotNullParameter(s2, "b");
                int m = Math.min(s1.length(), s2.length());
                // Characters before index 4 are skipped, the rest are compared char by char, and
                // then the shorter string sorts first; for example "abcdX" and "wxyzA" first
                // differ at index 4, so the second sorts first.
                int i = 4;
                while (i < m) {
                    char c1 = s1.charAt(i);
                    char c2 = s2.charAt(i);
                    if (c1 != c2) {
                        if (Intrinsics.compare(c1, c2) < 0) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                    i++;
                }
                int l1 = s1.length();
                int l2 = s2.length();
                if (l1 == l2) {
                    return 0;
                } else if (l1 < l2) {
                    return -1;
                } else {
                    return 1;
                }
            }
            case 7: {
                PriorityItem p1 = (PriorityItem) a;
                PriorityItem p2 = (PriorityItem) b;
                // Higher priority sorts first, because the result is the second priority minus the
                // first.
                return p2.getPriority() - p1.getPriority();
            }
            case 8: {
                View v1 = (View) a;
                View v2 = (View) b;
                float e1 = ViewCompat.getElevation(v1);
                float e2 = ViewCompat.getElevation(v2);
                // Higher elevation sorts first; equal elevations compare as 0.
                return e1 > e2 ? -1 : e1 < e2 ? 1 : 0;
            }
            case 9: {
                // Titles are lowercased with the platform locale of the current Compose locale, so
                // the ordering ignores case but can change with that locale.
                String s1 = ((DrawerFolderInfo) a).title.toString().toLowerCase(androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getPlatformLocale());
                Intrinsics.checkNotNullExpressionValue(s1, "this as java.lang.String).toLowerCase(locale)");
                String s2 = ((DrawerFolderInfo) b).title.toString().toLowerCase(androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getPlatformLocale());
                Intrinsics.checkNotNullExpressionValue(s2, "this as java.lang.String).toLowerCase(locale)");
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 10: {
                SortKey k1 = (SortKey) a;
                SortKey k2 = (SortKey) b;
                // Same as mode 4 but ascending by order.
                int c = Intrinsics.compare(k1.order, k2.order);
                return c == 0 ? Intrinsics.compare(k1.hashCode(), k2.hashCode()) : c;
            }
            case 11: {
                String s1 = (String) a;
                // substringAfter returns the whole string when it has no colon, so "tag:12" and
                // "12" both give 12; a non-numeric rest, such as "a:1:2" giving "1:2", makes
                // parseInt throw NumberFormatException.
                String f1 = StringsKt.substringAfter(s1, ":", s1);
                Integer x1 = Integer.parseInt(f1);
                String s2 = (String) b;
                String f2 = StringsKt.substringAfter(s2, ":", s2);
                Integer x2 = Integer.parseInt(f2);
                return ComparisonsKt.compareValues(x1, x2);
            }
            case 12: {
                // Labels are lowercased with the default locale, so the ordering can change with
                // the device locale.
                String s1 = ((AppEntry) a).label.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
                String s2 = ((AppEntry) b).label.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 13: {
                String s1 = ((ShortcutInfo2) a).label.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
                String s2 = ((ShortcutInfo2) b).label.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 14: {
                // Locale.ROOT keeps lowercasing the same on every device, unlike modes 12 and 13.
                String s1 = ((LauncherActivityInfo) a).getLabel().toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
                String s2 = ((LauncherActivityInfo) b).getLabel().toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 15: {
                String s1 = (String) a;
                // A null string stays null, and compareValues sorts null before any non-null
                // value.
                String s2 = s1 != null ? s1.toLowerCase(Locale.ROOT) : null;
                s1 = (String) b;
                String s3 = s1 != null ? s1.toLowerCase(Locale.ROOT) : null;
                return ComparisonsKt.compareValues(s2, s3);
            }
            case 16: {
                // Ascending by the String second element of each Pair.
                String s1 = (String) ((Pair) a).getSecond();
                String s2 = (String) ((Pair) b).getSecond();
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 17: {
                ItemInfo i1 = (ItemInfo) a;
                ItemInfo i2 = (ItemInfo) b;
                int t = i1.rank;
                int t2 = i2.rank;
                // Because && short-circuits, the assignments inside the condition run only when
                // ranks tie. Differing ranks return the rank difference, equal ranks with
                // differing cellY return the cellY difference, and otherwise cellX decides; for
                // example ranks 1 and 1 with cellY 2 and 0 return 2.
                if (t == t2 && (t = i1.cellY) == (t2 = i2.cellY)) {
                    return i1.cellX - i2.cellX;
                } else {
                    return t - t2;
                }
            }
            case 18: {
                RecyclerEntry e1 = (RecyclerEntry) a;
                RecyclerEntry e2 = (RecyclerEntry) b;
                RecyclerView v1 = e1.view;
                RecyclerView v2 = e2.view;
                // Entries with a view sort before those without. Then visible entries come before
                // hidden ones, and when visibility matches, the higher position comes first, then
                // the lower index.
                if ((v1 == null) != (v2 == null)) {
                    return v1 == null ? 1 : -1;
                } else if (e1.visible == e2.visible) {
                    int c = e2.position - e1.position;
                    if (c != 0) return c;
                    c = e1.index - e2.index;
                    return c;
                } else if (!e1.visible) {
                    return 1;
                } else {
                    return -1;
                }
            }
            case 19: {
                // Unlike mode 14, labels are compared with case kept.
                String s1 = ((LauncherActivityInfo) a).getLabel().toString();
                String s2 = ((LauncherActivityInfo) b).getLabel().toString();
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 20: {
                Integer i1 = (Integer) ((Pair) a).getSecond();
                Integer i2 = (Integer) ((Pair) b).getSecond();
                // The arguments are swapped, so the larger Integer second element sorts first.
                return ComparisonsKt.compareValues(i2, i1);
            }
            case 21: {
                Double d1 = (Double) ((Pair) a).getSecond();
                Double d2 = (Double) ((Pair) b).getSecond();
                // The arguments are swapped, so the larger Double second element sorts first.
                return ComparisonsKt.compareValues(d2, d1);
            }
            case 22: {
                // Library names are compared ignoring case, using Locale.ROOT.
                String s1 = ((Library) a).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String s2 = ((Library) b).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(s2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return ComparisonsKt.compareValues(s1, s2);
            }
            case 23: {
                // Uses natural ordering, so both arguments must be Comparable with each other.
                return ((Comparable) a).compareTo((Comparable) b);
            }
            case 24: {
                ItemInfo i1 = (ItemInfo) a;
                ItemInfo i2 = (ItemInfo) b;
                // Ascending by container id.
                return Long.compare(i1.container, i2.container);
            }
            case 25: {
                ShortcutEntry s1 = (ShortcutEntry) a;
                ShortcutEntry s2 = (ShortcutEntry) b;
                // Manifest-declared shortcuts sort first; if both or neither are declared,
                // ascending rank decides. For example, a declared shortcut against an undeclared
                // one returns -1 whatever their ranks.
                return !ShortcutApiCompat.isDeclaredInManifest(s1.shortcutInfo) || ShortcutApiCompat.isDeclaredInManifest(s2.shortcutInfo) ? !ShortcutApiCompat.isDeclaredInManifest(s1.shortcutInfo) && ShortcutApiCompat.isDeclaredInManifest(s2.shortcutInfo) ? 1 : Integer.compare(ShortcutApiCompat.getRank(s1.shortcutInfo), ShortcutApiCompat.getRank(s2.shortcutInfo)) : -1;
            }
            case 26: {
                SolverVariable i1 = (SolverVariable) a;
                SolverVariable i2 = (SolverVariable) b;
                // Ascending by id, given as the difference of the two ids.
                return i1.id - i2.id;
            }
            case 27: {
                Message m1 = (Message) a;
                Message m2 = (Message) b;
                // Messages with earlier delivery times sort first.
                return ComparisonsKt.compareValues(m1.getWhen(), m2.getWhen());
            }
            case 28: {
                TimedValue v1 = (TimedValue) ((Pair) a).getSecond();
                TimedValue v2 = (TimedValue) ((Pair) b).getSecond();
                // Ascending by the timestamp of each Pair's TimedValue second element.
                return ComparisonsKt.compareValues(v1.timestamp, v2.timestamp);
            }
            // Any mode no case matches, including negative ones, orders Views by top ascending.
            default: {
                View v1 = (View) a;
                View v2 = (View) b;
                return v1.getTop() - v2.getTop();
            }
        }
    }
}
