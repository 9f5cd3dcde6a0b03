/*
 * Shows two course lists, one from the recommend request and one from the best request, each drawn
 * by a CourseAdapter over a list the activity owns. initData sets up both adapters and their click
 * handlers before it starts the two requests. Each response appends to its list and then refreshes
 * that RecyclerView. Tapping a row sets that course's participateFlag to 1, redraws the list and
 * routes to "/activity/CourseDetail" with the course id. The all-courses control routes to
 * "/activity/CourseAll".
 */
package com.callevan.magicstature.activity.workplatform

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityLkhClassBinding
import com.callevan.magicstature.databinding.CourseCellBinding
import com.callevan.magicstature.fragment.mainpage.CourseModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

private const val TAG = "LkhClassActivity"

const val routeActivityLkhClass = "/activity/LkhClass"

class LkhClassActivity : BaseActivity() {
    /**
     * Assigned in initContentView. initData and both response handlers read it, so initContentView
     * must run before them.
     */
    lateinit var vb: ActivityLkhClassBinding
    private val statusBarBgColor: Int = color(0xffffff)
    override fun getStatusBarBgColor(): Int {
        return statusBarBgColor
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityLkhClassBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Each list is passed to its adapter in initData. The fetches later add to these same lists
     * and then call notifyDataSetChanged, so the lists must not be replaced by new ones.
     */
    var recommend: ArrayList<CourseModel> = arrayListOf()
    var best: ArrayList<CourseModel> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        val activity = this
        vb.recommendList.adapter = CourseAdapter(recommend).apply {
            // The flag is changed on the activity's list entry at the tapped index. The whole list
            // is then redrawn before navigation, so the row is already updated when the user comes
            // back.
            setOnItemClickListener { adapter, view, position ->
                activity.recommend[position].participateFlag = 1
                vb.recommendList.adapter?.let {
                    it.notifyDataSetChanged()
                }
                ARouter.getInstance().build("/activity/CourseDetail")
                    .withInt("courseId", activity.recommend[position].id)
                    .navigation(activity)
            }
        }
        vb.recommendList.stopScroll()

        vb.bestList.adapter = CourseAdapter(best).apply {
            setOnItemClickListener { adapter, view, position ->
                activity.best[position].participateFlag = 1
                vb.bestList.adapter?.let {
                    it.notifyDataSetChanged()
                }
                ARouter.getInstance().build("/activity/CourseDetail")
                    .withInt("courseId", activity.best[position].id)
                    .navigation(activity)
            }
        }
        vb.bestList.stopScroll()
        // Both requests run independently and may finish in either order. Each one only touches
        // its own list and its own RecyclerView.
        getRecommend()
        getBest()

        vb.linCourseAll.setOnClickListener {
            ARouter.getInstance().build("/activity/CourseAll").navigation(activity)
        }
    }

    /**
     * A null body or null data leaves the list unchanged. Otherwise the rows are appended, not
     * replaced, so the list only stays free of duplicates because initData calls this once.
     */
    fun getRecommend() {
        val activity = this
        service.getRecommend(1).enqueue(object : NetworkCallback<MSModel<ArrayList<CourseModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CourseModel>>>,
                response: Response<MSModel<ArrayList<CourseModel>>>,
            ) {
                super.onResponse(call, response)
                val list = response.body()?.data
                list?.let {
                    activity.recommend.addAll(list)
                    vb.recommendList.adapter?.let {
                        it.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Works the same way as getRecommend, but for the best list. It takes no argument.
     */
    fun getBest() {
        val activity = this
        service.getBest().enqueue(object : NetworkCallback<MSModel<ArrayList<CourseModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<CourseModel>>>,
                response: Response<MSModel<ArrayList<CourseModel>>>,
            ) {
                super.onResponse(call, response)
                val list = response.body()?.data
                list?.let {
                    activity.best.addAll(list)
                    vb.bestList.adapter?.let {
                        it.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The row holder is built by inflating CourseCellBinding in onCreateDefViewHolder, and convert
     * fills every field from one CourseModel.
     */
    class CourseAdapter(list: MutableList<CourseModel>) :
        BaseQuickAdapter<CourseModel, ViewBindingCellViewHolder<CourseCellBinding>>(
            R.layout.shop_order_goods_cell,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<CourseCellBinding> {
            val holder: ViewBindingCellViewHolder<CourseCellBinding> =
                ViewBindingCellViewHolder(CourseCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))
            return holder
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CourseCellBinding>,
            item: CourseModel,
        ) {
            // An empty photoUrl shows the default drawable instead of loading an image with
            // loadCorner.
            if (item.photoUrl.length > 0)
                holder.viewBinding.cover.loadCorner(item.photoUrl, 8f)
            else
                holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.subTitle.text = item.subTitle
            holder.viewBinding.courseTypeStr.text = item.courseTypeStr
            holder.viewBinding.label.setLabels(item.tagList)
            holder.viewBinding.participateNum.text = "${item.participateNumStr}人加入学习"
            holder.viewBinding.studyNum.text = "${item.lessonNum}课时"
            // Null or empty magicExplain hides the row. Otherwise only the amount is coloured
            // #FF9A00. For example, "20" gives "学习后评价可获20银币", indexOf returns 7, and the span
            // covers characters 7 to 9.
            if (item.magicExplain != null && item.magicExplain.length > 0) {
                val magicNum = item.magicExplain
                val friend = "学习后评价可获${magicNum}银币"
                val p4 = friend.indexOf(magicNum)
                val builder = SpannableStringBuilder(friend)
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF9A00")),
                    p4,
                    p4 + magicNum.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.viewBinding.studyMagicnum.movementMethod = LinkMovementMethod.getInstance()
                holder.viewBinding.studyMagicnum.setLinksClickable(false)
                holder.viewBinding.studyMagicnum.text = builder
                holder.viewBinding.studyMagicnum.visibility = View.VISIBLE
            } else {
                holder.viewBinding.studyMagicnum.visibility = View.GONE
            }
            holder.viewBinding.subTitle.visibility =
                if (item.subTitle.length == 0) View.GONE else View.VISIBLE
            holder.viewBinding.courseTypeStr.visibility =
                if (item.subTitle.length == 0) View.GONE else View.VISIBLE
            // Only the last row hides its divider. With 5 items, position 4 gets INVISIBLE, which
            // still keeps the divider's space.
            if (holder.absoluteAdapterPosition == this.data.size - 1) {
                holder.viewBinding.line1.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.line1.visibility = View.VISIBLE
            }
        }
    }
}
