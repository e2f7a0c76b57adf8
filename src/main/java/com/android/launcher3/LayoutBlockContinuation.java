/*
 * Holds every argument for one call to BlockLayout.layoutBlock, so the same layout can be run
 * again later as a two-argument Compose function. Calling invoke goes to combine, which passes the
 * stored slot lambdas, the enabled flag, the weight, the padding scope and the two flag words to
 * layoutBlock, along with the current composer. Nothing is changed after construction, so each run
 * repeats the same call with the same inputs.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutBlockContinuation extends Lambda implements Function2 {
  /**
   * These fourteen fields match layoutBlock's parameters in order, with the composer inserted
   * between arrangement and the flag words.
   */
  public final Function2 source;
  public final androidx.compose.runtime.internal.ComposableLambda header;
  public final androidx.compose.runtime.internal.ComposableLambda footer;
  public final androidx.compose.runtime.internal.ComposableLambda leading;
  public final androidx.compose.runtime.internal.ComposableLambda trailing;
  public final androidx.compose.runtime.internal.ComposableLambda background;
  public final androidx.compose.runtime.internal.ComposableLambda content;
  public final boolean enabled;
  public final float weight;
  public final androidx.compose.runtime.internal.ComposableLambda prefix;
  public final androidx.compose.runtime.internal.ComposableLambda suffix;
  public final ContentPaddingScope arrangement;
  /**
   * These are the stored flag words for layoutBlock. They are used in place of the changed value
   * that combine receives.
   */
  public final int flagsA;
  public final int flagsB;

  public LayoutBlockContinuation(
      Function2 source,
      androidx.compose.runtime.internal.ComposableLambda header,
      androidx.compose.runtime.internal.ComposableLambda footer,
      androidx.compose.runtime.internal.ComposableLambda leading,
      androidx.compose.runtime.internal.ComposableLambda trailing,
      androidx.compose.runtime.internal.ComposableLambda background,
      androidx.compose.runtime.internal.ComposableLambda content,
      boolean enabled,
      float weight,
      androidx.compose.runtime.internal.ComposableLambda prefix,
      androidx.compose.runtime.internal.ComposableLambda suffix,
      ContentPaddingScope arrangement,
      int flagsA,
      int flagsB) {
    // Arity 2 matches invoke, which takes the composer and the changed value.
    super(2);
    this.source = source;
    this.header = header;
    this.footer = footer;
    this.leading = leading;
    this.trailing = trailing;
    this.background = background;
    this.content = content;
    this.enabled = enabled;
    this.weight = weight;
    this.prefix = prefix;
    this.suffix = suffix;
    this.arrangement = arrangement;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return combine(composer, changed);
  }

  public final Object combine(Object composer, Object changed) {
    Composer current = (Composer) composer;
    ((Number) changed).intValue();

    // The first flag word gets its lowest bit set before updateChangedFlags, while the second is
    // passed through unchanged. Each run therefore sends the same adjusted flags, whatever the
    // caller supplied.
    BlockLayout.layoutBlock(this.source, this.header, this.footer, this.leading, this.trailing, this.background, this.content, this.enabled, this.weight, this.prefix, this.suffix, this.arrangement, current, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
    return Unit.INSTANCE;
  }
}
