/*
 * Supplies 25 shared composable lambdas. Each one takes a scope receiver, the current Composer and
 * an int of change flags, draws a small piece of UI and returns Unit. The id field picks what
 * invoke draws. Most ids emit a single localized Text label inside a RowScope. Id 11 switches
 * between a spinner and a close icon based on a Boolean, and id 12 draws a search icon and hint
 * text inside a LazyItemScope. Every branch first decides whether the composer may skip the body;
 * otherwise it emits its content through ComposeCalls.call, which receives the target class and
 * member name as arguments.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3, so invoke takes three Objects and casts them itself. A caller that
 * passes the wrong argument types for an id gets a ClassCastException at the cast, before anything
 * is emitted.
 */
public final class ButtonContentLambda implements Function3 {
    /**
     * Each constant is built once, when the class loads, and LAMBDA_n carries id n. So LAMBDA_11
     * is the spinner-or-icon content, LAMBDA_12 is the search row, and the rest render text
     * labels.
     */
    public static final ButtonContentLambda LAMBDA_0 = new ButtonContentLambda(0);
    public static final ButtonContentLambda LAMBDA_1 = new ButtonContentLambda(1);
    public static final ButtonContentLambda LAMBDA_2 = new ButtonContentLambda(2);
    public static final ButtonContentLambda LAMBDA_3 = new ButtonContentLambda(3);
    public static final ButtonContentLambda LAMBDA_4 = new ButtonContentLambda(4);
    public static final ButtonContentLambda LAMBDA_5 = new ButtonContentLambda(5);
    public static final ButtonContentLambda LAMBDA_6 = new ButtonContentLambda(6);
    public static final ButtonContentLambda LAMBDA_7 = new ButtonContentLambda(7);
    public static final ButtonContentLambda LAMBDA_8 = new ButtonContentLambda(8);
    public static final ButtonContentLambda LAMBDA_9 = new ButtonContentLambda(9);
    public static final ButtonContentLambda LAMBDA_10 = new ButtonContentLambda(10);
    public static final ButtonContentLambda LAMBDA_11 = new ButtonContentLambda(11);
    public static final ButtonContentLambda LAMBDA_12 = new ButtonContentLambda(12);
    public static final ButtonContentLambda LAMBDA_13 = new ButtonContentLambda(13);
    public static final ButtonContentLambda LAMBDA_14 = new ButtonContentLambda(14);
    public static final ButtonContentLambda LAMBDA_15 = new ButtonContentLambda(15);
    public static final ButtonContentLambda LAMBDA_16 = new ButtonContentLambda(16);
    public static final ButtonContentLambda LAMBDA_17 = new ButtonContentLambda(17);
    public static final ButtonContentLambda LAMBDA_18 = new ButtonContentLambda(18);
    public static final ButtonContentLambda LAMBDA_19 = new ButtonContentLambda(19);
    public static final ButtonContentLambda LAMBDA_20 = new ButtonContentLambda(20);
    public static final ButtonContentLambda LAMBDA_21 = new ButtonContentLambda(21);
    public static final ButtonContentLambda LAMBDA_22 = new ButtonContentLambda(22);
    public static final ButtonContentLambda LAMBDA_23 = new ButtonContentLambda(23);
    /**
     * Id 24 has no case of its own. It is served by the default branch, which shows the platform
     * OK label.
     */
    public static final ButtonContentLambda LAMBDA_24 = new ButtonContentLambda(24);
    /**
     * Set only in the constructor and never changed afterwards. Since invoke switches on it on
     * every call, a given instance always draws the same content.
     */
    public final int id;

