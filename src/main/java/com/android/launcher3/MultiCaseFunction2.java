/*
 * A composable callback that stores the arguments of one of three UI functions and replays them
 * when invoked with a Composer. The first constructor takes the variant from its caller, and cases
 * 0 and 1 use it. The second constructor always sets variant 2, which goes to the default case.
 * Several fields change type by variant, and invoke casts them back to match.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function4;

public final class MultiCaseFunction2 implements Function2 {
    /**
     * Selects the case in invoke. Values 0 and 1 go to the list-item layouts, and any other value
     * goes to FieldReader.combine.
     */
    public final int variant;
    /**
     * Holds a Modifier for variants 0 and 1, or the item List for variant 2.
     */
    public final Object subject;
    public final String label;
    public final kotlin.Function content;
    /**
     * Holds an ImageVector for variants 0 and 1, or a Function1 for variant 2.
     */
    public final Object extra;
    public final Function0 action;
    public final kotlin.Function trailingContent;
    /**
     * The stored flags value is ORed with 1 and passed through
     * ColorSchemeFactory.unwrapCallbackForApi26 on every replay.
     */
    public final int changed;

    /**
     * Used for variants 0 and 1, where content and trailingContent are Function4 values and extra
     * is an icon.
     */
    public MultiCaseFunction2(Modifier modifier, String label, Function4 content, ImageVector icon, Function0 action, Function4 trailingContent, int changed, int variant) {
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
     * Sets variant 2 and stores the arguments in the same order that combine later receives them.
     */
    public MultiCaseFunction2(String label, List items, Function2 content, Function1 trailingContent, Function0 action, Function1 extra, int changed) {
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
    public final Object invoke(Object composerArg, Object flagsArg) {
        Modifier modifier;
        String title;
        Function4 mainContent;
        ImageVector icon;
        Function0 itemAction;
        Function4 trailing;
        // The flagsArg value is only unboxed and never used. Every case returns Unit.INSTANCE.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = ColorSchemeFactory.unwrapCallbackForApi26(this.changed | 1);
                modifier = (Modifier) this.subject;
                title = this.label;
                mainContent = (Function4) this.content;
                icon = (ImageVector) this.extra;
                itemAction = this.action;
                trailing = (Function4) this.trailingContent;
                ListItemLayouts.listItem(modifier, title, mainContent, icon, itemAction, trailing, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = ColorSchemeFactory.unwrapCallbackForApi26(this.changed | 1);
                modifier = (Modifier) this.subject;
                title = this.label;
                mainContent = (Function4) this.content;
                icon = (ImageVector) this.extra;
                itemAction = this.action;
                trailing = (Function4) this.trailingContent;
                // This case matches case 0 except that it calls alternateListItem instead of
                // listItem.
                ListItemLayouts.alternateListItem(modifier, title, mainContent, icon, itemAction, trailing, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // The fields are cast back to the types the second constructor stored: List, Function2
            // and two Function1 values.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                FieldReader.combine(this.label, (List) this.subject, (Function2) this.content, (Function1) this.trailingContent, this.action, (Function1) this.extra, composer, ColorSchemeFactory.unwrapCallbackForApi26(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
