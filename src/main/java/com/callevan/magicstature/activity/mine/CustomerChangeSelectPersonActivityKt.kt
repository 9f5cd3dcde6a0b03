/*
 * Route path constant for the CustomerChangeSelectPerson screen.
 */
package com.callevan.magicstature.activity.mine

const val routeActivityCustomerChangeSelectPerson = "/activity/CustomerChangeSelectPerson"
