package com.callevan.magicstature.activity.application.storemanage.employeemanage

const val routeActivityPartnerSet = "/activity/partnerSet"
