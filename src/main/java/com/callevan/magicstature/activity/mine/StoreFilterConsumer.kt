/*
 * Receives the store picker's adapter when it is delivered, and attaches a click handler that
 * carries this activity and the displayed store names.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment
import io.reactivex.rxjava3.functions.Consumer

class StoreFilterConsumer<T>(
    val activity: AccountAssetsActivity,
    val dataSource: List<String>
) : Consumer<CenterFilterFragment.CenterFilterAdapter> {

    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(
            StoreItemClickListener(this)
        )
    }
}
