/*
 * Shows business-analysis functions as titled groups, each holding a five-column grid of entries,
 * and sends a tapped entry to a screen. initData attaches FunctionListAdapter to the shared
 * businessAnalysisList and calls getPermission. getPermission fetches the groups and refills that
 * list in place, and pull-to-refresh runs the fetch again. FunctionListAdapter builds a
 * PermissionListAdapter for each group. Its click handler first looks for a route in
 * ModuleMappingIdEnum, then falls back to fixed ids that open web pages carrying the stored admin
 * token. vb must be set by initContentView before initData or getPermission use it.
 */
package com.callevan.magicstature.activity.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.common.ModuleMappingIdEnum
import com.callevan.magicstature.databinding.ActivityBusinessAnalysisBinding
import com.callevan.magicstature.databinding.WorkplatformFunctionMoreCellBinding
import com.callevan.magicstature.databinding.WorkplatformImgTextCellBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.FunctionModel
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.RecycleGridDivider
import com.callevan.magicstature.service
import com.callevan.magicstature.webBaseUrl

import retrofit2.Call
import retrofit2.Response

class BusinessAnalysisActivity : BaseActivity() {
    
    /**
     * Assigned in initContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb : ActivityBusinessAnalysisBinding
    /**
     * Data behind the outer adapter; getPermission changes this one instance instead of replacing
     * it, so the adapter built on it keeps seeing the current groups.
     */
    var businessAnalysisList : ArrayList<RolePermissionModel> = java.util.ArrayList<RolePermissionModel>()
    
