package com.callevan.magicstature.fragment.mainpage

/**
 * One ranking tab. queryWay picks top 10 or top 50, and isSelected marks the active tab.
 */
class RankTypeModel() {
    var isSelected:Boolean=false //是否被选中
    var queryWay :Int=0//排行模型：1-查询前10个的数据，2-查询前50个的数据
    var typeName :String=""//类型名称，比如邀约排行1
    var typeUrl :String="" //图标，比如 https://xxxxx.png
    var top10Url :String="" //排名图表，比如 https://xxxxx.png
    var queryWayCount :Int=2
    var showName :String="" //显示名称，自定义
}

// Java-style setters for the ranking tabs built in WorkPlatformFragment.initType
fun RankTypeModel.setSelected(selected: Boolean) { isSelected = selected }
fun RankTypeModel.setTypeName(name: String) { typeName = name }
fun RankTypeModel.setTypeUrl(url: String) { typeUrl = url }
fun RankTypeModel.setTop10Url(url: String) { top10Url = url }
fun RankTypeModel.setQueryWayCount(count: Int) { queryWayCount = count }
fun RankTypeModel.setShowName(name: String) { showName = name }
