/*
 * Serves pictures from the static FILES list, where a picture's content id is its index in that
 * list. add and insert both append to FILES and return an address ending in the new index; query
 * and openFile parse that id back to find the file. FILES is static, so every provider instance
 * and every caller in the JVM shares one list. Each query returns one row with the file's path,
 * name, size and a fixed PNG type.
 */
package com.quarenex.orangenews.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's pictures as a content provider: the gallery a picker hands back, and the photo store
 * the cropper inserts into. Each picture is a content row over a file.
 */
public class PictureProvider extends ContentProvider {
    public static final String AUTHORITY = "gallery";
    public static final List<File> FILES = new ArrayList<>();

    /** Adds a picture file to the gallery and returns its content address. */
    public static Uri add(File file) {
        FILES.add(file);
        return ContentUris.withAppendedId(Uri.parse("content://" + AUTHORITY + "/images"), FILES.size() - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // An id outside the list throws IndexOutOfBoundsException, since there is no lookup other
        // than the list index.
        File f = FILES.get((int) ContentUris.parseId(uri));
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "mime_type", "_size"});
        // File.length() gives 0 for a file that does not exist yet.
        c.addRow(new Object[]{ContentUris.parseId(uri), f.getAbsolutePath(), f.getName(), "image/png", f.length()});
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opened read-only, whatever mode the caller asks for.
        return ParcelFileDescriptor.open(FILES.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(getContext().getCacheDir(), "photos");
        dir.mkdirs();
        // The index prefix keeps two inserts with the same display name apart. With three files
        // listed, "crop.png" becomes "3-crop.png". Only the path is recorded here; no file is
        // written.
        FILES.add(new File(dir, FILES.size() + "-" + values.getAsString("_display_name")));
        // The id goes onto the caller's address, not the images path used by add.
        return ContentUris.withAppendedId(uri, FILES.size() - 1);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
