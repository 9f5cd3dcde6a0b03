/*
 * Shows a searchable, paged list of goods and opens a detail screen when an item is tapped.
 * requestData sends the page number, page size and any search text through service.SaleConfidtion.
 * Each response either replaces or extends dataSource, which the adapter reads directly, and the
 * adapter is then told to redraw. The text watcher keeps searchContents in step with the input,
 * and the keyboard search action reloads from page one. If the detail screen returns result code
 * 2, this screen also closes.
 */
package com.callevan.magicstature.fragment.mainpage

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySearchModougoodsBinding
import com.callevan.magicstature.databinding.ItemSearchGoodsBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.CenterImageSpan

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivitySearchGoods)
class SearchGoodsActivity : BaseActivity() {
    /**
     * Assigned in initContentView, which must run before initData and requestData touch any views.
     */
    lateinit var vb: ActivitySearchModougoodsBinding
    /**
     * Last page that loaded successfully; a load-more request asks for the page after this one.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Current search text, kept in step by the text watcher; it is sent only when not empty.
     */
    var searchContents:String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySearchModougoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request is enqueued before the adapter is attached; the list is shared by reference,
        // so the answer still reaches the adapter.
        requestData(showLoading = true)
        val adapter = SaleGoodsAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Starts the detail screen with request code 1, which onActivityResult checks.
                ARouter.getInstance()
                    .build("/activity/MoDouGoodsDetail")
                    .withInt("magicId", dataSource.get(position).commodityId)
                    .withInt("commodityType", dataSource.get(position).commodityType)
                    .navigation(this@SearchGoodsActivity, 1)
            }

        })
        // Returning true consumes only the search action; any other editor action falls through to
        // the default handling.
        vb.searchGoods.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                searchContents = vb.searchGoods.text.toString()
                requestData(showLoading = true)
                true
            }else {
                false
            }
        }
        vb.searchGoods.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing alone never reloads; the new text is used by the next search action or
                // request.
                searchContents = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Shared with the adapter by reference, so it is only changed in place and never reassigned.
     */
    var dataSource = arrayListOf<MagicSelectModel>()
    fun requestData(more:Boolean = false,showLoading:Boolean = false) {
        if (showLoading) showLoading()
        // Example: pageNum 2 and more true gives page 3; more false gives page 1.
        var page = 1
        if (more){
            page = pageNum + 1
        }else{
            // A fresh load clears the no-more-data flag so that paging can start again.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        map.put("pageNum", page)
        map.put("pageSize", pageSize)
        // With an empty search, the key is left out of the request entirely.
        if (searchContents.isNotEmpty())  map.put("searchContent", searchContents)
        service.SaleConfidtion( map).enqueue(object : NetworkCallback<MSModel<MSPageModel<MagicSelectModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MagicSelectModel>>>,
                response: Response<MSModel<MSPageModel<MagicSelectModel>>>,
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // pageNum advances only once data has arrived, so a failed load-more asks for
                    // the same page on the next try.
                    pageNum = page
                    Log.e(TAG, "onResponse: ${it.hasNextPage}", )
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    // The old rows are cleared only when the new first page arrives, so the list
                    // stays filled while the request runs.
                    if (!more) dataSource.clear()
                    it.list?.let { it1 -> dataSource.addAll(it1) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }

        })
    }


    // 执行活动返回时回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 from the detail screen closes this search screen as well.
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }

    /**
     * Binds each goods row: cover, name with an optional active icon, price, sold count and tag
     * labels.
     */
    inner class SaleGoodsAdapter(val list: MutableList<MagicSelectModel>) :
        BaseQuickAdapter<MagicSelectModel, ViewBindingCellViewHolder<ItemSearchGoodsBinding>>(
            R.layout.item_search_goods,list
        ) {

        override fun convert(holder: ViewBindingCellViewHolder<ItemSearchGoodsBinding>, item: MagicSelectModel) {
            holder.viewBinding.imageGoods.loadCorner(item.commodityCoverUrl, 10f)
            holder.viewBinding.goodsText.setText(item.commodityName)

            var dr: Drawable? = null
            // Only items with isActive equal to 1 get the prefix icon.
            dr = if (item.isActive == 1) {
                ContextCompat.getDrawable(context, R.drawable.ferris_low_salegoods)!!
            } else {
                null
            }
            var span: ImageSpan? = null
            if (dr != null) {
                // Bounds set to the drawable's own size, since an ImageSpan draws nothing without
                // bounds.
                dr.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
                span = CenterImageSpan(dr!!)
            }
            val string:SpannableString
            if (span!= null){
                // Two leading spaces: the first is replaced by the icon span over range 0 to 1,
                // and the second separates the icon from the name.
                string = SpannableString("  ${item.commodityName}")
                string.setSpan(
                    span,
                    0,
                    1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }else{
                string = SpannableString(item.commodityName)
            }
            holder.viewBinding.goodsText.setText(string)

            // A non-empty active price is shown in place of the sale price.
            if (!item.activePriceStr.isNullOrEmpty()){
                holder.viewBinding.textMagicNum.setText(item.activePriceStr)
            }else{
                holder.viewBinding.textMagicNum.setText(item.salePriceStr)
            }
            holder.viewBinding.textMagicSalenum.setText("已售${item.salesNum}")


            // The order is "新品", then "爆款", then the item's own tags, so "新品", when present, is
            // always at position 0.
            val listdata = ArrayList<String>()
            if (item.isNew == 1) listdata.add("新品")
            if (item.isHot == 1) listdata.add("爆款")
            listdata.addAll(item.tagName!!)
            if (listdata.size > 0) {
                holder.viewBinding.label1.visibility = View.VISIBLE
                holder.viewBinding.label1.setLabels(listdata
                ) { label, position, data ->
                    // the "new" tag comes first and gets the highlighted style
                    if (item.isNew == 1) {
                        if (position == 0) {
                            label.setTextColor(Color.parseColor("#FFFFFF"))
                            label.setBackgroundResource(R.drawable.ferris_weight_back)
                        } else {
                            label.setTextColor(Color.parseColor("#FF9A00"))
                            label.setBackgroundResource(R.drawable.ferris_normalweight_back)
                        }
                    } else {
                        label.setTextColor(Color.parseColor("#FF9A00"))
                        label.setBackgroundResource(R.drawable.ferris_normalweight_back)
                    }
                    // The returned value becomes the label's text.
                    data
                }
            } else {
                // Hidden when the row has no labels, so that a recycled row does not keep the
                // previous item's labels.
                holder.viewBinding.label1.visibility = View.GONE
            }

        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemSearchGoodsBinding> {
            // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
            val view = ViewBindingCellViewHolder(
                ItemSearchGoodsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            return view
        }
    }
}
