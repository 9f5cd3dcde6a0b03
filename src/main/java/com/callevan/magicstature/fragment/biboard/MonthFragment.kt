/*
 * Builds a month picker with two side-by-side lists: the years from the current one down to 2021,
 * and one row per year holding a cell for each selectable month. initData fills yearlist and
 * monthmap with the same descending loop, so position n in both lists refers to the same year.
 * year_current is the shared index between them: tapping a year or scrolling the month list writes
 * it, and YearAdapter repaints the cell at that index. Tapping a month cell clears two
 * BaseApplication fields, hands the chosen year and month back to the host activity with result
 * code 1, and finishes it.
 */
package com.callevan.magicstature.fragment.biboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentMonthBinding
import com.callevan.magicstature.databinding.FragmentMonthCellBinding
import com.callevan.magicstature.databinding.FragmentMonthYearCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class MonthFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. initData and both adapters reach the views through it, so it must
     * be set before they run.
     */
    lateinit var vb: FragmentMonthBinding
    /**
     * Index of the highlighted year in yearlist, which is also the matching row index in the month
     * list. 0 is the newest year.
     */
    var year_current: Int = 0

    /**
     * Together with checklistsize, this gates the start-date highlight. The highlight applies only
     * for the (checklistsize, checkStr) pairs (4,1), (2,0) and (0,1).
     */
    var checkStr: Int = 0
    /**
     * Preselected start year and month. They are compared with row keys and month cells during
     * binding, so their values count as long as they are set before the month list binds.
     */
    var startYearStr = 0
    var endYearStr = 0
    var startMonthStr = 0
    var endMonthStr = 0
    /**
     * When 1, the current-month border and the start-month text use the colorFF9A00 styling. Any
     * other value uses ms_year_border and color326CE9.
     */
    var select_types = 0
    /**
     * Only the number of comma-separated pieces matters. For example, "a,b" gives checklistsize 2.
     * With no comma present, checklistsize keeps its earlier value, which is 0 by default.
     */
    var checklist = ""
    var checklistsize = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentMonthBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Years as strings, newest first. initData appends to it, and it is also the backing list of
     * YearAdapter.
     */
    var yearlist: MutableList<String>? = ArrayList()

    /**
     * Maps each year string to its month strings. Past years get "1" to "12"; the current year
     * stops at the current month.
     */
    var monthmap: HashMap<String, List<String>>? = HashMap()

    override fun initData() {
        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12.
        val mouth = instance[Calendar.MONTH] + 1
        val year = instance[Calendar.YEAR]

        val linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.yearRecycleview.layoutManager = linearLayoutManager
        if (checklist.contains(",")) {
            val split = checklist.split(",")
            checklistsize = split.size
        }
        // Years are listed from the current one back to 2021
        var year_current_temp = 0
        // Example for year 2024: i=2021 gives 2024 at index 0, and i=2024 gives 2021 at index 3.
        // year_current_temp tracks that index.
        for (i in 2021..year) {
            val yeartemp: Int = year - i + 2021
            // If the gate holds and startYearStr matches a listed year, year_current becomes that
            // year's index. Otherwise it stays at its previous value.
            if ((checklistsize == 4 && checkStr == 1) || (checklistsize == 2 && checkStr == 0) || (checklistsize == 0 && checkStr == 1)) {
                if (yeartemp == startYearStr) {
                    year_current = year_current_temp
                }
            }
            year_current_temp++
            yearlist?.add(yeartemp.toString())
        }
        val yearAdapter = YearAdapter(requireActivity(), yearlist!!)
        vb.yearRecycleview.adapter = yearAdapter

        for (i in 2021..year) {
            val yeartemp: Int = year - i + 2021
            val monthList: MutableList<String> = ArrayList()
            // Only the current year is cut short. In March its list is "1", "2", "3".
            if (yeartemp == year) {
                for (j in 1..mouth) {
                    monthList.add(j.toString())
                }
                monthmap?.put(yeartemp.toString(), monthList)
            } else {
                for (j in 1..12) {
                    monthList.add(j.toString())
                }
                monthmap?.put(yeartemp.toString(), monthList)
            }

        }
        // Pairs each year with its months in yearlist order, falling back to an empty list if a
        // key is missing.
        val mList: List<KeyValue>? = yearlist?.map { KeyValue(it, monthmap?.get(it) ?: ArrayList<String>()) }


        val linearLayoutManager1 = LinearLayoutManager(requireActivity())
        linearLayoutManager1.orientation = LinearLayoutManager.VERTICAL
        vb.monthRecycleview.layoutManager = linearLayoutManager1
        vb.monthRecycleview.adapter = MonthAdapter(requireActivity(), mList as MutableList<KeyValue>)
        if ((checklistsize == 4 && checkStr == 1) || (checklistsize == 2 && checkStr == 0) || (checklistsize == 0 && checkStr == 1)) {
            // Index 0 is already at the top, so the list only scrolls for older preselected years.
            if (year_current > 0) {
                vb.monthRecycleview.smoothScrollToPosition(year_current)
            }
        }

        // Moves the highlight to the tapped year and jumps the month list to the same position
        // without animation. It then rebinds every year cell so the old highlight clears.
        yearAdapter.setOnItemClickListener { adapter, view, position ->
            year_current = position
            linearLayoutManager1.scrollToPosition(position)
            yearAdapter.notifyDataSetChanged()
        }

        // Keeps the year highlight following the month list. On each scroll-state change, the
        // first visible month row becomes year_current.
        vb.monthRecycleview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisiblePosition = linearLayoutManager1.findFirstVisibleItemPosition()
                if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                    year_current = firstVisiblePosition
                    yearAdapter.notifyDataSetChanged()
                }

            }
        })
    }

    inner class YearAdapter(
        var activity: Activity,
        list: MutableList<String>
    ) : BaseQuickAdapter<String, ViewBindingCellViewHolder<FragmentMonthYearCellBinding>>(
        R.layout.fragment_month_year_cell,
        list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FragmentMonthYearCellBinding> {
            val binding = FragmentMonthYearCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<FragmentMonthYearCellBinding>,
            item: String
        ) {
            // The comparison uses adapterPosition, so changing year_current has no visible effect
            // until the adapter is notified and rebinds.
            if (year_current == holder.adapterPosition) {
                holder.viewBinding.monthYearLayout.background =
                    activity.getDrawable(R.color.white)
            } else {
                holder.viewBinding.monthYearLayout.background =
                    activity.getDrawable(R.color.contentBackground)
            }
            holder.viewBinding.monthYearText.text = item
        }
    }

    inner class MonthAdapter(
        var activity: Activity,
        list: MutableList<KeyValue>
    ) : BaseQuickAdapter<KeyValue, ViewBindingCellViewHolder<FragmentMonthCellBinding>>(
        R.layout.fragment_month_cell,
        list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FragmentMonthCellBinding> {
            val binding = FragmentMonthCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<FragmentMonthCellBinding>,
            item: KeyValue
        ) {
            holder.viewBinding.monthText.text = item.key
            // Recycled holders still carry the previous year's month cells. Clearing them first
            // prevents cells from piling up.
            holder.viewBinding.monthChildlayout.removeAllViews()
            val token: List<String> = item.value
            for (monthStr in token) {
                // Inflates one fresh child cell per month string of this year.
                val view: View = LayoutInflater.from(activity).inflate(R.layout.fragment_month_child_cell, null, false)
                val monthText: TextView = view.findViewById(R.id.month_text)
                val monthBorder: TextView = view.findViewById(R.id.month_border)
                val monthOf: TextView = view.findViewById(R.id.month_)
                monthText.text = monthStr
                // The current date is read again for every cell. The border shows only on the cell
                // whose month and year equal today's.
                val instance = Calendar.getInstance()
                val mouth = instance[Calendar.MONTH] + 1
                val nowyear = instance[Calendar.YEAR]
                if (nowyear == item.key.toInt()) {
                    if (mouth == monthStr.toInt()) {
                        if (select_types == 1) {
                            monthBorder.setBackgroundResource(R.drawable.ms_year_fborder)
                            monthBorder.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                        } else {
                            monthBorder.setBackgroundResource(R.drawable.ms_year_border)
                        }
                        monthBorder.visibility = View.VISIBLE
                    } else {
                        monthBorder.visibility = View.GONE
                    }

                } else {
                    monthBorder.visibility = View.GONE
                }
                // The accent colour needs the row year, the month and the gate to all match. Every
                // other path sets textColor333333.
                if (startYearStr == item.key.toInt()) {
                    if (startMonthStr == monthStr.toInt()) {
                        if ((checklistsize == 4 && checkStr == 1) || (checklistsize == 2 && checkStr == 0) || (checklistsize == 0 && checkStr == 1)) {
                            if (select_types == 1) {
                                monthText.setTextColor(requireActivity().getColor(R.color.colorFF9A00))
                                monthOf.setTextColor(requireActivity().getColor(R.color.colorFF9A00))
                            } else {
                                monthText.setTextColor(requireActivity().getColor(R.color.color326CE9))
                                monthOf.setTextColor(requireActivity().getColor(R.color.color326CE9))
                            }
                        } else {
                            monthText.setTextColor(requireActivity().getColor(R.color.textColor333333))
                            monthOf.setTextColor(requireActivity().getColor(R.color.textColor333333))
                        }
                    } else {
                        monthText.setTextColor(requireActivity().getColor(R.color.textColor333333))
                        monthOf.setTextColor(requireActivity().getColor(R.color.textColor333333))
                    }
                } else {
                    monthText.setTextColor(requireActivity().getColor(R.color.textColor333333))
                    monthOf.setTextColor(requireActivity().getColor(R.color.textColor333333))
                }

                // Resets BaseApplication.hashmap and popupWindow before returning the result.
                view.setOnClickListener {
                    BaseApplication.hashmap = HashMap()
                    BaseApplication.popupWindow = null
                    val intent = Intent()
                    intent.putExtra("startyear", item.key)
                    intent.putExtra("startmonth", monthStr)
                    // Both extras are strings, for example "2023" and "7", and they are returned
                    // under result code 1.
                    activity.setResult(1, intent)
                    activity.finish()
                }
                holder.viewBinding.monthChildlayout.addView(view)

            }
        }

    }


}
