/*
 * Shows a single-choice list of employees for the store of the clients passed in, then reassigns
 * all those clients to the chosen employee. initDatas reads the client list from the launch
 * parameter, takes the store and optional group from it, and calls getManagerListData, which
 * refills listData from a GET request. setEvents wires single selection, search and the confirm
 * button. Confirm opens a dialog whose confirm button calls confirmChangeManager, which posts
 * every client id with the chosen employee id and, on success, returns a refresh flag to the
 * caller and closes the screen.
 */
package com.callevan.magicstature.activity.application.saletools

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import com.effective.android.panel.utils.hideSoftInput
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.R
import com.callevan.magicstature.adapter.SelectServiceButler_Adapter
import com.callevan.magicstature.data.Model_SelectServiceButler_Manager
import com.callevan.magicstature.databinding.ActivitySelectServiceButlerBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

class SelectServiceButlerActivity : BaseBindingAppCompatActivity<ActivitySelectServiceButlerBinding>() {

    /**
     * Clients handed in under the "clientListData" key; each entry is read as a JsonMap, and its
     * id, storeId, storeName and groupId fields are used here.
     */
    private lateinit var clientListData: JsonList
    /**
     * Store whose employees are listed; it is set from the first client and can be replaced
     * through onActivityResult.
     */
    private var storeId = -1
    /**
     * Stays -1 unless exactly one client was passed; getManagerListData leaves groupId out of the
     * request while it is -1.
     */
    private var groupId = -1


    /**
     * Rows shown by the adapter; listDataSource receives the same model objects on every load.
     */
    private val listData = ArrayList<Model_SelectServiceButler_Manager>()
    private val listDataSource = ArrayList<Model_SelectServiceButler_Manager>()


    override fun initView() {
    }

    override fun initDatas(parameter: JumpParameter?) {
        // A missing entry becomes an empty list, which closes the screen straight away because no
        // store can be read from it.
        clientListData = parameter?.get("clientListData") as JsonList? ?: JsonList()
        if (clientListData.isEmpty()) {
            finish()
            return
        }
        // Only the first client supplies the store id and the shown store name.
        storeId = clientListData.getJsonMap(0).getInt("storeId")
        binding.shopName.text = clientListData.getJsonMap(0).getString("storeName")
        // A group filter applies only to a single client; with two or more clients, groupId stays
        // -1 and the query covers the whole store.
        if (clientListData.size == 1) groupId = clientListData.getJsonMap(0).getInt("groupId")
        getManagerListData()
    }

