package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.android.launcher3.AllAppsModel;
import com.android.launcher3.ExtendedEditText;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherUtils2;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.SearchBoxListener;
import com.android.launcher3.SearchResultsView;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import java.util.ArrayList;

/**
 * The drawer's search field (layout all_apps_google_search_fallback), which the drawer's search bar
 * (AllAppsQsbLayout) opens. Its text goes through SearchBoxListener to the drawer's app search
 * (LauncherUtils2 kind 5, the SuggestionTask): the grid shows only the apps whose title has a word that starts with it; an empty
 * field shows all apps again; the back key on an empty field clears it.
 */
public class FallbackAppsSearchView extends ExtendedEditText implements SearchResultsView {
    /** The field's id (its layout's). */
    public static final int SEARCH_VIEW_ID = projekt.launcher.R.id.fallback_search_view;

    /** Focus or the keyboard could not be had when the bar opened the field. */
    public boolean softInputPending;
    public AllAppsContainerView allAppsContainer;
    public AllAppsQsbLayout qsbLayout;
    public AllAppsModel apps;
    public AllAppsRecyclerView recyclerView;
    public final SearchBoxListener searchBoxListener = new SearchBoxListener();

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the bar that opened it, the drawer's app list that it filters, and its grid. */
    public void attach(AllAppsQsbLayout qsbLayout, AllAppsModel apps, AllAppsRecyclerView recyclerView) {
        this.qsbLayout = qsbLayout;
        this.apps = apps;
        this.recyclerView = recyclerView;
        SearchBoxListener listener = searchBoxListener;
        listener.searchHandler = Launcher.getLauncher(getContext());
        listener.suggestionTask = new LauncherUtils2(getContext(), 5);
        listener.searchEditText = this;
        listener.resultsView = this;
        addTextChangedListener(listener);
        setOnEditorActionListener(listener);
        setOnFocusChangeListener(listener);
        backKeyListener = listener;
    }

    @Override
    public void onSearchResults(String query, ArrayList<PackageUserKey> results) {
        // A result that arrives after the field was closed or cleared is dropped.
        if (apps != null && query.equals(searchBoxListener.query)) {
            apps.setSearchResults(results);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onQueryCleared() {
        if (apps != null) {
            apps.setSearchResults(null);
        }
    }

    /** The search key: the grid already shows the matches, so the store is searched for the query. */
    @Override
    public boolean isSubmitHandled() {
        return false;
    }

    /** Filters the grid by the query again (the drawer's apps changed). */
    public void refreshSearch() {
        String query = searchBoxListener.query;
        if (apps != null && query != null && !query.isEmpty()) {
            searchBoxListener.suggestionTask.fetch(query, this);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** The field closes: all apps show again and the keyboard goes. */
    public void resetState() {
        removeTextChangedListener(searchBoxListener);
        searchBoxListener.clearSearch();
        clearFocus();
    }
}
