// Stand-in for RxTool's RxFileTool (not served by any registry here): the File of a path or of a
// file:// Uri (the app only passes the file:// Uris that ImageCompressionUtils makes).
package com.vondear.rxtool;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public class RxFileTool {

    public static File getFileByPath(String filePath) {
        return new File(filePath);
    }

    public static File getFilePhotoFromUri(Activity activity, Uri uri) {
        return new File(uri.getPath());
    }
}
