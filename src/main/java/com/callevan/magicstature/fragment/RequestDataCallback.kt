/*
 * Handles a paged response of work items. It sorts each item by its parsed service time into one
 * of nine ranges: before today, one range for each of today and the next six days, and one range
 * for everything later. It counts items in states 1 and 5 per range and builds a RootNode for each
 * non-empty range. The groups go into the fragment's shared dataSource through addGroup, and then
 * a fresh NodeAdapter is attached. The fragment's pageNum, children_other and id fields are
 * written along the way, and a refresh with no items shows an empty layout.
 */
package com.callevan.magicstature.fragment

import android.util.Log
import com.chad.library.adapter.base.entity.node.BaseNode
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.fragment.WorkSub1Fragment.ChildNode
import com.callevan.magicstature.fragment.WorkSub1Fragment.RootNode
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.weekday
import com.callevan.magicstature.utils.TimeUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Call
import retrofit2.Response

/**
 * Sorts one page of work items into collapsible day groups counted from the start of today, then
 * rebuilds the list adapter. Fields on the fragment are written in place; page, the page asked
 * for, becomes the fragment's pageNum once its data arrives.
 */
internal class RequestDataCallback(//是否是上拉加载
    private val more: Boolean,
    private val fragment: WorkSub1Fragment,
    smartLayout: SmartRefreshLayout,
    private val page: Int
) : NetworkCallback<MSModel<MSPageModel<WorkItemModel>>>(smartLayout) {
    /**
     * There are three outcomes. If items are present, groups are built and merged. If there is no
     * item list, or no data, and this is not a load-more, the list is cleared and the empty view
     * is shown. Otherwise, a load-more that brings nothing new leaves the rows already shown as
     * they are.
     */
    override fun onResponse(
        call: Call<MSModel<MSPageModel<WorkItemModel>>>,
        response: Response<MSModel<MSPageModel<WorkItemModel>>>
    ) {
        // The base callback, built with the refresh layout, runs before any body handling, so it
        // runs even when the body or its data is missing.
        super.onResponse(call, response)
        // In Retrofit, body() is null for an unsuccessful response, so a null body and a null data
        // field both fall to the last branch.
        val data = response.body()?.data
        if (data != null) {
            // pageNum is updated as soon as data exists, before the item list is checked, so an
            // empty page still becomes the current page.
            fragment.pageNum = page

            // A refresh starts from an empty list. When loading more, the new groups are appended
            // after the groups already shown, and a day already shown takes the new items into its
            // group (see addGroup).
            if (!more) {
                // Clearing happens before any grouping, so on a refresh addGroup never finds an
                // old group to merge into.
                fragment.dataSource.clear()
            }
            val workItemModels: List<WorkItemModel>? = data.list
            if (workItemModels != null && workItemModels.isNotEmpty()) {
                // This is replaced on every non-empty response, so it holds only this page's
                // before-today items. When loading more, addGroup adds them to the group already shown.
                fragment.children_other = ArrayList()
                // There is one list per range. List 1 is today, list 2 is tomorrow, and lists 3 to
                // 7 are the five days after that. List 8 holds everything from seven days after
                // the start of today onward. Items before today go into children_other instead.
                val chidnodelist1: MutableList<BaseNode> = ArrayList()
                val chidnodelist2: MutableList<BaseNode> = ArrayList()
                val chidnodelist3: MutableList<BaseNode> = ArrayList()
                val chidnodelist4: MutableList<BaseNode> = ArrayList()
                val chidnodelist5: MutableList<BaseNode> = ArrayList()
                val chidnodelist6: MutableList<BaseNode> = ArrayList()
                val chidnodelist7: MutableList<BaseNode> = ArrayList()
                val chidnodelist8: MutableList<BaseNode> = ArrayList()
                // Each boundary is the start of today plus whole days of 86400000 ms. For example,
                // with the start of today at T, todayTime3 is T + 172800000, two days later, and
                // todayTime8 is T + 604800000, seven days later.
                val todayTime1 = start(Date()).time
                val todayTime2 = start(Date()).time + 86400000
                val todayTime3 = start(Date()).time + 172800000
                val todayTime4 = start(Date()).time + 259200000
                val todayTime5 = start(Date()).time + 345600000
                val todayTime6 = start(Date()).time + 432000000
                val todayTime7 = start(Date()).time + 518400000
                val todayTime8 = start(Date()).time + 604800000
                val it = workItemModels.iterator()
                // These are counters of items in serviceState 1 and 5, one pair per range. Each
                // pair is passed to that range's RootNode, and addGroup adds a new group's
                // counters onto an existing group for the same day.
                var otherstate1 = 0
                var otherstate5 = 0
                var todayuseState1 = 0
                var todayuseState5 = 0
                var tomryuseState1 = 0
                var tomryuseState5 = 0
                var nextStat1 = 0
                var nextStat5 = 0
                var thirdstate1 = 0
                var thirdstate5 = 0
                var fourStat1 = 0
                var fourstate5 = 0
                var fiftateate1 = 0
                var fiftate5 = 0
                var sixstate1 = 0
                var sixstate5 = 0
                var sevenstate1 = 0
                var sevenstate5 = 0
                while (it.hasNext()) {
                    val workItemModel = it.next()
                    val time = workItemModel.dateServiceTime.toDate()?.time ?: continue
                    Log.e("dd", "itemtime" + workItemModel.serviceTime + " " + time + " " + todayTime1)
                    // An item whose dateServiceTime does not parse is skipped. Each range includes
                    // its lower bound and excludes its upper bound, so an item exactly on a
                    // boundary belongs to the later day. For example, an item at todayTime1 is
                    // today's, and an item at todayTime2 is tomorrow's.
                    if (todayTime1 <= time && todayTime2 > time) {
                        // Today's range groups every item whatever its state, unlike the other
                        // ranges, and todayid ends up as the id of the last item seen in this
                        // range.
                        if (workItemModel.serviceState == 1) {
                            // For an item that ends up in a group, the loop after grouping
                            // replaces this sizetotal count with the size of its group.
                            todayuseState1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            todayuseState5++
                        }
                        fragment.todayid = workItemModel.id.toString() + ""
                        chidnodelist1.add(ChildNode(workItemModel))
                    } else if (todayTime2 <= time && todayTime3 > time) {
                        if (workItemModel.serviceState == 1) {
                            tomryuseState1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            tomryuseState5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            chidnodelist2.add(ChildNode(workItemModel))
                        }
                        fragment.tommid = workItemModel.id.toString() + ""
                    } else if (todayTime3 <= time && todayTime4 > time) {
                        // From the third day through the last range, only state 5 items are
                        // grouped. The id field for the range, thirdid here, takes the id of the
                        // last state 5 item in that range.
                        if (workItemModel.serviceState == 1) {
                            nextStat1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            nextStat5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            fragment.thirdid = workItemModel.id.toString() + ""
                            chidnodelist3.add(ChildNode(workItemModel))
                        }
                    } else if (todayTime4 <= time && todayTime5 > time) {
                        if (workItemModel.serviceState == 1) {
                            thirdstate1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            thirdstate5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            fragment.fourthid = workItemModel.id.toString() + ""
                            chidnodelist4.add(ChildNode(workItemModel))
                        }
                    } else if (todayTime5 <= time && todayTime6 > time) {
                        if (workItemModel.serviceState == 1) {
                            fourStat1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            fourstate5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            fragment.fifid = workItemModel.id.toString() + ""
                            chidnodelist5.add(ChildNode(workItemModel))
                        }
                    } else if (todayTime6 <= time && todayTime7 > time) {
                        if (workItemModel.serviceState == 1) {
                            fiftateate1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            fiftate5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            fragment.sixid = workItemModel.id.toString() + ""
                            chidnodelist6.add(ChildNode(workItemModel))
                        }
                    } else if (todayTime7 <= time && todayTime8 > time) {
                        if (workItemModel.serviceState == 1) {
                            sixstate1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            sixstate5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            fragment.sevenid = workItemModel.id.toString() + ""
                            chidnodelist7.add(ChildNode(workItemModel))
                        }
                    } else if (todayTime8 <= time) {
                        if (workItemModel.serviceState == 1) {
                            sevenstate1++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            sevenstate5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                            fragment.eightid = workItemModel.id.toString() + ""
                            chidnodelist8.add(ChildNode(workItemModel))
                        }
                    } else {
                        // Items before the start of today are grouped only when in state 1, the
                        // reverse of the future days, while state 5 items here are only counted.
                        if (workItemModel.serviceState == 1) {
                            otherstate1++
                            fragment.otherid = workItemModel.id.toString() + ""
                            fragment.children_other.add(ChildNode(workItemModel))
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                        if (workItemModel.serviceState == 5) {
                            otherstate5++
                            workItemModel.sizetotal = workItemModel.sizetotal + 1
                        }
                    }
                }
                // The before-today group is added first and starts collapsed. The groups after it
                // are added in time order, so a refresh lists them from oldest to latest.
                if (fragment.children_other != null && fragment.children_other.size > 0) {
                    val rootNode0 = RootNode(
                        fragment.children_other, "今天之前", "", otherstate1, otherstate5
                    )
                    rootNode0.isExpanded = false
                    addGroup(rootNode0)
                }
                if (chidnodelist1.size > 0) {
                    val rootNode1 = RootNode(
                        chidnodelist1,
                        "今天",
                        "(" + weekday(Date()) + ")",
                        todayuseState1,
                        todayuseState5
                    )
                    // Only today's group starts expanded; its subtitle is the weekday of the
                    // current date in parentheses.
                    rootNode1.isExpanded = true
                    addGroup(rootNode1)
                }
                if (chidnodelist2.size > 0) {
                    val rootNode2 = RootNode(
                        chidnodelist2,
                        "明天",
                        "(" + weekday(Date(todayTime2)) + ")",
                        tomryuseState1,
                        tomryuseState5
                    )
                    rootNode2.isExpanded = false
                    addGroup(rootNode2)
                }
                Log.e("dddd", nextStat5.toString())
                if (chidnodelist3.size > 0) {
                    // From the third day on, the title is the start of the range formatted as
                    // yyyy-MM-dd instead of a word, and the subtitle is that day's weekday in
                    // parentheses.
                    val rootNode3 = RootNode(
                        chidnodelist3,
                        TimeUtil.millis2String(todayTime3, SimpleDateFormat("yyyy-MM-dd")),
                        "(" + weekday(Date(todayTime3)) + ")",
                        nextStat1, nextStat5
                    )
                    rootNode3.isExpanded = false
                    addGroup(rootNode3)
                }
                Log.e("dddd", thirdstate5.toString())
                if (chidnodelist4.size > 0) {
                    val rootNode4 = RootNode(
                        chidnodelist4,
                        TimeUtil.millis2String(todayTime4, SimpleDateFormat("yyyy-MM-dd")),
                        "(" + weekday(Date(todayTime4)) + ")",
                        thirdstate1, thirdstate5
                    )
                    rootNode4.isExpanded = false
                    addGroup(rootNode4)
                }
                if (chidnodelist5.size > 0) {
                    val rootNode5 = RootNode(
                        chidnodelist5,
                        TimeUtil.millis2String(todayTime5, SimpleDateFormat("yyyy-MM-dd")),
                        "(" + weekday(Date(todayTime5)) + ")",
                        fourStat1, fourstate5
                    )
                    rootNode5.isExpanded = false
                    addGroup(rootNode5)
                }
                if (chidnodelist6.size > 0) {
                    val rootNode7 = RootNode(
                        chidnodelist6,
                        TimeUtil.millis2String(todayTime6, SimpleDateFormat("yyyy-MM-dd")),
                        "(" + weekday(Date(todayTime6)) + ")",
                        fiftateate1, fiftate5
                    )
                    rootNode7.isExpanded = false
                    addGroup(rootNode7)
                }
                if (chidnodelist7.size > 0) {
                    val rootNode8 = RootNode(
                        chidnodelist7,
                        TimeUtil.millis2String(todayTime7, SimpleDateFormat("yyyy-MM-dd")),
                        "(" + weekday(Date(todayTime7)) + ")",
                        sixstate1, sixstate5
                    )
                    rootNode8.isExpanded = false
                    addGroup(rootNode8)
                }
                if (chidnodelist8.size > 0) {
                    val rootNode9 = RootNode(
                        chidnodelist8,
                        TimeUtil.millis2String(todayTime8, SimpleDateFormat("yyyy-MM-dd")),
                        "(" + weekday(Date(todayTime8)) + ")",
                        sevenstate1, sevenstate5
                    )
                    rootNode9.isExpanded = false
                    addGroup(rootNode9)
                }
                // This loop runs over all of dataSource, not just this page's groups, so a group
                // that took new children in addGroup gets its new size as well. Each child's
                // sizetotal becomes the child count of its group. For example, a merged group with
                // 3 old and 2 new children gives all 5 a sizetotal of 5.
                for (node2 in fragment.dataSource) {
                    for (j in node2?.childNode!!) {
                        (j as ChildNode).item.sizetotal = node2.childNode?.size!!
                    }
                }
                // A new NodeAdapter over dataSource replaces the previous one, so the list is
                // rebuilt from the merged groups, with the fragment's userType and permissionList
                // passed along.
                fragment.vb.listView.adapter =
                    fragment.NodeAdapter(fragment.dataSource, fragment, fragment.userType, fragment.permissionList)
                // Returning here skips the empty-view branch below.
                return
            } else if (!more) {
                // An empty first page clears the list and shows the empty view. An empty page when
                // loading more leaves the rows already shown.
                fragment.dataSource.clear()
                // The adapter is attached first, and then the server empty layout is set as its
                // empty view for a dataSource that now has no rows.
                val nodeAdapter =
                    fragment.NodeAdapter(fragment.dataSource, fragment, fragment.userType, fragment.permissionList)
                fragment.vb.listView.adapter = nodeAdapter
                nodeAdapter.setEmptyView(R.layout.layout_server_empty)
            }
        } else if (!more) {
            // A missing body or missing data is treated the same as an empty page: on a refresh the
            // list is cleared and the empty view is shown; when loading more the rows shown stay.
            fragment.dataSource.clear()
            val nodeAdapter =
                fragment.NodeAdapter(fragment.dataSource, fragment, fragment.userType, fragment.permissionList)
            fragment.vb.listView.adapter = nodeAdapter
            nodeAdapter.setEmptyView(R.layout.layout_server_empty)
        }
    }

    /**
     * Adds a day group. When loading more, a day already shown keeps its one group: the new
     * children are added to it and its counters add up.
     */
    private fun addGroup(root: RootNode) {
        // firstOrNull returns the first RootNode whose day equals the new group's day. It returns
        // null when nothing matches or when dataSource is empty.
        val shown = fragment.dataSource.firstOrNull { it is RootNode && it.day == root.day } as RootNode?
        if (shown == null) {
            fragment.dataSource.add(root)
        } else {
            // The incoming RootNode is then discarded. The shown group keeps its position and its
            // own expanded flag, and the new children go at its end.
            shown.childNode.addAll(root.childNode)
            // The counters add up. For example, a shown group with waitnum 2 that merges a group
            // with waitnum 3 ends with waitnum 5.
            shown.waitnum += root.waitnum
            shown.waitconfirm += root.waitconfirm
        }
    }
}
