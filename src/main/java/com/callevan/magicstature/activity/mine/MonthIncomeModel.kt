/*
 * Monthly royalty entry; all three values are strings, empty by default.
 */
package com.callevan.magicstature.activity.mine

class MonthIncomeModel
{
    var monthRoyalty=""
    var month=""
    var monthOfDate=""
}
