/*
 * Stand-in for XPopup's BasePopupView (library not served here): a popup whose content is the
 * subclass's getImplLayoutId() layout; show() builds it (onCreate runs before show() returns, so
 * callers can use its views right away) and shows it in a Dialog of the caller's activity;
 * dismiss() closes it. The popup callback hears each step.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean created;
    private XPopupCallback popupCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    /** XPopup.Builder 交来的回调 */
    public void setPopupCallback(XPopupCallback callback) {
        this.popupCallback = callback;
    }

    /** 弹窗内容的布局 */
    protected abstract int getImplLayoutId();

    /** 内容建好后调用，子类在这里找控件、设监听 */
    protected void onCreate() {
    }

    /** 弹窗在窗口里的位置 */
    int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content);
            created = true;
            onCreate();
            if (popupCallback != null) {
                popupCallback.onCreated(this);
            }
        }
        if (popupCallback != null) {
            popupCallback.beforeShow(this);
        }
        dialog = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                if (popupCallback == null || !popupCallback.onBackPressed(BasePopupView.this)) {
                    BasePopupView.this.dismiss();
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // 弹窗外面的点击
                if (event.getAction() == MotionEvent.ACTION_UP && popupCallback != null) {
                    popupCallback.onClickOutside(BasePopupView.this);
                }
                return super.onTouchEvent(event);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getPopupGravity());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.show();
        if (popupCallback != null) {
            popupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (popupCallback != null) {
            popupCallback.beforeDismiss(this);
        }
        Dialog d = dialog;
        dialog = null;
        d.setOnCancelListener(null);
        d.dismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
    }
}
