/*
 * Drives a launcher search field: typing updates the query and starts or cancels suggestion
 * fetches, the search action opens a market search, losing focus hides the keyboard, and
 * clearSearch resets the field, the results and the focus. searchEditText is the typed field,
 * resultsView is cast to SearchResultsView on every use, and query mirrors the last text seen.
 */
package com.android.launcher3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchBoxListener implements TextWatcher, TextView.OnEditorActionListener, Toggleable,
        View.OnFocusChangeListener {
    public Launcher searchHandler;
    public SuggestionTask suggestionTask;
    public ExtendedEditText searchEditText;
    public ExtendedEditText resultsView;
    public String query;

    @Override
    public final void afterTextChanged(Editable editable) {
        query = editable.toString();
        // An empty query cancels with interruption allowed and clears the results; otherwise the
        // running fetch is cancelled without interruption before a new fetch starts.
        if (query.isEmpty()) {
            suggestionTask.cancel(true);
            ((SearchResultsView) resultsView).onQueryCleared();
        } else {
            suggestionTask.cancel(false);
            suggestionTask.fetch(query, (SearchResultsView) resultsView);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final boolean isEnabled() {
        // Returns true only after clearing a field that holds nothing but whitespace, such as "
        // "; any visible text leaves everything untouched and returns false.
        if (LauncherUtils.trimWhitespace(searchEditText.getEditableText().toString()).isEmpty()) {
            clearSearch();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Actions other than search, and an empty field, return false so
        // the default handling runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        String queryText = textView.getText().toString();
        if (queryText.isEmpty()) return false;
        // When the results view reports that it handled the submission, the action is consumed
        // without launching anything; otherwise the result of starting the market search activity
        // is returned.
        if (((SearchResultsView) resultsView).isSubmitHandled()) return true;
        Launcher launcher = searchHandler;
        return launcher.startActivitySafely(textView, ByteReader.getMarketSearchIntent(launcher, queryText), null);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            View editText = searchEditText;
            UiThreadHelper.hideKeyboardAsync(editText.getContext(), editText.getWindowToken());
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public final void clearSearch() {
        ((SearchResultsView) resultsView).onQueryCleared();
        ExtendedEditText editText = searchEditText;
        if (!TextUtils.isEmpty(editText.getText()))
            editText.setText("");
        if (editText.isFocused()) {
            View focused = editText.focusSearch(View.FOCUS_DOWN);
            if (focused != null) {
                focused.requestFocus();
            }
        }
        UiThreadHelper.hideKeyboardAsync(editText.getContext(), editText.getWindowToken());
        query = null;
    }
}
