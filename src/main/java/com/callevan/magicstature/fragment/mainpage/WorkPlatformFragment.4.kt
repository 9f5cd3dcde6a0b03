package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.view.View

class WorkPlatformFragment:TabBarFrament() {

    private var regular_apply: Dialog? = null
    private var ragular: Dialog?=null
    private var month_dialog: Dialog?=null

    private var typeList = ArrayList<RankTypeModel>()
    private var selectedTypeModel = RankTypeModel()

    fun setNumberFont(){
        vb.saleMoney.typeface = typeface
        vb.refundMoney.typeface = typeface
        vb.realReceiveMoney.typeface = typeface
        vb.newCustomerCount.typeface = typeface
        vb.payCustomerCount.typeface = typeface
        vb.isVipCustomerCount.typeface = typeface
    }

    /**
     * Builds fifteen ranking types, five metrics each in employee, store and area scope, and picks
     * their endpoint names by status.
     */
    fun initType(status: Int) {
        //创建类型容器
        //销售额
        val t0 = RankTypeModel().apply {
            setTypeName("员工业绩排行")
            setShowName("员工业绩排行")
            setSelected(true)
        }
        // t0 is both flagged selected and held as the current selection, so the two start on the
        // same object.
        selectedTypeModel = t0
        val t00 = RankTypeModel().apply {
            setTypeName("门店业绩排行")
            setShowName("门店业绩排行")
        }
        val t110 = RankTypeModel().apply {
            setTypeName("区域业绩排行")
            setShowName("区域业绩排行")
        }
        //新增客户
        val t1 = RankTypeModel().apply {
            setTypeName("员工新增客户排行")
            setShowName("员工新增客户排行")
        }
        val t2 = RankTypeModel().apply {
            setTypeName("门店新增客户排行")
            setShowName("门店新增客户排行")
        }
        val t3 = RankTypeModel().apply {
            setTypeName("区域新增客户排行")
            setShowName("区域新增客户排行")
        }
        //成交客户
        val t4 = RankTypeModel().apply {
            setTypeName("员工成交客户排行")
            setShowName("员工成交客户排行")
        }
        val t5 = RankTypeModel().apply {
            setTypeName("门店成交客户排行")
            setShowName("门店成交客户排行")
        }
        val t6 = RankTypeModel().apply {
            setTypeName("区域成交客户排行")
            setShowName("区域成交客户排行")
        }
        //入会客户
        val t7 = RankTypeModel().apply {
            setTypeName("员工入会客户排行")
            setShowName("员工入会客户排行")
        }
        val t8 = RankTypeModel().apply {
            setTypeName("门店入会客户排行")
            setShowName("门店入会客户排行")
        }
        val t9 = RankTypeModel().apply {
            setTypeName("区域入会客户排行")
            setShowName("区域入会客户排行")
        }
        //服务客户排行
        val t10 = RankTypeModel().apply {
            setTypeName("员工服务客户排行")
            setShowName("员工服务客户排行")
        }
        val t11 = RankTypeModel().apply {
            setTypeName("门店服务客户排行")
            setShowName("门店服务客户排行")
        }
        val t12 = RankTypeModel().apply {
            setTypeName("区域服务客户排行")
            // Unlike the type name, the shown name follows the operation-count ranking, matching
            // the "serviceNumRank…" URLs set below.
            setShowName("员工操作次数排行")
        }
        // Only statuses 0 to 3 set type URLs; any other value leaves every entry without one and
        // no query-way count set. Area entries get a count of 1 in every branch.
        when (status) {
            0 -> {
                t0.setTypeUrl("performanceRankEmployeeOne")
                t00.setTypeUrl("performanceRankStoreOne")
                t110.setTypeUrl("performanceRankAreaOne")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeOne")
                t2.setTypeUrl("newCustomerRankStoreOne")
                t3.setTypeUrl("newCustomerRankAreaOne")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeOne")
                t5.setTypeUrl("payCustomerRankStoreOne")
                t6.setTypeUrl("payCustomerRankAreaOne")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeOne")
                t8.setTypeUrl("vipCustomerRankStoreOne")
                t9.setTypeUrl("vipCustomerRankAreaOne")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeOne")
                t11.setTypeUrl("serviceCustomerRankStoreOne")
                t12.setTypeUrl("serviceNumRankEmployeeOne")
            }
            1 -> {
                t0.setTypeUrl("performanceRankEmployeeTwo")
                t00.setTypeUrl("performanceRankStoreTwo")
                t110.setTypeUrl("performanceRankAreaOne")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeTwo")
                t2.setTypeUrl("newCustomerRankStoreTwo")
                t3.setTypeUrl("newCustomerRankAreaOne")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeTwo")
                t5.setTypeUrl("payCustomerRankStoreTwo")
                t6.setTypeUrl("payCustomerRankAreaOne")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeTwo")
                t8.setTypeUrl("vipCustomerRankStoreTwo")
                t9.setTypeUrl("vipCustomerRankAreaOne")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeTwo")
                t11.setTypeUrl("serviceCustomerRankStoreTwo")
                t12.setTypeUrl("serviceNumRankEmployeeTwo")
            }
            2 -> {
                t0.setTypeUrl("performanceRankEmployeeThree")
                // Status 2 gives all fifteen entries a query-way count of 1, not only the area
                // ones.
                t0.setQueryWayCount(1)
                t00.setTypeUrl("performanceRankStoreThree")
                t00.setQueryWayCount(1)
                t110.setTypeUrl("performanceRankAreaTwo")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeThree")
                t1.setQueryWayCount(1)
                t2.setTypeUrl("newCustomerRankStoreThree")
                t2.setQueryWayCount(1)
                t3.setTypeUrl("newCustomerRankAreaTwo")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeThree")
                t4.setQueryWayCount(1)
                t5.setTypeUrl("payCustomerRankStoreThree")
                t5.setQueryWayCount(1)
                t6.setTypeUrl("payCustomerRankAreaTwo")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeThree")
                t7.setQueryWayCount(1)
                t8.setTypeUrl("vipCustomerRankStoreThree")
                t8.setQueryWayCount(1)
                t9.setTypeUrl("vipCustomerRankAreaTwo")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeThree")
                t10.setQueryWayCount(1)
                t11.setTypeUrl("serviceCustomerRankStoreThree")
                t11.setQueryWayCount(1)
                t12.setTypeUrl("serviceNumRankEmployeeThree")
                t12.setQueryWayCount(1)
                // Only status 2 changes the query-way views; other statuses leave them as they
                // were.
                vb.queryWayOne.visibility = View.VISIBLE
                vb.queryWayTwo.visibility = View.GONE
            }
            // Status 3 pairs employee "Two" URLs with store "One" URLs.
            3 -> {
                t0.setTypeUrl("performanceRankEmployeeTwo")
                t00.setTypeUrl("performanceRankStoreOne")
                t110.setTypeUrl("performanceRankAreaOne")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeTwo")
                t2.setTypeUrl("newCustomerRankStoreOne")
                t3.setTypeUrl("newCustomerRankAreaOne")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeTwo")
                t5.setTypeUrl("payCustomerRankStoreOne")
                t6.setTypeUrl("payCustomerRankAreaOne")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeTwo")
                t8.setTypeUrl("vipCustomerRankStoreOne")
                t9.setTypeUrl("vipCustomerRankAreaOne")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeTwo")
                t11.setTypeUrl("serviceCustomerRankStoreOne")
                t12.setTypeUrl("serviceNumRankEmployeeTwo")
            }
        }
        // Top-10 URLs depend only on the metric, never on status, so the three scopes of a metric
        // share one.
        t0.setTop10Url("performanceRank")
        t00.setTop10Url("performanceRank")
        t110.setTop10Url("performanceRank")
        t1.setTop10Url("newCustomerRank")
        t2.setTop10Url("newCustomerRank")
        t3.setTop10Url("newCustomerRank")
        t4.setTop10Url("payCustomerRank")
        t5.setTop10Url("payCustomerRank")
        t6.setTop10Url("payCustomerRank")
        t7.setTop10Url("vipCustomerRank")
        t8.setTop10Url("vipCustomerRank")
        t9.setTop10Url("vipCustomerRank")
        t10.setTop10Url("serviceCustomerRank")
        t11.setTop10Url("serviceCustomerRank")
        t12.setTop10Url("serviceNumRank")

        // The list is not cleared first, so each call appends fifteen more entries. Order runs
        // metric by metric as employee, store, then area, so index 0 is t0, the preselected
        // default.
        typeList.add(t0)
        typeList.add(t00)
        typeList.add(t110)
        typeList.add(t1)
        typeList.add(t2)
        typeList.add(t3)
        typeList.add(t4)
        typeList.add(t5)
        typeList.add(t6)
        typeList.add(t7)
        typeList.add(t8)
        typeList.add(t9)
        typeList.add(t10)
        typeList.add(t11)
        typeList.add(t12)
    }

    fun getRegular_apply(): Dialog? {
        return regular_apply
    }

    fun setRegular_apply(regular_apply: Dialog?) {
        this.regular_apply = regular_apply
    }

    fun getRagular(): Dialog? {
        return ragular
    }

    fun setRagular(ragular: Dialog?) {
        this.ragular = ragular
    }

    fun getMonth_dialog(): Dialog? {
        return month_dialog
    }

    fun setMonth_dialog(month_dialog: Dialog?) {
        this.month_dialog = month_dialog
    }

    /**
     * 隐藏对话框
     */
    fun hidedialog() {
        // Each dialog is dismissed only if one has been set; calling this before any dialog exists
        // does nothing.
        if (getRegular_apply() != null) {
            getRegular_apply()?.dismiss()
        }
        if (getRagular() != null) {
            getRagular()?.dismiss()
        }
        if (getMonth_dialog() != null) {
            getMonth_dialog()?.dismiss()
        }
    }

}
