/*
 * Shows a paged history of bean changes for one bean kind, plus a monthly income and expense
 * summary above the list. initData builds the adapter and starts both requests, and the refresh
 * layout re-runs them: pull-to-refresh reloads page one and the summary, while load-more fetches
 * only the next page. requestData keeps pageNum and dataSource in step with the server's pages,
 * and BeanAdapter draws each MoDouItemModel row from that data using the typeface loaded in
 * initData. sun is fixed at construction and decides the type sent by both requests.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.service
import com.callevan.magicstature.databinding.FragmentMybeanBinding
import com.callevan.magicstature.databinding.FragmentMybeanCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.mainpage.BeanNumModel

import retrofit2.Call
import retrofit2.Response

class MyBeanFragment(sunType: String?) : BaseFragment() {

    lateinit var vb: FragmentMybeanBinding
    /**
     * Kept from onAttach so initData can read the assets for the number typeface.
     */
    private var activity: Activity? = null
    var mTypeface: Typeface? = null
    /**
     * Last page that loaded successfully; requestData advances it only inside the success
     * callback.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<MoDouItemModel> = ArrayList()
    var sun: String? = null
    var adapte: BeanAdapter? = null
    /**
     * Optional filter; when null, the ways parameter is left out of the list request.
     */
    var ways: Int? = null

    init {
        sun = sunType
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        vb = FragmentMybeanBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Loaded once here and applied to every row's number in BeanAdapter.convert, so it is set
        // before the adapter can bind rows.
        mTypeface = Typeface.createFromAsset(activity?.assets, "DIN1451.ttf")
        adapte = BeanAdapter(this.dataSource)
        vb.listView.adapter = adapte
        adapte?.setEmptyView(R.layout.placeholder_view)
        requestData(showLoading = true)
        requestBeanNum()
        // Pull-to-refresh reloads page one and the summary; the load-more listener below fetches
        // only the next list page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
            requestBeanNum()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
    }

    fun requestBeanNum(more: Boolean = false, showLoading: Boolean = false) {
        // "阳光" beans are type 0, every other kind is type 1
        val type = if (sun.equals("阳光")) 0 else 1
        service.requestBeanNum(type).enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(call: Call<MSModel<BeanNumModel>>, response: Response<MSModel<BeanNumModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let { item ->
                    val text = "本月收入${item.add}${sun}  支出${item.decrease}${sun}"
                    val colorSpan = SpannableStringBuilder(text)
                    val addIndex = text.indexOf(item.add.toString())
                    val decreaseIndex = text.indexOf(item.decrease.toString())
                    val colorSpan1 = ForegroundColorSpan(Color.parseColor("#FB0324"))
                    // Only the income figure gets the color; both figures get the 15 size.
                    colorSpan.setSpan(colorSpan1, addIndex, addIndex+item.add.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    // The true flag makes 15 a dip value rather than pixels.
                    val sizeSpan = AbsoluteSizeSpan(15, true)
                    val sizeSpan1 = AbsoluteSizeSpan(15, true)
                    colorSpan.setSpan(sizeSpan, addIndex, addIndex+item.add.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    colorSpan.setSpan(sizeSpan1, decreaseIndex, decreaseIndex+item.decrease.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    vb.fragmentTip.text = colorSpan
                }
            }
        })
    }


    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // Example: with pageNum 2, load-more asks for page 3, and pageNum becomes 3 only after
        // that response arrives; a failed load leaves pageNum at 2, so the next attempt asks for
        // page 3 again.
        val page = if (more) pageNum + 1 else 1
        // A refresh re-enables load-more and resets the counter before sending the request, since
        // reaching an earlier last page may have disabled it.
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params: MutableMap<String, Any> = mutableMapOf()
        params["pageNum"] = page.toString()
        params["pageSize"] = this.pageSize.toString()


        ways?.let {
            params["ways"] = it.toString()
        }
        // Defaults to 1 and is overwritten with 0 just below, matching the type rule in
        // requestBeanNum.
        params["type"] = 1

        if (sun.equals("阳光")) {
            params["type"] = 0
        }

        service.requestBeanList(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MoDouItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MoDouItemModel>>>,
                response: Response<MSModel<MSPageModel<MoDouItemModel>>>,
            ) {
                super.onResponse(call, response)

                response.body()?.data?.let { data ->
                    pageNum = page
                    // Stops further load-more once the server reports that this is the last page.
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // The list is cleared only when the refresh response arrives, so the old rows
                    // stay visible while it loads and remain if it fails.
                    if (!more) {
                        this@MyBeanFragment.dataSource.clear()
                    }
                    data.list?.let { array ->
                        this@MyBeanFragment.dataSource.addAll(array)
                    }
                    // dataSource is changed in place, so the whole adapter is told to redraw.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    inner class BeanAdapter(list: MutableList<MoDouItemModel>) :
        BaseQuickAdapter<MoDouItemModel, ViewBindingCellViewHolder<FragmentMybeanCellBinding>>(R.layout.fragment_mybean_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<FragmentMybeanCellBinding> {
            val binding = FragmentMybeanCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<FragmentMybeanCellBinding>, item: MoDouItemModel) {
            val cellVb = holder.viewBinding
            // Rows with an order code show it in parentheses after the type name; other rows show
            // the name alone.
            if (item.orderCode.isNotEmpty()) {
                cellVb.title.text = "${item.changeTypeName} (订单${item.orderCode})"
            } else {
                cellVb.title.text = item.changeTypeName
            }

            cellVb.time.text = item.changeTime

            cellVb.num.typeface = mTypeface

            // changeWay 0 is shown as a gain with a plus sign; any other value is shown as a loss
            // with a minus sign, in the same color as the summary's income figure.
            if (item.changeWay == 0) {
                cellVb.num.text = "+${item.changeNum}"
                cellVb.num.setTextColor(0x333333.color())
            } else {
                cellVb.num.text = "-${item.changeNum}"
                cellVb.num.setTextColor(0xFB0324.color())
            }
        }
    }
}
