/*
 * Fetches a shortcut icon over HTTP in the background and hands the decoded bitmap to a
 * DeepShortcutView. doInBackground opens a connection to the icon URI, decodes the response stream
 * into a Bitmap and returns it. AsyncTask passes that result to onPostExecute on the UI thread.
 * There, the bitmap is sent to applySesameShortcut together with the shortcut, text, container,
 * extra text and enabled flag captured at construction.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

public final class ShortcutIconDownloader extends AsyncTask {
    public final Uri iconUri;
    public final DeepShortcutView shortcutView;
    public final SesameShortcut shortcut;
    public final String text;
    public final PopupContainerWithArrow container;
    public final String extraText;
    public final boolean enabled;

    @Override
    public final Object doInBackground(Object[] objArr) {
        Bitmap decodeStream;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(this.iconUri.toString()).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // BitmapFactory returns null when the bytes do not decode to an image, and that
                // null reaches onPostExecute too.
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException unused) {
            decodeStream = null;
        } finally {
            // The null check covers a failure before assignment, such as a malformed URL, where
            // there is no connection to close.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return decodeStream;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Point point = DeepShortcutView.sPoint;
        String str = this.extraText;
        boolean z = this.enabled;
        this.shortcutView.applySesameShortcut(this.shortcut, this.text, this.container, bitmap, str, z);
    }

    public ShortcutIconDownloader(DeepShortcutView deepShortcutView, Uri uri, SesameShortcut sesameShortcut, String str, PopupContainerWithArrow popupContainerWithArrow, String str2, boolean z) {
        this.shortcutView = deepShortcutView;
        this.iconUri = uri;
        this.shortcut = sesameShortcut;
        this.text = str;
        this.container = popupContainerWithArrow;
        this.extraText = str2;
        this.enabled = z;
    }
}
