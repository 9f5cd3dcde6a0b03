/*
 * Runs a help screen that shows hot questions, a three-column grid of question categories and a
 * keyword search with a saved history. initData wires every adapter and listener, then starts the
 * hot-question and category requests. Each network callback appends into a list that an adapter
 * was built over, then calls notifyDataSetChanged, so the adapters must be bound before the
 * responses are handled. The search history is stored in SharedPreferences as one comma-joined
 * string, newest first. saveSearchHistory writes it, getSearchHistory reads it, and the clear
 * dialog empties it. Focus and text changes on the search field switch between the head layout and
 * the search layout.
 */
package com.callevan.magicstature.activity.mine

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityHelpBinding
import com.callevan.magicstature.databinding.HelpQuestionCellBinding
import com.callevan.magicstature.databinding.QuestionClassifyCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.RecycleGridDivider
import retrofit2.Call
import retrofit2.Response

class HelpActivity : BaseActivity() {
    /**
     * initData reads vb on its first line, so initContentView must have inflated it before then,
     * or the lateinit access throws.
     */
    lateinit var vb: ActivityHelpBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * QuestionAdapter is built over this same list, so the items that requestData adds appear once
     * the adapter is notified.
     */
    var dataSource: MutableList<QuestionItem> = mutableListOf()//常见问题
    var historyDataSource: MutableList<String> = mutableListOf()//历史搜索
    /**
     * Cleared on each editor action and refilled by requestQuestionByKey; the search adapter reads
     * from it by position.
     */
    var result: MutableList<QuestionItem> = mutableListOf()//搜索结果
    var classifyDataSource: MutableList<ClassifyModel> = mutableListOf()//分类
    /**
     * The history string is stored in the preferences file named here, under the key below; the
     * save, read and clear paths all use both names.
     */
    val PREFERENCE_NAME = "superservice_ly"
    val SEARCH_HISTORY = "linya_history"
    override fun initData(savedInstanceState: Bundle?) {
        val adapter = QuestionAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The clicked position indexes dataSource to get the id and title passed to the detail
        // route.
        adapter.setOnItemClickListener { _, _, position ->
            //问题详情
            ARouter.getInstance().build("/activity/questionDetail").withInt("id", dataSource[position].id).withString("title", dataSource[position].title).navigation(this)
        }

        // On each editor action this hides the keyboard and the history, starts a search when the
        // text is non-empty, rebinds searchListView to a fresh adapter over result and saves the
        // text. Returning true marks the action as handled.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            vb.historyLayout.visibility = View.GONE
            result.clear()
            if (vb.searchContent.text.isNotEmpty()) {
                // The request completes later in its callback, which notifies whatever adapter
                // searchListView holds at that moment; the adapter set below is built over the
                // same result list.
                requestQuestionByKey(showLoading = true)
            } else {
                result.clear()
            }

            val adapter = QuestionAdapter(result)
            vb.searchListView.adapter = adapter
            adapter.setEmptyView(R.layout.placeholder_view)
            adapter.setOnItemClickListener { _, _, position ->
                //问题详情
                ARouter.getInstance().build("/activity/questionDetail").withInt("id", result[position].id).withString("title", result[position].title).navigation(this)
            }
            // Empty text is also passed here, but saveSearchHistory returns early for it, so
            // nothing is written.
            saveSearchHistory(vb.searchContent.text.toString())
            true
        }

        // Gaining focus shows the search layout with the saved history. Losing focus restores the
        // head layout but leaves historyLayout as it was.
        vb.searchContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                vb.headLayout.visibility = View.GONE
                vb.searchLayout.visibility = View.VISIBLE
                vb.historyLayout.visibility = View.VISIBLE
                // Read again from preferences on every focus gain, so it reflects any save made
                // since the last time.
                var historyDataSource = getSearchHistory()//搜索记录
                Log.e("TAG", "历史搜索个数: " + historyDataSource.size)

