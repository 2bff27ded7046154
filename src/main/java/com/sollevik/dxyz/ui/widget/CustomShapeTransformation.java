/*
 * Glide transformation that keeps source pixels only where a drawable mask resource is opaque. On
 * each call the mask is loaded, drawn at the source's size into a temporary bitmap, and sampled
 * for any alpha. The source is then composited over it with SRC_IN into a pooled or new bitmap. If
 * the mask cannot be loaded, or every sampled pixel is transparent, the input bitmap is returned
 * as is.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 变换：按形状图片（遮罩）裁剪，遮罩不透明的部分保留原图。
 * 遮罩取不到或完全透明时原图不变。
 */
public class CustomShapeTransformation extends BitmapTransformation {

    private Context context;
    private int shapeRes;

    public CustomShapeTransformation(Context context, int shapeRes) {
        super(context);
        // The application context is kept when one is available, so the transformation does not
        // hold on to the caller's context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.shapeRes = shapeRes;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Drawable mask;
        try {
            // A RuntimeException from loading the resource, such as a missing id, is treated the
            // same as no mask.
            mask = ContextCompat.getDrawable(context, shapeRes);
        } catch (RuntimeException e) {
            mask = null;
        }
        if (mask == null) {
            return toTransform;
        }
        // The mask is stretched to the source's own size; outWidth and outHeight are not used.
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.setBounds(new Rect(0, 0, width, height));
        mask.draw(new Canvas(maskBitmap));
        if (isTransparent(maskBitmap)) {
            maskBitmap.recycle();
            return toTransform;
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The mask is drawn first. SRC_IN then keeps source pixels only where the mask has alpha,
        // scaled by that alpha.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        maskBitmap.recycle();
        return result;
    }

    private static boolean isTransparent(Bitmap bitmap) {
        // Samples about a 16 by 16 grid rather than every pixel. A 320x320 mask is checked every
        // 20th pixel in each direction, 256 samples in all, and a mask under 16px wide steps by 1.
        int stepX = Math.max(1, bitmap.getWidth() / 16);
        int stepY = Math.max(1, bitmap.getHeight() / 16);
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                // Shifting right by 24 leaves the alpha byte of the ARGB pixel.
                if ((bitmap.getPixel(x, y) >>> 24) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String getId() {
        // The resource id is part of the cache key, so different masks do not share cached
        // results.
        return getClass().getName() + shapeRes;
    }
}
