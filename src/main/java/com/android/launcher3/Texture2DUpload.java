/*
 * GL 2D texture whose storage is allocated as an empty RGBA image of the given size when created.
 */
package com.android.launcher3;

import android.opengl.GLES20;

public final class Texture2DUpload extends AbstractTexture {

    @Override
    public final void onTextureCreated() {
        // Sizes are checked here, when the texture is created, not in the constructor.
        ComposableUtils.checkArgumentWithMessage(
                "width > 0 and height > 0",
                width > 0 && height > 0
        );

        // The null pixel pointer reserves level-0 storage without uploading data, so contents are
        // undefined until written.
        GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D,
                0,
                GLES20.GL_RGBA,
                width,
                height,
                0,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                null
        );
    }

    public Texture2DUpload(int width, int height) {
        super(width, height);
    }
}
