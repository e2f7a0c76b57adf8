package com.android.launcher3;

/**
 * Moved out of StringMatcher (it was its mode 0; verbatim below). The settings search
 * (SearchResultsProducer, end of PackageObserverRegistry.kt) was its only creator and now does the
 * same work with Kotlin sequences. It stays out of the build: it builds WidgetPreviewFactory, whose
 * kind 3 and default kind build the hotseat search and smartspace previews (SmartspaceView, which
 * stays out), MergedFlow / FilteredIterable (copies of Kotlin's own sequences) and the missing
 * SmartspaceWidgetModel (= SettingsScreenData).
 */
public final class StringMatcherLeftOut {
    public final String query;
    public final CollatorHolder collatorHolder;

    public StringMatcherLeftOut(String query, CollatorHolder collatorHolder) {
        this.query = query;
        this.collatorHolder = collatorHolder;
    }

    public final Object invoke(Object p1) {
        switch (0) {
            case 0:
                SmartspaceWidgetModel it = (SmartspaceWidgetModel) p1;
                // The inner StringMatcher runs in mode 1, so each item is filtered by the same
                // query and collator.
                return new MergedFlow(
                        new FilteredIterable(
                                new MergedFlow(
                                        new FilteredIterable(
                                                CollectionUtils.asFlow(it.contents),
                                                true,
                                                new WidgetPreviewFactory(0)),
                                        new WidgetPreviewFactory(1),
                                        0),
                                true,
                                new StringMatcher(this.query, this.collatorHolder, 1)),
                        new LauncherActionLambda(7, it),
                        1);
        }
    }
}
