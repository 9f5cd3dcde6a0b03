/*
 * Groups ledger entries under a day label for sectioned list display.
 */
package com.callevan.magicstature.fragment

import com.chad.library.adapter.base.entity.SectionEntity

import java.util.ArrayList

/**
 * Defaults to being a header row.
 */
class AssetsDetailedModel(override val isHeader: Boolean = true): SectionEntity {
    var showDay : String = ""                       // 头部分组
    var ledgerList: ArrayList<LedgerListModel> = ArrayList()
}
