/*
 * Base activity that builds its content view from the ViewBinding type given as its generic
 * argument, finds that type by reflection, and stores the result in binding. resetContentView
 * triggers the inflation. initViews sets a dark status bar theme, a transparent navigation bar and
 * portrait orientation, then calls the subclass initView. Activity results are passed on to every
 * fragment the support fragment manager holds.
 */
package com.callevan.module_base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.util.JumpParameter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAppCompatActivity<VB: ViewBinding> : BaseActivity() {

    lateinit var binding: VB
        protected set

    override fun initViews() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(Color.parseColor("#00000000"))
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        initView()
    }

    protected abstract fun initView()

    override fun setEvents() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.fragments.let {
                for (fragment in it) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun initDatas(parameter: JumpParameter?) {}

    override fun resetContentView(): View {
        return userDataBindingCreateLayout()
    }

    private fun userDataBindingCreateLayout(): View {
        var clazz: Class<*> = this::class.java
        var type = clazz.genericSuperclass
        // Walks up from the concrete class until a parameterized superclass is found; a subclass
        // declared as BaseBindingAppCompatActivity<SomeBinding> stops at the first step.
        while (type != null && type !is ParameterizedType) {
            clazz = clazz.superclass
            type = clazz.genericSuperclass
        }
        if (type == null) {
            throw RuntimeException("ViewBinding creation failed",NullPointerException())
        }

        // Takes the first type argument, which must be a generated binding class with a static
        // inflate(LayoutInflater); any reflection failure is rethrown wrapped in a
        // RuntimeException.
        val vbType = (type as ParameterizedType).actualTypeArguments[0]
        try {
            binding = Class.forName(vbType.typeName).getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(this)) as VB
            return binding.root
        } catch (e: Exception) {
            throw RuntimeException("ViewBinding creation failed",e)
        }
    }
}
