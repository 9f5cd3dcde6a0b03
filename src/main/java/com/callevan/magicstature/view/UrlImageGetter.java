/*
 * Html needs a Drawable at once, so getDrawable returns a UrlDrawable right away and starts a
 * Glide bitmap load for each img source. When the bitmap arrives, the callback wraps it, gives
 * both the wrapper and the inner drawable the same scaled bounds, and sets the text again so the
 * layout picks up the new size. Until then the wrapper has Drawable's default zero bounds and
 * draws nothing.
 */
package com.callevan.magicstature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html 里的 &lt;img&gt;：先放一个空图占位，再用 Glide 下载，按 TextView 宽度等比缩放后刷新文字。
 */
public class UrlImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;

    public UrlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // This is the content width; before layout the TextView width is 0, so the
                // bitmap's own width is used instead.
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (width <= 0) width = resource.getWidth();
                // A 800x600 bitmap at content width 400 gets height 600*400/800 = 300; Math.max
                // avoids dividing by zero for a zero-width bitmap.
                int height = resource.getHeight() * width / Math.max(1, resource.getWidth());
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // The wrapper's bounds are the space the text layout reserves, and the inner
                // drawable's bounds are what it paints.
                urlDrawable.setBounds(0, 0, width, height);
                // 重新设置文字，让 TextView 按图片的新尺寸重新排版
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /** 占位图，图片下载完后换成真正的图 */
    static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until the load finishes, and draw skips it until then.
         */
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
