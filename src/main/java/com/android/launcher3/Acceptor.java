package com.android.launcher3;

/**
 * An object that wants to accept an argument.
 */
public interface Acceptor
{
	/**
	 * Do something with argument.
	 */
	public void accept(Object argument);
}
