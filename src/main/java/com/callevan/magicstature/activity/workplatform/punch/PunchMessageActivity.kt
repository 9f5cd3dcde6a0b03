/*
 * Shows paged notice items from the newsInform/newsList endpoint in a pull-to-refresh list and
 * routes each tapped item by its newsType. The refresh and load-more listeners set pageNum and
 * call loadData. Its callback replaces listData on page 1 or appends to it otherwise, then redraws
 * the adapter that wraps that same list. A tap either opens WorkPunchActivity on its second tab
 * for a date and user, or opens an Excel file, downloading it first when no copy is in the
 * download folder.
 */
package com.callevan.magicstature.activity.workplatform.punch

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.showTips
import com.callevan.magicstature.adapter.PunchMessageAdapter
import com.callevan.magicstature.api.FilePath
import com.callevan.magicstature.databinding.ActivityPunchMessageBinding
import com.callevan.magicstature.utils.FileUtil
import com.callevan.module_base.BaseBindingAppCompatActivity
import java.io.File
import kotlinx.coroutines.launch

@Route(path = routePunchMessageActivity)
class PunchMessageActivity : BaseBindingAppCompatActivity<ActivityPunchMessageBinding>() {
  /**
   * The adapter holds this same list and loadData mutates it in place before notifyDataSetChanged,
   * so it must not be reassigned.
   */
  private val listData: MutableList<JsonMap> = mutableListOf()
  /**
   * Page to request: refresh resets it to 1, load-more increments it, and a failed load rolls it
   * back so the same page is asked for again.
   */
  var pageNum = 1
  val pageSize = 10

  override fun initView() {
  }

  override fun initDatas(parameter: JumpParameter?) {
    // Fires the refresh listener set in setEvents, which loads page 1.
    binding.refreshLayout.autoRefresh()
  }

  override fun setEvents() {
    binding.back.setOnClickListener{finish()}
    val adapter =  PunchMessageAdapter(listData)
    binding.rec.adapter = adapter
    adapter.setEmptyView(R.layout.layout_empty)

    binding.back.setOnClickListener{finish()}
    adapter.setOnItemClickListener { _, view, i ->
      when( listData[i].getInt("newsType")){
        //打卡异常消息
        40 -> {
          // Keeps the text before the first space of createTime, the date part when a time follows
          // after a space.
          val date = listData[i].getString("createTime").split(" ")[0]
          // Index 1 opens the statistics tab of WorkPunchActivity, filtered to this date and user.
          ARouter.getInstance().build(routeWorkPunchActivity)
            .withInt("defaultShowIndex",1)
            .withString("defaultShowDate",date)
            .withString("employeeId",listData[i].getString("userId"))
            .navigation(me)
        }
        //打卡考勤表
        41 -> {
          val excelUrl = listData[i].getString("skipLink")
          openRecordFile(excelUrl)
        }
        //补卡消息
        42 -> {
          ARouter.getInstance().build(routeWorkPunchActivity)
            .withInt("defaultShowIndex",1)
            .withString("defaultShowDate",listData[i].getString("startDate"))
            .withString("employeeId",listData[i].getString("userId"))
            .navigation(me)
        }
      }
    }
    binding.refreshLayout.setOnRefreshListener {
      pageNum = 1
      loadData()
    }
    binding.refreshLayout.setOnLoadMoreListener {
      pageNum++
      loadData()
    }
  }

  private fun loadData() {
    val para = Parameter()
    para.put("pageNum",pageNum)
    para.put("pageSize",pageSize)
    para.put("informType",21)
    para.put("userType",2)
    HttpRequest.GET(me,"newsInform/newsList",para){ str, err ->
      if( err == null ) {
        val json = JsonMap.parse(str as String)
        if (json.getString("msg") == "成功") {
          if (pageNum == 1) {
            listData.clear()
            binding.refreshLayout.setNoMoreData(false)
          }
          // The !! throws if the list key is absent from data.
          val resultList = json.getJsonMap("data").getList("list")!!
          if (resultList.isNotEmpty()) {
            // A short page, e.g. 7 items against pageSize 10, disables load-more. An empty page
            // adds nothing and leaves load-more enabled.
            if (resultList.size < pageSize)
              binding.refreshLayout.setNoMoreData(true)
            for (data in resultList) {
              listData.add(data as JsonMap)
            }
          }
          binding.rec.adapter?.notifyDataSetChanged()
        } else {
          // Undoes the load-more increment so the next pull retries this page.
          if (pageNum > 1) pageNum--
          TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
        }
      }else{
        if (pageNum > 1) pageNum--
        TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
      }
      // Both are finished on every path because the callback does not know whether a refresh or a
      // load-more started the request.
      binding.refreshLayout.finishRefresh()
      binding.refreshLayout.finishLoadMore()
    }
  }

  /**
   * 打开考勤文件
   * @param fileUrl String
   */
  private fun openRecordFile(fileUrl: String) {
    // The last path segment names the local file, e.g. ".../x/y.xlsx" gives "y.xlsx". A URL with
    // no slash keeps the whole string.
    val fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
    val file = FileUtils.getFileByPath(FilePath.PunchRecordDownload + "/${fileName}")
    // An existing file with that name is opened without downloading it again.
    if (file.exists()) {
      FileUtil.openExcelFile(file)
    } else {
      lifecycleScope.launch {
        try {
          FileUtils.createOrExistsDir(FilePath.PunchRecordDownload)
          val targetFile = File(FileUtils.getFileByPath(FilePath.PunchRecordDownload), fileName)
          val download = FileUtil.downloadFile(me, fileUrl, targetFile) {
            // Divides the reported value by 100, so 50 shows as half progress.
            WaitDialog.show("正在下载文件...", it / 100.0f)
          }
          WaitDialog.dismiss()
          FileUtil.openExcelFile(download)
        } catch (e: Exception) {
          // Any failure to create the folder, download or open is shown as a tip with the
          // exception message.
          showTips("下载异常：${e.message}")
        }
      }
    }
  }
}
