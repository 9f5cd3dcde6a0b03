/*
 * Lists the employee identities the server returns and switches the login to the identity the user
 * taps. initData binds AddressAdapter to dataSource, loads saved LoginModel entries from the
 * "accountList" preference, then calls requestData, which refills dataSource and refreshes the
 * view. A tap calls switchEmployeeLogin with that row's ids. On success it saves the token and
 * ids, finishes every tracked activity and opens the main screen; otherwise it toasts the message
 * and opens the login screen three seconds later.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.AccountCellBinding
import com.callevan.magicstature.databinding.ActivityChangeAccountBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivitychangeAccount)
class ChangeAcountActivity : BaseActivity() {

    lateinit var vb: ActivityChangeAccountBinding

    /**
     * The same list object is handed to AddressAdapter, so requestData clears and refills it in
     * place rather than reassigning it, and tap positions index it directly.
     */
    var dataSource: ArrayList<AccountModel2> = arrayListOf()
    var accountList: ArrayList<LoginModel> = arrayListOf()

    /**
     * Stays at 2 unless the launching intent carries an "accountType" extra, which
     * ChangeAcountSelectTypeActivity sets to 0 or 1.
     */
    @JvmField
    var accountType: Int = 2


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeAccountBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = AddressAdapter(dataSource)

        vb.listView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val sItem = dataSource[position]
            service.switchEmployeeLogin(sItem.roleId, sItem.sysId, sItem.storeId).enqueue(object :
                NetworkCallback<MSModel<LoginResultModel>>() {
                override fun onResponse(
                    call: Call<MSModel<LoginResultModel>>,
                    response: Response<MSModel<LoginResultModel>>
                ) {
                    super.onResponse(call, response)

                    // A missing body or missing data ends the callback with no message; only a
                    // loginResult equal to the string "1" counts as success.
                    response.body()?.data?.let {
                        if (it.loginResult == "1") {
                            // Stores the new token under "X-Hk-Admin-Token"; the core-ktx edit
                            // helper applies the change without blocking.
                            BaseApplication.sharedPreferences.edit {
                                putString("X-Hk-Admin-Token", it.token)
                            }
                            BaseApplication.activitys.forEach {
                                it.finish()
                            }

                            ARouter.getInstance().build("/activity/main").navigation(this@ChangeAcountActivity)
                            SpUtils.getInstance().put("phone", sItem.phone)
                            // These keys describe the active identity; "sysId" is later read with
                            // getInt by ChangeAcountSelectTypeActivity and ChangeShopAdapter to
                            // choose their labels.
                            SpUtils.getInstance().put("storeid",sItem.storeId,true)
                            SpUtils.getInstance().put("sysId",sItem.sysId,true)
                            SpUtils.getInstance().put("roleId",sItem.roleId)

                            SpUtils.getInstance().put("skipMine", true)
                            SpUtils.getInstance().put("rolePermission", response.body()?.data?.rolePerm ?: "")

                        } else {
                            ToastUtils.show(it.msg)
                            // Handler() binds to the calling thread's Looper, which is the main
                            // thread for Retrofit callbacks on Android, so the navigation runs
                            // there 3000 ms later with the tapped phone passed as phoneNum.
                            val handler = Handler()
                            val runnable = Runnable{

                                ARouter.getInstance()
                                    .build("/activity/login")
                                    .withString("phoneNum", sItem.phone)
                                    .navigation(this@ChangeAcountActivity)

                            }
                            handler.postDelayed(runnable, 3000)

                        }

                    }

                }

            })

        }


        val gson = Gson()
        val  accountStr =  SpUtils.getInstance().getString("accountList")
        // An empty stored string skips parsing; a non-empty value that is not a JSON array makes
        // asJsonArray throw IllegalStateException.
        if (accountStr.isNotEmpty()) {
            val jsonArray = JsonParser().parse(accountStr).asJsonArray

            for (jobj in jsonArray) {
                val accountModel = gson.fromJson(jobj, LoginModel::class.java)
                accountList.add(accountModel)
            }
            Log.e("TAG", "本地帐号数量: ${accountList.size}")
        } else {
            Log.e("TAG", "initData: 本地无账号")
        }



        requestData()
    }

    /**
     * Works on the list passed in, which is dataSource, so calling notifyDataSetChanged after
     * in-place edits is enough to redraw.
     */
    class AddressAdapter(list: MutableList<AccountModel2>) : BaseQuickAdapter<AccountModel2, ViewBindingCellViewHolder<AccountCellBinding>>(
        R.layout.address_cell, list) {

        /**
         * Cells come from AccountCellBinding; inflating with the parent but with attachToParent
         * false lets the RecyclerView attach each cell itself.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AccountCellBinding> {

          AccountCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                return ViewBindingCellViewHolder(it)
            }
        }

        override fun convert(holder: ViewBindingCellViewHolder<AccountCellBinding>, item: AccountModel2) {
            // Both branches set the image because holders are reused; an empty avatar falls back
            // to store_img_default.
            if (item.avatar.isNotEmpty()){
                holder.viewBinding.headImage.loadCorner(item.avatar)
            }else{
                holder.viewBinding.headImage.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.nameLabel.text = item.storeName
            holder.viewBinding.phoneLabel.text = item.phone
            holder.viewBinding.departmentLabel.text = item.roleName
            // isCurrent 0 hides the current-account marker; any other value, such as 1, shows it.
            holder.viewBinding.linCurrentAccount.visibility = if (item.isCurrent == 0) View.GONE else View.VISIBLE

        }

    }

    fun requestData() {

        showLoading()
        service.getEmployeeIdentity().enqueue(object : NetworkCallback<MSModel<List<AccountModel2>>>() {
            override fun onResponse(call: Call<MSModel<List<AccountModel2>>>, response: Response<MSModel<List<AccountModel2>>>) {
                super.onResponse(call, response)

                // A null body or null data leaves the list as it was, while an empty list clears
                // it.
                val model = response.body() as MSModel<*>?
                // Copies the returned accounts into dataSource, then refreshes the list
                if ((model?.data as List<*>?) != null) {
                    dataSource.clear()
                    response.body()?.data?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }



        })
    }
}
