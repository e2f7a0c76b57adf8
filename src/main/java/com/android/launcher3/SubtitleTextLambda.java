package com.android.launcher3;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The subtitle slot of ListItems.TitleWithSubtitle (kind 0): (column scope, alpha, composer, changed). An
 * inference: no file shows its body; it draws the subtitle text at the row's alpha in the body style.
 */
public final class SubtitleTextLambda implements Function4<Object, Object, Composer, Integer, Unit> {
    private final int kind;
    private final String text;

    public SubtitleTextLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Unit invoke(Object scope, Object alpha, Composer composer, Integer changed) {
        TextComposables.text(this.text, AlphaKt.alpha(Modifier.Companion, (Float) alpha), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0,
                0xfffc);
        return Unit.INSTANCE;
    }
}
