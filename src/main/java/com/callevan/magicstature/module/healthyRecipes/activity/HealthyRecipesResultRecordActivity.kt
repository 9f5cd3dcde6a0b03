/*
 * Lists a customer's saved recipe results and opens one when it is tapped. The customer id arrives
 * through ARouter injection in initView, which has to run before any request. initDatas then
 * triggers an automatic refresh, whose listener resets pageNum to 1 and calls requestData.
 * Responses are appended to listData, the same list the adapter holds, and the adapter is then
 * told to redraw.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivityHealthyRecipesResultRecordBinding
import com.callevan.magicstature.module.healthyRecipes.adapter.HealthyRecipesRecord_Adapter
import com.callevan.module_base.BaseBindingAppCompatActivity
import kotlinx.coroutines.launch

@Route(path = routeActivityHealthyRecipesResultRecord)
class HealthyRecipesResultRecordActivity : BaseBindingAppCompatActivity<ActivityHealthyRecipesResultRecordBinding>() {

    @Autowired
    @JvmField
    var customerId: String = ""

    /**
     * Shared with the adapter by reference, so requestData changes it in place and then notifies
     * the adapter.
     */
    val listData: MutableList<JsonMap> = ArrayList()
    private val adapter =  HealthyRecipesRecord_Adapter(listData)
    private var pageNum = 1
    /**
     * With 10000 rows per page a single request normally returns everything; e.g. 3 rows come
     * back, 3 < 10000, and load-more is switched off.
     */
    private val pageSize = 10000

    override fun initView() {
        ARouter.getInstance().inject(this)//获取一下跳转参数
        binding.rec.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
    }

    override fun initDatas(parameter: JumpParameter?) {
        binding.refreshLayout.autoRefresh()
    }

    override fun setEvents() {
        binding.back.setOnClickListener { finish() }
        // Opens the tapped record with the back button shown and sharing hidden, the reverse of
        // what the edit screen passes after saving.
        adapter.setOnItemClickListener { adapter, view, position ->
            lifecycleScope.launch {
                val parameter = JumpParameter()
                parameter.put("resultId",listData[position].getString("id"));
                parameter.put("isShowBack",true);
                parameter.put("isShowShare",false);
                jump(HealthyRecipesResultActivity::class.java,parameter)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum += 1
            requestData()
        }
    }

    private fun requestData(){
        // Without a customer no list can be fetched, so the page closes once the warning is
        // dismissed.
        if (customerId.isEmpty()){
            TipDialog.show("请选择客户", WaitDialog.TYPE.WARNING).onDismiss {
                finish()
            }
            return
        }
        val params = Parameter()
        params.put("customerId",customerId)
        params.put("pageNum",pageNum)
        params.put("pageSize",pageSize)
        HttpRequest.GET(me, "food/customerFoodPageList",params) { response,e ->
            if (e == null) {
                val map = JsonMap.parse(response as String)
                if (map.getString("msg").equals("成功")) {
                    // A first page replaces the list and re-enables load-more.
                    if (pageNum == 1) {
                        listData.clear()
                        binding.refreshLayout.setNoMoreData(false)
                    }
                    val srcList = map.getJsonMap("data").getList("list")
                    if (srcList.isNotEmpty()) {
                        if (srcList.size < pageSize){
                            //说明没有更多数据了
                            binding.refreshLayout.setNoMoreData(true)
                        }
                        for (srcObject in srcList) {
                            val srcMap = srcObject as JsonMap
                            listData.add(srcMap)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    // Undoes the increment from load-more so the next pull retries the same page;
                    // page 1 stays at 1.
                    if (pageNum > 1) pageNum--
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                if (pageNum > 1) pageNum--
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
            // Both calls run on every response so whichever indicator is active stops spinning.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }
}
