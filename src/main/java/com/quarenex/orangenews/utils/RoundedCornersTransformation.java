/*
 * Crops a bitmap to a rounded rectangle for Glide, rounding every corner or a chosen subset.
 * transform fills a rounded path with a shader over the source bitmap. getCornerRadii turns radius
 * and cornerType into the eight values that path needs. equals, hashCode and updateDiskCacheKey
 * all use the same three fields, so instances with equal settings share cached results.
 */
package com.quarenex.orangenews.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

public final class RoundedCornersTransformation extends BitmapTransformation {

    // Identifies this transformation in the disk cache key.
    private static final String ID = "your.pkg.RoundedCornersTransformation";
    /**
     * Encoded once with Glide's key charset, so each cache-key update reuses the same bytes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
    }

    /**
     * Pixel radius, used as both the horizontal and vertical radius of each rounded corner.
     */
    private int radius;
    /**
     * Pixel inset applied to every edge of the drawn area.
     */
    private int margin;
    private CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * The result keeps the source's width and height; outWidth and outHeight are not used here.
     */
    @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
        int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With CLAMP, source pixels land at the same canvas coordinates, so filling the path
        // paints exactly that region of the image.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100x80 source with margin 5, the rect spans (5,5) to (95,75); pixels outside the
        // rounded path are left unpainted.
        RectF rectF = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawPath(buildPath(rectF), paint);
        return bitmap;
    }

    private Path buildPath(RectF rectF) {
        Path path = new Path();
        path.addRoundRect(rectF, getCornerRadii(), Path.Direction.CW);
        return path;
    }

    private void fill(float[] radii, float v) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = v;
        }
    }

    /**
     * Each corner gets an x and y radius pair, ordered top-left, top-right, bottom-right,
     * bottom-left as Path.addRoundRect expects.
     */
    private void fill(float[] corners, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners[0] = corners[1] = topLeft;
        corners[2] = corners[3] = topRight;
        corners[4] = corners[5] = bottomRight;
        corners[6] = corners[7] = bottomLeft;
    }

    private float[] getCornerRadii() {
        float r = radius;
        float[] radii = new float[8];
        // cornerType must be non-null, because switching on a null enum throws
        // NullPointerException; with radius 10, TOP yields {10,10,10,10,0,0,0,0}.
        switch (cornerType) {
            case TOP_LEFT:
                fill(radii, r, 0, 0, 0);
                break;
            case TOP_RIGHT:
                fill(radii, 0, r, 0, 0);
                break;
            case BOTTOM_LEFT:
                fill(radii, 0, 0, 0, r);
                break;
            case BOTTOM_RIGHT:
                fill(radii, 0, 0, r, 0);
                break;
            case TOP:
                fill(radii, r, r, 0, 0);
                break;
            case BOTTOM:
                fill(radii, 0, 0, r, r);
                break;
            case LEFT:
                fill(radii, r, 0, 0, r);
                break;
            case RIGHT:
                fill(radii, 0, r, r, 0);
                break;
            case ALL:
            default:
                fill(radii, r);
                break;
        }
        return radii;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoundedCornersTransformation)) return false;
        RoundedCornersTransformation that = (RoundedCornersTransformation) o;
        return radius == that.radius &&
               margin == that.margin &&
               cornerType == that.cornerType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius, margin, cornerType);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // Twelve bytes hold radius, margin and the corner type's ordinal, with -1 for a null type.
        byte[] radiusData = ByteBuffer.allocate(12).putInt(radius).putInt(margin)
                .putInt(cornerType == null ? -1 : cornerType.ordinal()).array();
        messageDigest.update(radiusData);
    }
}
