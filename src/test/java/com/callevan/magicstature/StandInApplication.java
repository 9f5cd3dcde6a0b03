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

  /** The calls of the app's Retrofit service (its client is built once for the JVM). */
  private static okhttp3.Dispatcher calls;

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
    // SpUtils keeps the preferences, and ToastUtils the Toast, of the Application it first saw;
    // each test has its own,
    try {
      java.lang.reflect.Field sp = com.callevan.magicstature.utils.SpUtils.class.getDeclaredField("sInstance");
      sp.setAccessible(true);
      sp.set(null, null);
      java.lang.reflect.Field toast = com.callevan.magicstature.utils.ToastUtils.class.getDeclaredField("mToast");
      toast.setAccessible(true);
      toast.set(null, null);
      // and the screens of tests before stay registered with EventBus's default bus
      java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
      bus.setAccessible(true);
      bus.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
        .putString("environment", "test").commit();
    super.onCreate();
    calls = NetworkKt.getClientTest().dispatcher();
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

  /** Robolectric ends each test with this. */
  @Override
  public void onTerminate() {
    // A call still running when the test ends would answer into the next test's main looper, which
    // Robolectric runs before that test's Application starts
    if (calls != null) {
      calls.cancelAll();
      for (int i = 0; i < 100 && calls.runningCallsCount() > 0; i++) {
        try {
          Thread.sleep(20);
        } catch (InterruptedException e) {
          throw new IllegalStateException(e);
        }
      }
      // and drop their answers that wait for the main thread (the handler of Retrofit's executor)
      try {
        Object retrofit = field(java.lang.reflect.Proxy.getInvocationHandler(NetworkKt.getService()), "this$0");
        ((android.os.Handler) field(field(retrofit, "callbackExecutor"), "handler")).removeCallbacksAndMessages(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    super.onTerminate();
  }

  private static Object field(Object of, String name) throws ReflectiveOperationException {
    java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(of);
  }
}
