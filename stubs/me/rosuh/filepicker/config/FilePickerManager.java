// Stand-in for FilePicker's FilePickerManager (me.rosuh.filepicker.config, a Kotlin object seen from Java
// through INSTANCE; not served by any registry here): from(...) starts a config whose forResult opens the
// system document picker (through FilePickerActivity) for a result; obtainData() gives the absolute paths
// of the picked files, copied into the app's cache.
package me.rosuh.filepicker.config;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class FilePickerManager {

    public static final FilePickerManager INSTANCE = new FilePickerManager();

    private List<String> data;

    private FilePickerManager() {
    }

    public FilePickerConfig from(Activity activity) {
        return new FilePickerConfig(activity, null);
    }

    public FilePickerConfig from(Fragment fragment) {
        return new FilePickerConfig(null, fragment);
    }

    /** 最近一次选择的文件（缓存目录里的绝对路径） */
    public List<String> obtainData() {
        return data;
    }

    /** FilePickerActivity 在选择结束时保存结果 */
    public void saveData(List<String> paths) {
        data = paths;
    }
}
