/*
 * Turns a value into a route string and navigates to it, with kind choosing the route form. Kind 0
 * fills an index into the folders route, so 3 gives "custom_folders_content/3". Kind 1 does the
 * same for the tabs route. Any other kind reads an AppShortcutItem and uses its route.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NavigationHandler implements Function1 {

    public final int kind;
    public final ContextCaptureKey navigator;

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                int tabIndex = ((Integer) obj).intValue();
                str = StringsKt.replace("custom_folders_content/{index}", "{index}", String.valueOf(tabIndex), false);

                ContextCaptureKey.navigate(this.navigator, str);
                return Unit.INSTANCE;
            case 1:
                int tabIndex2 = ((Integer) obj).intValue();
                str = StringsKt.replace("custom_tabs_content/{index}", "{index}", String.valueOf(tabIndex2), false);

                ContextCaptureKey.navigate(this.navigator, str);
                return Unit.INSTANCE;
            default:
                AppShortcutItem shortcut = (AppShortcutItem) obj;
                // A null item or a null route fails these checks with an exception before any
                // navigation.
                Intrinsics.checkNotNullParameter(shortcut, "it");

                String tag = shortcut.route;
                Intrinsics.checkNotNullParameter(tag, "route");
                String result = tag;

                String highlight = shortcut.highlight;
                // A null or blank highlight leaves the route bare; route "settings" with highlight
                // "x" gives "settings?highlight=x".
                if (highlight != null && !StringsKt.isBlank(highlight)) {
                    result = tag + "?highlight=" + highlight;
                }
                str = result;

                ContextCaptureKey.navigate(this.navigator, str);
                return Unit.INSTANCE;
        }
    }

    public NavigationHandler(ContextCaptureKey navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }
}