    /**
     * Outer list with one cell per group, holding the group title and a nested grid of that
     * group's permissions.
     */
    class FunctionListAdapter(list: MutableList<RolePermissionModel>) :
        BaseQuickAdapter<RolePermissionModel, ViewBindingCellViewHolder<WorkplatformFunctionMoreCellBinding>>(R.layout.workplatform_function_more_cell, list) {
        
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WorkplatformFunctionMoreCellBinding> {
            val binding = WorkplatformFunctionMoreCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        
        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformFunctionMoreCellBinding>,
            item: RolePermissionModel
        ) {
            holder.viewBinding.title.setText(item.name)
            // Five columns per row, so a group of 7 entries takes two rows (5 + 2).
            holder.viewBinding.listView.layoutManager = GridLayoutManager(context, 5)
            // Recycled holders already carry the divider
            if (holder.viewBinding.listView.itemDecorationCount == 0) {
                holder.viewBinding.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
            }
            
            // A new inner adapter on every bind, so a recycled cell loses the previous group's
            // entries and click handler.
            val adapter = PermissionListAdapter(item.applicationPermissionList)
            holder.viewBinding.listView.adapter = adapter
            
            adapter.setOnItemClickListener { ad, view, position ->
                val permissionModel = item.applicationPermissionList[position]
                val id = permissionModel.id
                // Ids known to ModuleMappingIdEnum go to a native route; when argName is set,
                // argVal is passed as an int extra under that name.
                if (ModuleMappingIdEnum.getModuleById(id) != null) {
                    val module = ModuleMappingIdEnum.getModuleById(id)
                    if (module.argName != null) {
                        ARouter.getInstance()
                            .build(module.moduleName)
                            .withInt(module.argName, module.argVal)
                            .navigation(this@FunctionListAdapter.context)
                    } else {
                        ARouter.getInstance()
                            .build(module.moduleName)
                            .navigation(this@FunctionListAdapter.context)
                    }
                } else {
                    
                    // The saved admin token, or empty if none is stored; it is added to the
                    // analysis page URLs as the token query parameter.
                    val accessToken = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", "");
                    
                    // Fallback for ids that have no module mapping; any id not listed here only
                    // shows the not-yet-open toast.
                    when (id) {
                        // Opens a fixed address in the plain web view route, without the token.
                        80 -> {
                            ARouter.getInstance()
                                .build("/activity/webView")
                                .withString("url", "https://www.home.example")
                                .navigation(this@FunctionListAdapter.context)
                        }
                        
                        368 -> {
                            // 订单分析
                            val url = "$webBaseUrl/bappanalyse/order.html?token=$accessToken"
                            ARouter.getInstance()
                                .build("/activity/webViewTitleBar")
                                .withString("url", url)
                                .navigation(this@FunctionListAdapter.context)
                        }
                        
                        374 -> {
                            // 退款售后
                            val url = "$webBaseUrl/bappanalyse/refund.html?token=$accessToken"
                            ARouter.getInstance()
                                .build("/activity/webViewTitleBar")
                                .withString("url", url)
                                .navigation(this@FunctionListAdapter.context)
                        }
                        
                        383 -> {
                            // 商品分析
                            val url = "$webBaseUrl/bappanalyse/goods.html?token=$accessToken"
                            ARouter.getInstance()
                                .build("/activity/webViewTitleBar")
                                .withString("url", url)
                                .navigation(this@FunctionListAdapter.context)
                        }
                        
                        else -> {
                            // 功能暂未开放
                            ToastUtils.show("功能暂未开放")
                        }
                    }
                }
            }
        }
    }
    /**
     * Inner grid of one group's permissions, each shown as an icon with its name.
     */
    class PermissionListAdapter(list: MutableList<RolePermissionModel>) :
        BaseQuickAdapter<RolePermissionModel, ViewBindingCellViewHolder<WorkplatformImgTextCellBinding>>(R.layout.workplatform_img_text_cell, list) {
        
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WorkplatformImgTextCellBinding> {
            val binding = WorkplatformImgTextCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        
        override fun convert(holder: ViewBindingCellViewHolder<WorkplatformImgTextCellBinding>, item: RolePermissionModel) {
            holder.viewBinding.workPlatformTitle.text = item.name
            // Sets the icon's drawable level to the permission id, so the image shown depends on
            // how that drawable responds to levels.
            holder.viewBinding.workPlatformIcon.drawable.level = item.id
        }
    }
    
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBusinessAnalysisBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    
    override fun initData(savedInstanceState: Bundle?) {
        val adapter = FunctionListAdapter(businessAnalysisList)
        vb.listView.adapter = adapter
        // The placeholder layout shows while the list is empty, for example before the first
        // response arrives or when no groups come back.
        adapter.setEmptyView(R.layout.placeholder_view)
        
        getPermission()
        
        vb.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh fetches again; the list is only replaced once a response with data
            // arrives.
            getPermission()
        }
        
        // 商分看板
        vb.linBiBoard.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/WorkPlatformBIBoard")
                .navigation(this@BusinessAnalysisActivity)
            // Closes this screen after starting the board, so pressing back on the board does not
            // return here.
            finish()
        }
    }
    
    override fun getPermission() {
        // The refresh layout is handed to the base callback, whose onResponse runs first through
        // the super call.
        service.getBusinessAnalysisPermission().enqueue(object : NetworkCallback<MSModel<FunctionModel>>(vb.refreshLayout){
            override fun onResponse(call: Call<MSModel<FunctionModel>>, response: Response<MSModel<FunctionModel>>) {
                super.onResponse(call, response)
                
                // Retrofit gives a null body for unsuccessful responses; in that case, or when
                // data is null, the list keeps its previous groups.
                val resp = response.body()
                resp?.data?.let { data ->
                    businessAnalysisList.clear()
                    businessAnalysisList.addAll(data.businessAnalysisList)
                    // A full notify, because the whole list was swapped in place and individual
                    // changes are not tracked.
                    vb.listView.adapter?.notifyDataSetChanged()
                    
                    if (data.businessAnalysisList == null || data.businessAnalysisList.size == 0){
                        ToastUtils.show("暂无数据")
                    }
                }
            }
        })
    }
}
