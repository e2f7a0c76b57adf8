package projekt.launcher.views.qsb;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.launcher3.AllAppsModel;
import com.android.launcher3.AppInfo;
import com.android.launcher3.BasePreferenceItem;
import com.android.launcher3.CollatorHolder;
import com.android.launcher3.PackageUserKey;
import com.android.launcher3.StringMatcher;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The drawer's search field (layout all_apps_google_search_fallback), which the drawer's search bar
 * (AllAppsQsbLayout) opens: each change of the text leaves in the drawer's grid only the apps
 * whose title has a word that starts with it (StringMatcher); an empty field shows all apps again.
 */
public class FallbackAppsSearchView extends EditText implements TextWatcher, TextView.OnEditorActionListener {
    /** The field's id (its layout's). */
    public static final int SEARCH_VIEW_ID = projekt.launcher.R.id.fallback_search_view;

    /** Focus or the keyboard could not be had when the bar opened the field. */
    public boolean softInputPending;
    public AllAppsContainerView allAppsContainer;
    public AllAppsQsbLayout qsbLayout;
    public AllAppsModel apps;
    public AllAppsRecyclerView recyclerView;
    /** The query the grid shows, null while all apps show. */
    public String query;
    public final CollatorHolder collatorHolder = new CollatorHolder();

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the bar that opened it, the drawer's app list that it filters, and its grid. */
    public void attach(AllAppsQsbLayout qsbLayout, AllAppsModel apps, AllAppsRecyclerView recyclerView) {
        this.qsbLayout = qsbLayout;
        this.apps = apps;
        this.recyclerView = recyclerView;
        addTextChangedListener(this);
        setOnEditorActionListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        query = text.isEmpty() ? null : text;
        refreshSearch();
    }

    /** Filters the grid by the query again (the drawer's apps changed), or shows all apps. */
    public void refreshSearch() {
        if (apps == null) {
            return;
        }
        if (query == null) {
            apps.setSearchResults(null);
        } else {
            apps.setSearchResults(search(query));
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** The drawer's apps whose title has a word that starts with query, in the drawer's order. */
    public ArrayList<PackageUserKey> search(String query) {
        StringMatcher matcher = new StringMatcher(query, collatorHolder, 1);
        ArrayList<PackageUserKey> results = new ArrayList<>();
        for (AppInfo app : apps.apps) {
            String title = app.title == null ? "" : app.title.toString();
            if ((Boolean) matcher.invoke(new Pair<>(null, new TitleRow(title)))) {
                results.add(new PackageUserKey(app.componentName, app.user));
            }
        }
        return results;
    }

    /** The search key closes the keyboard; the grid already shows the results. */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** The field closes: all apps show again and the keyboard goes. */
    public void resetState() {
        removeTextChangedListener(this);
        setText("");
        query = null;
        if (apps != null) {
            apps.setSearchResults(null);
        }
        clearFocus();
        hideKeyboard();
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
