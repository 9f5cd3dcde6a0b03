/* Stand-in for YImagePicker's WXItemView (not served here): the default grid cell, an image the presenter loads. */
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ypx.imagepicker.views.base.PickerItemView;

public class WXItemView extends PickerItemView {

    private final ImageView mImageView;

    public WXItemView(Context context) {
        this(context, null);
    }

    public WXItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
