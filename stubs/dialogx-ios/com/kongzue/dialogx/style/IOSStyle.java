/* Stand-in for DialogX's IOSStyle (the DialogXIOSStyle module, not served here): a DialogXStyle on DialogX 0.0.49's own Material layouts, with iOS button order (cancel on the left, OK on the right) and fade-in. */
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.R;

public class IOSStyle extends MaterialStyle {

    public static IOSStyle style() {
        return new IOSStyle();
    }

    @Override
    public int enterAnimResId() {
        return R.anim.anim_dialogx_alpha_enter;
    }

    @Override
    public int[] horizontalButtonOrder() {
        return new int[]{BUTTON_CANCEL, SPACE, BUTTON_OTHER, BUTTON_OK};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{BUTTON_OK, BUTTON_OTHER, BUTTON_CANCEL};
    }
}
