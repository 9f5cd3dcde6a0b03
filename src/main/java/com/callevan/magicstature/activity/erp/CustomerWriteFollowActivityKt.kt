/*
 * Route path shared by the @Route annotation and callers that open the follow-up screen.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomerWriteFollow = "/activity/customerWriteFollow"
