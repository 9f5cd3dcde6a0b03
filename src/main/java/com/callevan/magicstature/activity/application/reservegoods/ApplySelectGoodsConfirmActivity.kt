/*
 * Confirms an after-sales request (a return or an exchange) for goods handed over in
 * buyGoodsObject, then posts it as JSON. initData fills the views, builds the fixed reason list
 * and loads the return address. A tap on a goods row can open the ChangeSpecs screen, and its
 * result is merged by onActivityResult into goodsSpecs and goodsSpecsUpload. Picked photos go to
 * addImages, which uploads them and rebuilds dataSource. commitApply reads the shared state
 * (buyGoods, reasonId, dataSource, goodsSpecsUpload) and calls refund or exchange according to
 * userType and requireAfterType. buyGoodsObject must already carry data when initData runs,
 * because initData reads it with !!.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.icu.text.DecimalFormat
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.databinding.ActivityApplySelectGoodsConfirmBinding
import com.callevan.magicstature.databinding.ApplyGoodsSelectedCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.resize
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.deleCacheImages
import com.luck.picture.lib.config.SelectModeConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * 售后理由上传
 */
class ApplySelectGoodsConfirmActivity : BaseActivity() {
    /**
     * Set in initContentView; every later view access goes through it, so initData and the
     * callbacks must run after that.
     */
    lateinit var vb:ActivityApplySelectGoodsConfirmBinding
    @JvmField
    var buyGoodsObject = MSModel<ArrayList<OrderSelectGoodsModel>>()
    @JvmField
    var currentStoreName = ""
    @JvmField
    var remarkStr = ""
    //是否为驳回后重新申请
    @JvmField
    var isApplyAgain = false
    // 申请售后类型
    // 1：退货
    @JvmField
    var requireAfterType = ""
    // 申请 的店铺 id
    @JvmField
    var queryStoreId = 0
    // 该店铺要求的售后id
    @JvmField
    var storeRequireGoodsId = -1


    /**
     * The same list object as buyGoodsObject.data once initData runs. CustomerGoodsAdapter shows
     * it, commitApply sends it as products, and onActivityResult sets the isChangeSpecs flags on
     * its items.
     */
    var buyGoods = ArrayList<OrderSelectGoodsModel>()
    /**
     * Filled in initData with four reasons; the dialog's typeAdapter shares this list, so the
     * isSelected flags carry over between openings.
     */
    var typeList = ArrayList<ReturnGoodsTypeModel>()
    /**
     * The photo wall's entries. Uploaded photos get ids starting at 1 from addImages; entries with
     * id 0 are treated as the add cell and are removed before each rebuild.
     */
    var dataSource = ArrayList<UserPhotoModel>()
    /**
     * The first add cell, added to dataSource in initData.
     */
    var add = UserPhotoModel()
    /**
     * 0 means no reason picked yet; every branch of commitApply stops with a tip while it is not
     * above 0.
     */
    var reasonId = 0
    /**
     * Read once when the activity is built; CustomerGoodsAdapter reads the same key again for each
     * cell.
     */
    var userType = SpUtils.getInstance().getString("userType")

    //  选择了 哪个 商品 (哪个 规格 productId,productType)
    var currentCLickModel = OrderSelectGoodsModel()
    var df: DecimalFormat = DecimalFormat("#,##0.00")

    // 凭证选图
    val managerPhotoHelper by lazy { ManagerPhotoHelper(this) }


