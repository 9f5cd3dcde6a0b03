package com.callevan.magicstature.view

/**
 * Card spacing of the trends list that has a header; the header row gets no spacing.
 */
class ItemDecoration(space: Int) : SaleItemDeCoration(space)
