package com.callevan.magicstature.activity.mine

/**
 * A commodity of a welfare package in the older welfare screens; the same row as the welfare
 * mall's package detail.
 */
typealias packageDetailVoList = com.callevan.magicstature.activity.application.empwelfare.packageDetailVoList
