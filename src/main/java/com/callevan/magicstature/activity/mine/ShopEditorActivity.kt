/*
 * Shows a store's details as a grouped form built from the shopEditor.json asset, lets the user
 * change them, and posts the result to updateShop. initData copies detailModel into working fields
 * and addressInfo, then refreshUI turns the asset's groups into the flat dataSource list shown by
 * CustomerAddAdapter. A tap on a selector row either opens a picker in place or starts another
 * screen with a request code of group times 100 plus the row position. onActivityResult splits
 * that code apart to update the working fields and the row. saveClick merges the form rows and the
 * working fields into one JSON body.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.FormModel
import com.callevan.magicstature.activity.erp.MSCityModel
import com.callevan.magicstature.activity.erp.formTypeInput
import com.callevan.magicstature.activity.erp.formTypeSelector
import com.callevan.magicstature.activity.erp.formTypeShow
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityShopEditorBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

const val routeActivityShopEditor = "/activity/shopEditor"

class ShopEditorActivity : BaseActivity() {

    lateinit var vb: ActivityShopEditorBinding

    /**
     * Source data for the form, read by initData and refreshUI. At save time only its storeId and
     * storeName are used. Edits are not written back into it, so every other value in the request
     * comes from dataSource and the working fields below.
     */
    @JvmField var detailModel: ShopDetailModel = ShopDetailModel()

    /**
     * Latitude comes from the y coordinate and longitude from the x coordinate. The field stays
     * null until both are known, and while it is null no coordinates are sent on save.
     */
    var shopOriPoint: LatLng? = null
    var serviceEndTime:String = ""
    var serviceStartTime:String = ""
    var storeTagNameList: ArrayList<String> = ArrayList()
    /**
     * Holds every image address from photoList, which may include the cover. saveClick drops
     * entries equal to coverPhoto before sending.
     */
    var otherImageURL: ArrayList<String> = ArrayList<String>()
    var coverPhoto:String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopEditorBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.serviceStartTime = detailModel.serviceStartTime
        this.serviceEndTime = detailModel.serviceEndTime
        // This assigns the same list object, not a copy, so detailModel and this field share one
        // list until a tags result replaces this field.
        this.storeTagNameList = detailModel.storeTagNameList

        for (model in detailModel.photoList) {
            this.otherImageURL.add(model.imageAddr)
        }
        this.coverPhoto = detailModel.coverPhoto

        // city1 is always filled. city2 and city3 stay null when their codes are 0 or below, and
        // the address screen then receives those nulls.
        city1.area_code = detailModel.belongsProvinceCode
        city1.area_name = detailModel.belongsProvince

        if (detailModel.belongsCityCode > 0) {
            val city2 = MSCityModel()
            city2.area_code = detailModel.belongsCityCode
            city2.area_name = detailModel.belongsCity
            this.city2 = city2
        }

        if (detailModel.belongsAreaCode > 0) {
            val city3 = MSCityModel()
            city3.area_code = detailModel.belongsAreaCode
            city3.area_name = detailModel.belongsArea
            this.city3 = city3
        }

        // The region names are joined without separators: province "A", city "B" and area "C" give
        // "ABC". The address row later shows this text followed by the street address.
        this.location = "${detailModel.belongsProvince}${detailModel.belongsCity}${detailModel.belongsArea}"
        this.address = detailModel.detaildAddress

        // Every address key is seeded here, so a save sends the current address even when the
        // address screen is never opened.
        this.addressInfo["belongsProvinceCode"] = detailModel.belongsProvinceCode
        this.addressInfo["belongsProvinceCode"] = detailModel.belongsProvinceCode
        this.addressInfo["belongsProvince"] = detailModel.belongsProvince
        this.addressInfo["detaildAddress"] = detailModel.detaildAddress

        this.addressInfo["belongsCityCode"] = detailModel.belongsCityCode
        this.addressInfo["belongsCity"] = detailModel.belongsCity
        this.addressInfo["belongsAreaCode"] = detailModel.belongsAreaCode
        this.addressInfo["belongsArea"] = detailModel.belongsArea

        if (detailModel.ycoordinate !=null && detailModel.xcoordinate != null) {
            shopOriPoint = LatLng(detailModel.ycoordinate!!.toDouble(), detailModel.xcoordinate!!.toDouble())
        }

        refreshUI()
    }

    /**
     * Flat list of every row across all groups. Its indices are the adapter positions that the
     * click handling and the request codes rely on.
     */
    var dataSource = mutableListOf<FormModel>()
    /**
     * Address fields for the request body. saveClick puts them after the form rows, so these
     * values win over any form row that has the same key.
     */
    var addressInfo: MutableMap<String, Any> = mutableMapOf()
    var city1: MSCityModel = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null
    var address: String = ""
    var location: String = ""

    /**
     * Rebuilds dataSource and a new adapter from the asset and detailModel. Running it again
     * therefore replaces any row edits with detailModel's values.
     */
    fun refreshUI() {
        dataSource.clear()
        val editJson = assetsFileContent("shopEditor.json")
        // The model is serialized to a JSONObject so each row can fetch its field by key through
        // objectFor.
        val modelJson = Gson().toJson(detailModel)
        val modelObject = JSONObject(modelJson)

        // The asset is an array of groups, and each group is an array of form item objects.
        val groupEditJson = JSONArray(editJson)
        for (i in 0 until groupEditJson.length()) {
            val groupModels: MutableList<FormModel> = mutableListOf()
            val groupJson = groupEditJson.getJSONArray(i)
            for (j in 0 until groupJson.length()) {
                val groupItemJson = groupJson.getJSONObject(j)
                val model = Gson().fromJson(groupItemJson.toString(), FormModel::class.java)
                groupModels.add(model)

                // A realKey row takes the model field named by its key, or an empty string when
                // objectFor returns null. The key checks below then override the text for
                // composite rows.
                if (model.realKey) {
                    val value = objectFor(modelObject,model.key)
                    model.value = value?.toString() ?: ""
                }

                if (model.key == "manager") {
                    model.value = detailModel.storeManagerNames.joinToString("、")
                }

                if (model.key == "address") {
                    model.value = "${detailModel.belongsProvince}${detailModel.belongsCity}${detailModel.belongsArea}${detailModel.detaildAddress}"
                }
                if (model.key == "location") {
                    // Coordinates are shown as X then Y. If either one is missing, both are shown
                    // as dashes.
                    if (detailModel.xcoordinate == null || detailModel.ycoordinate == null) {
                        model.value = "X：--, Y：--"
                    } else {
                        model.value = "X：${detailModel.xcoordinate}, Y：${detailModel.ycoordinate}"
                    }
                }

                if (model.key == "serviceTime") {
                    model.value = "${detailModel.serviceStartTime}-${detailModel.serviceEndTime}"
                }

                if (model.key == "tags") {
                    model.value = detailModel.storeTagNameList.joinToString("、")
                }

                // With no photos the row keeps the value it got from the asset or the realKey
                // lookup. Otherwise it shows the count, so 3 photos give "3".
                if (model.key == "photo" && detailModel.photoList.size > 0) {
                    model.value = detailModel.photoList.size.toString()
                }
            }
            // Marks each group's final row so the adapter shows a gap after it. Every group in the
            // asset needs at least one item, because last() throws NoSuchElementException on an
            // empty list.
            groupModels.last().isLast = true
            dataSource.addAll(groupModels)
        }

        // Each call creates a new adapter and click listener, and both work on the same dataSource
        // list.
        val listAdapter = CustomerAddAdapter(dataSource)
        vb.listView.adapter = listAdapter
        // Only selector rows react to taps. Each key below opens its own picker or screen, and
        // rows of other types do nothing.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val model  = dataSource[position]
            if (model.type == formTypeSelector) {
                if (model.key == "address") {
                    // The request code is 100 plus the row position. The group 1 branch of
                    // onActivityResult reads the chosen cities and address back.
                    ARouter.getInstance().build("/activity/address")
                        .withObject("city1",city1)
                        .withObject("city2",city2)
                        .withObject("city3",city3)
                        .withString("address",address)
                        .withString("location",location)
                        .navigation(this@ShopEditorActivity, 100 + position)
                }
                if (model.key == "location") {
                    // The current point is passed when one exists, so the location screen can
                    // start from it. The request code is 200 plus the position.
                    if (shopOriPoint != null) {
                        ARouter.getInstance().build("/activity/selectLocation")
                            .withDouble("lat",shopOriPoint!!.latitude)
                            .withDouble("lon",shopOriPoint!!.longitude)
                            .navigation(this@ShopEditorActivity, 200 + position)
                    } else {
                        ARouter.getInstance().build("/activity/selectLocation")
                            .navigation(this@ShopEditorActivity, 200 + position)
                    }
                }
                if (model.key == "serviceTime") {
                    // Builds 48 half-hour labels from "00:00" to "23:30". Index i is hour i / 2,
                    // plus half an hour when i is odd, so index 17 is "08:30".
                    val hours: MutableList<String> = mutableListOf()
                    for (i in 0 .. 23) {
                        hours.add(String.format("%02d:00",i))
                        hours.add(String.format("%02d:30",i))
                    }
                    val points: MutableList<MutableList<String>> = mutableListOf()
                    // Every second-level list is the same hours object, so the end column offers
                    // all 48 labels whatever start is chosen.
                    for (i in 0 .. 47) {
                        points.add(hours)
                    }

                    val pvOptions = OptionsPickerBuilder(this@ShopEditorActivity) { options1, options2, options3, v ->
                        val hour = hours[options1]
                        // The second column gives the end label. Both times are stored with ":00"
                        // appended, so options 17 and 36 give start "08:30:00" and end "18:00:00",
                        // while the row shows "08:30-18:00".
                        val min = hours[options2]
                        //返回的分别是三个级别的选中位置
                        this@ShopEditorActivity.serviceStartTime = "${hour}:00"
                        this@ShopEditorActivity.serviceEndTime = "${min}:00"
                        model.value = "${hour}-${min}"
                        vb.listView.adapter?.notifyItemChanged(position)
                    }
                        .setSelectOptions(0, 0, 0)

                        .setCancelColor(color(0x666666))
                        .setCancelText("取消")

                        .setSubmitColor(color(0x666666))
                        .setSubmitText("确定")

                        .setSubCalSize(16)
                        .setTitleColor(color(0x333333))
                        .setTitleSize(18)
                        .setTitleText("选择地区")
                        .build<String?>()

                    // Sets two linked columns and no third. The picker opens on the first label in
                    // both columns, not on the saved times.
                    pvOptions.setPicker(hours,points,null)
                    pvOptions.show()
                }
                if (model.key == "startBusinessTime") {
                    // Starts from the row's server value parsed by toDate. It falls back to the
                    // current date when that value is null or toDate returns null.
                    val date = if (model.valueForServer == null) { Date() } else (model.valueForServer?.toDate() ?: Date())

                    TimePickerBuilder(this@ShopEditorActivity) { date, v ->
                        model.value = date.format("yyyy年M月")
                        model.valueForServer = date.format()
                        vb.listView.adapter?.notifyItemChanged(position)
                    }
                        .setType(booleanArrayOf(true, true, false, false, false, false))
                        .setCancelColor(color(0x666666))
                        .setCancelText("取消")
                        .setSubmitColor(color(0x666666))
                        .setSubmitText("确定")
                        .setSubCalSize(16)
                        .setTitleColor(color(0x333333))
                        .setTitleSize(18)
                        .setDate(Calendar.getInstance().apply {
                            // Opens on the date chosen above, within a range from 1 January 1900
                            // to now. setType limits the wheels to year and month. A pick stores
                            // year-month display text in value and date.format() in
                            // valueForServer, which saveClick prefers.
                            setTime(date)
                        })
                        .setRangDate(Calendar.getInstance().apply {
                            set(1900,0,1)
                        }, Calendar.getInstance().apply {
                            setTime(Date())
                        })
                        .setTitleText(model.name)
                        .build()
                        .show()
                }
                // Sends the current cover and all photo addresses. The group 3 result replaces
                // both with the returned values.
                if (model.key == "photo") {
                    ARouter.getInstance().build("/activity/shopPhoto")
                        .withString("coverPhoto",this.coverPhoto)
                        .withStringArrayList("oriPhotos",this.otherImageURL)
                        .navigation(this@ShopEditorActivity, 300 + position)
                }
                // Passes the row's text. The intro screen returns the edited text under "remark",
                // which is handled as group 4.
                if (model.key == "storeIntro") {
                    ARouter.getInstance().build("/activity/shopIntro")
                        .withString("remark",model.value)
                        .navigation(this@ShopEditorActivity, 400 + position)
                }
                // Passes the working tag list. The group 5 result replaces that list and the row
                // text.
                if (model.key == "tags") {
                    ARouter.getInstance().build("/activity/shopTagsEditor")
                        .withStringArrayList("tags",this.storeTagNameList)
                        .navigation(this@ShopEditorActivity, 500 + position)
                }
            }
        }

    }

    /**
     * The branch is chosen from requestCode whenever data is non-null; resultCode is not
     * consulted. When data is null, nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode: positionIndex  + groupIndex * 100
        val position = requestCode % 100
        val group = requestCode / 100

        if (group == 1 && data != null) {// 地址选择
            // The address screen must return city1, city2, city3, address and location, because
            // each is read with !!, which throws when an extra is missing.
            val city1Json = data.getStringExtra("city1")!!
            city1 = Gson().fromJson(city1Json,MSCityModel::class.java)
            val city2Json = data.getStringExtra("city2")!!
            val city2Model = Gson().fromJson(city2Json,MSCityModel::class.java)
            // A returned code of 0 or less (no city or area level) replaces the earlier selection
            // too.
            this.city2 = city2Model
            this.addressInfo["belongsCityCode"] = city2Model.area_code
            this.addressInfo["belongsCity"] = city2Model.area_name
            val city3Json = data.getStringExtra("city3")!!
            val city3Model = Gson().fromJson(city3Json,MSCityModel::class.java)
            this.city3 = city3Model
            this.addressInfo["belongsAreaCode"] = city3Model.area_code
            this.addressInfo["belongsArea"] = city3Model.area_name
            this.address = data.getStringExtra("address")!!
            this.location = data.getStringExtra("location")!!
            // The row text is the region names followed by the street address, matching the text
            // refreshUI built.
            dataSource[position].value = "${location}${address}"
            vb.listView.adapter?.notifyItemChanged(position)

            // The province, city, area and street address are always overwritten by the result.
            this.addressInfo["belongsProvinceCode"] = city1.area_code
            this.addressInfo["belongsProvince"] = city1.area_name
            this.addressInfo["detaildAddress"] = this.address
        } else if (group == 2 && data != null) {// 门店定位
            val lat = data.getDoubleExtra("lat",0.0)
            val lon = data.getDoubleExtra("lon",0.0)
            // Missing extras default to 0.0, so a point is accepted only when both values are
            // above zero. Otherwise the old point and the old row text stay.
            if (lat > 0 && lon > 0) {
                shopOriPoint = LatLng(lat,lon)
                val model = dataSource[position]
                // Longitude is shown as X and latitude as Y, the same pairing saveClick uses for
                // xCoordinate and yCoordinate.
                model.value = "X：${shopOriPoint!!.longitude}, Y：${shopOriPoint!!.latitude}"
                vb.listView.adapter?.notifyItemChanged(position)
            }
        } else if (group == 3 && data != null) { // 照片墙
            // The photo screen must return both "photo" and "cover". The row then shows the size
            // of the returned list.
            this.otherImageURL = data.getStringArrayListExtra("photo")!!
            this.coverPhoto = data.getStringExtra("cover")!!
            val model = dataSource[position]
            model.value = "${this.otherImageURL.size}"
            vb.listView.adapter?.notifyItemChanged(position)
        } else if (group == 4 && data != null) { // 店铺介绍
            val remark = data.getStringExtra("remark")!!
            val model = dataSource[position]
            model.value = remark
            vb.listView.adapter?.notifyItemChanged(position)
        } else if (group == 5 && data != null) { // 标签
            // Replaces the tag list object that saveClick sends, and shows the tags joined by "、".
            this.storeTagNameList = data.getStringArrayListExtra("tags")!!
            val model = dataSource[position]
            model.value = storeTagNameList.joinToString("、")
            vb.listView.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Builds the body in a fixed order, and a later put overwrites an earlier one with the same
     * key. The order is ids, then the editable form rows, then addressInfo, coordinates, service
     * times, tags and photos.
     */
    fun saveClick(view: View) {
        val values: MutableMap<String,Any?> = mutableMapOf()
        values["storeId"] = detailModel.storeId
        values["storeName"] = detailModel.storeName

        for (model in dataSource) {
            if (model.realKey && model.type != formTypeShow) {
                // A row's valueForServer, such as the one set by the month picker, is preferred
                // over its displayed value. Show-type rows are never sent.
                values[model.key] = model.valueForServer ?: model.value
            }
        }
        values.putAll(addressInfo)
        if (shopOriPoint != null) {
            // Longitude goes to xCoordinate and latitude to yCoordinate. With no point, both keys
            // are left out.
            values["xCoordinate"] = shopOriPoint!!.longitude
            values["yCoordinate"] = shopOriPoint!!.latitude
        }
        values["serviceStartTime"] = this.serviceStartTime
        values["serviceEndTime"] = this.serviceEndTime
        values["storeTagNameList"] = this.storeTagNameList
        // Removes every entry equal to the cover. For example, images ["a","b"] with cover "a"
        // send otherImageURL ["b"] and coverPhoto "a".
        val photo: MutableList<String> = mutableListOf()
        for (item in this.otherImageURL) {
            if (item != this.coverPhoto) photo.add(item)
        }
        values["otherImageURL"] = photo
        values["coverPhoto"] = this.coverPhoto

        // Gson turns the map into the JSON object that is posted as the updateShop body.
        val json = Gson().toJson(values)
        val json_req_body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        this.showLoading()
        getService().updateShop(json_req_body).enqueue(object :
            NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Only a response that has a body shows the tip, sets result code 1 and closes the
                // screen. Otherwise the screen stays open.
                if (response.body() != null) {
                    showTips("保存成功")
                    setResult(1)
                    finish()
                }
            }
        })
    }

    /**
     * Binds FormModel rows to form_edit_cell through view binding and picks which widgets are
     * visible from the row type.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>) : BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>> (R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding> {
            val cellBinding = FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(cellBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormEditCellBinding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            // The read-only label and the editable field get the same text. The type checks below
            // decide which of the two is visible.
            holder.viewBinding.contentLabel.setText(item.value)

            // The spacer shows only under a row that refreshUI marked as the last of its group.
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE

            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.GONE
            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
            } else if (item.type == formTypeShow) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }
        }

        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            // Disposes the row's text subscription when its view leaves the window, so a recycled
            // view stops writing into this row's model.
            val item = data[holder.absoluteAdapterPosition]
            item.disposable?.dispose()
        }

        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            val item = data[holder.absoluteAdapterPosition]
            // Only input rows subscribe. textChanges copies each edit into item.value, which is
            // where saveClick reads the typed text.
            if (item.type == formTypeInput) {
                item.disposable = holder.viewBinding.contentLabel.textChanges().subscribe({
                    item.value = it.toString()
                })
            }
        }
    }

}
