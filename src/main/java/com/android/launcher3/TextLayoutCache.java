/*
 * Caches paragraph and line measurements for one text configuration and rebuilds them when inputs
 * change. setDensity must supply a density before measure, resolveParagraph or createTextLayout
 * run, and changing the density clears the cached paragraph, layout and line count. measure
 * resolves the paragraph and builds a line table. getLineCount stores that table's rounded line
 * count per width, and createTextLayout turns a line table into a TextLayout.
 */
package com.android.launcher3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutCache {
   public TranslationText textStyle;
   public Descriptor fontFamily;
   public TextOverflow overflow;
   public boolean softWrap;
   public int maxLines;
   public int minLines;
   public int overflowLines;
   public List placeholders;
   public Density density;
   public FrameInterpolator fontResolver;
   public Constraints constraints;
   public BoundsSource paragraph;
   public TextLayout cachedLayout;
   /**
    * Width of the last getLineCount call, where -1 means nothing is cached; cachedLineCount holds
    * that call's result.
    */
   public int cachedWidthKey;
   public int cachedLineCount;
   /**
    * Packed density and font scale, or UNSET_LONG when there is no density; setDensity compares it
    * to detect a change.
    */
   public long cacheKey;

   public TextLayoutCache(
      TranslationText textStyle,
      Descriptor fontFamily,
      TextOverflow overflow,
      int maxLines,
      boolean softWrap,
      int minLines,
      int overflowLines,
      List placeholders
   ) {
      this.textStyle = textStyle;
      this.fontFamily = fontFamily;
      this.overflow = overflow;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.minLines = minLines;
      this.overflowLines = overflowLines;
      this.placeholders = placeholders;
      this.cacheKey = UnsetValues.UNSET_LONG;
      this.cachedWidthKey = -1;
      this.cachedLineCount = -1;
   }

   public final void setDensity(Density density) {
      Density previous = this.density;
      long key;
      if (density != null) {
         int unset = UnsetValues.UNSET_INT;
         key = UnsetValues.packFloats(density.getDensity(), density.getFontScale());
      } else {
         key = UnsetValues.UNSET_LONG;
      }

      // With no previous density, the new value is stored without clearing anything. Otherwise an
      // equal density and font scale give an equal key and nothing changes; for example, setting
      // 2.0/1.0 twice keeps the cached layout.
      if (previous == null) {
         this.density = density;
         this.cacheKey = key;
      } else if (density == null || this.cacheKey != key) {
         // Density changed: drop everything measured with the old one
         this.density = density;
         this.cacheKey = key;
         this.paragraph = null;
         this.cachedLayout = null;
         this.cachedLineCount = -1;
         this.cachedWidthKey = -1;
      }
   }

   public final TextLayout createTextLayout(Constraints constraints, long bounds, LineTable lineTable) {
      // Width is the smaller of the paragraph width and the table's height field. It and the line
      // value are rounded up and packed before being combined with bounds.
      float width = Math.min(lineTable.paragraph.getWidth(), lineTable.height);
      TranslationText textStyle = this.textStyle;
      Descriptor fontFamily = this.fontFamily;
      List placeholders = this.placeholders;
      List items = placeholders;
      // A null placeholder list is replaced with the shared empty list.
      if (placeholders == null) {
         items = EmptyListHolder.EMPTY;
      }

      int minLines = this.minLines;
      boolean softWrap = this.softWrap;
      int maxLines = this.maxLines;
      Density density = this.density;
      Intrinsics.checkNotNullParameter(density);
      ParagraphInput input = new ParagraphInput(textStyle, fontFamily, items, minLines, softWrap, maxLines, density, constraints, this.overflow, bounds);
      long constrained = BuildersKt.plusTime(bounds, ComposableUtils.makeLong(BufferedSource.ceilToInt(width), BufferedSource.ceilToInt(lineTable.lines)));
      return new TextLayout(input, lineTable, constrained);
   }

   public final BoundsSource resolveParagraph(Constraints constraints) {
      BoundsSource current = this.paragraph;
      BoundsSource result;
      // Reuse needs the very same constraints object, compared by reference, and intrinsics that
      // are still valid. In any other case the paragraph is rebuilt with the font family adapted
      // to the constraints.
      if (current != null && constraints == this.constraints && !current.intrinsicsMightBeInvalidated()) {
         result = current;
      } else {
         this.constraints = constraints;
         TranslationText textStyle = this.textStyle;
         Descriptor resolvedFamily = ChannelFactory.copyStateWithContext(this.fontFamily, constraints);
         Density density = this.density;
         Intrinsics.checkNotNullParameter(density);
         TextOverflow overflow = this.overflow;
         List placeholders = this.placeholders;
         List items = placeholders;
         if (placeholders == null) {
            items = EmptyListHolder.EMPTY;
         }

         result = new BoundsSource(textStyle, resolvedFamily, items, density, overflow);
      }

      this.paragraph = result;
      return result;
   }

   public final int getLineCount(int width, Constraints constraints) {
      int cachedWidth = this.cachedWidthKey;
      int cachedLines = this.cachedLineCount;
      // The -1 check stops the initial sentinel from matching. Only the width is keyed, so a call
      // with the same width but other constraints returns the cached count.
      if (width == cachedWidth && cachedWidth != -1) {
         return cachedLines;
      } else {
         // Measures with a maximum width of the given value and unbounded height, then rounds the
         // line value up.
         int lineCount = BufferedSource.ceilToInt(
            this.measure(
               BuildersKt.constraintsOf(0, width, 0, Integer.MAX_VALUE),
               constraints
            ).lines
         );
         this.cachedWidthKey = width;
         this.cachedLineCount = lineCount;
         return lineCount;
      }
   }

   public final LineTable measure(long bounds, Constraints constraints) {
      BoundsSource paragraph = this.resolveParagraph(constraints);
      long key = ChannelFactory.computeKey(bounds, this.softWrap, this.maxLines, paragraph.getWidth());
      boolean softWrap = this.softWrap;
      int maxLines = this.maxLines;
      int lineLimit;
      // Without soft wrap, and with flag 2 set in maxLines, the limit is one line. Otherwise it is
      // minLines raised to at least 1; for example, minLines 0 gives 1.
      if (!softWrap && FieldReader.hasFlag(maxLines, 2)) {
         lineLimit = 1;
      } else {
         lineLimit = this.minLines;
         if (lineLimit < 1) {
            lineLimit = 1;
         }
      }

      return new LineTable(
         paragraph, key, lineLimit, FieldReader.hasFlag(this.maxLines, 2)
      );
   }
}
