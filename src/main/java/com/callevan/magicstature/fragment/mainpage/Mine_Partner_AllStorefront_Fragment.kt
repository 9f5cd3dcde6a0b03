/*
 * Shows the partner's stores in a pull-to-refresh list, with a count of them, loaded from the
 * store service. The list instance is shared between the fragment and the adapter, so each fetch
 * refills it in place and then tells the adapter to redraw. onCreateView must run first because it
 * builds the binding and the adapter that the event setup casts and uses. The first load and every
 * pull-to-refresh both go through initData. Tapping an item's QR-code or employee button opens
 * another screen with that store's name and id.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.holderview.HolderView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.getService
import com.callevan.magicstature.adapter.Mine_Partner_AllStorefront_Adapter
import com.callevan.magicstature.data.Model_Partner_MyStores
import com.callevan.magicstature.databinding.FragmentMinePartnerAllStoreFrontBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import retrofit2.Call
import retrofit2.Response

/**
 * 合伙人 -- 所有门店列表
 */
class Mine_Partner_AllStorefront_Fragment : Fragment() {


    lateinit var vb: FragmentMinePartnerAllStoreFrontBinding

    /**
     * Handed to the adapter by reference in onCreateView, so it must be changed in place rather
     * than reassigned; after a reassignment the adapter would keep showing the old list.
     */
    var listData = ArrayList<Model_Partner_MyStores>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        vb = FragmentMinePartnerAllStoreFrontBinding.inflate(inflater)
        vb.minePartnerAllStoreFrontRefreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.minePartnerAllStoreFrontRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Only pull-down refresh is used, because the whole store list arrives in one response.
        vb.minePartnerAllStoreFrontRefreshLayout.setEnableLoadMore(false)

        vb.minePartnerAllStoreFrontRecyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = Mine_Partner_AllStorefront_Adapter(listData)

        val view = HolderView(context)
        // The adapter shows this only while listData is empty, for example before the first
        // response or when the response holds no stores.
        view.showEmpty()
        adapter.setEmptyView(view)

        adapter.addFooterView(
            LayoutInflater.from(context).inflate(R.layout.list_footer_txt_line, null, false)
        )

        vb.minePartnerAllStoreFrontRecyclerView.adapter = adapter

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Events are set before data, so the refresh listener and child-click ids are in place
        // before the first response arrives.
        initEvents()
        initData()

    }

    private fun initEvents() {

        vb.minePartnerAllStoreFrontRefreshLayout.setOnRefreshListener {

            initData()
        }

        (vb.minePartnerAllStoreFrontRecyclerView.adapter as Mine_Partner_AllStorefront_Adapter).addChildClickViewIds(
            R.id.item_minePartner_allStorefront_storeQRCord,
            R.id.item_minePartner_allStorefront_storeEmployee
        )

        (vb.minePartnerAllStoreFrontRecyclerView.adapter as Mine_Partner_AllStorefront_Adapter).setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                // position indexes listData directly, because the adapter was built on that same
                // list.
                R.id.item_minePartner_allStorefront_storeQRCord -> {
                    ARouter.getInstance().build("/activity/StoreQRCodeActivity")
                        .withString("storeName", listData[position].storeName)
                        .withString("storeId", listData[position].id).navigation()
                }

                R.id.item_minePartner_allStorefront_storeEmployee -> {
                    ARouter.getInstance().build("/activity/StoreEmployeesActivity")
                        .withString("storeName", listData[position].storeName)
                        .withString("storeId", listData[position].id).navigation()
                }
            }

        }

    }

    private fun initData() {

        //获取门店列表信息
        getService().getMyStore()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<Model_Partner_MyStores>>>(vb.minePartnerAllStoreFrontRefreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<Model_Partner_MyStores>>>,
                    response: Response<MSModel<ArrayList<Model_Partner_MyStores>>>
                ) {
                    super.onResponse(call, response)
                    // When the body or its data is null, the previous list and count stay as they
                    // were.
                    val data = response.body()?.data
                    data?.let {
                        listData.clear()
                        listData.addAll(it)

                        vb.minePartnerAllStoreFrontRecyclerView.adapter?.notifyDataSetChanged()

                        // For example, three stores give "共3家门店".
                        vb.minePartnerAllStoreFrontStoreCount.text = "共${listData.size}家门店"

                    }

                }

            })

    }

}
