/*
 * Builds three static int lookup tables once at class load, each sized by the length of an array
 * from MiscUtils.copyPrefix and filled with fixed entries; slots never assigned keep the default
 * 0.
 */
package com.android.launcher3;

public abstract class ModeIndexMaps
{
	public static final int[] smallIndexMap = new int[MiscUtils.copyPrefix(3).length];
	public static final int[] indexMap;
	public static final int[] reorderedIndexMap;

	static
	{
		try
		{
			smallIndexMap[2] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			smallIndexMap[1] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		indexMap = new int[MiscUtils.copyPrefix(5).length];
		try
		{
			indexMap[1] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			indexMap[2] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			indexMap[3] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			indexMap[4] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		// Unlike indexMap, this table swaps the last two results: slot 4 gets 3 and slot 3 gets 4,
		// while slot 2 stays 0.
		reorderedIndexMap = new int[MiscUtils.copyPrefix(5).length];
		try
		{
			reorderedIndexMap[0] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			reorderedIndexMap[1] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			reorderedIndexMap[4] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			reorderedIndexMap[3] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
	}

}
