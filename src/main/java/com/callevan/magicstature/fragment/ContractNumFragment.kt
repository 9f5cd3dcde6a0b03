/*
 * Lets the user pick a count filter, either one of four preset buttons or a typed low and high
 * bound, and hands the choice to a listener when confirm is tapped. initData first restores the
 * look of an earlier choice from timesIndex, lowtimes and hightimes, so these must be set before
 * it runs. It then wires the handlers. Each handler calls reset() to clear every preset highlight
 * before marking its own choice in timesIndex.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentContractNumBinding

class ContractNumFragment : BaseFragment() {

    /**
     * View binding inflated in onCreateView; every handler and reset() read it, so none of them
     * may run before onCreateView.
     */
    lateinit var vb: FragmentContractNumBinding
    /**
     * Current choice: 0 to 3 for a preset button, 4 or 5 when the low or high field was last
     * edited, and -1 for none; it is the first value sent to the listener.
     */
    var timesIndex = -1
    /**
     * Text restored into the two fields by initData when timesIndex is 4 or 5; these fields are
     * only read and never updated from user input.
     */
    var lowtimes = ""
    var hightimes = ""
    /**
     * Receives the confirmed choice; while it is null, tapping confirm does nothing.
     */
    var listener: OnContractNumClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentContractNumBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        super.initData()
        // Runs before the watchers below are added, so the setText calls for cases 4 and 5 do not
        // overwrite timesIndex through onTextChanged.
        when(timesIndex)
        {
            0->
            {
                vb.firstTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
                vb.firstTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            }
            1->
            {
                vb.secondTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
                vb.secondTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            }
            2->
            {
                vb.thirdTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
                vb.thirdTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            }
            3->
            {
                vb.fourthTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
                vb.fourthTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            }
            4->
            {
                vb.lowTimes.setText(lowtimes)
                vb.highTimes.setText(hightimes)
            }
            5->
            {
                vb.lowTimes.setText(lowtimes)
                vb.highTimes.setText(hightimes)
            }
        }
        // Clearing the fields fires both watchers, which set timesIndex to 4 and then 5, so the
        // index is assigned last; for example, a click on secondTime ends with timesIndex 1.
        vb.firstTime.setOnClickListener {
            reset()
            vb.lowTimes.setText("")
            vb.highTimes.setText("")
            vb.firstTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
            vb.firstTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            timesIndex = 0
        }
        vb.secondTime.setOnClickListener {
            reset()
            vb.lowTimes.setText("")
            vb.highTimes.setText("")
            vb.secondTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
            vb.secondTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            timesIndex = 1
        }
        vb.thirdTime.setOnClickListener {
            reset()
            vb.lowTimes.setText("")
            vb.highTimes.setText("")
            vb.thirdTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
            vb.thirdTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            timesIndex = 2
        }
        vb.fourthTime.setOnClickListener {
            reset()
            vb.lowTimes.setText("")
            vb.highTimes.setText("")
            vb.fourthTime.setTextColor(resources.getColor(R.color.colorFF9A00, null))
            vb.fourthTime.setBackgroundResource(R.drawable.task_filter_condition_bg_selected)
            timesIndex = 3
        }
        // Clears the highlights and both fields; as in the preset handlers, -1 is set after the
        // watchers have already changed the index.
        vb.resetButton.setOnClickListener {
            reset()
            vb.lowTimes.setText("")
            vb.highTimes.setText("")
            timesIndex = -1
        }
        vb.confirmButton.setOnClickListener {
            // Only 4 and 5, the typed range, need both fields filled; a preset or -1 is passed on
            // with the field texts, which a preset click has already emptied.
            if(timesIndex>3)
            {
                if(vb.lowTimes.text.toString()==null || vb.lowTimes.text.toString().length<=0)
                {
                    ToastUtils.showShort("请输入最低次数")
                    return@setOnClickListener
                }
                if(vb.highTimes.text.toString()==null || vb.highTimes.text.toString().length<=0)
                {
                    ToastUtils.showShort("请输入最高次数")
                    return@setOnClickListener
                }
                listener?.onClick(timesIndex, vb.lowTimes.text.toString(), vb.highTimes.text.toString())
            }
            else
            {
                listener?.onClick(timesIndex, vb.lowTimes.text.toString(), vb.highTimes.text.toString())
            }
        }
        // Any edit, even clearing the field, drops the preset highlight and marks the low field as
        // the choice.
        vb.lowTimes.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                reset()
                timesIndex = 4
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        vb.highTimes.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                reset()
                timesIndex = 5
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Same as assigning listener directly; the last listener set replaces any earlier one.
     */
    fun setOnContractNumClickListener(listener: OnContractNumClickListener)
    {
        this.listener = listener
    }

    /**
     * Restores the normal background and text color on all four preset buttons; it leaves
     * timesIndex and the two fields unchanged.
     */
    fun reset()
    {
        vb.firstTime.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.secondTime.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.thirdTime.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.fourthTime.setBackgroundResource(R.drawable.order_type_button_normal1)
        vb.firstTime.setTextColor(resources.getColor(R.color.textColor333333))
        vb.secondTime.setTextColor(resources.getColor(R.color.textColor333333))
        vb.thirdTime.setTextColor(resources.getColor(R.color.textColor333333))
        vb.fourthTime.setTextColor(resources.getColor(R.color.textColor333333))
    }
}
