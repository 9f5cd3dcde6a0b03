/*
 * Shows one to-do item fetched by the integer `id`. `initData` calls `getData`, which queues
 * `getTaskDetail(id)`. Only a response carrying data replaces `detailModel` and calls `refreshUi`,
 * which copies its fields into the view binding. `taskCatalog` 1 selects the task layout, whose
 * action button routes by `businessType`. Other values select the schedule layout, whose
 * related-person rows open either a single detail page or a list page. `vb` and `id` must both be
 * set before `initData` runs.
 */
package com.callevan.magicstature.activity.workplatform

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityTaskDetailBinding
import com.callevan.magicstature.fragment.mainpage.ToDoTaskModel

import retrofit2.Call
import retrofit2.Response

const val routeActivityTaskDetail = "/activity/TaskDetail"

@Route(path = routeActivityTaskDetail)
class TaskDetailActivity : BaseActivity() {
    lateinit var vb: ActivityTaskDetailBinding
    // Filled from the "id" intent extra by TaskDetailActivity$$ARouter$$Autowired
    @JvmField
    public var id: Int = 0
    /**
     * Empty placeholder until the first successful response; the click listeners read this field
     * when clicked, not when attached.
     */
    var detailModel: ToDoTaskModel = ToDoTaskModel()
    
    override fun initContentView(savedInstanceState: Bundle?) {
        // `refreshUi` dereferences `vb`, so inflation must happen before any response can arrive.
        vb = ActivityTaskDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }
    
    private fun getData() {
        // Asynchronous; if no "id" extra was supplied, `id` stays 0 and that value is sent.
        service.getTaskDetail(id).enqueue(object : NetworkCallback<MSModel<ToDoTaskModel>>(){
            override fun onResponse(
                call: Call<MSModel<ToDoTaskModel>>,
                response: Response<MSModel<ToDoTaskModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or null data leaves the screen as laid out, with no refresh.
                response.body()?.data?.apply {
                    detailModel = this
                    refreshUi()
                }
            }
        })
    }
    
    private fun refreshUi() {
        vb.titleLabel.text = detailModel.name
        vb.statusLabel.text = detailModel.statusStr
        // Status 2 gets the first colour and every other status the grey one; the same status also
        // gates `btnDo` below.
        if (detailModel.status == 2) {
            vb.statusColor.setBackgroundColor(Color.parseColor("#3EC125"))
        }else{
            vb.statusColor.setBackgroundColor(Color.parseColor("#999999"))
        }
        vb.startTime.text = detailModel.startTimeStr
        vb.endTime.text = detailModel.endTimeStr
        // An empty days string leaves `dayLabel` with whatever text the layout gave it.
        if (detailModel.daysStr.isNotEmpty()) {
            vb.dayLabel.text = "(${detailModel.daysStr})"
        }
        vb.taskCatalogStr.text = detailModel.taskCatalogStr

        // The colour marker is hidden whenever there is no status text, even if its colour was set
        // above.
        vb.statusColor.visibility =
            if (detailModel.statusStr.isEmpty()) View.GONE else View.VISIBLE

        // `taskCatalog` 1 shows the task corner view; any other value, including 0 from the empty
        // model, shows the schedule one.
        if (detailModel.taskCatalog == 1) {
            vb.navigationBar.vb.tvTitle.text = "任务详情"
            vb.cornerViewDay.visibility = View.GONE
            vb.cornerViewTask.visibility = View.VISIBLE
            vb.taskRemark.text = detailModel.remark
            vb.taskPerson.text = detailModel.relationEmployeesStr
            // `btnDo` is only ever made visible here, never hidden, so for other statuses it keeps
            // its layout visibility.
            if (detailModel.status == 2) {
                vb.btnDo.visibility = View.VISIBLE
            }
            vb.btnDo.setOnClickListener {
                // Compared as a string: "1" opens apply-goods, and any other value, empty
                // included, opens the order manager; both pass `relationCodes`.
                if (detailModel.businessType == "1") {
                    ARouter.getInstance().build("/activity/applyGoods")
                        .withString("relationCodes",detailModel.relationCodes)
                        .navigation(this)
                }else {
                    ARouter.getInstance().build("/activity/orderManager2")
                        .withString("relationCodes",detailModel.relationCodes)
                        .navigation(this)
                }
            }
        }else{
            vb.navigationBar.vb.tvTitle.text = "日程详情"
            vb.cornerViewDay.visibility = View.VISIBLE
            vb.cornerViewTask.visibility = View.GONE
            vb.relationManName.text = detailModel.relationMenStr
            vb.relationEmployees.text = detailModel.relationEmployeesStr
            vb.remarkLabel.text = detailModel.remark

            vb.linRelationMan.setOnClickListener {
                // Null or empty list makes the click do nothing; exactly one opens customer
                // details by that entry's id; more opens the list filtered by `relationMenIds`.
                detailModel.relationMen.apply {
                    if (this!= null&&this.size>0) {
                        if (this.size == 1) {
                            val cimn = CustomerItemModelNew()
                            val relationModel = this[0]
                            cimn.id = relationModel.id.toInt()
                            ARouter.getInstance().build("/activity/customerDetails")
                                .withObject("model", cimn)
                                .navigation(this@TaskDetailActivity)
                        }else {
                            ARouter.getInstance().build("/activity/customAll")
                                .withString("relationMenIds", detailModel.relationMenIds)
                                .navigation(this@TaskDetailActivity)
                        }
                    }
                }
                
            }

            vb.linEmployee.setOnClickListener {
                detailModel.relationEmployees.apply {
                    if (this!=null && this.size>0) {
                        if (this.size == 1) {
                            val model = SkillerItemModel()
                            val relationModel = this[0]
                            model.employeeId = relationModel.id.toInt()
                            // Navigation waits on this call and happens only when its data equals
                            // 1; any other value or a missing body does nothing.
                            service.huaweiVerify().enqueue(object :NetworkCallback<MSModel<Int>>(){
                                override fun onResponse(
                                    call: Call<MSModel<Int>>,
                                    response: Response<MSModel<Int>>
                                ) {
                                    response.body()?.data?.apply {
                                        if (this == 1) {
                                            ARouter.getInstance().build("/activity/skillerDetail")
                                                .withObject("model", model)
                                                .navigation(this@TaskDetailActivity)
                                        }
                                    }
                                }
                            })
                        }else {
                            // Several employees open the manager list keyed by `executorIds`, not
                            // by the ids in `relationEmployees`.
                            ARouter.getInstance().build("/activity/skillerManager")
                                .withString("executorIds", detailModel.executorIds)
                                .navigation(this@TaskDetailActivity)
                        }
                    }
                }
                
            }
            
        }
    }
    
    
    
}
