package com.callevan.magicstature.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 只在手指落在可点击文字（链接、图片）上时消费触摸事件，其余触摸交给外层（列表滚动等）。
 */
public class LinkMovementMethodOverride implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) return false;
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        if (!(text instanceof Spanned)) return false;
        Spanned buffer = (Spanned) text;

        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false;

        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) return false;
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
        if (link.length == 0) return false;
        if (action == MotionEvent.ACTION_UP) {
            link[0].onClick(widget);
        } else if (buffer instanceof Spannable) {
            android.text.Selection.setSelection((Spannable) buffer,
                    buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
        }
        return true;
    }
}
