/*
 * Shows a paged, searchable list of shops and returns the one the user taps to the caller. The
 * activity and its adapter share one dataSource list. requestData fetches a page through
 * service.requestShops, replaces or appends to that list, and calls notifyDataSetChanged. The
 * adapter draws each ShopModel and checks the one whose storeId matches the current selection. The
 * first load, pull-to-refresh and the keyboard search action all restart at page 1, while
 * load-more asks for the next page. vb is set in initContentView and read by initData and
 * requestData, so it must be inflated before them.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel
import com.callevan.magicstature.databinding.ActivitySkillerSelectShopBinding
import com.callevan.magicstature.databinding.SkillerSelectShopCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivitySkillerSelectShop)
class SkillerSelectShopActivity : BaseActivity() {

    /**
     * Injected from the "selectedId" intent extra. It stays 0 when the extra is missing and is
     * passed to the adapter as the store checked at start.
     */
    @Autowired
    @JvmField
    var selectedId = 0

    lateinit var vb: ActivitySkillerSelectShopBinding

    /**
     * The page currently loaded, counted from 1. requestData moves it forward for load-more and
     * rolls it back when that request fails.
     */
    var pageNum = 1

    var pageSize = 10

    /**
     * Handed to ShopManagerAdapter by reference, so changes to this list show up after
     * notifyDataSetChanged.
     */
    var dataSource: ArrayList<ShopModel> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerSelectShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: $selectedId")
        val adapter = ShopManagerAdapter(dataSource, selectedId)
        vb.listView.adapter = adapter
        // Tapping a row sends the shop back as JSON under "shop" with result code 1 and closes the
        // screen. The selection update redraws the check mark before finish.
        adapter.setOnItemClickListener { _, _, position ->
            val model = dataSource[position]
            selectedId = model.storeId
            adapter.selectedStoreId = selectedId
            adapter.notifyDataSetChanged()

            val intent = Intent()
            intent.putExtra("shop", Gson().toJson(model))
            setResult(1, intent)

            finish()
        }
        adapter.setEmptyView(R.layout.placeholder_view)

        // Any editor action, not only search, hides the keyboard and reloads from page 1 with the
        // current text as filter.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            //搜索
            requestData()
            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }


        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        // Example: with pageNum 2, load-more requests page 3. A refresh clears the no-more-data
        // flag so load-more works again, and then requests page 1.
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] =
            pageSize.toString()
        // storeInfo is only sent when the search box is non-empty, so an empty box lists all
        // shops.
        if (vb.searchContent.length() > 0) {
            map["storeInfo"] = vb.searchContent.text.toString()
        }

        service.requestShops(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<ShopModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ShopModel>>>,
                    response: Response<MSModel<MSPageModel<ShopModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { pageModel ->
                        if (!pageModel.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        vb.tips.text = "门店数量：" + pageModel.total
                        // A refresh replaces the list and load-more appends to it. A response with
                        // no data leaves both the list and the count unchanged.
                        if (!more) {
                            dataSource.clear()
                        }
                        pageModel.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<MSModel<MSPageModel<ShopModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    // Undo the increment so the next load-more asks for the same page again; a
                    // failed request for page 3 leaves pageNum at 2.
                    if (more) pageNum--
                }
            })
    }

    /**
     * Draws shop rows and checks the row matching selectedStoreId. A null id checks none, while
     * the activity's default 0 checks only a store whose storeId is 0.
     */
    class ShopManagerAdapter(list: MutableList<ShopModel>, selectedStoreId: Int? = null) :
        BaseQuickAdapter<ShopModel, ViewBindingCellViewHolder<SkillerSelectShopCellBinding>>(
            R.layout.skiller_select_shop_cell, list
        ) {
        var selectedStoreId: Int? = selectedStoreId

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SkillerSelectShopCellBinding> {
            return ViewBindingCellViewHolder(
                SkillerSelectShopCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SkillerSelectShopCellBinding>,
            item: ShopModel
        ) {
            holder.viewBinding.head.loadCorner(item.coverImage, 7f)
            holder.viewBinding.name.text = item.storeName
            // A sysId of 0 in SpUtils shows the boss label and all store manager names joined by
            // commas. Any other value uses a different boss label and a fixed placeholder for
            // managers.
            if (SpUtils.getInstance().getInt("sysId") == 0) {
                holder.viewBinding.shopBoss.text = "大店长：" + item.bossName
                holder.viewBinding.shopManager.text =
                    "门店店长：" + item.storeManagerNames.joinToString(",")
            } else {
                holder.viewBinding.shopBoss.text = "门店经理：" + item.bossName
                holder.viewBinding.shopManager.text = "门店店长：--"
            }
            holder.viewBinding.shopTotalNum.text = "在职员工：" + item.employeeNum + "人"
            // The address parts are joined with no separator.
            holder.viewBinding.shopAddress.text =
                item.belongsProvince + item.belongsCity + item.belongsArea + item.detaildAddress


            holder.viewBinding.check.setImageResource(
                if (selectedStoreId == null || item.storeId != selectedStoreId)
                    R.drawable.partner_set_state_normal
                else
                    R.drawable.partner_set_state_selected
            )

        }

    }
}
