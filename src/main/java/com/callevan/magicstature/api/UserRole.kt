package com.callevan.magicstature.api

/**
 * @PackageName: com.callevan.magicstature.api
 * @ClassName: com.callevan.magicstature.api.UserRole
 * @Describe: 用户身份的ID 和 Name
 *
 */
class UserRole {
    /**
     * These are fixed role IDs, not ranks. Their numeric order means nothing, so compare them only
     * for equality.
     */
    companion object {
        /**
         * 合作网点
         */
        const val partner = 23

        /**
         * 合作网点法人
         */
        const val resourcesShop_Referrer = 65

        /**
         * 合作网点店长
         */
        const val resourcesShop_Principal = 78

        /**
         * 合作网点老板
         */
        const val resourcesShop_Boss = 61
    }
}
