package com.android.launcher3;

import java.util.LinkedList;

/**
 * Written from IconsHandler's reads (ExecActionList.shaderFlags): which working buffers an icon
 * pack's shader needs, worked out from its instructions.
 */
public final class ShaderFlags {
    /** Some instruction reads or writes the B channel set. */
    public final boolean needsCh1;
    /** Some instruction reads the averaged copy of the icon (I), B or O set. */
    public final boolean needsCh0Copy;
    public final boolean needsCh1Copy;
    public final boolean needsCh2Copy;

    public ShaderFlags(LinkedList shaderOps) {
        boolean ch1 = false, copy0 = false, copy1 = false, copy2 = false;
        for (Object o : shaderOps) {
            ExecAction action = (ExecAction) o;
            if (action.sourceKind == 1 || (action.target != 3 && action.source == 1)) {
                ch1 = true;
            }
            if (action.target == 1) {
                copy0 |= action.source == 0;
                copy1 |= action.source == 1;
                copy2 |= action.source == 2;
            }
        }
        needsCh1 = ch1;
        needsCh0Copy = copy0;
        needsCh1Copy = copy1;
        needsCh2Copy = copy2;
    }
}
