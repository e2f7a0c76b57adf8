/*
 * A two-argument Compose-style lambda that captures twenty values at construction. Each time
 * combine is called with a composer and an int, it passes all twenty values to
 * ComposeViews.content, along with that composer and two recomputed flag words, then returns Unit.
 * Nothing changes after construction, so repeated calls forward identical values.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BitmapTask extends Lambda implements BinaryAction {
    public final String byteArray;
    public final Modifier contentDescription;
    public final long contentScale;
    public final long alignment;
    public final long modifier;
    public final FontStyles blendMode;
    public final FontWeightKey colorFilter;
    public final FontFamilyKey decoder;
    public final long fontVariationSettings;
    public final DecodeListener drawScopeBlock;
    public final DecodeCallback drawScopeBlock1;
    public final int onDraw;
    public final boolean previewTitle;
    public final int previewWidth;
    public final int previewedForceTouch;
    public final ResultCallback requestedModifier;
    public final Descriptor showAsSource;
    public final int showAsSource2;
    public final int showPreviewTitle;
    public final int showPreviewWidth;

    /**
     * Parameters are stored so that combine can pass them to ComposeViews.content in exactly this
     * order, even where a field's name does not match its position; when adding or reordering a
     * parameter, change both places together.
     */
    public BitmapTask(String str, Modifier modifierChain, long j, long j2, FontStyles fontStyles, FontWeightKey fontWeightKey, FontFamilyKey fontFamilyKey, long j3, DecodeListener decodeListener, DecodeCallback decodeCallback, long j4, int i, boolean z, int i2, int i3, ResultCallback callback, Descriptor descriptor, int i4, int i5, int i6) {
        // Arity 2 matches combine, which takes the composer and an int.
        super(2);
        this.byteArray = str;
        this.contentDescription = modifierChain;
        this.contentScale = j;
        this.alignment = j2;
        this.blendMode = fontStyles;
        this.colorFilter = fontWeightKey;
        this.decoder = fontFamilyKey;
        this.fontVariationSettings = j3;
        this.drawScopeBlock = decodeListener;
        this.drawScopeBlock1 = decodeCallback;
        this.modifier = j4;
        this.previewWidth = i;
        this.previewTitle = z;
        this.previewedForceTouch = i2;
        this.onDraw = i3;
        this.requestedModifier = callback;
        this.showAsSource = descriptor;
        this.showPreviewWidth = i4;
        this.showPreviewTitle = i5;
        this.showAsSource2 = i6;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the first captured flag word before updateChangedFlags normalises it, so
        // 6 becomes 7; the second word is normalised without that bit, and the third is passed
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.showPreviewWidth | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.showPreviewTitle);
        int i = this.showAsSource2;
        ComposeViews.content(this.byteArray, this.contentDescription, this.contentScale, this.alignment, this.blendMode, this.colorFilter, this.decoder, this.fontVariationSettings, this.drawScopeBlock, this.drawScopeBlock1, this.modifier, this.previewWidth, this.previewTitle, this.previewedForceTouch, this.onDraw, this.requestedModifier, this.showAsSource, composer, flags, flags2, i);
        return Unit.INSTANCE;
    }
}
