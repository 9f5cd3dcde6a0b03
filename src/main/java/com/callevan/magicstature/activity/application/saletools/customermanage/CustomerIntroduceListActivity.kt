/*
 * Shows the referral record for the one customer whose customerId arrives through the route. The
 * request is sent once from initData. Pull-to-refresh is turned off, and no paging is wired up, so
 * the list loads a single time. The response is a list of CustomerIntroduceModel groups, and the
 * customers of all groups are flattened into realDataSource, which the adapter displays.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerIntroduceBinding
import com.callevan.magicstature.databinding.CustomerIntroduceCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerIntroduceList = "/activity/customerIntroduceList"

@Route(path = routeActivityCustomerIntroduceList)
class CustomerIntroduceListActivity : BaseActivity() {

    @Autowired(name = "customerId")
    @JvmField
    var customerId = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerIntroduceBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb: ActivityCustomerIntroduceBinding
    var sysId = SpUtils.getInstance().getInt("sysId")
    var dataSource = mutableListOf<CustomerIntroduceModel>()
    var realDataSource = mutableListOf<CustomerModelNew>()

    override fun initData(savedInstanceState: Bundle?) {
        // The request starts before the adapter is attached. This works because the response is
        // delivered later and fills realDataSource, the same list the adapter wraps, and adapter?.
        // simply skips the redraw if no adapter is set yet.
        requestData(true)
        vb.navigationBar.vb.tvTitle.text = "转介绍记录"
        vb.refreshLayout.setEnableRefresh(false)

        val adapter = CustomerIntroduceAdapter(realDataSource)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.listView.layoutManager = layoutManager
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
    }

    fun requestData(showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        val map = mutableMapOf<String, Any>()
        map["customerId"] = customerId

        service.introduceCustomer(map).enqueue(object :
            NetworkCallback<MSModel<List<CustomerIntroduceModel>>>() {
            override fun onResponse(
                call: Call<MSModel<List<CustomerIntroduceModel>>>,
                response: Response<MSModel<List<CustomerIntroduceModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    for (customerIntroduceModel in data) {
                        // Each group's customerList is appended in order without clearing first;
                        // for example, groups holding 3 and 2 customers give 5 rows.
                        this@CustomerIntroduceListActivity.realDataSource.addAll(customerIntroduceModel.customerList)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                    // The displayed total comes from the first group's totalNum only; an empty
                    // response shows 0.
                    if (data.size > 0) {
                        vb.introduceTotal.text = "共转介绍" + data[0].totalNum + "人"
                    } else {
                        vb.introduceTotal.text = "共转介绍0人"
                    }
                }
            }
        })
    }

    /**
     * Declared as a nested class rather than inner, so it works only from the item it is given and
     * cannot read the activity's fields.
     */
    class CustomerIntroduceAdapter(list: MutableList<CustomerModelNew>) :
        BaseQuickAdapter<CustomerModelNew, ViewBindingCellViewHolder<CustomerIntroduceCellBinding>>(
            R.layout.customer_introduce_cell,
            list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerIntroduceCellBinding> {
            return ViewBindingCellViewHolder(CustomerIntroduceCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<CustomerIntroduceCellBinding>, item: CustomerModelNew) {
            holder.viewBinding.name.text = item.name
            // Only gender 1 shows the male icon; every other value, including 0, shows the female
            // icon.
            if (item.gender == 1) {
                holder.viewBinding.sexImage.setImageResource(R.drawable.male)
            } else {
                holder.viewBinding.sexImage.setImageResource(R.drawable.female)
            }

            // age is a string, so an empty value is shown as "--" instead of a number.
            if (item.age.isEmpty()) {
                holder.viewBinding.ageLabel.text = "--岁"
            } else {
                holder.viewBinding.ageLabel.text = item.age + "岁"
            }

            // The view ids do not match their content: jobType shows the phone number, joinTime
            // shows the group, content shows the package and shopName shows the membership time.
            holder.viewBinding.jobType.text = "联系电话: " + item.phone
            holder.viewBinding.joinTime.text = "归属小组: " + item.groupName
            holder.viewBinding.content.text = "入会项目: " + item.packageName
            holder.viewBinding.shopName.text = "入会时间: " + item.vipTime
        }
    }
}
