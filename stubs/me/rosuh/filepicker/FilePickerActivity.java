// Stand-in for FilePicker's picker screen (me.rosuh.filepicker, not served by any registry here): a
// window-less activity that opens the system document picker (ACTION_OPEN_DOCUMENT, else GET_CONTENT),
// copies each picked document into the app's cache under its display name, hands the paths to
// FilePickerManager and finishes with RESULT_OK (RESULT_CANCELED when nothing was picked or copied).
// Needs a manifest entry with a translucent theme.
package me.rosuh.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

public class FilePickerActivity extends Activity {

    public static final String EXTRA_MAX_SELECTABLE = "me.rosuh.filepicker.MAX_SELECTABLE";
    private static final int REQUEST_DOCUMENT = 1;

    private int maxSelectable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSelectable = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        if (savedInstanceState != null) {
            return; // 系统选择器已经打开，等它的结果
        }
        if (!openPicker(Intent.ACTION_OPEN_DOCUMENT) && !openPicker(Intent.ACTION_GET_CONTENT)) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private boolean openPicker(String action) {
        Intent intent = new Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, REQUEST_DOCUMENT);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DOCUMENT) {
            return;
        }
        List<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            File dir = new File(getCacheDir(), "file_picker/" + System.currentTimeMillis());
            for (Uri uri : uris) {
                if (paths.size() >= maxSelectable) {
                    break;
                }
                File file = copyToCache(uri, dir);
                if (file != null) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        FilePickerManager.INSTANCE.saveData(paths);
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK);
        finish();
    }

    /** 复制到 dir/显示名（保留扩展名）；读不了时返回 null */
    private File copyToCache(Uri uri, File dir) {
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // 没有显示名时用 Uri 的最后一段
        }
        if (name == null || name.isEmpty()) {
            String last = uri.getLastPathSegment();
            name = last == null ? "file" : new File(last).getName();
        }
        File file = new File(dir, new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | RuntimeException e) {
            Log.w("FilePicker", "copy failed: " + uri, e);
            return null;
        }
    }
}
