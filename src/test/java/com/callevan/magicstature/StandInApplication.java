package com.callevan.magicstature;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import standin.server.StandInServer;

/**
 * The app's Application for tests and the start command: before the app starts, the stand-in
 * backend runs on this machine and the app's "test" environment (SpUtils "environment") points
 * at it, as a user who switched the environment before would have it.
 */
public class StandInApplication extends BaseApplication {

  /** One server for the JVM: the app's Retrofit service keeps the first base URL it sees. */
  public static StandInServer server;

  @Override
  public void onCreate() {
    if (server == null) {
      String data = System.getProperty("magicstature.data");
      try {
        server = new StandInServer(data == null ? null : new File(data)).start();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("magicstature.testBaseUrl", server.url());
    }
    // Retrofit answers on Android's main thread only when it sees the Dalvik VM; on this JVM host
    // it would call back on OkHttp's threads.
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform");
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
    getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
        .putString("environment", "test").commit();
    super.onCreate();
    // ARouter keeps the context of its first init for the JVM; each test has an Application of its own
    try {
      java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
          .getDeclaredField("mContext");
      context.setAccessible(true);
      context.set(null, this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
