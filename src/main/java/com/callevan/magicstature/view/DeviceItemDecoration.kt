package com.callevan.magicstature.view

/**
 * Card spacing of the two-column goods list.
 */
class DeviceItemDecoration(space: Int) : SaleItemDeCoration(space)
