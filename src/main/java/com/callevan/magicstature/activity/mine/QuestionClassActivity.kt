/*
 * Shows a paged list of question titles for one classification, which arrives through router
 * injection of id and model, and opens the detail screen when a row is tapped. initData binds the
 * adapter to dataSource and loads page one with a loading indicator. It also wires pull-to-refresh
 * to reload from page one and load-more to fetch the next page. Each response moves pageNum only
 * when it carries data, replacing the list on refresh and appending to it on load-more.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityQuestionClassBinding
import com.callevan.magicstature.databinding.HelpQuestionCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 描    述：问题列表
 */
class QuestionClassActivity :BaseActivity() {

    /**
     * Filled from the "id" extra by the injector and sent as classifyId in every page request.
     */
    @JvmField
    @Autowired//在路由跳转过程中需要进行自动注入，注意添加到需要自动注入的字段上，请勿添加private关键字！
    var id = 0
    /**
     * Parsed from the "model" string extra when a SerializationService exists, otherwise it stays
     * a fresh ClassifyModel. Its name becomes the navigation bar title.
     */
    @JvmField
    @Autowired
    var model = ClassifyModel()

    lateinit var vb:ActivityQuestionClassBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityQuestionClassBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = model.name
        val adapter = QuestionAdapter(dataSource)
        vb.listView.adapter = adapter
        // Reads dataSource by position to pass the question's id and title to the detail route.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/questionDetail")
                .withInt("id",dataSource[position].id)
                .withString("title",dataSource[position].title)
                .navigation(this)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        requestData(false,true)
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
    }

    /**
     * Built on dataSource in initData; requestData changes that list and then notifies the adapter
     * rather than passing it new data.
     */
    class QuestionAdapter(list:MutableList<QuestionItem>) : BaseQuickAdapter<QuestionItem, ViewBindingCellViewHolder<HelpQuestionCellBinding>>(R.layout.help_question_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<HelpQuestionCellBinding> {
            val vb = HelpQuestionCellBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<HelpQuestionCellBinding>, item: QuestionItem) {
           holder.viewBinding.name.text = item.title
        }

    }

    /**
     * Last page that loaded successfully; load-more asks for pageNum + 1.
     */
    var pageNum = 1//列表分页页码
    var pageSize = 10//列表分页大小
    var dataSource = mutableListOf<QuestionItem>()

    fun requestData(more:Boolean = false,showLoading:Boolean = false) {
        if(showLoading) this.showLoading()
        // Example: with pageNum 3, load-more asks for page 4 and refresh asks for page 1. pageNum
        // only becomes 4 once a response with data arrives.
        val requestPage = if(more) pageNum + 1 else 1
        // A refresh clears the no-more-data flag and resets pageNum before the response. So even
        // if the refresh fails, the next load-more asks for page 2.
        if(!more){
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String,Any>()
        // All paging parameters are sent as strings.
        map["pageNum"] = requestPage.toString()
        map["pageSize"] = pageSize.toString()
        map["classifyId"] = id.toString()
        val call = service.requestQuestionByClassifyLi(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<QuestionItem>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<QuestionItem>>>,
                response: Response<MSModel<MSPageModel<QuestionItem>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves the list and pageNum untouched.
                response.body()?.data?.also {page->
                    pageNum = requestPage
                    //刷新时替换旧数据
                    if(!more) dataSource.clear()
                    // A page whose list is null still advances pageNum, and on refresh it leaves
                    // the list emptied.
                    page.list?.also { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
