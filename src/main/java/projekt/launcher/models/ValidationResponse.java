/*
 * Holds one integer code, annotated with the alias "code", and compares by value. Two responses
 * are equal exactly when their codes match, and the hash is the code itself.
 */
package projekt.launcher.models;

import com.android.launcher3.MemberAlias;
import com.android.launcher3.StringHelper;
import com.android.launcher3.StringTable;

public final class ValidationResponse {

    @MemberAlias("code")
    private int code;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationResponse)) {
            return false;
        }
        ValidationResponse response = (ValidationResponse) other;
        return this.code == response.code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        // The text is a prefix fetched from StringTable, then the code, then a closing
        // parenthesis.
        return StringHelper.appendClosing(new StringBuilder()
                .append(StringTable.get(-899405337L)), code, ')');
    }
}
