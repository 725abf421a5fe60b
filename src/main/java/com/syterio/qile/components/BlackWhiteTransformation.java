/*
 * Glide bitmap transformation that redraws the source into a pooled bitmap of the same size
 * through a colour matrix with saturation 0, so colours become grey. Glide compares
 * transformations through equals and hashCode and adds updateDiskCacheKey to its cache key, so
 * every instance counts as the same transformation and they share cached results.
 */
package com.syterio.qile.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that draws the image in greys (saturation 0), e.g. for offline friends.
 */
public class BlackWhiteTransformation extends BitmapTransformation {
    private static final String ID = "com.syterio.qile.components.BlackWhiteTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // getConfig returns null for bitmaps whose format has no public Config, so ARGB_8888 is
        // used then.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawn at the origin with no scaling, because the result has the source's own size;
        // outWidth and outHeight play no part.
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlackWhiteTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every instance writes the same fixed bytes, so changing the drawing without changing ID
        // would keep serving images already cached under the old key.
        messageDigest.update(ID_BYTES);
    }
}
