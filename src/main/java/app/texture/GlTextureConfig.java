package app.texture;

import android.opengl.GLES10;

import loader.ImageSize;

public abstract class GlTextureConfig {

    public static final ImageSize textureSizeCache;

    static {
        int[] values = new int[1];
        // Without a current GL context the array keeps its initial 0, and the 2048 floor applies.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, values, 0);
        // Never smaller than 2048, even if the driver reports less
        int maxSize = Math.max(values[0], 2048);
        textureSizeCache = new ImageSize(maxSize, maxSize, 3, 0);
    }
}
