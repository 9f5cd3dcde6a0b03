/*
 * Shows a two-pane course browser, where a category list on the left filters a paged course list
 * on the right. initData wires both adapters, loads the categories and the first course page, and
 * hooks pull-to-refresh and load-more to requestData. Category taps, refresh and load-more all go
 * through requestData, which shares classifyId and pageNum as state and either rebuilds or appends
 * dataSource from the response. Taps on a course row or its join button open the detail route with
 * that course's id.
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCourseAllBinding
import com.callevan.magicstature.databinding.CourseClassifyCellBinding
import com.callevan.magicstature.databinding.CourseItemCellBinding
import com.callevan.magicstature.fragment.mainpage.CourseModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityCourseAll)
class CourseAllActivity : BaseActivity() {

    /**
     * Inflated in initContentView; initData and both request callbacks read it, so initContentView
     * must run before them.
     */
    lateinit var vb: ActivityCourseAllBinding
    /**
     * Categories filled by requestClassify; a row position in the left list indexes into this
     * list.
     */
    var classes: ArrayList<GoodsClassifyModel> = arrayListOf()
    /**
     * Category filter; any value of 0 or below, such as the initial -1, leaves classifyId out of
     * the request so courses of all categories are fetched.
     */
    var classifyId: Int = -1
    /**
     * Last page number whose response carried data; load-more asks for pageNum + 1.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    /**
     * Courses shown on the right, in row order; the click handlers read dataSource[pos], so it
     * must stay aligned with the adapter's rows.
     */
    var dataSource = arrayListOf<CourseModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCourseAllBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //配置左侧分类列表
        val adapter = OrderSelectClassifyAdapter(classes)
        vb.classifyListView.adapter = adapter
        // Highlights the tapped row, switches the filter and header title to that category and
        // reloads from page 1; notifyDataSetChanged rebinds every row so the previous highlight
        // clears.
        adapter.setOnItemClickListener { _, view, position ->
            adapter.selectedIndex = position
            adapter.notifyDataSetChanged()
            classifyId = classes[position].id
            vb.classifyName.text = classes[position].classifyName
            requestData(showLoading = true)
        }

        //配置右侧数据列表
        val cAdapter = CourseAdapter(dataSource)
        vb.listView.adapter = cAdapter
        // Registers the joinStudy view so taps on it reach the child click listener below rather
        // than the row listener; both open the same detail route.
        cAdapter.addChildClickViewIds(R.id.joinStudy)
        cAdapter.setOnItemClickListener { _, _, pos ->
            ARouter.getInstance().build(routeActivityCourseDetail)
                .withInt("courseId", dataSource[pos].id).navigation(this@CourseAllActivity)
        }
        cAdapter.setOnItemChildClickListener { _, view, pos ->
            ARouter.getInstance().build(routeActivityCourseDetail)
                .withInt("courseId", dataSource[pos].id).navigation(this@CourseAllActivity)
        }

        // Categories and the first unfiltered page are requested side by side; their callbacks
        // fill different lists.
        requestClassify()
        requestData(showLoading = true)
        // Pull-to-refresh restarts at page 1 with the current category, while load-more appends
        // the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
    }

    fun requestClassify() {
        // Appends without clearing, so each call adds the whole category list again; initData
        // calls it once.
        service.getCourseClassifyList().enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<ArrayList<GoodsClassifyModel>>>) {
                super.onResponse(call, response)

                // A missing body or null data leaves the category list unchanged.
                response.body()?.data?.let {
                    classes.addAll(it)
                    vb.classifyListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        showLoading()
        // Page to request: with pageNum 2, load-more asks for 3, while any other call asks for 1.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // Non-append loads reset paging at once and re-enable load-more, which an earlier last
            // page may have switched off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Example: classifyId 5 on load-more after page 1 sends classifyId=5, pageNum=2,
        // pageSize=10.
        val params: MutableMap<String, Any> = mutableMapOf()
        if (classifyId > 0) {
            params["classifyId"] = classifyId
        }
        params["pageNum"] = requestPage
        params["pageSize"] = pageSize

        service.getCourseByPage(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<CourseModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<CourseModel>>>, response: Response<MSModel<MSPageModel<CourseModel>>>) {
                super.onResponse(call, response)

                // Only a response with data commits the page number and changes the list; without
                // data the old rows and pageNum stay, so the next load-more asks for the same page
                // again.
                response.body()?.data?.let {
                    pageNum = requestPage
                    // When the server reports no next page, load-more is switched off until the
                    // next refresh or category change.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Refresh and category loads replace the rows; load-more appends after the
                    // existing ones.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let { list -> dataSource.addAll(list) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Left category list; selectedIndex is the row drawn as selected and starts at 0, the first
     * row.
     */
    class OrderSelectClassifyAdapter(list: MutableList<GoodsClassifyModel>, var selectedIndex: Int = 0) :
        BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<CourseClassifyCellBinding>>(R.layout.classify_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CourseClassifyCellBinding> {
            val vb = CourseClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CourseClassifyCellBinding>, item: GoodsClassifyModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.numLabel.text = "共${item.courseNum}课"

            // The selected row, found by comparing its adapter position with selectedIndex, gets
            // the textColor333333 colour and the 0xFFFFFF background value; every other row gets
            // textColor666666 and 0xF6F6F6.
            holder.viewBinding.nameLabel.setTextColor(context.resources.getColor(if (holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
            holder.viewBinding.numLabel.setTextColor(context.resources.getColor(if (holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
            holder.viewBinding.backgroundView.setBackgroundColor(color(if (holder.absoluteAdapterPosition == selectedIndex) 0xFFFFFF else 0xF6F6F6))

            // Only the selected row shows the indicator and course count; both branches set
            // visibility so a recycled view does not keep its earlier state.
            if (holder.absoluteAdapterPosition == selectedIndex) {
                holder.viewBinding.nameLabelIndictor.visibility = View.VISIBLE
                holder.viewBinding.numLabel.visibility = View.VISIBLE
            } else {
                holder.viewBinding.nameLabelIndictor.visibility = View.GONE
                holder.viewBinding.numLabel.visibility = View.GONE
            }
        }

    }

    /**
     * Right course list; each row shows cover, titles, learner count, reward text, star rating and
     * lesson count.
     */
    class CourseAdapter(list: MutableList<CourseModel>) :
        BaseQuickAdapter<CourseModel, ViewBindingCellViewHolder<CourseItemCellBinding>>(R.layout.shop_order_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CourseItemCellBinding> {
            val vb = CourseItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CourseItemCellBinding>, item: CourseModel) {
            // An empty photoUrl falls back to a local drawable instead of loading the image with
            // 6f rounded corners.
            if (item.photoUrl.isNotEmpty()) {
                holder.viewBinding.cover.loadCorner(item.photoUrl, 6f)
            } else {
                holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
            }

            holder.viewBinding.name.text = item.name
            holder.viewBinding.subTitle.text = item.subTitle
            holder.viewBinding.courseTypeStr.text = item.courseTypeStr
            holder.viewBinding.studyNum.text = "${item.participateNumStr}人加入学习"

            val magicExplain = item.magicExplain
            // Reward text is shown only for a non-null, non-empty magicExplain, with that value
            // coloured #FF9A00 inside the sentence.
            if (magicExplain != null && magicExplain.isNotEmpty()) {
                val allStrings: CharSequence = "学习后评价可获${magicExplain}银币"
                // The span covers the first match of the value; magicExplain "20" follows the
                // seven-character prefix, giving index 7 and a span from 7 to 9.
                val index = allStrings.indexOf(magicExplain)
                val ssb = SpannableStringBuilder(allStrings)
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF9A00")), index, index + magicExplain.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.viewBinding.studyMagicnum.movementMethod = LinkMovementMethod.getInstance()
                holder.viewBinding.studyMagicnum.setLinksClickable(false)
                holder.viewBinding.studyMagicnum.text = ssb
                holder.viewBinding.studyMagicnum.visibility = View.VISIBLE
            } else {
                holder.viewBinding.studyMagicnum.visibility = View.GONE
            }
            // Fills the first starLevel stars with icon_star_s and the rest with icon_star_n, so 3
            // gives three filled and two empty stars; only levels 0 to 5 have a branch.
            when (item.starLevel) {
                1 -> {
                    holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s);holder.viewBinding.star2.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star3.setImageResource(R.drawable.icon_star_n);holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)
                }
                2 -> {holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star3.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)}
                3 -> {holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star3.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)}
                4 -> {holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star3.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star4.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)}
                5 -> {holder.viewBinding.star1.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star2.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star3.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star4.setImageResource(R.drawable.icon_star_s)
                    holder.viewBinding.star5.setImageResource(R.drawable.icon_star_s)}
                0 -> {holder.viewBinding.star1.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star2.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star3.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star4.setImageResource(R.drawable.icon_star_n)
                    holder.viewBinding.star5.setImageResource(R.drawable.icon_star_n)}
            }
            holder.viewBinding.lessonNum.text = "${item.lessonNum}课时"
            // Shows the whole-number level with a fixed decimal, so 4 becomes "4.0".
            holder.viewBinding.starLevel.text = "${item.starLevel}.0"

            // An empty subtitle is hidden rather than shown as a blank line.
            holder.viewBinding.subTitle.visibility =  if (item.subTitle.isEmpty()) View.GONE else View.VISIBLE
            holder.viewBinding.courseTypeStr.visibility =  if (item.subTitle.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