                val adapter = QuestionAdapter2(historyDataSource)
                vb.searchListView.adapter = adapter
                adapter.setEmptyView(R.layout.placeholder_view)
                // History rows have an empty click handler, so tapping one does nothing.
                adapter.setOnItemClickListener { _, _, position ->
                    //点击item
                }
            } else {
                //显示之前页面
                vb.headLayout.visibility = View.VISIBLE
                vb.searchLayout.visibility = View.GONE
            }
        }

        vb.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Checks the field's current text, not s. Clearing the text also clears focus, which
            // runs the focus listener's restore branch as well.
            override fun afterTextChanged(s: Editable?) {
                if (vb.searchContent.text.isNotEmpty()) {
                    //显示搜索页面
                    vb.headLayout.visibility = View.GONE
                    vb.searchLayout.visibility = View.VISIBLE
                } else {
                    vb.searchContent.clearFocus()
                    //显示之前页面
                    vb.headLayout.visibility = View.VISIBLE
                    vb.searchLayout.visibility = View.GONE
                }
            }
        })

        // The confirmation dialog's OK action empties the in-memory history, shows an empty list
        // and overwrites the stored string with an empty one.
        vb.deleteButton.setOnClickListener {
            //清除历史记录
            MessageDialog.build()
                .setTitle("确定清空历史记录？")
                .setMessage("")
                .setCancelButton("取消")
                .setOkButton("确定") { _, _ ->
                    historyDataSource.clear()
                    val adapter = QuestionAdapter2(historyDataSource)
                    vb.searchListView.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_view)

                    var spf: SharedPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                    var et: SharedPreferences.Editor = spf.edit()
                    // An empty string reads back as no entries: getSearchHistory splits it into
                    // one empty item and then drops it.
                    et.putString(SEARCH_HISTORY, "")
                    // commit writes synchronously, so a later getSearchHistory sees the cleared
                    // value.
                    et.commit()    // commit it
                    false
                }.setStyle(IOSStyle()).show()
        }
        vb.classOrder.setOnClickListener {
            //问题分类列表
            ARouter.getInstance().build("/activity/questionClass").navigation(this)
        }

        vb.classifyList.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3)
        val adapterClassify = ClassifyAdapter(classifyDataSource)
        vb.classifyList.adapter = adapterClassify
        adapterClassify.setEmptyView(R.layout.placeholder_view)
        vb.classifyList.addItemDecoration(RecycleGridDivider(4, R.color.textColorDA7226))

        // The route receives both the category id and the whole model for the clicked position.
        adapterClassify.setOnItemClickListener { _, _, position ->
            //item点击
            ARouter.getInstance().build("/activity/questionClass").withInt("id", classifyDataSource[position].id).withObject("model", classifyDataSource[position]).navigation(this)
        }

        // The two requests run at the same time and each asks for the loading indicator; their
        // results fill separate lists.
        requestData(showLoading = true)//热门问题
        requestClassifyData(showLoading = true)//分类

        vb.linCustomerBack.setOnClickListener {
            //转人工
            ARouter.getInstance().build("/activity/feedback").navigation(this)
        }
        vb.linCall.setOnClickListener {
            //拨打客服电话
            call("400-000-0000")
        }
    }

    /**
     * Binds only the question title; the row's other views keep their layout defaults.
     */
    class QuestionAdapter(list: MutableList<QuestionItem>) : BaseQuickAdapter<QuestionItem, ViewBindingCellViewHolder<HelpQuestionCellBinding>>(
        R.layout.help_question_cell,
        list
    ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<HelpQuestionCellBinding> {
            return ViewBindingCellViewHolder(HelpQuestionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<HelpQuestionCellBinding>, item: QuestionItem) {
            holder.viewBinding.name.text = item.title
        }
    }

    /**
     * Reuses the question row layout for plain history strings and hides the arrow, since these
     * rows are not links.
     */
    class QuestionAdapter2(list: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<HelpQuestionCellBinding>>(R.layout.help_question_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<HelpQuestionCellBinding> {
            return ViewBindingCellViewHolder(HelpQuestionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<HelpQuestionCellBinding>, item: String) {
            holder.viewBinding.name.text = item
            holder.viewBinding.arrow.visibility=View.GONE
        }
    }

    //热门问题
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {

        if (showLoading) {
            this.showLoading()
        }

        // Results are appended to dataSource rather than replacing it, so a second call adds the
        // items again.
        service.requestHotQuestionList().enqueue(object : NetworkCallback<MSModel<ArrayList<QuestionItem>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<QuestionItem>>>, response: Response<MSModel<ArrayList<QuestionItem>>>) {
                super.onResponse(call, response)
                // A null body or null data leaves the list unchanged and skips the refresh.
                response.body()?.data?.let {
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    //分类列表
    fun requestClassifyData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        service.requestClassifyList().enqueue(object : NetworkCallback<MSModel<MSPageModel<ClassifyModel>>>() {
            override fun onResponse(call: Call<MSModel<MSPageModel<ClassifyModel>>>, response: Response<MSModel<MSPageModel<ClassifyModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // The page model's list may be null; in that case nothing is added, but the
                    // grid is still notified.
                    it.list?.let { it1 -> classifyDataSource.addAll(it1) }
                    vb.classifyList.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    //搜索问题
    fun requestQuestionByKey(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }

        // The query is whatever the field holds when the request is sent, not when the action
        // fired.
        service.requestQuestionByKey(vb.searchContent.text.toString()).enqueue(object : NetworkCallback<MSModel<MSPageModel<QuestionItem>>>() {
            override fun onResponse(call: Call<MSModel<MSPageModel<QuestionItem>>>, response: Response<MSModel<MSPageModel<QuestionItem>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    it.list?.let { it1 -> result.addAll(it1) }
                    vb.searchListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    //添加搜索记录
    fun saveSearchHistory(inputText: String) {
        var spf: SharedPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        var searchHistoryArr: MutableList<String> = mutableListOf()
        var historyList: List<String>? = null

        // Empty input returns before anything is written, so no blank entry is ever stored.
        if (inputText.isEmpty()) {
            return
        } else {
            // A missing key reads as an empty string, which the filter below turns into an empty
            // list.
            val search = spf.getString(SEARCH_HISTORY, "")!!

            // 去掉结尾逗号产生的空项，否则每次保存都会多出一个空记录
            historyList = search.split(",".toRegex()).filter { it.isNotEmpty() }.toMutableList()

            val et: SharedPreferences.Editor = spf.edit()
            // Example: stored "b,a," and input "a" give ["b","a"]; removing "a" leaves ["b"],
            // prepending gives ["a","b"], and "a,b," is written.
            if (historyList.isNotEmpty()) {
                // Only the first match is removed. The break stops the loop from indexing past the
                // shortened list.
                for (i in 0 until historyList.size) {
                    if (inputText == historyList[i]) {
                        historyList.removeAt(i)//删除存在重复数据
                        break
                    }
                }
                searchHistoryArr = historyList.toMutableList()
                searchHistoryArr.add(0, inputText)
                // The list can only reach 11 when the input was new and 10 entries were already
                // stored; dropping the last item removes the oldest one.
                if (searchHistoryArr.size > 10) {
                    searchHistoryArr.removeAt(searchHistoryArr.size - 1)
                }
                // Every entry, including the last, gets a trailing comma, which is why both
                // readers drop empty items.
                var str: StringBuilder = StringBuilder()//1,2,3,4,5
                for (i in 0 until searchHistoryArr.size) {
                    str.append(searchHistoryArr[i] + ",")
                }
                et.putString(SEARCH_HISTORY, str.toString())
                et.commit()    // commit it
            } else {
                et.putString(SEARCH_HISTORY, inputText + ",")
                et.commit()    // commit it
            }
        }
    }

    //获取搜索记录
    fun getSearchHistory(): MutableList<String> {
        var spf: SharedPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val search = spf.getString(SEARCH_HISTORY, "")!!
        // split always returns at least one element: an empty string gives [""], and "a,b," gives
        // ["a","b",""].
        var historyList: MutableList<String>? = search.split(",".toRegex()).toMutableList()
        if (historyList?.size == 1 && historyList[0] == "") {
            //数据为空
            historyList?.clear()
        }
        var result: MutableList<String> = mutableListOf()
        // Drops the empty items left by trailing or doubled commas, so "a,b," returns ["a","b"] in
        // stored order, newest first.
        for (i in 0 until historyList!!.size) {
            if (historyList[i].isNotEmpty()) {
                result.add(historyList[i])
            }
        }
        return result
    }

    /**
     * Each grid cell shows the category's cover, loaded from imageUrl through loadCorner, and its
     * name.
     */
    class ClassifyAdapter(list: MutableList<ClassifyModel>) : BaseQuickAdapter<ClassifyModel, ViewBindingCellViewHolder<QuestionClassifyCellBinding>>(
        R.layout.question_classify_cell,
        list
    ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<QuestionClassifyCellBinding> {
            return ViewBindingCellViewHolder(QuestionClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<QuestionClassifyCellBinding>, item: ClassifyModel) {
            holder.viewBinding.cover.loadCorner(item.imageUrl)
            holder.viewBinding.name.text = item.name
        }
    }
}
