/*
 * Shows each employee fetched from the server with a grid of that employee's groups, and lets the
 * user mark one group per employee as the main group before saving the choices. requestData fills
 * groupDataSource. GroupManagerAdapter renders that list as one row per employee, and each row
 * holds a nested GroupChildAdapter grid. Taps in a grid rewrite the mainGroup flags on the shared
 * group models. The submit button, toolbar back icon and hardware back key all run the same check,
 * which also copies each employee's main group id into groupId, and they block leaving until every
 * employee has a main group.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityPartnerSetMainGroupBinding
import com.callevan.magicstature.databinding.MainGroupChildBinding
import com.callevan.magicstature.databinding.MainGroupParentBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.RecycleGridDivider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityPartnerSetMainGroup)
class PartnerSetMainGroupActivity : BaseActivity() {
    /**
     * Filled by ARouter from the route extras; a value of 0 or less leaves the employeeId filter
     * out of the list request.
     */
    @JvmField
    @Autowired
    var employeeId = 0 // 员工ID

    /**
     * Same rule as employeeId: only a positive value is sent, under the key storeId.
     */
    @JvmField
    @Autowired
    var queryStoreId = 0 // 门店ID

    @JvmField
    @Autowired
    var storeName = "" // 门店名称
    /**
     * Set in initContentView; initData reads it, so initContentView must run first.
     */
    lateinit var vb: ActivityPartnerSetMainGroupBinding

    /**
     * GroupManagerAdapter is built over this exact list, so it must be refilled in place rather
     * than reassigned for new rows to show.
     */
    var groupDataSource: ArrayList<MainGroupModel> = arrayListOf()
    /**
     * Flattened section list: each employee model followed directly by its groups, in server
     * order.
     */
    var realDataSource: MutableList<SectionEntity> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSetMainGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun initData(savedInstanceState: Bundle?) {
        vb.storeName.text = storeName
        // Submitting runs the main-group check first because groupId is only filled in as a side
        // effect of that check.
        vb.commitBtn.setOnClickListener {
            // 判断员工是否都配置了主组
            var count = 0
            // mainGroup == 0 marks the main group; the matching group's id is copied onto the
            // employee for the save payload.
            groupDataSource.forEach { employeeModel ->
                employeeModel.groupList.forEach { groupModel ->
                    if (groupModel.mainGroup == 0) {
                        count++
                        employeeModel.groupId = groupModel.id
                    }
                }
            }
            // Example: three employees, each with one group flagged 0, give count 3 == size 3, so
            // the save proceeds.
            if (count != groupDataSource.size) {
                ToastUtils.show("所有员工必须配置主组")
            } else {
                val params: MutableMap<String, Any> = mutableMapOf()
                val mainGroupList: MutableList<MainGroupModel2> = mutableListOf()
                groupDataSource.forEach { employeeModel ->
                    val mainGroupModel = MainGroupModel2()
                    mainGroupModel.employeeId = employeeModel.employeeId
                    mainGroupModel.groupId = employeeModel.groupId
                    mainGroupList.add(mainGroupModel)
                }
                // Serialized by Gson as {"mainGroupList":[{employeeId, groupId}, ...]} and posted
                // as a JSON body.
                params["mainGroupList"] = mainGroupList
                showLoading()
                val requestBody: RequestBody =
                    Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.saveMainGroup(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>,
                    ) {
                        super.onResponse(call, response)
                        // Only a 200 response with a parsed body closes the screen; otherwise
                        // nothing more happens here and the screen stays open.
                        if (response.body() != null && response.code() == 200) {
                            showTips("操作成功")
                            val resultIntent = Intent()
                            // Result code 2 with an empty intent is what the calling screen
                            // receives after a successful save.
                            setResult(2, resultIntent)
                            finish()
                        }
                    }
                })
            }
        }
        // Leaving through the toolbar only closes the screen when every employee has a main group;
        // nothing is saved on this path.
        vb.navigationBar.vb.ivBack.setOnClickListener {
            // 判断员工是否都配置了主组
            var count = 0
            groupDataSource.forEach { employeeModel ->
                employeeModel.groupList.forEach { groupModel ->
                    if (groupModel.mainGroup == 0) {
                        count++
                        employeeModel.groupId = groupModel.id
                    }
                }
            }
            if (count != groupDataSource.size) {
                ToastUtils.show("所有员工必须配置主组")
            } else {
                this@PartnerSetMainGroupActivity.finish()
            }
        }

        // The adapter starts on the still-empty list and is refreshed once requestData fills it.
        val adapter = GroupManagerAdapter(groupDataSource)
        vb.listView.adapter = adapter
        requestData(showLoading = true)
    }

    /**
     * Fetches every employee's groups for the current filters; with both ids at 0, the request
     * carries no parameters.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        val params = mutableMapOf<String, Any>()
        if (employeeId > 0) {
            params["employeeId"] = employeeId
        }
        if (queryStoreId > 0) {
            params["storeId"] = queryStoreId
        }
        service.getMainGroupList(params)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<MainGroupModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<MainGroupModel>>>,
                    response: Response<MSModel<ArrayList<MainGroupModel>>>,
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        // Clearing and then calling addAll keeps the same list instance the
                        // adapter was built on.
                        groupDataSource.clear()
                        groupDataSource.addAll(data)

                        // The header entry comes first, then its groups, matching the header/child
                        // order SectionAdapter expects.
                        data.forEach { employeeModel ->
                            realDataSource.add(employeeModel)
                            realDataSource.addAll(employeeModel.groupList)
                        }

                        // 刷新列表
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 监听后退
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed: it returns true whether or not the check lets the
        // screen finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断员工是否都配置了主组
            var count = 0
            groupDataSource.forEach { employeeModel ->
                employeeModel.groupList.forEach { groupModel ->
                    if (groupModel.mainGroup == 0) {
                        count++
                        employeeModel.groupId = groupModel.id
                    }
                }
            }
            if (count != groupDataSource.size) {
                ToastUtils.show("所有员工必须配置主组")
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Renders one row per employee; each row hosts its own two-column RecyclerView of that
     * employee's groups.
     */
    class GroupManagerAdapter(list: MutableList<MainGroupModel>) :
        BaseQuickAdapter<MainGroupModel, ViewBindingCellViewHolder<MainGroupParentBinding>>(
            R.layout.skiller_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<MainGroupParentBinding> =
            ViewBindingCellViewHolder(
                MainGroupParentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<MainGroupParentBinding>,
            item: MainGroupModel,
        ) {
            // Keeps this holder out of the recycle pool, so a bound row is not handed to another
            // employee.
            holder.setIsRecyclable(false)
            holder.viewBinding.employeeName.text = item.employeeName
            val layoutParams = holder.viewBinding.parent.layoutParams
            // The row height fits the nested grid, with rows = (n - 1) / 2 + 1 at two groups per
            // row. For example, 3 groups give 2 rows, so 2*105+42 = 252 dp. With 0 groups,
            // Kotlin's integer division still gives 1 row, which is 147 dp.
            layoutParams.height = UIUtils.dip2px(((item.groupList.size - 1) / 2 + 1) * 105 + 42)
            holder.viewBinding.parent.layoutParams = layoutParams

            // A new two-column layout manager is set on every bind.
            holder.viewBinding.listView.layoutManager = GridLayoutManager(context, 2)
            holder.viewBinding.listView.addItemDecoration(
                RecycleGridDivider(
                    20,
                    R.color.white
                ))
            holder.viewBinding.listView.stopScroll()
            val adapter = GroupChildAdapter(item.groupList)
            holder.viewBinding.listView.adapter = adapter
            // Tapping a group makes it this employee's only main group: all flags go to 1, then
            // the tapped one goes to 0.
            adapter.setOnItemClickListener { adapter, view, position ->
                item.groupList.forEach { model ->
                    model.mainGroup = 1
                }
                // These are the same objects held in groupDataSource, so the commit and back
                // checks see the new choice.
                item.groupList[position].mainGroup = 0
                holder.viewBinding.listView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Renders one group card; the flag view marks the main group.
     */
    class GroupChildAdapter(list: MutableList<MainGroupListModel>) :
        BaseQuickAdapter<MainGroupListModel, ViewBindingCellViewHolder<MainGroupChildBinding>>(R.layout.skiller_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<MainGroupChildBinding> = ViewBindingCellViewHolder(
            MainGroupChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<MainGroupChildBinding>,
            item: MainGroupListModel,
        ) {
            holder.setIsRecyclable(false)
            holder.viewBinding.groupName.text = item.name
            holder.viewBinding.groupMember.text =
                "(${item.careEmployeeName}、${item.beautyEmployeeName})"
            // Only mainGroup == 1 hides the flag, so any other value shows the group as main.
            holder.viewBinding.flag.visibility = if (item.mainGroup == 1) View.GONE else View.VISIBLE
            holder.viewBinding.customerNum.text = "组内客户：${item.customerNum}人"
        }
    }

    /**
     * Flat section rendering over a list shaped like realDataSource, using a header layout for
     * employees and a child layout for groups.
     */
    class SectionAdapter(list: MutableList<SectionEntity>, var listview: RecyclerView) :
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
            R.layout.main_group_parent_new,
            R.layout.main_group_child_new,
            list
        ) {

        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            // The cast throws if a header entry is not a MainGroupModel, so header and child
            // entries must keep their types.
            item as MainGroupModel
            holder.setText(R.id.employeeName, item.employeeName)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            item as MainGroupListModel
            val itemView = helper.itemView
            itemView.findViewById<TextView>(R.id.groupName).text = item.name
            itemView.findViewById<TextView>(R.id.groupMember).text =
                "(${item.careEmployeeName}、${item.beautyEmployeeName})"
            // Same flag rule as GroupChildAdapter: the flag is visible unless mainGroup is 1.
            itemView.findViewById<View>(R.id.flag)
                .setVisibility(if (item.mainGroup != 1) View.VISIBLE else View.GONE)
        }


    }
}
