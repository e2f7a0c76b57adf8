package com.android.launcher3;

import java.util.ArrayList;

/** Who takes an app search's matches (Launcher3's SearchCallbacks): SearchResultsView, the drawer's search field. */
public interface SearchCallbacks {
    /** The apps that match query (BindOptionsTask delivers them on the search's handler). */
    void onSearchResults(String query, ArrayList<PackageUserKey> results);
}
