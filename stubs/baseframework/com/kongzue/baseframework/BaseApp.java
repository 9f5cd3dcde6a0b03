/* Stand-in for kongzue BaseFramework's BaseApp (not served here): an Application base that runs the subclass's init() when the app starts. */
package com.kongzue.baseframework;

import android.app.Application;

public abstract class BaseApp<T extends BaseApp> extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * 应用启动时调用
     */
    public abstract void init();
}
