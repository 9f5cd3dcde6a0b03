/*
 * Recipient name, phone, address and email, each empty until assigned.
 */
package com.callevan.magicstature.activity.application.dataai

/**
 * 收件信息
 */
class ProfitMailAddress {
    var consigneePhone = ""
    var address = ""
    var consigneeName = ""
    var eMail = ""
}
