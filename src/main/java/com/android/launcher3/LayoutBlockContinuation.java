package com.android.launcher3;

/**
 * Recomposition block that calls layoutBlock again with the arguments it captured.
 */
public final class LayoutBlockContinuation extends LambdaBase implements BinaryFunction {
  public final BinaryFunction source;
  public final ComposableLambdaWrapper header;
  public final ComposableLambdaWrapper footer;
  public final ComposableLambdaWrapper leading;
  public final ComposableLambdaWrapper trailing;
  public final ComposableLambdaWrapper background;
  public final ComposableLambdaWrapper content;
  public final boolean enabled;
  public final float weight;
  public final ComposableLambdaWrapper prefix;
  public final ComposableLambdaWrapper suffix;
  public final ContentPaddingScope arrangement;
  public final int flagsA;
  public final int flagsB;

  public LayoutBlockContinuation(
      BinaryFunction source,
      ComposableLambdaWrapper header,
      ComposableLambdaWrapper footer,
      ComposableLambdaWrapper leading,
      ComposableLambdaWrapper trailing,
      ComposableLambdaWrapper background,
      ComposableLambdaWrapper content,
      boolean enabled,
      float weight,
      ComposableLambdaWrapper prefix,
      ComposableLambdaWrapper suffix,
      ContentPaddingScope arrangement,
      int flagsA,
      int flagsB) {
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
  public final Object combine(Object composer, Object changed) {
    Composer current = (Composer) composer;
    ((Number) changed).intValue();

    // Bit 1 is forced onto the first flags so the call is treated as forced; both flag words go
    // through updateChangedFlags before reuse.
    BlockLayout.layoutBlock(this.source, this.header, this.footer, this.leading, this.trailing, this.background, this.content, this.enabled, this.weight, this.prefix, this.suffix, this.arrangement, current, ContinuationIntercepter.updateChangedFlags(this.flagsA | 1), ContinuationIntercepter.updateChangedFlags(this.flagsB));
    return Unit.INSTANCE;
  }
}
