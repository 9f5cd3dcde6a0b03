/*
 * Month row in the yearly tree, holding that month's income, expenditure and net figures as
 * strings.
 */
package com.callevan.magicstature.data

import com.chad.library.adapter.base.entity.node.BaseNode

class Model_AnnualStatistics_List_Child : BaseNode() {
    var month: String = ""
    var totalIncome: String = ""
    var totalExpenditure: String = ""
    var totalRealIncome: String = ""

    /**
     * A null childNode makes this a leaf in the BaseNode tree.
     */
    override val childNode: MutableList<BaseNode>? = null
}
