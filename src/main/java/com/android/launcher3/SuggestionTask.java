package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The drawer's app search (SearchBoxListener): the apps whose title has a word that starts with the query
 * (StringMatcher), handed to the results view on the main thread.
 */
public final class SuggestionTask {
    private final List<AppInfo> apps;
    private final CollatorHolder collatorHolder = new CollatorHolder();
    private final Handler resultHandler = new Handler(Looper.getMainLooper());

    public SuggestionTask(List<AppInfo> apps) {
        this.apps = apps;
    }

    /** Drops results not yet delivered when interrupt is set (the query was cleared). */
    public void cancel(boolean interrupt) {
        if (interrupt) {
            resultHandler.removeCallbacksAndMessages(null);
        }
    }

    public void fetch(String query, SearchResultsView resultsView) {
        ArrayList<PackageUserKey> results = search(query);
        resultHandler.post(() -> resultsView.onSearchResults(query, results));
    }

    private ArrayList<PackageUserKey> search(String query) {
        StringMatcher matcher = new StringMatcher(query.trim(), collatorHolder, 1);
        ArrayList<PackageUserKey> results = new ArrayList<>();
        for (AppInfo app : apps) {
            String title = app.title == null ? "" : app.title.toString();
            if ((Boolean) matcher.invoke(new Pair<>(null, new TitleRow(title)))) {
                results.add(new PackageUserKey(app.componentName, app.user));
            }
        }
        return results;
    }

    /** An app's title as StringMatcher reads it: a row whose title is the app's. */
    static final class TitleRow extends BasePreferenceItem {
        private final String title;

        TitleRow(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean getEnabled() {
            return true;
        }

        @Override
        public boolean getVisible() {
            return true;
        }

        @Override
        public boolean getSupreme() {
            return false;
        }
    }
}
