/*
 * Base class for a fixed-size OpenGL ES 2.0 2D texture. createTexture generates a texture name,
 * binds it and sets clamp-to-edge wrapping with nearest filtering. While the texture is still
 * bound, it lets the subclass upload pixels through onTextureCreated.
 */
package com.android.launcher3;

import android.opengl.GLES20;

public abstract class AbstractTexture {
   public final int height;
   public int textureId;
   public final int width;

   public AbstractTexture(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public abstract void onTextureCreated();

   public final void createTexture() {
      int[] ids = new int[]{0};
      GLES20.glGenTextures(1, ids, 0);
      int id = ids[0];
      this.textureId = id;
      // ids is pre-filled with 0, so if GL writes no name, textureId stays 0 and both the setup
      // and the hook are skipped.
      if (id != 0) {
         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
         GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
         GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
         this.onTextureCreated();
      }
      // Unbinding in both cases keeps later GL calls from changing this texture.
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
   }
}
