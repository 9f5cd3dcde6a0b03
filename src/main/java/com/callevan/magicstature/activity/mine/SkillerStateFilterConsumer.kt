/*
 * Receives the state filter's adapter and attaches its click handler. The handler reaches the
 * activity and the list of state labels through this consumer.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment
import io.reactivex.rxjava3.functions.Consumer
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity

class SkillerStateFilterConsumer(val activity: SkillerManagerActivity, val dataSource: ArrayList<String>) : Consumer<CenterFilterFragment.CenterFilterAdapter> {
    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(SkillerStateItemClickListener(this))
    }
}
