/*
 * Packages the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function. Each constructor stores its arguments in shared Object fields and records
 * in variant which call they belong to. combine then casts the fields back, passing the Composer
 * it receives, and makes that call. The casts in combine must therefore match what the chosen
 * constructor stored.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LambdaTask extends Lambda<Object> implements Combiner {
   /**
    * Holds 0 for the ContinuationIntercepter.dispatch path or 1 for the TaskRunner.run path; only
    * the constructors set it.
    */
   public final int variant;
   public final Object first;
   public final Modifier second;
   public final boolean enabled;
   public final Object third;
   public final EventChannel fourth;
   public final Object fifth;
   public final Object sixth;
   public final int flags;

   public LambdaTask(SlideController controller, Modifier modifier, boolean enabled, CoroutineScopeRef scope, EventChannel channel, ComposableLambda content, ComposableLambda extraContent, int flags) {
      // Arity 2 matches the two arguments that combine takes.
      super(2);
      this.first = controller;
      this.second = modifier;
      this.enabled = enabled;
      this.third = scope;
      this.fourth = channel;
      this.fifth = content;
      this.sixth = extraContent;
      this.flags = flags;
      this.variant = 1;
   }

   public LambdaTask(Function0 action, Modifier modifier, boolean enabled, Callback callback, Completion completion, EventChannel channel, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
      super(2);
      this.first = action;
      this.second = modifier;
      this.enabled = enabled;
      this.third = callback;
      // Here fifth holds the Completion and sixth the content, which is what case 0 casts them to.
      this.fifth = completion;
      this.fourth = channel;
      this.sixth = content;
      this.flags = flags;
      this.variant = 0;
   }

   @Override
   public final Object combine(Object callerRunsPolicy, Object paralismCount) {
      // Any variant other than 0 falls to the TaskRunner path.
      switch (variant) {
         case 0:{
            Composer composer = (Composer)callerRunsPolicy;
             ((Number)paralismCount).intValue();
            // The stored flags get their lowest bit set, then pass through updateChangedFlags
            // before reaching the target.
            ContinuationIntercepter.dispatch((Function0)this.first, this.second, this.enabled, (Callback)this.third, (Completion)this.fifth, this.fourth, (androidx.compose.runtime.internal.ComposableLambda)this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         default:{
            Composer composer = (Composer)callerRunsPolicy;
             ((Number)paralismCount).intValue();
            TaskRunner.run((SlideController)this.first, this.second, this.enabled, (CoroutineScopeRef)this.third, this.fourth, (ComposableLambda)this.fifth, (ComposableLambda)this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
