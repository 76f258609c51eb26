/*
 * Sends title, description and link as one plain-text ACTION_SEND, addressed to a single app
 * package chosen from the SHARE_MEDIA value.
 */
package com.zenredor.chengguoxy.utlis;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 把链接以文字分享给微信或 QQ（系统 ACTION_SEND，指定对方包名）
 */
public class ShareUtils {

    /**
     * 文字分享不带缩略图，imageUrl / imageResId 不使用
     */
    public static void shareWeb(Activity activity, String webUrl, String title, String description,
                                String imageUrl, int imageResId, SHARE_MEDIA platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null title or description becomes the text "null" through string concatenation.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + webUrl);
        // Every value other than SHARE_MEDIA.QQ goes to WEIXIN_PACKAGE. If the target package is
        // absent, startActivity throws ActivityNotFoundException.
        intent.setPackage(platform == SHARE_MEDIA.QQ ? SoftwareUtil.QQ_PACKAGE : SoftwareUtil.WEIXIN_PACKAGE);
        activity.startActivity(intent);
    }
}
