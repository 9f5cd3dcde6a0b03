/*
 * Holds a title and a content string, both starting empty.
 */
package com.callevan.magicstature.activity.mine

class ServiceItemModel {
    var title  = ""
    var content  = ""
}
