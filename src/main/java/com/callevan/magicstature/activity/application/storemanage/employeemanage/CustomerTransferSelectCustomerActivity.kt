/*
 * Lists the customers of one group, lets the user pick some, and hands the picks back to the
 * calling screen. `requestData` loads the group's customers, optionally filtered by search text,
 * into `dataSource` and marks every one selected. The adapter draws each row from that same list's
 * `isSelected` flag. Row taps and the select-all checkbox flip those flags and keep the confirm
 * button's count and the checkbox in step. Confirm returns the selected ids as "ids" and the
 * comma-joined names as "names", with result code 1.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityPartnerSelectCustomerBinding
import com.callevan.magicstature.databinding.PartnerSelectCustomerCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerChangeSelectCustomerPage = "/activity/CustomerChangeSelectCustomerPage"

@Route(path = routeActivityCustomerChangeSelectCustomerPage)
class CustomerTransferSelectCustomerActivity : BaseActivity() {
    lateinit var vb: ActivityPartnerSelectCustomerBinding

    @Autowired
    @JvmField
    var groupId: Int = 0

    @Autowired
    @JvmField
    var clickIndex: Int = 1


    var pageNum = 1
    var pageSize = 10

    /**
     * The adapter is built on this same list instance, so changing it in place and then calling
     * `notifyDataSetChanged` redraws the rows.
     */
    var dataSource = mutableListOf<TransferCustomerModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // A tap toggles one row, then recounts the whole list. For example, with 5 rows all
        // selected, tapping one shows a count of 4 and unchecks the checkbox.
        adapter.setOnItemClickListener { adapter, view, position ->
            dataSource[position].isSelected = !dataSource[position].isSelected

            vb.listView.adapter?.notifyDataSetChanged()

            var idsList = mutableListOf<TransferCustomerModel>()
            dataSource.forEach {
                if (it.isSelected) {
                    idsList.add(it)
                }

            }
            vb.commitBtn.text = "确定（${idsList.count()})"

            // Changing `isChecked` here fires the checkbox listener only when the value actually
            // changes. After a row is deselected, not every row is selected, so the listener's
            // unchecked branch leaves the other picks alone.
            if (idsList.count() == dataSource.size) {
                vb.checkbox.isChecked = true
            } else {
                vb.checkbox.isChecked = false

            }

        }

        // Only the first load shows the loading indicator; later searches reload silently.
        requestData(showLoading = true)

        // Clearing reloads the full group, and the reload reselects every customer, so earlier
        // picks are lost.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }


        // 选择搜索按钮，直接搜索
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            // Any editor action, whatever its id, triggers a search and hides the keyboard.
            hideKeyboard()
            true
        }




        // 有输入的时候, 清空输入按钮可见
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = when (it.isEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        // Checking selects every row. Unchecking clears all rows only if every row is already
        // selected, so an uncheck set by a row tap (above) keeps the partial selection.
        vb.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                dataSource.forEach {
                    it.isSelected = isChecked
                }
                vb.listView.adapter?.notifyDataSetChanged()

                var idsList = mutableListOf<TransferCustomerModel>()
                dataSource.forEach {
                    if (it.isSelected) {
                        idsList.add(it)
                    }
                }
                vb.commitBtn.text = "确定（${idsList.count()})"

            } else {
                // 如果都已经选中， 直接变为全未选
                var idsList = mutableListOf<TransferCustomerModel>()
                dataSource.forEach {
                    if (it.isSelected) {
                        idsList.add(it)
                    }
                }

                // For example, with 4 of 4 rows selected, unchecking clears all four and the count
                // becomes 0; with 3 of 4 selected, nothing changes.
                if (idsList.count() == dataSource.size) {
                    dataSource.forEach {
                        it.isSelected = isChecked
                    }

                    vb.listView.adapter?.notifyDataSetChanged()
                    var idsList = mutableListOf<TransferCustomerModel>()
                    dataSource.forEach {
                        if (it.isSelected) {
                            idsList.add(it)
                        }
                    }
                    vb.commitBtn.text = "确定（${idsList.count()})"

                }

            }
        }

        vb.commitBtn.setOnClickListener {

            // The ids and the names are collected in the same pass, so the two lists stay in the
            // same order.
            val ownList = arrayListOf<TransferCustomerModel>()
            val idList = arrayListOf<Int>()

            dataSource.forEach {
                if (it.isSelected) {
                    ownList.add(it)
                    idList.add(it.customerId)
                }
            }
            var name = ""
            // No comma is added after the last name. For example, A, B and C give "A,B,C", and no
            // selection gives an empty string.
            for (i in 0 until ownList.size) {
                name += if (i == ownList.size - 1) {
                    ownList[i].customerName
                } else {
                    ownList[i].customerName + ","
                }
            }
            val infoIntent = Intent()
            infoIntent.putExtra("names", name)
            infoIntent.putIntegerArrayListExtra("ids", idList)
            // The caller reads only the "ids" extra and ignores the result code.
            setResult(1, infoIntent)
            finish()
        }
    }


    /**
     * `searchContent` is sent only when the search box holds text; otherwise the server receives
     * only `groupId`.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }

        val map = mutableMapOf<String, Any>()
        map["groupId"] = groupId
        if (vb.searchContent.text.toString().length > 0) {
            map["searchContent"] = vb.searchContent.text.toString()
        }

        getService().getCustomerListForMove(map).enqueue(object : NetworkCallback<MSModel<ArrayList<TransferCustomerModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<TransferCustomerModel>>>, response: Response<MSModel<ArrayList<TransferCustomerModel>>>) {
                super.onResponse(call, response)
                val datas = response.body()?.data
                // Null data leaves the current list and selections untouched.
                datas?.let {
                    this@CustomerTransferSelectCustomerActivity.dataSource.clear()
                    this@CustomerTransferSelectCustomerActivity.dataSource.addAll(it)

                    // Every freshly loaded customer starts selected, so each reload resets the
                    // count to the full list size.
                    this@CustomerTransferSelectCustomerActivity.dataSource.forEach {
                        it.isSelected = true;
                    }
                    this@CustomerTransferSelectCustomerActivity.vb.listView.adapter?.notifyDataSetChanged()

                    val selectedIds = mutableListOf<TransferCustomerModel>()
                    this@CustomerTransferSelectCustomerActivity.dataSource.forEach {
                        if (it.isSelected) {
                            selectedIds.add(it)
                        }

                    }



                    this@CustomerTransferSelectCustomerActivity.vb.commitBtn.text = "确定（${selectedIds.count()})"


                }
            }
        })

    }

    /**
     * Builds each row from a view binding and draws its check mark from the shared list's
     * selection flags.
     */
    class SelectSkillerAdapter(list: MutableList<TransferCustomerModel>) : BaseQuickAdapter<TransferCustomerModel, ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>>(R.layout.partner_set_skiller_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding> {
            val viewBinding = PartnerSelectCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>, item: TransferCustomerModel) {

            holder.setIsRecyclable(false);

            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.customerName
            holder.viewBinding.jobLabel.text = item.customerSourceName.toString()
            holder.viewBinding.jobLabel.visibility = View.GONE

            // Gender 2 shows the female icon; any other value shows the male icon.
            holder.viewBinding.imgSex.setImageResource(if (item.gender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.textYear.text = item.age.toString() + "岁"

            holder.viewBinding.phoneLabel.text = "手机号：${item.customerPhone}"
            // The check mark is read from the adapter's data at the holder's position, not from
            // `item`.
            holder.viewBinding.check.setImageResource(if (data[holder.absoluteAdapterPosition].isSelected) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)
        }
    }


}