    override fun setEvents() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(com.callevan.workai.R.color.empty, theme))

        val serviceButlerAdapter = SelectServiceButler_Adapter(listData)
        binding.rec.adapter = serviceButlerAdapter
        binding.back.setOnClickListener { finish() }

        // Single selection: every row is cleared before the tapped one is marked, so at most one
        // model has isSelected true when confirm reads them.
        serviceButlerAdapter.setOnItemClickListener { adapter, _, position ->
            listData.forEach { it.isSelected = false }
            val ele = adapter.getItem(position) as Model_SelectServiceButler_Manager
            ele.isSelected = true
            adapter.notifyDataSetChanged()
        }


        // Both the unspecified action and the search action run a fresh query with the typed text
        // and hide the keyboard. Returning true consumes the event; other actions return false and
        // keep their default handling.
        binding.searchInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                getManagerListData(textView.text.toString())
                hideSoftInput(this)
                true
            } else {
                false
            }
        }


        binding.confirm.setOnClickListener {
            // Takes careEmployeeId from the selected row. The value stays -1 when nothing is
            // selected, which shows a warning instead of the confirm dialog.
            var targetId = -1
            listData.forEach { item ->
                if (item.isSelected) targetId = item.dataMap.getInt("careEmployeeId")
            }
            if (targetId == -1) {
                TipDialog.show("请选择管家", WaitDialog.TYPE.WARNING)
            } else {
                confirmChangeManagerDialog(targetId)
            }
        }

    }

    /**
     * Always requests page 1 with up to 100 entries, so rows beyond the first 100 are not fetched.
     * An empty searchContent is still sent as a parameter.
     */
    private fun getManagerListData(searchContent: String = "") {
        WaitDialog.show("加载中...")
        val paramsMap = Parameter()
        paramsMap.put("pageNum", 1)
        paramsMap.put("pageSize", 100)
        paramsMap.put("searchContent", searchContent)
        paramsMap.put("storeId", storeId)
        if (groupId != -1) {
            paramsMap.put("groupId", groupId)
        }
        HttpRequest.GET(me, "BAPPGroup/getGroupListForMove", paramsMap) { data, error ->
            if (error == null) {
                val jSonParser = JsonMap.parse(data as String)
                // Success is recognised only by this exact msg text. Any other msg shows a warning
                // and leaves the previous rows in place.
                if (jSonParser.getString("msg") == "成功") {
                    WaitDialog.dismiss()
                    // Both lists are cleared before refilling, so a new search replaces the rows
                    // instead of appending to them. Selection is lost because new model objects
                    // are built.
                    listData.clear()
                    listDataSource.clear()
                    binding.managerSumTotal.text = "共" + jSonParser.getJsonMap("data").getString("total") + "位管家"
                    // The !! makes a response without data.list throw at this point.
                    jSonParser.getJsonMap("data").getList("list")!!.forEach {
                        Model_SelectServiceButler_Manager().apply {
                            dataMap = it as JsonMap
                            listData.add(this)
                            listDataSource.add(this)
                        }
                    }
                    binding.rec.adapter?.notifyDataSetChanged()
                } else {
                    TipDialog.show("获取数据异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                TipDialog.show("加载失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
        }
    }


    private fun confirmChangeManagerDialog(careEmployeeId: Int) {
        CustomDialog.build().apply {
            // The confirm button closes this dialog before starting the request, so only the wait
            // dialog from confirmChangeManager remains on screen.
            setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_confirm_change_manager) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<AppCompatTextView>(R.id.dialog_confirmChangeManager_cancel)?.apply {
                        setOnClickListener { dialog?.dismiss() }
                    }
                    v?.findViewById<AppCompatTextView>(R.id.dialog_confirmChangeManager_confirm)?.apply {
                        setOnClickListener {
                            dialog?.dismiss()
                            confirmChangeManager(careEmployeeId)
                        }
                    }
                }
            })
        }
            .setMaskColor(Color.parseColor("#4D000000"))
            .show()
    }


    /**
     * Sends every client in clientListData, not only the first, together with the chosen employee
     * id as a JSON body.
     */
    private fun confirmChangeManager(careEmployeeId: Int) {
        WaitDialog.show("加载中...")
        val map = JsonMap()
        val customerIds = ArrayList<Int>()
        clientListData.forEach {
            customerIds.add((it as JsonMap).getInt("id"))
        }
        map.put("customerIds", customerIds)
        map.put("employeeId", careEmployeeId)
        HttpRequest.JSONPOST(me, "BAPPGroup/updateCustomerAffiliation", map) { data, error ->
            if (error == null) {
                val jSonParser = JsonMap.parse(data as String)
                // On the exact success msg, the refresh flag reaches the caller only after the tip
                // is dismissed, and then the screen finishes. Any other outcome keeps the screen
                // open for another try.
                if (jSonParser.getString("msg") == "操作成功") {
                    TipDialog.show("修改管家成功", WaitDialog.TYPE.SUCCESS)
                        .onDismiss {
                            setResponse(JumpParameter().put("需要刷新", true))
                            finish()
                        }
                        .setExitAnimDuration(150)
                } else {
                    TipDialog.show("修改管家异常", WaitDialog.TYPE.WARNING)
                }
            } else {
                TipDialog.show("修改管家失败，请稍后再试", WaitDialog.TYPE.ERROR)
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 1 with result code 2. storeId comes from the "currentid"
        // extra, or -1 if absent, the shown store name is replaced, and the list reloads while
        // groupId keeps its old value.
        if (requestCode == 1 && resultCode == 2) {
            storeId = data!!.getIntExtra("currentid",-1)
            val name = data.getStringExtra("name")
            binding.shopName.text = name
            getManagerListData()
        }
    }

}
