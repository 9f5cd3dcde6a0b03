/*
 * Rx consumer that, given the centre filter adapter, attaches a TimeItemClickListener holding this
 * activity and the time option list.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment

import io.reactivex.rxjava3.functions.Consumer

import java.util.ArrayList

internal class TimeClickConsumer<T>(internal val activity: ApplyGoodsAfterActivity, internal val dataSource: ArrayList<*>): Consumer<CenterFilterFragment.CenterFilterAdapter> {
    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(TimeItemClickListener(this))
    }
}
