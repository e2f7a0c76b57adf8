package com.android.launcher3;

import java.util.ArrayList;

/** What the launcher's popups and sheets show (Launcher3's PopupDataProvider): the widgets the model bound last. */
public final class PopupDataProvider {
    /** The bound widgets' rows, as the model handed them (TypedItemList type 2). */
    public ArrayList<Object> boundItems = new ArrayList<>();
}
