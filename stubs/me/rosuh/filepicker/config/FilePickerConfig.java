// Stand-in for FilePicker's FilePickerConfig (me.rosuh.filepicker.config, not served by any registry here):
// how many files may be picked, and forResult, which starts FilePickerActivity from the activity or
// fragment for the caller's request code.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import me.rosuh.filepicker.FilePickerActivity;

public class FilePickerConfig {

    private final Activity activity;
    private final Fragment fragment;
    private int maxSelectable = Integer.MAX_VALUE;

    FilePickerConfig(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public FilePickerConfig maxSelectable(int max) {
        this.maxSelectable = max;
        return this;
    }

    public void forResult(int requestCode) {
        FilePickerManager.INSTANCE.saveData(Collections.emptyList());
        if (fragment != null) {
            Intent intent = new Intent(fragment.requireContext(), FilePickerActivity.class)
                    .putExtra(FilePickerActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(activity, FilePickerActivity.class)
                    .putExtra(FilePickerActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
