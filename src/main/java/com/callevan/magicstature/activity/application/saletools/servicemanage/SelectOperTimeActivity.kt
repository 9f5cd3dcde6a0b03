/*
 * Lets the user pick a day and a time slot for one skill, then hands both back to the calling
 * screen. initData wires three lists: a horizontal day strip filled once by getSevenDay, and
 * morning and afternoon four-column grids filled by getafterlist for the chosen day. The first day
 * returned is selected and its slots are loaded; tapping another day reloads the slots. Tapping a
 * slot in either grid clears the select flags in both lists, so at most one slot is marked across
 * the two grids. Submit returns selectday and selecttime only when both are non-empty.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivitySelectOpertimeBinding
import com.callevan.magicstature.databinding.OpertimeDayCellBinding
import com.callevan.magicstature.databinding.OpertimeTimeCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.utils.UIUtils

import retrofit2.Call
import retrofit2.Response

//选择手法师操作时间段
//根据手法师该技能可服务的时间段进行选择
class SelectOperTimeActivity : BaseActivity() {

    /**
     * Filled by ARouter injection from the "skillid" extra, and sent as text to
     * getMorningOrAfternoonList for each day's slots.
     */
    @Autowired
    @JvmField
    var skillid = 0

    /**
     * Filled by injection from the "starttime" extra, and stays empty when the extra is missing.
     */
    @Autowired
    @JvmField
    var starttime: String = ""

    /**
     * These are the same list objects given to the adapters in initData, so they are cleared and
     * refilled in place and then redrawn with notifyDataSetChanged.
     */
    var weeklist: MutableList<SevenModel>? = ArrayList()
    var morlist: MutableList<SelectOperTimeViewModel>? = ArrayList()
    var afterlist: MutableList<SelectOperTimeViewModel>? = ArrayList()

    /**
     * This is the choice returned on submit. selectday is set when the days load or a day is
     * tapped, and selecttime is set when a slot is tapped.
     */
    var selectday = ""
    var selecttime = ""

    var moradater: TimeAdapter? = null
    var afteradater: TimeAdapter? = null
    /**
     * Loaded from assets in initData and applied to the day numbers in WeekDayAdapter.convert.
     */
    private var mTypeface: Typeface? = null

    /**
     * Assigned in initContentView; initData reads it, so initContentView must run first.
     */
    lateinit var vb: ActivitySelectOpertimeBinding

    override fun getStatusBarBgColor() =
            color(0xF5F6FA)

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        vb = ActivitySelectOpertimeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //改变加载显示的字体样式
        mTypeface = Typeface.createFromAsset(assets, "OpenSans-Regular.ttf")
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL//设置横向滚动
        vb.dayAppointment.layoutManager = manager
        // It is kept local, so only the listeners and callbacks built in this method can refresh
        // the day strip.
        val weekDayAdapter = WeekDayAdapter(weeklist!!)
        vb.dayAppointment.adapter = weekDayAdapter

        // Four slots per row in each half-day grid.
        val manager1 = GridLayoutManager(this, 4)
        vb.morAppointtime.layoutManager = manager1
        moradater = TimeAdapter(morlist!!)
        vb.morAppointtime.adapter = moradater

        val manager2 = GridLayoutManager(this, 4)
        vb.afterAppointtime.layoutManager = manager2
        afteradater = TimeAdapter(afterlist!!)
        vb.afterAppointtime.adapter = afteradater

        // Every day's flag is reset before the tapped one is set, so exactly one day is
        // highlighted and the whole strip is redrawn.
        weekDayAdapter.setOnItemClickListener { adapter, view, position ->
            weeklist!!.forEach {
                it.select = false
            }
            weeklist?.get(position)?.select = true
            weekDayAdapter.notifyDataSetChanged()
            //获取当天时间段
            selectday = weeklist?.get(position)?.day!!
            selecttime = ""
            // The grids keep the previous day's slots until this request returns data.
            getafterlist(weeklist?.get(position)?.day!!)
        }

        // Flags in both grids are cleared, not only this one, so a morning pick replaces any
        // afternoon pick, and both adapters are redrawn.
        moradater?.setOnItemClickListener { adapter, view, position ->
            morlist!!.forEach {
                it.select = false
            }
            afterlist!!.forEach {
                it.select = false
            }
            val model = morlist?.get(position)
            model?.select = true
            // True only when customerInfo has text. The morning banner then shows it as an
            // existing booking; otherwise the banner is emptied and hidden.
            val selectHaveRead =
                    !model?.customerInfo.isNullOrEmpty() && model?.customerInfo?.length ?: 0 > 0
            if (selectHaveRead) {
                vb.morAppointment.text = "已预约：${model?.customerInfo}"
                vb.morAppointment.visibility = View.VISIBLE
            } else {
                vb.morAppointment.text = ""
                vb.morAppointment.visibility = View.GONE
            }
            // The !! throws if the tapped slot's time is null.
            selecttime = model?.time!!
            moradater?.notifyDataSetChanged()
            afteradater?.notifyDataSetChanged()
        }

        // Works like the morning handler but drives the afternoon banner. Together the two
        // handlers keep at most one slot selected across both grids.
        afteradater?.setOnItemClickListener { adapter, view, position ->
            morlist!!.forEach {
                it.select = false
            }
            afterlist!!.forEach {
                it.select = false
            }
            val model = afterlist?.get(position)
            model?.select = true
            val selectHaveRead =
                    !model?.customerInfo.isNullOrEmpty() && model?.customerInfo?.length ?: 0 > 0
            if (selectHaveRead) {
                vb.afterAppointment.text = "已预约：${model?.customerInfo}"
                vb.afterAppointment.visibility = View.VISIBLE
            } else {
                vb.afterAppointment.text = ""
                vb.afterAppointment.visibility = View.GONE
            }
            selecttime = model?.time!!
            afteradater?.notifyDataSetChanged()
            moradater?.notifyDataSetChanged()
        }

        // Runs once at startup. The first day returned becomes selectday and is the only one
        // marked selected, and its slots are fetched at once. A null or empty list just leaves
        // weeklist cleared.
        getService().getSevenDay().enqueue(object : NetworkCallback<MSModel<List<SevenModel>>>() {
            override fun onResponse(call: Call<MSModel<List<SevenModel>>>, response: Response<MSModel<List<SevenModel>>>) {
                super.onResponse(call, response)
                val body: MSModel<List<SevenModel>>? = response.body()
                val sevenlist: List<SevenModel>? = body?.data
                weeklist?.clear()
                if (null != sevenlist && sevenlist.size > 0) {
                    selectday = sevenlist[0].day
                    sevenlist.forEachIndexed { index, sevenModel ->
                        if (index == 0) {
                            sevenlist[0].select = true
                        } else {
                            sevenModel.select = false
                        }
                    }
                    weeklist?.addAll(sevenlist)
                    weekDayAdapter.notifyDataSetChanged()
                    getafterlist(sevenlist[0].day)
                }
            }
        })

        //提交上一个页面
        vb.selectOpertimeSubmit.setOnClickListener {
            val data = Intent()
            // Nothing happens until both a day and a slot are chosen. The result then carries them
            // under "selectday" and "selecttime" with result code 1.
            if (selectday.isNotEmpty() && selecttime.isNotEmpty()) {
                data.putExtra("selectday", selectday)
                data.putExtra("selecttime", selecttime)
                setResult(1, data)
                finish()
            }
        }
    }

    /**
     * 获取手法师某天上下午可选时间段
     * @param day 日期
     */
    fun getafterlist(day: String) {
        // The reply's morningList and afternoonList replace the contents of both grids, and a null
        // list becomes empty.
        getService().getMorningOrAfternoonList(skillid.toString(), day)
                .enqueue(object :
                        NetworkCallback<MSModel<AfternoonModel>>() {
                    override fun onResponse(
                            call: Call<MSModel<AfternoonModel>>,
                            response: Response<MSModel<AfternoonModel>>
                    ) {
                        super.onResponse(call, response)
                        val afternoonModel: AfternoonModel? = response.body()?.data
                        // When data is null, the slots already shown are kept. selecttime is
                        // cleared when a day is tapped, so a time must be picked again for the
                        // new day.
                        if (null != afternoonModel) {
                            val morninglist = afternoonModel.morningList
                            val afternoonlist = afternoonModel.afternoonList
                            morlist?.clear()
                            afterlist?.clear()
                            // The banner texts left from the previous day's selection are cleared
                            // along with the slots.
                            vb.morAppointment.text = ""
                            vb.afterAppointment.text = ""
                            morlist?.addAll(morninglist ?: listOf())
                            afterlist?.addAll(afternoonlist ?: listOf())
                            moradater?.notifyDataSetChanged()
                            afteradater?.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * 一周时间
     * @property list List<SevenModel>
     */
    inner class WeekDayAdapter(val list: MutableList<SevenModel>) :
            BaseQuickAdapter<SevenModel, ViewBindingCellViewHolder<OpertimeDayCellBinding>>(
                    R.layout.opertime_day_cell,
                    list
            ) {
        /**
         * Inflates the cell through view binding without attaching it to the parent; convert
         * reaches it as viewBinding.
         */
        override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
        ) = ViewBindingCellViewHolder(
                OpertimeDayCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
        )

        override fun convert(holder: ViewBindingCellViewHolder<OpertimeDayCellBinding>, item: SevenModel) {
            holder.viewBinding.tvDay.text = item.dayValue
            // Maps week "1" through "7" to one weekday character, with "7" giving Sunday's. Any
            // other code leaves the weekday blank.
            val weekend = when (item.week) {
                "1" -> {
                    "一"
                }
                "2" -> {
                    "二"
                }
                "3" -> {
                    "三"
                }
                "4" -> {
                    "四"
                }
                "5" -> {
                    "五"
                }
                "6" -> {
                    "六"
                }
                "7" -> {
                    "日"
                }
                else -> {
                    ""
                }
            }
            holder.viewBinding.tvWeek.text = weekend

            // The dot is shown only on the first row, the first day the server returned.
            if (holder.adapterPosition == 0) {
                holder.viewBinding.dot.visibility =
                        View.VISIBLE
            } else {
                holder.viewBinding.dot.visibility =
                        View.GONE
            }
            holder.viewBinding.tvDay.typeface = mTypeface
            // Each cell gets a seventh of the screen width less 20 dp on each side. For example,
            // on a 1080 px screen where dip2px(20) is 60, the width is (1080 - 120) / 7.0 = 137.1,
            // truncated to 137 px.
            holder.viewBinding.relDay.layoutParams.width = ((ScreenUtils.getScreenWidth() - UIUtils.dip2px(20) * 2) / 7.0).toInt()

            // A selected day gets the circle background and white text for the number and dot.
            if (item.select) {
                holder.viewBinding.relDay.setBackgroundResource(
                        R.drawable.global_drawable_circle_ffselect
                )
                holder.viewBinding.tvDay.setTextColor(
                        resources.getColor(
                                R.color.white
                        )
                )
                holder.viewBinding.dot.setTextColor(
                        resources.getColor(
                                R.color.white
                        )
                )
            } else {
                // An unselected day has no background. The first row uses colorFF9A00 and the
                // others textColor333333, so the first day stays marked even when it is not
                // selected.
                holder.viewBinding.relDay.setBackgroundResource(0)
                if (holder.adapterPosition == 0) {
                    holder.viewBinding.tvDay.setTextColor(
                            resources.getColor(
                                    R.color.colorFF9A00
                            )
                    )
                    holder.viewBinding.dot.setTextColor(
                            resources.getColor(
                                    R.color.colorFF9A00
                            )
                    )
                } else {
                    holder.viewBinding.tvDay.setTextColor(
                            resources.getColor(
                                    R.color.textColor333333
                            )
                    )
                    holder.viewBinding.dot.setTextColor(
                            resources.getColor(
                                    R.color.textColor333333
                            )
                    )
                }
            }
        }
    }

    //时间段
    inner class TimeAdapter(val list: MutableList<SelectOperTimeViewModel>) :
            BaseQuickAdapter<SelectOperTimeViewModel, ViewBindingCellViewHolder<OpertimeTimeCellBinding>>(
                    R.layout.opertime_time_cell,
                    list
            ) {
        /**
         * Same binding-based cell creation as the day adapter, using the time cell layout.
         */
        override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
        ) = ViewBindingCellViewHolder(
                OpertimeTimeCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
        )

        override fun convert(holder: ViewBindingCellViewHolder<OpertimeTimeCellBinding>, item: SelectOperTimeViewModel) {
            // A selected slot uses the checked drawable with white text, and the others use the
            // normal drawable with textColor333333.
            if (item.select) {
                holder.viewBinding.selectopertimeGrid.setBackgroundResource(R.drawable.choose_time_check)
                holder.viewBinding.selectopertimeGrid
                        .setTextColor(resources.getColor(R.color.white))
            } else {
                holder.viewBinding.selectopertimeGrid.setBackgroundResource(R.drawable.choose_time_normal)
                holder.viewBinding.selectopertimeGrid
                        .setTextColor(resources.getColor(R.color.textColor333333))
            }
            holder.viewBinding.selectopertimeGrid.text = item.time
            // The opertimeHaveread marker shows for any haveRead other than 0.
            if (item.haveRead == 0) {
                holder.viewBinding.opertimeHaveread.visibility =
                        View.GONE
            } else {
                holder.viewBinding.opertimeHaveread.visibility =
                        View.VISIBLE
            }
        }
    }
}
