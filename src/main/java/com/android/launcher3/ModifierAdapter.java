/*
 * Final concrete subclass of ModifierAdapterBase that declares no members.
 */
package com.android.launcher3;

public final class ModifierAdapter extends ModifierAdapterBase {
}
