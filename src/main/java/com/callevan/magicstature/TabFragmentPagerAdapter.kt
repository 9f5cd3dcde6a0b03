/*
 * Supplies ViewPager pages from a fixed list of fragments, adding each fragment to the container
 * the first time it is needed and afterwards only showing or hiding it, never removing it.
 * instantiateItem and destroyItem queue their operations on one shared transaction. finishUpdate
 * commits that transaction at once and clears it, so changes land only when the pager finishes an
 * update pass. tempFragments records which fragments have already been added, and setPrimaryItem
 * moves the user-visible hint to the current page.
 */
package com.callevan.magicstature

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

class TabFragmentPagerAdapter(//父Fragment管理者
    var fm: FragmentManager,
    //子Fragment
    var fragments: ArrayList<Fragment>,
    //子Fragment对应标题
    var titles: ArrayList<String>
) : PagerAdapter() {
    //transaction事务
    var mCurTransaction: FragmentTransaction? = null

    //当前展示的Fragment
    var mCurrentPrimaryItem: Fragment? = null
    /**
     * Only ever grows; whether a fragment is in here decides between add and show in
     * instantiateItem.
     */
    var tempFragments: MutableList<Fragment> = ArrayList()//记录当前的Frament缓存


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Created lazily and reused by every instantiateItem and destroyItem call until
        // finishUpdate commits it.
        if (null == mCurTransaction) {
            mCurTransaction = fm.beginTransaction()
        }

        val fragment = fragments[position]
        //检测缓存中有没有对应的fragment
        if (tempFragments.contains(fragment)) {
            //这里缓存存在，说明Fragment存在于FragmentManager中，通过显示它，让它可见
            mCurTransaction?.show(fragment)
        } else {
            //如果缓存不存在，说明这个fragment还从来没有被加入过容器，只需要把他添加进来，自然也要加入缓存
            tempFragments.add(fragment)
            // The fragment goes into the pager's own view, found by the container's id.
            mCurTransaction?.add(container.id, fragment)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (null == mCurTransaction) {
            mCurTransaction = fm.beginTransaction()
        }
        val fragment = obj as Fragment
        // Hidden rather than removed, so the fragment keeps its view and state, and the next
        // instantiateItem for this position takes the show branch.
        mCurTransaction?.hide(fragment)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = obj as Fragment
        // The pager calls this repeatedly for the same page, so the hints change only when the
        // primary fragment actually changes.
        if (mCurrentPrimaryItem != fragment) {
            mCurrentPrimaryItem?.userVisibleHint = false
            fragment.userVisibleHint = true
            mCurrentPrimaryItem = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (mCurTransaction != null) {
            // Runs synchronously and does not throw if state was already saved, then resets the
            // transaction so the next pass starts a new one.
            mCurTransaction?.commitNowAllowingStateLoss()
            mCurTransaction = null
        }

    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page matches a view when that view is the fragment's root view.
        return (obj as Fragment).view == view
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexed by the same position as fragments, so titles needs at least as many entries as
        // fragments.
        return titles[position]
    }

}
