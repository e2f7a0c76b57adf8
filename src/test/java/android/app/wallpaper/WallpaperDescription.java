package android.app.wallpaper;

/**
 * Test-side stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in a method
 * signature, and the SDK 35 android-all jar lacks it, so any WallpaperManager call would fail with
 * NoClassDefFoundError while Robolectric reflects over the shadow. Nothing constructs it.
 */
public final class WallpaperDescription {
}
