package com.android.launcher3;

/**
 * The drawer's app search (Launcher3's SearchAlgorithm), as LauncherUtils2's kind 5 implements it:
 * cancel drops results not yet delivered when told to interrupt; doSearch hands the matches to the
 * callbacks. It is the SuggestionTask that SearchBoxListener drives, whose fetch is doSearch under the
 * caller's name.
 */
public interface SearchAlgorithm extends SuggestionTask {
    void doSearch(String query, SearchCallbacks callbacks);

    /** SearchBoxListener's name for doSearch; its results view (SearchResultsView) is the callbacks. */
    @Override
    default void fetch(String query, SearchResultsView resultsView) {
        doSearch(query, resultsView);
    }
}
