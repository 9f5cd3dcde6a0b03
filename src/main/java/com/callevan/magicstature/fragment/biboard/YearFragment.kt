/*
 * Shows a vertical list of years, from the current year down to 2021, and returns the tapped year
 * to the hosting activity. initData fills the list and attaches YearAdapter, so it relies on
 * onCreateView having inflated vb first. For each row, the adapter reads the fragment's public
 * fields (select_types, startYearStr, checkStr and the checklistsize derived from checklist) to
 * choose its border and text colours. Those fields must therefore hold their values before
 * initData runs and the rows bind. A tap clears BaseApplication.hashmap and popupWindow, sets
 * result code 2 with the year under "startyear", and finishes the activity.
 */
package com.callevan.magicstature.fragment.biboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentYearBinding
import com.callevan.magicstature.databinding.FragmentYearCellBinding
import com.callevan.magicstature.fragment.BaseFragment

import java.util.Calendar
import java.util.HashMap

class YearFragment : BaseFragment() {

    /**
     * Only convert reads these values. select_types == 1 switches the highlight colours to the
     * colorFF9A00 style.
     */
    var checkStr = 0
    var checklistsize = 0
    var startYearStr = 0
    var endYearStr = 0
    var select_types = 0
    lateinit var vb: FragmentYearBinding
    var checklist = ""
    var list: MutableList<String>?= mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vb = FragmentYearBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)          //年
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.yearRecycleview.layoutManager = layoutManager
        // checklistsize changes only when checklist holds a comma. For example, "a,b" gives 2,
        // while with no comma it keeps its earlier value (0 at first).
        if (checklist.contains(",")) {
            checklistsize = checklist.split(",").size
        }
        var date = year
        // The loop runs year − 2021 + 1 times, with x unused, while date counts down. With a year
        // of 2024 it adds "2024", "2023", "2022" and "2021". A device year before 2021 gives an
        // empty range and an empty list.
        for (x: Int in 2021..year) {              //通过循环将从今年到2021年的年份添加到集合当中
            list?.add(date.toString())
            date--

        }

        val adapter = YearAdapter(requireActivity(), list!!)
        // The returned year string is read from the same list the adapter shows, by the tapped
        // position.
        adapter.setOnItemClickListener { _, _, position ->
            BaseApplication.hashmap = HashMap()
            BaseApplication.popupWindow = null
            val intent = Intent()
            intent.putExtra("startyear", list?.get(position))
            activity!!.setResult(2, intent)
            activity!!.finish()
        }
        vb.yearRecycleview.adapter = adapter
    }

    /**
     * YearAdapter is an inner class so that convert can read the fragment's selection fields and
     * call requireActivity.
     */
    inner class YearAdapter(var activity: Activity, list: MutableList<String> = mutableListOf()) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<FragmentYearCellBinding>>(
            R.layout.reduce_claimed_cell,
            list
        ) {

        override fun convert(
            holder: ViewBindingCellViewHolder<FragmentYearCellBinding>,
            item: String
        ) {
            val date = Calendar.getInstance()
            val year = date.get(Calendar.YEAR)
            // Only the row for the current calendar year shows yearBorder. Every other row hides
            // it with GONE, so a reused holder never keeps a stale border.
            if (year == item.toInt()) {
                if (select_types == 1) {
                    holder.viewBinding.yearBorder.setBackgroundResource(R.drawable.ms_year_fborder)
                    holder.viewBinding.yearBorder.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                } else {
                    holder.viewBinding.yearBorder.setBackgroundResource(R.drawable.ms_year_border)
                }
                holder.viewBinding.yearBorder.visibility = View.VISIBLE
            } else {
                holder.viewBinding.yearBorder.visibility = View.GONE
            }
            if (startYearStr == item.toInt()) {
                // With checklist "a,b" (checklistsize 2) and checkStr 1, the startYearStr row is
                // highlighted. checkStr 2 highlights it regardless of checklistsize.
                if (checkStr == 2 || (checklistsize == 2 && checkStr == 1)) {
                    if (select_types == 1) {
                        holder.viewBinding.yearText.setTextColor(requireActivity().getColor(R.color.colorFF9A00))
                        holder.viewBinding.year.setTextColor(requireActivity().getColor(R.color.colorFF9A00))
                    } else {
                        holder.viewBinding.yearText.setTextColor(requireActivity().getColor(R.color.color326CE9))
                        holder.viewBinding.year.setTextColor(requireActivity().getColor(R.color.color326CE9))
                    }
                } else {
                    holder.viewBinding.yearText.setTextColor(requireActivity().getColor(R.color.textColor333333))
                    holder.viewBinding.year.setTextColor(requireActivity().getColor(R.color.textColor333333))
                }
            } else {
                holder.viewBinding.yearText.setTextColor(requireActivity().getColor(R.color.textColor333333))
                holder.viewBinding.year.setTextColor(requireActivity().getColor(R.color.textColor333333))
            }
            holder.viewBinding.yearText.text = item
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FragmentYearCellBinding> {
            // Cell views are inflated from FragmentYearCellBinding here rather than from the
            // layout id given to the constructor.
            val binding: FragmentYearCellBinding = FragmentYearCellBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return ViewBindingCellViewHolder(binding)
        }
    }

}
