/*
 * A Glide bitmap transformation that rounds each corner of a loaded image with its own radius.
 * transform passes the four radii to TransformationUtils.roundedCorners and ignores the requested
 * output size. equals, hashCode and updateDiskCacheKey are all derived from the same four radii,
 * which lets Glide match cached results to an equal transformation.
 */
package com.syterio.qile.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CustomRoundedCorners extends BitmapTransformation {
    private static final String ID = "com.syterio.qile.utils.CustomRoundedCorners";
    private static final byte[] ID_BYTES;
    private final int roundingTopLeftRadius;
    private final int roundingTopRightRadius;
    private final int roundingBottomRightRadius;
    private final int roundingBottomLeftRadius;

    public CustomRoundedCorners(int roundingTopRadius) {
        // Only this constructor rejects a zero or negative radius, throwing
        // IllegalArgumentException through Preconditions. The four-radius constructor below
        // accepts any values.
        Preconditions.checkArgument(roundingTopRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingTopLeftRadius = roundingTopRadius;
        this.roundingTopRightRadius = roundingTopRadius;
        this.roundingBottomRightRadius = roundingTopRadius;
        this.roundingBottomLeftRadius = roundingTopRadius;
    }

    public CustomRoundedCorners(int roundingTopLeftRadius, int roundingTopRightRadius, int roundingBottomRightRadius, int roundingBottomLeftRadius) {
        this.roundingTopLeftRadius = roundingTopLeftRadius;
        this.roundingTopRightRadius = roundingTopRightRadius;
        this.roundingBottomRightRadius = roundingBottomRightRadius;
        this.roundingBottomLeftRadius = roundingBottomLeftRadius;
    }

    /**
     * outWidth and outHeight are not used, so the radii apply in the bitmap's own pixels, whatever
     * size was requested.
     */
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, this.roundingTopLeftRadius,
                this.roundingTopRightRadius, this.roundingBottomRightRadius, this.roundingBottomLeftRadius);
    }

    public boolean equals(Object o) {
        if (o instanceof CustomRoundedCorners) {
            CustomRoundedCorners other = (CustomRoundedCorners) o;
            return this.roundingTopLeftRadius == other.roundingTopLeftRadius && this.roundingTopRightRadius == other.roundingTopRightRadius
                    && this.roundingBottomRightRadius == other.roundingBottomRightRadius && this.roundingBottomLeftRadius == other.roundingBottomLeftRadius;
        } else {
            return false;
        }
    }

    /**
     * Hashes only the sum of the radii, so equal objects hash alike. Radii 8,0,0,0 and 0,8,0,0
     * share a hash but remain unequal under equals.
     */
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(this.roundingTopLeftRadius
                + this.roundingTopRightRadius + this.roundingBottomRightRadius + this.roundingBottomLeftRadius));
    }

    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writing the class id first keeps this key apart from other transformations that hash the
        // same numbers.
        messageDigest.update(ID_BYTES);
        // The key data is each radius as a four-byte big-endian int, in the order top left, top
        // right, bottom right, bottom left.
        byte[] radiusData = ByteBuffer.allocate(16)
                .putInt(this.roundingTopLeftRadius).putInt(this.roundingTopRightRadius)
                .putInt(this.roundingBottomRightRadius).putInt(this.roundingBottomLeftRadius)
                .array();
        messageDigest.update(radiusData);
    }

    static {
        // Encoded once with Glide's key CHARSET, and the same bytes start every disk cache key
        // this class writes.
        ID_BYTES = "com.syterio.qile.utils.CustomRoundedCorners".getBytes(CHARSET);
    }
}
