/*
 * Composable button content chosen by kind: each call either skips when the composer allows it, or
 * remembers an Action built around the captured callback and renders it with a spring token. The
 * kind decides which action class and which theme token are used, and the remembered slot keeps
 * one action instance across recompositions until the callback changes.
 */
package com.android.launcher3;

/**
 * RationaleComposableLambda's kind 1 and its default kind, moved out verbatim: nothing creates them,
 * and their buttons' labels (ThemeTokens.mediumSpring, ThemeSpringTokens.mediumSpring, whose
 * bodies SpringStyle.MEDIUM and the like stand nowhere) and kind 13 of RationaleLambda stand nowhere.
 * Kind 0, the Cancel button, builds in RationaleComposableLambda. Stays on the left-out list.
 */
public final class RationaleComposableLambdaLeftOut implements Function2 {
    /**
     * Selects the branch in invoke: 1 uses RationaleLambda kind 13 with ThemeTokens, and every
     * other value uses BooleanSetterTask kind 0 with ThemeSpringTokens.
     */
    public final int kind;
    /**
     * Handed to the built action; a different instance on recomposition makes composer.changed
     * report true, so the action is rebuilt.
     */
    public final Function1 callback;

    public RationaleComposableLambdaLeftOut(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        int kind = this.kind;
        switch (kind) {
            case 1:
                Composer composer2 = (Composer) composerValue;
                // Skips only when the low two bits of the flags are exactly 2 and the composer is
                // skipping: flags 6 give 6 & 3 = 2 and may skip, while flags 3 give 3 and always
                // run the body.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startRestartGroup(294944703);
                    Function1 callback2 = this.callback;
                    boolean changed2 = composer2.changed(callback2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Empty marks a slot with nothing stored yet, so the first composition always
                    // builds and stores the action.
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        RationaleLambda rationaleLambda2 = new RationaleLambda(13, callback2);
                        composer2.updateRememberedValue(rationaleLambda2);
                        rememberedValue2 = rationaleLambda2;
                    }
                    Action action2 = (Action) rememberedValue2;
                    composer2.endGroup(false);

                    ComposeRuntimeKt.render(
                            action2,
                            null,false,null,null,
                            null,null,null,
                            null,
                            ThemeTokens.mediumSpring,
                            composer2, 805306368, 510
                    );
                }
                break;

            default:
                Composer composer3 = (Composer) composerValue;
                // Same skip test as kind 1.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startRestartGroup(-1924019360);
                    Function1 callback3 = this.callback;
                    boolean changed3 = composer3.changed(callback3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerCompanion.Empty) {
                        BooleanSetterTask booleanSetterTask = new BooleanSetterTask(0, callback3);
                        composer3.updateRememberedValue(booleanSetterTask);
                        rememberedValue3 = booleanSetterTask;
                    }
                    Action action3 = (Action) rememberedValue3;
                    composer3.endGroup(false);

                    ComposeRuntimeKt.render(
                            action3,
                            null, false,null, null,
                            null, null, null,
                            null,
                            ThemeSpringTokens.mediumSpring,
                            composer3, 805306368, 510
                    );
                }
                break;
        }

        // Unit is returned for every kind, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
