package com.android.launcher3;

import java.util.LinkedList;

/**
 * An icon pack's parsed shader (LauncherUtils.parseExecXml): its instructions in order, and which
 * working buffers IconsHandler must allocate to run them.
 */
public final class ExecActionList {
    /** The ExecActions, run in list order. */
    public final LinkedList shaderOps;
    /** The working buffers the instructions need. */
    public final ShaderFlags shaderFlags;

    public ExecActionList(LinkedList shaderOps) {
        this.shaderOps = shaderOps;
        this.shaderFlags = new ShaderFlags(shaderOps);
    }
}
