/*
 * Holds one Context in a static field, set by init, and serves screen metrics and resources from
 * it. getContext throws until init has run, and every helper that reads resources goes through it.
 * The two status-bar methods reach vendor-only window flags by reflection; their boolean result
 * says whether the vendor path worked.
 */
package com.callevan.magicstature.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Screen size and status bar helpers. They read the app context, so the Application must call
 * init(context) before any of them (and before SpUtils or ToastUtils) is used.
 */
public class UIUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    /**
     * 状态栏高度（像素），init 时读取
     */
    public static int statusBarHeight;

    /**
     * 在 Application 启动时调用，保存全局 Context
     */
    public static void init(Context context) {
        // The application context is kept when there is one, so the field does not hold on to the
        // activity passed in; otherwise the given context is kept.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Read after sContext is set, because getStatusBarHeight needs it; calling init again
        // refreshes the value.
        statusBarHeight = getStatusBarHeight();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("UIUtils.init(context) has not been called");
        }
        return sContext;
    }

    public static Context getApplicationContext() {
        // Same as getContext, including the exception before init.
        return getContext();
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25
        // + 0.5 = 8.75, cast to 8.
        return (int) (dip * density + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        // Width in the current orientation, so the value changes when the screen rotates.
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（像素），系统没有提供时为 0
     */
    public static int getStatusBarHeight() {
        Resources resources = getContext().getResources();
        // Looks the platform's status_bar_height dimension up by name; an id of 0 means it was not
        // found.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 去掉所有换行符（\r 和 \n），null 返回空字符串
     */
    public static String removeNewLines(String text) {
        if (text == null) {
            return "";
        }
        // \r and \n are removed separately, so \r\n, a lone \r and a lone \n all disappear.
        return text.replace("\r", "").replace("\n", "");
    }

    /**
     * 魅族：设置状态栏黑色图标。不是魅族系统时返回 false
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        if (activity == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Both fields exist only in that vendor's framework; elsewhere getDeclaredField throws
            // NoSuchFieldException, which ends in false below.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag field is static, hence null as target; only that bit of meizuFlags is set
            // or cleared, and the other bits stay as they were.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value = dark ? (value | bit) : (value & ~bit);
            meizuFlags.setInt(lp, value);
            // The changed params only take effect on the window once they are set back.
            activity.getWindow().setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 小米 MIUI：设置状态栏黑色字体。不是 MIUI 时返回 false
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        try {
            // Class.forName throws on systems without this class, so the method returns false
            // there.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // For a static field the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            // getMethod searches the window's runtime class, so it only succeeds where that class
            // provides setExtraFlags.
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
