/*
 * Rx consumer that, given the centre filter adapter, attaches a TypeItemClickListener holding this
 * activity and the type list ref.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.fragment.CenterFilterFragment

import io.reactivex.rxjava3.functions.Consumer

import kotlin.jvm.internal.Ref

internal class TypeClickConsumer<T>(internal val activity: ApplyGoodsAfterActivity, internal val dataSource: Ref.ObjectRef<ArrayList<String>>): Consumer<CenterFilterFragment.CenterFilterAdapter> {
    override fun accept(adapter: CenterFilterFragment.CenterFilterAdapter) {
        adapter.setOnItemClickListener(TypeItemClickListener(this))
    }
}
