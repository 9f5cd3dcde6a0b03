package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity

// The list is held by reference so a click reads the current one
class WorkTypeFilterConsumer(val activity: SkillerManagerActivity, val dataSource: Ref.ObjectRef<ArrayList<String>>) : Consumer<CenterFilterFragment.CenterFilterAdapter> {
    /**
     * Each adapter handed over gets a listener that stores the work type index and reloads.
     */
    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(WorkTypeItemClickListener(this))
    }
}
