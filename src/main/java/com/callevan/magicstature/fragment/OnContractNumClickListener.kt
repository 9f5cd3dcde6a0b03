/*
 * A listener contract whose single method receives an Int and two Strings.
 */
package com.callevan.magicstature.fragment

interface OnContractNumClickListener {
    fun onClick(times:Int,lowtimes:String,hightimes:String)
}
