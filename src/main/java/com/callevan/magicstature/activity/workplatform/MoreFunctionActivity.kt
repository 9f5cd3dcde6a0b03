/*
 * Shows the user's permitted functions as groups, each group a titled five-column grid of icon
 * cells. getPermission fetches the permission tree from the backend service and hands its
 * applicationList to FunctionListAdapter. FunctionListAdapter builds one PermissionListAdapter per
 * group, and that adapter draws each function's icon either from a drawable level or from a remote
 * image. A tap on a function turns its id into an ARouter navigation, through ModuleMappingIdEnum,
 * a salary-level request, a fixed web page or an H5 screen.
 */
package com.callevan.magicstature.activity.workplatform

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.dataai.SalaryLevelModel
import com.callevan.magicstature.activity.application.dataai.SalaryModel
import com.callevan.magicstature.activity.common.ModuleMappingIdEnum
import com.callevan.magicstature.databinding.ActivityWorkplatformMoreBinding
import com.callevan.magicstature.databinding.WorkplatformFunctionMoreCellBinding
import com.callevan.magicstature.databinding.WorkplatformImgTextCellBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.FunctionModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

const val routeActivityWorkPlatformMoreFunction = "/activity/WorkPlatformMoreFunction"

/**
 * describe: 更多功能
 */
@Route(path = routeActivityWorkPlatformMoreFunction)
class MoreFunctionActivity : BaseActivity() {
    /**
     * Both getPermission and the refresh listener read this binding, so initContentView must
     * assign it before initData runs.
     */
    lateinit var vb: ActivityWorkplatformMoreBinding

