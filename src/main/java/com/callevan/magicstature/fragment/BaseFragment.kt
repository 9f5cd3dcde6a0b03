/*
 * Base fragment that runs its setup once, either right when its view is created or, if that view's
 * parent is a ViewPager, the first time it is both created and visible. The default setup styles
 * the status bar, either by setting window flags directly or through ImmersionBar, steered by the
 * open getters that subclasses override. getPermission sends TAG to the service, stores the
 * returned permission list, makes visible every view in viewBinding's tree whose tag matches an
 * androidId, then passes the list to addFragMent. Views are revealed only if setWebBinding has
 * already been called when the response arrives.
 */
package com.callevan.magicstature.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.color
import com.callevan.magicstature.debug
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response

open class BaseFragment : Fragment() {

    private var isInitView  = false
    /**
     * Makes the lazy path run initData at most once.
     */
    private var isLoaded  = false
    /**
     * True when the view's parent is a ViewPager, which chooses the lazy path.
     */
    private var isViewLoaded = false
    private var isVisibleToUser = false
    /**
     * True pads the content below the status bar and paints the bar with getStatusBarBgColor;
     * false leaves it transparent with content drawn under it.
     */
    open fun getClipStatusBar() = true
    open fun getStatusBarBgColor() = 0xFFFFFF.color()
    open fun getFullscreen() = true
    open fun getStatusBarDark() = true
    /**
     * Also sent as the "tag" value in the permission request.
     */
    open var TAG = "basefrag"

    /**
     * Only set through setWebBinding; getPermission checks isInitialized before reading it.
     */
    lateinit var  viewBinding:ViewBinding

    /**
     * Replaced by the server's list on each successful permission response.
     */
    var permissionList = ArrayList<RolePermissionModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isInitView = true
        isViewLoaded = view.parent is ViewPager
        if (isViewLoaded) {
            lazyInitData()
        } else {
            initData()
        }
    }

    /**
     * Needs the view created and the fragment visible, so whichever of onViewCreated or
     * setUserVisibleHint comes last triggers it.
     */
    private fun lazyInitData() {
        if (!isLoaded && isVisibleToUser && isInitView) {
            isLoaded = true
            initData()
        }
    }

    /**
     * Status bar setup happens only if an override calls super.
     */
    open fun initData() {
        if (getFullscreen()){
            transparentStatusBar()
        }else immersionStatusBar()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            lazyInitData()
        }
    }

    override fun onDestroy() {
        javaClass.toString().debug("onDestroy")
        super.onDestroy()
    }

    fun transparentStatusBar() {
        // Throws if the fragment has no activity.
        val window = activity!!.window
        if (!getClipStatusBar()){
            Log.e("TAG", "transparentStatusBar: ")
            // 去掉半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = resources.getColor(android.R.color.transparent)
        }else{
            Log.e("TAG", "transparentStatusBar222222: ")
            // Pads the first child of the content view by the status bar height, so the layout
            // starts below the bar.
            val view = (activity!!.window.findViewById(android.R.id.content) as ViewGroup).getChildAt(0)
            view?.setPadding(0, UIUtils.statusBarHeight, 0, 0)
            // 去掉半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = getStatusBarBgColor()
        }
        if (getStatusBarDark()){
            Log.e(TAG, "transparentStatusBar: aaaaaaaaaaaa")
            //修改miui状态栏图标颜色
            UIUtils.setMeizuStatusBarDarkIcon(context as Activity, true)
            UIUtils.setMiuiStatusBarDarkMode(context as Activity, true )
            // Replaces the flags set above with one fullscreen layout plus light-status-bar value,
            // which requests dark icons.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }  else if (getStatusBarDark()){
            Log.e(TAG, "transparentStatusBar: bbbbbbbbbb")
            //添加一个假状态栏View，改变颜色
            val statusBarView = View(context)
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusBarHeight)
            statusBarView.layoutParams = lp
            statusBarView.setBackgroundColor(Color.parseColor("#55000000"))
            (window.decorView as FrameLayout).addView(statusBarView)
        }
    }

    fun immersionStatusBar(){
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
    }

            open fun setWebBinding(vb: ViewBinding){
                viewBinding = vb;
            }

    open fun getPermission() {
        val mmap = mutableMapOf<String,Any>()
        mmap["tag"] = TAG
        // Response body or data that is null leaves the list, the views and addFragMent untouched.
        service.queryPermissionMobileChild(mmap).enqueue(object : NetworkCallback<MSModel<ArrayList<RolePermissionModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<RolePermissionModel>>>, response: Response<MSModel<ArrayList<RolePermissionModel>>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.apply {
                    this@BaseFragment.permissionList = this
                    // Mutable because setViewGone removes every id it matches.
                    val  permissionIdsList = this@BaseFragment.permissionList.map { it.androidId }.toMutableList()
                    if (this@BaseFragment::viewBinding.isInitialized){
                        this@BaseFragment.setViewGone(viewBinding.root, permissionIdsList)
                    }
                    addFragMent(this@BaseFragment.permissionList)
                }

            }
        })
    }
        /**
         * Depth-first walk that sets matching views VISIBLE and removes each matched id, so an id
         * reveals only its first view in walk order. Example: ids ["a","b"], first child tagged
         * "b", second a group holding "a": "b" is shown, leaving ["a"], then the recursion shows
         * "a" and stops on the empty list.
         */
        fun setViewGone(vg:View,permissionIdsList: List<String>){
            if (permissionIdsList.size==0 ) return
            if (vg is ViewGroup) {
                // 遍历所有整个布局的所有视图
                val childCount = vg.childCount
                for (i in 0 until childCount) {
                    // 获取视图
                    val view = vg.getChildAt(i)
                    // A tag that is not an equal String never matches.
                    if (permissionIdsList.contains(view.tag)){
                        view.visibility =View.VISIBLE
                        (permissionIdsList as MutableCollection<Any?>).remove(view.tag)
                    }
                    // Stops once all ids are used; this return exits only the current recursion
                    // level.
                    if (permissionIdsList.size == 0) return;
                    if (view is ViewGroup && view.childCount > 0) {
                        setViewGone(view, permissionIdsList)
                    }
                }
            }
        }



    fun hideKeyboard(context: Activity) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val view: View? = context.currentFocus
        // Does nothing when no view has focus.
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
/**
 * Hook, empty here, that gets the full permission list after each successful response.
 */
open  fun addFragMent(permissionIdsList: List<RolePermissionModel>){}
}
