/*
 * Captures every argument of one BatchComposables.loadBatch call so the call can be replayed later
 * with a new composer. The constructor stores the arguments, and combine feeds them back unchanged
 * along with freshly updated changed masks. Instances do not change once built.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BatchLoader extends Lambda<Object> implements Combiner {
   public final TransitionAnimator $animator;
   public final Modifier $client;
   public final androidx.compose.runtime.internal.ComposableLambda $onReady;
   public final EmptyMarker2 $provider;
   public final Combiner $requestListener;
   public final Descriptor $requestManager;
   public final ScrollDispatcher $resolver;
   public final androidx.compose.runtime.internal.ComposableLambda $residualValues;
   /**
    * The long values are kept as primitives, so the replayed call receives them without boxing.
    */
   public final long $setMarginBottom;
   public final long $setMarginTop;
   public final long $versionCode;
   /**
    * Both masks go through updateChangedFlags again on every combine call, so the stored values
    * themselves never change.
    */
   public final int $$changed;
   public final int $$changed1;


   public BatchLoader(Modifier client, EmptyMarker2 provider, long setMarginBottom, long setMarginTop, long versionCode, androidx.compose.runtime.internal.ComposableLambda residualValues, Descriptor requestManager, TransitionAnimator animator, ScrollDispatcher resolver, Combiner requestListener, androidx.compose.runtime.internal.ComposableLambda onReady, int changed, int changed1) {
      // An arity of 2 matches combine, which takes the composer and a changed value.
      super(2);
      this.$client = client;
      this.$provider = provider;
      this.$setMarginBottom = setMarginBottom;
      this.$setMarginTop = setMarginTop;
      this.$versionCode = versionCode;
      this.$requestManager = requestManager;
      this.$animator = animator;
      this.$resolver = resolver;
      this.$requestListener = requestListener;
      this.$onReady = onReady;
      this.$residualValues = residualValues;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object combine(Object composer, Object changedArg) {
      ((Number)changedArg).intValue();
      // The first changed mask gets its low bit set before updateFlags; the second (loadBatch has
      // more parameters than one mask holds) goes through updateFlags as it is.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      int changed1Flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
      androidx.compose.runtime.internal.ComposableLambda onReady = this.$onReady;
      androidx.compose.runtime.internal.ComposableLambda residualValues = this.$residualValues;
      TransitionAnimator animator = this.$animator;
      ScrollDispatcher resolver = this.$resolver;
      // Arguments follow the constructor's parameter order, not the order the fields are declared
      // in, with the composer and the two recomputed masks last.
      BatchComposables.loadBatch(this.$client, this.$provider, this.$setMarginBottom, this.$setMarginTop, this.$versionCode, residualValues, this.$requestManager, animator, resolver, this.$requestListener, onReady, (Composer)composer, changedFlags, changed1Flags);
      return Unit.INSTANCE;
   }
}
