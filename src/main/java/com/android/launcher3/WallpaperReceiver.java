/*
 * Keeps the wallpaper informed of workspace scrolling. It computes a wallpaper offset and range
 * from the scroll position and page count, then posts them with the window token to a TokenHandler
 * as numbered messages. setToken registers for wallpaper-change broadcasts while a token is
 * present and unregisters when the token becomes null. Each broadcast re-checks for a live
 * wallpaper, refreshes wallpaper colors and re-sends the page count. Without a live wallpaper, at
 * least four pages are reported.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Message;
import android.view.View;

import java.util.HashSet;

import projekt.launcher.App;

public final class WallpaperReceiver extends BroadcastReceiver {
    /**
     * Static scratch buffer shared by every instance, holding computeRange's two outputs.
     */
    public static final int[] tmpRange = new int[2];
    public final boolean isRtl;
    public final TokenHandler handler;
    public final Workspace workspace;
    public boolean registered = false;
    public boolean paused;
    public boolean hasWallpaper;
    /**
     * Page count last sent with message 4; it is 0 until the first send.
     */
    public int cachedCount;
    public IBinder token;

    public WallpaperReceiver(Workspace wp) {
        this.workspace = wp;
        this.isRtl = LauncherUtils.isRtlLayout(this.workspace.getResources());
        this.handler = new TokenHandler(this.workspace.getContext());
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void sendPageCount() {
        Workspace workspace = this.workspace;
        int count = workspace.getChildCount();
        // A trailing extra empty screen is left out of the count once there are at least four
        // children.
        if (count >= 4 && workspace.hasExtraEmptyScreen()) {
            --count;
        }

        int x = workspace.getScrollX();
        int[] buf = tmpRange;
        this.computeRange(x, count, buf);
        int offset = buf[0];
        int maxOffset = buf[1];
        IBinder token = this.token;
        TokenHandler handler = this.handler;
        Message message = Message.obtain(handler, 2, offset, maxOffset, token);
        // On the first send (cachedCount 0) the offset message keeps what 2. After a later count
        // change it becomes what 1, and message 4 with the new count is sent before it.
        if (count != this.cachedCount) {
            int cached = this.cachedCount;
            if (cached > 0) {
                message.what = 1;
            }

            this.cachedCount = count;
            // Without a live wallpaper the count is raised to at least four, so 2 pages send 4.
            Message.obtain(handler, 4, !this.hasWallpaper ? Math.max(4, count) : count, 0, this.token).sendToTarget();
        }

        message.sendToTarget();
    }

    // Writes the wallpaper offset into outArray[0] and its range into outArray[1]
    public final void computeRange(int currentScroll, int pageCount, int[] outArray) {
        // Default range of 1, kept by the paused or single-page branch.
        outArray[1] = 1;
        HashSet pending = App.pendingPackages;
        if (!LauncherHelper.getPrefsHolder().isWallpaperScrollEnabled()) {
            // With wallpaper scrolling turned off, the offset is 1 and the range is 2.
            outArray[0] = 1;
            outArray[1] = 2;
        } else if (this.paused || pageCount <= 1) {
            // When paused or with at most one page, the offset is 0, or 1 in right-to-left
            // layouts, with range 1.
            outArray[0] = this.isRtl ? 1 : 0;
        } else {
            Workspace workspace = this.workspace;
            int expectedPageCount = this.hasWallpaper ? pageCount : Math.max(4, pageCount);
            int firstPagePos = this.isRtl ? pageCount - 1 : 0;
            int lastPagePos = this.isRtl ? 0 : pageCount - 1;
            int firstPageScroll = workspace.getScrollForPage(firstPagePos);
            int availableScroll = workspace.getScrollForPage(lastPagePos) - firstPageScroll;
            // No scroll distance lies between the first and last page, so the offset is 0 and the
            // range stays 1.
            if (availableScroll <= 0) {
                outArray[0] = 0;
            } else {
                int internalOffset = currentScroll - firstPageScroll;
                int[] pageScrolls = workspace.pageScrolls;
                int padding = 0;
                if (pageScrolls != null) {
                    if (pageScrolls.length > 0) {
                        View firstPage = workspace.getChildAt(0);
                        int paddingStart = workspace.isRtl ? workspace.getPaddingRight() : workspace.getPaddingLeft();
                        int[] scrolls = workspace.pageScrolls;
                        // Gap between the first page's x and the position that padding plus its
                        // stored scroll imply; it is subtracted from the scroll below.
                        padding = (int)(firstPage.getX() - (float)(paddingStart + scrolls[0]));
                    }
                }

                // Clamped so scrolls before the first page or past the last stay within
                // 0..availableScroll.
                internalOffset = LauncherUtils.clampInt(internalOffset - padding, 0, availableScroll);
                int availableOffset = (expectedPageCount - 1) * availableScroll;
                // In right-to-left layouts the offset starts past the padded pages: 2 pages
                // without a live wallpaper give range 3*availableScroll and base
                // 2*availableScroll.
                int baseOffset = this.isRtl ? availableOffset - (pageCount - 1) * availableScroll : 0;
                outArray[1] = availableOffset;
                // Example, left-to-right with a live wallpaper: 3 pages, availableScroll 2000 and
                // internalOffset 1000 give range 2*2000 = 4000 and offset 2*1000 = 2000.
                outArray[0] = baseOffset + (pageCount - 1) * internalOffset;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Workspace workspace = this.workspace;
        // A non-null WallpaperInfo means a live wallpaper is set.
        this.hasWallpaper = WallpaperManager.getInstance(workspace.getContext()).getWallpaperInfo() != null;
        LauncherLookup.get(workspace.getContext()).wallpaperModel.refreshColors();
        // Re-sends the cached page count, adjusted for the new wallpaper state, without
        // recomputing offsets.
        int count = this.hasWallpaper ? this.cachedCount : Math.max(4, this.cachedCount);
        Message.obtain(this.handler, 4, count, 0, this.token).sendToTarget();
    }

    public final void setToken(IBinder token) {
        this.token = token;
        Workspace workspace;
        if (token == null && this.registered) {
            workspace = this.workspace;
            workspace.getContext().unregisterReceiver(this);
            this.registered = false;
        } else if (token != null && !this.registered) {
            workspace = this.workspace;
            workspace.getContext().registerReceiver(this, new IntentFilter("android.intent.action.WALLPAPER_CHANGED"));
            // Runs the broadcast handler once right away, with a null intent, so the wallpaper
            // state is current before any broadcast arrives.
            this.onReceive(this.workspace.getContext(), (Intent)null);
            this.registered = true;
        }

    }

    public final void sendStop() {
        // Message 5 carries only the token.
        Message.obtain(this.handler, 5, this.token).sendToTarget();
    }
}
