/* Stand-in for kongzue BaseFramework's BaseActivity (not served here): builds the screen (initViews, initDatas, setEvents), opens screens with jump() and JumpParameter, returns a response to the opener, asks for permissions. */
package com.kongzue.baseframework;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseframework.util.OnPermissionResponseListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String EXTRA_JUMP_ID = "baseframework.jumpId";
    private static final int REQUEST_CODE_PERMISSION = 0x2F1;

    /** Parameters and response listeners of the screens opened by jump(), by jump id. */
    private static final Map<String, JumpParameter> jumpParameters = new HashMap<>();
    private static final Map<String, OnJumpResponseListener> jumpResponseListeners = new HashMap<>();

    private static WeakReference<BaseActivity> currentActivity = new WeakReference<>(null);

    public BaseActivity me = this;

    private JumpParameter parameter;
    private JumpParameter response;
    private String jumpId;
    private OnPermissionResponseListener permissionResponseListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = new WeakReference<>(this);
        jumpId = getIntent().getStringExtra(EXTRA_JUMP_ID);
        parameter = jumpId == null ? null : jumpParameters.get(jumpId);
        if (parameter == null) {
            // 非 jump() 打开（如路由）时，把 Intent 的 extras 作为参数
            parameter = new JumpParameter();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) parameter.put(key, extras.get(key));
            }
        }
        // The layout comes only from resetContentView or resetLayoutResId. This stub never reads
        // BaseFramework's @Layout annotation on the activity class.
        View contentView = resetContentView();
        if (contentView != null) {
            setContentView(contentView);
        } else if (resetLayoutResId() != 0) {
            setContentView(resetLayoutResId());
        }
        initViews();
        initDatas(parameter);
        setEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = new WeakReference<>(this);
    }

    /** 自定义布局视图，返回 null 时使用 resetLayoutResId() */
    public View resetContentView() {
        return null;
    }

    /** 布局资源 id */
    public int resetLayoutResId() {
        return 0;
    }

    public abstract void initViews();

    public abstract void initDatas(JumpParameter parameter);

    public abstract void setEvents();

    public static BaseActivity getCurrentActivity() {
        return currentActivity.get();
    }

    public JumpParameter getParameter() {
        return parameter;
    }

    /** 设置返回给上一个界面的数据，本界面关闭时交给 jump() 的监听器 */
    public void setResponse(JumpParameter response) {
        this.response = response;
    }

    public JumpParameter getResponse() {
        return response;
    }

    public void jump(Class<?> cls) {
        jump(cls, null, null);
    }

    public void jump(Class<?> cls, JumpParameter jumpParameter) {
        jump(cls, jumpParameter, null);
    }

    public void jump(Class<?> cls, OnJumpResponseListener onJumpResponseListener) {
        jump(cls, null, onJumpResponseListener);
    }

    /**
     * 打开 cls 界面并传入参数；该界面关闭时若设置了 response，则回调 onJumpResponseListener
     */
    public void jump(Class<?> cls, JumpParameter jumpParameter, OnJumpResponseListener onJumpResponseListener) {
        String id = UUID.randomUUID().toString();
        jumpParameters.put(id, jumpParameter == null ? new JumpParameter() : jumpParameter);
        if (onJumpResponseListener != null) jumpResponseListeners.put(id, onJumpResponseListener);
        Intent intent = new Intent(this, cls);
        intent.putExtra(EXTRA_JUMP_ID, id);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        if (jumpId != null) {
            OnJumpResponseListener listener = jumpResponseListeners.remove(jumpId);
            if (listener != null && response != null) listener.OnResponse(response);
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing() && jumpId != null) {
            jumpParameters.remove(jumpId);
            jumpResponseListeners.remove(jumpId);
        }
        super.onDestroy();
    }

    /** 状态栏透明，dark 为 true 时使用深色状态栏文字 */
    public void setDarkStatusBarTheme(boolean dark) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(dark);
    }

    public void setNavigationBarBackgroundColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    /** 这些权限是否都已授权 */
    public boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限：全部已授权时直接成功，否则向系统申请，拒绝时回调 onFail 并显示提示
     */
    public void requestPermission(String[] permissions, OnPermissionResponseListener listener) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (listener != null) listener.onSuccess(permissions);
            return;
        }
        permissionResponseListener = listener;
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) return;
        OnPermissionResponseListener listener = permissionResponseListener;
        permissionResponseListener = null;
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
        }
        if (allGranted) {
            if (listener != null) listener.onSuccess(permissions);
        } else {
            if (listener != null) listener.onFail();
            showPermissionFailedTipsDialog(permissions);
        }
    }

    /** 权限被拒绝时的提示，子类可覆盖 */
    public void showPermissionFailedTipsDialog(String[] permissions) {
        new AlertDialog.Builder(this)
                .setTitle("权限申请失败")
                .setMessage("部分功能所需的权限未获授权，请在设置中开启")
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void log(Object obj) {
        Log.d(getClass().getSimpleName(), String.valueOf(obj));
    }
}
