/*
 * Gives the whole app one lazily built instance over a private preferences file, with typed put,
 * get and remove. Every write opens its own editor and hands it to save, which chooses between
 * commit and apply. The one-argument getters fall back to fixed defaults, so callers can tell a
 * key that was never written.
 */
package com.callevan.magicstature.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the app's own settings (account, store, role, flags, carts).
 * It reads the context through UIUtils, so UIUtils.init must have run first.
 * Each put/remove applies asynchronously unless isCommit is true, which commits at once.
 */
public class SpUtils {
    private static final String SP_NAME = "spUtils";
    private static SpUtils sInstance;

    private final SharedPreferences sp;

    private SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * synchronized stops two threads from building two instances; before UIUtils.init this throws
     * IllegalStateException through getContext.
     */
    public static synchronized SpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtils(UIUtils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // The short forms apply: the value is readable at once and written to disk in the
        // background.
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        save(sp.edit().putString(key, value), isCommit);
    }

    public void put(String key, int value) {
        put(key, value, false);
    }

    public void put(String key, int value, boolean isCommit) {
        save(sp.edit().putInt(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        save(sp.edit().putBoolean(key, value), isCommit);
    }

    /**
     * 没有保存过时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // Throws ClassCastException if the key holds an int or boolean; getInt and getBoolean
        // behave the same for other types.
        return sp.getString(key, defaultValue);
    }

    /**
     * 没有保存过时返回 -1
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    /**
     * 没有保存过时返回 false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * There is no short form, so each caller chooses between commit and apply.
     */
    public void remove(String key, boolean isCommit) {
        save(sp.edit().remove(key), isCommit);
    }

    private static void save(SharedPreferences.Editor editor, boolean isCommit) {
        // commit blocks until the write reaches disk and returns whether it worked, which is not
        // passed on; apply returns at once.
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
