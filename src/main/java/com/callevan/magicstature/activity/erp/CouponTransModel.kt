/*
 * Wraps a list of CouponModel entries under a data field, which is empty by default.
 */
package com.callevan.magicstature.activity.erp

import java.util.ArrayList

class CouponTransModel {
    var data: ArrayList<CouponModel> = arrayListOf()
}
