package com.android.launcher3;

/** What shows a search's results (SearchBoxListener; the app search's SearchCallbacks): the drawer's search field. */
public interface SearchResultsView extends SearchCallbacks {
    /** The query was cleared: all apps show again. */
    void onQueryCleared();

    /** The search key: true when the view handled it itself (else a store search opens). */
    boolean isSubmitHandled();
}
