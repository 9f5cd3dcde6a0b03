/*
 * Wraps one client's raw JsonMap with a mutable selected flag, starting unselected.
 */
package com.callevan.magicstature.data

import com.kongzue.baseokhttp.util.JsonMap

class Model_CustomerTrans_Client {
    var isSelected:Boolean = false
    var dataMap:JsonMap = JsonMap()
}
