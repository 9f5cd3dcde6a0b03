package com.callevan.magicstature.activity.application.saletools.servicemanage

/**
 * ARouter path, which needs a leading slash and at least two segments.
 */
const val routeActivityCommentCustomer= "/activity/commentCustomer"
