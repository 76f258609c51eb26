/*
 * Adds one child per piece of content to a scrolling vertical LinearLayout. show picks a renderer:
 * PDF is chosen by extension first, then image or text by the MIME type guessed from the name. An
 * undecodable image, any other type, or a failure during rendering all end in a text block with
 * the file name and size. Every call clears earlier content first.
 */
package com.zenredor.chengguoxy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * 在页面内显示下载好的文件（没有 X5 内核，用系统自带的能力）：
 * 图片直接显示，PDF 逐页渲染成图片，文本文件显示文字，其他类型显示文件名和大小
 */
public class FileReaderView extends FrameLayout {

    private final LinearLayout contentLayout;

    public FileReaderView(Context context) {
        super(context);
        ScrollView scrollView = new ScrollView(context);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 显示本地文件
     */
    public void show(String localFilePath) {
        contentLayout.removeAllViews();
        File file = new File(localFilePath);
        String name = file.getName().toLowerCase();
        // The type is guessed from the file name only. It is null for an unknown extension, which
        // skips both MIME checks.
        String type = URLConnection.guessContentTypeFromName(name);
        try {
            if (name.endsWith(".pdf")) {
                showPdf(file);
                return;
            }
            // A false return falls through the text check, since an image type never starts with
            // text/, and ends at the fallback.
            if (type != null && type.startsWith("image/") && showImage(file)) {
                return;
            }
            if (type != null && type.startsWith("text/")) {
                addText(readText(file));
                return;
            }
        } catch (IOException | RuntimeException e) {
            Log.e("FileReaderView", "打开文件失败:" + localFilePath, e);
            // Pages added before the failure are removed, so only the fallback text remains.
            contentLayout.removeAllViews();
        }
        // 无法在页面内显示的类型
        addText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()) + "\n暂不支持预览该类型文件");
    }

    private boolean showImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // The bounds pass leaves width or height non-positive when the file is not a decodable
        // image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        // 按屏幕宽度缩小采样，避免大图占满内存
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int sample = 1;
        // Only width is checked. A 4000-wide image on a 1080-pixel screen stops at sample 2,
        // because 4000/4 = 1000 < 1080, and decodes 2000 wide.
        while (options.outWidth / (sample * 2) >= screenWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return false;
        }
        addImage(bitmap);
        return true;
    }

    private void showPdf(File file) throws IOException {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Both resources close in reverse order when the block ends, including when an exception
        // is thrown.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time; try-with-resources closes each
                // page before the next one opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Height keeps the page's aspect ratio at screen width. A 612x792 page at 1080
                    // gives 1080*792/612 = 1397 after integer division, and the floor of 1 avoids
                    // a zero-height bitmap.
                    int height = Math.max(1, width * page.getHeight() / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // A new bitmap starts transparent and render draws only the page content, so
                    // white gives each page a paper background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    addImage(bitmap);
                }
            }
        }
    }

    private String readText(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The whole file is held in memory and decoded as UTF-8, whatever its actual encoding.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private void addImage(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        // With MATCH_PARENT width and WRAP_CONTENT height, adjustViewBounds lets the height follow
        // the bitmap's aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        contentLayout.addView(imageView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addText(String text) {
        TextView textView = new TextView(getContext());
        // 15 dp converted to pixels with the display density.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextIsSelectable(true);
        textView.setText(text);
        contentLayout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
