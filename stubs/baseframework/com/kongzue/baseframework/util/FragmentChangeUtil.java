/* Stand-in for kongzue BaseFramework's FragmentChangeUtil (not served here): keeps a screen's fragments in one container and shows one of them at a time. */
package com.kongzue.baseframework.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.BaseBindingFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FragmentChangeUtil {

    private final BaseActivity activity;
    private final int containerId;
    private final List<BaseBindingFragment> fragments = new ArrayList<>();
    private final Set<BaseBindingFragment> added = new HashSet<>();

    public FragmentChangeUtil(BaseActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public FragmentChangeUtil addFragment(BaseBindingFragment fragment) {
        fragments.add(fragment);
        return this;
    }

    /**
     * 显示第 index 个 Fragment，其余隐藏；首次显示时才添加到容器。容器里不归它管的（重建时恢复的旧页）移除
     */
    public void show(int index) {
        BaseBindingFragment target = fragments.get(index);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == containerId && !fragments.contains(fragment)) transaction.remove(fragment);
        }
        for (BaseBindingFragment fragment : added) {
            if (fragment != target) transaction.hide(fragment);
        }
        boolean switchBack = added.contains(target);
        if (switchBack) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target);
            added.add(target);
        }
        transaction.commitAllowingStateLoss();
        if (switchBack) target.onShow(true);
    }
}
