/*
 * Route path shared by the @Route annotation and any navigation to the VIP list.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomerVip = "/activity/customVip"
