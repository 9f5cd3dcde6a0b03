/*
 * Holds one deal record: its date and the royalty entries listed under it.
 */
package com.callevan.magicstature.fragment.contractmanage

class ContractIncomeModel {
    var date = ""
    var royaltyList:List<RoyaltyList>? = mutableListOf()
}
