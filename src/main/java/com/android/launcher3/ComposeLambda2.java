/*
 * Supplies two composable bodies, chosen by the integer given at construction. Selector 0 wraps a
 * text field's inner content: it draws a hint string in the on-surface-variant colour and
 * body-large type while the shared TextFieldValue state holds empty text, then composes the
 * wrapped content. Any other selector fills a centre-aligned top app bar row with an icon button
 * whose click action is built from the same state. Both bodies read the one MutableState kept in
 * the field.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function3 {
    /**
     * Picks the body invoke runs: 0 gives the hint wrapper, and every other value gives the
     * app-bar icon button.
     */
    public final int arity;
    public final MutableState state;

    public ComposeLambda2(MutableState state, int id) {
        this.arity = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.arity) {
            case 0: {
                Function2 contentBuilder = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNull(contentBuilder, "it");
                // If neither bit 2 nor bit 4 arrives set, it records 4 when the content lambda
                // instance changed and 2 otherwise; for example, incoming 0 with a new lambda
                // gives i = 4, while an incoming 2 is kept as it is.
                int i = (intValue & 6) == 0 ? intValue | (composer.changedInstance(contentBuilder) ? 4 : 2) : intValue;
                // Skipping needs the masked flags to equal 18 (bit 16 and the unchanged mark 2
                // set, bit 1 clear) and the composer to allow it; with i = 4 the mask gives 0, so
                // the body is composed.
                if ((i & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(704372142);
                    // Hint text shown while the search query is empty
                    if (((TextFieldValue) this.state.getValue()).getText().length() == 0) {
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.settings_search_hint, composer, 0), null,
                                ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getOnSurfaceVariant-0d7_KjU"),
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                                composer, 0, 0, 65530);
                    }
                    composer.endReplaceableGroup();
                    // Masking with 14 passes only the content-change bits worked out above on to
                    // the wrapped content.
                    contentBuilder.invoke(composer, i & 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNull(scope, "$this$CenterAlignedTopAppBar");
                // The same skip test applied to the row scope call: bit 16 set and bit 1 clear,
                // together with the composer allowing skips.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-1595991572);
                    MutableState stateHolder = this.state;
                    boolean changed = composer.changed(stateHolder);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click action only when the state changed or nothing is remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The state and selector 15 are handed to ComposeLambda, and the result is
                        // stored so that later recompositions reuse the same click object.
                        remembered = new ComposeLambda(stateHolder, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    // The button's modifier, enabled, colours and interactions take their defaults (mask 30).
                    IconButtonKt.IconButton(onClick, null, false, null, null, TopBarContent.ICON, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
