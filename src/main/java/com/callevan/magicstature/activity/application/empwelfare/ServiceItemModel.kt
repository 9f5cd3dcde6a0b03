/*
 * Mutable title and content pair, both defaulting to empty strings.
 */
package com.callevan.magicstature.activity.application.empwelfare

class ServiceItemModel {

    var title = ""
    var content = ""

}
