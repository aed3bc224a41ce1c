/*
 * Lays out, creates, measures and clears the app's cache folders. Every path starts from
 * getCachePath, which picks an external location when storage is mounted and the internal cache
 * dir otherwise, then appends a fixed subfolder name ending in "/". The static initializer creates
 * the data, images, logo, zip and train folders on first use of the class, and the child-root
 * helpers create further folders on demand. Deletion and size totals go through ErroLogFileUtils,
 * and byte counts become readable text through FormatFileSize.
 */
package com.quarenex.orangenews.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.quarenex.orangenews.app.base.BaseApp;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 文件操作控制类
 */
public class FileCache {
    /**
     * Resolved once at class load; it has to stay declared before the static block, because static
     * initializers run in textual order and mkDirs there reads it through getCachePath.
     */
    private static final String SDPATH = SupportUtils.getAppFileDir().getPath();

    /**
     * 获取缓存目录
     */
    public static String getCachePath() {
        // Mounted storage gives SDPATH + "/Android/data/<package>/cache/", otherwise the context's
        // internal cache dir plus "/". Both end in "/", which every subfolder getter relies on
        // when it appends its name.
        String dir;
        Context context = BaseApp.getContext();
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {// 优先保存到SD卡中
            dir = "/Android/data/" + context.getPackageName() + "/cache/";
            dir = SDPATH + dir;

        } else {// 如果SD卡不存在或无法使用，则无法把文件保存到SD卡
            dir = "";
            dir += context.getCacheDir() + "/";// 使用应用内部缓存目录
        }
        return dir;
    }

    static {
        mkDirs(getDataDirectory());
        mkDirs(getImageDirectory());
        mkDirs(getLocalLogoPath());
        mkDirs(getLocalZipPath());
        mkDirs(getTrainVideoPath());
    }

    /**
     * 获取数据缓存路径
     */
    public static String getDataDirectory() {
        String dir = getCachePath();
        dir += "data/";
        return dir;
    }

    /**
     * 获取图片缓存路径
     */
    public static String getImageDirectory() {
        String dir = getCachePath();
        dir += "images/";
        return dir;
    }

    /**
     * Removes the files under the data and image folders but keeps the folders, since
     * ErroLogFileUtils.delete deletes no directory.
     */
    public static void deleteAllCacheFile() {
        try {
            File dataFileDir = new File(FileCache.getDataDirectory());
            File imagesFileDir = new File(FileCache.getImageDirectory());
            if (dataFileDir.exists()) {
                ErroLogFileUtils.delete(dataFileDir);
            }
            if (imagesFileDir.exists()) {
                ErroLogFileUtils.delete(imagesFileDir);
            }
        } catch (Exception e) {
            NewsLog.e(e);
        }
    }

    public static void deleteVideoCacheFile() {
        try {
            File trainVideoFileDir = new File(getTrainVideoPath());
            if (trainVideoFileDir.exists()) {
                ErroLogFileUtils.delete(trainVideoFileDir);
            }
        } catch (Exception e) {
            NewsLog.e(e);
        }

    }

    /**
     * 获取文件大小
     *
     * @return 自动按字节,kb,M,G返回
     */
    public static String getAutoCacheSize() {
        // Each folder is measured in its own try, so a failure in one still lets the other's size
        // count. A path that is not a directory adds its length instead, which is 0 when it does
        // not exist.
        File dataFileDir = new File(FileCache.getDataDirectory());
        File imagesFileDir = new File(FileCache.getImageDirectory());
        long cacheFileSize = 0;
        try {
            cacheFileSize = dataFileDir.isDirectory() ? ErroLogFileUtils.getFileSizes(dataFileDir) : dataFileDir.length();
        } catch (Exception e) {
            NewsLog.e(e);
        }
        try {
            cacheFileSize += imagesFileDir.isDirectory() ? ErroLogFileUtils.getFileSizes(imagesFileDir) : imagesFileDir.length();
        } catch (Exception e) {
            NewsLog.e(e);
        }
        return FormatFileSize(cacheFileSize);
    }

