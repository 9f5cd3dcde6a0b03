package com.callevan.magicstature.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开TextView: text longer than maxLineCount lines is cut and ends in "…展开"; expanded it ends
 * in "收起" (when collapse is enabled). The owner keeps the expanded flag: the taps are reported
 * through {@link Callback} and the owner answers with setChanged.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    private int maxLineCount = 3;
    private String expandText = "展开";
    private String collapseText = "收起";
    private boolean collapseEnable = false;
    private int marginStartPX = 0;
    private int marginEndPX = 0;
    private int linkColor = Color.parseColor("#FF9A00");

    private CharSequence originText = "";
    private Callback callback;

    public ExpandTextView(Context context) {
        super(context);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public void setExpandText(String expandText) {
        this.expandText = expandText;
    }

    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
    }

    public boolean isCollapseEnable() {
        return collapseEnable;
    }

    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnable = collapseEnable;
    }

    public int getMarginStartPX() {
        return marginStartPX;
    }

    /** Left margin of the view, used for the line width while the view is not laid out yet. */
    public void setMarginStartPX(int marginStartPX) {
        this.marginStartPX = marginStartPX;
    }

    public int getMarginEndPX() {
        return marginEndPX;
    }

    public void setMarginEndPX(int marginEndPX) {
        this.marginEndPX = marginEndPX;
    }

    public void setText(CharSequence text, boolean expand, Callback callback) {
        this.originText = text == null ? "" : text;
        this.callback = callback;
        setChanged(expand);
    }

    /** Shows the stored text expanded or collapsed. */
    public void setChanged(boolean expand) {
        int width = getTextWidth();
        StaticLayout full = makeLayout(originText, width);
        if (full.getLineCount() <= maxLineCount) {
            setText(originText);
            if (callback != null) callback.onLoss();
            return;
        }
        if (expand) {
            SpannableStringBuilder builder = new SpannableStringBuilder(originText);
            if (collapseEnable) {
                builder.append("  ");
                appendLink(builder, collapseText, false);
            }
            setText(builder);
            if (callback != null) callback.onExpand();
        } else {
            // Cut at the end of the last allowed line, then drop characters until the ellipsis and
            // the expand text fit on that line too.
            int end = full.getLineEnd(maxLineCount - 1);
            CharSequence head = originText.subSequence(0, end);
            while (end > 0) {
                SpannableStringBuilder probe = new SpannableStringBuilder(trimTrailingBreak(head));
                probe.append(ELLIPSIS).append(expandText);
                if (makeLayout(probe, width).getLineCount() <= maxLineCount) {
                    break;
                }
                end--;
                head = originText.subSequence(0, end);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(trimTrailingBreak(head));
            builder.append(ELLIPSIS);
            appendLink(builder, expandText, true);
            setText(builder);
            if (callback != null) callback.onCollapse();
        }
    }

    private CharSequence trimTrailingBreak(CharSequence s) {
        int end = s.length();
        while (end > 0 && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == '\r')) {
            end--;
        }
        return s.subSequence(0, end);
    }

    private void appendLink(SpannableStringBuilder builder, String text, final boolean expandLink) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callback == null) return;
                if (expandLink) {
                    callback.onExpandClick();
                } else {
                    callback.onCollapseClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int getTextWidth() {
        int width = getWidth();
        if (width <= 0) {
            // Not laid out yet: the screen width minus the margins the owner gave.
            width = getResources().getDisplayMetrics().widthPixels - marginStartPX - marginEndPX;
        }
        return Math.max(1, width - getPaddingLeft() - getPaddingRight());
    }

    private StaticLayout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
