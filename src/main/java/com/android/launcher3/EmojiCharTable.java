/*
 * Builds a lookup table at construction over every entry of a metadata vector. Each entry's
 * codepoint is written as UTF-16 into a shared char array, and the entry is inserted into a trie
 * spanning its own metadata vector.
 */
package com.android.launcher3;

import android.graphics.Typeface;

public final class EmojiCharTable {
    public final char[] emojiChars;
    public final TrieNode emojiTree;
    public final FlatBufferTableReader metadataRepo;
    public final Typeface typeface;

    public EmojiCharTable(Typeface typeface, FlatBufferTableReader metadataRepo) {
        this.typeface = typeface;
        this.metadataRepo = metadataRepo;
        emojiTree = new TrieNode(1024);
        // Two chars are reserved per entry because a codepoint may need a surrogate pair; entry i
        // starts at index i * 2, and a BMP codepoint leaves its second slot unused.
        emojiChars = new char[metadataRepo.getVectorLength() * 2];
        int vectorLength = metadataRepo.getVectorLength();
        for (int i = 0; i < vectorLength; i++) {
            CodePointDescriptor codePointDescriptor = new CodePointDescriptor(this, i);
            Character.toChars(codePointDescriptor.getMetadata().getCodepoint(), emojiChars, i * 2);
            // An empty vector is rejected before the insert, since its end index would be -1.
            ContinuationIntercepter.checkArgument("invalid metadata codepoint length", codePointDescriptor.getMetadata().getVectorLength() > 0);
            emojiTree.insert(codePointDescriptor, 0, codePointDescriptor.getMetadata().getVectorLength() - 1);
        }
    }
}
