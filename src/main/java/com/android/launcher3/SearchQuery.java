/*
 * Holds one query string and serves it as a result value: getQueryText returns it, while
 * getOrThrow always throws a ConfigException built from it.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuery implements ResultValue, ChangeListener{
    public String queryText;

    /**
     * Leaves queryText null; the field is public and can be assigned directly.
     */
    public SearchQuery() {
    }

    /**
     * The int argument is not used, and a null query makes Intrinsics throw.
     */
    public SearchQuery(int i, String str) {
        initQuery(i, str);
    }

    public SearchQuery(String str, boolean z, int i) {
        initWithMode(str, z, i);
    }

    private void initQuery(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.queryText = str;
    }

    /**
     * Mode 3 rejects a null query; any other mode stores the string as given, including null.
     */
    private void initWithMode(String str, boolean z, int i){
        switch (i){
            case 3:
                Intrinsics.checkNotNullParameter(str, "query");
                initQuery(0,str);
                break;
            default:
                this.queryText = str;
                break;
        }
    }

    public static QueryResult createDefaultResult(){
        // Each call returns a new QueryResult.
        return new QueryResult(5);
    }

    @Override
    public Object getOrThrow() {
        throw new ConfigException(this.queryText);
    }

    @Override
    public String getQueryText() {
        return this.queryText;
    }

    @Override
    public void onChanged(Observer observer) {
    }
}
