/*
 * Shows a searchable, paged list of shops from the server and lets the user pick one, which is
 * returned to the caller as JSON. initData binds an adapter to the shared dataSource list,
 * connects search, pull-to-refresh and load-more to requestData, and then loads the first page
 * with a loading indicator. requestData moves pageNum, sends the query, and on success either
 * replaces or appends to dataSource before redrawing the list. A failed load-more rolls pageNum
 * back. Tapping a row checks it, puts that shop into the result with code 1 and closes the screen.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.databinding.ActivitySkillerSelectShopBinding
import com.callevan.magicstature.databinding.SkillerSelectShopCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel

@Route(path = routeActivitySkillerSelectShop)
class SkillerSelectShopActivity : BaseActivity() {
    lateinit var vb: ActivitySkillerSelectShopBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is built on this same list instance, so clearing or adding here changes what the
     * list shows; assigning a new list would leave the adapter showing the old one.
     */
    var dataSource: ArrayList<ShopModel> = ArrayList()
    @JvmField
    @Autowired
    var selectedId: Int = 0 //默认选中的门店id
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerSelectShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: $selectedId")
        // The starting id is passed in so that the preselected shop already shows a checked icon
        // on the first load.
        val shopAdapter = ShopManagerAdapter(dataSource, selectedId)
        vb.listView.adapter = shopAdapter
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            // The new selection is copied into the adapter so the tapped row redraws as checked
            // before the screen closes.
            selectedId = model.storeId
            shopAdapter.selectedStoreId = selectedId
            shopAdapter.notifyDataSetChanged()
            val intent = Intent()
            intent.putExtra("shop", Gson().toJson(model))
            // The result code is the literal 1, not RESULT_OK, so callers must test for 1 and
            // decode the shop JSON from the "shop" extra.
            setResult(1, intent)
            finish()
        }
        shopAdapter.setEmptyView(R.layout.placeholder_view)
        // Any editor action on the search box reloads from page 1 with the current text and
        // ignores the action id.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            true
        }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(false, true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // Load-more moves forward one page, so from page 2 it requests page 3. A refresh or search
        // restarts at page 1 and clears the no-more-data flag, which lets load-more work again
        // after the end of the list was reached.
        if (more) pageNum++ else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val requestMap: MutableMap<String, Any> = mutableMapOf()
        requestMap["pageNum"] = pageNum.toString()
        requestMap["pageSize"] = pageSize.toString()
        // The storeInfo filter is sent only when the search box has text; otherwise the request
        // covers all shops.
        if (vb.searchContent.length() > 0) {
            requestMap["storeInfo"] = vb.searchContent.text.toString()
        }
        service.requestShops(requestMap)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<ShopModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ShopModel>>>,
                    response: Response<MSModel<MSPageModel<ShopModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data
                    if (null != data) {
                        // When the server reports no next page, load-more is turned off until the
                        // next refresh resets it.
                        if (!data.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        vb.tips.text = "门店数量：${data.total}"
                        // A first-page load replaces the list and a load-more appends to it; a
                        // null page list adds nothing but keeps the cleared state.
                        if (!more) dataSource.clear()
                        data.list?.let { dataSource.addAll(it) }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<MSModel<MSPageModel<ShopModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A failed load-more undoes the page increment so the next attempt asks for
                    // the same page again.
                    if (more) pageNum--
                }
            })
    }

    /**
     * selectedStoreId can be null; no row is checked then, because a storeId Int never equals
     * null.
     */
    class ShopManagerAdapter(list: MutableList<ShopModel>, var selectedStoreId: Int? = null) :
        BaseQuickAdapter<ShopModel, ViewBindingCellViewHolder<SkillerSelectShopCellBinding>>(
            R.layout.skiller_select_shop_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SkillerSelectShopCellBinding> {
            val viewBinding = SkillerSelectShopCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SkillerSelectShopCellBinding>,
            item: ShopModel
        ) {
            holder.viewBinding.head.loadCorner(item.coverImage, 7f)
            holder.viewBinding.name.text = item.storeName
            // Users whose stored userType is "1" see the boss and manager names; all other users
            // see a different boss label and a placeholder for managers.
            if (SpUtils.getInstance().getString("userType") == "1") {
                holder.viewBinding.shopBoss.text = "大店长：${item.bossName}"
                holder.viewBinding.shopManager.text =
                    "门店店长：${item.storeManagerNames.joinToString(separator = ",")}"
            } else {
                holder.viewBinding.shopBoss.text = "门店经理：${item.bossName}"
                holder.viewBinding.shopManager.text = "门店店长：--"
            }
            holder.viewBinding.shopTotalNum.text = "在职员工：${item.employeeNum}人"
            holder.viewBinding.shopAddress.text =
                "${item.belongsProvince}${item.belongsCity}${item.belongsArea}${item.detaildAddress}"
            val result = item.storeId == selectedStoreId
            holder.viewBinding.check.setImageResource(if (result) R.drawable.check_s else R.drawable.check_n)
        }

    }
}
