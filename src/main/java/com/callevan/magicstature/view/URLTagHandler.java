/*
 * Html.fromHtml calls handleTag for each tag it does not know, once when the tag opens and once
 * when it closes. The handler keeps in startIndex where the tag's text begins in the output. On
 * closing, it covers the text written since then with a ClickableSpan that opens the trimmed text
 * through ACTION_VIEW.
 */
package com.callevan.magicstature.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

/**
 * Html 不认识的标签 tagName（如 "newSpan"）：标签里的文字变成可点的链接，点击后用浏览器打开这段文字表示的地址。
 */
public class URLTagHandler implements Html.TagHandler {

    private final Context context;
    private final String tagName;
    private int startIndex = 0;

    public URLTagHandler(Context context, String tagName) {
        this.context = context;
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Other unknown tags are ignored; the match ignores case.
        if (!tag.equalsIgnoreCase(tagName)) return;
        if (opening) {
            // The tag's inner text is appended after this point.
            startIndex = output.length();
        } else {
            int endIndex = output.length();
            // An empty tag gets no span.
            if (endIndex <= startIndex) return;
            // Trimming keeps surrounding spaces or line breaks out of the Uri; the span still
            // covers the untrimmed range.
            final String url = output.subSequence(startIndex, endIndex).toString().trim();
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
