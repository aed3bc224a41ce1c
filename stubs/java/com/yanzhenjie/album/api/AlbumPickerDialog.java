// Stand-in for the Album library: the picker screen, a grid of the device's pictures or videos to tick and confirm.
package com.yanzhenjie.album.api;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the library's picker screen with a full-screen dialog. It reads the device's
 * pictures or videos from MediaStore, newest first, and keeps those within limitBytes and
 * limitDuration. Any checkedList file that the query missed is added at the top, and every
 * checkedList file starts ticked. On OK it returns a copy of the ticked files in the order they
 * were ticked; closing it any other way calls cancel with "canceled".
 */
class AlbumPickerDialog extends Dialog {

    private final MultipleWrapper options;
    private final List<AlbumFile> files = new ArrayList<>();
    private final ArrayList<AlbumFile> checked = new ArrayList<>();
    private final Button confirm;
    private final MediaAdapter adapter = new MediaAdapter();
    private boolean confirmed;

    AlbumPickerDialog(MultipleWrapper options) {
        super(options.fragment.requireContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        this.options = options;
        Context context = getContext();
        int toolBarColor = options.widget == null ? Color.DKGRAY : options.widget.getToolBarColor();

        TextView title = new TextView(context);
        title.setText(options.widget != null && options.widget.getTitle() != null ? options.widget.getTitle()
                : options.mediaType == AlbumFile.TYPE_VIDEO ? "Videos" : "Pictures");
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        confirm = new Button(context);
        if (options.widget != null && options.widget.getButtonStyle() != null) {
            confirm.setBackgroundTintList(new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{options.widget.getButtonStyle().getPressedColor(), options.widget.getButtonStyle().getNormalColor()}));
        }
        confirm.setOnClickListener(v -> {
            confirmed = true;
            dismiss();
            if (options.result != null) {
                options.result.onAction(new ArrayList<>(checked));
            }
        });
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(toolBarColor);
        int pad = dp(12);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        GridView grid = new GridView(context);
        grid.setNumColumns(options.columnCount);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        Window window = getWindow();
        if (window != null && options.widget != null) {
            window.setStatusBarColor(options.widget.getStatusBarColor());
            window.setNavigationBarColor(options.widget.getNavigationBarColor());
        }
        setOnDismissListener(d -> {
            if (!confirmed && options.cancel != null) {
                options.cancel.onAction("canceled");
            }
        });
        loadFiles();
        updateConfirm();
    }

    private void loadFiles() {
        boolean video = options.mediaType == AlbumFile.TYPE_VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
        ContentResolver resolver = getContext().getContentResolver();
        try (Cursor cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                long duration = video ? cursor.getLong(2) : 0;
                if (path != null && size <= options.limitBytes && duration <= options.limitDuration) {
                    files.add(new AlbumFile(path, options.mediaType, duration));
                }
            }
        } catch (RuntimeException e) {
            files.clear();
        }
        for (AlbumFile file : options.checkedList) {
            AlbumFile shown = find(file.getPath());
            if (shown == null) {
                files.add(0, file);
                shown = file;
            }
            if (!checked.contains(shown)) {
                checked.add(shown);
            }
        }
    }

    private AlbumFile find(String path) {
        for (AlbumFile file : files) {
            if (file.getPath().equals(path)) {
                return file;
            }
        }
        return null;
    }

    /**
     * A tap only ticks or unticks a file, with no preview screen as in the library. With camera
     * on, position 0 is the camera cell, so position p maps to files index p - 1.
     */
    private void onCellClick(int position) {
        if (options.camera && position == 0) {
            CameraWrapper camera = new CameraWrapper(options.fragment, options.mediaType);
            camera.limitDuration(options.limitDuration).limitBytes(options.limitBytes)
                    .onResult(path -> {
                        AlbumFile taken = new AlbumFile(path, options.mediaType, 0);
                        files.add(0, taken);
                        toggle(taken);
                    })
                    .start();
            return;
        }
        toggle(files.get(position - (options.camera ? 1 : 0)));
    }

    private void toggle(AlbumFile file) {
        if (checked.contains(file)) {
            checked.remove(file);
        } else if (checked.size() >= options.selectCount) {
            Toast.makeText(getContext(), String.format(Locale.getDefault(),
                    "You can choose up to %d", options.selectCount), Toast.LENGTH_SHORT).show();
            return;
        } else {
            checked.add(file);
        }
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText(options.selectCount == Integer.MAX_VALUE
                ? String.format(Locale.getDefault(), "OK (%d)", checked.size())
                : String.format(Locale.getDefault(), "OK (%d/%d)", checked.size(), options.selectCount));
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return files.size() + (options.camera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return options.camera && position == 0 ? null : files.get(position - (options.camera ? 1 : 0));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            int side = parent.getWidth() > 0 ? parent.getWidth() / options.columnCount : dp(120);
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            AlbumFile file = (AlbumFile) getItem(position);
            if (file == null) {
                TextView camera = new TextView(context);
                camera.setText("Camera");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.LTGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return cell;
            }
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AlbumLoader loader = Album.getAlbumConfig() == null ? null : Album.getAlbumConfig().getAlbumLoader();
            if (loader != null) {
                loader.load(image, file);
            }
            if (file.getMediaType() == AlbumFile.TYPE_VIDEO) {
                TextView duration = new TextView(context);
                long seconds = file.getDuration() / 1000;
                duration.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
                duration.setTextColor(Color.WHITE);
                cell.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            }
            TextView mark = new TextView(context);
            mark.setGravity(Gravity.CENTER);
            mark.setTextColor(Color.WHITE);
            int index = checked.indexOf(file);
            if (index >= 0) {
                mark.setText(String.valueOf(index + 1));
                mark.setBackgroundColor(options.widget == null ? Color.BLUE : options.widget.getMediaItemCheckedColor());
            } else {
                mark.setBackgroundColor(0x66000000);
            }
            int size = dp(24);
            cell.addView(mark, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            return cell;
        }
    }
}
