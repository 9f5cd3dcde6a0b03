/*
 * A RelativeLayout that shows a left-side drawer by scrolling its own content. The first child is
 * laid out just left of the visible area and the second fills it, so a negative scrollX brings the
 * drawer into view. onInterceptTouchEvent and onTouchEvent decide whether a horizontal swipe
 * becomes a drag, shift scrollX while dragging, and on release choose open or close from fling
 * speed or drawer position. openDrawer and closeDrawer start a Scroller animation that
 * computeScroll advances frame by frame, and these paths share mIsDrawerOpen, mDrawerWidth and the
 * optional callback.
 */
package com.callevan.workai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Needs exactly two children, checked after inflation, and exact width and height specs, checked
 * on every measure pass; either violation throws IllegalStateException.
 */
public class DSDrawerLayout extends RelativeLayout {

    private static final int MIN_DRAWER_MARGIN = 64;
    /**
     * 侧滑抽屉布局蒙层的颜色
     */
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    private static final int MIN_FLING_VELOCITY = 400;

    /**
     * 侧滑抽屉布局的宽度
     */
    private int mDrawerWidth;
    /**
     * 触发事件的最小像素距离
     */
    private int mTouchSlop;
    /**
     * 最小 Fling 速度，单位是像素/秒，超过此速度认为是快速滑动
     */
    private int mMinimumVelocity;
    /**
     * 最大 Fling 速度，单位是像素/秒
     */
    private int mMaximumVelocity;

    /**
     * 侧滑抽屉布局蒙层的颜色
     */
    private int mScrimColor = DEFAULT_SCRIM_COLOR;

    /**
     * 手指按下时的初始 X 坐标
     */
    private float mInitialX;
    /**
     * 手指按下时的初始 Y 坐标
     */
    private float mInitialY;
    /**
     * 是否正在拖拽抽屉布局
     */
    private boolean mIsDragging;
    /**
     * 速度追踪器，用于检测手指滑动速度，以决定动画效果
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Scroller 对象，用于实现抽屉滑动动画
     */
    private Scroller mScroller;

    /**
     * 自定义插值器，用于控制动画的运动路径
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // 快速减速的缓动曲线，产生自然的动画效果
            t -= 1.0f;
            // t already holds the input minus 1, so the result is (t-1)^5 + 1: 0 at input 0, 1 at
            // input 1 and about 0.969 at input 0.5, so most of the travel happens early.
            return t * t * t * t * t + 1.0f;
        }
    };
    /**
     * 侧滑抽屉布局是否处于打开状态
     */
    private boolean mIsDrawerOpen;

    /**
     * Child index 0; its measured width becomes mDrawerWidth, the full scroll range.
     */
    private View mDrawerContent;
    private View mMainContent;

    /**
     * 打开/关闭回调
     */
    private DrawerOpenCallback mDrawerOpenCallback;

    public DSDrawerLayout(Context context) {
        this(context, null);
    }

