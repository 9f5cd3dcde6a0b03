package com.callevan.magicstature.activity.work

/**
 * 评价顾客
 */
const val routeActivityCommentCustomer ="/activity/commentCustomer"
