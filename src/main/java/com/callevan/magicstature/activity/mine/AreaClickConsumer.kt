/*
 * Serves as an RxJava Consumer that, given a CenterFilterAdapter, attaches an
 * AreaClickItemListener holding this object, so each click reaches the activity and the dataSource
 * labels.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment

import io.reactivex.rxjava3.functions.Consumer
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopManagerActivity

class AreaClickConsumer<T>(val activity: ShopManagerActivity, val dataSource: ArrayList<String>): Consumer<CenterFilterFragment.CenterFilterAdapter> {

    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(AreaClickItemListener(this))
    }
}
