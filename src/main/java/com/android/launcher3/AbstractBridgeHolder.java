/*
 * Abstract base that always builds its BinderBase parent with ZERO_FLAG and a null second
 * argument.
 */
package com.android.launcher3;

public abstract class AbstractBridgeHolder extends BinderBase implements BridgeMarker {
	protected AbstractBridgeHolder() {
		super(ZERO_FLAG, null);
	}

	public static final int ZERO_FLAG = 0x0;
}
