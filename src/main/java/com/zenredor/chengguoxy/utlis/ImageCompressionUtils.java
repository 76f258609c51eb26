/*
 * Downsamples an image read through a ContentResolver, scales its long side to at most MAX_SIDE,
 * turns it upright from its EXIF orientation and writes it as a JPEG into cache/compress.
 * getCompressionImageUri opens the Uri three times: once for bounds only, once to decode at a
 * power-of-two sample size, and once inside readRotation for EXIF. A decode failure reaches the
 * caller as IOException, while readRotation never throws and falls back to 0.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片压缩：长边缩到 MAX_SIDE 以内，按拍摄方向转正，存成 JPEG
 */
public class ImageCompressionUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * 压缩 uri 指向的图片，返回缓存目录下压缩后 JPEG 的 file:// Uri
     */
    public static Uri getCompressionImageUri(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // The sample doubles only while the halved long side would stay at or above MAX_SIDE, so
        // the decoded image is smaller than MAX_SIDE only when the original already is. For
        // 4000x3000, 4000/2=2000 gives a sample of 2 and 4000/4=1000 stops the loop, so decoding
        // yields about 2000x1500. If bounds decoding failed, the outputs are -1 and the sample
        // stays 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        // Fresh Options, so inJustDecodeBounds is off for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode: " + uri);
        }

        // Continuing the example, 1280/2000 = 0.64 turns 2000x1500 into 1280x960. A scale of 1 or
        // more is skipped, so small images are not enlarged.
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        // Rotation is posted after scaling, so a 90-degree turn yields 960x1280 in the example.
        int degrees = readRotation(resolver, uri);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the same object; recycling it then would destroy the result.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, TimeUtils.getTimeAndHorstSring());
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return Uri.fromFile(out);
    }

    /**
     * 照片的 EXIF 方向（度）；读不到时为 0
     */
    private static int readRotation(ContentResolver resolver, Uri uri) {
        // The ExifInterface(InputStream) constructor exists only from API 24, so older devices get
        // no rotation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        }
        try (InputStream in = resolver.openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transverse orientations fall to default and are not corrected.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
