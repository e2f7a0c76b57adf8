/*
 * Kotlin Sequence that also hands out other sequences, one by index.
 */
package com.android.launcher3;

import kotlin.sequences.Sequence;

public interface ItemSourceProvider extends Sequence {
    Sequence getSourceAt(int source);

    Sequence getSource();
}
