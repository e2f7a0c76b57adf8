/*
 * Keeps one shared PointerEvent built from an empty change list and forwards pointerInput to
 * Compose's suspending pointer-input modifier, keyed on a single key.
 */
package com.android.launcher3;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Modifier;
import java.util.Collections;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputHelper {
	public static final PointerEvent DefaultModifier = new PointerEvent(Collections.emptyList());
	
	/**
	 * Compose restarts the block whenever key1 differs from the previous composition.
	 */
	public static final Modifier pointerInput(Modifier modifier, Object key1, Function2 block) {
		return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
	}
}
