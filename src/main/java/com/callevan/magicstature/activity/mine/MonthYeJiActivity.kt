/*
 * Shows a year-by-year breakdown of monthly performance figures, either for the signed-in user or
 * for one chosen store, and lets the user switch stores. On start the activity restores the last
 * store id from SpUtils, then enqueues the name, performance and store-list requests without
 * waiting on each other, and each callback writes its result straight into the view binding.
 * Picking a store comes back through onActivityResult, which updates queryStoreId and calls
 * requestData again. requestData saves that id, so the next visit opens on the same scope. Each
 * year row nests its own month adapter, whose clicks route to a detail screen chosen by the same
 * -1 check.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivityMonthYejiBinding
import com.callevan.magicstature.databinding.YejiChildBinding
import com.callevan.magicstature.databinding.YejiFatherBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

/**
 * Route path for this screen, kept as a top-level constant for building ARouter navigation to it.
 */
const val routeActivityMonthYeJi = "/activity/monthYeJi"

class MonthYeJiActivity : BaseActivity() {
    lateinit var vb: ActivityMonthYejiBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * Starts empty and is only handed to the NodeAdapter that initData installs before the first
     * response arrives.
     */
    var dataSource: MutableList<BaseNode> = ArrayList()
    /**
     * Replaced wholesale by requestShops; until then its data is null, so the change-shop button
     * does nothing.
     */
    var shops = MSModel<ArrayList<ErpShopModel>>()
    // -1 queries personal performance, otherwise the selected store's
    var queryStoreId = -1;

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMonthYejiBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Restores the scope chosen on a previous visit; with nothing saved the default -1 gives
        // personal performance.
        queryStoreId = SpUtils.getInstance().getInt("yejistoreid", -1);
        Log.e("TAG", "queryStoreId: ${queryStoreId}");
        requestInfoData();
        // A placeholder adapter with the empty view, shown until requestData's response swaps in a
        // YeJiAdapter.
        val adapter = NodeAdapter(dataSource, this);
        vb.listView.adapter = adapter;
        adapter.setEmptyView(R.layout.placeholder_view);
        // Pull-to-refresh reloads with whatever queryStoreId is current, including one picked in
        // onActivityResult.
        vb.refreshLayout.setOnRefreshListener {
            requestData();
        };
        requestData();
        requestShops();
        vb.changeShop.setOnClickListener {
            // Taps before requestShops has returned a non-empty list are ignored.
            if (shops.data != null && (shops.data?.size ?: 0) > 0) {
                // Request code 1 and the hideAll flag go to the picker; its answer is read in
                // onActivityResult when resultCode is 1.
                ARouter.getInstance().build("/activity/changeShop").withObject("shops", shops)
                    .withBoolean("hideAll", true)
                    .navigation(this, 1);
            }
        }
    }

    fun requestData() {
        showLoading();
        // Saved before the request is sent, so the scope is remembered even if the call fails.
        SpUtils.getInstance().put("yejistoreid", queryStoreId)
        val map = LinkedHashMap<String, Any>();
        map["queryStoreId"] = queryStoreId
        service.requestPerformanceList(map)
            .enqueue(object : NetworkCallback<MSModel<YeJiYearItemModel>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<YeJiYearItemModel>>,
                    response: Response<MSModel<YeJiYearItemModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body();
                    if (model?.data != null) {
                        // A new adapter per response captures queryStoreId as it is now, so year
                        // labels and month click routes match the scope this data was fetched for.
                        val adapter = YeJiAdapter(model.data!!.yearPerformanceList, queryStoreId);
                        vb.listView.adapter = adapter;
                        adapter.setEmptyView(R.layout.placeholder_view);
                        // Header label: personal when the id is -1, store otherwise.
                        if (queryStoreId == -1) {
                            vb.yeji.text = "本月个人业绩";
                        } else {
                            vb.yeji.text = "本月门店业绩";
                        }
                        vb.nowMonthPerformance.text = model.data!!.nowMonthPerformance;
                        // The comparison value is shown behind a month-over-month label.
                        vb.comparison.text = "月环比:${model.data!!.comparison}";
                    }
                }
            })
    }

    fun requestShops() {
        val map = LinkedHashMap<String, Any>();
        map["isEmployee"] = 1;
        service.getAllStores(map).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                if (response.body()?.data != null) {
                    // The whole model is kept, not just the list, because the picker receives it
                    // through withObject.
                    shops = response.body()!!;
                    // The arrow hint appears only when at least one store came back.
                    if ((shops.data?.size ?: 0) > 0) {
                        vb.arrow.visibility = View.VISIBLE;
                    } else {
                        vb.arrow.visibility = View.GONE;
                    }

                }
            }
        })
    }

    fun requestInfoData() {
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body();
                if (model?.data != null) {
                    // Both this callback and onActivityResult write the title, so whichever runs
                    // last decides what it shows.
                    vb.title.text = model.data!!.name;
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1 && data != null) {
            // The picked shop arrives as JSON and is parsed only to read its commonId.
            val s = data.getStringExtra("shop")!!;
            val shop = Gson().fromJson(s, ErpShopModel::class.java);
            // The loaded entry, not the parsed one, supplies the name and type used below.
            for (model in shops.data!!) {
                if (model.commonId == shop.commonId) {
                    vb.title.text = model.name
                    Log.e("TAG", "name: ${model.name}")
                    // A type 1 entry maps back to personal scope; for example commonId 12 with
                    // type 2 gives queryStoreId 12, while any type 1 entry gives -1.
                    if(model.type==1){
                        queryStoreId = -1;
                    }else{
                        queryStoreId = model.commonId;
                    }
                    Log.e("TAG", "onActivityResult  queryStoreId: ${queryStoreId}")
                    break;
                }
            }
            // Runs even when no loaded shop matched, which reloads with the unchanged id.
            requestData();
        }
    }

    /**
     * Renders one collapsible row per year; storeid picks the personal or store wording and the
     * detail route for month clicks.
     */
    class YeJiAdapter(list: MutableList<YeJiItemModel>, var storeid: Int) :
        BaseQuickAdapter<YeJiItemModel, ViewBindingCellViewHolder<YejiFatherBinding>>(
            R.layout.yeji_father,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiFatherBinding> {
            val inflate = YejiFatherBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewBindingCellViewHolder(inflate);
        }

        override fun convert(holder: ViewBindingCellViewHolder<YejiFatherBinding>, item: YeJiItemModel) {
            holder.viewBinding.year.text = "${item.year}年";
            // For example yearPerformance "5000" with storeid -1 gives "个人业绩5000元".
            var str = if (storeid == -1) "个人业绩" + item.yearPerformance + "元" else "门店业绩" + item.yearPerformance + "元";
            holder.viewBinding.yejiNum.text = str;
            val yeJiChildAdapter = YeJiChildAdapter(item.monthPerformanceMap, storeid);
            // position indexes this year's monthPerformanceMap, because the child adapter was
            // built from that same list.
            yeJiChildAdapter.setOnItemClickListener { adapter, view, position ->
                if (storeid == -1) {
                    // Personal scope opens the new performance screen with the plain month.
                    ARouter.getInstance()
                        .build("/activity/yejiNew")
                        .withInt("queryStoreId", storeid)
                        .withString("month", item.monthPerformanceMap[position].month)
                        .navigation(context)
                } else {
                    // Store scope opens the shop ranking with monthOfDate and passes the whole
                    // MonthModel along.
                    ARouter.getInstance().build("/activity/yejiShopRank")
                        .withInt("queryStoreId", storeid)
                        .withString("time", item.monthPerformanceMap[position].monthOfDate)
                        .withObject("model", item.monthPerformanceMap[position])
                        .navigation(context)
                }

            };
            // A fresh child adapter is made on every bind, so the month list always matches the
            // bound year.
            holder.viewBinding.child.adapter = yeJiChildAdapter;

            // Expansion is reset on every bind: the first year opens, the rest close, and manual
            // toggles do not survive a rebind.
            if (holder.layoutPosition == 0) {
                holder.viewBinding.expand.text = "收起";
                holder.viewBinding.line.setBackgroundResource(R.color.transparent)
                holder.viewBinding.child.visibility = View.VISIBLE;
            } else {
                holder.viewBinding.expand.text = "展开";
                holder.viewBinding.child.visibility = View.GONE;
            }

            // toggles the month list and the expand/collapse label
            holder.viewBinding.expand.setOnClickListener {
                // The label is derived from the new visibility, so text and state cannot drift
                // apart.
                holder.viewBinding.child.visibility =
                    if (holder.viewBinding.child.visibility == View.GONE) View.VISIBLE else View.GONE;
                if (holder.viewBinding.child.visibility == View.GONE) {
                    holder.viewBinding.expand.text = "展开";
                } else {
                    holder.viewBinding.expand.text = "收起";
                }
            };

        }


    }

    /**
     * Lists one year's months, each with its scope label and raw performance string.
     */
    class YeJiChildAdapter(list: MutableList<MonthModel>, var storeid: Int) :
        BaseQuickAdapter<MonthModel, ViewBindingCellViewHolder<YejiChildBinding>>(
            R.layout.yeji_child,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiChildBinding> {
            val inflate = YejiChildBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewBindingCellViewHolder(inflate);
        }

        override fun convert(holder: ViewBindingCellViewHolder<YejiChildBinding>, item: MonthModel) {
            holder.viewBinding.month.text = "${item.month}月";
            val str = if (storeid == -1) "个人业绩" else "门店业绩";
            holder.viewBinding.type.text = str;
            holder.viewBinding.num.text = item.monthPerformance;
        }


    }

    /**
     * Tree adapter pairing RootNode headers with ChildNode month rows through two providers.
     */
    class NodeAdapter(list: MutableList<BaseNode>, var act: MonthYeJiActivity) :
        BaseNodeAdapter(list) {

        init {
            addItemProvider(RootNodeProvider());
            addItemProvider(ChildNodeProvider(act));
        }

        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            // 0 matches RootNodeProvider.itemViewType and 1 matches ChildNodeProvider; any node
            // that is not a RootNode is drawn as a child.
            return if (data[position] is RootNode) 0 else 1;
        }

    }

    /**
     * Expandable year header; type and num are joined into the total line, and childNode holds its
     * month rows.
     */
    class RootNode(
        override val childNode: MutableList<BaseNode>,
        var year: String,
        var type: String,
        var num: String
    ) : BaseExpandNode()

    /**
     * A null childNode marks this node as a leaf with nothing to expand.
     */
    class ChildNode(var item: MonthModel) : BaseNode() {
        override val childNode: MutableList<BaseNode>?
            get() = null;

    }

    class RootNodeProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 0
        override val layoutId: Int
            get() = R.layout.yeji_father

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiFatherBinding> {
            // Returning the binding holder here is what lets convert cast helper to
            // ViewBindingCellViewHolder.
            val inflate = YejiFatherBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewBindingCellViewHolder(inflate);
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val data = item as RootNode;
            // The cast holds only because onCreateViewHolder above creates every holder for this
            // view type.
            val vb = (helper as ViewBindingCellViewHolder<*>).viewBinding as YejiFatherBinding;
            vb.year.text = data.year;
            vb.yejiNum.text = "${data.type}${data.num}元";
            // The label follows the node's own isExpanded flag, which the adapter changes in
            // onClick.
            if (data.isExpanded) {
                vb.expand.text = "收起";
            } else {
                vb.expand.text = "展开";
            }
        }

        /**
         * Tapping a header flips it between expanded and collapsed at its adapter position.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val entity = data as RootNode
            if (entity.isExpanded) {
                getAdapter()?.collapse(position)
            } else {
                getAdapter()?.expand(position)
            }
        }
    }

    class ChildNodeProvider(var act: MonthYeJiActivity) : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 1

        override val layoutId: Int
            get() = R.layout.yeji_child

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<YejiChildBinding> {
            val inflate = YejiChildBinding.inflate(LayoutInflater.from(parent.context), parent, false);
            return ViewBindingCellViewHolder(inflate);
        }

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val data = item as ChildNode;
            val vb = (helper as ViewBindingCellViewHolder<*>).viewBinding as YejiChildBinding;
            vb.month.text = "${data.item.month}月";
            // monthPerformance goes through a string template, so a null value shows as the text
            // "null".
            vb.num.text = "${data.item.monthPerformance}";
        }

        /**
         * A tap on a month row asks the adapter to toggle expansion at the row's own position.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val cat = getAdapter();
            cat?.expandOrCollapse(position);
        }
    }
}
