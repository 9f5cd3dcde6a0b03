/*
 * Runs the service confirmation screen, with a list of employees and their appointment counts on
 * one side and that employee's appointments on the other. requestData loads the employee counts,
 * picks the employee at currentPosition and then calls requestServiceList, which loads
 * appointments filtered by that employeeId. The two lists are driven by the mutable employeeData
 * and dataSource collections, which the adapters hold and which are refilled in place. In
 * serviceState 1, rows can be selected one by one or with the select-all checkbox. Confirming
 * sends the selected ids, reloads both lists and posts an EventBus event.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.EmployeeServiceNumCellBinding
import com.callevan.magicstature.databinding.FragmentServiceCheckBinding
import com.callevan.magicstature.databinding.ServiceListCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * 服务核销
 */
class ServiceCheckFragment: BaseFragment(){

    var pageNum: Int = 1                   //页数
    var pageSize: Int = 10                 //每页条数
    var storeId = 0         //门店ID

    var serviceState = 1    //1 服务确认,2 已确认

    var searchContent = ""  //搜索条件

    /**
     * Bound in onCreateView, so initData and the network callbacks must only run after the view
     * exists.
     */
    lateinit var vb: FragmentServiceCheckBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentServiceCheckBinding.inflate(inflater)

        return vb.root
    }

    override fun initData() {

        // The selection bar is hidden when showing already confirmed services, since nothing there
        // can be confirmed.
        vb.lin.visibility = if(serviceState == 2) View.GONE else View.VISIBLE
        // The adapter keeps a reference to employeeData, so the later clear and addAll calls in
        // requestData show up after notifyDataSetChanged.
        val classifyAdapter = ServiceNumAdapter(employeeData)
        vb.classifyList.adapter = classifyAdapter
        classifyAdapter.setEmptyView(R.layout.placeholder_view)
        classifyAdapter.setOnItemClickListener { adapter, view, position ->
            currentPosition = position

            // Only one employee is marked selected at a time: all flags are cleared before the
            // tapped one is set.
            employeeData.forEach {
                it.isSelected = false
            }
            employeeData[position].isSelected = true
            adapter.notifyDataSetChanged()
            // Switching to a different employee unticks select-all, because the appointment list
            // is about to be replaced by requestServiceList.
            if(employeeId != employeeData[position].employeeId){
                vb.checkbox.isChecked = false
            }
            employeeId = employeeData[position].employeeId
            vb.classifyName.text = employeeData[currentPosition].employeeName


            requestServiceList(showLoading = true)
            Log.e(TAG, "initData: $currentPosition", )
        }

        // serviceState is passed in so the adapter can choose between the checkbox layout and the
        // confirmed layout.
        val adapter = ServiceListAdapter(dataSource,serviceState)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { adapter, view, i ->
            val model = dataSource[i]
            // Selection only toggles for unconfirmed services; in state 2 a tap just redraws.
            if(serviceState == 1){
                model.isSelected = !model.isSelected
            }
            adapter.notifyDataSetChanged()

            var selectedCount = 0
            dataSource.forEach {
                if(it.isSelected){
                    selectedCount++
                }
            }
            vb.commitBtn.text = "确定（${selectedCount})"

            // The box is ticked only when every row is selected, so an empty list (0 == 0) also
            // ticks it. Setting it fires the checkbox listener below.
            vb.checkbox.isChecked = selectedCount == dataSource.size
        }

        requestData()

        // Ticking selects every row. Unticking clears rows only when all were selected, so a row
        // tap that unticks the box does not wipe the other selections. For example, with 3 rows
        // all selected, tapping one leaves 2 selected, the box unticks, and 2 != 3 leaves those
        // two intact.
        vb.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                dataSource.forEach {
                    it.isSelected = isChecked
                }
                vb.listView.adapter?.notifyDataSetChanged()
                var selectedCount = 0
                dataSource.forEach {
                    if(it.isSelected){
                        selectedCount++
                    }
                }
                vb.commitBtn.text = "确定（${selectedCount})"
            }
            else{
                var selectedCount = 0
                dataSource.forEach {
                    if(it.isSelected){
                        selectedCount++
                    }
                }

                // This branch is reached when the user unticks the box directly while everything
                // was selected; the button then reads 确定（0).
                if(selectedCount == dataSource.size){
                    dataSource.forEach {
                        it.isSelected = isChecked
                    }
                    vb.listView.adapter?.notifyDataSetChanged()

                    selectedCount = 0
                    dataSource.forEach {
                        if(it.isSelected){
                            selectedCount++
                        }
                    }
                    vb.commitBtn.text = "确定（${selectedCount})"
                }
            }
        }


        vb.viewCommit.setOnClickListener {
            // Collects the ids of the selected rows in list order to send as appointmentIds.
            val appontIds = ArrayList<Int>()
            dataSource.forEach {
                if(it.isSelected){
                    appontIds.add(it.id)
                }
            }

            // With nothing selected, no request is made and a prompt is shown instead.
            if(appontIds.size > 0){
                val map = linkedMapOf<String,Any?>()
                map["appointmentIds"] = appontIds

                val str = Gson().toJson(map)

                // The ids are sent as a JSON body such as {"appointmentIds":[3,7]}, not as query
                // parameters.
                val body = str.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.affirmAppointment(body)
                    .enqueue(object: NetworkCallback<MSBaseModel>(){
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)

                            val result = response.body()
                            if(result != null){
                                // The server message is shown two seconds later, on a Handler
                                // created with no explicit Looper.
                                Handler().postDelayed({
                                    ToastUtils.show(result.msg)
                                },2000)
                                // Reloads the counts and the list, which replaces dataSource and
                                // drops the old selection flags.
                                requestData()
                                vb.commitBtn.text = "确定"
                                // Unticking runs the checkbox listener, which clears every flag if
                                // all rows were selected, before the reload arrives.
                                vb.checkbox.isChecked = false

                                // Other subscribers receive message 969, with the current employee
                                // position carried in queryStoreId.
                                val event = Event()
                                event.message = 969
                                event.queryStoreId = currentPosition
                                EventBus.getDefault().post(event)
                            }
                        }
                    })
            }
            else{
                ToastUtils.show("请选择要确认的服务单")
            }
        }
    }

    /**
     * Index into employeeData. It is kept across reloads and clamped in requestData.
     */
    var currentPosition = 0    //当前选中员工位置
    var employeeId = 0     //员工Id
    /**
     * Fetches the per-employee counts with the same filters as the list, then chains into
     * requestServiceList; more is not read here.
     */
    fun requestData(more: Boolean = false,showLoading: Boolean = false){

        if(showLoading){
            (activity as? AppCompatActivity)?.showLoading()
        }

        val map = linkedMapOf<String,Any>()
        map["serviceState"] = serviceState
        map["dataType"] = dataType
        map["storeId"] = storeId
        map["searchContent"] = searchContent

        service.getAppointmentNum(map)
            .enqueue(object:NetworkCallback<MSModel<AppointmentNumModel>>(){
                override fun onResponse(call: Call<MSModel<AppointmentNumModel>>, response: Response<MSModel<AppointmentNumModel>>) {
                    super.onResponse(call, response)

                    val model = response.body()?.data
                    if(model != null){
                        // Refilled in place so that ServiceNumAdapter, which holds this list,
                        // stays in sync.
                        employeeData.clear()
                        employeeData.addAll(model.appointmentNumList)

                        if( employeeData.size > 0){
                            // Keeps the previous selection when it still exists. For example,
                            // position 4 with 3 employees becomes 2. If the list is empty,
                            // employeeId keeps its old value and is still used for the list
                            // request.
                            currentPosition = currentPosition.coerceAtMost(employeeData.size - 1)
                            Log.e(TAG, "currentPosition: $currentPosition", )
                            employeeData[currentPosition].isSelected = true
                            employeeId = employeeData[currentPosition].employeeId
                            vb.classifyName.text = employeeData[currentPosition].employeeName
                        }

                        vb.classifyList.adapter?.notifyDataSetChanged()

                        // The appointment list is requested only after employeeId has been set
                        // from the counts.
                        requestServiceList(showLoading = true)

                    }
                }
            })

    }

    /**
     * Sent unchanged as a filter with both requests.
     */
    var dataType = 0

    /**
     * Shared with ServiceListAdapter. Each item's isSelected flag is the only record of what will
     * be confirmed.
     */
    var dataSource = mutableListOf<ServiceClientModel>()
    var employeeData = mutableListOf<AppointmentNumList>()
    /**
     * Loads the appointments for the current filters plus employeeId. A null body or missing data
     * leaves the old list on screen.
     */
    fun requestServiceList(more: Boolean = false,showLoading: Boolean = false){

        if(showLoading){
            (activity as? AppCompatActivity)?.showLoading()
        }

        val map = linkedMapOf<String,Any>()
        map["serviceState"] = serviceState
        map["dataType"] = dataType
        map["storeId"] = storeId
        map["searchContent"] = searchContent
        map["employeeId"] = employeeId
        service.appointmentList(map)
            .enqueue(object:NetworkCallback<MSModel<ArrayList<ServiceClientModel>>>(){
                override fun onResponse(call: Call<MSModel<ArrayList<ServiceClientModel>>>, response: Response<MSModel<ArrayList<ServiceClientModel>>>) {
                    super.onResponse(call, response)

                    val model = response.body()?.data
                    if(model != null){
                        // The whole list is replaced; paging is not applied.
                        dataSource.clear()
                        dataSource.addAll(model)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })

    }


    override fun onDestroy() {
        super.onDestroy()

        // Unregisters only when registered, because EventBus refuses to unregister an unknown
        // subscriber.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Draws one appointment row. The row view comes from the binding inflated in
     * onCreateDefViewHolder rather than from the layout id given to the constructor.
     */
    class ServiceListAdapter(list: MutableList<ServiceClientModel>,var serviceState: Int) : BaseQuickAdapter<ServiceClientModel, ViewBindingCellViewHolder<ServiceListCellBinding>>(
        R.layout.address_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ServiceListCellBinding> {
            val inflater = LayoutInflater.from(parent.context)
            return ViewBindingCellViewHolder(ServiceListCellBinding.inflate(inflater,parent,false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ServiceListCellBinding>, item: ServiceClientModel) {

            holder.viewBinding.customerName.text = item.clientName

            // Gender 2 shows the female icon; any other value shows the male icon.
            holder.viewBinding.sexImage.setImageResource(if(item.gender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.ageLabel.text = "${item.age}岁"
            // Unconfirmed rows show a check image that reflects isSelected, and the confirmation
            // details are hidden.
            if(serviceState == 1){
                holder.viewBinding.checkImage.visibility = View.VISIBLE
                holder.viewBinding.confirmed.visibility = View.GONE
                holder.viewBinding.line1.visibility = View.GONE
                holder.viewBinding.serviceConfirmPeople.visibility = View.GONE
                holder.viewBinding.serviceConfirmTime.visibility = View.GONE

                if(item.isSelected){
                    holder.viewBinding.checkImage.setImageResource(R.drawable.partner_set_state_selected)
                }
                else{
                    holder.viewBinding.checkImage.setImageResource(R.drawable.partner_set_state_normal)
                }
            }
            else{
                // Confirmed rows drop the check image and show who confirmed the service and when.
                holder.viewBinding.checkImage.visibility = View.GONE
                holder.viewBinding.confirmed.visibility = View.VISIBLE

                holder.viewBinding.serviceConfirmPeople.text = "服务确认：${item.confirmName}"
                holder.viewBinding.serviceConfirmTime.text = "确认时间：${item.confirmTimeStr}"
            }

            holder.viewBinding.nameLabel.text = "服务管家：${item.shopName}　${item.stewardName}"
            holder.viewBinding.timeLabel.text = "服务时间：${item.dateTime}"
            holder.viewBinding.serviceProject.text = "服务项目：${item.setMealName}"
            holder.viewBinding.num.text = "本次服务${item.num}次"
            holder.viewBinding.residueNum.text = "剩余服务${item.residueNum}次"

            // The extra operation info line is shown only when weightStationStr is non-empty.
            if(item.weightStationStr.length > 0){
                holder.viewBinding.operateInfo.visibility = View.VISIBLE
                holder.viewBinding.operateInfo.text = item.weightStationStr
            }
            else{
                holder.viewBinding.operateInfo.visibility = View.GONE
            }

        }

    }


    /**
     * Draws one employee row as "name(count)" and highlights the selected one.
     */
    class ServiceNumAdapter(list: MutableList<AppointmentNumList>) : BaseQuickAdapter<AppointmentNumList, ViewBindingCellViewHolder<EmployeeServiceNumCellBinding>>(
        R.layout.address_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<EmployeeServiceNumCellBinding> {
            val inflater = LayoutInflater.from(parent.context)
            return ViewBindingCellViewHolder(EmployeeServiceNumCellBinding.inflate(inflater,parent,false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<EmployeeServiceNumCellBinding>, item: AppointmentNumList) {
            if(item.isSelected){
                holder.viewBinding.nameLabelIndictor.visibility = View.VISIBLE
            }
            else{
                // INVISIBLE rather than GONE keeps the indicator's space, so labels stay aligned
                // whether or not a row is selected.
                holder.viewBinding.nameLabelIndictor.visibility = View.INVISIBLE
            }
            holder.viewBinding.nameLabel.text = "${item.employeeName}(${item.appointmentNum})"

            // The selected row gets a white background and darker text; other rows get a light
            // grey background and lighter text.
            if(item.isSelected){
                holder.viewBinding.backgroundView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#333333"))
            }
            else{
                holder.viewBinding.backgroundView.setBackgroundColor(Color.parseColor("#F9F9F9"))
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#666666"))
            }
        }

    }
}
