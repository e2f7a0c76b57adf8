/*
 * Streams a bitmap into a content provider pipe: the extra argument is a Future whose Bitmap
 * result is compressed as PNG into the pipe's write end, blocking until that future completes.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.util.concurrent.Future;

public final class BitmapPipeDataWriter implements ContentProvider.PipeDataWriter {
  @Override
  public final void writeDataToPipe(ParcelFileDescriptor parcelFileDescriptor, Uri uri, String str, Bundle bundle, Object obj) {
    Future future = (Future) obj;
    ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
    try {
      autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
      ((Bitmap) future.get()).compress(Bitmap.CompressFormat.PNG, 100, autoCloseOutputStream);
    } catch (Throwable th) {
      // Any failure, including a failed or interrupted future, is only logged, and the stream is
      // still closed below so the reader sees the end of data.
      Log.w("AppSearchProvider", "fail to write to pipe", th);
    }
    if (autoCloseOutputStream != null) {
      try {
        autoCloseOutputStream.close();
      } catch (Throwable unused) {
      }
    }
  }
}