    /**
     * Inflates the layout whose refreshLayout and listView the rest of the activity uses.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWorkplatformMoreBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Loads once on start; each pull-to-refresh repeats the same request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getPermission()
        vb.refreshLayout.setOnRefreshListener { getPermission() }
    }

    /**
     * Shows loading and requests the permission tree; the refresh layout is passed to
     * NetworkCallback along with the call.
     */
    override fun getPermission() {
        showLoading()
        service.getApplicationPermission().enqueue(object :
            NetworkCallback<MSModel<FunctionModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<FunctionModel>>,
                response: Response<MSModel<FunctionModel>>
            ) {
                super.onResponse(call, response)
                // Nothing happens unless both the body and its data are non-null; a null or empty
                // applicationList shows the server's msg instead of clearing the list.
                response.body()?.data?.let { functionModel ->
                    val list = functionModel.applicationList
                    if (list != null && list.size > 0) {
                        // A fresh adapter is set on every successful refresh, replacing the
                        // previous groups entirely.
                        var functionAdapter = FunctionListAdapter(list)
                        vb.listView.adapter = functionAdapter
                    } else
                        ToastUtils.show(response.body()!!.msg)
                }
            }
        })
    }

    /**
     * Outer list: one cell per permission group, whose applicationPermissionList becomes that
     * cell's inner grid.
     */
    class FunctionListAdapter(list: MutableList<RolePermissionModel>) :
        BaseQuickAdapter<RolePermissionModel, ViewBindingCellViewHolder<WorkplatformFunctionMoreCellBinding>>(
            R.layout.workplatform_function_more_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformFunctionMoreCellBinding> {
            var vb: WorkplatformFunctionMoreCellBinding = WorkplatformFunctionMoreCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformFunctionMoreCellBinding>,
            item: RolePermissionModel
        ) {
            holder.viewBinding.title.text = item.name
            // A new five-column layout manager is assigned on every bind, including rebinding of
            // recycled cells.
            holder.viewBinding.listView.layoutManager = GridLayoutManager(context, 5)
            // Recycled cells keep their decorations, so without this check every rebind would add
            // another 20-unit divider.
            if (holder.viewBinding.listView.itemDecorationCount == 0)
                holder.viewBinding.listView.addItemDecoration(
                    RecycleGridDivider(
                        20,
                        R.color.white
                    )
                )
            // The inner adapter wraps the same applicationPermissionList that the click handler
            // indexes, so position maps straight to the tapped item.
            var adapter = PermissionListAdapter(item.applicationPermissionList)
            holder.viewBinding.listView.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                val androidId = item.applicationPermissionList[position].id
                // Dispatch order: ids known to ModuleMappingIdEnum route by the enum, with three
                // of them handled first by a salary-level check; unknown ids fall to the when
                // block below.
                if (ModuleMappingIdEnum.getModuleById(androidId) != null) {
                    // For these three ids the target screen is only picked after permissionLeve
                    // returns a status.
                    if (androidId == 290 || androidId == 348 || androidId == 528) {
                        service.permissionLeve().enqueue(object :
                            NetworkCallback<MSModel<SalaryLevelModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<SalaryLevelModel>>,
                                response: Response<MSModel<SalaryLevelModel>>
                            ) {
                                super.onResponse(call, response)
                                response.body()?.data?.let { permissionModel ->
                                    Log.e("TAG", "status: ${permissionModel.status}")
                                    // Status 3 opens the store salary screen with a SalaryModel
                                    // carrying only storeId and storeName; any other status is
                                    // passed as an int extra to the general salary screen, and a
                                    // null body or data navigates nowhere.
                                    if (permissionModel.status == 3) {
                                        var model = SalaryModel()
                                        model.storeId = permissionModel.storeId
                                        model.storeName = permissionModel.storeName
                                        ARouter.getInstance()
                                            .build("/activity/EmployeeSalaryStore").withObject(
                                                "model",
                                                model
                                            )
                                            .navigation(context)
                                    } else {
                                        ARouter.getInstance().build("/activity/EmployeeSalary")
                                            .withInt("status", permissionModel.status)
                                            .navigation(context)
                                    }

                                }
                            }
                        })
                    } else {
                        var moduleMappingIdEnum = ModuleMappingIdEnum.getModuleById(androidId)
                        // When the enum entry names an argument, argVal is sent under that name as
                        // an int extra; otherwise the route opens with no extras.
                        if (moduleMappingIdEnum.argName != null) {
                            ARouter.getInstance().build(moduleMappingIdEnum.moduleName)
                                .withInt(
                                    moduleMappingIdEnum.argName,
                                    moduleMappingIdEnum.argVal
                                )
                                .navigation(context)
                        } else {
                            ARouter.getInstance().build(moduleMappingIdEnum.moduleName)
                                .navigation(context)
                        }
                    }
                } else {
                    // Reached only for ids that ModuleMappingIdEnum does not know.
                    when (androidId) {
                        80 -> {
                            ARouter.getInstance()
                                .build("/activity/webView")
                                .withString("url", "https://www.magic.example")
                                .navigation(context)
                        }

                        else -> {
                            // an androidId ending with "-h5" opens an H5 page
                            if (item.applicationPermissionList[position].androidId.endsWith(
                                    "-h5",
                                    true
                                )
                            ) {
                                // Ids other than 80 whose androidId ends in "-h5", in any letter
                                // case, open the H5 screen with the item's description as h5name;
                                // all others show the not-yet-open toast.
                                ARouter.getInstance()
                                    .build("/activity/saledrawlotteryactivity")
                                    .withString("h5name", item.applicationPermissionList[position].description)
                                    .navigation(context)
                            } else
                                ToastUtils.show("功能暂未开放")
                        }
                    }
                }
            }
        }

    }

    /**
     * Inner grid: one icon and title cell per function in a group.
     */
    class PermissionListAdapter(list: MutableList<RolePermissionModel>) :
        BaseQuickAdapter<RolePermissionModel, ViewBindingCellViewHolder<WorkplatformImgTextCellBinding>>(
            R.layout.workplatform_img_text_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformImgTextCellBinding> {
            var vb: WorkplatformImgTextCellBinding = WorkplatformImgTextCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformImgTextCellBinding>,
            item: RolePermissionModel
        ) {
            holder.viewBinding.workPlatformTitle.text = item.name
            // This suffix test is case-sensitive, so an androidId ending in "-H5" takes the
            // drawable-level branch.
            if(!item.androidId.endsWith("-h5",false))
            // The icon's existing drawable gets the function id as its level, so which image shows
            // depends on that id.
            holder.viewBinding.workPlatformIcon.drawable.level = item.id
            else {
                // The image name is the description plus ".png" under a fixed icon folder, so a
                // description of "abc" loads "abc.png".
                var url = "https://image.magic.example/bappicon/"+item.description+".png"
                var options = RequestOptions()
                    .placeholder(R.drawable.empty_list)//正在加载中的图片
                    .error(R.drawable.empty_list)//加载失败的图片
                    .centerCrop()
                // Glide shows empty_list while the image loads and again if it fails, and
                // center-crops the result into the icon view.
                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(holder.viewBinding.workPlatformIcon)
            }
        }

    }
}
