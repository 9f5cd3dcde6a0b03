package com.callevan.magicstature.activity.mine

/**
 * A store photo of the older shop screens; the same row as the store detail's photo list.
 */
typealias PhotolistItemModel = com.callevan.magicstature.activity.application.storemanage.shopmanage.PhotolistItemModel
