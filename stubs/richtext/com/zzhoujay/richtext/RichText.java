/*
 * Stand-in for zzhoujay's RichText (library not served here): from(html) / fromHtml(html) give a
 * RichTextConfig whose into(textView) shows the HTML in the TextView through android.text.Html,
 * <img> pictures loaded by Glide and scaled to the TextView's width, links tappable.
 */
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    public static RichTextConfig fromHtml(String source) {
        return new RichTextConfig(source);
    }

    /** 图片缓存放在应用的缓存目录（Glide 自己管理），这里不必再设 */
    public static void initCacheDir(Context context) {
    }
}
