package com.callevan.magicstature.fragment.mainpage

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.fragment.mainpage.workplatform.DataBoardModel
import com.callevan.magicstature.fragment.mainpage.workplatform.LkhArticleModel
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import retrofit2.Call
import retrofit2.Response

/**
 * This is the work platform tab. Each section (courses, daily articles, posters, data board) is
 * filled by its own asynchronous request, and the sections update independently as their responses
 * arrive.
 */
class WorkPlatformFragment : TabBarFrament() {

    // 设置商学课程
    fun setWorkBench() {
        service.workbench()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<CourseModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<CourseModel>>>,
                    response: Response<MSModel<ArrayList<CourseModel>>>
                ) {
                    // The base callback runs before any view is touched. The same order is kept in
                    // every handler in this class.
                    super.onResponse(call, response)
                    response.body()?.data?.let { list ->

                        if (list.size == 0) {
                            // An empty list hides the whole course section. A null body or null
                            // data skips this block, so the section keeps whatever it showed
                            // before.
                            vb.relWorkBench.visibility = View.GONE
                            // Because let is inline, this return leaves onResponse itself, so none
                            // of the three course slots is filled.
                            return
                        }


                        // Only indices 0 to 2 are bound, to the fixed views with suffixes 1 to 3.
                        // Extra courses are ignored. With fewer than three, the remaining slots
                        // keep their layout defaults or earlier values.
                        list.forEachIndexed { index, item ->
                            if (index == 0) {
                                // An empty photoUrl falls back to the default drawable instead of
                                // loading an image.
                                if (list[0].photoUrl.isNotEmpty()) {
                                    vb.cover1.loadCorner(list[0].photoUrl, 8f)
                                } else {
                                    vb.cover1.setImageResource(R.drawable.store_default_boder)
                                }
                                vb.name1.text = list[0].name
                                // For example, participateNum 120 renders as "120人加入学习".
                                vb.participateNum1.text = "${list[0].participateNum}人加入学习"
                                vb.subTitle1.text = list[0].subTitle
                                vb.courseTypeStr1.text = list[0].courseTypeStr
                                vb.label1.setLabels(list[0].tagList)
                                // For example, lessonNum 12 renders as "12课时".
                                vb.studyNum1.text = "${list[0].lessonNum}课时"

                                val magicumStr = list[0].magicExplain
                                // A null or empty magicExplain hides the reward line for this
                                // slot, so a stale value from an earlier response is not left
                                // showing.
                                if (magicumStr != null && magicumStr.isNotEmpty()) {
                                    val magicTxt =
                                        "学习后评价可获${magicumStr}银币"
                                    val sp =
                                        SpannableStringBuilder(magicTxt)
                                    // indexOf returns the first match, so the span is placed right
                                    // after the fixed seven-character prefix. For example,
                                    // magicExplain "50" gives "学习后评价可获50银币", so start = 7 and the
                                    // orange span covers indices 7 to 9, which is "50".
                                    val start = magicTxt.indexOf(magicumStr)
                                    sp.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF9A00")),
                                        start,
                                        start + magicumStr.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    vb.studyMagicnum.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    // Only a ForegroundColorSpan is applied here. The text is
                                    // coloured, not linked, and links stay non-clickable.
                                    vb.studyMagicnum.linksClickable = false
                                    vb.studyMagicnum.text = sp
                                    vb.studyMagicnum.visibility = View.VISIBLE
                                } else {
                                    vb.studyMagicnum.visibility = View.GONE
                                }


                                vb.subTitle1.visibility =
                                    if (list[0].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.courseTypeStr1.visibility =
                                    if (list[0].subTitle.isEmpty()) View.GONE else View.VISIBLE

                                // Each response replaces the previous listener. The course id is
                                // read from list at click time, from the list this response
                                // delivered.
                                vb.course1.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/CourseDetail")
                                        .withInt("courseId", list[0].id)
                                        .navigation(context)
                                }
                            }
                            if (index == 1) {
                                if (list[1].photoUrl.isNotEmpty()) {
                                    vb.cover2.loadCorner(list[1].photoUrl, 8f)
                                } else {
                                    vb.cover2.setImageResource(R.drawable.store_default_boder)
                                }
                                vb.name2.text = list[1].name
                                vb.participateNum2.text = "${list[1].participateNum}人加入学习"
                                vb.subTitle2.text = list[1].subTitle
                                vb.courseTypeStr2.text = list[1].courseTypeStr
                                vb.label2.setLabels(list[1].tagList)
                                vb.studyNum2.text = "${list[1].lessonNum}课时"
                                val magicumStr = list[1].magicExplain

                                if (magicumStr != null && magicumStr.isNotEmpty()) {
                                    val magicTxt = "学习后评价可获${magicumStr}银币"
                                    val sp1 = SpannableStringBuilder(magicTxt)

                                    // This is the same span rule as slot 1: for example, "50"
                                    // gives start1 = 7 and end 9.
                                    val start1 = magicTxt.indexOf(magicumStr)
                                    sp1.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF9A00")),
                                        start1,
                                        start1 + magicumStr.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    vb.study2Magicnum.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    vb.study2Magicnum.linksClickable = false
                                    vb.study2Magicnum.text = sp1
                                    vb.study2Magicnum.visibility = View.VISIBLE
                                } else {
                                    vb.study2Magicnum.visibility = View.GONE
                                }


                                vb.subTitle2.visibility =
                                    if (list[1].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.courseTypeStr2.visibility =
                                    if (list[1].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                // This navigates with the id of the second course. The listener is
                                // replaced on every response.
                                vb.course2.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/CourseDetail")
                                        .withInt("courseId", list[1].id)
                                        .navigation(context)
                                }
                            }
                            if (index == 2) {
                                if (list[2].photoUrl.isNotEmpty()) {
                                    vb.cover3.loadCorner(list[2].photoUrl, 8f)
                                } else {
                                    vb.cover3.setImageResource(R.drawable.store_default_boder)
                                }
                                vb.name3.text = list[2].name
                                vb.participateNum3.text = "${list[2].participateNum}人加入学习"
                                vb.subTitle3.text = list[2].subTitle
                                vb.courseTypeStr3.text = list[2].courseTypeStr
                                vb.label3.setLabels(list[2].tagList)
                                vb.studyNum3.text = "${list[2].lessonNum}课时"

                                val magicumStr = list[2].magicExplain

                                if (magicumStr != null && magicumStr.isNotEmpty()) {
                                    val magicTxt =
                                        "学习后评价可获${magicumStr}银币"
                                    val sp1 = SpannableStringBuilder(magicTxt)

                                    // This is the same span rule as slot 1, applied to the third
                                    // course.
                                    val start1 = magicTxt.indexOf(magicumStr)
                                    sp1.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF9A00")),
                                        start1,
                                        start1 + magicumStr.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    vb.study3Magicnum.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    vb.study3Magicnum.linksClickable = false
                                    vb.study3Magicnum.text = sp1
                                    vb.study3Magicnum.visibility = View.VISIBLE
                                }else {
                                    vb.study3Magicnum.visibility = View.GONE
                                }

                                vb.subTitle3.visibility =
                                    if (list[2].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.courseTypeStr3.visibility =
                                    if (list[2].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                // This navigates with the id of the third course. The listener is
                                // replaced on every response.
                                vb.course3.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/CourseDetail")
                                        .withInt("courseId", list[2].id)
                                        .navigation(context)
                                }
                            }
                        }

                    }

                }
            })
    }

    // 设置每日文章
    private fun setLKHArticle() {
        service.getLKHArticle()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<LkhArticleModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<LkhArticleModel>>>,
                    response: Response<MSModel<ArrayList<LkhArticleModel>>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data leaves the article slots unchanged. Only the first
                    // three articles are shown, and an empty list changes nothing.
                    response.body()?.data?.let { list ->
                        list.forEachIndexed { index, item ->
                            if (index == 0) {
                                vb.lkhArticleT1.text = item.articleTitle
                                // Unlike the course covers, there is no placeholder branch here.
                                // articleImg is passed to loadCorner as is, with an 8f corner
                                // radius.
                                vb.lkhArticleP1.loadCorner(item.articleImg, 8f)
                                // The counts are shown as plain numbers, with no unit suffix.
                                vb.lkhArticleReadNum1.text = "${item.readNum}"
                                vb.lkhArticlePraiseNum1.text = "${item.praiseNum}"
                                vb.lkhArticleTransmitNum1.text = "${item.transmit}"

                                // The id is copied into a local so the click lambda keeps this
                                // article's id even after the view is rebound.
                                val id = item.id
                                vb.article1.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ArticleDetail")
                                        .withString("id",id)
                                        .navigation(context)
                                }
                            }
                            if (index == 1) {
                                vb.lkhArticleT2.text = item.articleTitle
                                vb.lkhArticleP2.loadCorner(item.articleImg, 8f)
                                vb.lkhArticleReadNum2.text = "${item.readNum}"
                                vb.lkhArticlePraiseNum2.text = "${item.praiseNum}"
                                vb.lkhArticleTransmitNum2.text = "${item.transmit}"

                                // The second article's id is captured for its click handler.
                                val id = item.id
                                vb.article2.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ArticleDetail")
                                        .withString("id",id)
                                        .navigation(context)
                                }
                            }
                            if (index == 2) {
                                vb.lkhArticleT3.text = item.articleTitle
                                vb.lkhArticleP3.loadCorner(item.articleImg, 8f)
                                vb.lkhArticleReadNum3.text = "${item.readNum}"
                                vb.lkhArticlePraiseNum3.text = "${item.praiseNum}"
                                vb.lkhArticleTransmitNum3.text = "${item.transmit}"

                                // The third article's id is captured for its click handler.
                                val id = item.id
                                vb.article3.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ArticleDetail")
                                        .withString("id",id)
                                        .navigation(context)
                                }
                            }
                        }
                    }
                }
            })
    }

    // 设置推荐海报
    private fun setPoster() {
        service.getPosterTop()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<PosterModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<PosterModel>>>,
                    response: Response<MSModel<ArrayList<PosterModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Posters are appended to whatever posters already holds, and nothing here
                        // clears it first. The list is the adapter's data, so it must change
                        // before the notify call.
                        posters.addAll(it)
                        // If listView has no adapter yet, the safe call skips the refresh. The
                        // data is still added and will appear once an adapter is set.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    // 设置数据看板
    private fun setDataBoard() {
        service.getCurrentDayBiLook()
            .enqueue(object : NetworkCallback<MSModel<DataBoardModel>>() {
                override fun onResponse(
                    call: Call<MSModel<DataBoardModel>>,
                    response: Response<MSModel<DataBoardModel>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data leaves the board showing its previous figures.
                    response.body()?.data?.let {
                        // The figures are shown as the strings the server sends, with no
                        // formatting or conversion here.
                        vb.saleMoney.text = it.saleMoney
                        vb.refundMoney.text = it.refundMoney
                        vb.realReceiveMoney.text = it.realReceiveMoney
                        vb.isVipCustomerCount.text = it.isVipCustomerCount
                        vb.newCustomerCount.text = it.newCustomerCount
                        vb.payCustomerCount.text = it.payCustomerCount
                    }
                }
            })
    }


}
