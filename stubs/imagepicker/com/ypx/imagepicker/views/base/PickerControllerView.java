/* Stand-in for YImagePicker's PickerControllerView (not served here): a part of the picker's UI that a PickerUiProvider hands out. */
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PickerControllerView extends FrameLayout {

    public PickerControllerView(Context context) {
        super(context);
    }

    public PickerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
