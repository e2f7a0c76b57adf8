/*
 * Remember helpers for composable transitions. Each reads the composer's remembered slots in a
 * fixed order and builds its object on first composition (slot equals
 * Composer.Companion.getEmpty()) or when its key changed, then stores it back. rememberTransition
 * and rememberTransitionForTarget yield an ItemController, and rememberDeferredTransition and
 * rememberDeferredAnimation build state on such a controller. Every helper ends by registering a
 * remembered callback through BuildersKt.sideEffect. Slots are positional, so the sequence of
 * rememberedValue reads must match on every composition.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.AnimationVector;

public abstract class DeferredAnimationKt {

    public static final Object emptySentinel = ComposeUtils.createSentinel(UnsetMarker.NONE, LayoutDirection2.DEFAULT);

    public static final AnimationState rememberDeferredTransition(ItemController item, Object obj, Object obj2, TransitionSpec transitionSpec, AnimationSpec animationSpec, Composer composer, int i) {
        Object obj3;
        boolean changed = composer.changed((Object) item);
        Object smallCapacity = Composer.Companion.getEmpty();
        Object rememberedValue = composer.rememberedValue();
        // The state is rebuilt whenever a different controller is passed, so it never runs on one
        // made for an old controller. The value vector for obj2 is taken from the spec and
        // initialized first.
        if (changed || rememberedValue == smallCapacity) {
            AnimationVector valueRef = (AnimationVector) animationSpec.values.get(obj2);
            valueRef.initialize();
            AnimationState animationState = new AnimationState(item, obj, valueRef, animationSpec);
            composer.updateRememberedValue(animationState);
            obj3 = animationState;
        } else {
            obj3 = rememberedValue;
        }
        AnimationState animationState2 = (AnimationState) obj3;
        // While the controller is active, the state is seeked between obj and obj2; otherwise only
        // its target moves to obj2.
        if (item.isActive()) {
            animationState2.seek(obj, obj2, transitionSpec);
        } else {
            animationState2.updateTarget(obj2, transitionSpec);
        }
        boolean changed2 = composer.changed((Object) item) | composer.changed(animationState2);
        Object obj4 = composer.rememberedValue();
        // The sideEffect callback is recreated when either the controller or the state changes, so
        // it never pairs stale objects.
        if (changed2 || obj4 == smallCapacity) {
            Object rememberedValue2 = new FutureResultHandler(item, 1, animationState2);
            composer.updateRememberedValue(rememberedValue2);
            obj4 = rememberedValue2;
        }
        BuildersKt.sideEffect(animationState2, (Function1) obj4, composer);
        return animationState2;
    }

    public static final ItemController rememberTransition(Object obj, String str, Composer composer, int i, int i2) {
        // Bit 2 of i2 marks the label as not supplied, and it becomes null.
        if ((i2 &  2) != 0) {
            str = null;
        }
        Object smallCapacity = Composer.Companion.getEmpty();
        Object rememberedValue = composer.rememberedValue();
        // The controller has no key: it is created once for this call site and kept however obj
        // changes.
        if (rememberedValue == smallCapacity) {
            ItemController controller = new ItemController(new KeyWrapper(obj), null, str);
            composer.updateRememberedValue(controller);
            rememberedValue = controller;
        }
        ItemController itemController = (ItemController) rememberedValue;
        // Each composition passes the current obj to the controller as its target.
        itemController.update(obj, composer, (i & 8) | 48 | (14 & i));
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == smallCapacity) {
            Object obj2 = new ItemEffect(itemController, 2);
            composer.updateRememberedValue(obj2);
            rememberedValue2 = obj2;
        }
        BuildersKt.sideEffect(itemController, (Function1) rememberedValue2, composer);
        return itemController;
    }

    public static final ItemController rememberTransitionForTarget(ObjectWrapper2 objectWrapper2, String str, Composer composer, int i) {
        boolean z = true;
        // the low bits of the change mask tell whether the argument is already known to have changed
        int i6 = (i & 14) ^ 6;
        // Trace: i & 14 = 0 gives i6 = 6, so the composer is asked. i & 14 = 4 gives i6 = 2, but
        // (i & 6) == 4 already counts as changed. i & 14 = 2 gives i6 = 4, neither test holds, and
        // the old controller stays.
        boolean z2 = ((i6 > 4) && composer.changed((Object) objectWrapper2)) || (i & 6) == 4;
        Object smallCapacity = Composer.Companion.getEmpty();
        Object rememberedValue = composer.rememberedValue();
        if (z2 || rememberedValue == smallCapacity) {
            ItemController controller = new ItemController(objectWrapper2, null, str);
            composer.updateRememberedValue(controller);
            rememberedValue = controller;
        }
        ItemController itemController = (ItemController) rememberedValue;
        if (objectWrapper2 instanceof AnimatedStateHolder) {
            // Distinct group keys keep the two branches' remembered slots apart, so switching
            // between a holder and another target never reads one branch's slot as the other's.
            composer.startReplaceableGroup(1030413636);
            AnimatedStateHolder animatedStateHolder = (AnimatedStateHolder) objectWrapper2;
            Object value = animatedStateHolder.startValue.getValue();
            Object value2 = animatedStateHolder.endValue.getValue();
            if (!((i6 > 4 && composer.changed((Object) objectWrapper2)) || (i & 6) == 4)) {
                z = false;
            }
            Object rememberedValue2 = composer.rememberedValue();
            if (z || rememberedValue2 == smallCapacity) {
                Object obj = new ResourceReleaseContinuation(objectWrapper2, null);
                composer.updateRememberedValue(obj);
                rememberedValue2 = obj;
            }
            BuildersKt.transitionEffect(value, value2, (Combiner) rememberedValue2, composer);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1030875195);
            // For any other wrapper the controller takes the wrapper's target value.
            itemController.update(objectWrapper2.getTargetValue(), composer, 0);
            composer.endReplaceableGroup();
        }
        boolean changed = composer.changed((Object) itemController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed || rememberedValue3 == smallCapacity) {
            Object obj2 = new ItemEffect(itemController, 1);
            composer.updateRememberedValue(obj2);
            rememberedValue3 = obj2;
        }
        BuildersKt.sideEffect(itemController, (Function1) rememberedValue3, composer);
        return itemController;
    }

    public static final DeferredAnimation rememberDeferredAnimation(ItemController itemController, AnimationSpec animationSpec, String str, Composer composer, int i, int i2) {
        boolean changed;
        // When bit 2 of i2 is set, no label was passed, and "DeferredAnimation" is used.
        if (((i2 &  2) != 0)) {
            str = "DeferredAnimation";
        }
        int i6 = (i & 14) ^ 6;
        boolean changed2 = ((i6 > 4) && composer.changed((Object) itemController)) || (i & 6) == 4;
        Object smallCapacity = Composer.Companion.getEmpty();
        Object rememberedValue = composer.rememberedValue();
        if (changed2 || rememberedValue == smallCapacity) {
            DeferredAnimation itemEffect = new DeferredAnimation(itemController, animationSpec, str);
            composer.updateRememberedValue(itemEffect);
            rememberedValue = itemEffect;
        }
        DeferredAnimation deferredAnimation = (DeferredAnimation) rememberedValue;
        if (((i6 > 4) && composer.changed((Object) itemController)) || (i & 6) == 4) {
            changed = true;
        } else {
            changed = false;
        }
        // changedInstance adds whether the animation object itself differs, so the callback is
        // rebuilt on either change.
        boolean z2 = composer.changedInstance(deferredAnimation) | changed;
        Object rememberedValue2 = composer.rememberedValue();
        if (z2 || rememberedValue2 == smallCapacity) {
            Object obj = new FutureResultHandler(itemController, 0, deferredAnimation);
            composer.updateRememberedValue(obj);
            rememberedValue2 = obj;
        }
        BuildersKt.sideEffect(deferredAnimation, (Function1) rememberedValue2, composer);
        // Only with an active controller and a current transition: endSpec maps the target's
        // present and target values, the spec comes from the values function, and the animation
        // seeks between the two mapped values.
        if (itemController.isActive()) {
            TransitionState transitionState = (TransitionState) deferredAnimation.current.getValue();
            if (transitionState != null) {
                ItemController controller = deferredAnimation.controller;
                Object map = ((Function1) transitionState.endSpec).invoke(controller.getTarget().getValue());
                Object map2 = ((Function1) transitionState.endSpec).invoke(controller.getTarget().getTargetValue());
                TransitionSpec spec = (TransitionSpec) ((Function1) transitionState.values).invoke(controller.getTarget());
                transitionState.animation.seek(map, map2, spec);
            }
        }
        return deferredAnimation;
    }
}
