/*
 * Provides a section-list entry whose header flag is fixed at construction and defaults to true,
 * along with a display day and its ledger entries.
 */
package com.callevan.magicstature.fragment.mainpage

import com.chad.library.adapter.base.entity.SectionEntity

class AssetsDetailedModel : SectionEntity {
    override val isHeader: Boolean
    @JvmOverloads
    constructor(isHeader: Boolean = true) {
        this.isHeader = isHeader
    }

    var showDay = ""
    var ledgerList = ArrayList<LedgerListModel>()
    override val itemType: Int
        get() = super.itemType
}
