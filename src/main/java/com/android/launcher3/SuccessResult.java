/*
 * A successful worker outcome whose output data is always ResultData.EMPTY; two instances are
 * equal when both are exactly this class with equal output, and the hash mixes the class name with
 * that output.
 */
package com.android.launcher3;

public final class SuccessResult extends WorkerResult {
	public final ResultData outputData = ResultData.EMPTY;

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null) {
			Class<? extends Object> otherClass = other.getClass();
			if (SuccessResult.class == otherClass) {
				return outputData.equals(((SuccessResult) other).outputData);
			}
		}
		return false;
	}

	public final int hashCode() {
		return ((SuccessResult.class.getName().hashCode() * 31) + outputData.hashCode());
	}

	public final String toString() {
		return "Success {mOutputData=" + outputData + "}";
	}
}
