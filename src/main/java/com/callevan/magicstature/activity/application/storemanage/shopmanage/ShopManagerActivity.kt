/*
 * Shows a paged, searchable and filterable list of shops. initData wires the adapter, search box,
 * pull-to-refresh, load-more and the first load, and also asks the server for the flag that
 * enables opening a shop's detail. areaClick and stateClick show a filter popup, store the chosen
 * index and reload from page one. requestData turns pageNum, the two filter indices and the search
 * text into query parameters, then either replaces or extends dataSource. That list is the same
 * one the adapter shows.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.os.Bundle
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
import com.callevan.magicstature.call
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityShopManagerBinding
import com.callevan.magicstature.databinding.ShopCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityShopManager = "/activity/shopManager"

@Route(path = routeActivityShopManager)
class ShopManagerActivity : BaseActivity() {
    /**
     * pageSize and pageNum are sent as strings; pageNum is 1-based, reset to 1 for a fresh load
     * and incremented for load-more.
     */
    var pageSize = 10
    var pageNum = 1
    var cityCode = -1
    lateinit var vb:ActivityShopManagerBinding
    /**
     * Starts with a "全部" entry added in initData; requestCitys appends the server's cities after
     * it.
     */
    var citys = ArrayList<StoreCityModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        citys.add(StoreCityModel().apply { belongsCity = "全部" })

        // The adapter holds dataSource itself, so requestData changes that list and calls
        // notifyDataSetChanged to update the rows.
        val adapter = ShopManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        // Taps do nothing until the verification call below has set mapvisible.
        adapter.setOnItemClickListener { _, _, position ->
            if (mapvisible) {
                ARouter.getInstance().build("/activity/shopDetail").withObject("model", dataSource[position]).navigation(this)
            }
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        // Any editor action, whatever its action id, reloads from page one without the loading
        // indicator.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData(false,false)
            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData(false,false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true,false)
        }

        // First load: page one, with the loading indicator.
        requestData(false,true)

        // Shop details can only be opened once the server reports the verification flag as 1
        service.huaweiVerify().enqueue(object :NetworkCallback<MSModel<Int>>(){
            override fun onResponse(
                call: Call<MSModel<Int>>,
                response: Response<MSModel<Int>>
            ) {
                val model = response.body()
                // A null body, null data or any value other than 1 leaves mapvisible false.
                if (model?.data == 1){
                    mapvisible = true
                }
            }
        })

    }



    /**
     * Both indices point into the popup item lists. 0 means "全部", which sends no filter, and
     * requestData maps index minus one to the server value.
     */
    var areaIndex = 0
    var stateIndex = 0
    @Suppress("UNUSED_PARAMETER")
    fun areaClick(view: View) {
        val items = arrayListOf("全部", "营业中","休息中")

        // Each tap builds a new popup fragment, which replaces whatever is in filterContent.
        val frag = CenterFilterFragment()
        frag.dataSource = items
        frag.selectedIndex = areaIndex
        // Tapping the backdrop closes the popup and keeps the previous selection.
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        // The item listener is attached only when didLoad emits, on the object it delivers.
        frag.didLoad.subscribe {
            it.setOnItemClickListener { _, _, position ->
                areaIndex = position
                // Choosing "全部" puts the column title back instead of showing "全部".
                vb.areaLabel.text = if (position == 0) "营业状态" else items[position]
                requestData(false,true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.filterContent, frag)
        fragmentTransaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    @Suppress("UNUSED_PARAMETER")
    fun stateClick(view: View) {
        val items = arrayListOf("全部", "已上架","待上架")
        val frag = CenterFilterFragment()
        frag.dataSource = items
        frag.selectedIndex = stateIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        // Same flow as areaClick, but it sets stateIndex and stateLabel.
        frag.didLoad.subscribe {
            it.setOnItemClickListener { _, _, position ->
                stateIndex = position
                vb.stateLabel.text = if (position == 0) "上架状态" else items[position]
                requestData(false,true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.filterContent, frag)
        fragmentTransaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    class ShopManagerAdapter(list: MutableList<ShopModel>) : BaseQuickAdapter<ShopModel, ViewBindingCellViewHolder<ShopCellBinding>>(R.layout.shop_cell,list) {
        override fun convert(holder: ViewBindingCellViewHolder<ShopCellBinding>, item: ShopModel) {
            // Without a cover URL, head is hidden and head2 shows the default bordered background
            // instead.
            if (item.coverImage.isNotEmpty()){
                holder.viewBinding.head.loadCorner(item.coverImage,7f)
                holder.viewBinding.head.visibility = View.VISIBLE
                holder.viewBinding.head2.visibility = View.GONE
            }else {
                holder.viewBinding.head.visibility = View.GONE
                holder.viewBinding.head2.visibility = View.VISIBLE
                holder.viewBinding.head2.setBackgroundResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text = item.storeName
            holder.viewBinding.shopBoss.text = "门店经理："+item.bossName
            // An empty manager list shows "- -"; otherwise the names are joined with commas.
            if (item.storeManagerNames.isEmpty()){
                holder.viewBinding.shopManager.text = "门店店长：- -"
            }else{
                holder.viewBinding.shopManager.text = "门店店长："+item.storeManagerNames.joinToString(",")
            }

            holder.viewBinding.shopTotalNum.text = "在职员工："+item.employeeNum+"人"
            // The parts are joined with no separators.
            holder.viewBinding.shopAddress.text = item.belongsProvince+ item.belongsCity+item.belongsArea+item.detaildAddress
            holder.viewBinding.shopState.text = item.putawayStatusType
            holder.viewBinding.shopState.visibility = View.GONE
            // putawayStatusId 0 passes 0x0d8b18 to color; any other id passes 0xe02020.
            if (item.putawayStatusId == 0){
                holder.viewBinding.shopState.setTextColor(color(0x0d8b18))
            }else{
                holder.viewBinding.shopState.setTextColor(color(0xe02020))
            }
            // Tapping the phone view passes this row's storePhone to call.
            holder.viewBinding.phone.setOnClickListener {
                call(context, item.storePhone)
            }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopCellBinding> {
            val vb = ShopCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(vb)
        }
    }

    /**
     * Shows loading, appends the server's cities to citys, then reloads page one. A null body or
     * null data leaves citys unchanged and triggers no reload.
     */
    fun requestCitys(){
        showLoading()
        service.requestShopsCitys().enqueue(object :NetworkCallback<MSModel<ArrayList<StoreCityModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<StoreCityModel>>>,
                response: Response<MSModel<ArrayList<StoreCityModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    citys.addAll(it)
                    requestData(false,true)
                }
            }
        })
    }

    var mapvisible = false
    var dataSource = ArrayList<ShopModel>()
    /**
     * more=true asks for the next page and appends it; more=false asks for page one and replaces
     * the list. showLoading only controls the indicator.
     */
    fun requestData(more: Boolean = false,showLoading:Boolean = false) {
        if(showLoading){
            showLoading()
        }

        if (more) {
            pageNum++
        } else {
            // A fresh load re-enables load-more, which an earlier last page may have switched off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params  = LinkedHashMap<String,Any>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        // areaIndex 1 ("营业中") sends businessStatusId 0, and 2 ("休息中") sends 1.
        if (areaIndex>0){
            params["businessStatusId"] = arrayListOf(0,1)[areaIndex-1]
        }
        // stateIndex 1 ("已上架") sends putawayStatus 1, and 2 ("待上架") sends 0; the order is reversed
        // compared with areaIndex.
        if (stateIndex>0){
            params["putawayStatus"] = arrayListOf(1,0)[stateIndex-1]
        }
        // The search text is sent only when the box is non-empty.
        if (vb.searchContent.length()>0){
            params["storeInfo"] = vb.searchContent.text.toString()
        }
        service.requestShops(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<ShopModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ShopModel>>>, response: Response<MSModel<MSPageModel<ShopModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // When the server reports no next page, load-more is switched off until the
                    // next fresh load.
                    if (!it.hasNextPage){
                        refresh?.setNoMoreData(true)
                    }

                    // The count shows the server's total, not the number of rows loaded so far.
                    vb.tips.text = "门店数量：${it.total}"

                    // The list is cleared only inside a successful response, so a failed refresh
                    // keeps the old rows.
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null page list adds nothing; after a fresh load this leaves the list
                    // empty, and the placeholder view is shown.
                    it.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<ShopModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // A failed load-more steps the page back so the next attempt asks for it again.
                if (more) {
                    pageNum--
                }
            }
        })
    }


}
