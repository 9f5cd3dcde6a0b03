/* Stand-in for kongzue BaseFramework's Permission (not served here): asks the current screen for a group of runtime permissions. */
package com.kongzue.baseframework.util;

import android.Manifest;

import com.kongzue.baseframework.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Permission {

    private final List<String> permissions = new ArrayList<>();

    public static Permission build() {
        return new Permission();
    }

    public Permission CAMERA() {
        permissions.add(Manifest.permission.CAMERA);
        return this;
    }

    public Permission LOCATION() {
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        return this;
    }

    /**
     * 向当前界面申请权限，结果交给 callBack
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseActivity> void get(OnActivityPermissionCallBack<T> callBack) {
        final T activity = (T) BaseActivity.getCurrentActivity();
        if (activity == null) return;
        activity.requestPermission(permissions.toArray(new String[0]), new OnPermissionResponseListener() {
            @Override
            public void onSuccess(String[] permissions) {
                callBack.onSuccess(activity, permissions);
            }

            @Override
            public void onFail() {
                callBack.onFail(activity);
            }
        });
    }
}
