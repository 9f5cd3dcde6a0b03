/* Stand-in for DialogX's DialogScrollView (not in DialogX 0.0.49): the scroll view of the bottom-dialog layouts; it is DialogX 0.0.49's BottomDialogScrollView, so BottomDialog finds the scroll controller it expects. */
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

public class DialogScrollView extends BottomDialogScrollView {

    public DialogScrollView(Context context) {
        super(context);
    }

    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
