package com.callevan.magicstature.fragment.mainpage

import android.util.Log
import android.view.View
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.fragment.biboard.RankModelSort
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

/**
 * This is a tab page showing the headline ranking figures for the selected type. Which views
 * appear depends on roleStatus (0 to 3) and on keywords in selectedTypeModel.showName.
 */
class WorkPlatformFragment : TabBarFrament() {



    /**
     * This is sent unchanged as the "dateType" query value. It defaults to 0.
     */
    private var dateType = 0

    /**
     * typeUrl chooses the endpoint, queryWay is sent as a parameter, and showName's keywords
     * decide which fields are displayed.
     */
    var selectedTypeModel : RankTypeModel = RankTypeModel() //选择的类型

    //拉排行榜数据
    private fun fetchRankTopData(){
        // LinkedHashMap keeps insertion order, so queryWay is always added before dateType. Values
        // may be null.
        val params = LinkedHashMap<String, Any?>().apply {
            set("queryWay", selectedTypeModel.queryWay)
            set("dateType", dateType)
        }
        // The request runs asynchronously. If the selection changes before it returns, the
        // response is laid out using the newer selectedTypeModel.
        service.getRankTopData(selectedTypeModel.typeUrl, params).enqueue(
            object : NetworkCallback<MSModel<RankModelSort>>() {
                override fun onResponse(
                    call: Call<MSModel<RankModelSort>>,
                    response: Response<MSModel<RankModelSort>>
                ) {
                    // The base callback's handling runs first, before any view is updated.
                    super.onResponse(call, response)
                    val rs = response.body()
                    // A null body or null data leaves rankTopData and every view as they were.
                    rs?.data?.let {
                        // The data is stored before any role branch runs, so it is refreshed even
                        // when roleStatus matches none of 0 to 3 and no view changes.
                        rankTopData = it
                        if (roleStatus == 0) {
                            Log.e(TAG, "onResponse: status = 0")
                            // showName is matched by substring, and "区域" is tested before any
                            // other keyword, so a region type always takes this layout whatever
                            // else its name contains.
                            if (selectedTypeModel.showName.contains("区域")) {
                                // Region rows have no photo, so only the name and rank are shown.
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.headImage.visibility = View.GONE
                                vb.otherRoleName.text = it.name
                                vb.linInTopCount.visibility = View.GONE
                                // linSort is made visible only here. Role 2 hides it and no other
                                // branch restores it, so it stays hidden until a role 0 region
                                // response arrives.
                                vb.linSort.visibility = View.VISIBLE
                                vb.otherMonthRank.text = it.sort
                                vb.rankTitle.text = "排名"
                                // Only the first matching keyword wins. "业绩" shows receiveMoney
                                // and every other metric shows customerCount. If no keyword
                                // matches, the label and value keep their previous text.
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    // The label is dateTypeStr followed by the metric name, so it
                                    // follows the current date range.
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }
                            } else {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                // This sets the base state for every non-region type in role 0.
                                // The branches below may hide the head again.
                                vb.headImage.visibility = View.VISIBLE
                                vb.linInTopCount.visibility = View.GONE
                                if (it.photo.isNotEmpty()) {
                                    //显示小红花和奖牌
                                    if (selectedTypeModel.showName.contains("员工")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo)
                                        // Any non-zero count shows the icon. Zero hides it.
                                        vb.flower.visibility =
                                            if (it.flower == 0) View.GONE else View.VISIBLE
                                        vb.goldLabel.visibility =
                                            if (it.goldLabel == 0) View.GONE else View.VISIBLE
                                        // The flag row is hidden only when both flower and
                                        // goldLabel are 0. For example, flower 1 and goldLabel 0
                                        // shows the row with the flower alone.
                                        vb.linFlag.visibility =
                                            if (it.flower == 0 && it.goldLabel == 0) View.GONE else View.VISIBLE
                                    } else if (selectedTypeModel.showName.contains("门店")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        if (it.photo.isNotEmpty()) {
                                            // Store photos are drawn with a corner radius of 8f.
                                            // Staff photos use loadCorner's default radius.
                                            vb.headImage.loadCorner(it.photo, 8f)
                                        } else {
                                            vb.headImage.setImageResource(R.drawable.store_img_default)
                                        }
                                        vb.flower.visibility = View.GONE
                                        vb.goldLabel.visibility = View.GONE
                                        vb.linFlag.visibility = View.GONE
                                    } else {
                                        vb.headImage.visibility = View.GONE
                                        vb.flower.visibility = View.GONE
                                        vb.goldLabel.visibility = View.GONE
                                        vb.linFlag.visibility = View.GONE
                                    }
                                } else {
                                    // With no photo the head stays visible with the default store
                                    // image. flower, goldLabel and linFlag keep their previous
                                    // visibility.
                                    vb.headImage.setImageResource(R.drawable.store_img_default)
                                }
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }

                                // Rank and name are written after the metric for every non-region
                                // type in role 0.
                                vb.otherMonthRank.text = it.sort
                                vb.otherRoleName.text = it.name
                            }
                        } else if (roleStatus == 1) {
                            Log.e(TAG, "onResponse: status = 1")
                            if (selectedTypeModel.showName.contains("区域")) {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.headImage.visibility = View.GONE
                                vb.linInTopCount.visibility = View.GONE
                                vb.otherRoleName.text = it.name
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }

                                // Role 1 region rows show a rank but no photo, and the Top10 block
                                // is hidden.
                                vb.otherMonthRank.text = it.sort
                                vb.rankTitle.text = "排名"
                            } else {
                                //相应字段
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }

                                // Role 1 outside a region ranking shows no head or name. It shows
                                // how many stores or staff are managed and how many of them
                                // reached the Top10.
                                vb.linHeadAndName.visibility = View.GONE
                                // If showName holds neither "员工" nor "门店", rankTitle and
                                // otherMonthRank keep their old text while the Top10 block is
                                // still shown.
                                if (selectedTypeModel.showName.contains("员工")) {
                                    vb.rankTitle.text = "管辖门店员工"
                                    vb.otherMonthRank.text = it.employeeCount
                                    vb.inTopCountText.text = "名员工进入Top10"
                                } else if (selectedTypeModel.showName.contains("门店")) {
                                    vb.rankTitle.text = "管辖门店"
                                    vb.otherMonthRank.text = it.storeCount
                                    vb.inTopCountText.text = "家进入Top10"
                                }
                                vb.linInTopCount.visibility = View.VISIBLE
                                vb.inTopCount.text = it.inTopCount
                            }
                        } else if (roleStatus == 2) {
                            Log.e(TAG, "onResponse: status = 2")
                            // Role 2 shows only the metric label and value. The head, the name and
                            // rank block, and the Top10 block are all hidden.
                            vb.linHeadAndName.visibility = View.GONE
                            vb.linInTopCount.visibility = View.GONE
                            vb.linSort.visibility = View.GONE
                            if (selectedTypeModel.showName.contains("业绩")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                vb.otherMonthYeji.text = it.receiveMoney
                            } else if (selectedTypeModel.showName.contains("新增客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("成交客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("入会客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("服务客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("操作次数")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                vb.otherMonthYeji.text = it.customerCount
                            }
                        } else if (roleStatus == 3) {
                            Log.e(TAG, "onResponse: status = 3")
                            if (selectedTypeModel.showName.contains("员工")) {
                                vb.linHeadAndName.visibility = View.GONE
                                vb.rankTitle.text = "管辖门店员工"
                                vb.otherMonthRank.text = it.employeeCount

                                // The Top10 block is shown with the count of staff who reached it.
                                vb.linInTopCount.visibility = View.VISIBLE
                                vb.inTopCount.text = it.inTopCount
                                vb.inTopCountText.text = "名员工进入Top10"

                                // Role 3 staff ranking always shows receiveMoney and never sets
                                // the label text, so yejiAndCustomer keeps whatever an earlier
                                // response wrote.
                                vb.otherMonthYeji.text = it.receiveMoney
                            } else if (selectedTypeModel.showName.contains("门店")) {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.linInTopCount.visibility = View.GONE
                                if (it.photo.isNotEmpty()) {
                                    if (selectedTypeModel.showName.contains("员工")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo)
                                    } else if (selectedTypeModel.showName.contains("门店")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo, 8f)
                                    } else {
                                        vb.headImage.visibility = View.GONE
                                    }
                                } else {
                                    // A missing photo falls back to the default store image, and
                                    // the head keeps its previous visibility.
                                    vb.headImage.setImageResource(R.drawable.store_img_default)
                                }
                                vb.otherMonthYeji.text = it.receiveMoney
                                vb.rankTitle.text = "排名"
                                vb.otherMonthRank.text = it.sort
                                vb.otherRoleName.text = it.name
                            } else {
                                // Every other type in role 3 shows the name, the rank under "排名"
                                // and a photo chosen by keyword. receiveMoney is always the figure
                                // shown.
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.linInTopCount.visibility = View.GONE
                                if (it.photo.isNotEmpty()) {
                                    if (selectedTypeModel.showName.contains("员工")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo)
                                    } else if (selectedTypeModel.showName.contains("门店")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo, 8f)
                                    } else {
                                        vb.headImage.visibility = View.GONE
                                    }
                                } else {
                                    vb.headImage.setImageResource(R.drawable.store_img_default)
                                }
                                vb.otherMonthYeji.text = it.receiveMoney
                                vb.rankTitle.text = "排名"
                                vb.otherMonthRank.text = it.sort
                                vb.otherRoleName.text = it.name
                            }
                        }
                    }
                }
            }
        )
    }


}
