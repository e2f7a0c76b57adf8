/*
 * Mutable holder that pairs a View with its four margins, a gravity and a padding value, all
 * starting at zero.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewLayoutInfo {
	public final View view;
	public int bottomMargin;
	public int topMargin;
	public int leftMargin;
	public int rightMargin;
	public int gravity;
	public int paddingValue;

	public ViewLayoutInfo(View view) {
		this.view = view;
	}
}
