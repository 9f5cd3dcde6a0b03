/*
 * Shows a paged, filterable task list and opens a task's detail screen when a row is tapped.
 * initData wires the adapter and the refresh and load-more listeners, and all of them end in
 * requestData. requestData turns the filter fields and paging state into a JSON body and posts it.
 * Its callback then replaces or extends taskDataSource, which is the same list the adapter
 * displays. onCreateView must run first because the other methods read vb.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentTaskListBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.mainpage.ToDoTaskModel
import com.callevan.magicstature.fragment.mainpage.WorkPlatformFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class TaskManagerFragment: BaseFragment() {

    lateinit var vb: FragmentTaskListBinding

    /**
     * The filter fields are read again on every request, so a caller changes them and then calls
     * requestData to apply them.
     */
    var searchTypeValue = 0

    var status = 0
    var startTimeStr = ""
    var startTimeStr2 = ""
    var endTimeStr = ""
    var endTimeStr2 = ""
    var taskTypeList = java.util.ArrayList<Int>()

    /**
     * pageNum holds the last page that loaded successfully, starting from 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter wraps this exact list instance, so it is changed in place and then notified
     * rather than replaced.
     */
    var taskDataSource = arrayListOf<ToDoTaskModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentTaskListBinding.inflate(inflater)
        return vb.root
    }
    override fun initData() {
        val taskAdapter = WorkPlatformFragment.TaskAdapter(taskDataSource)
        taskAdapter.addChildClickViewIds(R.id.doIt)
        vb.listView.adapter = taskAdapter
        taskAdapter.setEmptyView(R.layout.placeholder_view3)

        // position indexes taskDataSource directly because the adapter shares that list.
        taskAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/TaskDetail")
                .withInt("id", taskDataSource[position].id)
                .navigation(context)
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // Only the first load shows the loading overlay, while pull-to-refresh and load-more rely
        // on the refresh layout's own indicator.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more asks for the next page, while a refresh starts again at page 1 and clears the
        // no-more-data flag so paging can resume. pageNum moves once the next page arrives.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, Any?>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        params["status"] = status
        params["searchType"] = searchTypeValue
        // An empty string means no bound, so the key is left out of the body entirely.
        if (startTimeStr.isNotEmpty()) {
            params["startDateHead"] = startTimeStr
        }
        if (startTimeStr2.isNotEmpty()) {
            params["startDateTail"] = startTimeStr2
        }
        if (endTimeStr.isNotEmpty()) {
            params["endDateHead"] = endTimeStr
        }
        if (endTimeStr2.isNotEmpty()) {
            params["endDateTail"] = endTimeStr2
        }
        Log.e(TAG, "taskTypeList: $taskTypeList")
        // A non-empty list is sent as a JSON array, and an empty one means all types.
        if (taskTypeList.isNotEmpty()) {
            params["taskTypeList"] = taskTypeList
        }
        val json = Gson().toJson(params)
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.getTaskPage(requestBody).enqueue(object : NetworkCallback<MSModel<MSPageModel<ToDoTaskModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ToDoTaskModel>>>,
                response: Response<MSModel<MSPageModel<ToDoTaskModel>>>
            ) {
                super.onResponse(call, response)
                // With no body or data, pageNum stays put, so a failed load-more of page 3 leaves
                // pageNum at 2 and the next attempt asks for page 3 again.
                val pageData = response.body()?.data ?: return
                pageNum = page
                // The flag stays set until a refresh clears it in the branch above.
                if (!pageData.hasNextPage) {
                    refresh?.setNoMoreData(true)
                }
                // A refresh clears old rows only once new data has arrived, so the list never
                // flashes empty while loading.
                if (!more)
                    taskDataSource.clear()
                pageData.list?.let { taskDataSource.addAll(it) }
                (vb.listView.adapter)?.notifyDataSetChanged()
            }
        })
    }
}
