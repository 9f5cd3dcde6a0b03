/*
 * Holds five order counts by status, each defaulting to zero.
 */
package com.callevan.magicstature.fragment

class OrderNumModel {
    var afterNum = 0
    var cancelledNum = 0
    var completedNum = 0
    var notPaidNum = 0
    var notReceivedNum = 0
}
