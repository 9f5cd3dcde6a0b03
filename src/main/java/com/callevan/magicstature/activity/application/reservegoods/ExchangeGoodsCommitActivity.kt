package com.callevan.magicstature.activity.application.reservegoods

//换货填写申请
const val routeActivityExchangeGoodsCommit = "/activity/exchangeGoodsCommit"
