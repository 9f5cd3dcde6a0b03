/* Stand-in for XPopup's XPopup (library not served here): the Builder that attaches the callback to a caller-built popup view. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private XPopupCallback popupCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.popupCallback = callback;
            return this;
        }

        /** 用调用方自己的弹窗；之后 show() 显示 */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupCallback(popupCallback);
            return popupView;
        }
    }
}
