/*
 * Gives the employee manager's store filter adapter a SkillerStoreItemClickListener when accept is
 * called. The listener reads activity and dataSource back through this consumer, so both must
 * match the adapter's rows.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity
import com.callevan.magicstature.fragment.CenterFilterFragment
import io.reactivex.rxjava3.functions.Consumer

class SkillerStoreFilterConsumer(val activity: SkillerManagerActivity, val dataSource: List<String>) : Consumer<CenterFilterFragment.CenterFilterAdapter> {
    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(SkillerStoreItemClickListener(this))
    }
}
