/*
 * Collects the relative endpoint paths the app requests, grouped by feature region: body test
 * records, recipes, work punch-in, skin care, messages, customer reassignment, store QR codes,
 * stores, employees and a ranking list. Each value is a path with no scheme, host or leading
 * slash, so the code that sends requests must join it to a base address. Being const, the strings
 * are inlined at compile time into every caller, so changing one means recompiling the code that
 * uses it. StoreQRCode_getQRCode and InviteCustomers_getQRCode hold the same path, my/qrCode: both
 * screens hit one endpoint, yet editing one constant leaves the other unchanged.
 */
package com.callevan.magicstature.api

/**
 * @PackageName: com.callevan.magicstature.api
 * @ClassName: com.callevan.magicstature.api.Api
 * @Describe: 收集用到的接口
 *
 */
object Api {
    /**
     * 用户默认服务管家
     */
    const val CustomerNew_getDefaultServiceGuanJia = "app/employee/permission"


    //region ----------数据录入---------------------------------------------------------------------
    /**
     * 获取「体测记录」列表
     */
    const val BodyDetection_getRecord = "bodyFatCalculator/getHeathReportList"

    /**
     * 获取「体测记录」详情数据
     */
    const val BodyDetection_getData = "bodyFatCalculator/getHeathReportDetails"

    /**
     * 上传「体测记录」
     */
    const val BodyDetection_uploadData = "bodyFatCalculator/add"
    //endregion

    //region ----------健康报告---------------------------------------------------------------------
    /**
     * 获取「报告列表」列表(某用户所有已经生成的报告)
     */
    const val HealthyRecipes_recipesRecord = "food/customerFoodPageList"

    /**
     * 获取「生成食谱按钮」的数据(某用户已报告)
     */
    const val HealthyRecipes_recipesDetailAndCycleData = "food/getFoodPhase"

    /**
     * 获取「生成食谱列表」的数据(某用户根据报告生成的快速模板)
     */
    const val HealthyRecipes_generateRecipes = "food/getFood"

    /**
     * 保存「食谱」
     */
    const val HealthyRecipes_saveRecipes = "food/insertCustomerFood"

    /**
     * 获取「食谱报告」详情数据
     */
    const val HealthyRecipes_recipesDetail = "food/customerFoodDetail"
    //endregion




    //region ----------工作打卡---------------------------------------------------------------------
    /**
     * 获取网点的打卡规则
     */
    const val getPunchRule = "commuteTime/getRemark"

    /**
     * 获取网点的打卡坐标点数据
     */
    const val getShopInfoWhenPunch = "commuteTime/getCoordinate"

    /**
     * 上传打卡数据
     */
    const val workPunch_manualPunch = "commuteTime/manualCommute"

    /**
     * 上传打卡失败的原因
     */
    const val workPunch_upLoadLocationErrorMsg = "commuteTime/errorMsg"

    /**
     * 自动打卡（回家）
     */
    const val workPunch_autoPunch = "commuteTime/autoCommute"

    /**
     * 检验坐标点是否在围栏内
     */
    const val UploadLocation_checkCoordinate = "commuteTime/checkCoordinate"

    /**
     * 位置到家后调用接口
     */
    const val UploadLocation_coordinateRecord = "commuteTime/coordinateRecord"

    /**
     * 导出表格
     */
    const val workPunch_exportRecord = "commuteTime/excel"

    /**
     * 按月获取打卡记录
     */
    const val workPunch_punchRecord = "commuteTime/monthCommute"

    /**
     * 获取打卡明细
     */
    const val workPunch_punchRecordDetail = "commuteTime/monthCommuteDetail"
    //endregion




    //region ----------皮肤护理---------------------------------------------------------------------
    /**
     * 获取某用户的护肤记录列表（《皮肤护理》）
     */
    const val getCustomerSkinCareRecord = "customer2/getFaceList"
    //endregion




    //region ----------全局------------------------------------------------------------------------
    /**
     * 获取「消息列表」的数据
     */
    const val getMessageListRecord = "newsInform/newsList"
    //endregion




    //region ----------用户端-----------------------------------------------------------------------
    /**
     * 我的 - 修改顾客归属
     * 1、获取将顾客移动到的顾问分组数据（包含「公共池」）
     * 2、获取某个顾问分组里的顾客信息（顾问信息、顾客数量等等）
     * 3、移动顾客
     */
    const val getGroupListForMove = "BAPPGroup/getGroupListForMove"
    /**
     * Has no doc of its own; it is step 2 in the numbered list above getGroupListForMove, so
     * changes to that move flow touch this constant and its neighbours together.
     */
    const val getCustomerListByMove = "BAPPGroup/getCustomerListByMove"
    /**
     * Step 3 of that same list, the call that performs the move; it shares the BAPPGroup prefix
     * with the two constants before it, so a change to that prefix needs all three updated.
     */
    const val updateCustomerAffiliation = "BAPPGroup/updateCustomerAffiliation"
    //endregion




    //region 「门店信息」***
    const val StoreQRCode_getQRCode = "my/qrCode"//获取门店二维码
    //endregion

    //region 「全部门店」***
    const val getAllStores = "BAPPStore/getAllStores"//获取我的门店
    //endregion

    //region 「邀请顾客」***
    const val InviteCustomers_getQRCode = "my/qrCode"//获取门店二维码
    //endregion

    //region 「门店员工」***
    const val StoreEmployee_getEmployees = "app/employee/getSingleEmployee"//获取门店的所有员工
    //endregion

    //region 「美力达人」***
    const val getBeautyTalentListData = "meiLiDaRen/recommendPackageRank"//获取「美力达人」数据
    //endregion
}
