/*
 * Draws a bitmap stretched over the drawable's bounds and fills a rounded-rectangle path with it,
 * so the corners cut the image away. The constructor fixes the bitmap, a clamping shader and the
 * corner radii. onBoundsChange fits the shader to the new bounds and rebuilds the path, and draw
 * only fills that path. The path is empty until bounds are first set, so nothing is drawn before
 * then.
 */
package com.syterio.qile.pages.home.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A bitmap drawn into its bounds with each corner rounded by its own radius, in pixels: top left,
 * top right, bottom right, bottom left.
 */
public class RoundImageDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BitmapShader shader;
    private final float[] radii;
    private final Path path = new Path();

    public RoundImageDrawable(Bitmap bitmap, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.bitmap = bitmap;
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // Path.addRoundRect takes an x and a y radius for each corner, clockwise from top left, so
        // each given radius is written twice to make the corners circular.
        radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The bitmap is stretched over the bounds, as a BitmapDrawable would be.
        Matrix matrix = new Matrix();
        // For a 200×100 bitmap in bounds (10, 20, 110, 70), the scale is 0.5 by 0.5 and the shift
        // puts the bitmap's origin at (10, 20), so its far corner lands on (110, 70).
        matrix.setScale((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
        matrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
        // The old outline is cleared first; otherwise each bounds change would add another
        // rectangle to the same path.
        path.reset();
        path.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The cut corners leave transparent pixels, so the result is reported translucent whatever
        // the bitmap holds.
        return PixelFormat.TRANSLUCENT;
    }
}
