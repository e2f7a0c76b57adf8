/*
 * Checks the settings search in two ways. StringMatcher in mode 1 tests one (group title, row)
 * pair and returns a Boolean. In mode 0 it takes a whole page and returns a Sequence of result
 * items. LauncherActionLambda kind 7 turns a pair into the result item, with the page's breadcrumb
 * as its subtitle.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The settings search: which rows a query finds (StringMatcher, per page in mode 0) and the result row each becomes (LauncherActionLambda kind 7). */
@RunWith(RobolectricTestRunner.class)
public class StringMatcherTest {
    /**
     * The fourth argument true makes the row shown; the "Grid gap" row below passes false and is
     * the hidden row the page search skips.
     */
    private static NavigationPreference row(String title, String route) {
        return new NavigationPreference(title, null, null, true, false, route, 0);
    }

    private static boolean matches(String query, String title) {
        // The matcher is applied to one pair with no group title, and its result is cast to
        // Boolean.
        return (Boolean) new StringMatcher(query, new CollatorHolder(), 1).invoke(new Pair<>(null, row(title, "x")));
    }

    @Test
    public void queryMatchesTitleOnlyAtAWordStart() {
        assertTrue(matches("rot", "Allow rotation"));
        assertTrue(matches("ROT", "Allow rotation"));
        // A capital inside a word counts as a word start too: "fi" finds the "Fi" of "WiFi".
        assertTrue(matches("fi", "WiFi only"));
        // "low" lies inside "Allow", not at a start, and "rotations" runs past the end of
        // "rotation".
        assertFalse(matches("low", "Allow rotation"));
        assertFalse(matches("rotations", "Allow rotation"));
        // Han text has no word starts: a plain substring test.
        assertTrue(matches("字体", "应用字体"));
    }

    /** A page's search (mode 0, the search producer's per page): hidden rows are skipped, a group's rows drop its title from the breadcrumb. */
    @Test
    public void pageSearchFindsItsShownRowsInGroupsAndAlone() {
        ItemGroupInfo group = new ItemGroupInfo("Grid", Arrays.asList(row("Grid size", "a"),
                new NavigationPreference("Grid gap", null, null, false, false, "b", 0)));
        // A page with the breadcrumb Layout > Grid whose items are a LayoutSpecImpl, the group,
        // and two lone rows.
        SettingsScreenData page = new SettingsScreenData("layout", Arrays.asList("Layout", "Grid"),
                Arrays.asList(new LayoutSpecImpl(), group, row("Grid style", "c"), row("Dock", "d")));
        List<AppShortcutItem> found = SequencesKt.toList(
                (Sequence<AppShortcutItem>) new StringMatcher("grid", new CollatorHolder(), 0).invoke(page));

        // Only "Grid size" and "Grid style" are found: "Grid gap" is hidden and "Dock" has no word
        // starting with "grid". The group's row gets "Layout", the breadcrumb without the group's
        // title "Grid"; the lone row gets the whole breadcrumb joined by " > ".
        assertEquals(2, found.size());
        assertEquals("Grid size", found.get(0).label);
        assertEquals("Layout", found.get(0).subtitle);
        assertEquals("Grid style", found.get(1).label);
        assertEquals("Layout > Grid", found.get(1).subtitle);
    }

    @Test
    public void resultOpensThePageOrTheLinkedScreenWithTheBreadcrumbLessTheGroupTitle() {
        SettingsScreenData page = new SettingsScreenData("grid", Arrays.asList("Layout", "Grid"), Collections.emptyList());
        // An item with no route of its own, so its result opens the page itself.
        BasePreferenceItem plain = new BasePreferenceItem() {
            public String getTitle() { return "Page padding"; }
            public boolean getEnabled() { return true; }
            public boolean getVisible() { return true; }
            public boolean getSupreme() { return false; }
        };
        AppShortcutItem inGroup = (AppShortcutItem) new LauncherActionLambda(7, page).invoke(new Pair<>("Grid", plain));
        // A NavigationPreference carries its own route, so this result opens "interface_dock"
        // rather than the page.
        AppShortcutItem link = (AppShortcutItem) new LauncherActionLambda(7, page).invoke(new Pair<>(null, row("Dock", "interface_dock")));

        assertEquals("grid", inGroup.route);
        assertEquals("Page padding", inGroup.label);
        assertEquals("Layout", inGroup.subtitle);
        assertEquals("interface_dock", link.route);
        assertEquals("Layout > Grid", link.subtitle);
    }
}
