/*
 * Immutable result holding validation details, a format flag, a verified flag and a format error
 * message, with value equality, hashing and a readable string over all four.
 */
package com.android.launcher3;

import java.util.Objects;

public final class ValidationResult {
    public final ValidationDetails details;
    public final boolean validFormat;
    public final boolean verified;
    public final String formatErrorMessage;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same runtime class, not just any instance of this type.
        if (other == null || !getClass().equals(other.getClass())) return false;
        ValidationResult that = (ValidationResult) other;
        if (this.validFormat != that.validFormat) return false;
        if (this.verified != that.verified) return false;
        // Objects.equals treats two null details or two null messages as equal.
        if (!Objects.equals(this.details, that.details)) return false;
        return Objects.equals(this.formatErrorMessage, that.formatErrorMessage);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields equals compares, so equal results share a hash.
        return Objects.hash(details, validFormat, verified, formatErrorMessage);
    }

    @Override
    public final String toString() {
        // The message is printed in single quotes; the message and the closing text go to
        // ResultFormatter.appendTwo.
        return ResultFormatter.appendTwo(
                new StringBuilder("Result{details=").append(details).append(", validFormat=").append(validFormat)
                        .append(", verified=").append(verified).append(", formatErrorMessage='"),
                formatErrorMessage, "'}");
    }

    public ValidationResult(ValidationDetails details, boolean validFormat, boolean verified, String formatErrorMessage) {
        this.details = details;
        this.validFormat = validFormat;
        this.verified = verified;
        this.formatErrorMessage = formatErrorMessage;
    }
}
