package com.android.launcher3;

import java.util.ArrayList;

/** What shows a search's results (SearchBoxListener, SuggestionTask): the drawer's search field. */
public interface SearchResultsView {
    /** The apps that match query, in the drawer's order. */
    void onSearchResults(String query, ArrayList<PackageUserKey> results);

    /** The query was cleared: all apps show again. */
    void onQueryCleared();

    /** The search key: true when the view handled it itself (else a store search opens). */
    boolean isSubmitHandled();
}
