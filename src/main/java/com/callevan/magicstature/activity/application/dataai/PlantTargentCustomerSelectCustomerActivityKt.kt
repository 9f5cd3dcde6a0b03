/*
 * Route path for customer selection, which the details screen's chooseCustomer opens with request
 * code 0.
 */
package com.callevan.magicstature.activity.application.dataai

const val routeActivityPlanTargetCustomerSelectCustomer = "/activity/PlanTargetCustomerSelectCustomer"
