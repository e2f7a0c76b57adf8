/*
 * Implements a Compose content lambda as one Function2 class whose switchId, set in the
 * constructor, picks one of eight rendering branches over the captured object. Each branch casts
 * arg1 to a Composer and arg2 to a Number. Each branch skips its body when the low two bits of
 * arg2 equal 2 and the composer reports skipping, and each returns Unit.INSTANCE. Branches 0, 1,
 * 3, 4 and 5 render a material3 Text from a field of the captured object, and branch 2 forwards to
 * a captured Function2. Branch 6 and the default branch remember a click action keyed on a
 * captured Context or Activity and then show a TextButton.
 */
package com.android.launcher3;

import android.app.Activity;
import android.content.Context;

import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2 {
    public final int switchId;
    /**
     * Must be of the type that the switchId branch casts to, or invoke throws ClassCastException
     * when it runs that branch.
     */
    public final Object captured;
    public ComposableLambda(int switchId, Object captured) {
        this.switchId = switchId;
        this.captured = captured;
    }

    // switchId selects which captured content this lambda renders
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Moving the composer past this group's stored slots lets a skipped call keep
                    // later groups aligned with the slot table.
                    composer.skipToGroupEnd();
                } else {
                    ColorPickerPreference preference = (ColorPickerPreference) this.captured;
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", preference.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) this.captured;
                    // The title is converted with toString before rendering, so a null title would
                    // throw NullPointerException here.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", drawerFolderInfo.title.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A null captured function renders nothing, yet the branch still returns Unit
                    // normally.
                    Function2 function2 = (Function2) this.captured;
                    if (function2 != null) {
                        // Passes 0 as the second argument. If the callee is another
                        // ComposableLambda, its skip check then never fires, because 0 & 3 is 0.
                        function2.invoke(composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ListPreferenceItem listPreferenceItem = (ListPreferenceItem) this.captured;
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", listPreferenceItem.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CalendarListItem calendarListItem = (CalendarListItem) this.captured;
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", calendarListItem.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageState2 image = (ImageState2) this.captured;
                    // Unlike the other text branches, this passes a style of the theme's typography
                    // read from the composition, which is why its defaults mask differs.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", image.image, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The group key gives this remember slot a stable identity. This start call
                    // must stay paired with endReplaceableGroup, which closes the group before the
                    // TextButton is emitted.
                    composer.startReplaceableGroup(-265284442);
                    Context context = (Context) this.captured;
                    // The change check runs on every composition that reaches this branch, so the
                    // context is compared against the value stored on the previous pass.
                    boolean changed = composer.changed(context);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilds the action only when the context changed or the slot is still
                    // empty, which the Composer.Companion.getEmpty() sentinel marks. Otherwise the same
                    // instance is reused, so the button sees no new lambda.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(context, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    // Only the remembered onClick can vary between compositions. The button
                    // content is the shared DefaultShapes.DEFAULT, cast to Function3.
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DefaultShapes.DEFAULT, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            // Reached for switchId 7 and for any other value outside 0 to 6, negatives included.
            default: {
                Composer composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1833755243);
                    Activity activity = (Activity) this.captured;
                    boolean changed = composer.changed(activity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Works like branch 6, but uses its own group key and builds a
                        // ClickWrapper from 16 and the captured Activity.
                        rememberedValue = new ClickWrapper(16, activity);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DefaultColors.DEFAULT, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
