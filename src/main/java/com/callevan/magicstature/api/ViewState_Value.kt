package com.callevan.magicstature.api

/**
 * @PackageName: com.callevan.magicstature.api
 * @ClassName: com.callevan.magicstature.api.ViewState_Value
 * @Describe: 保存View状态的Value
 *
 */
class ViewState_Value {
    companion object {
        /**
         * Same number as ViewState_Key.TextView_isExpanded; changing one does not change the
         * other.
         */
        const val TextView_isExpanded = 1010001
    }
}
