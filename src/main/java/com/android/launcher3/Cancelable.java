package com.android.launcher3;

/**
 * An operation which can be canceled.
 */
public interface Cancelable
{
	/**
	 * Request the cancellation of the operation.
	 */
	public void cancel();	
}
