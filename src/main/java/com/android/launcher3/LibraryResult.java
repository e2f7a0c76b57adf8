package com.android.launcher3;

import java.util.List;
import java.util.Set;

/** The parsed library data: the libraries in display order and the distinct licenses. */
public final class LibraryResult {
    public final List libraries;
    public final Set licenses;

    public LibraryResult(List libraries, Set licenses) {
        this.libraries = libraries;
        this.licenses = licenses;
    }
}