    /**
     * Inflates the binding and sets it as content; it has to run before initData, which uses vb.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplySelectGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
        Log.e("TAG", "是否为驳回后重新申请: $isApplyAgain")
    }

    /**
     * Fills the header texts, the goods list and its count, the reason list, the photo wall and
     * its listeners, then requests the return address.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.applyPerson.text = SpUtils.getInstance().getString("loginName")+"    "+SpUtils.getInstance().getString("loginPhone")
        // The title texts switch to the return wording only when userType is "2" and
        // requireAfterType is "1"; in every other case the layout's texts stay.
        if (userType == "2"){
            //  美容师
            if (requireAfterType == "1"){
                //  退货商品
                vb.applyTypeTitle.text = "退货商品"
                vb.changeGoodsTips.visibility = View.GONE
                vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "确认退货"}
        }

        vb.remark.setText(remarkStr)

        // Throws a NullPointerException if the route object arrived without data.
        buyGoods = buyGoodsObject.data!!
        Log.e("TAG", "buyGoods: ${buyGoods.size}")
        // The adapter gets requireAfterType as well, so it can show the change-specs mark by the
        // same rule as the click below.
        var customerAdapter = CustomerGoodsAdapter(buyGoods, requireAfterType)
        vb.listView.adapter = customerAdapter
        // When userType is "1", any row can be tapped; for other users only when requireAfterType
        // is "3". The tapped goods is remembered in currentCLickModel and sent to ChangeSpecs as a
        // JSON route object. Request code 1 sends the result back to onActivityResult.
        customerAdapter.setOnItemClickListener { adapter, view, position ->
            // 登录身份 =经销商，可以点击修改 商品
            if (userType == "1") {
                currentCLickModel = buyGoods[position]
                ARouter.getInstance().build("/activity/ChangeSpecs").withObject("model", buyGoods[position]).navigation(this@ApplySelectGoodsConfirmActivity, 1)
            } else {
                // 换货
                if (requireAfterType == "3"){
                    currentCLickModel = buyGoods[position]
                    ARouter.getInstance().build("/activity/ChangeSpecs").withObject("model", buyGoods[position]).navigation(this@ApplySelectGoodsConfirmActivity, 1)
                }
            }

        }
        // Adds up the quantities. For example, two goods with num 2 and 3 give "共2种5件".
        var totalNum = 0
        buyGoods.forEach {
            totalNum += it.num
        }
        vb.moneyLabel.text = "共${buyGoods.size}种${totalNum}件"

        vb.storeName.text = currentStoreName


        // Four fixed reasons with typeIds 1, 2, 3 and 5; the chosen typeId becomes reasonId and is
        // sent as requireAfterReason.
        val returnTypeModel1 = ReturnGoodsTypeModel().apply {
            typeName = "商品质量问题"
            isSelected = false
            typeId = 1
        }
        val returnTypeModel2 = ReturnGoodsTypeModel().apply {
            typeName = "收到商品破损"
            isSelected = false
            typeId = 2
        }
        val returnTypeModel3 = ReturnGoodsTypeModel().apply {
            typeName = "商品错发"
            isSelected = false
            typeId = 3
        }
        val returnTypeModel5 = ReturnGoodsTypeModel().apply {
            typeName = "其他"
            isSelected = false
            typeId = 5
        }
        typeList.add(returnTypeModel1)
        typeList.add(returnTypeModel2)
        typeList.add(returnTypeModel3)
        typeList.add(returnTypeModel5)

        // Tapping the reason row opens the bottom sheet that sets reasonId and reasonLabel.
        vb.reasonLin.setOnClickListener {

            showDialog()

        }



        //照片墙
        dataSource.add(add)
        // The adapter shares dataSource, so after addImages or a delete changes that list,
        // notifyDataSetChanged redraws the wall.
        var photoAdapter = ReissueGoodsActivity.MinePhotoAdapter(dataSource)
        vb.photoList.adapter = photoAdapter
        // Every cell gets a 20 px gap on its left.
        vb.photoList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // 格子间距
                outRect.left = 20
                if (parent.getChildLayoutPosition(view) < 0) {
                    outRect.top = 20
                }
            }
        })

        // Registers deleteButton, so taps on it go to the child-click listener below and not to
        // the item-click listener.
        photoAdapter.addChildClickViewIds(R.id.deleteButton)
        // A tap on any cell opens the picker for up to 10 images, with multiple selection and no
        // cropping; the picked Uris go to addImages.
        photoAdapter.setOnItemClickListener { adapter, view, position ->

            var photoSpec = PhotoModelSpec().also {
                it.maxSelectNum = 10
                it.selectionMode = SelectModeConfig.MULTIPLE
                it.isCrop = false
                it.previewVideo = false
                it.minimumCompressSize = 70//小于多少kb 不压缩
                it.compressQuality = 60
            }
            managerPhotoHelper.go2Photos(photoSpec) {
                addImages(it as ArrayList<Uri>)
            }
        }

        // Removes the tapped entry, then every id-0 add cell, then appends one fresh add cell. For
        // example, [p1, p2, add] with p1 deleted gives [p2, add], then [p2], then [p2, new add].
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            dataSource.removeAt(position)
            dataSource.removeAll { it.id == 0 }
            dataSource.add(UserPhotoModel())

            vb.photoList.adapter?.notifyDataSetChanged()
        }


        // Runs last, once the views and listeners are set up; it fills address and personInfo when
        // the reply arrives.
        getAddress()
    }


    /**
     * 选择退货理由
     */
    fun showDialog() {
        // Reuses the warehouse-picker layout for the reason sheet and only changes its title.
        var showContent = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        var recyclerView = showContent.findViewById<RecyclerView>(R.id.listView)
        var title = showContent.findViewById<TextView>(R.id.title)
        title.text = "售后理由"

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        // The adapter works on typeList itself, so selection changes here are seen by the next
        // dialog.
        var typeAdapter = ReturnGoodsCommitActivity.typeAdapter(typeList)

        // Closes the sheet, clears every flag, marks the picked reason, shows its name and keeps
        // its typeId for commitApply.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            typeList.forEach {
                it.isSelected = false
            }
            typeList[position].isSelected = true

