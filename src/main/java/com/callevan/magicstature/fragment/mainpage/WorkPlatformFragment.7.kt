package com.callevan.magicstature.fragment.mainpage

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.common.ModuleMappingIdEnum
import com.callevan.magicstature.fragment.mainpage.workplatform.FunctionModel
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response

class WorkPlatformFragment : TabBarFrament() {

    /**
     * 工作平台-权限查询
     */
    fun getWorkPlatformPermission() {
        service.getWorkPlatformPermission()
            .enqueue(object : NetworkCallback<MSModel<FunctionModel?>>() {
                override fun onResponse(
                    call: Call<MSModel<FunctionModel?>?>,
                    response: Response<MSModel<FunctionModel?>?>
                ) {
                    super.onResponse(call, response)
                    val model: MSModel<FunctionModel?>? = response.body()
                    val data = model?.data
                    // A null body or null data leaves every view as it was.
                    if (data != null) {
                        if (data.workPlatformModule != null && data.workPlatformModule!!.size > 0) {
                            data.workPlatformModule!!.size
                            val iterator = data.workPlatformModule!!.iterator()
                            while (iterator.hasNext()) {
                                val model1 = iterator.next()
                                if (model1.androidId.equals("data-briefing")) {
                                } else if (model1.androidId.equals("real-time-overview")) {
                                }
                            }
                            val iterator1 = data.workPlatformModule!!.iterator()
                            while (iterator1.hasNext()) {
                                val model1 = iterator1.next()
                                when {
                                    // The two special ids never become grid cells; "data-briefing"
                                    // only reveals the fixed briefing view.
                                    model1.androidId.equals("data-briefing") -> {
                                        // 显示数据简报
                                        vb.dataBriefing.visibility = View.VISIBLE
                                    }
                                    model1.androidId.equals("real-time-overview") -> {
                                    }
                                    else -> {
                                        // Inflating against the container without attaching still
                                        // yields its layout params, so the width can be set before
                                        // addView.
                                        val cellItem =
                                            LayoutInflater.from(context)
                                                .inflate(R.layout.workplatform_img_text_cell2, vb.container, false)
                                        val layoutParams = cellItem.layoutParams
                                        // Four cells fit per row after 30dp of margin; e.g. 1080px
                                        // wide at density 3 gives (1080 - 90) / 4 = 247px, rounded
                                        // down.
                                        layoutParams.width = (UIUtils.getScreenWidth() - ConvertUtils.dp2px(30f)) / 4
                                        cellItem.layoutParams = layoutParams
                                        val icon = cellItem.findViewById<ImageView>(R.id.workPlatform_icon)
                                        val moduleId = model1.id
                                        // The module id becomes the drawable's level, so the image
                                        // shown depends on how that drawable maps levels.
                                        icon.drawable.level =
                                            model1.id
                                        cellItem.setOnClickListener {
                                            // Ids without a mapped route show a toast instead of
                                            // navigating.
                                            if (ModuleMappingIdEnum.getModuleById(moduleId) != null) {
                                                val modulePath: String = ModuleMappingIdEnum.getModuleById(moduleId).moduleName
                                                ARouter.getInstance().build(modulePath).navigation(this@WorkPlatformFragment.context)
                                            } else {
                                                ToastUtils.show("功能暂未开放")
                                            }
                                        }
                                        vb.container.addView(cellItem)
                                    }
                                }
                            }
                            vb.container.childCount
                            Log.e(TAG, "childCount: " + vb.container.childCount)
                            // Hide the grid when every returned module was one of the special ids.
                            if (vb.container.childCount == 0) {
                                vb.container.visibility = View.GONE
                            }
                        } else {
                            // A null or empty module list also hides the grid.
                            vb.container.visibility = View.GONE
                        }
                        val getmore =
                            RolePermissionModel()
                        getmore.name = "更多"
                        getmore.id = 10086
                        // Clearing first keeps repeated responses from stacking duplicates;
                        // oftenUseModule must be non-null here.
                        applicationPermissionList.clear()
                        applicationPermissionList.addAll(data.oftenUseModule!!)
                        // The "更多" entry is always appended last, after the often-used modules.
                        applicationPermissionList.add(getmore)
                        // Both lists are refreshed once the shared data is replaced.
                        val adapter: RecyclerView.Adapter<*>? = vb.listViewFunction.adapter
                        adapter?.notifyDataSetChanged()

                        val adapter2: RecyclerView.Adapter<*>? = vb.listViewFunction2.adapter
                        adapter2?.notifyDataSetChanged()
                    }
                }
            })
    }
}
