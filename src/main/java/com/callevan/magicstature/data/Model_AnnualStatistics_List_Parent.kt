/*
 * Expandable year row in the yearly tree, with the year's totals as strings and a list of its
 * month rows.
 */
package com.callevan.magicstature.data

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

import java.util.ArrayList

class Model_AnnualStatistics_List_Parent : BaseExpandNode() {
    var year: String = ""
    var totalIncome: String = ""
    var totalExpenditure: String = ""
    var totalRealIncome: String = ""
    /**
     * monthVOList is kept apart from childNode and nothing here copies between them.
     */
    var monthVOList: List<Model_AnnualStatistics_List_Child> = ArrayList()

    /**
     * Starts as an empty list that can be added to after creation.
     */
    override val childNode: MutableList<BaseNode> = ArrayList()
}
