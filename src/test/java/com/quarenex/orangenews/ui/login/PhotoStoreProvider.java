package com.quarenex.orangenews.ui.login;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The phone's photo store as the gallery and the cropper use it: each inserted row is a file. */
public class PhotoStoreProvider extends ContentProvider {
    static final List<File> FILES = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(getContext().getCacheDir(), "photos");
        dir.mkdirs();
        FILES.add(new File(dir, FILES.size() + "-" + values.getAsString("_display_name")));
        return ContentUris.withAppendedId(uri, FILES.size() - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor c = new MatrixCursor(new String[]{"_data"});
        c.addRow(new Object[]{FILES.get((int) ContentUris.parseId(uri)).getAbsolutePath()});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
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
