/*
 * Lists the employee identities the user can switch to and performs the switch. initData sets up a
 * vertical list, fetches identities with getEmployeeIdentity, copies them into the model field and
 * binds them through AddressAdapter. Tapping a row that is not marked current calls
 * switchEmployeeLogin. When loginResult is "1", the new token and account fields are stored, every
 * tracked activity is finished and the main route is opened. Otherwise the server message is
 * shown, and three seconds later the login route opens with the row's phone as phoneNum.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityChangeAccountsBinding
import com.callevan.magicstature.databinding.ItemChangeAccounts2CellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivitychangeAccounts)
class ChangeAccountActivity : BaseActivity() {
    /**
     * This is lateinit, so reading it before initContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityChangeAccountsBinding
    /**
     * Holds the identities from the last successful fetch. The adapter and the click handler both
     * use this same list, so a row position indexes directly into it.
     */
    var model: MutableList<AccountModel2> = mutableListOf()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeAccountsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        this.let {
            // The layout manager is set before the request, and the adapter is attached only
            // later, inside the callback.
            val manager = LinearLayoutManager(it)
            manager.orientation = LinearLayoutManager.VERTICAL
            vb.changeaccountRecycleview.layoutManager = manager
            // Nothing is bound to the list until this request returns non-null data.
            service.getEmployeeIdentity().enqueue(object : NetworkCallback<MSModel<List<AccountModel2>>>() {
                override fun onResponse(
                    call: Call<MSModel<List<AccountModel2>>>,
                    response: Response<MSModel<List<AccountModel2>>>
                ) {
                    super.onResponse(call, response)
                    // The local model and data shadow the field of the same name, which is why the
                    // field is reached through this@ChangeAccountActivity.
                    val model = response.body()
                    val data = model?.data
                    // A null body or null data leaves the previous list and adapter as they were.
                    if (data != null) {
                        // Clearing before addAll replaces the contents in place, so a repeated
                        // response does not append duplicate rows.
                        this@ChangeAccountActivity.model.clear()
                        this@ChangeAccountActivity.model.addAll(data)
                        // A new adapter over the field list is created and attached on every
                        // successful response.
                        val adapter = AddressAdapter(this@ChangeAccountActivity.model)
                        vb.changeaccountRecycleview.adapter = adapter
                        adapter.setOnItemClickListener { _, _, position ->
                            val item = this@ChangeAccountActivity.model[position]
                            // Tapping the identity whose isCurrent is 1 does nothing, and any
                            // other value sends a switch request.
                            if (item.isCurrent != 1) {
                                val sysId = item.sysId
                                // The switch request uses the tapped row's roleId, sysId and
                                // storeId, in that order.
                                service.switchEmployeeLogin(item.roleId,sysId,item.storeId).enqueue(object :NetworkCallback<MSModel<LoginResultModel>>(){
                                    override fun onResponse(
                                        call: Call<MSModel<LoginResultModel>>,
                                        response: Response<MSModel<LoginResultModel>>
                                    ) {
                                        super.onResponse(call, response)
                                        val model = response.body()
                                        val data = model?.data
                                        if (data != null) {
                                            // Only the exact string "1" counts as success, and any
                                            // other value takes the failure branch.
                                            if (data.loginResult == "1") {
                                                // The new token is stored under "X-Hk-Admin-Token",
                                                // and apply writes it to disk asynchronously.
                                                val editor = BaseApplication.sharedPreferences.edit()
                                                editor.putString("X-Hk-Admin-Token",data.token)
                                                editor.apply()
                                                // Every activity held in BaseApplication.activitys
                                                // is finished before the main route is requested.
                                                BaseApplication.activitys.forEach {
                                                    it.finish()
                                                }
                                                ARouter.getInstance()
                                                    .build("/activity/main")
                                                    .navigation(this@ChangeAccountActivity)
                                                // These account fields are saved after navigation is
                                                // requested; a null rolePerm is stored as "".
                                                SpUtils.getInstance().put("phone",item.phone)
                                                // storeid and sysId are written with the extra true
                                                // argument, unlike the other keys.
                                                SpUtils.getInstance().put("storeid",item.storeId,true)
                                                SpUtils.getInstance().put("sysId",item.sysId,true)
                                                SpUtils.getInstance().put("roleId",item.roleId)
                                                // skipMine is set to true on every successful
                                                // switch.
                                                SpUtils.getInstance().put("skipMine",true)
                                                SpUtils.getInstance().put("rolePermission",
                                                    response.body()?.data?.rolePerm ?: "");
                                            }else{
                                                // The failure branch shows data.msg before the
                                                // delayed redirect.
                                                ToastUtils.show(data.msg)
                                                // The no-argument Handler binds to the Looper of the
                                                // thread running this callback.
                                                val handler = Handler()
                                                val runnable = Runnable {
                                                    run {
                                                        ARouter.getInstance()
                                                            .build("/activity/login")
                                                            .withString("phoneNum", item.phone)
                                                            .navigation(this@ChangeAccountActivity)
                                                    }
                                                }
                                                // After 3000 ms, the login route opens with phoneNum
                                                // set to the tapped row's phone.
                                                handler.postDelayed(runnable, 3000)
                                            }


                                        }
                                    }
                                })
                            }
                        }


                    }
                }

            })
        }

    }

    /**
     * Binds AccountModel2 rows to item_change_accounts2_cell. It is an inner class, so each
     * instance belongs to the activity.
     */
    inner class AddressAdapter(list: MutableList<AccountModel2>) :
        BaseQuickAdapter<AccountModel2, ViewBindingCellViewHolder<ItemChangeAccounts2CellBinding>>(
            R.layout.item_change_accounts2_cell, list
        ) {
        /**
         * Inflates the row binding with attachToParent false, because RecyclerView attaches the
         * returned view itself.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemChangeAccounts2CellBinding> {
            val binding = ItemChangeAccounts2CellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemChangeAccounts2CellBinding>,
            item: AccountModel2
        ) {
            // An empty avatar falls back to store_img_default; otherwise loadCorner loads the
            // avatar string.
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.headImage.loadCorner(item.avatar)
            } else {
                holder.viewBinding.headImage.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.changeName.text = item.roleName
            holder.viewBinding.changePhone.text = item.phone
            val linCurrentAccount = holder.viewBinding.linCurrentAccount
            // The current-account marker is hidden only when isCurrent is 0, and any other value
            // shows it.
            linCurrentAccount.visibility = if (item.isCurrent == 0) View.GONE else View.VISIBLE
            // Labels are added in a fixed order: system, store name, then store count if storeNum
            // is non-empty. For example, sysId 1, storeName "A" and storeNum "3" give ["直管体系",
            // "A", "3家门店"], while sysId 2 with an empty storeNum gives ["加盟体系", "A"].
            val list = ArrayList<String>()
            if (item.sysId == 1) {
                list.add("直管体系")
            } else {
                list.add("加盟体系")
            }
            list.add(item.storeName)
            if (item.storeNum.isNotEmpty())
                list.add(item.storeNum + "家门店")
            // Position 0 always holds the system label, so only it gets a color and background
            // that depend on sysId. Every later position shares one neutral style. The lambda
            // returns data unchanged.
            holder.viewBinding.tagView.setLabels(list) { label, position, data ->
                if (position == 0) {
                    if (item.sysId == 1) {
                        label.setTextColor(Color.parseColor("#78CF67"))
                        label.setBackgroundResource(R.drawable.account_weight)
                    } else {
                        label.setTextColor(Color.parseColor("#FF9A00"))
                        label.setBackgroundResource(R.drawable.health_weight)
                    }
                } else {
                    label.setTextColor(Color.parseColor("#666666"))
                    label.setBackgroundResource(R.drawable.account_normal_weight)
                }
                data
            }
        }
    }

}
