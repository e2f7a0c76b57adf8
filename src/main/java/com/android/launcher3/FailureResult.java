/*
 * Failure outcome of a worker, always carrying the empty result data; equality and hashing depend
 * only on the exact class and that data.
 */
package com.android.launcher3;

public final class FailureResult extends WorkerResult {

    public final ResultData mOutputData;

    public FailureResult() {
        this.mOutputData = ResultData.EMPTY;
    }

	@Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                // Comparing classes exactly means objects of any other class never equal a
                // FailureResult.
                if (FailureResult.class == otherClass) {
                    FailureResult other = (FailureResult) o;
                    if (this.mOutputData.equals(other.mOutputData)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

	@Override
    public final int hashCode() {
        // Mixing in the class name hash keeps this hash apart from other result types holding the
        // same data.
        return 31 * FailureResult.class.getName().hashCode() + this.mOutputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }
}
