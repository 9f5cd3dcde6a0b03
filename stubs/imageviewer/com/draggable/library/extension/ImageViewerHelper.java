/*
 * Stand-in for the draggable image viewer's ImageViewerHelper (not served here): shows the given
 * images full screen in a Dialog, one page each in a ViewPager, loaded with Glide; a tap closes it.
 */
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is copied, and the "n/total" indicator shows only for two or more images. An
 * out-of-range index is clamped, so 5 with 3 images opens the third and -1 opens the first. A null
 * context or a null or empty list shows nothing, and withDownload is ignored in this stub, so no
 * download button is added.
 */
public class ImageViewerHelper {

    /**
     * Opens the viewer on images[index]. The last argument asks the library for a download
     * button, which no caller turns on.
     */
    public static void showImages(Context context, List<String> images, int index, boolean withDownload) {
        if (context == null || images == null || images.isEmpty()) {
            return;
        }
        final List<String> urls = new ArrayList<>(images);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16f);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(imageView).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + urls.size());
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        dialog.setContentView(root);
        dialog.show();
    }
}
