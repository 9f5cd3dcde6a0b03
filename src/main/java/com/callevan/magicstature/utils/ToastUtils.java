/*
 * Shows short, centred toasts with a custom styled text view, reusing one cached Toast for the
 * whole process. It also maps network exception messages to user-facing text before showing them.
 */
package com.callevan.magicstature.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.callevan.magicstature.R;

public class ToastUtils {
    /**
     * Created on the first show() with the application context and reused after that, with its
     * view replaced on every call.
     */
    private static Toast mToast;

    /**
     * 复用缓存的Toast，每次调用都重新设置自定义视图后显示
     *
     * @param text
     */
    public static void show(String text) {
        if (mToast == null) {
            Context applicationContext = UIUtils.getApplicationContext();
            Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT);
            mToast = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT);
        }
        // A fresh TextView is built on every call, styled with the toast background, 16dp white
        // text and 15dp by 14dp padding.
        TextView toastTextView = new TextView(UIUtils.getApplicationContext());
        toastTextView.setBackgroundResource(R.drawable.shap_toast_bg);
        toastTextView.setTextColor(Color.WHITE);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        toastTextView.setText(text);
        toastTextView.setPadding(
                UIUtils.dip2px(15),
                UIUtils.dip2px(14),
                UIUtils.dip2px(15),
                UIUtils.dip2px(14));
        mToast.setView(toastTextView);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.show();

    }

    public static void showError(Exception error) {
        if (error != null && error.getMessage() != null) {
            // The checks run in order and use case-sensitive substring matches, so the first
            // matching phrase wins. Any other message is shown verbatim, and a null error or
            // message gets a fixed notice.
            if (error.getMessage().contains("Unable to resolve host")) {
                show("无网络,请检查网络连接");
            } else if (error.getMessage().contains("Failed to connect to")) {
                show("您没有联网,请检查网络连接");
            } else if (error.getMessage().contains("timeout")) {
                show("连接超时");
            } else {
                show(error.getMessage());
            }
        } else {
            show("发生异常,异常内容为空");
        }
    }
}