    /**
     * Accepts any int. Ids outside 0 to 23 all fall to the default branch, so new
     * ButtonContentLambda(99), or one built with a negative id, behaves exactly like LAMBDA_24.
     */
    public ButtonContentLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Dispatch happens on each invocation, not at construction, so one class serves all 25
        // instances and the branch is chosen again on every composition or recomposition.
        switch (this.id) {
            case 0:
                // The RowScope receiver is only cast and null-checked, never used. The label is
                // laid out by whatever row the caller places it in.
                RowScope TextButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // Only the int value of the flags matters. A Number of any other type is narrowed
                // by intValue before the bit tests.
                int intValue = ((Number) obj3).intValue();
                // Throws for a null receiver before any composition work, and names the receiver
                // parameter in the message.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Skips only when the value-1 bit is clear, the value-16 bit is set and the
                // composer allows skipping. With flags 16, 16 & 17 = 16, so the body is skipped.
                // With flags 17 the result is 17, so the body is always redrawn, as it is for any
                // value without bit 16, such as 0.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd keeps the label emitted on the previous pass instead of
                    // emitting nothing, so the button keeps its text while skipped.
                    composer.skipToGroupEnd();
                } else {
                    // Looks the string up through the composer, so the label follows the current
                    // resources. It is passed as the first argument, with null, zero or false in
                    // every remaining slot; every label branch uses this same pattern.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.not_now, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                // Returns Unit whether the body was skipped or drawn.
                return Unit.INSTANCE;
            case 1:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same flow as id 0, but with the platform cancel string. Ids 3, 5, 7, 10, 14,
                    // 16, 18 and 20 produce this identical label.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                RowScope TextButton3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The label comes from the app's own R.string table, not android.R, so it is
                    // translated with the app's resources. Ids 4 and 15 show the same string.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.reset_confirmation_positive, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                RowScope TextButton4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Identical to id 1. Only the instance differs, so either can be handed to a
                    // button that needs a cancel label.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                RowScope TextButton5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Identical to id 2, using the same app string and the same skip test.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.reset_confirmation_positive, composer5, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                RowScope TextButton6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer6, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                RowScope TextButton7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Platform OK label. Ids 9, 13, 17 and 19 and the default branch render the
                    // same text.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, composer7, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                RowScope TextButton8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer8, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope TextButton9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Uses an app string that no other id in this switch uses.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.google_companion_dialog_button, composer9, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                RowScope TextButton10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, composer10, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                RowScope TextButton11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer11, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                // Unlike the label branches, the first argument is a Boolean. It is unboxed
                // directly with no null check, so a null argument throws during unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                // i keeps only the bits with values 2 and 4, which describe the Boolean. When both
                // are clear, the caller left the comparison to this lambda, and composer.changed
                // decides whether 4 (changed) or 2 (unchanged) is added.
                int i = intValue12 & 6;
                // Skips when the adjusted flags & 19 equal 18. Example: flags 16 with an unchanged
                // Boolean become 18, and 18 & 19 = 18, so the body is skipped if the composer
                // allows. If the Boolean changed, the flags become 20, and 20 & 19 = 16, so the
                // content is redrawn.
                if (((i == 0 ? intValue12 | (composer12.changed(booleanValue) ? 4 : 2) : intValue12) & 19) == 18 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else if (booleanValue) {
                    // Each branch opens its own replaceable group with a distinct key and closes
                    // it before leaving. Flipping the Boolean therefore replaces the spinner with
                    // the icon instead of reusing the other's slots. Every start must be matched
                    // by its end call.
                    composer12.startReplaceableGroup(1989774752);
                    // True shows a circular indicator. Its Modifier is sized to 24 through the
                    // same call helper, 2f is passed for the stroke, and zero fills the colour
                    // slots.
                    ComposeCalls.call(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", Modifier.Companion, 24f), 0L, 2f, 0L, 0, composer12, 390, 26);
                    // Closes the spinner's group before the shared return, keeping the group
                    // structure balanced for the next recomposition.
                    composer12.endReplaceableGroup();
                } else {
                    composer12.startReplaceableGroup(1989921196);
                    // False shows the filled Close vector from the material icons set, with null
                    // passed for the content description and no modifier.
                    ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer12, 48, 12);
                    composer12.endReplaceableGroup();
                }
                // Both the skipped path and either drawn branch end here with Unit.
                return Unit.INSTANCE;
            case 12:
                // The receiver is a LazyItemScope, so this content goes into an item of a lazy
                // list. Like the other receivers, it is only null-checked.
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same skip test as the label branches, applied to the item's flags.
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    // The icon tint is read from a value the composer provides. Reading it inside
                    // composition means the icon follows changes to that provided value.
                    // The tint is the colour scheme's onSurfaceVariant (the search hint colour).
                    ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_search, composer13, 0), null, (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", Modifier.Companion, 24f), ComposeCalls.callOn(composer13.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getOnSurfaceVariant-0d7_KjU"), composer13, 432, 0);
                    // The hint text takes its style from the bodyLarge entry of the Typography
                    // provided to composition, read through consume where the other branches pass
                    // null. Because the search icon is emitted first, it comes before the text in
                    // the parent layout, padded by 24 on every side.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.settings_search_hint, composer13, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer13.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), composer13, 0, 0, 65534);
                }
                // Returns Unit after the icon and text, or after skipping both.
                return Unit.INSTANCE;
            case 13:
                RowScope TextButton12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Platform OK label again, with the same skip test as id 0.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, composer14, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                RowScope TextButton13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer15, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                RowScope TextButton14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Third instance of the app's reset confirmation label, alongside ids 2 and 4.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.reset_confirmation_positive, composer16, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                RowScope TextButton15 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer17, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                RowScope TextButton16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Platform OK label, identical to ids 6, 9 and 13.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, composer18, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                RowScope TextButton17 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer19, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                RowScope TextButton18 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton18, "$this$TextButton");
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Platform OK label. Its content matches id 17 and the default branch.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, composer20, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 20:
                RowScope TextButton19 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton19, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // Platform cancel label, the last of the nine cancel instances.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.cancel, composer21, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                RowScope TextButton20 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton20, "$this$TextButton");
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Uses an app string that only this id shows, drawn with the same default Text
                    // slots.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.pro_title_refresh, composer22, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                RowScope TextButton21 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton21, "$this$TextButton");
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Ids 22 and 23 each show a different app string that appears nowhere else in
                    // the switch.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.home_category_get_plus_play, composer23, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 23:
                RowScope TextButton22 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton22, "$this$TextButton");
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Same flow as id 22. Only the string resource passed to the Text call
                    // changes.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.home_category_get_plus_iap, composer24, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Covers id 24 and every id not listed above, negatives included, and shows the
            // platform OK label.
            default:
                RowScope TextButton23 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton23, "$this$TextButton");
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // Same skip test and Text call as id 0; only the string resource differs.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, composer25, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
