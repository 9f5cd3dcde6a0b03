/* Stand-in for kongzue BaseFramework's OnActivityPermissionCallBack (not served here): result of Permission.get, with the screen that asked. */
package com.kongzue.baseframework.util;

import com.kongzue.baseframework.BaseActivity;

public abstract class OnActivityPermissionCallBack<T extends BaseActivity> {

    public abstract void onSuccess(T activity, String[] permissions);

    public abstract void onFail(T activity);
}
