package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

/**
 * Hands the wallpaper offsets that WallpaperReceiver computes to WallpaperManager, for the window
 * whose token each message carries (a message without a token is dropped). Messages: 1 the page
 * count changed, so the wallpaper glides from its offset to the new one; 2 a new offset (arg1 of
 * the range arg2); 4 the number of pages the wallpaper spans (arg1); 5 the offset jumps to its
 * target at once.
 */
public final class TokenHandler extends Handler {
    private static final String TAG = "TokenHandler";
    private static final int ANIMATION_DURATION = 250;

    private final WallpaperManager wallpaperManager;
    private final DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5F);
    /** Starts off the scale so that the first offset is always sent. */
    private float currentOffset = 0.5F;
    private float finalOffset;
    private float offsetStep;
    private boolean animating;
    private long animationStart;
    private float animationStartOffset;

    public TokenHandler(Context context) {
        super(Looper.getMainLooper());
        wallpaperManager = WallpaperManager.getInstance(context);
    }

    @Override
    public void handleMessage(Message msg) {
        IBinder token = (IBinder) msg.obj;
        if (token == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                animating = true;
                animationStartOffset = currentOffset;
                animationStart = msg.getWhen();
                // falls through: the message carries the new offset too
            case 2:
                finalOffset = msg.arg2 == 0 ? 0 : (float) msg.arg1 / msg.arg2;
                // falls through
            case 3:
                applyOffset(token);
                break;
            case 4:
                // Steps of one page: 1 / (pages - 1).
                offsetStep = 1.0F / (msg.arg1 - 1);
                wallpaperManager.setWallpaperOffsetSteps(offsetStep, 1.0F);
                break;
            case 5:
                if (Float.compare(currentOffset, finalOffset) != 0) {
                    currentOffset = finalOffset;
                    setOffset(token);
                }
                animating = false;
                break;
            default:
                break;
        }
    }

    private void applyOffset(IBinder token) {
        float oldOffset = currentOffset;
        if (animating) {
            long elapsed = SystemClock.uptimeMillis() - animationStart;
            if (elapsed >= ANIMATION_DURATION || animationStartOffset == finalOffset) {
                currentOffset = finalOffset;
                animating = false;
            } else {
                float t = interpolator.getInterpolation(elapsed / (float) ANIMATION_DURATION);
                currentOffset = animationStartOffset + (finalOffset - animationStartOffset) * t;
            }
        } else {
            currentOffset = finalOffset;
        }
        if (Float.compare(currentOffset, oldOffset) != 0) {
            setOffset(token);
            // Another app may have changed the steps meanwhile.
            wallpaperManager.setWallpaperOffsetSteps(offsetStep, 1.0F);
        }
        if (animating) {
            sendMessageDelayed(Message.obtain(this, 3, token), 16);
        }
    }

    private void setOffset(IBinder token) {
        try {
            wallpaperManager.setWallpaperOffsets(token, currentOffset, 0.5F);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Error updating wallpaper offset: " + e);
        }
    }
}
