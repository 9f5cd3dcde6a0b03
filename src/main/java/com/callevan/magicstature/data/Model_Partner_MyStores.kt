/*
 * Plain store record with an id, store name, boss name, phone and address, all empty by default.
 */
package com.callevan.magicstature.data

class Model_Partner_MyStores {
    var id:String = ""
    var storeName:String = ""
    var bossName:String = ""
    var phone:String = ""
    var address:String = ""
}
