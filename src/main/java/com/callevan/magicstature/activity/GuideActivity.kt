/*
 * Shows a five-page swipeable guide and, from the last page's button, opens either the main or the
 * login screen. initData inflates each page once and gives the root views to GuideAdapter, which
 * attaches and detaches those same instances as the ViewPager pages. initContentView must run
 * before initData, because initData uses vb.
 */
package com.callevan.magicstature.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.databinding.ActivityGuideBinding
import com.callevan.magicstature.databinding.GuidePage1Binding
import com.callevan.magicstature.databinding.GuidePage2Binding
import com.callevan.magicstature.databinding.GuidePage3Binding
import com.callevan.magicstature.databinding.GuidePage4Binding
import com.callevan.magicstature.databinding.GuidePage5Binding

const val routeActivityGuide = "/activity/guide"

class GuideActivity : BaseActivity() {

    /**
     * Set in initContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb : ActivityGuideBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = GuideAdapter()
        val page5Binding = GuidePage5Binding.inflate(layoutInflater).apply{
            // Only the final page has a button, and it is the only way out of the guide.
            enter.setOnClickListener { autoLogin() }
        }
        adapter.views = arrayListOf<View>(
            GuidePage1Binding.inflate(layoutInflater).root,
            GuidePage2Binding.inflate(layoutInflater).root,
            GuidePage3Binding.inflate(layoutInflater).root,
            GuidePage4Binding.inflate(layoutInflater).root,
            page5Binding.root
        )
        vb.viewPager.adapter = adapter
    }

    // Goes to the main screen when a token is stored, otherwise to login
    fun autoLogin() {
        // Only the key's presence matters, so any stored string, even an empty one, leads to the
        // main screen.
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token",null)?.let{
            ARouter.getInstance()
                .build("/activity/main")
                .navigation(this@GuideActivity)
            // Finishing in both branches drops the guide from the back stack.
            finish()
        } ?: run {
            ARouter.getInstance()
                .build("/activity/login")
                .navigation(this@GuideActivity)
            finish()
        }
    }

    class GuideAdapter : PagerAdapter(){

        var views = ArrayList<View>()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The same cached view is returned each time, so page state survives swiping away and
            // back.
            val view = views[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup,position: Int,obj: Any) {
            // Removing the view is required because adding a view that still has a parent throws
            // IllegalStateException.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // This identity check works because instantiateItem returns the page view itself.
            return view == obj
        }
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun getStatusBarBgColor(): Int {
        return android.graphics.Color.TRANSPARENT
    }
}
