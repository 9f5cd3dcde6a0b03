/* Stand-in for YImagePicker's PreviewControllerView (not served here): a part of the picker's UI that a PickerUiProvider hands out. */
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewControllerView extends FrameLayout {

    public PreviewControllerView(Context context) {
        super(context);
    }

    public PreviewControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
