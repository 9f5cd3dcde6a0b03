package com.callevan.magicstature.activity.mine

const val routeActivityChangeCustomerResult = "/activity/ChangeCustomerResult"
