/*
 * Adds the shop list from the response to activity.shops.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback

import retrofit2.Call
import retrofit2.Response

class ShopDataCallback(private val activity: AccountAssetsActivity) :
    NetworkCallback<MSModel<ArrayList<AssetsShopModel>>>() {

    override fun onResponse(
        call: Call<MSModel<ArrayList<AssetsShopModel>>>,
        response: Response<MSModel<ArrayList<AssetsShopModel>>>
    ) {
        super.onResponse(call, response)
        val model = response.body()?.data
        // A null body or null data leaves shops unchanged, and a non-null list is appended to
        // whatever shops already holds rather than replacing it.
        if (null != model) {
            activity.shops.addAll(model)
        }
    }

}
