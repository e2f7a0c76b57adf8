/*
 * Composes a padded Card that shows three fonts. The primary, secondary and smartspace fonts are
 * each loaded the same way. The font id is collected from the LauncherPreferences2 instance
 * provided by CompositionLocals.surfaceBorder. A producer bound to the current Context is
 * remembered. produceState then turns that producer and the id into a State that starts as null.
 * The three States go to FontsDemoContent, which fills the Card. The whole body sits in a restart
 * group, so a recomposition can re-run it through ComposeTopBarRestart.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.material3.CardKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeTopBarUtils {
	/**
	 * A packed TextUnit long that holds 19 sp, not a time value.
	 */
	public static final long DEFAULT_DURATION = TextUnitKt.getSp(19);
	public static final float DEFAULT_SCALE = 3.0f;

	/**
	 * n carries the caller's change flags; it is passed unchanged to ComposeTopBarRestart, so a
	 * later recomposition re-enters with the same value.
	 */
	public static final void renderContent(final int n, final Composer composer) {
		composer.startRestartGroup(-1661400897);
		// The body runs when any change flag is set or the composer cannot skip; only n == 0
		// together with a skipping composer jumps to the group end.
		if ((n != 0 || !composer.getSkipping())) {
			composer.startReplaceableGroup(557786128);
			final ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
			final Context context = (Context) composer.consume(localContext);
			final ProvidableCompositionLocal surfaceBorder = CompositionLocals.surfaceBorder;
			final Integer intValue = ((Number) PackageObserverRegistry.collectAsState(((LauncherPreferences2) composer.consume((surfaceBorder))).primaryFontId, composer).getValue()).intValue();
			composer.startReplaceableGroup(436859433);
			// The remembered producer is rebuilt when the Context differs from the last
			// composition, so it never keeps a stale Context.
			final boolean contextChanged = composer.changed(context);
			Object o = composer.rememberedValue();
			final Object empty = Composer.Companion.getEmpty();
			// Composer.Companion.getEmpty() is the sentinel for "nothing remembered yet", so the
			// first composition always creates the producer.
			if (contextChanged || o == empty) {
				final ScopeContinuation primaryProducer = new ScopeContinuation(context, null);
				composer.updateRememberedValue(primaryProducer);
				o = primaryProducer;
			}
			final Function2 primaryFunction = (Function2) o;
			composer.endReplaceableGroup();
			// produceState keyed on the font id starts its producer again whenever the id changes;
			// until the producer sets a value, the State holds null.
			final State primaryState = SnapshotStateKt.produceState(null, intValue, primaryFunction, composer, 6);
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(-957287294);
			final Context context2 = (Context) composer.consume(localContext);
			final Integer intValue2 = ((Number) PackageObserverRegistry.collectAsState(((LauncherPreferences2) composer.consume((surfaceBorder))).secondaryFontId, composer).getValue()).intValue();
			// The secondary font repeats the primary steps in its own groups; the distinct group
			// keys let each remembered producer be matched to its own slot.
			composer.startReplaceableGroup(-475099688);
			final boolean contextChanged2 = composer.changed(context2);
			Object o2 = composer.rememberedValue();
			if (contextChanged2 || o2 == empty) {
				final SecondaryFontProducer secondaryProducer = new SecondaryFontProducer(context2, null);
				composer.updateRememberedValue(secondaryProducer);
				o2 = secondaryProducer;
			}
			final Function2 secondaryFunction = (Function2) o2;
			composer.endReplaceableGroup();
			final State secondaryState = SnapshotStateKt.produceState(null, intValue2, secondaryFunction, composer, 6);
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(199996091);
			final Context context3 = (Context) composer.consume(localContext);
			final Integer intValue3 = ((Number) PackageObserverRegistry.collectAsState(((LauncherPreferences2) composer.consume((surfaceBorder))).smartspaceFontId, composer).getValue()).intValue();
			// The same pattern is used for smartspaceFontId, with TertiaryFontProducer as the
			// remembered producer.
			composer.startReplaceableGroup(2042343654);
			final boolean contextChanged3 = composer.changed(context3);
			Object o3 = composer.rememberedValue();
			if (contextChanged3 || o3 == empty) {
				final TertiaryFontProducer tertiaryProducer = new TertiaryFontProducer(context3, null);
				composer.updateRememberedValue(tertiaryProducer);
				o3 = tertiaryProducer;
			}
			final Function2 tertiaryFunction = (Function2) o3;
			composer.endReplaceableGroup();
			final State tertiaryState = SnapshotStateKt.produceState(null, intValue3, tertiaryFunction, composer, 6);
			composer.endReplaceableGroup();
			// The card is padded 16 horizontally and 8 vertically.
			CardKt.Card((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", Modifier.Companion, 16.0f, 8.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1924592499, true, new FontsDemoContent(primaryState, secondaryState, tertiaryState, 0), composer, 0), composer, 196614, 30);
		} else {
			// Skipping keeps the previously composed Card and the three States without reading
			// preferences again.
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing in the group can trigger a restart; otherwise
		// the scope gets a lambda that calls renderContent again with the same n.
		final ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposeTopBarRestart(n, 0));
		}
	}
}
