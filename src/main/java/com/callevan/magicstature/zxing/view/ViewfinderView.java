/*
 * Draws a scanning overlay: everything outside a centred square is dimmed, and the square gets a
 * thin border, thick corner marks and a bar that moves down one step per frame, with a hint text
 * below it. The constructor reads the colours, text size and hint from styled attributes once.
 * getFramingRect works out the square from the view's current size on each call, and onDraw uses
 * it, so the overlay and any caller agree on where the frame lies. Each onDraw schedules the next
 * redraw of the square's area, which keeps the bar moving.
 */
package com.callevan.magicstature.zxing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.callevan.magicstature.R;

/**
 * The scanner's overlay: darkens all but a square frame in the middle, marks the frame's corners,
 * runs a laser line down it and shows a hint below it. Colours and the hint come from the
 * ViewfinderView attributes.
 */
public class ViewfinderView extends View {

    /**
     * Delay in milliseconds before the next redraw, about one frame at 60 fps; the bar's speed per
     * second depends on it.
     */
    private static final long ANIMATION_DELAY = 16L;

    /**
     * One Paint is shared by every drawing step, so each step sets its own style and colour before
     * drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by getFramingRect, so every caller gets this same instance, and it changes on the
     * next call.
     */
    private final Rect frame = new Rect();
    private int maskColor;
    private int frameColor;
    private int cornerColor;
    private int laserColor;
    private int labelTextColor;
    private float labelTextSize;
    private String labelText;
    /**
     * Starts at -1, above any frame top (which is never negative), so the first onDraw always
     * moves the bar to the top of the frame.
     */
    private int laserTop = -1;

    public ViewfinderView(Context context) {
        // Passing null attrs makes every attribute read in the next constructor fall back to its
        // default.
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        maskColor = a.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000);
        frameColor = a.getColor(R.styleable.ViewfinderView_frame_color, Color.argb(128, 255, 255, 255));
        cornerColor = a.getColor(R.styleable.ViewfinderView_corner_color, Color.parseColor("#09C768"));
        laserColor = a.getColor(R.styleable.ViewfinderView_laser_color, Color.parseColor("#09C768"));
        labelTextColor = a.getColor(R.styleable.ViewfinderView_label_text_color, Color.WHITE);
        labelTextSize = a.getDimension(R.styleable.ViewfinderView_label_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // getString gives null when the attribute is absent, hence the fixed default text below.
        labelText = a.getString(R.styleable.ViewfinderView_label_text);
        if (labelText == null) {
            labelText = "将二维码/条码放入框内，即可自动扫描";
        }
        // The TypedArray must be recycled once all values have been read; none is read after this.
        a.recycle();
    }

    /**
     * The frame the user aims at, in this view's pixels.
     */
    public Rect getFramingRect() {
        // Side is 70% of the shorter edge, e.g. 1080x1920 gives 1080*7/10 = 756, left (1080-756)/2
        // = 162, top (1920-756)/2 = 582, so the frame is 162,582-918,1338. Before layout both
        // sizes are 0 and the frame is empty.
        int size = Math.min(getWidth(), getHeight()) * 7 / 10;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four rectangles around the frame: a full-width strip above, left and right bands level
        // with it, and a full-width strip below, so the frame itself stays undimmed.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        // Corner marks are 20dp long and 4dp thick; at density 3 that is 60 by 12 pixels, drawn as
        // two bars per corner.
        int length = (int) (20 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);

        // The laser moves down the frame and starts again at the top.
        if (laserTop < frame.top || laserTop > frame.bottom - thick) {
            // The bar restarts at the top once it would reach into the bottom corner thickness.
            laserTop = frame.top;
        }
        paint.setColor(laserColor);
        // The bar is inset by the corner thickness on both sides and is 2dp tall.
        canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + density * 2, paint);
        // Moves 3dp per frame, e.g. 9px at density 3, so a 756px frame takes about 84 frames,
        // roughly 1.3 s at the 16 ms delay.
        laserTop += (int) (3 * density);

        paint.setColor(labelTextColor);
        paint.setTextSize(labelTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // With centre alignment the x is the view's middle; the baseline sits two text sizes below
        // the frame.
        canvas.drawText(labelText, width / 2f, frame.bottom + labelTextSize * 2, paint);

        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
