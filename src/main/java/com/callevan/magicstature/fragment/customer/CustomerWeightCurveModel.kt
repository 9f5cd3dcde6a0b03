package com.callevan.magicstature.fragment.customer

import com.github.mikephil.charting.data.Entry

/**
 * Description:体重数据图
 */
class CustomerWeightCurveModel:Entry() {

    /**
     * 体重
     */
    var weight = 0f

    /**
     * X轴索引
     */
    var xValue = 0

    /**
     * Y轴数值
     */
    var yValue = 0f

    /**
     * x轴名字(时间)
     */
    var createDate = ""


}
