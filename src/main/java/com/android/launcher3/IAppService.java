/*
 * Marker interface extending IInterface with no members of its own.
 */
package com.android.launcher3;

import android.os.IInterface;

public interface IAppService extends IInterface
{
}
