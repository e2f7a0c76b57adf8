package com.android.launcher3;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.Modifier;

public abstract class PointerInputHelper {
	public static final SnapResult DefaultModifier = new SnapResult(EmptyListHolder.EMPTY, null);
	
	public static final ModifierChain pointerInput(Modifier modifier, Object key1, PointerInputBlock block) {
		// key1 keys the element, so a new key restarts the pointer input block.
		return modifier.then(new SuspendPointerInputElement(key1, null, block, 6));
	}
}
