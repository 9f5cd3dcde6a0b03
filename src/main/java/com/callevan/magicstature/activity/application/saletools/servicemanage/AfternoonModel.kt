/*
 * Holds two nullable lists of SelectOperTimeViewModel, split into morning and afternoon.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

class AfternoonModel {
    var morningList: List<SelectOperTimeViewModel>? = null
    var afternoonList: List<SelectOperTimeViewModel>? = null
}
