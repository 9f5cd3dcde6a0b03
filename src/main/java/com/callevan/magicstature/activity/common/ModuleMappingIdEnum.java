/*
 * Maps numeric module ids to route paths, optionally with one named argument to pass along. Each
 * constant stores its id and path through one of the constructors. Callers look a constant up with
 * getModuleById, then read the path and any argument through the getters. Several ids share one
 * path and differ only by id or by argument. The argument is what lets one screen tell, for
 * example, stock-in records from stock-out records.
 */
package com.callevan.magicstature.activity.common;

public enum ModuleMappingIdEnum {
    CUSTOMERADD(23,"/activity/NewCustomer"),
    ORDERCREATE(24,"/activity/orderSelectCustomer"),
    APPOINTMENTSERVICE(25,"/activity/selectCustomer"),
    FINDCONTRACT(26,"/activity/contract"),
    BIBOARD1(27,"/activity/WorkPlatformBIBoard"),
    LKHARTICLE(28,"/activity/MoreArticle"),
    MOREMODULE(10086,"/activity/WorkPlatformMoreFunction"),
    CUSTOMERMANGE(29,"/activity/CustomerManage"),
    SERVICEMANGE(31,"/activity/routeActivityServiceManage"),
    /**
     * Id 48 maps to the same route as id 31, so either id resolves to that screen.
     */
    SERVICEMANGE2(48,"/activity/routeActivityServiceManage"),
    CONTRACTRMANGE(32,"/activity/contract"),
    ORDERMANGE(33,"/activity/orderManager2", "index", 0),
    RETURNMONEYSALESAFTERMANGE(34,"/activity/orderSaleAfterManager"),
    RESERVEGOODSMALLMANGE(79,"/activity/applyChangeShop"),
    POSTERMORE(82,"/activity/MorePoster"),
    RESERVEGOODSLISTMANGE(83,"/activity/applyGoods"),
    RESERVEGOODSSALESAFTER(84,"/activity/applyGoodsAfter"),
    BEANMALL(91,"/activity/moDouMall"),
    WELFAREMALL(92,"/activity/WelfareMall"),
    STOREMANAGE(93,"/activity/shopManager"),
    EMPLOYEEMANAGE(94,"/activity/skillerManager"),
    PARTNERMANGE(95,"/activity/partnerManager"),
    YEJIDETAIL(96,"/activity/yejiNew"),
    TICHENGDETAIL(97,"/activity/income"),
    BEANDETAIL(98,"/activity/MyBean"),
    COMMENTMANGE(99,"/activity/commentsManager"),
    QUERYSTOCK(100,"/activity/queyStock"),
    /**
     * Ids 102 and 103 share the same route and differ only by the inventoryChangeType value, 1
     * here and 2 for stock-out, so a lookup of 103 yields this path with argVal 2.
     */
    STOCKINRECORD(102,"/activity/StockInRecord", "inventoryChangeType", 1),
    STOCKOUTRECORD(103,"/activity/StockInRecord", "inventoryChangeType", 2),
    STOCKINVENTORY(119,"/activity/StockInventoryManage"),
    PROFITLOSSMANAGE(120,"/activity/ProfitLossManage"),
    BIBOARD(136,"/activity/WorkPlatformBIBoard"),
    BUSINESSANALYSIS(137,"/activity/WorkPlatformBusinessAnalysis"),
    BUSINESSANALYSIS2(288,"/activity/WorkPlatformBusinessAnalysis"),
    ACCOUNTASSET(138,"/activity/AccountAssets"),
    YEJITONGJI(343,"/activity/monthYeJi"),
    YEJITONGJI2(289,"/activity/monthYeJi"),
    EMPLOYEESALARY(348,"/activity/EmployeeSalary"),
    EMPLOYEESALARY2(290,"/activity/EmployeeSalary"),
    EmployeeSalary(528,"/activity/EmployeeSalary"),
    ONLINESHARE(516,"/activity/myProfit"),
    MIDDLEPROFIT(319,"/activity/AccountAssetsMidle"),
    GoodsAnalysis(524,"/activity/GoodsAnalysis"),
    OrderAnalysis(523,"/activity/OrderAnalysis"),
    OrderStatistics(527,"/activity/OrderStatistics"),
    MembershipStatistics(525,"/activity/MembershipStatistics"),
    PerformanceStatistics(526,"/activity/PerformanceStatistics"),
    EQUIPMENTMANAGE(165,"/activity/EquipmentManage"),
    GoodsAnalysisWF(530,"/activity/GoodsAnalysis"),
    OrderAnalysisWF(529,"/activity/OrderAnalysis"),
    OrderStatisticsWF(532,"/activity/OrderStatistics"),
    MembershipStatisticsWF(531,"/activity/MembershipStatistics"),
    CustomerStatistics(534,"/activity/CustomerStatistics"),
    CustomerStatistics2(538,"/activity/CustomerStatistics"),
    InventoryStatistics(535,"/activity/InventoryStatistics"),
    OrdersaleStatistics(540,"/activity/OrderSalesAnalysis"),
    ContractStatistics(536,"/activity/ContractStatistics"),
    Coupon(537,"/activity/CouponStatistics"),
    ATTENDANCESHEET(542,"/activity/AttendanceSheet"),
    LkhTransferCustomer(543,"/activity/LkhTransferCustomer"),
    VisitCustomer(544,"/activity/VisitCustomer"),
    ServiceCheck(533,"/activity/ServiceCheck","current", 4),
    TargetManage(141,"/activity/targetManage"),
    PlanTarget(547,"/activity/planTarget"),
    TikTokVerification(549,"/activity/verificationSelectCustomer"),
    MaterialPoster(551,"/activity/MaterialPoster"),
    ReducedClaimed(553,"/activity/ReduceClaimed"),
    AppointCalendar(557,"/activity/appointcalendar"),
    CustomerTransfer(571,"/activity/CustomerTransferActivity"),
    BeautyTalentStatistics(577,"/activity/BeautyTalentStatisticsActivity"),
    WorkPunch(579,"/activity/WorkPunchActivity"),
    SkinDetection(583,"/skin_examine/PhotographicDetectionActivity"),
    HealthyRecipes(587,"/activity/HealthyRecipesMainActivity"),
    HealthyRecipes_Function(589,"/activity/HealthyRecipesMainActivity"),
    BodyFatDetection(585,"/activity/WelcomeBodyFatDetectionActivity")
    ;
    private final int id;
    private final String moduleName ;

