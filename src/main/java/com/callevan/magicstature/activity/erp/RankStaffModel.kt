/*
 * Holds two employee ranking lists, an area list and an overall list, each starting empty.
 */
package com.callevan.magicstature.activity.erp

class RankStaffModel {

    var employeeAreaRankingList = arrayListOf<RankStaffItemModel>()

    var employeeRankingList = arrayListOf<RankStaffItemModel>()
}
