/*
 * Lets the user pick at most 10 employees to remind, from a server list grouped under index
 * letters that a search text can filter. The picks live in the top-level strings selectedIds and
 * selectFaces, which outlive this screen. initData rebuilds the count from them. Each item click
 * edits them, and the adapter works out each row's checked icon from selectedIds whenever it
 * binds. Confirming trims the trailing commas, closes the screen and posts an EventBus Event with
 * message 996.
 */
package com.callevan.magicstature.activity.trends

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivitySelectAtPersonBinding
import com.callevan.magicstature.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class SelectAtPersonActivity : BaseActivity() {

    override fun initContentView(savedInstanceState: Bundle?) {
        // initData and requestData both read vb, so it must be assigned here before either runs.
        vb = ActivitySelectAtPersonBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Holds the groups exactly as the server returned them.
     */
    var dataSource = mutableListOf<AtEmployeeList>()

    /**
     * Backs the adapter as one flat list in which each group header is followed by its employees,
     * so an adapter position indexes this list directly.
     */
    var realDataSource = mutableListOf<SectionEntity>()

    /**
     * Number of people picked, from 0 to 10; the click handler and initData keep it matching the
     * ids in selectedIds.
     */
    var selectPersonNum = 0

    lateinit var vb: ActivitySelectAtPersonBinding

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter wraps this same list, so requestData refills it in place and only has to
        // notify.
        val edListAdapter = SectionTipPersonAdapter(realDataSource)
        vb.listView.adapter = edListAdapter
        edListAdapter.setEmptyView(R.layout.placeholder_view)
        edListAdapter.setOnItemClickListener { _, view, position ->
            val employeeModel = realDataSource[position] as? EmployeeModel ?: return@setOnItemClickListener
            if (!employeeModel.isSelected) {
                // At 10 picks the toast shows and the return skips the toggle below, so nothing
                // changes.
                if (selectPersonNum != 10) {
                    // While editing, every id and avatar carries its own trailing comma, and a
                    // removal drops the id and the avatar at the same place. For example, "3,7,"
                    // minus 7 gives "3,".
                    selectPersonNum++
                    selectedIds += "${employeeModel.employeeId},"
                    selectFaces += "${employeeModel.avatar},"
                    view.findViewById<ImageView>(R.id.stateImg).setImageResource(R.drawable.icon_apply_goods_selected)
                } else {
                    ToastUtils.show("选择提醒人不允许超过10人")
                    return@setOnItemClickListener
                }
            } else {
                selectPersonNum--
                val ids = selectedIds.split(",").toMutableList()
                val faces = selectFaces.split(",").toMutableList()
                // Ids are compared as text tokens, so id 3 matches "3" but not "13".
                val index = ids.indexOf(employeeModel.employeeId.toString())
                if (index >= 0) {
                    ids.removeAt(index)
                    // Avatars sit at the same positions as their ids, so they are removed by the
                    // id's index.
                    if (index < faces.size) faces.removeAt(index)
                }
                selectedIds = ids.joinToString(",")
                selectFaces = faces.joinToString(",")
                view.findViewById<ImageView>(R.id.stateImg).setImageResource(R.drawable.icon_apply_goods_normal)
            }
            // Both branches fall through to here, so the flag always flips together with the
            // strings and the icon.
            employeeModel.isSelected = !employeeModel.isSelected
            vb.selectAtPersonNum.text = "确定(${selectPersonNum}/10)"
        }

        // 请求数据
        requestData()

        // 初始化选中数据
        if (selectedIds.isNotEmpty()) {
            // Confirm strips the trailing comma, but leaving with back keeps it, so it is dropped
            // here first. Then "3,7" counts as 2 and becomes "3,7," to match the editing format.
            if (selectedIds.endsWith(",")) {
                selectedIds = selectedIds.dropLast(1)
                selectFaces = selectFaces.dropLast(1)
            }
            if (selectedIds.split(",").isNotEmpty()) {
                selectPersonNum = selectedIds.split(",").size
                selectedIds += ","
                selectFaces += ","
            }
        }
        // Shows the restored count, for example "确定(2/10)", before the list arrives.
        vb.selectAtPersonNum.text = "确定(${selectPersonNum}/10)"

        // 输入框交互
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Emptying the text does not search again by itself, so the unfiltered list is requested
        // explicitly.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            // 键盘的搜索事件
            requestData()
            // Any editor action starts a search, and returning true consumes the action.
            true
        }
    }

    /**
     * Refuses an empty pick, then leaves selectedIds in the form "3,7" for whoever handles the 996
     * event.
     */
    fun selectAtPersonOk(view: View) {
        if (selectPersonNum == 0) {
            ToastUtils.show("选择提醒人不允许为空")
            return
        }
        if (selectedIds.endsWith(",")) {
            selectedIds = selectedIds.substring(0, selectedIds.length - 1)
        }
        if (selectFaces.endsWith(",")) {
            selectFaces = selectFaces.substring(0, selectFaces.length - 1)
        }
        // finish() only schedules the close, so the event below is still posted.
        finish()
        val event = Event()
        event.message = 996
        EventBus.getDefault().post(event)
    }

    fun requestData() {
        showLoading()
        val param = mutableMapOf<String, Any>()
        // With no search text the parameter is left out and the full list is requested.
        if (vb.searchContent.text.toString().isNotEmpty()) {
            param["searchMsg"] = vb.searchContent.text.toString()
        }
        service.getAtEmployeeList(param)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<AtEmployeeList>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<AtEmployeeList>>>,
                    response: Response<MSModel<ArrayList<AtEmployeeList>>>
                ) {
                    // The base callback runs first with the refresh layout it was given.
                    super.onResponse(call, response)
                    dataSource.clear()
                    realDataSource.clear()
                    // Every response replaces the whole list, so the view jumps back to the top.
                    vb.listView.scrollToPosition(0)
                    val arrayList = response.body()?.data
                    arrayList?.let {
                        dataSource.addAll(arrayList)
                        for (item in arrayList) {
                            // The group itself is the header, followed by its employees. For
                            // example, group A with 2 people and group B with 1 gives 5 positions:
                            // A, a1, a2, B, b1.
                            realDataSource.add(item as SectionEntity)
                            realDataSource.addAll(item.employeeList)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }

            })
    }

    /**
     * Uses trend_select_at_parent for letter headers and trend_select_at_child for employee rows.
     */
    class SectionTipPersonAdapter(
        list: MutableList<SectionEntity>, var selectedId: String = ""
    ) : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
        R.layout.trend_select_at_parent,
        R.layout.trend_select_at_child,
        list
    ) {

        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            val dataItem = item as AtEmployeeList
            holder.setText(R.id.letter, dataItem.indexLetter)
        }

        /**
         * Rows without an avatar get the default store image.
         */
        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val dataItem = item as EmployeeModel
            helper.itemView.apply {
                if (dataItem.avatar.isNotEmpty()) {
                    Log.e("TAG", "convert: ${dataItem.avatar}")
                    this.findViewById<ImageView>(R.id.avatar).loadCorner(dataItem.avatar)
                } else {
                    this.findViewById<ImageView>(R.id.avatar)
                        .setImageResource(R.drawable.store_img_default)
                }
                this.findViewById<TextView>(R.id.nameLabel).text = dataItem.employeeName
                this.findViewById<TextView>(R.id.departmentLabel).text = dataItem.jobName
                this.findViewById<TextView>(R.id.storeName).text = dataItem.storeName
                // isSelected is set again from selectedIds on every bind, so picks survive a
                // reload, since the fresh objects begin unselected.
                if (selectedIds.split(",").contains(dataItem.employeeId.toString())) {
                    dataItem.isSelected = true
                    this.findViewById<ImageView>(R.id.stateImg).setImageResource(R.drawable.icon_apply_goods_selected)
                } else {
                    dataItem.isSelected = false
                    this.findViewById<ImageView>(R.id.stateImg).setImageResource(R.drawable.icon_apply_goods_normal)
                }
            }
        }
    }
}
