/*
 * Date adapter whose adjustDate hook returns each date unchanged, leaving the base class's
 * handling unadjusted.
 */
package com.android.launcher3;

import java.util.Date;

public final class IdentityDateTypeAdapter extends DateAdapterBase {
    public IdentityDateTypeAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Date adjustDate(Date date) {
        return date;
    }
}
