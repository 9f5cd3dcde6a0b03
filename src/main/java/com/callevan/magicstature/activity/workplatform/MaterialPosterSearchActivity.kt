/*
 * Search screen for material posters. Past queries are kept as one comma-joined string under
 * "materialHistoryList" in SpUtils and shown as tag labels by showHistory. Submitting a query or
 * tapping a tag hides the tags, shows the refresh layout and calls requestData. requestData pages
 * through service.getMaterialList and fills dataSource, the same list the grid adapter shows, then
 * notifies the adapter. Tapping an item opens the preview route with that item as JSON.
 * initContentView must run before initData, because every handler reads the lateinit vb.
 */
package com.callevan.magicstature.activity.workplatform

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityMaterialPosterSearchBinding
import com.callevan.magicstature.fragment.MaterialPosterListFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response
import java.util.LinkedHashMap

class MaterialPosterSearchActivity : BaseActivity() {
    lateinit var vb: ActivityMaterialPosterSearchBinding
    /**
     * Last page that loaded successfully. requestData changes it only when a response with data
     * arrives.
     */
    var pageNum = 1
    var pageSize = 10

    var searchContent = ""

    /**
     * The adapter holds this same list instance, so requestData edits it in place and only has to
     * notify the adapter.
     */
    var dataSource: MutableList<MaterialModel> = arrayListOf()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMaterialPosterSearchBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        showHistory()
        vb.listView.layoutManager = GridLayoutManager(this, 2)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter = MaterialPosterListFragment.PosterManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        //空数据的时候占位图
        adapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly. The chosen item goes to the preview route
        // serialized as the "dataSourceStr" extra.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/MaterialPosterPreview")
                .withString("dataSourceStr", GsonUtils.toJson(dataSource[position]))
                .navigation(this)
        }
        // Runs for every editor action, whatever actionId is. It records the query in history,
        // then loads page 1 with a loading indicator. Returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            vb.tags.visibility = View.GONE
            vb.refreshLayout.visibility = View.VISIBLE
            searchContent = vb.searchContent.text.toString()
            val historyListStr = SpUtils.getInstance().getString("materialHistoryList")!!
            if (historyListStr.isNotEmpty()) {
                // History is stored newest first as a single comma-joined string.
                val historyList = historyListStr.split(",").toMutableList()
                // A query already in history is left where it is and is not moved to the front.
                if (!historyList.contains(searchContent)) {
                    // Trace: with 11 entries the last one is removed, leaving 10, and adding gives
                    // 11 again; with 10 nothing is removed and adding gives 11. So the list stays
                    // at eleven entries at most.
                    if (historyList.size > 10) {
                        historyList.removeAt(historyList.size - 1)
                    }
                    historyList.add(0, searchContent)
                }
                SpUtils.getInstance().put("materialHistoryList", historyList.joinToString(","))
            } else {
                // When history is empty, the query alone becomes the stored string.
                SpUtils.getInstance().put("materialHistoryList", searchContent)
            }
            requestData(false, true)
            true
        }

        vb.cancel.setOnClickListener { finish() }

        // Load-more asks for the next page and appends it to dataSource.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        //清空搜索
        vb.searchContent.textChanges().subscribe {
            // The clear button is visible only while there is text. This includes the setText("")
            // done by the clear click.
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Goes back to the history view and reloads the tags from storage, because a search may
        // have added an entry.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            vb.tags.visibility = View.VISIBLE
            vb.refreshLayout.visibility = View.GONE
            showHistory()
        }
        vb.deleteHistory.setOnClickListener {
            MessageDialog.build()
                .setTitle("确定清空历史记录？")
                .setMessage("")
                .setCancelButton("取消")
                .setOkButton("确定") { dialog, v ->
                    SpUtils.getInstance().put("materialHistoryList", "")
                    // With the stored string now empty, showHistory hides the tag view.
                    showHistory()
                    // Returning false lets the DialogX dialog close as usual after the click.
                    false
                }
                .setStyle(IOSStyle())
                .show()
        }
        //点击历史记录标签
        vb.searchTagView.setOnLabelClickListener { label, any, position ->
            val historyListStr = SpUtils.getInstance().getString("materialHistoryList")!!
            // The same stored string is split again, so position matches the label order that
            // showHistory set.
            val historyList = historyListStr.split(",").toMutableList()
            searchContent = historyList[position]
            vb.searchContent.setText(searchContent)
            vb.tags.visibility = View.GONE
            vb.refreshLayout.visibility = View.VISIBLE
            // more defaults to false, so this restarts from page 1 and replaces the list.
            requestData(showLoading = true)
        }
    }

    /**
     * Shows the stored history as labels, or hides the tag view when nothing is stored. The label
     * mapper returns each string as it is.
     */
    private fun showHistory() {
        val historyListStr = SpUtils.getInstance().getString("materialHistoryList")!!
        if (historyListStr.isNotEmpty()) {
            val historyList = historyListStr.split(",").toMutableList()
            vb.searchTagView.visibility = View.VISIBLE
            vb.searchTagView.setLabels(historyList) { label, position, data ->
                data
            }
        } else {
            vb.searchTagView.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // Example: pageNum is 2 and more is true, so requestPage is 3. pageNum becomes 3 only when
        // data arrives, so a failed load-more asks for page 3 again.
        var requestPage = 1
        if (more) {
            // The page number advances once the requested page arrives.
            requestPage = pageNum + 1
        } else {
            // A fresh search clears the no-more-data flag, so load-more works again after an
            // earlier last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = LinkedHashMap<String, Any>()
        params["pageNum"] = requestPage
        params["pageSize"] = pageSize
        // With an empty query, no filter is sent and the list comes back unfiltered.
        if (searchContent.isNotEmpty()) {
            params["searchMessage"] = searchContent
        }
        service.getMaterialList(params)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MaterialModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MaterialModel>>>,
                    response: Response<MSModel<MSPageModel<MaterialModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    // When the body or its data is null, pageNum and the list stay as they were.
                    model?.data?.let {
                        pageNum = requestPage
                        // Once the server reports no next page, load-more stays off until a
                        // non-more request clears the flag.
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // A fresh request replaces the list; a load-more request appends to it.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }
}
