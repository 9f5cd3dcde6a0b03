/*
 * Colours bottom menu items so the one whose index equals selectIndex.element, read when the item
 * is styled, uses colorE07B2C. Every other item uses black_overlay, with both colours resolved
 * against the fragment's theme.
 */
package com.callevan.magicstature.fragment.mainpage

import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.util.TextInfo
import com.callevan.magicstature.R
import kotlin.jvm.internal.Ref

class RankingListTypeMenuTextInterceptor(private val selectIndex: Ref.IntRef, private val fragment: WorkPlatformFragment) :
    MenuItemTextInfoInterceptor<BottomMenu>() {

    override fun menuItemTextInfo(
        dialog: BottomMenu?,
        index: Int,
        menuText: String?
    ): TextInfo {
        // A new TextInfo is built for each item, so no item can keep another item's style.
        return TextInfo().also {
            if (index == selectIndex.element) {
                it.fontColor = fragment.resources.getColor(R.color.colorE07B2C, fragment.context?.theme)
            } else {
                it.fontColor = fragment.resources.getColor(R.color.black_overlay, fragment.context?.theme)
            }
        }
    }
}
