/*
 * Monthly performance entry; all three values are strings, empty by default.
 */
package com.callevan.magicstature.activity.mine

class MonthModel
{
    var monthPerformance=""
    var month=""
    var monthOfDate=""
}