    public DSDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DSDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // 获取触发事件的最小像素距离
        mTouchSlop = configuration.getScaledTouchSlop();
        // 获取最小 Fling 速度
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        // 获取最大 Fling 速度
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // 创建 Scroller 对象，用于实现抽屉滑动动画
        mScroller = new Scroller(context, sInterpolator);
    }

    @Override
    protected void onFinishInflate() {
        // 必须有且只有两个子 View
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalStateException("DSDrawerLayout 必须有且仅有两个子View");
        }
        // 将第一个子 View 设置为抽屉布局，第二个子 View 设置为主内容布局
        mDrawerContent = getChildAt(0);
        mMainContent = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 必须使用 MeasureSpec.EXACTLY 模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("DSDrawerLayout 必须使用 MeasureSpec.EXACTLY 模式");
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("DSDrawerLayout 必须使用 MeasureSpec.EXACTLY 模式");
        }
        // The layout always takes exactly the sizes it was given, which is why specs that are not
        // exact are rejected above.
        setMeasuredDimension(widthSpecSize, heightSpecSize);
        // 测量侧滑抽屉布局的宽度
        mDrawerContent.measure(getChildMeasureSpec(widthMeasureSpec, 0, ((MarginLayoutParams) mDrawerContent.getLayoutParams()).width),
                MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode));
        // Cached because layout, drag clamping, the open and close targets and the open fraction
        // all depend on it; it is refreshed on every measure pass.
        mDrawerWidth = mDrawerContent.getMeasuredWidth();
        // 测量主内容布局的尺寸
        mMainContent.measure(MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY));

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 初始状态下将侧滑抽屉布局隐藏在屏幕之外
        int height = bottom - top;
        // The drawer spans x from -mDrawerWidth to 0 and is off-screen while scrollX is 0;
        // scrolling to -mDrawerWidth brings it fully into view and pushes the main content right
        // by the same amount.
        mDrawerContent.layout(-mDrawerWidth, 0, 0, height);
        // 主内容布局全屏
        mMainContent.layout(0, 0, (right - left), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的初始 X 坐标
                mInitialX = event.getX();
                mInitialY = event.getY();
                // A new gesture never starts as a drag, and the tracker is cleared so velocity
                // reflects only this gesture.
                mIsDragging = false;
                // 初始化速度追踪器，并将 ACTION_DOWN 事件添加到追踪器中
                initOrResetVelocityTracker();
                mVelocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算手指滑动的距离
                float currentX = event.getX();
                float currentY = event.getY();
                float deltaX = currentX - mInitialX;
                float deltaY = currentY - mInitialY;

                // The gesture is stolen from children only when horizontal travel exceeds the
                // touch slop, is larger than vertical travel, and points the way the drawer can move.
                if (Math.abs(deltaX) > mTouchSlop) {
                    // 判断是否滑动了足够的距离，且当前 X 轴移动距离大于 Y 轴移动距离，则认为是欲拖至底部布局的操作
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        // Closed, only a rightward swipe opens; open, only a leftward one closes.
                        // Any other swipe stays with the child.
                        if (((!mIsDrawerOpen) && deltaX < 0) || (mIsDrawerOpen && deltaX > 0)) {
                            // Leaving through break returns mIsDragging, which is still false, so
                            // the child keeps receiving events.
                            break;
                        }
                        mIsDragging = true;
                        // Moves the reference point to where interception happened, so the first
                        // drag step in onTouchEvent covers only new travel, not the slop already
                        // crossed.
                        mInitialX = currentX;
                        // 将 ACTION_MOVE 事件添加到速度追踪器中
                        initVelocityTrackerIfNotExists();
                        mVelocityTracker.addMovement(event);
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                // 回收速度追踪器
                recycleVelocityTracker();
                break;
        }
        // After a true return, the rest of the gesture goes to onTouchEvent; while it is false,
        // the children keep handling it.
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 初始化速度追踪器，并将手指操作添加到追踪器中
        initVelocityTrackerIfNotExists();
        // Every event, including those after interception, feeds the tracker that gives the
        // release velocity.
        mVelocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的初始 X 坐标
                mInitialX = event.getX();
                mInitialY = event.getY();
                mIsDragging = false;
                // No child took the down, so this layout keeps the gesture to be able to drag.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    // 计算手指滑动的距离，并更新 View 的位置
                    float currentX = event.getX();
                    float deltaX = currentX - mInitialX;
                    // 计算 View 的新位置，并确保 View 不超出屏幕边界
                    int newX = (int) (getScrollX() - deltaX);
                    // Clamps to the range from -mDrawerWidth to 0, so the drawer never slides past
                    // fully closed or fully open.
                    if (newX > 0) {
                        newX = 0;
                    } else if (newX < -mDrawerWidth) {
                        newX = -mDrawerWidth;
                    }
                    scrollTo(newX, 0);
                    // 记录手指滑动的距离
                    mInitialX = currentX;
                    // 调用回调函数，通知 UI 更新
                    if (mDrawerOpenCallback != null) {
                        mDrawerOpenCallback.onDrawerOpenChanged(calculateOpenFraction());
                    }
                    return true;
                } else {
                    // Runs when this layout itself kept the gesture from ACTION_DOWN, and applies
                    // the same slop, axis and direction test as interception.
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float deltaX = currentX - mInitialX;
                    float deltaY = currentY - mInitialY;
                    if (Math.abs(deltaX) > mTouchSlop) {
                        // 判断是否滑动了足够的距离，且当前 X 轴移动距离大于 Y 轴移动距离，则认为是欲拖动至底部布局的操作
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            // A swipe in the blocked direction returns false and leaves
                            // mIsDragging false, so later moves repeat this test.
                            if (((!mIsDrawerOpen) && deltaX < 0) || (mIsDrawerOpen && deltaX > 0)) {
                                // 不允许超出边界之外
                                return false;
                            }
                            mIsDragging = true;
                            // The drag starts at this point, so the next move is measured from
                            // here.
                            mInitialX = currentX;
                        } else {
                            // Moves that are mostly vertical or within the slop go to
                            // RelativeLayout handling without starting a drag.
                            return super.onTouchEvent(event);
                        }
                    } else {
                        return super.onTouchEvent(event);
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    mIsDragging = false;
                    // 计算速度，决定滑出或者复位的动画
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    float xVelocity = mVelocityTracker.getXVelocity();
                    if (Math.abs(xVelocity) > mMinimumVelocity) {
                        // A fast enough rightward fling opens and a leftward one closes, whatever
                        // the current position.
                        if (xVelocity > 0) {
                            openDrawer();
                        } else {
                            closeDrawer();
                        }
                    } else { //如果横轴速度并不够决定方向，则会判断抽屉的位置，是否过半，移动向边界
                        // Without a fling the nearer edge wins: with mDrawerWidth 600 the
                        // threshold is -300, so scrollX -350 opens and -200 closes; integer
                        // division truncates an odd width, e.g. 601 also gives -300.
                        if (getScrollX() < -mDrawerWidth / 2) {
                            openDrawer();
                        } else {
                            closeDrawer();
                        }
                    }
                    // 回收速度追踪器
                    recycleVelocityTracker();
                    return true;
                }
                // Releases that were not drags fall through to RelativeLayout.
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // 更新 View 的位置
        if (mScroller.computeScrollOffset()) {
            // While the Scroller reports an animation in progress, each draw pass scrolls to its
            // current x and schedules the next frame.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // 调用回调函数，通知 UI 更新
            if (mDrawerOpenCallback != null) {
                // Sends the in-between fractions during the animation, so listeners see the value
                // move toward 0 or 1 frame by frame.
                mDrawerOpenCallback.onDrawerOpenChanged(calculateOpenFraction());
            }
            // 标记需要重绘
            postInvalidate();
        }
    }

    /**
     * 打开抽屉
     */
    private void openDrawer() {
        // 计算X轴方向上的移动距离（负值表示向左移动）
        int dx = -mDrawerWidth - getScrollX();
        // 开始动画，从当前X位置移动到 (-mDrawerWidth)，实现打开效果
        mScroller.startScroll(getScrollX(), 0, dx, 0);
        // 请求重绘（触发 computeScroll() 执行动画）
        invalidate();
        // The scroll delta goes from the current position to -mDrawerWidth, e.g. scrollX -200 with
        // width 600 gives dx -400; the flag changes when the animation starts, not when it ends.
        mIsDrawerOpen = true;
        // 通知 UI 更新，设置抽屉完全展开
        if (mDrawerOpenCallback != null) {
            // 1.0 is reported at once; computeScroll then reports the in-between fractions while
            // the animation runs, so listeners get 1.0 before those values.
            mDrawerOpenCallback.onDrawerOpenChanged(1.0f);
        }
    }

    /**
     * 关闭抽屉
     */
    private void closeDrawer() {
        // 计算X轴方向上的移动距离（正值表示向右移动）
        int dx = -getScrollX();
        // 开始动画，从当前X位置移动到 0，实现关闭效果
        mScroller.startScroll(getScrollX(), 0, dx, 0);
        // 重新绘制界面，触发 computeScroll() 方法，实现平滑动画
        invalidate();
        // The delta -scrollX returns to 0 from any position, e.g. -450 gives dx 450; the flag
        // again changes at the start of the animation.
        mIsDrawerOpen = false;
        // 通知监听器，当前抽屉状态为完全关闭
        if (mDrawerOpenCallback != null) {
            mDrawerOpenCallback.onDrawerOpenChanged(0.0f);
        }
    }

    /**
     * 初始化或重置速度追踪器。
     * 该方法确保速度追踪器处于可用状态。
     * - 如果速度追踪器为空（null），则创建一个新的追踪器。
     * - 如果已经存在，则清除其数据，以便重新开始追踪用户的手势。
     */
    private void initOrResetVelocityTracker() {
        // 如果速度追踪器未初始化，则创建一个新的 VelocityTracker 实例
        if (mVelocityTracker == null) {
            // obtain takes a tracker from the platform pool, and recycleVelocityTracker gives it
            // back.
            mVelocityTracker = VelocityTracker.obtain();
        }
        // 如果已存在速度追踪器，则清除之前的数据，重新开始记录
        else {
            mVelocityTracker.clear();
        }
    }

    /**
     * 初始化速度追踪器（仅在尚未初始化时执行）。
     * 该方法确保速度追踪器处于可用状态，但不会清除已有数据。
     * - 如果速度追踪器为空（null），则创建一个新的追踪器。
     * - 如果已经存在，则不进行任何操作，以保留已有数据。
     */
    private void initVelocityTrackerIfNotExists() {
        // 仅当速度追踪器未初始化时才创建新实例
        // 这样可以避免在用户已有手势数据时重复创建
        if (mVelocityTracker == null) {
            // Keeps samples already added during interception, so the release velocity covers the
            // whole drag.
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    // 释放 VelocityTracker
    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            // Set to null so later calls create a new tracker instead of touching the recycled
            // one.
            mVelocityTracker = null;
        }
    }

    /**
     * 对外操作抽屉打开
     */
    public void openDrawerExternal() {
        // 只在抽屉处于未打开状态时才执行打开操作，防止重复操作
        if (!mIsDrawerOpen) {
            // The flag changes when an animation starts, so a call during a closing animation
            // still reverses it from the current position.
            openDrawer();
        }
    }

    /**
     * 对外操作抽屉关闭
     */
    public void closeDrawerExternal() {
        // 只在抽屉处于打开状态时才执行关闭操作，防止重复操作
        if (mIsDrawerOpen) {
            closeDrawer();
        }
    }

    /**
     * 判断抽屉布局是否打开
     * @return true 表示抽屉已打开，false 表示未打开
     */
    public boolean isDrawerOpen() {
        return mIsDrawerOpen;
    }

    /**
     * 计算侧滑抽屉布局的打开比例
     * @return 侧滑抽屉布局的打开比例，取值范围为 0.0 - 1.0
     */
    private float calculateOpenFraction() {
        // 由于抽屉是从左侧滑出的，其移动方向为负数，所以这里取相反数来计算比例
        return -getScrollX() / (float) mDrawerWidth;
    }

    /**
     * 设置抽屉打开状态回调
     * <p>
     * 该方法用于设置当抽屉的打开状态发生变化时需要执行的回调操作。
     * 一旦设置了回调，当抽屉状态变化时（打开、关闭或其他操作），将会调用相应的回调函数。
     * </p>
     *
     * @param mDrawerOpenCallback 抽屉打开状态回调接口，用于处理抽屉状态变化时的逻辑
     */
    public void setDrawerOpenCallback(DrawerOpenCallback mDrawerOpenCallback) {
        // Only one callback is held; a new one replaces the old, and null stops notifications.
        this.mDrawerOpenCallback = mDrawerOpenCallback;
    }

    /**
     * 抽屉打开状态变化时的回调接口
     * 该接口用于在抽屉开启或关闭过程中实时获取进度信息，
     * 可用于联动其他 UI 组件，例如动画效果调整、UI 透明度变化等。
     */
    public interface DrawerOpenCallback {

        /**
         * 当抽屉打开状态发生变化时回调
         *
         * @param openFraction 抽屉当前的打开比例，取值范围为 0.0 到 1.0。
         *                     其中：
         *                     - 0.0 表示抽屉完全关闭
         *                     - 1.0 表示抽屉完全打开
         *                     中间值代表抽屉在打开或关闭过程中的过渡状态。
         *                     可用于动画效果的插值计算或其他 UI 变换。
         */
        void onDrawerOpenChanged(float openFraction);
    }
}
