/*
 * Adds suggestions to a search's results on a background thread, then passes that same results
 * object, changed in place, to the completion callback on the main thread; the limit is passed on
 * with the query term.
 */
package com.android.launcher3;

import android.os.AsyncTask;

import java.util.List;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

/**
 * Fetches a search's suggestions from the Sesame service off the main thread, adds them to the
 * search's results and hands those to the callback.
 */
public final class SuggestTask extends AsyncTask<Void, Void, SearchResults> {
    public final SearchResults results;
    public final SuggestOnComplete onComplete;
    public final int limit;

    public SuggestTask(SearchResults results, SuggestOnComplete onComplete, int limit) {
        this.results = results;
        this.onComplete = onComplete;
        this.limit = limit;
    }

    @Override
    protected SearchResults doInBackground(Void... voids) {
        try {
            SesameConnect connection = SesameBridge.sesameConnection;
            // With no connection or the integration off, the results come back unchanged.
            if (connection != null && IntegrationState.enabled) {
                List suggestions = ((SesameConnectProxy) connection).getPinnedShortcuts(
                        this.results.queryTerm, this.limit, new String[]{"suggestion"});
                if (suggestions != null) {
                    this.results.suggestResults.addAll(suggestions);
                }
            }
        } catch (Throwable e) {
            // Any failure, including a failed cast, is logged, and the results are still returned
            // holding whatever was added before it.
            Logger3.logException(e);
        }
        return this.results;
    }

    @Override
    protected void onPostExecute(SearchResults searchResults) {
        try {
            // Callback errors are logged rather than thrown on the main thread.
            this.onComplete.onComplete(searchResults);
        } catch (Throwable e) {
            Logger3.logException(e);
        }
    }
}
