/* Stand-in for kongzue BaseFramework's BaseBindingFragment (not served here): a fragment of a BaseActivity whose view is its ViewBinding (VB inflated by reflection); runs initViews, initDatas, setEvents, then onLoad. */
package com.kongzue.baseframework;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingFragment<ME extends BaseActivity, VB extends ViewBinding> extends Fragment {

    public ME me;
    public VB binding;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        me = (ME) getActivity();
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // VB is the second type argument of BaseBindingFragment in the subclass's declaration.
        Class<?> clazz = getClass();
        while (!(clazz.getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) clazz.getGenericSuperclass()).getRawType() == BaseBindingFragment.class)) {
            clazz = clazz.getSuperclass();
        }
        Type vbType = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            binding = (VB) ((Class<?>) vbType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException("ViewBinding creation failed", e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initDatas();
        setEvents();
        onLoad();
    }

    /** 初始化视图，在 initDatas 之前调用 */
    public void initViews() {
    }

    public abstract void initDatas();

    public abstract void setEvents();

    /** 视图和事件就绪后调用一次 */
    public void onLoad() {
    }

    /** 由 FragmentChangeUtil 切换回本 Fragment 时调用 */
    public void onShow(boolean isSwitchFragment) {
    }

    public void jump(Class<?> cls) {
        me.jump(cls);
    }

    public void jump(Class<?> cls, JumpParameter jumpParameter) {
        me.jump(cls, jumpParameter);
    }

    public void jump(Class<?> cls, JumpParameter jumpParameter, OnJumpResponseListener onJumpResponseListener) {
        me.jump(cls, jumpParameter, onJumpResponseListener);
    }

    public void log(Object obj) {
        Log.d(getClass().getSimpleName(), String.valueOf(obj));
    }
}