    /**
     * Uses 1024-based units with two decimals: 1536 gives "1.50KB" and 500 gives "500.00B", while
     * exactly 0 returns "0B" directly.
     */
    private static String FormatFileSize(long fileS) {
        NumberFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0L) {
            return "0B";
        } else if (fileS < 1024L) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576L) {
            fileSizeString = df.format((double) fileS / 1024.0D)
                    + "KB";
        } else if (fileS < 1073741824L) {
            fileSizeString = df.format((double) fileS / 1048576.0D)
                    + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824.0D)
                    + "GB";
        }
        return fileSizeString;
    }

    /**
     * Same measurement as getAutoCacheSize, but for the train folder alone.
     */
    public static String getVideoCacheSize() {
        File trainVideoFileDir = new File(getTrainVideoPath());
        long cacheFileSize = 0;
        try {
            cacheFileSize = trainVideoFileDir.isDirectory() ? ErroLogFileUtils.getFileSizes(trainVideoFileDir) : trainVideoFileDir.length();
        } catch (Exception e) {
            NewsLog.e(e);
        }
        return FormatFileSize(cacheFileSize);
    }

    public static String getTrainVideoPath() {
        String dir = getCachePath();
        dir += "train/";
        return dir;
    }

    /**
     * 获取分类地址
     *
     * @param parentPath 父级路径
     * @param url        名称，不带.data后缀
     * @return 路径
     */
    public static String getFileUrl(String parentPath, String url) {
        // For example, ("news", "top") gives <cache>/data/news/top.data. Calling it creates the
        // folder as a side effect.
        File childRoot = getDataDirectoryChildRoot(parentPath);
        String path = childRoot + File.separator + url + ".data";
        return new File(path).getPath();
    }

    /**
     * 获取分类根目录
     */
    @NonNull
    public static File getDataDirectoryChildRoot(String pathName) {
        // Creates the data folder and then the named subfolder if they are missing. mkdirs results
        // are ignored, so the returned File may still not exist.
        File file = new File(FileCache.getDataDirectory());
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file + File.separator + pathName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Runs for each folder in the static block; an existing path is left untouched.
     */
    private static void mkDirs(String dir) {
        File file = new File(dir);
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * 获取下载的logo路径
     */
    public static String getLocalLogoPath() {
        String dir = getCachePath();
        dir += "logo/";
        return dir;
    }

    public static String getLocalZipPath() {
        String dir = getCachePath();
        dir += "zip/";
        return dir;
    }

    /**
     * 判断是否有offline.zip，离线压缩包
     *
     * @return true：有 / false：没有
     */
    public static boolean hasOfflineZip() {
        // Looks only for a file named offline.zip directly inside the zip folder.
        try {
            File file = new File(getLocalZipPath());
            File zipfile = new File(file + File.separator + "offline.zip");
            return zipfile.exists();
        } catch (Exception e) {
            return false;
        }
    }

    public static String getOfflineFileUrl(String dirName, String fileName) {
        File childRoot = getOfflineDirectoryChildRoot(dirName);
        String path = childRoot + File.separator + fileName + ".data";
        return new File(path).getPath();
    }

    /**
     * 获取离线分类根目录
     */
    @NonNull
    public static File getOfflineDirectoryChildRoot(String pathName) {
        // Same pattern as getDataDirectoryChildRoot, but rooted at the "720" folder inside the zip
        // folder.
        File file = new File(FileCache.getLocalZipPath() + "720");
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file + File.separator + pathName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Mounted storage gives the absolute path of SupportUtils.getAppFileDir(); otherwise it falls
     * back to the cache path.
     */
    private static String getSDPath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        String sdpath;
        if (sdCardExist) {
            File file = SupportUtils.getAppFileDir();
            sdpath = file.getAbsolutePath();
        } else {
            //sd卡不存在,使用缓存目录
            sdpath = FileCache.getCachePath();
        }
        return sdpath;
    }

    public static String getSystemCameraDirectory() {
        String dir = getSDPath();

        dir += "/DCIM/Camera";

        return dir;
    }

    /**
     * 判断视频是否已完整存在（.t 文件数量等于期望个数）
     *
     * @param videoNum 视频目录名
     * @param files    视频个数
     */
    public static boolean trainVideoIsComplete(String videoNum, int files) {
        // Complete means train/<videoNum> exists, has at least files entries, and exactly files of
        // them end in ".t". With files=3, four entries of which three are .t gives true, while
        // four .t entries gives false. Any exception, such as listFiles returning null, yields
        // false.
        try {
            File file = new File(getTrainVideoPath());
            File videoFile = new File(file + File.separator + videoNum);
            if (!videoFile.exists()) return false;
            File[] lists = videoFile.listFiles();
            if (lists.length < files) return false;
            int tFileCount = 0;
            for (int j = 0; j < lists.length; j++) {
                if (lists[j].getName().endsWith(".t")) {
                    tFileCount++;
                }
            }
            if (tFileCount == files) return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
