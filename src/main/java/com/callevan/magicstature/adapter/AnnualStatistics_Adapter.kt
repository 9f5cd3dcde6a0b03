/*
 * Builds a two-level annual statistics list. Parent nodes are drawn by a provider that spans the
 * full row, and child nodes by a second provider. getItemType tells the node adapter which kind
 * each flattened position holds, so it can pick the right provider.
 */
package com.callevan.magicstature.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.callevan.magicstature.adapter.provider.AnnualStatistics_Child_Provider
import com.callevan.magicstature.adapter.provider.AnnualStatistics_Parent_Provider
import com.callevan.magicstature.data.Model_AnnualStatistics_List_Child
import com.callevan.magicstature.data.Model_AnnualStatistics_List_Parent

class AnnualStatistics_Adapter: BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(AnnualStatistics_Parent_Provider())
        addNodeProvider(AnnualStatistics_Child_Provider())
    }

    /**
     * Parent nodes give type 0, child nodes give 1, and a node of any other class gives -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val mData = data[position]
        if (mData is Model_AnnualStatistics_List_Parent){
            return 0
        }else if (mData is Model_AnnualStatistics_List_Child){
            return 1
        }
        return -1
    }
}
