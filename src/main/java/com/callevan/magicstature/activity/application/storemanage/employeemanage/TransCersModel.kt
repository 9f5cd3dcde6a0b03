/*
 * Holds an optional list of CerPhotoModel items, null until assigned.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

class TransCersModel {
    var cers: ArrayList<CerPhotoModel>? = null
}
