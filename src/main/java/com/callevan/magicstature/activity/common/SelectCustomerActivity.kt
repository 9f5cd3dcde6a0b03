/*
 * Shows a paged, searchable customer list loaded from the server and hands the tapped customer to
 * an activity chosen by the caller. Callers launch it through start with a target activity type,
 * whose class name travels as an intent extra and is turned back into a Class by getTargetClass on
 * each item tap. Pull-to-refresh, load-more and the search key all set pageNum and call
 * requestData, which fills the shared listData the adapter shows. The optional add button opens
 * the new-customer route, and a successful return triggers a fresh refresh.
 */
package com.callevan.magicstature.activity.common

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.databinding.ActivityBodyFatDetectionSelectCustomerBinding
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.adapter.Skin_SelectCustomer_Adapter

/**
 * 选择客户
 */
class SelectCustomerActivity : BaseBindingAppCompatActivity<ActivityBodyFatDetectionSelectCustomerBinding>() {

    companion object {
        /**
         * Inline and reified so the target type's class name can be read at the call site;
         * isShowAddCustomer defaults to hiding the add button.
         */
        inline fun <reified TargetActivity> start(context: BaseActivity, isShowAddCustomer: Boolean = false) {
            val intent = Intent(context, SelectCustomerActivity::class.java)
            intent.putExtra("targetActivityClass", TargetActivity::class.java.name)
            intent.putExtra("isShowAddCustomer", isShowAddCustomer)
            context.startActivity(intent)
        }

        /**
         * Throws RuntimeException when the extra is missing or empty, or when no class by that
         * name can be loaded; it runs on each item tap, so a bad extra fails only then.
         */
        fun getTargetClass(intent: Intent): Class<*> {
            val targetClassName = intent.getStringExtra("targetActivityClass")
            if (targetClassName.isNullOrEmpty()) {
                throw RuntimeException("Class not found: $targetClassName")
            }
            return try {
                Class.forName(targetClassName)
            } catch (e: Exception) {
                throw RuntimeException("Class not found: $targetClassName")
            }
        }
    }

    /**
     * Shared by reference with the adapter, so requestData changes it in place and then notifies
     * the adapter instead of handing over a new list.
     */
    private val listData = mutableListOf<JsonMap>()

    private val adapter = Skin_SelectCustomer_Adapter(listData)

    /**
     * Page index starting at 1; refresh and search reset it to 1, and load-more increments it
     * before the request is sent.
     */
    private var pageNum = 1

    private val pageSize = 10

    private val isShowAddCustomer by lazy {
        intent.getBooleanExtra("isShowAddCustomer",false)
    }

    override fun initView() {
        //判断目标页面是否需要添加客户
        binding.rec.adapter = adapter
        binding.addCustomer.visibility = if(isShowAddCustomer){View.VISIBLE}else{View.GONE}
    }

    override fun initDatas(params: JumpParameter?) {
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {

        binding.back.setOnClickListener {
            finish()
        }
        binding.addCustomer.setOnClickListener {
            // Request code 1 is the value onActivityResult checks to reload the list after a
            // customer is created.
            ARouter.getInstance().build("/activity/NewCustomer").navigation(this@SelectCustomerActivity,1)
        }
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            //搜索
            KeyboardUtils.hideSoftInput(binding.searchEdit)
            pageNum = 1
            requestData()
            true
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val jumpParameter = JumpParameter()
            // The whole customer JsonMap is passed in its string form under customerDataString,
            // and this screen closes after the jump.
            jumpParameter.put("customerDataString",listData[position].toString())
            jump(
                getTargetClass(intent),
                jumpParameter){
                finish()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            requestData()
        }

    }

    private fun requestData(){
        val parameter = Parameter()
        parameter["pageNum"] = pageNum
        parameter["pageSize"] = pageSize
        parameter["searchContent"] = if(binding.searchEdit.text.isNullOrEmpty()){""}else{binding.searchEdit.text.toString()}

        HttpRequest.GET(me,"faceDetection/getCustomerListForFace",parameter){ json, err ->
            if(err == null){
                val map = JsonMap.parse(json as String)
                if(map.getString("msg") == "成功"){
                    binding.customerSumTotal.text = "客户数量："+map.getJsonMap("data").getString("total","--")
                    // Page 1 replaces the list and re-enables load-more; later pages append to
                    // what is already shown.
                    if(pageNum == 1){
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    val list = map.getJsonMap("data").getList("list")
                    if(list.isNotEmpty()){
                        // A short page ends paging: with pageSize 10, a page of 7 items marks no
                        // more data.
                        if(list.size < pageSize){
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        list.forEach {
                            listData.add(it as JsonMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                }else{
                    // Rolls back the load-more increment so the next attempt asks for the same
                    // page, e.g. a failed page 3 leaves pageNum at 2.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            }else{
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            // Both are finished after every response because one callback serves refresh and
            // load-more alike.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 200 from request 1 counts as a newly created customer.
        if(requestCode == 1 && resultCode == 200){
            //新建客户页面成功返回
            binding.refreshLayout.autoRefresh()
        }
    }

}
