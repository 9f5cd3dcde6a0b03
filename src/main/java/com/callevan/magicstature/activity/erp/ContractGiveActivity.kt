/*
 * Lists customers page by page, with pull-to-refresh, load-more and a text search, and lets the
 * user check one row. Pressing give sends that customer's id with the injected contractId to
 * giveAway. On the exact success message it closes this screen and every open
 * ContractDetailActivity. Selection lives both in selectedCustomer and in each row's sel flag.
 * Every full reload clears the list and selectedCustomer together.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractGiveBinding
import com.callevan.magicstature.databinding.ContractGiveCustomerCellBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractGiveCustomerModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailActivity

const val routeActivityContractGive = "/activity/contractGive"

@Route(path = routeActivityContractGive)
class ContractGiveActivity : BaseActivity() {
    lateinit var vb : ActivityContractGiveBinding

    @JvmField
    @Autowired
    var contractId: String = ""

    /**
     * Holds the last page that loaded with data; it is updated only inside a successful response,
     * so a failed load-more asks for the same next page again.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    var dataSource: MutableList<ContractGiveCustomerModel> = mutableListOf()

    /**
     * The single chosen row, or null when nothing is chosen; giveClick refuses to proceed while it
     * is null.
     */
    var selectedCustomer: ContractGiveCustomerModel ? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractGiveBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * 初始化页面数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // Both branches point selectedCustomer at the tapped row; only the else branch clears
        // every other row's sel flag first, which keeps at most one check mark once a selection
        // exists.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val model = dataSource[position]
            val tmpSelectedCustomer = selectedCustomer
            if(tmpSelectedCustomer == null)
            {
                selectedCustomer = model
                model.sel = true
                adapter1.notifyDataSetChanged()
            }
            else
            {
                selectedCustomer = model
                for(tmp in dataSource)
                {
                    tmp.sel = false
                }
                model.sel = true
                adapter1.notifyDataSetChanged()
            }
        }

        // Pull-to-refresh reloads from page 1, while load-more asks for pageNum + 1 and appends.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }
        // The first load shows the loading indicator; later reloads, including the one from
        // onResume, do not.
        requestData(false, true)

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData(false, false)
        }

        // Returning true consumes the editor action; the search then restarts from page 1 with the
        // current text.
        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            requestData(false, false)
            vb.clearSearchContent.setVisibility(if(textView.text.toString().isEmpty()) View.GONE else View.VISIBLE)
            true
        };
        // RxBinding's textChanges emits the current text on subscribe, so the clear button starts
        // hidden for an empty field.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.setVisibility(if(it.isEmpty()) View.GONE else View.VISIBLE)
        }
    }

    /**
     * When the user returns, onResume reloads page 1, so a newly added customer can show up.
     */
    fun addCustomerClick(view: View) {
        val route = ARouter.getInstance().build("/activity/customerAdd")
        route.navigation(this)
    }

    fun giveClick(view: View) {
        val customer = selectedCustomer
        if(customer == null)
        {
            ToastUtils.show("请先选择客户")
        }
        else
        {
            service.giveAway(customer.id, contractId).enqueue(object :NetworkCallback<MSBaseModel>(){
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val body = response.body()
                    // Success is judged only by this exact message text; any other message, or a
                    // null body, leaves the screen open with no toast here.
                    if(body?.msg == "操作成功") {
                        ToastUtils.show("操作成功")
                        finish()
                        // Also closes any ContractDetailActivity still tracked in
                        // BaseApplication.activitys, so the user does not land back on the
                        // contract they just gave away.
                        for(activity in BaseApplication.activitys)
                        {
                            if(activity is ContractDetailActivity)
                            {
                                activity.finish()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The layout id passed to super is not what gets inflated, because onCreateDefViewHolder
     * inflates the view-binding layout itself.
     */
    class SelectSkillerAdapter(dataSource: MutableList<ContractGiveCustomerModel>) : BaseQuickAdapter<ContractGiveCustomerModel, ViewBindingCellViewHolder<ContractGiveCustomerCellBinding>>(R.layout.partner_set_skiller_cell, dataSource) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractGiveCustomerCellBinding> {
            val binding = ContractGiveCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractGiveCustomerCellBinding>,
            item: ContractGiveCustomerModel
        ) {
            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.jobLabel.text = item.customerSourceType.toString()
            holder.viewBinding.jobType.text = "手机：" + item.phone

            // The icon mirrors the sel flag, so the click handler's notifyDataSetChanged is what
            // redraws the marks.
            holder.viewBinding.check.setImageResource(if(item.sel) R.drawable.check_s else R.drawable.check_n)
        }
    }



    /**
     * Reloads page 1 each time the screen comes back to the front, which resets the list and the
     * selection.
     */
    override fun onResume() {
        super.onResume()
        requestData(false, false)
    }

    /**
     * Example: with pageNum 2, more = true requests page 3, and pageNum becomes 3 only if that
     * response carries data. When more is false, pageNum is reset to 1 and the no-more flag is
     * cleared before the call.
     */
    fun requestData(more : Boolean = false, showLoading : Boolean = false)
    {
        if(showLoading) showLoading()
        var requestPage = 1
        if(more)
        {
            requestPage = pageNum + 1
        }
        else
        {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val param = mutableMapOf<String, Any>()
        param["pageNum"] = requestPage.toString()
        param["pageSize"] = pageSize.toString()
        // The search text is sent as customerInfo only when it is non-empty; otherwise the full
        // list is requested.
        if(vb.searchContent.text.toString().isNotEmpty())
        {
            param["customerInfo"] = vb.searchContent.text.toString()
        }
        service.customerList(param).enqueue(object : NetworkCallback<MSModel<MSPageModel<ContractGiveCustomerModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ContractGiveCustomerModel>>>,
                response: Response<MSModel<MSPageModel<ContractGiveCustomerModel>>>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                val page = body?.data
                page?.let {
                    pageNum = requestPage
                    // When the server reports no next page, further load-more is turned off until
                    // the next full reload.
                    if(!it.hasNextPage)
                    {
                        refresh?.setNoMoreData(true)
                    }
                    // A full reload replaces the rows and drops the selection, because the
                    // selected object is no longer in the list.
                    if(!more)
                    {
                        dataSource.clear()
                        selectedCustomer = null
                    }
                    if(it.list != null)
                    {
                        dataSource.addAll(it.list!!)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }
        })

    }

}
