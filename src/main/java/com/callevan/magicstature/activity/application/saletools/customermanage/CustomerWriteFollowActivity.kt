/*
 * Lets the user write a new follow-up for a customer, or edit an existing one when followModel is
 * present. initData fills the list of follow-up types, preselects one and ties the commit button's
 * enabled state to the content text and the chosen type. commitClick then sends JSON to the edit
 * endpoint or the create endpoint. followupWay is the shared state: the type list writes it, the
 * enable check watches it and the request reads it. vb is lateinit and is set in initContentView,
 * so that method must run before anything reads the binding.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.MutableProperty
import com.callevan.magicstature.databinding.ActivityCustomerWriteFollowBinding
import com.callevan.magicstature.databinding.FollowUpTypeCellBinding
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.fragment.mainpage.MessageTypeModel
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerWriteFollow = "/activity/customerWriteFollow"

@Route(path = routeActivityCustomerWriteFollow)
class CustomerWriteFollowActivity: BaseActivity() {

    lateinit var vb: ActivityCustomerWriteFollowBinding

    /**
     * The customer the follow-up belongs to, filled from the "model" extra; only create mode reads
     * it, sending its id as customerId.
     */
    @Autowired
    @JvmField
    var model: CustomerItemModel? = CustomerItemModel()

    /**
     * 跟进，不为空时为编辑模式
     */
    @Autowired
    @JvmField
    var followModel: CustomerFollowItemModel? = CustomerFollowItemModel()

    // -1 表示未选择跟进方式
    var followupWay = MutableProperty(-1)

    /**
     * The type options shown in listViewType, with ids 9 to 12 that are sent as followupWay; after
     * initData exactly one entry is marked selected.
     */
    var typeDataSource = mutableListOf<MessageTypeModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerWriteFollowBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Picks edit or create mode from followModel, builds the type list, binds the adapter, wires
     * the enable check and sets the date picker on followTypeBg.
     */
    override fun initData(savedInstanceState: Bundle?) {
        followModel?.let {
            vb.navigationBar.vb.tvTitle.text = "编辑跟进"
            followupWay.value = it.followupWay
            // Edit mode lists only the saved type, so it can't be changed; any value other than 9,
            // 10 or 11 falls to "其他", e.g. a saved way of 3 shows "其他" and followupWay becomes 12.
            if (it.followupWay == 9) {
                val model = MessageTypeModel()
                model.id = 9
                model.name = "营销铺垫"
                model.isSelected = true

                followupWay.value = 9
                typeDataSource.add(model)

            } else if (it.followupWay == 10) {
                val model = MessageTypeModel()
                model.id = 10
                model.name = "转介推进"
                followupWay.value = 10
                model.isSelected = true

                typeDataSource.add(model)

            } else if (it.followupWay == 11) {
                val model = MessageTypeModel()
                model.id = 11
                model.name = "客情维护"
                followupWay.value = 11
                model.isSelected = true

                typeDataSource.add(model)
            } else {
                val model = MessageTypeModel()
                model.id = 12
                model.name = "其他"
                followupWay.value = 12
                model.isSelected = true

                typeDataSource.add(model)
            }

            // Prefilling the content also emits through textChanges, so the commit button can
            // enable at once.
            vb.etContent.setText(it.followupContent)

        } ?: run {
            // Create mode offers all four types with 9 preselected, so followupWay starts at 9
            // rather than -1.
            val model = MessageTypeModel()
            model.id = 9
            model.name = "营销铺垫"
            typeDataSource.add(model)

            followupWay.value = 9


            val model1 = MessageTypeModel()
            model1.id = 10
            model1.name = "转介推进"

            val model2 = MessageTypeModel()
            model2.id = 11
            model2.name = "客情维护"

            val model3 = MessageTypeModel()
            model3.id = 12
            model3.name = "其他"

            typeDataSource.add(model1)
            typeDataSource.add(model2)
            typeDataSource.add(model3)
            // The flag is set after the add, but it is the same object already in the list, so the
            // selection still shows.
            model.isSelected = true
        }

        val adapter = FollowTypeAdapter(typeDataSource)
        vb.listViewType.adapter = adapter
        // On tap, followupWay takes the tapped id, then every flag is cleared and only the tapped
        // row is marked, so a full refresh redraws both the old and the new selection.
        adapter.setOnItemClickListener { _, _, position ->
            followupWay.value = typeDataSource[position].id

            for (model in typeDataSource) {
                model.isSelected = false
            }

            typeDataSource[position].isSelected = true
            vb.listViewType.adapter?.notifyDataSetChanged()
        }


        val et_content = vb.etContent
        // The button is enabled only when the content minus leading and trailing spaces and
        // newlines is non-empty and a type id is at least 0, e.g. " \n" with type 9 stays
        // disabled, while "ok" with type 9 enables it.
        Observable.combineLatest(
            et_content.textChanges(),
            followupWay
        ) { content, followupWay ->
            content.trim(' ', '\n').isNotEmpty() && followupWay >= 0
        }.subscribe { vb.commit.isEnabled = it }

        // The date picker opens only in create mode; in edit mode the click does nothing.
        vb.followTypeBg.setOnClickListener {

            followModel?.let {
            } ?: kotlin.run {

                val startDate = Calendar.getInstance()
                startDate.set(1900, 0, 1)

                val endDate = Calendar.getInstance()
                endDate.time = Date()


                // The chosen date is written to followType as yyyy-MM-dd, and commitClick sends
                // that text as serverTime when the type is 11; the type flags show year, month and
                // day only.
                val timePickerView = TimePickerBuilder(this) { date, _ ->
                    vb.followType.text = date.format("yyyy-MM-dd")
                }.setType(
                    booleanArrayOf(true, true, true, false, false, false)
                ).apply {
                    setCancelColor(color(0x666666))
                    setCancelText("取消")
                    setSubmitColor(color(0x666666))
                    setSubmitText("确定")
                    setSubCalSize(16)
                    setTitleColor(color(0x333333))
                    setTitleSize(18)
                    setDate(Calendar.getInstance())

                    // Dates range from 1900-01-01 to the moment of the click, and the picker opens
                    // on the current date.
                    setRangDate(startDate, endDate)
                    setTitleText("选择日期")
                }.build()

                timePickerView.show()
            }
        }
    }

    /**
     * Shows loading, then posts the content and type as JSON: with followupId to editFollowup in
     * edit mode, or with customerId to writeFollow2 in create mode.
     */
    fun commitClick(view: View) {
        showLoading()

        followModel?.let {
            val data = mutableMapOf<String, Any>()
            // The content is sent as typed, untrimmed, although the enable check trims it.
            data["followContent"] = vb.etContent.text.toString()
            data["followupWay"] = followupWay.value
            // The followup id picks which existing record the edit replaces.
            data["followupId"] = it.id
            val requestBody = Gson().toJson(data).toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )

            service.editFollowup(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // Only a non-null body counts as success here, showing the tip and closing the
                    // screen.
                    response.body()?.let {
                        showTips("操作成功")
                        finish()
                    }
                }
            })
        } ?: run {
            val data = mutableMapOf<String, Any>()
            data["followContent"] = vb.etContent.text.toString()
            data["followupWay"] = followupWay.value
            // model!! throws if the injected customer is null.
            data["customerId"] = model!!.id
            data["operationType"] = 0
            // serverTime is added only for type 11 and is whatever followType holds, the picker's
            // yyyy-MM-dd text or the layout's text if no date was picked.
            if (followupWay.value == 11) {
                data["serverTime"] = vb.followType.text.toString()
            }

            val requestBody = Gson().toJson(data).toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )

            service.writeFollow2(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.let {

                        // On success create mode posts event 1005 on the default EventBus; edit
                        // mode posts nothing.
                        EventBus.getDefault().post(
                            Event().apply { message = 1005 }
                        )

                        showTips("跟进成功")
                        finish()
                    }
                }

            })
        }
    }

    /**
     * Draws each type option as a cell whose look follows the item's isSelected flag.
     */
    class FollowTypeAdapter(list: MutableList<MessageTypeModel>) :
        BaseQuickAdapter<MessageTypeModel, ViewBindingCellViewHolder<FollowUpTypeCellBinding>>(
            R.layout.message_cell, list
        ) {

        /**
         * Holders are built from FollowUpTypeCellBinding, not from the layout id passed to the
         * base class.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FollowUpTypeCellBinding> {
            val vbCell = FollowUpTypeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewBindingCellViewHolder(viewBinding = vbCell)
        }

        /**
         * Selected items get orange text and the selected background; the rest get dark grey text
         * and the normal background.
         */
        override fun convert(holder: ViewBindingCellViewHolder<FollowUpTypeCellBinding>, item: MessageTypeModel) {
            holder.viewBinding.nameLabel.text = item.name

            if (item.isSelected) {
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#FF9A00"))
                holder.viewBinding.cornerView.setBackgroundResource(R.drawable.follow_up_bg_selected2)
            } else {
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.cornerView.setBackgroundResource(R.drawable.follow_up_bg_normal2)
            }
        }

    }
}
