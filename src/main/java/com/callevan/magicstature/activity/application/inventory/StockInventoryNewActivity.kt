/*
 * Builds and submits a stock-count receipt, either new or loaded from a receipt model. For a new
 * count, the user picks a warehouse and then goods in two routed screens. For a loaded receipt,
 * the model is unpacked into rows. The chosen goods appear as a left-hand class column and a
 * right-hand grouped product list; goodsList and classes hold the shared ClassfyModel groups, and
 * type_current links the two lists through taps on the left and the sticky header on the right.
 * For a receipt with verificationStatus 1, product rows get a real-stock field whose TextWatcher
 * writes afterNums back into the row model. Each submit method checks warehouse and goods, turns a
 * LinkedHashMap into a JSON body with Gson and, on a non-null response, shows the server message
 * and finishes; EventBus registration spans initContentView to onDestroy.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityNewStockInventoryBinding
import com.callevan.magicstature.databinding.LayoutChildGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutTypeCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/***
 * 库存盘点单
 */
class StockInventoryNewActivity : BaseActivity() {
    /**
     * View binding inflated in initContentView; every other method reaches views through it, so
     * none of them may run before that call.
     */
    lateinit var vb : ActivityNewStockInventoryBinding
    var type = ""
    /**
     * Starts as an empty WarehouseModel and is replaced by the picker result or filled from a
     * loaded receipt; the submit methods treat an id of 0 or less, or an empty name, as no
     * warehouse chosen.
     */
    var selectedWarehouse : WarehouseModel= WarehouseModel() //仓库
    /**
     * Last result of the goods picker, decoded from its JSON extra in onActivityResult.
     */
    var goodsModel:StockInventoryGoods = StockInventoryGoods()
    /**
     * Groups behind the grouped product list; GroupedListAdapter keeps this same list object, so
     * it is cleared and refilled in place and never reassigned.
     */
    var goodsList : ArrayList<ClassfyModel> = ArrayList()
    /**
     * Groups shown in the class column; after a pick or a status-1 load it holds the same
     * ClassfyModel objects as goodsList, so a group has the same index in both lists.
     */
    var classes : ArrayList<ClassfyModel> = ArrayList()
    var classifyAdapter: ClassifyAdapter?=null
    var goodsAdapter: GroupedListAdapter?=null
    /**
     * Index of the highlighted class row; ClassifyAdapter compares it with each holder's adapter
     * position when binding.
     */
    var type_current = 0
    /**
     * Filled from the "model" extra by the injector, which writes the field directly: a new count
     * opened without that extra gets null here, which the checks below stand for.
     */
    @JvmField
    var model = VerificationDetailsModel()
    /**
     * Becomes 1 once goods come back from the picker, which switches ClassifyAdapter to label each
     * class with its productList size instead of productNum.
     */
    var onacti = 0
    var isSelectTotal = 0
    /**
     * Number of product rows; GroupedListAdapter shows its footer spacer only when this is at
     * least 2. onActivityResult resets it before recounting, while loaddetail adds to it.
     */
    var totalsize = 0
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityNewStockInventoryBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Registered here and unregistered in onDestroy, so onEvent gets Event posts only between
        // those two calls.
        EventBus.getDefault().register(this)
    }

    /**
     * Wires listeners and adapters to the still-empty lists; data arrives later through
     * loaddetail, requestGoodsData or onActivityResult, each of which refills the lists and
     * notifies the adapters.
     */
    override fun initData(savedInstanceState: Bundle?) {

        vb.warehouseName.setOnClickListener {
            // Request code 1 sends the result to the warehouse branch of onActivityResult; the
            // current selection goes along as the "model" object.
            ARouter.getInstance().build("/activity/StockInventorySelectWarehouse").withObject("model",selectedWarehouse).navigation(this, 1)
        }
        // The empty placeholder stays visible until a status-1 receipt is unpacked or goods come
        // back from the picker.
        vb.layoutEmpty.visibility = View.VISIBLE
        vb.layoutContent.visibility = View.GONE
        classifyAdapter = ClassifyAdapter(classes)
        vb.typeRecycleview.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        vb.typeRecycleview.adapter = classifyAdapter


        // Each group yields one header row followed by one row per product, with no footer rows;
        // the class-tap scroll arithmetic below counts positions this way.
        goodsAdapter = GroupedListAdapter(goodsList)
        // Kept in a local so the class-tap handler can call scrollToPositionWithOffset on the same
        // manager.
        var linearlayout = LinearLayoutManager(this)
        vb.goodsRecycleview.layoutManager = linearlayout.apply {
            orientation = RecyclerView.VERTICAL
        }
        vb.goodsRecycleview.adapter = goodsAdapter
        // Keeps the class column in step with scrolling: a type of -1 maps to the first class, and
        // any other value is used directly as the class index.
        vb.stickyLayout.setOnStickyChangedListener { index, type ->
            type_current = if(type == -1){
                0
            }else{
                type
            }
            classifyAdapter?.notifyDataSetChanged()
        }
        classifyAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The highlight follows the tap before the list scrolls.
                type_current = position
                classifyAdapter?.notifyDataSetChanged()

                // Index 0 just scrolls to the top; any other index scrolls by counting one header
                // plus all children of each earlier group.
                if(type_current>0){
                    var totoal = 0
                    // Trace for the last group with group sizes [3, 2, 4] and index 2: j=0 gives
                    // 4, j=1 gives 7, j=2 adds only its header for 8, so the list scrolls to
                    // position 8 with a 150 px offset.
                    if(type_current == goodsList.size -1){
                        if(goodsList.size -1>=0){
                            for(j in 0 ..goodsList.size -1){
                                var gg = goodsList.get(j)
                                totoal+=1
                                if(j<type_current){
                                    totoal+=gg.productList!!.size
                                }
                                if(j == goodsList.size -1){
                                    break
                                }
                            }
                        }
                        linearlayout.scrollToPositionWithOffset(totoal,150)
                    }else{
                        // Trace with sizes [3, 2, 4] and index 1: only group 0 is summed, 1 + 3 =
                        // 4, which is the header position of group 1, scrolled to the top with no
                        // offset.
                        if(type_current-1>=0){
                            for(i in 0 ..type_current-1){
                                var gg = goodsList.get(i)
                                totoal+=1
                                totoal+=gg.productList!!.size
                                if(i == type_current-1){
                                    break
                                }
                            }
                            linearlayout.scrollToPositionWithOffset(totoal,0)
                        }else{
                            linearlayout.scrollToPositionWithOffset(totoal,0)
                        }

                    }
                }else{
                    vb.goodsRecycleview.scrollToPosition(0)
                }


            }

        })
        // Confirming the start dialog submits with buttonType "2"; cancel only closes the dialog.
        vb.startStock.setOnClickListener {
            var v = LayoutInflater.from(this).inflate(R.layout.dialog_start_stock,null)
            var dialog = Dialog(this,R.style.ActionSheetDialogStyle)
            var cancel = v.findViewById<TextView>(R.id.startstock_cancel)
            var ok = v.findViewById<TextView>(R.id.startstock_ok)
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            ok.setOnClickListener {
                // commitDta may stop early on a failed check, but the dialog closes either way.
                commitDta("2")
                dialog.dismiss()
            }
            dialog.setContentView(v)
            dialog.show()
        }
        // This does nothing for a new count (model is null); for a receipt passed in it fills the
        // screen, and requestGoodsData runs it again with loaded data.
        loaddetail()
        // Checking marks every group selected. Unchecking clears the groups only when all were
        // selected, so the programmatic uncheck from onEvent, which happens when some group is
        // unselected, keeps the current choices. Neither branch notifies an adapter.
        vb.checkboxAll.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                for(s in goodsList){
                    s.isSelected = true
                }
            } else {
                var slen = 0
                for(m in goodsList){
                    if(m.isSelected){
                        slen = slen +1
                    }
                }
                if(slen == goodsList.size){
                    for(s in goodsList){
                        s.isSelected = false
                    }
                }

            }
        }
    }

    /**
     * Unpacks model into the two lists: each entry of pdProductsListInfo becomes a ClassfyModel
     * whose products are copied into StockInventoryListModel rows, and the warehouse field is
     * locked to the receipt's warehouse. Only status 1 moves the groups into goodsList and shows
     * the content; for other statuses goodsList stays empty here and the placeholder remains.
     */
    fun loaddetail(){
        if(model !=null){
            // Clearing first lets requestGoodsData run this again without duplicating groups.
            classes.clear()
            goodsList.clear()
            vb.newStar.visibility = View.INVISIBLE
            vb.warehouseName.isClickable = false
            vb.navigationBar.vb.tvTitle.text = "库存盘点"
            vb.warehouseName.text = model.warehouseName
            vb.warehouseName.setTextColor(resources.getColor(R.color.textColor333333))
            vb.arrowImage.visibility = View.GONE

            // With the arrow hidden, the name gets a 15 dp right margin in its place.
            var warehouselayout = vb.warehouseName.layoutParams as LinearLayout.LayoutParams
            warehouselayout.rightMargin = UIUtils.dip2px(15)
            vb.warehouseName.layoutParams = warehouselayout
            // Copying the id and name lets the warehouse checks in the submit methods pass.
            selectedWarehouse.warehouseId = model.warehouseId
            selectedWarehouse.warehouseName = model.warehouseName
            // An empty remark shows a dash placeholder instead.
            if(model.remark.length>0){
                vb.remark.setText(model.remark)
            }else{
                vb.remark.setText("- -")
            }
            var len = 0
            // The loop body declares its own model, which hides the field inside the body;
            // pdProductsListInfo here, and verificationStatus after the loop, are still read from
            // the field.
            for(s in model.pdProductsListInfo){

                var model = ClassfyModel()
                var list = ArrayList<StockInventoryListModel>()
                for(ff in s.productList){
                    totalsize = totalsize+1
                    len = len+1
                    // Class name and count are written once per product but are the same for the
                    // whole group, so a group with no products keeps the ClassfyModel defaults.
                    model.classifyName = s.classifyName
                    model.productNum = s.productNum
                    var f = StockInventoryListModel()
                    f.skuCode = ff.skuCode
                    // realInventory, shown as the book stock in the rows, takes the receipt's
                    // beforeNum.
                    f.realInventory = ff.beforeNum
                    f.afterNum = ff.afterNum.toLong()
                    f.remark = ff.remark
                    f.productName = ff.productName
                    // afterNums, the text the real-stock field edits, is filled only for a
                    // non-negative afterNum; verificationContinue rejects any row whose afterNums
                    // is empty.
                    if(ff.afterNum >= 0){
                        f.afterNums = ff.afterNum.toString()
                    }

                    f.beforeNum = ff.beforeNum
                    f.coverUrl = ff.coverUrl
                    f.specification = ff.specification
                    f.productId = ff.productId
                    f.productType = ff.productType
                    list.add(f)
                }
                model.productList = list
                classes.add(model)
            }
            // len counts products across all groups; groups of 3 and 2 give 5.
            vb.goodsNum.setText("商品清单(${len})")

            // Goods of a loaded receipt cannot be picked again.
            vb.btnSelectGoods.visibility = View.GONE
            // Status 1 shows save, cancel and finish and hides edit and start; it is the only
            // status that fills goodsList and refreshes both adapters here.
            if(model.verificationStatus ==1){
                //继续盘点
                vb.saveButton.visibility = View.VISIBLE
                vb.cancelButton.visibility = View.VISIBLE
                vb.btnEdit.visibility = View.GONE
                vb.finishButton.visibility = View.VISIBLE
                vb.startStock.visibility = View.GONE
                goodsList.addAll(classes)
                vb.layoutEmpty.visibility = View.GONE
                vb.layoutContent.visibility = View.VISIBLE
                classifyAdapter?.notifyDataSetChanged()
                goodsAdapter?.notifyDataSetChanged()
            }

        }


    }

    fun deleteClick(view:View){

    }
    fun editClick(view:View){

    }
    fun finishEditClick(view:View){

    }
    //选择商品
    fun selectGoodsClick(view:View){
        // This check stops only when there is neither a positive id nor a name.
        if(selectedWarehouse.warehouseId<=0&&selectedWarehouse.warehouseName.length<=0){
            ToastUtils.show("请先选择仓库")
            return
        }
        var goodsModel = StockInventoryGoods()
        // The current groups go to the picker wrapped in a StockInventoryGoods, and its result
        // comes back under request code 2.
        goodsModel.goods = goodsList
        ARouter.getInstance().build("/activity/StockInventoryGoodsList").withInt("warehouseId",selectedWarehouse.warehouseId).withObject("goodsModel",goodsModel).navigation(this, 2)
    }

    //保存
    fun saveClick(view: View){
        // Save confirmation; confirming submits with buttonType "1".
        var v = LayoutInflater.from(this).inflate(R.layout.dialog_save_stock,null)
        var dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        var cancel = v.findViewById<TextView>(R.id.save_stock_cancel)
        var ok = v.findViewById<TextView>(R.id.save_stock_ok)
        var text = v.findViewById<TextView>(R.id.save_text)
        var texts = text.text.toString()
        // If the dialog text contains this sentence, its last occurrence is recoloured with
        // stock_outtype; the span starts at that index and runs for the sentence's length.
        if(texts.contains("库存依旧锁定不能销售。")){
            var style = SpannableStringBuilder(texts)
            var endlen = "库存依旧锁定不能销售。".length
            var startlen = texts.lastIndexOf("库存依旧锁定不能销售。")
            style.setSpan(ForegroundColorSpan(resources.getColor(R.color.stock_outtype)),startlen,startlen+endlen,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text.setText(style)
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        ok.setOnClickListener {
            commitDta("1")
            dialog.dismiss()
        }
        dialog.setContentView(v)
        dialog.show()
    }
    /**
     * Finish confirmation; confirming submits with the same buttonType "1" as save.
     */
    fun finishClick(view: View){
        var v = LayoutInflater.from(this).inflate(R.layout.dialog_finish_stock,null)
        var dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        var cancel = v.findViewById<TextView>(R.id.finish_cancel)
        var ok = v.findViewById<TextView>(R.id.finish_ok)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        ok.setOnClickListener {
            commitDta("1")
            dialog.dismiss()
        }
        dialog.setContentView(v)
        dialog.show()
    }

    //编辑保存
    fun editFinishClick(view: View){
        verificationUpdate()
    }
    //编辑差异备注
    fun editRemarkClick(view: View){
        diffRemark()
    }

    /**
     * Confirming this dialog calls verificationContinue.
     */
    fun cancelButtonClick(view: View){
        var v = LayoutInflater.from(this).inflate(R.layout.dialog_documentcancel,null)
        var dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        var cancel = v.findViewById<TextView>(R.id.document_cancel)
        var ok = v.findViewById<TextView>(R.id.document_ok)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        ok.setOnClickListener {
            verificationContinue()
            dialog.dismiss()
        }
        dialog.setContentView(v)
        dialog.show()
    }

    /**
     * Submits the count with the given buttonType: "1" from save and finish, "2" from start. Each
     * failed check shows a toast and returns before anything is sent.
     */
    fun commitDta(type:String){
        if(selectedWarehouse.warehouseId<=0 || selectedWarehouse.warehouseName.length == 0){
            ToastUtils.show("请先选择仓库")
            return
        }
        if(goodsList.size<=0){
            ToastUtils.show("请先选择商品")
            return
        }

        // LinkedHashMap keeps insertion order, so Gson writes the keys in the order they are put.
        var map = LinkedHashMap<String,Any>()
        map.put("warehouseId",selectedWarehouse.warehouseId)
        map.put("buttonType",type)
        map.put("remark",vb.remark.text.toString())
        // Products are flattened across all groups into one list; the group structure is not sent.
        var list = ArrayList<StockInventoryListModel>()
        for(s in goodsList){
            for(f  in s.productList!!){
                list.add(f)
            }

        }
        // The receipt code is sent only for a receipt loaded with verificationStatus 1; a new
        // count has no model.
        if(model != null && model.verificationStatus == 1){
            map.put("receiptCode",model.pdReceiptCode)
        }
        map.put("products",list)
        var putamount = Gson().toJson(map)
        var body = putamount.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        // On a non-null body, posts an Event with message 0, shows the server message and closes;
        // this screen's own onEvent ignores message 0, since it acts only on 101.
        service.verificationComplete(body).enqueue(object : NetworkCallback<MSModel<CompleteBean>>(){
            override fun onResponse(
                call: Call<MSModel<CompleteBean>>,
                response: Response<MSModel<CompleteBean>>
            ) {
                super.onResponse(call, response)
                var model = response.body()
                if(model!=null){
                    var event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                    ToastUtils.show(model.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Loads a receipt's details; when data is present it replaces the model field and reruns
     * loaddetail to rebuild both lists.
     */
    fun requestGoodsData(receiptCode:String,profitLossData:String){
        showLoading()
        service.verificationDetails(receiptCode,profitLossData).enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>(){
            override fun onResponse(
                call: Call<MSModel<VerificationDetailsModel>>,
                response: Response<MSModel<VerificationDetailsModel>>
            ) {
                super.onResponse(call, response)
                var model = response.body()
                if(model?.data!=null){
                    // The qualifier is needed because the callback's local model hides the field.
                    this@StockInventoryNewActivity.model = model.data!!
                    loaddetail()
                }
            }
        })
    }

    //继续盘点
    fun verificationContinue(){
        if(selectedWarehouse.warehouseId<=0 || selectedWarehouse.warehouseName.length == 0){
            ToastUtils.show("请先选择仓库")
            return
        }
        if(goodsList.size<=0){
            ToastUtils.show("请先选择商品")
            return
        }

        var map = LinkedHashMap<String,Any>()
        map.put("warehouseId",selectedWarehouse.warehouseId)
        map.put("buttonType","2")
        map.put("remark",vb.remark.text.toString())
        var list = ArrayList<StockInventoryListModel>()
        for(s in goodsList){
            for(f  in s.productList!!){
                // afterNums is written by the real-stock field's TextWatcher, and by loaddetail
                // for non-negative counts.
                if(f.afterNums.length == 0){
                    ToastUtils.show("请输入实际库存")
                    return
                }
                list.add(f)
            }

        }
        map.put("products",list)
        map.put("receiptCode",model.pdReceiptCode)
        var putamount = Gson().toJson(map)
        var body = putamount.toRequestBody("application/json; charset=UTF-8".toMediaType())
        Log.e("xxxx",Gson().toJson(map))
        showLoading()
        // Same success path as commitDta: post Event 0, show the message, finish.
        service.verificationContinue(body).enqueue(object : NetworkCallback<MSBaseModel>(){
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                var model = response.body()
                if(model!=null){
                    var event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                    ToastUtils.show(model.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Unlike commitDta, the products key carries the grouped goodsList as it is, not a flattened
     * list; success shows the message and finishes without posting an Event.
     */
    fun verificationUpdate(){
        if(selectedWarehouse.warehouseId<=0 || selectedWarehouse.warehouseName.length == 0){
            ToastUtils.show("请先选择仓库")
            return
        }
        if(goodsList.size<=0){
            ToastUtils.show("请先选择商品")
            return
        }

        var map = LinkedHashMap<String,Any>()
        map.put("warehouseId",selectedWarehouse.warehouseId)
        map.put("buttonType","2")
        map.put("remark",vb.remark.text.toString())
        map.put("products",goodsList)
        map.put("receiptCode",model.pdReceiptCode)
        var putamount = Gson().toJson(map)
        var body = putamount.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.verificationUpdate(body).enqueue(object : NetworkCallback<MSBaseModel>(){
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                var model = response.body()
                if(model!=null){
                    ToastUtils.show(model.msg)
                    finish()
                }
            }
        })
    }
    /**
     * Sends the groups under "data" and the code under "pdReceiptCode", key names that differ from
     * the other submit methods; success shows the message and finishes without posting an Event.
     */
    fun diffRemark(){
        if(selectedWarehouse.warehouseId<=0 || selectedWarehouse.warehouseName.length == 0){
            ToastUtils.show("请先选择仓库")
            return
        }
        if(goodsList.size<=0){
            ToastUtils.show("请先选择商品")
            return
        }

        var map = LinkedHashMap<String,Any>()
        map.put("warehouseId",selectedWarehouse.warehouseId)
        map.put("buttonType","2")
        map.put("remark",vb.remark.text.toString())
        map.put("data",goodsList)
        map.put("pdReceiptCode",model.pdReceiptCode)
        var putamount = Gson().toJson(map)
        var body = putamount.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.diffRemark(body).enqueue(object : NetworkCallback<MSBaseModel>(){
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                var model = response.body()
                if(model!=null){
                    ToastUtils.show(model.msg)
                    finish()
                }
            }
        })
    }
    /**
     * Code 1 is the warehouse picker opened from the warehouse field, and code 2 is the goods
     * picker from selectGoodsClick; a null Intent leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         if(requestCode == 1){
             if(data!=null){
                 // The extra is a JSON string decoded with Gson; the !! throws if the result
                 // Intent lacks it.
                 var model = data.getStringExtra("model")!!
                 vb.viewLine.visibility = View.VISIBLE
                 selectedWarehouse = Gson().fromJson(model,WarehouseModel::class.java)
                 vb.warehouseName.text = selectedWarehouse.warehouseName
                 vb.warehouseName.setTextColor(Color.parseColor("#333333"))
             }

        }
        if(requestCode == 2){
            if(data!=null){
                // From here on, class labels count productList instead of productNum.
                onacti =1
                totalsize = 0
                vb.viewLine.visibility = View.VISIBLE
                var model = data.getStringExtra("goodsModel")!!
                goodsModel = Gson().fromJson(model,StockInventoryGoods::class.java)
                var len = 0
                // Trace: groups holding 2 and 3 products give len 5 and totalsize 5.
                for(s in goodsModel.goods){
                    for(f in s.productList!!){
                        len = len + 1
                        totalsize = totalsize+1
                    }
                }
                vb.goodsNum.setText("商品清单(${len})")
                // Both lists are refilled in place with the same picked groups, because the
                // adapters hold these list objects.
                goodsList.clear()
                classes.clear()
                goodsList.addAll(goodsModel.goods)
                vb.layoutEmpty.visibility = View.GONE
                vb.layoutContent.visibility = View.VISIBLE
                classes.addAll(goodsModel.goods)
              classifyAdapter?.notifyDataSetChanged()
               goodsAdapter?.notifyDataSetChanged()
            }

        }


    }

    /**
     * Message 101 syncs the select-all box with the groups. If all groups are selected, which
     * includes an empty goodsList, the box is checked. Otherwise isSelectTotal becomes 1 and the
     * box is unchecked, and through its listener the current selections are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event){
        if(event.message == 101){
            var len = 0
            for(s in goodsList){
                if(s.isSelected){
                    len = len+1
                }
            }
            if(len == goodsList.size){
                vb.checkboxAll.setChecked(true)
            }else{
                isSelectTotal = 1
                vb.checkboxAll.setChecked(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Class column over classes, bound through ViewBinding holders inflated without attaching to
     * the parent.
     */
    inner class ClassifyAdapter(list: MutableList<ClassfyModel>):BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutTypeCellBinding>>(R.layout.layout_type_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutTypeCellBinding> {
            return ViewBindingCellViewHolder(
                LayoutTypeCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutTypeCellBinding>,
            item: ClassfyModel
        ) {

           // After a pick the count is the productList size; for loaded receipts it is productNum.
           // A zero count shows only the name.
           if(onacti ==1){
               if(item.productList!!.size>0){
                   holder.viewBinding.typeText.setText(item.classifyName+"(${item.productList?.size})")
               }else{
                   holder.viewBinding.typeText.setText(item.classifyName)
               }

           }else{
               if(item.productNum>0){
                   holder.viewBinding.typeText.setText(item.classifyName+"(${item.productNum})")
               }else{
                   holder.viewBinding.typeText.setText(item.classifyName)
               }

           }


            // The row matching type_current gets the marker and a white background; every other
            // row is reset, which matters because holders are recycled.
            if (type_current == holder.adapterPosition) {
                holder.viewBinding.typeImage.visibility = View.VISIBLE
                holder.viewBinding.typeImage.setBackgroundResource(R.drawable.select_product)
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.white)
            } else {
                holder.viewBinding.typeImage.visibility = View.INVISIBLE
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.contentBackground)
            }
        }

    }
    /**
     * One cell per class, with a nested RecyclerView listing that class's products through
     * childGoodsAdapter.
     */
    inner class GoodsAdapter(val list: MutableList<ClassfyModel>):BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutGoodsCellBinding>>(R.layout.layout_goods_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                LayoutGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutGoodsCellBinding>,
            item: ClassfyModel
        ) {

            holder.viewBinding.textClassify.setText(item.classifyName)
            holder.viewBinding.image.visibility = View.GONE

            holder.viewBinding.goodsChildlayout.setHasFixedSize(false)
            holder.viewBinding.goodsChildlayout.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            // A new child adapter is built each time the cell is bound.
            holder.viewBinding.goodsChildlayout.adapter = childGoodsAdapter(item.productList!!)
        }
    }
    /**
     * Positions run header, its children, next header and so on; the class-tap scroll arithmetic
     * in initData depends on that order.
     */
    inner class GroupedListAdapter(val list: MutableList<ClassfyModel>) : GroupedRecyclerViewAdapter(this@StockInventoryNewActivity,false) {
        override fun getGroupCount(): Int {
            return list.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            var s = list.get(groupPosition)
            return s.productList!!.size
        }

        override fun hasHeader(groupPosition: Int): Boolean {
            return true
        }


        override fun hasFooter(groupPosition: Int): Boolean {
            return false
        }

        override fun getHeaderLayout(viewType: Int): Int {
            return R.layout.layout_goods_cells
        }

        /**
         * Returns 0; hasFooter is false for every group.
         */
        override fun getFooterLayout(viewType: Int): Int{
            return 0
        }

        override fun getChildLayout(viewType: Int): Int {
            return  R.layout.layout_child_goods_cell
        }

        /**
         * Headers show the class name, and their image is hidden on every bind.
         */
        override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
            var  data = list.get(groupPosition)
            holder?.setText(R.id.text_classify,data.classifyName)
            var iamgeview = holder?.get<ImageView>(R.id.image)
            iamgeview?.visibility = View.GONE
        }

        override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

        }

        /**
         * Binds one product row; the editable real-stock and remark parts appear only for a
         * receipt with verificationStatus 1.
         */
        override fun onBindChildViewHolder(
            holder: BaseViewHolder?,
            groupPosition: Int,
            childPosition: Int
        ) {

            var  data = list.get(groupPosition)
            var  childData = data.productList?.get(childPosition)
            var goodsimage = holder?.get<ImageView>(R.id.goods_image)
            if(goodsimage!=null){
                goodsimage!!.loadCorner(childData?.coverUrl!!, 8f)
            }

            var iamgeview = holder?.get<ImageView>(R.id.image)
            iamgeview?.visibility = View.GONE
            var stocknum = holder?.get<TextView>(R.id.text_stock_num)
            stocknum?.setText("账面库存："+childData?.realInventory)
            var layoutdes = holder?.get<LinearLayout>(R.id.layout_des)
            var layoutcontent = holder?.get<LinearLayout>(R.id.layout_content)
            var footLayout = holder?.get<LinearLayout>(R.id.layout_footer)

            stocknum?.setOnClickListener {
            }

            // Rows for a new count, or for any other status, hide the remark area.
            if(model != null){
                if(model.verificationStatus ==1){
                    layoutdes?.visibility = View.VISIBLE
                    vb.viewLine.visibility = View.VISIBLE
                    var editext = holder?.get<EditText>(R.id.goods_cell_num)
                    var goodsdes = holder?.get<TextView>(R.id.goods_cell_des)
                    // A remark is shown with the edit label appended after two spaces and coloured
                    // from the label to the end; a 4-character remark gives an 8-character string
                    // with the span from 6 to 8.
                    if(childData?.remark?.length!!>0){
                        goodsdes?.setTextColor(getColor(R.color.textColor333333))
                        var astr = (childData?.remark+"  ${"修改"}")
                        var index = astr.lastIndexOf("修改")
                        var style = SpannableStringBuilder(astr)
                        style.setSpan(ForegroundColorSpan(getColor(R.color.color2B436B)),index,style.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        goodsdes?.setText(style)
                    }else{
                        goodsdes?.setText("添加备注说明")
                        goodsdes?.setTextColor(Color.parseColor("#326CE9"))
                    }
                    // 再次渲染时应该移除旧的TextWatcher
                    val oldTextWatcher = editext?.tag
                    if (oldTextWatcher is TextWatcher) {
                        editext?.removeTextChangedListener(oldTextWatcher)
                    }
                    // setText runs while no watcher is attached, so filling the field does not
                    // overwrite afterNums. A negative afterNum leaves the field empty at 12 sp; a
                    // count shows in orange at 14 sp.
                    if(childData?.afterNum!!>=0){
                        editext?.setText(childData.afterNum.toString())
                        editext?.textSize = 14f
                        editext?.setTextColor(Color.parseColor("#FF9A00"))
                    }else{
                        editext?.textSize = 12f
                        editext?.setText("")
                    }

                    var childtext = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // 记录输入的实际库存
                            childData?.afterNums = s?.toString() ?: ""
                        }
                    }
                    // The watcher is stored in the tag, so the next bind of this recycled view can
                    // remove it before it is bound to another product.
                    editext?.addTextChangedListener(childtext)
                    editext?.tag = childtext
                    goodsdes?.setOnClickListener {
                    }
                }else{
                    layoutdes?.visibility = View.GONE
                }
            }else{
                layoutdes?.visibility = View.GONE
            }

            var name = holder?.get<TextView>(R.id.text_goodsname)
            var speciccha = holder?.get<TextView>(R.id.text_special)
            name?.setText(childData?.productName)
            speciccha?.setText(childData?.specification)
            // Margins: 20 dp below each product except the last one of a group, which gets 0, as
            // does the very last row.
            var head = list.get(groupPosition)
            var langlist = head.productList!!
            var layoutparans = layoutcontent?.layoutParams as LinearLayout.LayoutParams
            if(groupPosition == list.size -1 && childPosition ==langlist.size -1){
                layoutparans.bottomMargin = 0
            }else{
                if(childPosition == langlist.size -1){
                    layoutparans.bottomMargin = UIUtils.dip2px(0)
                }else{
                    layoutparans.bottomMargin = UIUtils.dip2px(20)
                }
            }

            layoutcontent?.layoutParams = layoutparans
            // A footer spacer appears only under the very last product row, and only when there
            // are at least two products.
            if(totalsize>=2){
                if(groupPosition == list.size -1 && childPosition ==langlist.size -1){
                    footLayout?.visibility = View.VISIBLE
                    var frameparans = footLayout?.layoutParams as LinearLayout.LayoutParams
                    Log.e("screenheight","${ScreenUtils.getScreenHeight()}")
                    // The first branch applies to a receipt passed in. With a 2000
                    // px screen and 3 px per dp, the spacer is 2000 - 270 - 261 - 300 - 132 - 240
                    // - 174 = 623 px.
                    var totalheight = if(model!=null)ScreenUtils.getScreenHeight() - UIUtils.dip2px(90) -UIUtils.dip2px(87) -300 else ScreenUtils.getScreenHeight() - UIUtils.dip2px(90) -340
                    totalheight = totalheight - UIUtils.dip2px(44)
                    Log.e("footerheight111","${totalheight}")
                    totalheight = totalheight - UIUtils.dip2px(80) - UIUtils.dip2px(58)
                    Log.e("footerheight111","${totalheight}")
                    frameparans.height = totalheight
                    footLayout?.layoutParams = frameparans
                }else{
                    footLayout?.visibility = View.GONE
                }

            }else{
                footLayout?.visibility = View.GONE
            }

        }

        /**
         * Greys the text before the first full-width colon; an empty string, or one without that
         * colon, leaves the view untouched.
         */
        fun settextcolor(str:String,view:TextView){
            var start = str
            if(start.length>0){
                if(start.contains("：")){
                    var style = SpannableStringBuilder(str)
                    var endindex = start.indexOf("：")
                    style.setSpan(ForegroundColorSpan(resources.getColor(R.color.textColor666666)),0,endindex,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    view.setText(style)
                }
            }

        }

    }

    /**
     * Product rows inside a GoodsAdapter cell, bound like the grouped adapter's child rows.
     */
    inner class childGoodsAdapter(val list:MutableList<StockInventoryListModel>):BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>>(R.layout.layout_child_goods_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutChildGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                LayoutChildGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>,
            item: StockInventoryListModel
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 8f)
            holder.viewBinding.image.visibility = View.GONE
            holder.viewBinding.textStockNum.setText("账面库存："+item.realInventory)
            holder.viewBinding.textStockNum.setOnClickListener {
            }
            if(model != null){
                if(model.verificationStatus ==1){
                    holder.viewBinding.layoutDes.visibility = View.VISIBLE
                    vb.viewLine.visibility = View.VISIBLE
                    // Same display rule as the grouped rows: a non-negative count in orange at 14
                    // sp, otherwise an empty field at 12 sp.
                    if(item.afterNum>=0){
                        holder.viewBinding.goodsCellNum.setText(item.afterNum.toString())
                        holder.viewBinding.goodsCellNum.textSize = 14f
                        holder.viewBinding.goodsCellNum.setTextColor(Color.parseColor("#FF9A00"))
                    }else{
                        holder.viewBinding.goodsCellNum.textSize = 12f
                        holder.viewBinding.goodsCellNum.setText("")
                    }

                    if(item.remark.length>0){
                        holder.viewBinding.goodsCellDes.setTextColor(context.getColor(R.color.textColor333333))
                        var astr = (item.remark+"  ${"修改"}")
                        var index = astr.lastIndexOf("修改")
                        var style = SpannableStringBuilder(astr)
                        style.setSpan(ForegroundColorSpan(context.getColor(R.color.color2B436B)),index,style.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        holder.viewBinding.goodsCellDes.setText(style)
                    }else{
                        holder.viewBinding.goodsCellDes.setText("添加备注说明")
                        holder.viewBinding.goodsCellDes.setTextColor(Color.parseColor("#326CE9"))
                    }
                    // Each bind adds a watcher that writes the typed text into this item's
                    // afterNums.
                    holder.viewBinding.goodsCellNum.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // 记录输入的实际库存
                            item.afterNums = s?.toString() ?: ""
                        }
                    })
                    holder.viewBinding.goodsCellDes.setOnClickListener {
                    }
                }else{
                    holder.viewBinding.layoutDes.visibility = View.GONE
                }
            }else{
                holder.viewBinding.layoutDes.visibility = View.GONE
            }
            holder.viewBinding.textGoodsname.setText(item.productName)
            holder.viewBinding.textSpecial.setText(item.specification)

            // The last row in this child list gets no bottom margin and the others get 20 dp; the
            // params object is changed in place.
            if(holder.adapterPosition == list.size-1){
                var layoutparans = holder.viewBinding.layoutContent.layoutParams as LinearLayout.LayoutParams
                layoutparans.bottomMargin = 0
            }else{
                var layoutparans = holder.viewBinding.layoutContent.layoutParams as LinearLayout.LayoutParams
                layoutparans.bottomMargin = UIUtils.dip2px(20)
            }

            holder.viewBinding.layoutContent.layoutParams




        }


    }

}
