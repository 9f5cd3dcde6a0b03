package com.callevan.magicstature.activity.mine

/**
 * The welfare mall goods row. The mine screens use the same model that the service returns for
 * the mall lists, so the goods passed to the detail route keep one shape.
 */
typealias MallGoodsModel = com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
