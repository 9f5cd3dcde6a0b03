/*
 * Lets a user pick one employee from a paged, searchable list, settle that employee's partner, and
 * move a set of customers to them. initData wires the list and starts two loads: the first
 * employee page, and the customer list of partnerModel's group, whose ids all go into idList.
 * Tapping a new row makes it the only selected row, clears partner and fetches partners; a single
 * partner is taken at once, while several open a picker dialog. The customer picker can replace
 * idList through onActivityResult. Commit needs skiller and a non-empty idList, then posts JSON
 * and closes the screen on a success message.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityPartnerTransferBinding
import com.callevan.magicstature.databinding.PartnerCustomerTransferCellBinding
import com.callevan.magicstature.databinding.SelectPartnerCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel

const val routeActivityPartnerTransfer = "/activity/partnerTransfer"

class PartnerTransferActivity : BaseActivity() {
    lateinit var vb:ActivityPartnerTransferBinding
    /**
     * Employee row the transfer goes to; it is null until the first row tap, and commit refuses
     * while it is null.
     */
    var skiller:PartnerTransferCustomerModel?=null
    /**
     * Partner sent with the transfer; it is replaced by an empty model on each new employee tap,
     * so it only ever holds a partner picked for the current employee.
     */
    var partner=SkillerPartnerModel()

    @Autowired
    @JvmField
    var queryStoreId:Int=0
    /**
     * One-based page of the employee list: set back to 1 on refresh, raised by one on load-more
     * and lowered again if that request fails.
     */
    var pageNum=1
    var pageSize=10


    /**
     * Marked for router injection; its groupId selects the customers to load, its care or beauty
     * employee id becomes the previous owner on commit, and it is forwarded to the customer
     * picker. Both the load and the commit dereference it with !!.
     */
    @Autowired
    @JvmField
    var partnerModel:PartnerItemModel?=null

    /**
     * Employee rows; SelectSkillerAdapter is built on this same list object, so clearing or adding
     * here followed by notifyDataSetChanged redraws the list.
     */
    var dataSource = mutableListOf<PartnerTransferCustomerModel>()
    /**
     * Partners of the selected employee; requestPartnerData points this field at each new response
     * list, and each picker dialog is built on whatever list the field holds when it opens.
     */
    var partnerDataSource= mutableListOf<SkillerPartnerModel>()
    /**
     * Customers of the group, each marked selected when loaded.
     */
    var customerDataSource= mutableListOf<TransferCustomerModel>()

    /**
     * Customer ids to transfer: filled from the group's customer list on start and replaced as a
     * whole by the picker's result.
     */
    var idList=ArrayList<Int>()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb=ActivityPartnerTransferBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(this.dataSource)
        vb.listView.adapter = adapter
        // Placeholder layout shown while the list has no rows, including before the first page
        // arrives.
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { adapter, view, i ->
            val model=dataSource[i]
            // Tap on an unselected row: keep exactly one row selected, drop any partner of the
            // previous employee, redraw, and fetch this employee's partners.
            if(!model.sel){
                for (model1 in dataSource){
                    model1.sel=false
                }
                model.sel=true
                partner=SkillerPartnerModel()
                adapter.notifyDataSetChanged()
                requestPartnerData(model.workType,model.employeeId)

                // Set after the request is enqueued; the response arrives asynchronously, so the
                // callback's skiller!!.name already sees this row.
                skiller=model
            }else{
                // Tapping the already selected employee reopens the partner picker
                Log.e("TAG", "initData: 重复选中",)
                // The picker is rebuilt from partnerDataSource as last loaded; if there are no
                // partners, it opens with no rows.
                val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_partner, null)
                val listView = contentView.findViewById<RecyclerView>(R.id.listView)
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                val adapter=PartnerAdapter(partnerDataSource)
                adapter.setOnItemClickListener { adapter, view, i ->
                    dialog.dismiss()
                    for (model1 in partnerDataSource){
                        model1.isSelected=false
                    }
                    // Only the tapped partner stays flagged; the label reads
                    // 转给：<employee>;<partner>(搭档).
                    partnerDataSource[i].isSelected=true
                    partner=partnerDataSource[i]
                    vb.transferPerson.text="转给："+skiller!!.name+";"+partnerDataSource[i].partnerName+"(搭档)"
                }
                listView.adapter=adapter
                dialog.setContentView(contentView)

                // Centered, with no window padding, full width, and height fitted to the rows.
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }


        }
        // Pull-to-refresh reloads page 1 without the loading overlay; load-more asks for the next
        // page.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false,false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true,false)
        }

        // First page with the loading overlay; the group's customers load at the same time.
        requestData(false,true)

        requestCustomerData()

        vb.clearSearchContent.setOnClickListener {
            // Emptying the search box and reloading page 1 brings back the unfiltered list,
            // because requestData sends no condition for empty text.
            vb.searchContent.setText("")
            requestData(false,false)
        }
        vb.searchContent.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            // Any editor action, such as the keyboard's search key, reloads page 1 with the
            // current text; returning true consumes the event.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                requestData(false,false)
                return true
            }
        })
        vb.commitBtn.setOnClickListener {

            // Checks run in order: an employee must be chosen first, then at least one customer id
            // must be present.
            if(skiller==null){
                showTips("请选择要转移的员工")
                return@setOnClickListener
            }
            if(idList.size==0){
                ToastUtils.show("请选择转移的客户")
                return@setOnClickListener
            }

            // Request body; a LinkedHashMap keeps the keys in insertion order when Gson writes
            // them.
            val padF=LinkedHashMap<String,Any?>()
            padF["affiliationEmployeeId"] =skiller!!.employeeId
            padF["affiliationEmployeeName"]=skiller!!.name
            padF["affiliationEmployeeType"]=skiller!!.affiliationEmployeeType
            padF["customerIds"] =idList
            // partner is still the empty model if the employee had no partners, or had several and
            // none was picked.
            padF["partnerId"]=partner.partnerId
            Log.e("TAG", "partnerId: "+partner.partnerId)
            padF["partnerName"]=partner.partnerName
            Log.e("TAG", "partnerName: "+partner.partnerName)
            // Previous owner is the care employee if set, otherwise the beauty employee
            if(partnerModel?.careEmployeeId!!>0){
                // Example: careEmployeeId 7 sends 7; careEmployeeId 0 with beautyEmployeeId 12
                // sends 12.
                padF["oldAffiliationEmployeeId"] =partnerModel!!.careEmployeeId
            }else{
                padF["oldAffiliationEmployeeId"] =partnerModel!!.beautyEmployeeId
            }

            showLoading()
            // The map goes out as a JSON body with a UTF-8 JSON content type.
            val request = Gson().toJson(padF).toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.customerMoveOnGroup(request).enqueue(object :
                NetworkCallback<MSBaseModel>(){
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val body=response.body()
                    if(body!=null){
                        // Success is matched on the exact message text; any other reply leaves the
                        // screen open.
                        if(body.msg=="操作成功" || body.msg=="成功"){
                            ToastUtils.show("操作成功")
                            finish()
                        }
                    }
                }
            })
        }
        vb.lookMoreCustomer.setOnClickListener {
            // Request code 1; the chosen ids come back through onActivityResult.
            ARouter.getInstance().build("/activity/partnerSelectCustomer")
                .withObject("partnerModel",partnerModel)
                .navigation(this, 1)
        }
    }

    /**
     * Loads one employee page, optionally filtered by the search text. A refresh resets pageNum to
     * 1 and re-enables load-more, while more=true moves to the next page. Page number and size are
     * sent as strings, and condition is sent only when the search box is not empty.
     */
    fun requestData(more:Boolean=false,loading:Boolean=false){
        if(loading){
            showLoading()
        }

        if(more){
            pageNum+=1
        }else{
            vb.refreshLayout.setNoMoreData(false)
            pageNum=1
        }
        val padF=LinkedHashMap<String,Any>()
        padF["pageNum"]=pageNum.toString()
        padF["pageSize"]=pageSize.toString()
        if(vb.searchContent.text.toString().isNotEmpty()){
            padF["condition"] =vb.searchContent.text.toString()
        }
        service.queryEmployee(padF).enqueue(object:NetworkCallback<MSModel<MSPageModel<PartnerTransferCustomerModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>,
                response: Response<MSModel<MSPageModel<PartnerTransferCustomerModel>>>
            ) {
                super.onResponse(call, response)
                val body=response.body()
                val pageModel=body?.data
                if(pageModel!=null){
                    // No next page turns load-more off until the next refresh clears it again.
                    if(!pageModel.hasNextPage){
                        refresh?.setNoMoreData(true)
                    }
                    // Refresh replaces the rows and load-more appends: page 1 with 10 rows
                    // followed by page 2 with 4 rows leaves 14 rows and load-more off.
                    if(!more){
                        dataSource.clear()
                    }
                    val datas=pageModel.list
                    if(datas!=null){
                        dataSource.addAll(datas)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Undo the page step so the next load-more retries it: pageNum goes from 2 to 3
                // for the request and back to 2 on failure.
                if(more) pageNum--
            }
        })

    }


    /**
     * Loads the customers of partnerModel's group with an empty customerInfo filter and preselects
     * them all, so by default every listed customer is transferred.
     */
    private fun requestCustomerData(){
        val padF=LinkedHashMap<String,Any>()
        padF["groupId"] =partnerModel!!.groupId
        padF["customerInfo"]=""
        service.customerMoveList(padF).enqueue(object : NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>(){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<TransferCustomerModel>>>,
                response: Response<MSModel<MSPageModel<TransferCustomerModel>>>
            ) {
                super.onResponse(call, response)
                val body=response.body()
                val pageModel=body?.data
                if(pageModel!=null){
                    val datas=pageModel.list
                    if(datas!=null){
                        customerDataSource.addAll(datas)
                    }
                    // Each customer is flagged and its id appended to idList; the label then shows
                    // the count, for example 转移客户3人 for three customers.
                    for (customer in customerDataSource){
                        customer.isSelected=true
                        idList.add(customer.customerId)
                    }
                    vb.transferAmount.text="转移客户"+customerDataSource.size+"人"
                }
            }
        })
    }

    /**
     * Fetches the partners of an employee. One partner is chosen automatically, several open a
     * picker, and an empty list leaves no partner picked (the row tap cleared it).
     */
    fun requestPartnerData(type:Int,id:Int){

        showLoading()
        service.queryPartner(type,id).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerPartnerModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<SkillerPartnerModel>>>,
                response: Response<MSModel<ArrayList<SkillerPartnerModel>>>
            ) {
                super.onResponse(call, response)
                val body=response.body()
                val arrs=body?.data
                if(arrs!=null){
                    // The old list is emptied and the field then points at the response list,
                    // which the dialog below and later reopened pickers use.
                    partnerDataSource.clear()
                    partnerDataSource=arrs
                    // A single partner is taken without a dialog; the label uses the same format
                    // as a picker choice.
                    if(partnerDataSource.size==1){
                        partner=partnerDataSource[0]
                        vb.transferPerson.text="转给："+skiller!!.name+";"+partnerDataSource[0].partnerName+"(搭档)"
                    }else if(partnerDataSource.size>1) {
                        // Same picker as on a second tap of the selected row; the outer activity
                        // is named explicitly because this here is the callback object.
                        val contentView = LayoutInflater.from(this@PartnerTransferActivity).inflate(R.layout.dialog_select_partner, null)
                        val listView = contentView.findViewById<RecyclerView>(R.id.listView)
                        val dialog = Dialog(this@PartnerTransferActivity, R.style.ActionSheetDialogStyle)
                        val adapter=PartnerAdapter(partnerDataSource)
                        adapter.setOnItemClickListener { adapter, view, i ->
                            dialog.dismiss()
                            for (model1 in partnerDataSource){
                                model1.isSelected=false
                            }
                            partnerDataSource[i].isSelected=true
                            partner=partnerDataSource[i]
                            vb.transferPerson.text="转给："+skiller!!.name+";"+partnerDataSource[i].partnerName+"(搭档)"
                        }

                        listView.adapter=adapter


                        dialog.setContentView(contentView)


                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }

                }
            }
        })
    }

    /**
     * Binds employee rows; each row view comes from the binding inflated in onCreateDefViewHolder.
     */
    class SelectSkillerAdapter(list:MutableList<PartnerTransferCustomerModel>):
        BaseQuickAdapter<PartnerTransferCustomerModel, ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>>
            (R.layout.partner_set_skiller_cell, list){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding> {

            val convertView= PartnerCustomerTransferCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(convertView)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>,
            item: PartnerTransferCustomerModel
        ) {

            holder.viewBinding.head.loadCorner(item.avatar)
            holder.viewBinding.name.text=item.name
            holder.viewBinding.jobLabel.text=item.jobName.toString()
            holder.viewBinding.jobType.text="业务类型："+item.workTypeName
            // Group and partner lists are joined with a full-width semicolon, skipping empty
            // entries: ["A", "", "B"] becomes A；B, and an empty list leaves only the prefix.
            var groupStr=""
            var pastorStr=""
            item.groupName.forEach {
                if(it.isNotEmpty()){
                    if(groupStr.isNotEmpty()){
                        groupStr="$groupStr；$it"
                    }else{
                        groupStr += it
                    }
                }
            }
            item.partnerName.forEach {
                if(it.isNotEmpty()){
                    if(pastorStr.isNotEmpty()){
                        pastorStr="$pastorStr；$it"
                    }else{
                        pastorStr += it
                    }
                }
            }
            holder.viewBinding.groupName.text="归属小组："+groupStr
            holder.viewBinding.partnerName.text="搭档："+pastorStr
            // The check icon mirrors the row's sel flag, which the row tap sets.
            holder.viewBinding.check.setImageResource(if(item.sel) R.drawable.check_s else R.drawable.check_n )
        }

    }

    /**
     * Binds partner rows for the picker dialogs, each row from SelectPartnerCellBinding.
     */
    class PartnerAdapter(list:MutableList<SkillerPartnerModel>):
        BaseQuickAdapter<SkillerPartnerModel, ViewBindingCellViewHolder<SelectPartnerCellBinding>>
            (R.layout.img_cell, list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectPartnerCellBinding> {
            val binding=SelectPartnerCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SelectPartnerCellBinding>,
            item: SkillerPartnerModel
        ) {
            // The photo is loaded only when its path is non-empty.
            if(item.partnerPhoto.isNotEmpty()){
                holder.viewBinding.cover.loadCorner(item.partnerPhoto)
            }
            holder.viewBinding.nameLabel.text=item.partnerName
            holder.viewBinding.groupLabel.text="("+item.groupName+")"
            // The selected icon follows isSelected, which a picker tap sets on exactly one
            // partner.
            if(item.isSelected){
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }

    }

    /**
     * Any returned intent, whatever the request or result code, is read for customerList, a JSON
     * array of ints. That array replaces idList, so [3,8] gives two ids and 转移客户2人.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data!=null){
            val str=data.getStringExtra("customerList")!!
            Log.e("TAG", "onActivityResult: $str", )
            idList= Gson().fromJson(str, object : TypeToken<ArrayList<Int>>() {}.type)
            vb.transferAmount.text="转移客户"+idList.size+"人"

        }
    }

}
