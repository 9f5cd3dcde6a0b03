package com.callevan.magicstature.activity.mine

/**
 * A product of a welfare package commodity in the older welfare screens; the same row as the
 * welfare mall's.
 */
typealias productVoList = com.callevan.magicstature.activity.application.empwelfare.productVoList
