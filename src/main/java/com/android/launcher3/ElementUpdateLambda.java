package com.android.launcher3;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Applies one update, chosen by $arity, to the argument using $key.
 * An R8 bag of Compose semantics blocks: Entry is
 * SemanticsPropertyReceiver. Case 0 is the inlined body of ui 1.7.6's
 * SemanticsPropertiesKt.setPaneTitle (SemanticsProperties.getPaneTitle().setValue(receiver,
 * $$delegatedProperties[2], value); index 2 of its delegated properties is paneTitle), the shape of
 * material3 1.3.1's AlertDialogKt$BasicAlertDialog$1$1$1 (one String, paneTitle only). Cases 1 and 2
 * are material3's IconKt$Icon$semantics$1$1 and $2$1 (the two identical blocks: contentDescription,
 * then setRole-kuIjeqM(Role.Image = 5)); ItemUtils.setLabel/setKind are the setTitle/setType of the
 * built twin HtmlTextAction (contentDescription, ItemUtils.setType). Case 4 sets the content
 * description only; case 3 is Intrinsics.areEqual. The default case (EntryKeys.EXTRA: which String
 * semantics property, no file shows) moved out verbatim to ElementUpdateLambdaLeftOut.
 */
public final class ElementUpdateLambda extends Lambda implements Function1 {
    public final int $arity;
    public final String $key;

    public ElementUpdateLambda(int i, String str) {
        super(1);
        this.$arity = i;
        this.$key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.$key;
        // Cases 1 and 2 are identical. Case 3 is a predicate that returns a Boolean. Cases 0 and 4
        // write str into the entry (pane title or content description) and return Unit.INSTANCE.
        switch (this.$arity) {
            case 0: {
                SemanticsPropertyReceiver entry = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setPaneTitle(entry, str);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver entry = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(entry, str);
                ItemUtils.setType(entry, 5);
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver entry2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(entry2, str);
                ItemUtils.setType(entry2, 5);
                return unit;
            }
            case 3:
                return Intrinsics.areEqual((String) obj, str);
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return unit;
            default:
                throw new UnsupportedOperationException("ElementUpdateLambda kind " + this.$arity + " (ElementUpdateLambdaLeftOut)");
        }
    }
}
