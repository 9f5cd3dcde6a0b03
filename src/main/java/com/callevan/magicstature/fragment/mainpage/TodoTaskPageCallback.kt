/*
 * Callback for one page of to-do tasks. When more is false it clears the fragment's taskDataSource
 * before adding the page; when more is true it appends. A page without a next page marks no more
 * data on refresh. The task list adapter is then told to redraw.
 */
package com.callevan.magicstature.fragment.mainpage

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Response

class TodoTaskPageCallback(private val more: Boolean, private val fragment: WorkPlatformFragment, layout: SmartRefreshLayout) :
    NetworkCallback<MSModel<MSPageModel<ToDoTaskModel>>>(layout) {

    override fun onResponse(call: Call<MSModel<MSPageModel<ToDoTaskModel>>>, response: Response<MSModel<MSPageModel<ToDoTaskModel>>>) {
        super.onResponse(call, response)
        response.body()?.data?.let {
            if (!it.hasNextPage) {
                refresh?.setNoMoreData(true)
            }
            if (!more) {
                fragment.taskDataSource.clear()
            }
            it.list?.let { it1 -> fragment.taskDataSource.addAll(it1) }
            fragment.vb.listViewTask.adapter?.notifyDataSetChanged()
        }
    }
}
