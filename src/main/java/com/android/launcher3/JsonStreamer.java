/*
 * Abstract base for a JSON token reader. Subclasses supply the token operations, and this class
 * keeps the nesting state they share. scopes, pathNames and pathIndices are parallel arrays
 * indexed by depth, with stackSize entries in use. push grows all three together, getPath renders
 * them as a path string, and fail attaches that path to error messages.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.util.Arrays;

/**
 * Base for a JSON token reader that keeps the nesting stack and the current path.
 */
public abstract class JsonStreamer implements Closeable {

    public int[] scopes;
    public int stackSize;
    public String[] pathNames;
    public int[] pathIndices;

    public abstract boolean hasNext();

    public abstract int selectName(LauncherMultiHelper launcherMultiHelper);

    public abstract void skipName();

    public abstract void skipValue();

    public final void push(int newTop) {
        int i = this.stackSize;
        // When the stack is full, all three arrays double together so they stay the same length.
        // For example, a full stack of 128 grows to 256, but a full stack of exactly 256 throws.
        if (i == this.scopes.length) {
            if (i != 256) {
                this.scopes = Arrays.copyOf(this.scopes, i * 2);
                String[] strArr = this.pathNames;
                this.pathNames = (String[]) Arrays.copyOf(strArr, strArr.length * 2);
                int[] iArr = this.pathIndices;
                this.pathIndices = Arrays.copyOf(iArr, iArr.length * 2);
            } else {
                throw new UnsupportedDrawableException("Nesting too deep at " + getPath());
            }
        }
        int[] scopes2 = this.scopes;
        int i2 = this.stackSize;
        // The post-increment stores newTop at the old size, which is the first free slot.
        this.stackSize = i2 + 1;
        scopes2[i2] = newTop;
    }

    public abstract int peek();

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract void endObject();

    public abstract int nextInt();

    public abstract void endArray();

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract String nextString();

    public final void fail(String message) {
        try {
            // This always throws: the message gets the current path appended, as in "Expected name
            // at path $.a[2]". sneakyThrow then rethrows it without a throws clause.
            throw new IOFailure(MiscUtils.newBuilderOf(message, " at path ").append(getPath()).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String[] REPLACEMENT_CHARS;
    static {
        String[] replacementChars = new String[128];
        for (int i = 0; i <= 0x1f; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
        REPLACEMENT_CHARS = replacementChars;
    }

    public final String getPath() {
        int size = stackSize;
        int[] localScopes = scopes;
        String[] localPathNames = pathNames;
        int[] localPathIndices = pathIndices;

        // For scopes {1, 3} with pathIndices[0] = 4 and pathNames[1] = "a", the loop appends "[4]"
        // then ".a", giving "$[4].a".
        StringBuilder result = new StringBuilder("$");
        for (int i = 0; i < size; i++) {
            switch (localScopes[i]) {
                // array scopes: element index
                case 1:
                case 2:
                    result.append('[').append(localPathIndices[i]).append(']');
                    break;
                // object scopes: member name
                case 3:
                case 4:
                case 5:
                    result.append('.');
                    // A null name still adds the dot, and scope values outside 1 to 5 add nothing.
                    if (localPathNames[i] != null) {
                        result.append(localPathNames[i]);
                    }
                    break;
                default:
                    break;
            }
        }
        return result.toString();
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
