package com.android.launcher3;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The first-run intro screen (moved here from the fused PackageObserverRegistry.kt, where it was
 * introScreen and introText): the welcome animation plays once; when it has finished the logo and
 * the app name fade in over one second, the three intro lines one after another (1, 2 and 3
 * seconds), and once the last one is in, onAnimationFinished runs.
 */
public final class IntroScreen {
    private IntroScreen() {
    }

    public static void show(Function0 onAnimationFinished, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1515252796);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(onAnimationFinished) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Lottie divides the speed of 1.2 by the system animator duration scale itself.
            LottieCompositionResult result = RememberLottieCompositionKt.rememberLottieComposition(
                    (LottieCompositionSpec) ComposeCalls.call(LottieCompositionSpec.RawRes.class, "box-impl", R.raw.welcome_icon), null, null, null, null, null, composer, 0, 62);
            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                    result.getValue(), true, true, false, null, 1.2f, 1, LottieCancellationBehavior.Immediately, false, false,
                    composer, 0, 0);
            boolean played = progress.getValue() == 1.0f;
            // The logo fades in over 1000 ms only once playback progress reaches exactly 1.
            TweenSpec logoTween = AnimationSpecKt.tween(1000, 0, EasingKt.getFastOutSlowInEasing());
            State logoAlpha = AnimateAsStateKt.animateFloatAsState(played ? 1.0f : 0.0f, logoTween, 0f, null, null, composer, 0, 28);
            // The second text line fades over 2000 ms from the same trigger, so it appears after
            // the logo.
            TweenSpec secondTween = AnimationSpecKt.tween(2000, 0, EasingKt.getFastOutSlowInEasing());
            State secondAlpha = AnimateAsStateKt.animateFloatAsState(played ? 1.0f : 0.0f, secondTween, 0f, null, null, composer, 0, 28);
            TweenSpec finalTween = AnimationSpecKt.tween(3000, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(1293564119);
            Object finished = composer.rememberedValue();
            if ((dirty & 14) == 4 || finished == Composer.Companion.getEmpty()) {
                finished = (Function1<Float, Unit>) value -> {
                    onAnimationFinished.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(finished);
            }
            composer.endReplaceGroup();
            // The third fade lasts 3000 ms. Only this animation carries the finished listener, so
            // onAnimationFinished fires after the last text has faded in.
            State thirdAlpha = AnimateAsStateKt.animateFloatAsState(played ? 1.0f : 0.0f, finalTween, 0f, null,
                    (Function1) finished, composer, 0, 12);

            Function3<Object, Composer, Integer, Unit> column = (scope, c, f) -> {
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_launcher_full_intro, c, 0), null,
                        AlphaKt.alpha((Modifier) ComposeCalls.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion, 140f),
                                (Float) logoAlpha.getValue()),
                        null, null, 0f, null, c, 48, 120);
                TextStyle titleStyle = ((Typography) c.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
                centeredText(StringResources_androidKt.stringResource(R.string.app_name, c, 0),
                        (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
                                AlphaKt.alpha(Modifier.Companion, (Float) logoAlpha.getValue()), 16f),
                        titleStyle, c);
                SpacerKt.Spacer((Modifier) ComposeCalls.call(SizeKt.class, "height-3ABfNKs", Modifier.Companion, 8f), c, 6);
                introText(StringResources_androidKt.stringResource(R.string.intro_slide_desc_1, c, 0), (Float) logoAlpha.getValue(), c);
                introText(StringResources_androidKt.stringResource(R.string.intro_slide_desc_2, c, 0), (Float) secondAlpha.getValue(), c);
                introText(StringResources_androidKt.stringResource(R.string.intro_slide_desc_3, c, 0), (Float) thirdAlpha.getValue(), c);
                return Unit.INSTANCE;
            };
            Function3<Object, Composer, Integer, Unit> box = (scope, c, f) -> {
                Function0<Float> progressReader = () -> progress.getValue();
                // Lottie's LottieAnimation(composition, progress) with every other parameter at its default.
                LottieAnimationKt.LottieAnimation(result.getValue(), progressReader, null, false, false, false, false, null, false,
                        null, null, null, false, false, null, null, false, c, 0, 0, 0x1fffc);
                ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1f), Arrangement.INSTANCE.getCenter(),
                        Alignment.Companion.getCenterHorizontally(), (Function3) column, c, 3126, 0);
                return Unit.INSTANCE;
            };
            BoxKt.Box(SizeKt.fillMaxSize(Modifier.Companion, 1f), Alignment.Companion.getCenter(), false, (Function3) box,
                    composer, 48, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart runs show again through SlotFunction's kind 0.
            scope.updateScope(new SlotFunction(onAnimationFinished, changed, 0));
        }
    }

    /** One intro line: body text at 70 % opacity times its fade, centred, padded by 4. */
    static void introText(String text, float alpha, Composer composer) {
        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
        Modifier modifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
                AlphaKt.alpha(AlphaKt.alpha(Modifier.Companion, 0.7f), alpha), 4f);
        centeredText(text, modifier, style, composer);
    }

    private static void centeredText(String text, Modifier modifier, TextStyle style, Composer composer) {
        // TextAlign 3 is Center; every argument not written here takes its default (mask 65020).
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, modifier, 0L, 0L, null, null, null, 0L,
                null, ComposeCalls.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", 3), 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65020);
    }
}
