package android.app.wallpaper;

// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 type, absent from android-all 35.
public final class WallpaperDescription {
}
