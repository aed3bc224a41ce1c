/*
 * Static helpers for the app's on-disk cache: recursive file deletion and size totals, age checks,
 * reading the first line of a text file, writing JSON strings and serialized objects, and dumping
 * a crash stack trace to a timestamped text file. Crash dumps and saved lists get their paths from
 * FileCache, which in turn uses delete and getFileSizes to clear and measure its folders. Most I/O
 * failures are logged through NewsLog and turned into an empty, null or false result instead of an
 * exception.
 */
package com.quarenex.orangenews.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * 错误日志工具类
 */
public class ErroLogFileUtils {

    /**
     * Default freshness window in seconds (600, ten minutes), used by isAvailable when the caller
     * passes zero or a negative value.
     */
    private static long AVAILABLE_TIME = 60 * 10;

    /**
     * Removes regular files and recurses into directories, but deletes no directory itself, so the
     * folder tree stays in place with its files gone.
     */
    public static void delete(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                return;
            }
            for (int i = 0; i < childFiles.length; i++) {
                delete(childFiles[i]);
            }
        }
    }

    /**
     * Non-recursive: deletes each direct child whose name ends in "zip", with no dot required
     * before it; subfolders are not visited.
     */
    public static void deleteZip(String dir) {
        File[] files = new File(dir).listFiles();
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            String name = f.getName();
            if (name.endsWith("zip")) {
                f.delete();
            }
        }
    }

    /**
     * 获取文件夹大小
     */
    public static long getFileSizes(File f) throws Exception {
        // Sums file lengths recursively, so only regular files count. A null argument gives 0; a
        // non-directory makes listFiles return null and the loop throw, which FileCache's callers
        // avoid by checking isDirectory first and catching anyway.
        long size = 0;
        if (f == null) {
            return 0;
        }
        File flist[] = f.listFiles();
        for (File file : flist) {
            if (file.isDirectory()) {
                size = size + getFileSizes(file);
            } else {
                size = size + file.length();
            }
        }
        return size;
    }

    /**
     * 判断时间文件夹是否可用
     */
    public static boolean isAvailable(File file, long availableTime) {
        // Age in whole seconds. For example, modified 300 s ago with availableTime 0 gives 300 <
        // 600, so true. A timestamp in the future gives time <= 0, so false.
        long time = (System.currentTimeMillis() - file.lastModified()) / 1000;
        // Both bounds are exclusive, so an age exactly equal to the window counts as expired.
        if (availableTime <= 0) {
            availableTime = AVAILABLE_TIME;
        }
        return time > 0 && time < availableTime;
    }

    /**
     * 读取离线
     *
     * @throws IOException
     */
    public static String readDatFile(String filePath) throws IOException {

        // Reads only up to the first newline and replaces it with one space, so "a\nb" yields "a
        // ". The FileNotFoundException for a missing path or a directory is caught by the
        // IOException handler below, so the caller gets an empty string instead of an exception.
        StringBuilder stringBuffer = new StringBuilder();
        FileReader fileReader = null;
        BufferedReader reader = null;
        try {
            File file = new File(filePath);
            //判断文件是否存在
            if (!file.exists() || file.isDirectory()) {
                throw new FileNotFoundException();
            }
            fileReader = new FileReader(file);
            reader = new BufferedReader(fileReader);
            while (true) {
                int c = reader.read();
                if (c != -1) {
                    if ((char) c == '\n') {
                        stringBuffer.append(" ");
                        break;
                    } else {
                        stringBuffer.append((char) c);
                    }
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            NewsLog.e(e);
        } finally {
            CommUtils.closeStream(fileReader);
            CommUtils.closeStream(reader);
        }
        return stringBuffer.toString();
    }

    /**
     * 获取错误文件日志
     */
    public static String saveCrashInfo2File(Throwable ex) {
        // printStackTrace also writes the "Caused by" chain, so the saved text holds every nested
        // cause.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause = cause.getCause();
        }
        NewsLog.e(ex);
        printWriter.close();
        String data = writer.toString();
        FileOutputStream fos = null;
        try {
            String time = DateFormat.getDateTimeInstance().format(new Date()).replaceAll("[/:\\\\]", "-");
            String fileName = time + ".txt";
            // Writes only when external storage is mounted, but returns the file name either way,
            // so a non-empty result does not show that a file exists. Returns "" if the data
            // folder cannot be created and null after any exception.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = FileCache.getDataDirectory();
                File dir = new File(path);
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        return "";
                    }
                }
                // No separator is needed here because getDataDirectory ends with "/".
                fos = new FileOutputStream(path + fileName);
                fos.write(data.getBytes());
                fos.close();
            }
            return fileName;
        } catch (Exception e) {
            NewsLog.e(e);
        } finally {
            CommUtils.closeStream(fos);
        }
        return null;
    }

    /**
     * 将json写入本地
     *
     * @param filePath 文件路径
     * @param json  json字符
     */
    public static void saveJsonStr(String filePath, String json) throws IOException {
        // Opening the stream creates or truncates the file, so the content is replaced, not
        // appended. IOExceptions are logged here rather than rethrown.
        FileOutputStream fos = null;
        try {

            File destFile = new File(filePath);
            fos = new FileOutputStream(destFile);
            if (!destFile.exists()) {
                destFile.createNewFile();
            }
            fos.write(json.getBytes());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            NewsLog.e(e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                NewsLog.e(e);
            }
        }
    }

    /**
     * 存储列表
     *
     * @param folderName 文件夹目录
     * @param fileName   文件名称
     */
    public static void saveList(String newsJson, String folderName, String fileName) {
        // getFileUrl also creates the folder, so ("news", "top") becomes <data>/news/top.data; the
        // old file is removed before the rewrite.
        fileName = FileCache.getFileUrl(folderName, fileName);
        File file = new File(fileName);
        file.delete();
        try {
            saveJsonStr(fileName, newsJson);
        } catch (IOException e) {
            NewsLog.e(e);
        }
    }

    /**
     * 序列化对象
     */
    public static boolean serializeObject(String filePath, Object obj) {
        // Returns true once writeObject succeeds, and the finally block still closes the stream.
        // After an IOException the possibly partial file is deleted; any other failure returns
        // false and leaves the file alone.
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(filePath));
            out.writeObject(obj);
            return true;
        } catch (FileNotFoundException e) {
            NewsLog.e(e);
        } catch (IOException e) {
            NewsLog.e(e);
            File file = new File(filePath);
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            NewsLog.e(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                NewsLog.e(e);
            }
        }
        return false;
    }

    /**
     * 反序列化对象（当前始终返回 null）
     */
    public static Object unserializeObject(String filePath) {
        return null;
    }

}
