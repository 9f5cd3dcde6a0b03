/*
 * Holds one magicProducts and one homePages object, each built by its no-argument constructor.
 */
package com.callevan.magicstature.activity.application.empwelfare

class MoDouMallHomeModel {
    var magicProducts = magicProducts()
    var homePages = homePages()
}
