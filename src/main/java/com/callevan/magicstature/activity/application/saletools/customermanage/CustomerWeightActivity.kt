/*
 * Shows one customer's weight-loss summary, that customer's weight records, and a weight curve in
 * a pager. initData starts two independent requests. requestData fills weightModel and calls
 * coverDetailUI. weightRecord fills dataSource with every record and weightDataSource with the
 * rows on screen, which are only the first three when more than three arrive. The expand row
 * switches weightDataSource between those three and all of dataSource. In compare mode a row tap
 * marks it, selectlist keeps at most two marked records, and the compare button opens the
 * comparison screen with their ids. Outside compare mode a row tap opens that record's health
 * page.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityCustomerWeightBinding
import com.callevan.magicstature.databinding.BodyWeightCellBinding
import com.callevan.magicstature.fragment.customer.CustomerWeightCurveFragment
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.getService
import com.callevan.magicstature.setWidth
import java.math.BigDecimal
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerWeight = "/activity/customerWeight"


class CustomerWeightActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerWeightBinding

    /**
     * Only its id is read here: by both requests, the curve fragment, the posted event and
     * weightModel.id.
     */
    @JvmField
    var model = CustomerItemModelNew()
    var pageNum = 1
    /**
     * With pageNum 1 and a size of 9999, all records come back in one page, and nothing here
     * changes pageNum.
     */
    var pageSize = 9999
    lateinit var typeface: Typeface
    /**
     * The rows on screen. It is only cleared and refilled, never reassigned, because
     * BodyWeightAdapter holds this same list.
     */
    var weightDataSource: MutableList<MsWeightModel> = ArrayList()
    /**
     * Decides whether a row tap toggles selection or opens the record, and it is copied into each
     * row's isselect flag.
     */
    var iscompare = false

    /**
     * weightRecord adds to it without clearing it first, and the expand toggle reads from it.
     */
    var dataSource: MutableList<MsWeightModel> = ArrayList()//所有数据
    /**
     * Replaced after each successful requestData. The edit screens receive this object, and
     * coverDetailUI reads it.
     */
    var weightModel = CustomerWeightModel()
    var fragmentAll: Map<String, TabBarFrament> = mutableMapOf()
    var fragments = ArrayList<Fragment>()
    var titles = ArrayList<String>()

    /**
     * Always shows two decimals, for example 65.5 becomes "65.50".
     */
    var df = DecimalFormat("0.00")
    /**
     * Records chosen for comparison, in tap order. Index 0 is the oldest choice and is dropped
     * when a third record is picked.
     */
    var selectlist: MutableList<MsWeightModel> = ArrayList()//选择对比的记录

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerWeightBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Loaded before requestData starts, so the lateinit typeface is set by the time
        // coverDetailUI runs. createFromAsset throws if the font asset cannot be loaded.
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        // EventBus needs at least one @Subscribe method to register, and onMessageEvent is that
        // method. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        requestData()
        weightRecord()

        vb.linExpand.setOnClickListener {
            // The label text doubles as the toggle's state, so changing either label string breaks
            // the toggle.
            if (vb.expandText.text == "展开更多") {
                weightDataSource.clear()
                // Copying iscompare into isselect shows check boxes on rows that were hidden while
                // compare mode was turned on.
                for (dataItem in dataSource) dataItem.isselect = iscompare
                weightDataSource.addAll(dataSource)
                vb.weightListView.adapter?.notifyDataSetChanged()
                vb.expandText.text = "收起更多"
                vb.expandImg.setImageResource(R.drawable.arrow_bottom_coupon_up)
            } else {
                weightDataSource.clear()
                // Reads dataSource[0..2]. weightRecord shows the expand row only when more than
                // three records arrive, and in that case these indexes exist.
                for (i in 0 until 3) {
                    dataSource[i].isselect = iscompare
                }
                weightDataSource.add(dataSource[0])
                weightDataSource.add(dataSource[1])
                weightDataSource.add(dataSource[2])
                vb.weightListView.adapter?.notifyDataSetChanged()
                vb.expandText.text = "展开更多"
                vb.expandImg.setImageResource(R.drawable.arrow_bottom_coupon)
            }
        }

        val weightAdapter = BodyWeightAdapter(weightDataSource)
        vb.weightListView.adapter = weightAdapter
        weightAdapter.setEmptyView(R.layout.placeholder_view)
        weightAdapter.setOnItemClickListener { _, _, position ->
            val layoutparams: RelativeLayout.LayoutParams =
                vb.customerWeightFramelayout.layoutParams as RelativeLayout.LayoutParams
            val dataItem = weightDataSource[position]
            if (iscompare) {
                // Flips the row's mark first; the branches below then bring selectlist into line
                // with the new state.
                dataItem.ischeck = !dataItem.ischeck
                if (selectlist != null) {
                    run breaking@{
                        // Example: with A and B chosen, tapping C checks C, unchecks A in
                        // weightDataSource, removes A from index 0 and appends C, leaving [B, C].
                        // Tapping B instead unchecks B and removes it, leaving [A].
                        if (selectlist!!.size <= 2) {
                            if (!dataItem.ischeck) {
                                for (msweightModel in selectlist!!) {
                                    if (msweightModel.id == dataItem.id) {
                                        selectlist!!.remove(msweightModel)
                                        // Leaves the labelled run right after the removal, so the
                                        // loop never goes on iterating a list it has just changed.
                                        return@breaking
                                    }
                                }
                            } else {
                                if (selectlist!!.size == 2){
                                    for (msweightModel in weightDataSource) {
                                        if (msweightModel.id == selectlist!![0].id) {
                                            msweightModel.ischeck = false
                                        }
                                    }
                                    selectlist!!.removeAt(0)
                                    selectlist!!.add(dataItem)
                                }else{
                                    selectlist!!.add(dataItem)
                                }
                            }
                        } else {
                            if (!dataItem.ischeck) {
                                for (msweightModel in selectlist!!) {
                                    if (msweightModel.id == dataItem.id) {
                                        selectlist!!.remove(msweightModel)
                                        return@breaking
                                    }
                                }
                            } else {
                                selectlist!!.removeAt(0)
                                selectlist!!.add(dataItem)
                            }
                        }
                    }
                    // A comparison needs two records, so the button and its 64dp bottom margin
                    // appear only at that count.
                    if (selectlist!!.size >= 2) {
                        layoutparams.bottomMargin = UIUtils.dip2px(64)
                        vb.textCompare.visibility = View.VISIBLE
                    } else {
                        layoutparams.bottomMargin = UIUtils.dip2px(0)
                        vb.textCompare.visibility = View.GONE
                    }
                    vb.customerWeightFramelayout.layoutParams = layoutparams
                    weightAdapter.notifyDataSetChanged()
                }
            } else {
                // Outside compare mode, the record's id is passed as recordId.
                ARouter.getInstance().build("/activity/healthRecord").withInt("recordId", dataItem.id)
                    .navigation(
                        this@CustomerWeightActivity
                    )
            }
        }

        vb.editWeight.setOnClickListener {
            // Request code 0 makes onActivityResult run when the editor closes, and a result code
            // of 1 reloads the summary.
            ARouter.getInstance().build("/activity/BodyTarget").withObject("detailModel", weightModel)
                .navigation(this, 0)
        }

        vb.editWeight1.setOnClickListener {
            ARouter.getInstance().build("/activity/EditCustomerWeight").withObject("detailModel", weightModel)
                .navigation(this, 0)
        }

        vb.editWeight2.setOnClickListener {
            ARouter.getInstance().build("/activity/EditCustomerWeight").withObject("detailModel", weightModel)
                .navigation(this, 0)
        }
        vb.editWeight3.setOnClickListener {
            ARouter.getInstance().build("/activity/EditCustomerWeight").withObject("detailModel", weightModel)
                .navigation(this, 0)
        }

        // The fragment gets the customer id as a string through customerId before it goes into the
        // pager.
        fragmentAll = mutableMapOf(
            "customer_weight_curve" to CustomerWeightCurveFragment().apply {
                customerId = "${model.id}"
            }
        )

        // Posts an Event with message 5001 and the customer id. This activity is registered for
        // Event, so its empty onMessageEvent receives it too.
        val event = Event()
        event.message = 5001
        event.customerId = model.id
        EventBus.getDefault().post(event)
        // error("") throws only when the key is missing, and the map above was just built with
        // that key.
        fragments.add(fragmentAll["customer_weight_curve"] ?: error(""))
        titles.add("123")
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)
    }

    fun viewpagerGone() {
        vb.viewPager.visibility = View.GONE
    }

    /**
     * Fetches the summary for model.id. A non-null body with data replaces weightModel, copies
     * model.id onto it so the edit screens get this customer's id, then redraws. Otherwise the
     * screen stays as it was.
     */
    fun requestData() {
        getService().customerWeight(model.id).enqueue(object : NetworkCallback<MSModel<CustomerWeightModel>>() {
            override fun onResponse(call: Call<MSModel<CustomerWeightModel>>, response: Response<MSModel<CustomerWeightModel>>) {
                super.onResponse(call, response)
                val result: MSModel<CustomerWeightModel>? = response.body()
                result?.data?.let {
                    weightModel = it
                    weightModel.id = model.id
                    coverDetailUI()
                }
            }
        })

    }

    /**
     * 体重变化记录
     */
    fun weightRecord() {
        getService().getBodyFatCalculatorListNew("${model.id}", pageNum, pageSize)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MsWeightModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MsWeightModel>>>,
                    response: Response<MSModel<MSPageModel<MsWeightModel>>>
                ) {
                    super.onResponse(call, response)
                    val result: MSModel<MSPageModel<MsWeightModel>>? = response.body()
                    result?.data?.let {
                        // The rows are emptied even when list is null, so a null list leaves no
                        // rows and hides the record section.
                        weightDataSource.clear()
                        if (it.list != null) {
                            weightDataSource.addAll(it.list!!)
                            dataSource.addAll(it.list!!)
                            // Example: 5 records set the count in the title to 5, keep records 0
                            // to 2 on screen and show the expand row. 1 record stays on screen
                            // alone and hides the compare title. 0 records hide the whole record
                            // section.
                            if (it.list?.size!! > 0) {
                                vb.titleWeight.text = "体重记录(测量${it.list?.size}次)"
                                if (it.list?.size!! > 3) {
                                    weightDataSource.clear()
                                    weightDataSource.add(it.list!![0])
                                    weightDataSource.add(it.list!![1])
                                    weightDataSource.add(it.list!![2])
                                    vb.linExpand.visibility = View.VISIBLE
                                }
                                if (it.list?.size!! <= 1) {
                                    vb.titleWeightCompare.visibility = View.GONE
                                }
                            } else {
                                vb.weightRecord.visibility = View.GONE
                            }
                        } else {
                            vb.titleWeightCompare.visibility = View.GONE
                            vb.weightRecord.visibility = View.GONE
                        }
                        vb.weightListView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Runs after every successful requestData, so it also rebinds the compare and compare-mode
     * click listeners each time. Each new listener replaces the old one.
     */
    fun coverDetailUI() {
        vb.subWeight.typeface = typeface
        vb.initWeight.typeface = typeface
        vb.newWeight.typeface = typeface
        vb.targetWeight.typeface = typeface

        // Written only when positive, so a zero or negative subWeight leaves the view's earlier
        // text.
        if (weightModel.subWeight > 0) {
            vb.subWeight.text = "${weightModel.subWeight}"
        }
        //减重计划
        vb.subWeightInfo.text = "减重第${weightModel.subWeightDays}天，计划每天减重${
            String.format(
                "%.1f", weightModel.subEveryDayWeight * 2
            )
        }斤"

        vb.initWeight.text = df.format(weightModel.initWeight)
        vb.newWeight.text = df.format(weightModel.newWeight)         //最新体重
        vb.newWeightTime.text = weightModel.newWeightTime
        vb.targetWeight.text = df.format(weightModel.targetWeight)  //目标体重

        //对比体重 最新体重
        if (weightModel.lastWeight != null && weightModel.lastWeight!!.isNotEmpty()) {
            vb.linWeight.visibility = View.VISIBLE
            if (weightModel.weightCompare > BigDecimal(0)) {
                vb.imgDownWeight.setBackgroundResource(R.drawable.weight_up)
                vb.labelDownWeight.setTextColor(resources.getColor(R.color.color_weight_red))
                vb.labelDownWeight.typeface = typeface
                vb.labelDownWeightUnit.setTextColor(resources.getColor(R.color.color_weight_red))
            } else {
                vb.imgDownWeight.setBackgroundResource(R.drawable.weight_down)
                vb.labelDownWeight.setTextColor(resources.getColor(R.color.color_weight_))
                vb.labelDownWeight.typeface = typeface
                vb.labelDownWeightUnit.setTextColor(resources.getColor(R.color.color_weight_))
            }
            vb.labelDownWeight.text = "${df.format(Math.abs(weightModel.weightCompare.toDouble()))}"

            if (weightModel.bodyFatCompare > BigDecimal(0)) {
                vb.imageFatRate.setBackgroundResource(R.drawable.weight_up)
                vb.textFatRate.setTextColor(resources.getColor(R.color.color_weight_red))
                vb.textFatRate.typeface = typeface
                vb.labelDownBmiUnit.setTextColor(resources.getColor(R.color.color_weight_red))
            } else {
                vb.imageFatRate.setBackgroundResource(R.drawable.weight_down)
                vb.textFatRate.setTextColor(resources.getColor(R.color.color_weight_))
                vb.textFatRate.typeface = typeface
                vb.labelDownBmiUnit.setTextColor(resources.getColor(R.color.color_weight_))
            }

            vb.textFatRate.text = "${df.format(Math.abs(weightModel.bodyFatCompare.toDouble()))}"
            vb.weightComtime.text = "${weightModel.lastTime}"
        } else {
            vb.linWeight.visibility = View.GONE
        }

        // Example: with a 1000px track and 0.45, the bar is 450px wide, the marker sits at x 400
        // and the label reads "45%" at x 420. At exactly 0 neither branch runs and the views keep
        // their state.
        if (weightModel.subWeightPercentage != 0F && weightModel.subWeightPercentage < 0.9F) {
            // The track is the screen width minus 50dp.
            val width = UIUtils.getScreenWidth() - UIUtils.dip2px(50)
            vb.achievementBlue.setWidth((width * weightModel.subWeightPercentage).toInt())
            vb.subWeightPercentage.x = (width * weightModel.subWeightPercentage) - 50
            vb.subWeightPercentageText.text =
                "${(weightModel.subWeightPercentage * 100).toString().substring(0, 2)}%"
            vb.subWeightPercentageText.x = (width * weightModel.subWeightPercentage) - 30
        } else if (weightModel.subWeightPercentage >= 0.9F) {
            val width = UIUtils.getScreenWidth() - UIUtils.dip2px(50)
            vb.achievementBlue.setWidth((width * 0.87).toInt())
            vb.subWeightPercentage.x = (width * 0.87F) - 50
            vb.subWeightPercentageText.text =
                if (weightModel.subWeightPercentage >= 1.0F) "100%" else "${
                    (weightModel.subWeightPercentage * 100).toString().substring(0, 2)
                }%"
            vb.subWeightPercentageText.x = (width * 0.86F) - 30
        }

        // idOne takes the first checked entry of selectlist, and idTwo the last checked entry
        // after it. An id that is not found is sent as an empty string.
        vb.textCompare.setOnClickListener {
            var idOne = ""
            var idTwo = ""
            for (dataItem in selectlist) {
                if (idOne.isEmpty()) {
                    if (dataItem.ischeck) {
                        idOne = "${dataItem.id}"
                    }
                } else {
                    if (dataItem.ischeck) {
                        idTwo = "${dataItem.id}"
                    }
                }
            }
            ARouter.getInstance().build("/activity/DateCompare").withString("idOne", idOne).withString("idTwo", idTwo)
                .navigation(this)
        }
        // Turning compare mode off clears selectlist, hides the button, removes the margin and
        // resets isselect, ischeck and num on the rows on screen. In both directions every row on
        // screen then gets isselect set to the new mode.
        vb.titleWeightCompare.setOnClickListener {
            if (!iscompare) {
                vb.titleWeightCompare.text = "取消对比"
                iscompare = true
            } else {
                vb.titleWeightCompare.text = "数据对比"
                iscompare = false
                selectlist.clear()
                val layoutParams = vb.customerWeightFramelayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = UIUtils.dip2px(0)
                vb.textCompare.visibility = View.GONE
                vb.customerWeightFramelayout.layoutParams = layoutParams
                for (dataItem in weightDataSource) {
                    dataItem.isselect = false
                    dataItem.ischeck = false
                    dataItem.num = 0
                }
            }
            if (weightDataSource != null && weightDataSource.size > 0) {
                for (dataItem in weightDataSource) dataItem.isselect = iscompare
            }
            vb.weightListView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the summary as it is, and the record list is never reloaded
        // here.
        if (resultCode == 1) {
            requestData()
        }
    }

    /**
     * Binds one record per row from the list it is given, which is weightDataSource. As an inner
     * class it reads the activity's selectlist.
     */
    inner class BodyWeightAdapter(val list: MutableList<MsWeightModel>) :
        BaseQuickAdapter<MsWeightModel, ViewBindingCellViewHolder<BodyWeightCellBinding>>(
            R.layout.body_weight_cell,
            list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<BodyWeightCellBinding> {
            val binding = BodyWeightCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<BodyWeightCellBinding>, item: MsWeightModel) {
            // A month header appears on row 0 and on any row whose yearAndMonth differs from the
            // row above. Example: months X, X, Y show headers on rows 0 and 2.
            if (holder.absoluteAdapterPosition == 0) {
                holder.viewBinding.tvBodyWeight.visibility = View.VISIBLE //年月
            } else if (holder.absoluteAdapterPosition >= 1) {
                if (item.yearAndMonth != list[holder.absoluteAdapterPosition - 1].yearAndMonth) {
                    holder.viewBinding.tvBodyWeight.visibility = View.VISIBLE
                } else holder.viewBinding.tvBodyWeight.visibility = View.GONE
            }
            holder.viewBinding.tvBodyWeight.text = item.yearAndMonth
            holder.viewBinding.tvBodyDayValue.text = item.dateByMonth       //日
            holder.viewBinding.tvBodyTimeValue.text = item.time      //时分
            holder.viewBinding.tvBodyWeightValue.text =
                item.weight     //体重
            holder.viewBinding.textFatRate.text = item.weightValue
            if (item.weightColor != null && item.weightColor!!.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A
                // null or empty color leaves the row's background unchanged.
                val colorDrawable = ColorDrawable(Color.parseColor(item.weightColor))
                holder.viewBinding.relaFatRate.background = colorDrawable
            }
            holder.viewBinding.tvBodyBmiValue.text = item.bodyfat     //体脂率
            holder.viewBinding.textBmiRate.text = item.bodyfatValue
            if (item.bodyfatColor != null && item.bodyfatColor!!.isNotEmpty()) {
                val colorDrawable = ColorDrawable(Color.parseColor(item.bodyfatColor))
                holder.viewBinding.relaBmiRate.background = colorDrawable
            }
            // isselect decides whether the check mark shows at all. ischeck plus a matching id in
            // selectlist picks the selected image.
            if (item.isselect) {
                holder.viewBinding.ivCheck.visibility = View.VISIBLE
            } else {
                holder.viewBinding.ivCheck.visibility = View.GONE
            }
            if (item.ischeck) {
                // Stops at the first matching id, and each entry before it sets the normal image.
                // An empty selectlist leaves the image as it was.
                for (msweightModel in selectlist!!) {
                    if (msweightModel.id == item.id) {
                        holder.viewBinding.ivCheck.setImageResource(R.drawable.partner_set_state_selected)
                        return
                    } else {
                        holder.viewBinding.ivCheck.setImageResource(R.drawable.partner_set_state_normal)
                    }
                }
            } else {
                holder.viewBinding.ivCheck.setImageResource(R.drawable.partner_set_state_normal)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so EventBus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
