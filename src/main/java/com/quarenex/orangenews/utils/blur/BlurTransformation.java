/*
 * A Glide transformation that blurs images by one of three paths, picked from strategy in
 * transform. The Java path draws the image into a pooled bitmap shrunk by sampling and blurs that
 * with FastBlur. The RenderEffect path, used by AUTO on Android 12 and later, renders the
 * full-size image through a blur node into an ImageReader. The native path runs only when
 * isVulkanSupported returns true and the native call reports success, and it then returns the
 * input bitmap itself. updateDiskCacheKey feeds every setting here into the cache key.
 */
package com.quarenex.orangenews.utils.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.HardwareRenderer;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Objects;

import unnamed.HardwareRendererFactory;
import unnamed.RenderNodeFactory;

public class BlurTransformation extends BitmapTransformation {
    /**
     * Divisor for the Java path's output size; only the radius-and-sampling constructor changes
     * it. For example, 1080x720 with the default 10 gives 108x72.
     */
    private float sampling = 10;
    private final float radius;
    private final BlurStrategy strategy;

    /**
     * 构造函数，设置模糊半径和策略
     */
    public BlurTransformation(float radius, BlurStrategy strategy) {
        this.radius = radius;
        this.strategy = strategy;
    }

    public BlurTransformation(float radius, float sampling) {
        // This constructor always uses the JAVA strategy.
        this(radius, BlurStrategy.JAVA);
        this.sampling = sampling;
    }

    @NonNull
    @Override
    public Bitmap transform(@NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        switch (strategy) {
            case AUTO:
                // 如果设备版本大于等于 Android 12 (API 31)，使用 RenderEffect 进行模糊
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return applyRenderEffectBlur(toTransform, radius);
                }
                // 如果设备支持 Vulkan，并且调用本地代码进行模糊处理
                else if (isVulkanSupported() && applyVulkanBlurNatively(toTransform, radius)) {
                    // The result is taken from toTransform itself, which the native call received,
                    // so the same bitmap is returned.
                    return toTransform;
                }
                // 否则，使用纯 Java 实现的模糊
                else {
                    // The float radius is truncated for the Java path, so 12.7 becomes 12.
                    return applyJavaBlur(pool, toTransform, (int) radius);
                }

            case VULKAN:
                // 如果设备支持 Vulkan，并且调用本地代码进行模糊处理
                if (isVulkanSupported() && applyVulkanBlurNatively(toTransform, radius)) {
                    return toTransform;
                }
                // 否则，使用 Java 实现的模糊
                else {
                    return applyJavaBlur(pool, toTransform, (int) radius);
                }

            case JAVA:
            default:
                // 默认使用 Java 实现的模糊
                return applyJavaBlur(pool, toTransform, (int) radius);
        }
    }

    /**
     * 使用纯 Java 实现的模糊效果
     */
    private Bitmap applyJavaBlur(BitmapPool pool, Bitmap source, int radius) {

        // The cast truncates, so a width of 1085 with sampling 10 gives 108.
        int scaledWidth = (int)(source.getWidth()/sampling);
        int scaledHeight = (int)(source.getHeight()/sampling);

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Scaling the canvas by 1/sampling makes the full-size drawBitmap land inside the smaller
        // bitmap, and FILTER_BITMAP_FLAG filters the downscale.
        canvas.scale(1/sampling, 1/sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // 使用现有的 Java 模糊实现
        return FastBlur.blur(bitmap, radius, true);
    }

    /**
     * 使用 RenderEffect 进行硬件加速的模糊效果，仅在 Android 12+ 上可用
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public Bitmap applyRenderEffectBlur(Bitmap bitmap, float blurRadius) {
        // 创建 ImageReader 用于从 RenderNode 获取图像
        ImageReader imageReader = ImageReader.newInstance(bitmap.getWidth(), bitmap.getHeight(), 
                PixelFormat.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
        
        // 创建 RenderNode 并应用模糊效果
        RenderNode renderNode = RenderNodeFactory.createRenderNode("BlurEffectNode");
        // The node bounds equal the bitmap size, so the blur covers the whole image.
        renderNode.setPosition(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // MIRROR tiling reflects edge pixels wherever the blur samples beyond the image bounds.
        renderNode.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR));

        // 将原图绘制到 RenderNode 中
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        recordingCanvas.drawBitmap(bitmap, 0, 0, null);
        // Recording must end before the renderer draws this node.
        renderNode.endRecording();
        
        // 使用 HardwareRenderer 将 renderNode 渲染到 ImageReader 的 surface
        HardwareRenderer hardwareRenderer = HardwareRendererFactory.createHardwareRenderer();
        hardwareRenderer.setSurface(imageReader.getSurface());
        hardwareRenderer.setContentRoot(renderNode);
        // Waiting for present means a frame has been queued in the reader before acquireNextImage
        // is called.
        hardwareRenderer.createRenderRequest().setWaitForPresent(true).syncAndDraw();
        
        // 从 ImageReader 获取图像并转换为 Bitmap
        Image image = imageReader.acquireNextImage();
        try {
            // Throws if the image carries no hardware buffer.
            HardwareBuffer hardwareBuffer = Objects.requireNonNull(image.getHardwareBuffer());
            Bitmap result = Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
            // The wrapped hardware bitmap is copied into a software ARGB_8888 bitmap before the
            // finally block closes the image that backs it.
            return result.copy(Bitmap.Config.ARGB_8888, false);
        } finally {
            // Cleanup runs on both success and failure, releasing the image first, then the
            // renderer, then the reader.
            image.close();
            hardwareRenderer.destroy();
            imageReader.close();
        }
    }

    /**
     * 通过 JNI 调用原生代码使用 Vulkan 实现模糊效果
     */
    private native boolean applyVulkanBlurNatively(Bitmap bitmap, float radius);

    /**
     * 判断设备是否支持 Vulkan
     */
    private boolean isVulkanSupported() {
        // 这里可以添加设备是否支持 Vulkan 的检查逻辑
        // 比如通过 Vulkan API 查询设备支持情况
        return false;  // 默认设为 false，实际使用时需要实现
    }

    /**
     * Including strategy and sampling keeps outputs that share a radius but differ in path or size
     * from sharing a cache entry.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds radius, strategy name and sampling, e.g. "blur_transformation_25.0_JAVA_10.0".
        messageDigest.update(("blur_transformation_" + radius + "_" + strategy.name() + "_" + sampling)
                            .getBytes(Key.CHARSET));
    }
}
