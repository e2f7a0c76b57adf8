package com.android.launcher3;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The frame-reading loop over a FrameReader that reports to a PageCache (it was kind 3 of
 * SwitchedTask; nothing creates it, and PageCache / FrameReader stand nowhere, so it stays out of
 * the build).
 */
public final class FrameReadLoop implements Function0 {
    public final Object primary;
    public final Object secondary;

    public FrameReadLoop(PageCache primary, FrameReader secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        PageCache pageCache = (PageCache) primary;
        FrameReader socketReader = (FrameReader) secondary;
        try {
            // The first frame must be the SETTINGS preface; any failure to read it is
            // turned into an IOException so it takes the same reporting path as other I/O
            // errors.
            if (!socketReader.readFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            // Frames are read until the reader returns false; the body is empty because
            // each frame is handled through this action as the callback.
            while (socketReader.readFrame(false, this)) {
            }
        } catch (IOException e2) {
            // I/O failures are reported and swallowed, while any other throwable is
            // reported without its cause and rethrown; every path closes the reader
            // exactly once.
            pageCache.report(2, 2, e2);
            LauncherUtils.closeQuietly(socketReader);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            pageCache.report(3, 3, null);
            LauncherUtils.closeQuietly(socketReader);
            throw th;
        }
        pageCache.report(1, 9, null);
        LauncherUtils.closeQuietly(socketReader);
        return Unit.INSTANCE;
    }
}
