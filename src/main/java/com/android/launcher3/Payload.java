/*
 * Immutable left, top, right and bottom inset values with value equality, converted to and from
 * platform Insets through InsetsReader and InsetsFactory. The factory paths all funnel through of,
 * which returns the shared ZERO whenever all four sides are zero, so an empty result allocates
 * nothing. max merges two sets side by side.
 */
package com.android.launcher3;

import android.graphics.Insets;

public final class Payload {
	/**
	 * Built with the constructor directly, because of would return this very field, still null,
	 * during its own initialization.
	 */
	public static final Payload ZERO = new Payload(0, 0, 0, 0);
	public final int bottom;
	public final int left;
	public final int right;
	public final int top;

	public Payload(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public static Payload of(int left, int top, int right, int bottom) {
		return (left == 0 && top == 0 && right == 0 && bottom == 0) ? ZERO : new Payload(left, top, right, bottom);
	}

	public static Payload fromInsets(Insets insets) {
		return of(InsetsReader.getLeft(insets),
				InsetsReader.getTop(insets),
				InsetsReader.getRight(insets),
				InsetsReader.getBottom(insets));
	}

	/**
	 * Takes the larger value per side; for example, (0,24,0,0) and (0,0,0,48) give (0,24,0,48),
	 * and all-zero inputs yield ZERO.
	 */
	public static Payload max(Payload a, Payload b) {
		return of(Math.max(a.left, b.left),
				Math.max(a.top, b.top),
				Math.max(a.right, b.right),
				Math.max(a.bottom, b.bottom));
	}

	public final Insets toInsets() {
		return InsetsFactory.create(left, top, right, bottom);
	}

	/**
	 * Matches only an object of exactly this class whose four sides are all equal.
	 */
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other != null) {
			if (Payload.class == other.getClass()) {
				Payload payload = (Payload) other;
				if (bottom != payload.bottom) {
					return false;
				}
				if (left != payload.left) {
					return false;
				}
				if (right != payload.right) {
					return false;
				}
				return top == payload.top;
			}
		}
		return false;
	}

	public final int hashCode() {
		// Example for (1,2,3,4): ((1*31+2)*31+3)*31+4 = 31810; equal payloads always hash equally,
		// consistent with equals.
		return (((((left * 31) + top) * 31) + right) * 31) + bottom;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("Insets{left=");
		stringBuilder.append(left);
		stringBuilder.append(", top=");
		stringBuilder.append(top);
		stringBuilder.append(", right=");
		stringBuilder.append(right);
		stringBuilder.append(", bottom=");
		// ResultFormatter.appendIntChar adds bottom and the closing brace, and its result is the
		// returned string.
		return ResultFormatter.appendIntChar(stringBuilder, bottom, '}');
	}
}
