/*
 * Holds three numbered lists of SizeModel and three numbered lists of SizeValueModel, each
 * starting empty and replaceable as a whole.
 */
package com.callevan.magicstature.activity.mine

class SizeListModel {
    //集合1
    var sizeListOne = ArrayList<SizeModel>()

    //集合2
    var sizeListTwo = ArrayList<SizeModel>()

    //集合3
    var sizeListThree = ArrayList<SizeModel>()


    //1
    var sizeValueOne = ArrayList<SizeValueModel>()

    //2
    var sizeValueTwo = ArrayList<SizeValueModel>()

    //3
    var sizeValueThree = ArrayList<SizeValueModel>()
}
