/*
 * Restartable composable lambda that draws an icon button whose click action is built from the
 * stored Activity and action function. The kind field picks the variant: 0 uses one group key, a
 * LaunchActionLambda of kind 0 and Colors.PRIMARY, while any other value uses a second key, a
 * LaunchActionLambda of kind 1 and Colors.SECONDARY. Each invocation either skips the group or
 * rebuilds it, reusing a remembered action across recompositions, and it always returns Unit.
 */
package com.android.launcher3;

import android.app.Activity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityActionLambda implements Function2 {
  public final Function0 anchor;

  public final int kind;

  public final Activity activity;

  public ActivityActionLambda(Activity activity, Function0 action, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.anchor = action;
  }


  @Override
  public Object invoke(Object composerArg, Object flagsArg) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The group is skipped only when the low two bits of flags equal 2 and the composer
        // reports skipping. For example, flags 6 gives 6 & 3 = 2 and skips, while flags 7 gives 3
        // and recomposes.
        if ((flags & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
        composer.startRestartGroup(-162681889);
        // The non-short-circuit OR below makes sure changedInstance is still called when changed
        // is already true, so both inputs are checked on every pass.
        boolean changed = composer.changed(this.activity);
        Function0 action = this.anchor;
        boolean changed2 = changed | composer.changedInstance(action);
        // Reuse the remembered action unless one of its inputs changed.
        Object rememberedValue = composer.rememberedValue();
        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
          rememberedValue = new LaunchActionLambda(this.activity, action, 0);
          composer.updateRememberedValue(rememberedValue);
        }
        Function0 action2 = (Function0) rememberedValue;
        composer.setSkipping(false);
        ComposeRuntimeKt.renderIconButton(action2, 
                null, false,
                null, null,
        null, null,
                null, null,
        Colors.PRIMARY, composer, 805306368, 510);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
            composer.startRestartGroup(93373450);
            boolean changed = composer.changed(this.activity);
            Function0 action = this.anchor;
            boolean changed2 = changed | composer.changedInstance(action);
            // Reuse the remembered action unless one of its inputs changed.
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
              // Any kind other than 0 reaches this branch, so the action lambda here is always
              // built with kind 1.
              rememberedValue = new LaunchActionLambda(this.activity, action, 1);
              composer.updateRememberedValue(rememberedValue);
            }
            Function0 action2 = (Function0) rememberedValue;
            composer.setSkipping(false);
            ComposeRuntimeKt.renderIconButton(action2, 
                    null, false,
                    null, null,
                    null, null,
                    null, null,
                    Colors.SECONDARY, composer, 805306368, 510);
        }
        Unit unit2 = Unit.INSTANCE;
        return unit2;
      }
    }
  }
}
