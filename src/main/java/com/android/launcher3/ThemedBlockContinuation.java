/*
 * Runs as a two-argument Compose function that provides a scope value and then shows animated
 * content. Calling invoke goes to combine. Combine skips the group when the composer allows it,
 * and otherwise supplies the stored scope through LocalProviders.scopeLocal. Under that, it runs a
 * remembered AnimatedLambda built from the stored duration, enabled flag, modifier and content
 * block.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ThemedBlockContinuation extends Lambda implements Function2 {
  public ThemedBlockContinuation(
      ScopeValue scope,
      long durationMs,
      boolean enabled,
      Modifier contextHolder,
      ContentLambda contentBlock) {
    super(2);
    this.scope = scope;
    this.durationMs = durationMs;
    this.enabled = enabled;
    this.contextHolder = contextHolder;
    this.contentBlock = contentBlock;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return combine(composer, changed);
  }

  public final Object combine(Object composer, Object changed) {
    Composer current = (Composer) composer;
    // When the low two bits of changed equal 2 and the composer is skipping, the group is skipped
    // and nothing is provided or drawn.
    if ((((Number) changed).intValue() & 3) == 2 && current.getSkipping()) {
      current.skipToGroupEnd();
    } else {
      ProvidedEntry entry = LocalProviders.scopeLocal.provides(this.scope);
      Modifier holder = this.contextHolder;
      ContentLambda block = this.contentBlock;
      long duration = this.durationMs;
      // Because the provided value wraps the content lambda, the content sees this scope through
      // the local.
      ComposeUtils.provideLocal(entry, ArgumentChecks.rememberLambda(-1426434671, new AnimatedLambda(duration, this.enabled, holder, block), current), current, 56);
    }

    return Unit.INSTANCE;
  }

  /**
   * Set once in the constructor and only read by combine.
   */
  public final ScopeValue scope;
  public final long durationMs;
  public final boolean enabled;
  public final Modifier contextHolder;
  public final ContentLambda contentBlock;
}
