/*
 * Stores the arguments of one of six render calls, chosen by kind, so they can be replayed later
 * as a two-argument function of a composer and an int. Each constructor fixes kind and fills the
 * four untyped slots in its own order. combine switches on kind, casts each slot back to the type
 * that constructor stored, and forwards everything, with changed flags derived from index, to the
 * matching render function. The slot order in a constructor and in its combine case must stay in
 * step, or the casts fail at run time.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArgumentBoundFunction extends Lambda<Object> implements Combiner {
   /**
    * Selects the branch in combine: values 0 to 4 have their own cases, and 5, set only by the
    * SlideController constructor, falls into default.
    */
   public final int kind;
   /**
    * The four untyped slots mean different things per kind; read the constructor that sets the
    * same kind before touching a case.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Qualifier qualifier;
   public final boolean flagValue;
   public final Object fourthArg;
   /**
    * Every case ORs this with 1 before passing it to updateChangedFlags, so the stored value
    * itself is never changed.
    */
   public final int index;

   public ArgumentBoundFunction(ContextMenuState state, Function0 action, ContinuationLambda lambda, Qualifier qualifier, boolean flag, CompositionKey key, int index) {
      // Arity 2 matches combine's two parameters, the composer and the int.
      super(2);
      this.kind = 2;
      this.firstArg = state;
      this.secondArg = action;
      this.thirdArg = lambda;
      this.qualifier = qualifier;
      this.flagValue = flag;
      this.fourthArg = key;
      this.index = index;
   }

   public ArgumentBoundFunction(Qualifier qualifier, SlideController slideController, boolean flag, EventSource events, Block lambda1, Block lambda2, int index) {
      super(2);
      this.kind = 5;
      this.qualifier = qualifier;
      this.firstArg = slideController;
      this.flagValue = flag;
      this.secondArg = events;
      this.thirdArg = lambda1;
      this.fourthArg = lambda2;
      this.index = index;
   }

   public ArgumentBoundFunction(Function0 action, Qualifier qualifier, boolean flag, ModifierSpec modifier, EventSource events, Function2 function, int index) {
      super(2);
      this.kind = 4;
      this.firstArg = action;
      this.qualifier = qualifier;
      this.flagValue = flag;
      this.secondArg = modifier;
      this.thirdArg = events;
      this.fourthArg = function;
      this.index = index;
   }

   public ArgumentBoundFunction(MutableState stateHolder, Function0 action, Qualifier qualifier, boolean flag, Keyframe keyframe, EventSource events, int index) {
      super(2);
      this.kind = 1;
      this.firstArg = stateHolder;
      this.secondArg = action;
      this.qualifier = qualifier;
      this.flagValue = flag;
      this.thirdArg = keyframe;
      this.fourthArg = events;
      this.index = index;
   }

   /**
    * Kind 3 stores the tag in thirdArg and the state in firstArg, which is the reverse of the
    * render call's argument order; case 3 undoes this.
    */
   public ArgumentBoundFunction(String tag, boolean flag, StateRef state, Qualifier qualifier, Block modifier, Function0 onReset, int index) {
      super(2);
      this.kind = 3;
      this.thirdArg = tag;
      this.flagValue = flag;
      this.firstArg = state;
      this.qualifier = qualifier;
      this.secondArg = modifier;
      this.fourthArg = onReset;
      this.index = index;
   }

   public ArgumentBoundFunction(boolean flag, Qualifier qualifier, ArrangementSpec arrangement, VerticalSpec vertical, String tag, CompositionKey keyboardOptions, int index) {
      super(2);
      this.kind = 0;
      this.flagValue = flag;
      this.qualifier = qualifier;
      this.firstArg = arrangement;
      this.secondArg = vertical;
      this.thirdArg = tag;
      this.fourthArg = keyboardOptions;
      this.index = index;
   }

   @Override
   public final Object combine(Object info, Object element) {
      ComposeContext composer;
      int changedFlags;
      switch(this.kind) {
         case 0:
            composer = (ComposeContext)info;
            ((Number)element).intValue();
            // Setting bit 0 turns an index of 4 into 5, and an index of 5 stays 5, before
            // Compose's updateChangedFlags is applied.
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
            CompositionKey options = (CompositionKey)this.fourthArg;
            ArrangementSpec arrangement = (ArrangementSpec)this.firstArg;
            VerticalSpec vertical = (VerticalSpec)this.secondArg;
            // Forwards the kind 0 slots in the same order the sixth constructor took them,
            // followed by the composer and the flags.
            androidx.compose.animation.UPvKxtElJsYWfWLV6enzF.T66C45hdH0ndToTEmRBfXYIY(this.flagValue, this.qualifier, arrangement, vertical, (String)this.thirdArg, options, composer, changedFlags);
            return Unit.INSTANCE;
         case 1:
            composer = (ComposeContext)info;
            ((Number)element).intValue();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
            MutableState stateHolder = (MutableState)this.firstArg;
            Qualifier qualifier1 = this.qualifier;
            boolean flag = this.flagValue;
            StateHolderUi.render(stateHolder, (Function0)this.secondArg, qualifier1, flag, (Keyframe)this.thirdArg, (EventSource)this.fourthArg, composer, changedFlags);
            return Unit.INSTANCE;
         case 2:
            composer = (ComposeContext)info;
            ((Number)element).intValue();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
            CompositionKey options2 = (CompositionKey)this.fourthArg;
            ContinuationLambda lambda = (ContinuationLambda)this.thirdArg;
            Qualifier qualifier2 = this.qualifier;
            ShortcutsHelper.render((ContextMenuState)this.firstArg, (Function0)this.secondArg, lambda, qualifier2, this.flagValue, options2, composer, changedFlags);
            return Unit.INSTANCE;
         case 3:
            composer = (ComposeContext)info;
            ((Number)element).intValue();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
            // fourthArg is first cast to Lambda and then to Function0, so it must satisfy both
            // types.
            Lambda measurePolicy = (Lambda)this.fourthArg;
            StateRef state = (StateRef)this.firstArg;
            Qualifier qualifier3 = this.qualifier;
            TaggedStateUi.render((String)this.thirdArg, this.flagValue, state, qualifier3, (Block)this.secondArg, (Function0)measurePolicy, composer, changedFlags);
            return Unit.INSTANCE;
         case 4:
            composer = (ComposeContext)info;
            ((Number)element).intValue();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
            boolean flag4 = this.flagValue;
            ModifierSpec modifier4 = (ModifierSpec)this.secondArg;
            ContinuationIntercepter.render((Function0)this.firstArg, this.qualifier, flag4, modifier4, (EventSource)this.thirdArg, (Function2)this.fourthArg, composer, changedFlags);
            return Unit.INSTANCE;
         // Reached for kind 5 and for any other value, so a new kind needs its own case added
         // above this one.
         default:
            composer = (ComposeContext)info;
            ((Number)element).intValue();
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
            Block finishedBlock = (Block)this.thirdArg;
            Block offsetBlock = (Block)this.fourthArg;
            SlideUi.render(this.qualifier, (SlideController)this.firstArg, this.flagValue, (EventSource)this.secondArg, finishedBlock, offsetBlock, composer, changedFlags);
            return Unit.INSTANCE;
      }
   }
}
