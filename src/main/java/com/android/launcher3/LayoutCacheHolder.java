/*
 * Keeps text, style parameters and line limits for a text layout and caches one TextIntrinsics,
 * which setStyle rebuilds only when needed. The constructor enforces 1 <= minLines <= maxLines for
 * every instance. cachedLayout and style start null, so setStyle must run before the cached layout
 * is read.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutCacheHolder {
   public TextIntrinsics cachedLayout;
   public final Density alignment;
   public final LayoutResolver callback;
   public final boolean fallbackEnabled;
   public final int breakStrategy;
   public LayoutDirection style;
   public final int maxLines;
   public final int minLines;
   public final Descriptor params;
   public final List spans;
   public final TranslationText text;

   public LayoutCacheHolder(TranslationText text, Descriptor params, int maxLines, int minLines, boolean fallbackEnabled, int breakStrategy, Density alignment, LayoutResolver callback, List spans) {
      super();
      this.text = text;
      this.params = params;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.fallbackEnabled = fallbackEnabled;
      this.breakStrategy = breakStrategy;
      this.alignment = alignment;
      this.callback = callback;
      this.spans = spans;
      // The checks run in order, so maxLines 0 with minLines 0 reports "no maxLines", while
      // minLines 3 with maxLines 2 passes the first two checks and fails the last.
      if (maxLines <= 0) {
         throw new IllegalArgumentException("no maxLines");
      } else if (minLines <= 0) {
         throw new IllegalArgumentException("no minLines");
      } else if (minLines > maxLines) {
         throw new IllegalArgumentException("minLines greater than maxLines");
      }
   }

   public final void setStyle(LayoutDirection newStyle) {
      TextIntrinsics previous = this.cachedLayout;
      TextIntrinsics layout;
      // Rebuild only when nothing is cached, the style changed, or the cached layout went stale
      if (previous == null || newStyle != this.style || previous.isStale()) {
         this.style = newStyle;
         // Parameters are resolved again for each rebuild, so the new layout always reflects the
         // direction just stored.
         Descriptor resolvedParams = ChannelFactory.resolve(this.params, newStyle);
         layout = new TextIntrinsics(this.text, resolvedParams, this.spans, this.alignment, this.callback);
      } else {
         layout = previous;
      }

      this.cachedLayout = layout;
   }
}
