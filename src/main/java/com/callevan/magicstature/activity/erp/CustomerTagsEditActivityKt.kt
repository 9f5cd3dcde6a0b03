/*
 * Route path that registers and opens the customer tag editor.
 */
package com.callevan.magicstature.activity.erp

const val routeActivityCustomerTagsEdit = "/activity/customerTagsEdit"
