/*
 * Tab page that shows a course's introduction in a web view, after HtmlTagUtil has wrapped it into
 * a full page that fits the phone's width.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevan.magicstature.databinding.FragmentCourseDetailIntroductionBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.utils.HtmlTagUtil

//课程介绍
class CourseIntroductionFragment : TabBarFrament() {
    lateinit var vb: FragmentCourseDetailIntroductionBinding

    /**
     * The course introduction HTML. CourseDetailActivity sets it before the pager shows this page.
     */
    var introduction = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCourseDetailIntroductionBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // introduction is read once here, so a value set after initData has run is not shown until
        // the page is loaded again.
        vb.webView.loadDataWithBaseURL(null, HtmlTagUtil.getHTML(introduction), "text/html", "utf-8", null)
    }
}
