/*
 * Wraps an HTML fragment in a complete page with a UTF-8 charset, a device-width viewport that
 * turns zoom off, and CSS that removes body margins and breaks long words.
 */
package com.callevan.magicstature.utils;

/**
 * 富文本内容（文章、课程）放进 WebView 前补全页面：加上适配手机宽度的 viewport，图片和视频不超过屏幕宽度。
 */
public class HtmlTagUtil {

    public static String getHTML(String content) {
        // A null content gives an empty body rather than the text null.
        return "<html>"
                + "<head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>"
                + "body{margin:0;padding:0;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}"
                + "video{max-width:100%;height:auto;}"
                + "</style>"
                + "</head>"
                + "<body>" + (content == null ? "" : content) + "</body>"
                + "</html>";
    }
}