            vb.reasonLabel.text = typeList[position].typeName
            reasonId = typeList[position].typeId
        }


        recyclerView.adapter = typeAdapter
        dialog.setContentView(showContent)
        // Makes a bottom sheet: it sits at the bottom with the dialog animation, width -1
        // (MATCH_PARENT) and height -2 (WRAP_CONTENT); the attributes are set before show.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 10)
        val lp = dialog.window?.attributes
        lp?.width = -1
        lp?.height = -2
        dialog.show()


    }




    fun commitClick(view: View) {
//       提交
        commitApply()
    }

    /**
     * 获取到退货的地址
     */
    fun getAddress() {
        showLoading()
        // Only a reply that has data fills the return address and receiver; otherwise the labels
        // keep the layout's text.
        service.getAfterAddress().enqueue(object : NetworkCallback<MSModel<AfterAddressModel>>() {
            override fun onResponse(call: Call<MSModel<AfterAddressModel>>, response: Response<MSModel<AfterAddressModel>>) {
                super.onResponse(call, response)
                val  model = response.body()

                model?.data?.let {

                    vb.address.text = it.requireAfterAddress
                    vb.personInfo.text = it.requireAfterReceiver
                }

            }
        })

    }


    /**
     * Has three branches. When userType is not "1" and requireAfterType is "1", it calls refund.
     * When userType is not "1" otherwise, it calls exchange. When userType is "1", it calls
     * exchange and adds exchangeProducts. Each branch fills a LinkedHashMap, so keys keep their
     * insertion order in the JSON. A missing reason returns before any request.
     */
    fun commitApply() {
        Log.e("TAG", "userType: $userType")
        Log.e("TAG", "requireAfterType: $requireAfterType")
        if (userType != "1") {
            if (requireAfterType == "1") {
                //  退货 申请
                // 美容师
                var map = LinkedHashMap<String, Any>()

                map["description"] = vb.remark.text.toString()

                // The type goes as the string it arrived as, for example "1".
                map["requireAfterType"] = requireAfterType

                if (reasonId > 0) {
                    map["requireAfterReason"] = reasonId
                } else {
                    ToastUtils.show("请选择售后理由")
                    return
                }

                //     商品数组
                map["products"] = buyGoods
                map["storeId"] = queryStoreId

                // Keeps only entries that have a URL, so add cells are left out. For example, [a,
                // b, add] sends ["a", "b"].
                val images = ArrayList<String>()
                dataSource.forEach {
                    if (it.photoUrl.length > 0) {
                        images.add(it.photoUrl)
                    }
                }
                map["certificateUrls"] = images

                if (vb.expressCompany.text.toString().isNotEmpty()) {
                    map["logisticsCompany"] = vb.expressCompany.text.toString()
                } else {
                    ToastUtils.show("请填写物流公司")
                }

                if (vb.expressNumber.text.toString().isNotEmpty()) {
                    map["logisticsNum"] = vb.expressNumber.text.toString()
                } else {
                    ToastUtils.show("请填写物流单号")
                }
                showLoading()
                // Gson turns the map into the JSON body, including the serialized buyGoods list.
                val param = Gson().toJson(map)
                val requestBody = param.toRequestBody("application/json; charset=UTF-8".toMediaType())

                service.refund(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        var model = response.body()
                        // Only the exact message "操作成功" counts as success; any other reply, or an
                        // empty body, leaves the screen open.
                        if (model != null && model.msg == "操作成功") {
                            // Every tracked activity except the main host and
                            // ApplyGoodsAfterActivity is closed, and then this one. (The other main
                            // hosts, Main2Activity and MiddleMainActivity, are not in the build.)
                            BaseApplication.activitys.forEach {
                                if (it !is MainActivity && it !is ApplyGoodsAfterActivity) {
                                    it.finish()
                                }
                            }
                            ToastUtils.show(model.msg)
                            finish()
                        }
                    }
                })


            } else {
                //  换货申请
                // 美容师
                var map = LinkedHashMap<String, Any>()

                map["description"] = vb.remark.text.toString()

                // Unlike the userType "1" branch, this request also carries requireAfterType, for
                // example "3".
                map["requireAfterType"] = requireAfterType

                if (reasonId > 0) {
                    map["requireAfterReason"] = reasonId
                } else {
                    ToastUtils.show("请选择售后理由")
                    return
                }

                //     商品数组
                map["products"] = buyGoods
                map["storeId"] = queryStoreId

                val images = ArrayList<String>()
                dataSource.forEach {
                    if (it.photoUrl.length > 0) {
                        images.add(it.photoUrl)
                    }
                }
                map["certificateUrls"] = images

                if (vb.expressCompany.text.toString().isNotEmpty()) {
                    map["logisticsCompany"] = vb.expressCompany.text.toString()
                } else {
                    ToastUtils.show("请填写物流公司")
                }

                if (vb.expressNumber.text.toString().isNotEmpty()) {
                    map["logisticsNum"] = vb.expressNumber.text.toString()
                } else {
                    ToastUtils.show("请填写物流单号")
                }
                showLoading()
                val param = Gson().toJson(map)
                val requestBody = param.toRequestBody("application/json; charset=UTF-8".toMediaType())

                service.exchange(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        var model = response.body()
                        if (model != null&& model.msg == "操作成功") {
                            // Closes the same set of screens as the return branch does on success.
                            BaseApplication.activitys.forEach {
                                if (it !is MainActivity && it !is ApplyGoodsAfterActivity) {
                                    it.finish()
                                }
                            }
                            ToastUtils.show(model.msg)
                            finish()
                        }
                    }
                })
            }

        } else {

            //  换货申请
            // 经销商
            var map = LinkedHashMap<String, Any>()

            // This branch sends no requireAfterType key.
            map["description"] = vb.remark.text.toString()

            if (reasonId > 0) {
                map["requireAfterReason"] = reasonId
            } else {
                ToastUtils.show("请选择售后理由")
                return
            }

            //     商品数组
            map["products"] = buyGoods
            map["storeId"] = queryStoreId

            // Sent only after onActivityResult has collected at least one spec. goodsSpecsUpload
            // then holds the new specs followed by one item for each unchanged goods.
            if (goodsSpecs.size > 0) {
                //  新的
                map["exchangeProducts"] = goodsSpecsUpload
            }

            val images = ArrayList<String>()
            dataSource.forEach {
                if (it.photoUrl.length > 0) {
                    images.add(it.photoUrl)
                }
            }
            map["certificateUrls"] = images

            if (vb.expressCompany.text.toString().isNotEmpty()) {
                map["logisticsCompany"] = vb.expressCompany.text.toString()
            } else {
                ToastUtils.show("请填写物流公司")
            }

            if (vb.expressNumber.text.toString().isNotEmpty()) {
                map["logisticsNum"] = vb.expressNumber.text.toString()
            } else {
                ToastUtils.show("请填写物流单号")
            }

            showLoading()
            val param = Gson().toJson(map)
            val requestBody = param.toRequestBody("application/json; charset=UTF-8".toMediaType())

            service.exchange(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    var model = response.body()
                    if (model != null&& model.msg == "操作成功") {
                        // Same closing of screens on success as in the other two branches.
                        BaseApplication.activitys.forEach {
                            if (it !is MainActivity && it !is ApplyGoodsAfterActivity) {
                                it.finish()
                            }
                        }
                        ToastUtils.show(model.msg)
                        finish()
                    }
                }
            })


        }


    }


    /**
     * Uploads the picked images as one request with imageType "8", then rebuilds the photo wall
     * from the URLs the server returns.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        val params = LinkedHashMap<String, RequestBody>()
        val typeBody = "8".toRequestBody("text/plain".toMediaType())
        params["imageType"] = typeBody
        for ((index, value) in images.withIndex()) {
            // 通过 _data 列取到图片的真实路径
            val projection = arrayOf("_data")
            // Reads the file path of each Uri from its _data column; the !! throws if the query
            // returns no cursor.
            val cursor = contentResolver.query(value, projection, null, null, null)!!
            cursor.moveToFirst()
            val filePath = cursor.getString(cursor.getColumnIndex(projection[0]))
            cursor.close()
            // The path that resize returns is the file that gets uploaded.
            val zipPath = filePath.resize()
            val file = File(zipPath)
            val requestFile = file.asRequestBody("image/*".toMediaType())
            // If the map is sent as multipart parts named by their keys, the quotes inside the key
            // close the name and add a filename. For example, the first image becomes name
            // fileList with filename 0.jpg.
            params["fileList\"; filename=\"${index}.jpg"] = requestFile
        }

        service.upload(params).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Runs for every reply, before the body is checked.
                deleCacheImages()


                val model = response.body()
                model?.data?.let {


                    // Drops the add cells, then appends each returned URL with id index + 1. Ids
                    // restart at 1 on every upload.
                    dataSource.removeAll { photo -> photo.id == 0 }

                    for ((index, value) in it.withIndex()) {
                        val model = UserPhotoModel()
                        model.photoUrl = value
                        model.id = index + 1
                        dataSource.add(model)
                    }
                    // An add cell is appended only while the wall has fewer than 10 entries. For
                    // example, 4 photos plus 6 new ones make 10, and no add cell is added.
                    if (dataSource.size < 10) {
                        dataSource.add(UserPhotoModel())
                    }
                    vb.photoList.adapter?.notifyDataSetChanged()
                }

            }
        })

    }


    // 选择退换货商品适配器
    class CustomerGoodsAdapter(list: MutableList<OrderSelectGoodsModel>, var requreAfterType: String) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<ApplyGoodsSelectedCellBinding>>(R.layout.apply_goods_selected_cell, list) {


        /**
         * Inflates the cell's binding and wraps it, so convert reaches the views through
         * viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ApplyGoodsSelectedCellBinding> {
            return ViewBindingCellViewHolder(ApplyGoodsSelectedCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Shows the cover with corner radius 8, or the default drawable when coverUrl is empty. A
         * price of "--" hides the price view.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ApplyGoodsSelectedCellBinding>, item: OrderSelectGoodsModel) {
            if (item.coverUrl.length > 0) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl,8f)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }


            holder.viewBinding.goodsName.text = item.productName

            if (item.salePrice == "--") {
                holder.viewBinding.goodsPrice.visibility = View.GONE
            } else {
                holder.viewBinding.goodsPrice.text = "¥ ${item.salePrice}"
            }

            holder.viewBinding.goodsNum.text = "×${item.num}"


            // Shows the change-specs mark under the same rule as the row click in initData: always
            // for userType "1", and for other users only when the type is "3".
            if (SpUtils.getInstance().getString("userType") == "1") {
                //                    经销商
                holder.viewBinding.goodsChangeSpecs.visibility = View.VISIBLE
            } else {
                //                    美容师
                if (requreAfterType == "3") {
                    //                    换货
                    holder.viewBinding.goodsChangeSpecs.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.goodsChangeSpecs.visibility = View.GONE
                }
            }
        }
    }


    /**
     *     选择了规格回来
     */
    class SelectGoodsAdapter(list: MutableList<GoodsSpecsItem>) : BaseQuickAdapter<GoodsSpecsItem, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list) {


        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder(OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Shows a chosen spec as a read-only row: price, unit and the quantity stepper are hidden,
         * and the spec text and ×num are shown.
         */
        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: GoodsSpecsItem) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl,7f)
            holder.viewBinding.goodsName.text = item.productName

            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE

            holder.viewBinding.goodsStock.text = "规格：${item.specification}"
            holder.viewBinding.addButton.visibility = View.GONE
            holder.viewBinding.numLabel.visibility = View.GONE
            holder.viewBinding.minButton.visibility = View.GONE

            holder.viewBinding.goodsNum.text = "×${item.num}"
            holder.viewBinding.goodsNum.visibility = View.VISIBLE


        }
    }

    //  选择了商品先向
    var goodsSpecs = ArrayList<GoodsSpecsItem>()
    /**
     * Rebuilt on every result with spec rows: goodsSpecs first, then one item for each buyGoods
     * entry not marked isChangeSpecs. commitApply sends it as exchangeProducts.
     */
    var goodsSpecsUpload = ArrayList<GoodsSpecsItem>()

    /**
     * Reads the chosen specs and the product id and type they replace. Nothing changes unless the
     * goodsSpecs list is present and not empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val specs = data?.getParcelableArrayListExtra<GoodsSpecsItem>("goodsSpecs")

        val beforeProductId = data?.getIntExtra("beforeProductId", 0)
        val beforeProductType = data?.getIntExtra("beforeProductType", 0)
        if (specs != null && specs.size > 0) {
            vb.linGoodsSpecs.visibility = View.VISIBLE
            goodsSpecsUpload.clear()
            // On the first result, only specs with num above 0 are kept.
            if (goodsSpecs.size < 1) {
                specs.forEach {
                    if (it.num > 0) {
                        goodsSpecs.add(it)
                    }
                }

            } else {
                // Looks at the flag of the goods tapped last, which is set only further down. So
                // the first change of a goods appends, and a later change of the same goods
                // replaces entries. For example, old (10,1) and (11,1) plus a new (11,1) with num
                // 2 gives (10,1) and the new (11,1).
                if (currentCLickModel.isChangeSpecs) {
                    Log.e("TAG", "onActivityResult: 更换过规格")
                    var newList = ArrayList<GoodsSpecsItem>()
                    goodsSpecs.forEach { old ->
                        // 如果修改的一样 则不增加进来  按最新的
                        if (specs.none { new -> old.productId == new.productId && old.productType == new.productType }) {
                            newList.add(old)
                        }
                    }

                    goodsSpecs = newList

                    //                最后追加进来 修改的新商品
                    specs.forEach {
                        if (it.num > 0) {
                            goodsSpecs.add(it)
                        }
                    }
                } else {
                    Log.e("TAG", "onActivityResult: 没有更换过规格")
                    //                    追加
                    specs.forEach {
                        if (it.num > 0) {
                            goodsSpecs.add(it)
                        }
                    }
                }

            }

            //            修改对应 需要变化的商品 的标识
            buyGoods.forEach {
                //              修改 改动的商品
                if (beforeProductId != null) {
                    // Marks the buyGoods entry whose productId and productType both match the
                    // replaced goods. A missing extra reads as 0.
                    if (beforeProductId == it.productId) {
                        if (beforeProductType != null) {
                            if (beforeProductType == it.productType) {
                                it.isChangeSpecs = true
                            }
                        }

                    }
                }
            }

            // For example, with goods A changed and B not, the list is A's new specs followed by B
            // as a GoodsSpecsItem with its own num.
            goodsSpecsUpload.addAll(goodsSpecs)
            //          把 所有没有变化的商品 转换成 一般格式 补进去
            buyGoods.forEach {
                if (!it.isChangeSpecs) {
                    val goodsSpecsItem = GoodsSpecsItem()
                    goodsSpecsItem.productId = it.productId
                    goodsSpecsItem.productType = it.productType
                    goodsSpecsItem.classifyId = it.classifyId
                    goodsSpecsItem.coverUrl = it.coverUrl
                    goodsSpecsItem.num = it.num
                    goodsSpecsUpload.add(goodsSpecsItem)
                }
            }


            // A new adapter is built over the current goodsSpecs each time, since that list may
            // have just been replaced. listView2 is shown from here on.
            var selectGoodsAdapter = SelectGoodsAdapter(goodsSpecs)
            vb.listView2.adapter = selectGoodsAdapter
            selectGoodsAdapter.setEmptyView(R.layout.placeholder_view)
        }
    }
}
