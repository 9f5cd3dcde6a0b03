/*
 * Common base for the app's activities. It registers each instance in BaseApplication.activitys
 * from onCreate until onDestroy, injects ARouter parameters, styles the status bar and hides the
 * keyboard when the user touches outside the focused view. onCreate runs its steps in a fixed
 * order: inject, register, initContentView, status bar, initData. Subclasses supply the layout and
 * data through the two open hooks. getPermission asks the server for this page's permissions,
 * reveals the views whose tags match the returned ids, and passes the list to addFragMent.
 */
package com.callevan.magicstature.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.color
import com.callevan.magicstature.debug
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response

open class BaseActivity : AppCompatActivity() {

    /**
     * Set only through setWebBinding; getPermission's callback reads it, so it must be set before
     * that response arrives.
     */
    lateinit var viewBinding: ViewBinding
    open fun getStatusBarBgColor(): Int = color(0xffffff)
    open fun getFullscreen(): Boolean = true
    open fun getStatusBarDark(): Boolean = true
    /**
     * true pads the content below the status bar; false lets content draw beneath a transparent
     * bar.
     */
    open fun getClipStatusBar(): Boolean = true
    /**
     * Sent as the "tag" request parameter by getPermission, except when it equals "MainActivity".
     */
    open var TAG = "baseActivity" // 用于获取权限列表的标识,区分页面
    var permissionList = arrayListOf<RolePermissionModel>() // 当前用户在此页面的所有权限

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        BaseApplication.activitys.add(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) //要使屏幕不会被键盘盖住，需要添加如下属性
        // Must run before the status bar step, because the clipping branch pads the first child of
        // the content view set here.
        initContentView(savedInstanceState)
        if (getFullscreen()) {
            transparentStatusBar()
        } else {
            immersionStatusBar()
        }
        initData(savedInstanceState)
    }

    /**
     * 设置状态栏透明
     */
    fun transparentStatusBar() {
        // Both branches set the same window flags; they differ only in the top padding and the bar
        // colour.
        if (!getClipStatusBar()) {
            // 如果允许内容区域填充系统状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(android.R.color.transparent)
        } else {
            // 如果不允许内容区域填充系统状态栏
            val contentView = findViewById<ViewGroup>(android.R.id.content)
            val rootView = contentView.getChildAt(0)
            val statusBarHeight = UIUtils.getStatusBarHeight()
            // Top padding equals the status bar height, for example (0, 72, 0, 0) for a 72px bar;
            // any other padding on the root is replaced with 0.
            rootView?.setPadding(0, statusBarHeight, 0, 0)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getStatusBarBgColor()
        }
        if (getStatusBarDark()) {
            // 设置黑色字体
            UIUtils.setMeizuStatusBarDarkIcon(this, true)
            UIUtils.setMiuiStatusBarDarkMode(this, true)
            // This assignment replaces the value set above, dropping LAYOUT_STABLE but keeping the
            // fullscreen layout and adding light-status-bar, which gives dark icons.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            //白色字体
            if (getStatusBarDark()) {
                val statusBarView = View(this)
                val lp =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getStatusBarHeight())
                statusBarView.layoutParams = lp
                statusBarView.setBackgroundColor(Color.parseColor("#55000000"))
                (window.decorView as FrameLayout).addView(statusBarView)
            }
        }
    }

    /**
     * 沉浸状态栏
     */
    fun immersionStatusBar() {

    }

    /** 初始化布局 */
    open fun initContentView(savedInstanceState: Bundle?) {

    }

    /** 初始化数据 */
    open fun initData(savedInstanceState: Bundle?) {

    }

    /** 点击输入框以外区域时隐藏输入法 */
    override fun dispatchTouchEvent(event1: MotionEvent?): Boolean {
        val event = event1
        // Only the initial press is checked; the event is always passed on to super afterwards.
        if (event != null && (event.getAction() == MotionEvent.ACTION_DOWN)) {
            if (shouldHideKeyboard(getCurrentFocus(), event)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 隐藏软键盘
     */
    open fun hideKeyboard() {
        val inputMethodManager: Any? = getSystemService(INPUT_METHOD_SERVICE)
        if (inputMethodManager is InputMethodManager) {
            val iM = inputMethodManager
            // The keyboard is hidden through the focused view's window token, so nothing happens
            // when no view has focus.
            var v = getCurrentFocus()
            if (v != null) {
                iM.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Returns true when the touch falls outside the focused view's rectangle, and false when there
     * is no focus or no event. Edges count as outside because the comparisons are strict: a view
     * at left 100 with width 200 gives right 300, so x = 300 or x = 350 both return true.
     */
    fun shouldHideKeyboard(v: View?, event: MotionEvent?): Boolean {
        if (v != null && event != null) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l);
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)
        }
        return false
    }

    fun backClick(view: View?) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the global list does not keep a destroyed
        // activity.
        BaseApplication.activitys.remove(this)
        val localClassName: String = this.javaClass.toString()
        debug(localClassName, "onDestroy")
        super.onDestroy()
    }

    open fun setWebBinding(vb: ViewBinding) {
        viewBinding = vb
    }

    /** 查找当前用户所在页面所有权限 */
    open fun getPermission() {
        val params = mutableMapOf<String, Any>()
        // MainActivity sends an empty parameter map, and every other page sends its TAG.
        if(TAG != "MainActivity") params["tag"] = TAG
        service.queryPermissionMobileChild(params)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<RolePermissionModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RolePermissionModel>>>,
                    response: Response<MSModel<ArrayList<RolePermissionModel>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // A null data field leaves permissionList and all views unchanged.
                    if (data != null) {
                        permissionList = data
                        val androidIdList = permissionList.map { it.androidId }
                        // androidIdList is used up by setViewGone, which removes each id as it is
                        // matched.
                        setViewGone(viewBinding.root, androidIdList)
                        // Subclasses get the full permission list, not just the ids that matched
                        // views.
                        addFragMent(permissionList)
                    }
                }

            })
    }

    /**
     * 权限处理
     * */
    open fun addFragMent(permissionIdsList: List<RolePermissionModel>) {

    }

    /**
     * 权限处理 设置可见控件
     * */
    fun setViewGone(vg: View, permissionIdsList: List<String>) {
        // Views are only ever made visible here; views whose tags are not listed keep the
        // visibility the layout gave them.
        if (permissionIdsList.size == 0) return
        if (vg is ViewGroup) {
            for (i in 0 until vg.childCount) {
                val view = vg.getChildAt(i)
                // Each id matches at most once, taken by the first view in depth-first order. For
                // ids [a, b], a child tagged a becomes visible and the list shrinks to [b].
                if (permissionIdsList.contains(view.tag)) {
                    view.visibility = View.VISIBLE
                    (permissionIdsList as MutableCollection<String>).remove(view.tag)
                }
                // Stops walking the tree as soon as every id has been matched.
                if (permissionIdsList.size == 0) break
                // The recursion shares the same list, so ids removed inside a subtree are also
                // gone for the caller's remaining loop.
                if (view is ViewGroup && view.childCount > 0) setViewGone(view, permissionIdsList)
            }
        }
    }

}
