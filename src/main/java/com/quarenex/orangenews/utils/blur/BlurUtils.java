/*
 * Blurs an image for an ImageView. applyBlur sets a RenderEffect blur on the view itself on
 * Android 12 and later, and otherwise calls applyJavaBlur. applyJavaBlur copies the bitmap and
 * runs a two-pass stack blur: a horizontal pass averages each row into the r, g and b arrays, then
 * a vertical pass averages those arrays by column and writes the result back into pix. Each pass
 * slides a triangular window of 2*radius+1 pixels and updates running sums instead of re-adding
 * the whole window for every pixel.
 */
package com.quarenex.orangenews.utils.blur;

import android.graphics.Bitmap;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.widget.ImageView;

import java.util.Objects;

public class BlurUtils {

    /**
     * 对给定的 Bitmap 应用模糊效果。
     *
     * @param bitmap 要应用模糊效果的原始 Bitmap
     * @param blurRadius 模糊的半径
     * @param imageView 显示模糊后图片的 ImageView
     */
    public static void applyBlur(Bitmap bitmap, int blurRadius, ImageView imageView) {
        // 对于 Android 12 或更高版本，使用内置的 RenderEffect 实现模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 创建 RenderEffect 并将其设置到 ImageView
            imageView.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR));
        } else {
            // 对于低版本设备，使用 Java 实现进行模糊处理
            applyJavaBlur(bitmap, blurRadius, imageView);
        }
    }

    /**
     * 使用 Java 实现对图片进行模糊处理的函数。
     * 兼容低版本设备。
     *
     * @param bitmap 原始的 Bitmap 图片
     * @param radius 模糊的半径（模糊强度）
     * @param imageView 显示模糊后图片的 ImageView
     * @return 返回经过模糊处理后的新 Bitmap
     */
    public static Bitmap applyJavaBlur(Bitmap bitmap, int radius, ImageView imageView) {

        // 复制可编辑的 Bitmap，以便操作图片的每一个像素
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null; this turns that case into a NullPointerException before copy
        // is called.
        Objects.requireNonNull(config);
        // The mutable copy lets setPixels write the result while the caller's bitmap stays
        // unchanged.
        bitmap = bitmap.copy(config, true); // 复制一份可编辑的 Bitmap

        // 如果模糊半径小于 1，则不做任何模糊处理，返回空值
        if (radius < 1) {
            // For a radius below 1, the method returns null and leaves imageView untouched.
            return null;
        }

        // 获取 Bitmap 的宽度和高度
        int w = bitmap.getWidth(); // 图片宽度
        int h = bitmap.getHeight(); // 图片高度

        // 创建存储 Bitmap 像素数据的数组
        int[] pix = new int[w * h]; // 用于保存原始像素值
        bitmap.getPixels(pix, 0, w, 0, 0, w, h); // 获取 Bitmap 的所有像素

        // 计算宽度和高度的索引边界
        int wm = w - 1; // 宽度边界
        int hm = h - 1; // 高度边界
        int wh = w * h; // 总像素数

        // 计算模糊核大小，红、绿、蓝三种颜色通道的临时数组
        int div = radius + radius + 1; // 模糊核大小
        int r[] = new int[wh]; // 红色通道
        int g[] = new int[wh]; // 绿色通道
        int b[] = new int[wh]; // 蓝色通道

        // 用于快速模糊计算的辅助数组和变量
        int rsum, gsum, bsum, x, y, i, p, yp, yi, yw;
        // Holds the clamped position of the pixel that enters the window at each step. The
        // horizontal pass fills it by column while y is 0, and the vertical pass refills it by row
        // while x is 0.
        int vmin[] = new int[Math.max(w, h)]; // 每一列/行取样像素的边界索引

        // 计算卷积核常量
        int divsum = (div + 1) >> 1; // 归一化系数
        // divsum becomes (radius+1)^2, the total of the weights 1 up to radius+1 and back down to
        // 1; for radius 2 that is 1+2+3+2+1 = 9.
        divsum *= divsum; // 平方
        // Lookup table for sum/divsum. Its 256*divsum entries cover the largest possible weighted
        // sum, which is 255*divsum.
        int dv[] = new int[256 * divsum]; // 归一化除法表，用于快速计算平均值

        // 生成归一化表格，避免在模糊过程中频繁地使用除法
        for (i = 0; i < 256 * divsum; i++) {
            dv[i] = (i / divsum); // 将计算过程中的每个像素值除以归一化系数
        }

        // 创建模糊核矩阵
        int[][] kernel = new int[div][3]; // 模糊核，每个元素存储 RGB 值
        int radiusi = radius + 1; // 模糊半径扩展（用于计算边界区域）

        int riains; // 当前位置的权重
        int[] ris; // 模糊核中的一项
        // 进入窗口（右/下侧）与离开窗口（左/上侧）的颜色累计值
        int rinsum, ginsum, binsum, routsum, goutsum, boutsum;

        yw = yi = 0; // 初始化像素索引

        // 遍历图片的每一行，进行水平模糊处理
        for (y = 0; y < h; y++) {
            rsum = gsum = bsum = 0; // 初始化累计颜色的总和
            rinsum = ginsum = binsum = 0;
            routsum = goutsum = boutsum = 0;

            // 处理图片每一列像素的模糊计算
            for (i = -radius; i <= radius; i++) {
                // Positions left of column 0 clamp to the edge, so for radius 2 at x 0 the window
                // reads columns 0, 0, 0, 1, 2.
                p = pix[yi + Math.min(wm, Math.max(i, 0))]; // 获取模糊核范围内的像素值
                ris = kernel[i + radius];
                ris[0] = (p & 0xff0000) >> 16; // 提取红色分量
                ris[1] = (p & 0x00ff00) >> 8; // 提取绿色分量
                ris[2] = (p & 0x0000ff); // 提取蓝色分量

                // 根据模糊核的权重更新颜色累计值
                riains = radiusi - Math.abs(i); // 计算权重值
                rsum += ris[0] * riains; // 累加红色
                gsum += ris[1] * riains; // 累加绿色
                bsum += ris[2] * riains; // 累加蓝色

                // Pixels right of the centre go into the in sums. The centre and the pixels left
                // of it go into the out sums, whose weights drop by one at the next step.
                if (i > 0) {
                    rinsum += ris[0];
                    ginsum += ris[1];
                    binsum += ris[2];
                } else {
                    routsum += ris[0];
                    goutsum += ris[1];
                    boutsum += ris[2];
                }
            }
            int riain = radius;

            // 更新模糊后的颜色并存储结果
            for (x = 0; x < w; x++) {
                // dv turns the weighted sum into the weighted average.
                r[yi] = dv[rsum]; // 更新模糊后的红色值
                g[yi] = dv[gsum]; // 更新模糊后的绿色值
                b[yi] = dv[bsum]; // 更新模糊后的蓝色值

                // Subtracting the out sums lowers the weight of the centre and every pixel left of
                // it by one as the window shifts right.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // 取出即将离开窗口的一项
                int[] rins = kernel[(riain - radius + div) % div];
                routsum -= rins[0];
                goutsum -= rins[1];
                boutsum -= rins[2];

                if (y == 0) {
                    // These column offsets are the same for every row, so they are computed only
                    // while y is 0; the right edge clamps to wm.
                    vmin[x] = Math.min(x + radius + 1, wm); // 更新模糊范围
                }
                p = pix[yw + vmin[x]]; // 获取当前像素值

                rins[0] = (p & 0xff0000) >> 16; // 提取新的红色分量
                rins[1] = (p & 0x00ff00) >> 8; // 提取新的绿色分量
                rins[2] = (p & 0x0000ff); // 提取新的蓝色分量

                rinsum += rins[0];
                ginsum += rins[1];
                binsum += rins[2];

                // Adding the in sums raises each right-side weight by one and gives the new pixel
                // a weight of 1.
                rsum += rinsum; // 累加红色
                gsum += ginsum; // 累加绿色
                bsum += binsum; // 累加蓝色

                riain = (riain + 1) % div; // 循环更新模糊核的位置
                // The new centre pixel moves from the in sums to the out sums.
                rins = kernel[riain % div];

                routsum += rins[0];
                goutsum += rins[1];
                boutsum += rins[2];

                rinsum -= rins[0];
                ginsum -= rins[1];
                binsum -= rins[2];

                yi++; // 更新当前像素位置
            }
            yw += w; // 更新行索引
        }

        // 第二步：进行垂直模糊处理
        for (x = 0; x < w; x++) {
            rsum = gsum = bsum = 0; // 初始化累计颜色的总和
            rinsum = ginsum = binsum = 0;
            routsum = goutsum = boutsum = 0;
            // Starts radius rows above the top, and max(0, yp) below clamps those rows to row 0.
            yp = -radius * w; // 初始化垂直偏移量
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x; // 获取当前像素位置

                ris = kernel[i + radius];

                // 从水平模糊后的数组中获取颜色值
                ris[0] = r[yi];
                ris[1] = g[yi];
                ris[2] = b[yi];

                // 计算当前模糊核的权重
                riains = radiusi - Math.abs(i);
                rsum += r[yi] * riains; // 累加红色
                gsum += g[yi] * riains; // 累加绿色
                bsum += b[yi] * riains; // 累加蓝色

                if (i > 0) {
                    rinsum += ris[0];
                    ginsum += ris[1];
                    binsum += ris[2];
                } else {
                    routsum += ris[0];
                    goutsum += ris[1];
                    boutsum += ris[2];
                }

                // yp stops advancing once i reaches hm, so for a short image the lower part of the
                // window repeats the last row.
                if (i < hm) {
                    yp += w; // 更新垂直偏移量
                }
            }
            yi = x; // 初始化像素位置
            int riain = radius;

            // 更新图像像素的模糊后颜色
            for (y = 0; y < h; y++) {
                // Alpha is kept from the original pixel; only the RGB channels are blurred.
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum]; // 更新模糊后的颜色值

                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // 取出即将离开窗口的一项
                int[] rins = kernel[(riain - radius + div) % div];
                routsum -= rins[0];
                goutsum -= rins[1];
                boutsum -= rins[2];

                if (x == 0) {
                    // Row offsets, computed only while x is 0, overwrite the column offsets the
                    // horizontal pass left in vmin.
                    vmin[y] = Math.min(y + radiusi, hm) * w; // 更新垂直边界
                }
                p = x + vmin[y]; // 获取当前像素位置

                rins[0] = r[p];
                rins[1] = g[p];
                rins[2] = b[p];

                rinsum += rins[0];
                ginsum += rins[1];
                binsum += rins[2];

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                riain = (riain + 1) % div; // 更新模糊核的索引
                rins = kernel[riain];

                routsum += rins[0];
                goutsum += rins[1];
                boutsum += rins[2];

                rinsum -= rins[0];
                ginsum -= rins[1];
                binsum -= rins[2];

                yi += w; // 更新当前像素位置
            }
        }

        // 将处理后的像素设置到新的Bitmap中
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);

        // 如果传入了ImageView，设置模糊后的图片
        if (imageView != null) {
            // The view is updated only when one is passed; the bitmap is returned either way.
            imageView.setImageBitmap(bitmap); // 设置模糊后的Bitmap
        }

        // 返回模糊处理后的新图片
        return (bitmap);
    }

}
