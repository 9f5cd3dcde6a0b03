/* Stand-in for kongzue HolderView (not served here): a placeholder over a list that shows a loading spinner, an empty-data picture with text (showEmpty), or hides itself once data is there (showSuccess). */
package com.kongzue.holderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class HolderView extends FrameLayout {

    private ImageView imgImage;
    private ProgressBar psgProgress;
    private TextView txtTip;

    private String emptyText = "暂无数据";
    private int emptyImageResId = R.mipmap.img_empty_data;

    public HolderView(Context context) {
        this(context, null);
    }

    public HolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HolderView);
            String text = typedArray.getString(R.styleable.HolderView_emptyText);
            if (text != null) emptyText = text;
            emptyImageResId = typedArray.getResourceId(R.styleable.HolderView_emptyImageResId, emptyImageResId);
            typedArray.recycle();
        }
        init(context);
        showLoading();
    }

    private void init(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);

        imgImage = new ImageView(context);
        imgImage.setId(R.id.img_viewHolder_image);
        box.addView(imgImage, new LinearLayout.LayoutParams(dp(120), dp(120)));

        psgProgress = new ProgressBar(context);
        psgProgress.setId(R.id.psg_viewHolder_progress);
        box.addView(psgProgress, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        txtTip = new TextView(context);
        txtTip.setId(R.id.txt_viewHolder_tip);
        txtTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtTip.setTextColor(0xFF999999);
        txtTip.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = dp(10);
        box.addView(txtTip, tipParams);

        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void showLoading() {
        setVisibility(VISIBLE);
        imgImage.setVisibility(GONE);
        psgProgress.setVisibility(VISIBLE);
        txtTip.setVisibility(GONE);
    }

    /** 显示无数据 */
    public void showEmpty() {
        setVisibility(VISIBLE);
        psgProgress.setVisibility(GONE);
        imgImage.setVisibility(VISIBLE);
        imgImage.setImageResource(emptyImageResId);
        txtTip.setVisibility(VISIBLE);
        txtTip.setText(emptyText);
    }

    /** 数据加载成功，隐藏占位 */
    public void showSuccess() {
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
