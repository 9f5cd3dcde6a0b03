/*
 * Holds integer keys for a TextView's saved expanded and focus states; ViewState_Value reuses
 * 1010001 as its expanded value.
 */
package com.callevan.magicstature.api

/**
 * @PackageName: com.callevan.magicstature.api
 * @ClassName: com.callevan.magicstature.api.ViewState_Key
 * @Describe: 保存View状态的Key
 *
 */
class ViewState_Key {
    companion object {
        /**
         * TextView的展开/收起状态的key
         */
        const val TextView_isExpanded = 1010001
        /**
         * TextView的是否获取到焦点的状态的key
         */
        const val TextView_isHaveFocus = 1010002
    }
}
