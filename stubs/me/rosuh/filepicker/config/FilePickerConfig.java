// Stand-in for FilePicker's FilePickerConfig (me.rosuh.filepicker.config, not served by any registry here):
// forResult starts FilePickerActivity from the activity or fragment for the caller's request code. The
// stand-in picks one file, the only number the app asks for.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import me.rosuh.filepicker.FilePickerActivity;

public class FilePickerConfig {

    private final Activity activity;
    private final Fragment fragment;

    FilePickerConfig(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public FilePickerConfig maxSelectable(int max) {
        return this;
    }

    public void forResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(fragment.requireContext(), FilePickerActivity.class), requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
        }
    }
}
