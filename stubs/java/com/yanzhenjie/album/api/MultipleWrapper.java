// Stand-in for the Album library: options of a multiple choice; start() opens the picker.
package com.yanzhenjie.album.api;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

public class MultipleWrapper {

    final Fragment fragment;
    final int mediaType;
    boolean camera;
    Widget widget;
    int columnCount = 2;
    int selectCount = Integer.MAX_VALUE;
    long limitDuration = Long.MAX_VALUE;
    long limitBytes = Long.MAX_VALUE;
    ArrayList<AlbumFile> checkedList = new ArrayList<>();
    Action<ArrayList<AlbumFile>> result;
    Action<String> cancel;

    MultipleWrapper(Fragment fragment, int mediaType) {
        this.fragment = fragment;
        this.mediaType = mediaType;
    }

    /** Whether the first cell opens the camera. */
    public MultipleWrapper camera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public MultipleWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    public MultipleWrapper columnCount(int count) {
        columnCount = Math.max(1, count);
        return this;
    }

    public MultipleWrapper selectCount(int count) {
        selectCount = count;
        return this;
    }

    /** Longest video offered, in milliseconds. */
    public MultipleWrapper limitDuration(long duration) {
        limitDuration = duration;
        return this;
    }

    public MultipleWrapper limitBytes(long bytes) {
        limitBytes = bytes;
        return this;
    }

    /** Files shown as already chosen. */
    public MultipleWrapper checkedList(ArrayList<AlbumFile> checked) {
        checkedList = checked == null ? new ArrayList<>() : new ArrayList<>(checked);
        return this;
    }

    public MultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public MultipleWrapper onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return this;
    }

    /**
     * Shows a dialog at once on the fragment's context instead of opening the library's picker
     * activity; requireContext throws if the fragment is not attached.
     */
    public void start() {
        new AlbumPickerDialog(this).show();
    }
}
