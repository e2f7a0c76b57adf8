package com.android.launcher3;

/**
 * One class backing many small interfaces; the type field selects behaviour in provideSummary,
 * createCollection and toString.
 *
 * Its type 16 builds here: the stack-trace filter that LauncherMultiHelper's trimming kind makes as
 * TruncatingFilter(16) (Crashlytics' MiddleOutStrategy, 1024 frames). Its other roles (library copies, see the
 * left-out list) are moved out verbatim to MultiModeHelperKinds.
 */
public class MultiModeHelper implements
        StackTraceFilter {

    public final int type;

    public MultiModeHelper(int type) {
        this.type = type;
    }

    // Keeps the first and last 512 frames of overly long traces.
    @Override
	public StackTraceElement[] filter(StackTraceElement[] allFrames) {
        // Traces of up to 1024 frames come back as the same array.
        if (allFrames.length <= 1024) {
            return allFrames;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(allFrames, 0, trimmed, 0, 512);
        // Example: 1500 frames keep indices 0–511 and 988–1499.
        System.arraycopy(allFrames, allFrames.length - 512, trimmed, 512, 512);
        return trimmed;
    }
}
