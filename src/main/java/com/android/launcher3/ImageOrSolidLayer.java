/*
 * Draws one animation layer either as a bitmap image or as a filled solid-colour rectangle. The
 * generic fields mean different things for each kind. The constructor fills them by layer type: a
 * solid layer gets a RectF, a fill paint, an 8-float corner buffer, a Path and its own layer
 * model. An image layer gets source and destination Rects, the composition's image asset and an
 * optional paint-effect animation. drawLayer and getBounds branch on the same type field and cast
 * the fields back to what the constructor stored.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class ImageOrSolidLayer extends AbstractLayer {
    /**
     * Image layers: the composition's ImageAsset for this layer's asset id, or null; solid layers:
     * the Path reused to outline the rectangle.
     */
    public final Object asset;
    /**
     * Image layers: source Rect covering the whole bitmap; solid layers: RectF reused by
     * getBounds.
     */
    public final Parcelable bounds;
    /**
     * The constructor builds a solid layer for 1 and an image layer otherwise; drawLayer and
     * getBounds treat 0 as image and every other value as solid.
     */
    public final int layerType;
    /**
     * Solid layers: the LayerModel that supplies colour, width and height; image layers: a
     * PaintEffectAnimation when the layer has a paint effect, else null.
     */
    public final Object layerData;
    public final AlphaPaint paint;
    /**
     * Solid layers: eight floats holding four corner points; image layers: the destination Rect
     * for drawBitmap.
     */
    public final Object scratch;

    public ImageOrSolidLayer(SceneDrawable drawable, LayerModel layer, int i) {
        super(drawable, layer);
        ImageAsset image;
        this.layerType = i;
        if (i == 1) {
            this.bounds = new RectF();
            AlphaPaint solidPaint = new AlphaPaint();
            this.paint = solidPaint;
            this.scratch = new float[8];
            this.asset = new Path();
            this.layerData = layer;
            // drawLayer sets colour and alpha again before every draw, so these are only starting
            // values.
            solidPaint.setAlpha(0);
            solidPaint.setStyle(Paint.Style.FILL);
            solidPaint.setColor(layer.color);
            return;
        }
        this.paint = new AlphaPaint(3, 0);
        this.bounds = new Rect();
        this.scratch = new Rect();
        Composition lottieComposition = drawable.composition;
        // With no composition the asset stays null, so drawLayer draws nothing and getBounds keeps
        // the base-class bounds.
        if (lottieComposition == null) {
            image = null;
        } else {
            image = (ImageAsset) lottieComposition.scaleImages().get(layer.assetId);
        }
        this.asset = image;
        PaintEffect boundsSource = this.layer.paintEffect;
        if (boundsSource != null) {
            this.layerData = new PaintEffectAnimation(this, this, boundsSource);
        } else {
            this.layerData = null;
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        int i2 = this.layerType;
        Object obj = this.layerData;
        LayerModel layer = this.layer;
        switch (i2) {
            case 0:
                String str = layer.assetId;
                SceneDrawable drawable = this.drawable;
                AnimationBuilder builder = drawable.imageAssetManager;
                Bitmap bitmap = null;
                if (builder != null) {
                    Context context = drawable.getContext();
                    Context builderContext = (Context) builder.context;
                    // A manager made for another context is dropped and built again below
                    if (context == null ? builderContext != null
                            : (builderContext instanceof Application ? context.getApplicationContext() : context) != builderContext) {
                        drawable.imageAssetManager = null;
                    }
                }
                // The manager is created lazily from the drawable's callback and the composition's
                // image map.
                if (drawable.imageAssetManager == null) {
                    drawable.imageAssetManager = new AnimationBuilder(drawable.getCallback(), drawable.composition.scaleImages());
                }
                AnimationBuilder builder2 = drawable.imageAssetManager;
                if (builder2 != null) {
                    String title = (String) builder2.imagesFolder;
                    // Lookup is by this layer's asset id; if the id is missing, bitmap stays null
                    // and the asset's own bitmap is used further down.
                    ImageAsset lottieImageAsset = (ImageAsset) ((Map) builder2.imageMap).get(str);
                    if (lottieImageAsset != null) {
                        bitmap = lottieImageAsset.bitmap;
                        // A bitmap already on the asset is reused, so decoding happens only the
                        // first time.
                        if (bitmap == null) {
                            Context context = (Context) builder2.context;
                            if (context != null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                // Tells BitmapFactory the source image is 160 dpi for its density
                                // scaling.
                                options.inDensity = 160;
                                String str2 = lottieImageAsset.activityName;
                                int i3 = lottieImageAsset.resourceId;
                                int i4 = lottieImageAsset.sizeIndex;
                                // For a name like "data:image/png;base64,XYZ", only the text after
                                // the first comma is Base64-decoded; any other name is read as a
                                // file under the images folder.
                                if (str2.startsWith("data:") && str2.indexOf("base64,") > 0) {
                                    byte[] decode = null;
                                    try {
                                        decode = Base64.decode(str2.substring(str2.indexOf(44) + 1), 0);
                                    } catch (IllegalArgumentException e) {
                                        Logs.warn("data URL did not have correct base64 format.", e);
                                    }
                                    if (decode != null) {
                                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                                        bitmap = FrameClock.scaleBitmap(decodeByteArray, i3, i4);
                                        // The scaled bitmap is written back into the shared image
                                        // map under the class-wide lock, so later draws reuse it.
                                        synchronized (AnimationBuilder.LOCK) {
                                            ((ImageAsset) ((Map) builder2.imageMap).get(str)).bitmap = bitmap;
                                        }
                                    }
                                } else {
                                    InputStream stream = null;
                                    try {
                                        // An empty images folder throws IllegalStateException;
                                        // only IOException is caught here, so it propagates out of
                                        // drawLayer.
                                        if (TextUtils.isEmpty(title)) {
                                            throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                                        }
                                        // The folder and file name are joined without a separator,
                                        // so "images/" + "img_0.png" needs the folder's trailing
                                        // slash.
                                        stream = context.getAssets().open(title + str2);
                                    } catch (IOException e3) {
                                        Logs.warn("Unable to open asset.", e3);
                                    }
                                    if (stream != null) {
                                        Bitmap decodeStream = null;
                                        boolean decodeFailed = false;
                                        // The stream is closed in finally whether decoding
                                        // succeeds or throws. A decode exception sets
                                        // decodeFailed, so the null-result message below is not
                                        // logged as well.
                                        try {
                                            decodeStream = BitmapFactory.decodeStream(stream, null, options);
                                        } catch (IllegalArgumentException e2) {
                                            Logs.warn("Unable to decode image `" + str + "`.", e2);
                                            decodeFailed = true;
                                        } finally {
                                            try {
                                                stream.close();
                                            } catch (IOException e4) {
                                                Logs.warn("Unable to close asset.", e4);
                                            }
                                        }
                                        if (decodeStream != null) {
                                            bitmap = FrameClock.scaleBitmap(decodeStream, i3, i4);
                                            builder2.putBitmap(str, bitmap);
                                        } else if (!decodeFailed) {
                                            Logs.log("Decoded image `" + str + "` is null.");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ImageAsset imageAsset = (ImageAsset) this.asset;
                // If loading produced nothing, the asset captured at construction may still hold a
                // bitmap.
                if (bitmap == null) {
                    if (imageAsset != null) {
                        bitmap = imageAsset.bitmap;
                    }
                }
                // Recycled bitmaps are skipped because drawing one throws.
                if (bitmap != null && !bitmap.isRecycled() && imageAsset != null) {
                    float scale = FrameClock.getScale();
                    AlphaPaint layerPaint = this.paint;
                    layerPaint.setAlpha(i);
                    // Save and restore keep the concatenated layer matrix from affecting later
                    // draws on this canvas.
                    canvas.save();
                    canvas.concat(matrix);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Rect rect = (Rect) this.bounds;
                    rect.set(0, 0, width, height);
                    boolean scaleToBounds = drawable.scaleToBounds;
                    Rect rect2 = (Rect) this.scratch;
                    // With scaleToBounds, the destination size comes from the asset's resourceId
                    // and sizeIndex rather than the bitmap's pixels. For example, resourceId 100,
                    // sizeIndex 50 and scale 2 give a 200x100 destination even for a 400x200
                    // bitmap, which is squeezed to fit.
                    if (scaleToBounds) {
                        rect2.set(0, 0, (int) (imageAsset.resourceId * scale), (int) (imageAsset.sizeIndex * scale));
                    } else {
                        rect2.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
                    }
                    PaintEffectAnimation effectAnimation = (PaintEffectAnimation) obj;
                    if (effectAnimation != null) {
                        // The paint effect changes the paint after its alpha is set and just
                        // before the bitmap is drawn.
                        effectAnimation.applyTo(layerPaint, matrix, i);
                    }
                    canvas.drawBitmap(bitmap, rect, rect2, layerPaint);
                    canvas.restore();
                    return;
                }
                return;
            default:
                LayerModel layer2 = (LayerModel) obj;
                int alpha = Color.alpha(layer2.color);
                // A fully transparent colour draws nothing.
                if (alpha != 0) {
                    AlphaPaint solidPaint = this.paint;
                    solidPaint.setColor(layer2.color);
                    LayoutInfo lottieValueCallback = this.transform.opacity;
                    int intValue = lottieValueCallback == null ? 100 : ((Integer) lottieValueCallback.getValue()).intValue();
                    // Final alpha is colour alpha times transform opacity (0..100, defaulting to
                    // 100 when absent) times parent alpha. Colour alpha 255, opacity 50 and i 255
                    // give 1*0.5*1*255 = 127.5, truncated to 127.
                    int i5 = (int) ((((alpha / 255.0f) * intValue) / 100.0f) * (i / 255.0f) * 255.0f);
                    solidPaint.setAlpha(i5);
                    // Truncation can give 0 for small factors, and then nothing is drawn.
                    if (i5 > 0) {
                        // Corners of the solid rectangle, mapped into canvas space
                        float[] fArr = (float[]) this.scratch;
                        fArr[1] = 0.0f;
                        fArr[0] = 0.0f;
                        float f = layer2.width;
                        fArr[2] = f;
                        fArr[3] = 0.0f;
                        fArr[4] = f;
                        float f2 = layer2.height;
                        fArr[5] = f2;
                        fArr[6] = 0.0f;
                        fArr[7] = f2;
                        // mapPoints transforms the corners in place, so the path is built in
                        // canvas coordinates and drawn without concatenating the matrix.
                        matrix.mapPoints(fArr);
                        Path path = (Path) this.asset;
                        // The single Path instance is reused, so it is cleared before each
                        // outline.
                        path.reset();
                        path.moveTo(fArr[0], fArr[1]);
                        path.lineTo(fArr[2], fArr[3]);
                        path.lineTo(fArr[4], fArr[5]);
                        path.lineTo(fArr[6], fArr[7]);
                        path.lineTo(fArr[0], fArr[1]);
                        path.close();
                        canvas.drawPath(path, solidPaint);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        int i = this.layerType;
        Parcelable parcelable = this.bounds;
        switch (i) {
            case 0:
                super.getBounds(rectF, matrix, z);
                ImageAsset lottieImageAsset = (ImageAsset) this.asset;
                if (lottieImageAsset != null) {
                    float scale = FrameClock.getScale();
                    // Uses resourceId and sizeIndex times the same scale as drawLayer's
                    // scaled-to-bounds destination, so reported and drawn sizes agree.
                    rectF.set(0.0f, 0.0f, lottieImageAsset.resourceId * scale, lottieImageAsset.sizeIndex * scale);
                    this.boundsMatrix.mapRect(rectF);
                    return;
                }
                return;
            default:
                super.getBounds(rectF, matrix, z);
                RectF rectF2 = (RectF) parcelable;
                LayerModel solidLayer = (LayerModel) this.layerData;
                // Solid bounds are mapped inside the layer's own RectF and then copied into the
                // caller's rectF.
                rectF2.set(0.0f, 0.0f, solidLayer.width, solidLayer.height);
                this.boundsMatrix.mapRect(rectF2);
                rectF.set(rectF2);
                return;
        }
    }
}
