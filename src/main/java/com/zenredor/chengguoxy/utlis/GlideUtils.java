/*
 * Stateless singleton that hands loading to Glide; Glide.with(context) ties each request to that
 * context's lifecycle before loading url into the view.
 */
package com.zenredor.chengguoxy.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
