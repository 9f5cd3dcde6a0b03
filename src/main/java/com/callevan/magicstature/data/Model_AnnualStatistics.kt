/*
 * Root of the yearly statistics tree: an overall total string plus one expandable node per year.
 */
package com.callevan.magicstature.data

import java.util.ArrayList

class Model_AnnualStatistics {
    var total: String = ""
    var yearVOList = ArrayList<Model_AnnualStatistics_List_Parent>()
}
