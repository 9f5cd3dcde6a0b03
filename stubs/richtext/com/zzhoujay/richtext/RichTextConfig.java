/*
 * Stand-in for zzhoujay RichText's config builder (library not served here): holds the HTML and
 * the link listener, and renders into a TextView with android.text.Html. Each <img> becomes a
 * drawable that Glide fills in when the picture arrives (scaled to the TextView's width); links
 * go to the url listener first, and open as usual when it returns false.
 */
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichTextConfig {
    private final String source;
    private OnUrlClickListener onUrlClickListener;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    public RichTextConfig urlClick(OnUrlClickListener listener) {
        this.onUrlClickListener = listener;
        return this;
    }

    public void into(final TextView textView) {
        Spanned spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY,
                src -> loadImage(textView, src), null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan link : links) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            int flags = text.getSpanFlags(link);
            text.removeSpan(link);
            text.setSpan(new UrlClickSpan(link.getURL(), onUrlClickListener), start, end, flags);
        }
        if (links.length > 0 && !(textView.getMovementMethod() instanceof LinkMovementMethod)) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }

    /** 先给一个空的占位图，图片到了再换上并重排文字 */
    private Drawable loadImage(final TextView textView, String src) {
        final ImageHolder holder = new ImageHolder();
        if (src == null || src.isEmpty()) {
            return holder;
        }
        Glide.with(textView).asBitmap().load(src).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (maxWidth > 0 && width > 0) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), bitmap);
                drawable.setBounds(0, 0, width, height);
                holder.drawable = drawable;
                holder.setBounds(0, 0, width, height);
                CharSequence text = textView.getText();
                if (text instanceof Spannable) {
                    // 重新设一次文字，按图片的新高度排版
                    textView.setText(text, TextView.BufferType.SPANNABLE);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return holder;
    }

    /** 图片占位：加载完成前大小为 0 */
    private static class ImageHolder extends Drawable {
        Drawable drawable;

        ImageHolder() {
            setBounds(0, 0, 0, 0);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** 链接：先交给监听，它没处理时照常打开 */
    private static class UrlClickSpan extends URLSpan {
        private final OnUrlClickListener listener;

        UrlClickSpan(String url, OnUrlClickListener listener) {
            super(url);
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null && listener.urlClicked(getURL())) {
                return;
            }
            super.onClick(widget);
        }
    }
}
