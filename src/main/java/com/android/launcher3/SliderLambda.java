/*
 * Composes a slider's content as a Compose lambda that receives a composer and change flags.
 * Unless the flags show no change and the composer can skip, it builds a modifier with the given
 * spacing, keeps one EmptyMarker2 across recompositions and lays the slider out from the state's
 * position, start and end. Otherwise it skips to the end of the group.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLambda extends Lambda<Object> implements Combiner {
   public final androidx.compose.runtime.internal.ComposableLambda fallbackKey;
   public final SliderState state;
   public final Function2 combiner;
   public final Measurable2 measurable;
   public final Descriptor descriptor;
   public final androidx.compose.runtime.internal.ComposableLambda key;
   public final float spacing;
   public final boolean reversed;

   public SliderLambda(Measurable2 measurable, float spacing, SliderState state, androidx.compose.runtime.internal.ComposableLambda key, Descriptor descriptor, boolean reversed, Function2 combiner, androidx.compose.runtime.internal.ComposableLambda fallbackKey) {
      super(2);
      this.measurable = measurable;
      this.spacing = spacing;
      this.state = state;
      this.key = key;
      this.descriptor = descriptor;
      this.reversed = reversed;
      this.combiner = combiner;
      this.fallbackKey = fallbackKey;
   }

   @Override
   public final Object combine(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Example: low bits 2 with skipping true skip the group; bits 0, 1 or 3, or skipping false,
      // compose again.
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
         Modifier modifier = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.gsVpNsikdDzUscOxaJ5(Launcher2.wrap(BitUtils.chain(LayoutDirection.INSTANCE, new IndexedLambda(9, this.measurable))), 0.0F, this.spacing, 1);
         boolean changed = composer.changed((Object)null);
         Object remembered = composer.rememberedValue();
         // A new marker is made when the slot is empty or changed reports true; otherwise the
         // stored one is reused.
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new EmptyMarker2();
            composer.updateRememberedValue(remembered);
         }

         // The first dispatcher is always PRIMARY; the second is PRIMARY when reversed and
         // SECONDARY otherwise.
         SliderContent.layout(modifier, (EmptyMarker2)remembered, this.state.position, this.state.start, this.state.end, this.key, this.descriptor, DispatcherDefaults.PRIMARY, (ScrollDispatcher)(this.reversed ? DispatcherDefaults.PRIMARY : DispatcherDefaults.SECONDARY), this.combiner, this.fallbackKey, composer, 113246208, 3126);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
