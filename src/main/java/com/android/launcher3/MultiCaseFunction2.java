package com.android.launcher3;

import java.util.List;

public final class MultiCaseFunction2 implements Combiner {
    public final int variant;
    public final Object subject;
    public final String label;
    public final LambdaFunction content;
    public final Object extra;
    public final Action action;
    public final LambdaFunction trailingContent;
    public final int changed;

    /**
     * variant must be 0 or 1. Any other value reaches the default branch, whose casts expect the
     * second constructor's field types.
     */
    public MultiCaseFunction2(ModifierChain modifier, String label, QuadFunction content, IconResource icon, Action action, QuadFunction trailingContent, int changed, int variant) {
        this.variant = variant;
        this.subject = modifier;
        this.label = label;
        this.content = content;
        this.extra = icon;
        this.action = action;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    /**
     * The fields hold different types per constructor, and combine casts them according to
     * variant.
     */
    public MultiCaseFunction2(String label, List items, Combiner content, Function1 trailingContent, Action action, Function1 extra, int changed) {
        this.variant = 2;
        this.label = label;
        this.subject = items;
        this.content = content;
        this.trailingContent = trailingContent;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object combine(Object composerArg, Object flagsArg) {
        ModifierChain modifier;
        String title;
        QuadFunction mainContent;
        IconResource icon;
        Action itemAction;
        QuadFunction trailing;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The low bit of changed is always set before it is passed on.
                int updatedFlags = ColorSchemeFactory.unwrapCallbackForApi26(this.changed | 1);
                modifier = (ModifierChain) this.subject;
                title = this.label;
                mainContent = (QuadFunction) this.content;
                icon = (IconResource) this.extra;
                itemAction = this.action;
                trailing = (QuadFunction) this.trailingContent;
                ListItemLayouts.listItem(modifier, title, mainContent, icon, itemAction, trailing, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = ColorSchemeFactory.unwrapCallbackForApi26(this.changed | 1);
                modifier = (ModifierChain) this.subject;
                title = this.label;
                mainContent = (QuadFunction) this.content;
                icon = (IconResource) this.extra;
                itemAction = this.action;
                trailing = (QuadFunction) this.trailingContent;
                ListItemLayouts.alternateListItem(modifier, title, mainContent, icon, itemAction, trailing, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 2, which only the second constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                FieldReader.combine(this.label, (List) this.subject, (Combiner) this.content, (Function1) this.trailingContent, this.action, (Function1) this.extra, composer, ColorSchemeFactory.unwrapCallbackForApi26(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
