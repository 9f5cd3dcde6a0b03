/*
 * Handles the shop-list response. It finds the first shop flagged as current and sets the
 * fragment's title and query store id from that shop and the fragment's isChange value. It then
 * saves the id and name through SpUtils and schedules the fragment's requestData 200 ms later.
 */
package com.callevan.magicstature.fragment

import android.os.Handler
import android.util.Log
import android.view.View
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

class ShopsCallback(private val fragment: ErpFragment) :
    NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {

    override fun onResponse(
        call: Call<MSModel<ArrayList<ErpShopModel>>>,
        response: Response<MSModel<ArrayList<ErpShopModel>>>
    ) {
        super.onResponse(call, response)
        val data = response.body()?.data
        if (null != data) {
            // The whole response body, not only the list, is kept on the fragment.
            fragment.shops = (response.body()!!)
            fragment.vb.arrowTitle.visibility = View.VISIBLE
            for (item in data) {
                if (item.currentFlag == 1) {
                    // When isChange is 0 the server's current shop is used; any other value keeps
                    // currentStoreName as the title and uses isChange itself as the store id.
                    if (fragment.isChange == 0) {
                        fragment.vb.titleLabel.text = item.name
                    } else {
                        fragment.vb.titleLabel.text = fragment.currentStoreName
                    }
                    Log.e("TAG", "item.type: ${item.type}")
                    Log.e("TAG", "isChange: ${fragment.isChange}")
                    // Example: type 1 gives -1; type 2 with isChange 0 and commonId 15 gives 15;
                    // type 2 with isChange 7 gives 7.
                    if (item.type == 1) {
                        fragment.queryStoreId = -1
                    } else {
                        if (fragment.isChange == 0) {
                            fragment.queryStoreId = item.commonId
                        } else {
                            Log.e("TAG", "onResponse: ${fragment.isChange}")
                            fragment.queryStoreId = fragment.isChange
                        }
                    }

                    break
                }
            }
            // If no item has currentFlag 1, the loop changes nothing, and the previous
            // queryStoreId and currentStoreName are saved as they were.
            SpUtils.getInstance().put("storeid", fragment.queryStoreId, true)
            SpUtils.getInstance().put("storename", fragment.currentStoreName, true)
            // Handler() binds to the calling thread's Looper, so requestData runs on that thread
            // after the stored values are written.
            Handler().postDelayed(Runnable {
                fragment.requestData()
            }, 200)

        }
    }

}
