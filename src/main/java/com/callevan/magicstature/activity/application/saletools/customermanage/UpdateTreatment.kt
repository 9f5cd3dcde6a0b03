/*
 * Wraps only a customer id, which defaults to zero.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

class UpdateTreatment {
    var customerId: Int = 0
}