    /**
     * Set only by the four-argument constructors and null for constants built from id and path
     * alone, so callers should check it before passing an argument on.
     */
    private String argName;
    /**
     * Stays 0 when a constant supplies no int argument, so ORDERMANGE's explicit 0 can only be
     * told apart from "no value" through argName.
     */
    private int argVal;
    /**
     * Filled only by the constructor that takes a String value; null otherwise.
     */
    private String argNameValue;

    ModuleMappingIdEnum(int id, String moduleName) {
        this.id = id;
        this.moduleName = moduleName;
    }

    /**
     * Used when a route needs an extra int argument; argNameValue stays null.
     */
    ModuleMappingIdEnum(int id, String moduleName, String argName, int argVal) {
        this.id = id;
        this.moduleName = moduleName;
        this.argName = argName;
        this.argVal = argVal;
    }

    ModuleMappingIdEnum(int id, String moduleName, String argName, String argNameValue) {
        this.id = id;
        this.moduleName = moduleName;
        this.argName = argName;
        this.argNameValue = argNameValue;
    }



    public int getId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getArgName() {
        return argName;
    }

    public String getArgNameValue() {
        return argNameValue;
    }

    public int getArgVal() {
        return argVal;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose id equals the
     * argument. For example, 10086 yields MOREMODULE, while an id with no constant, such as 1,
     * yields null, so callers must null-check the result.
     */
    public static ModuleMappingIdEnum getModuleById(int id){
        for(ModuleMappingIdEnum mme:ModuleMappingIdEnum.values()){
            if(mme.getId()==id){
                return mme;
            }
        }
        return null;
    }
}
