/*
 * A two-argument Kotlin lambda that stores nine values and, each time it is invoked with a
 * Composer, passes them to TopSpaceSearch.renderImage and returns Unit. The first invoke argument
 * is the Composer. The second is read as a number, but its value is not used.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper extends Lambda implements Function2 {
	public final Painter owner;
	public final String key;
	public final Modifier factory;
	public final TimestampResolver owner2;
	public final LongBinaryOperator operator;
	public final float scale;
	public final ColorShader spec;
	public final int flagsA;
	public final int flagsB;


	public ComposeLambdaWrapper(final Painter painter, final String key, final Modifier factory, final TimestampResolver owner2, final LongBinaryOperator operator, final float scale, final ColorShader spec, final int flagsA, final int flagsB) {
		// Kotlin's Lambda constructor takes the arity, so 2 matches the two-argument invoke below.
		super(2);
		this.owner = painter;
		this.key = key;
		this.factory = factory;
		this.owner2 = owner2;
		this.operator = operator;
		this.scale = scale;
		this.spec = spec;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		((Number) o2).intValue();
		// Bit 0 of flagsA is set and then passed through updateChangedFlags before the call, so
		// the stored flags are never passed on unchanged.
		TopSpaceSearch.renderImage(this.owner, this.key, this.factory, this.owner2, operator, scale, spec, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 0x1), this.flagsB);
		return Unit.INSTANCE;
	}
}
