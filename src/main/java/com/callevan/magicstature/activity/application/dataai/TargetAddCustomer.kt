package com.callevan.magicstature.activity.application.dataai

/**
 * One customer added to a plan target; sent in the customerList of the add request.
 */
class TargetAddCustomer {
    var customerId = 0
    var groupId = 0
}
