/* Stand-in for YImagePicker's PickerFolderItemView (not served here): a part of the picker's UI that a PickerUiProvider hands out. */
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PickerFolderItemView extends FrameLayout {

    public PickerFolderItemView(Context context) {
        super(context);
    }

    public PickerFolderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
