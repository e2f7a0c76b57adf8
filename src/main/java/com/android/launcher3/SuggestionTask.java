package com.android.launcher3;

/**
 * The app search that SearchBoxListener drives (cancel, then fetch for each query): the first commit's
 * name for SearchAlgorithm, which LauncherUtils2's kind 5 implements.
 */
public interface SuggestionTask {
    void cancel(boolean interrupt);

    void fetch(String query, SearchResultsView resultsView);
}
