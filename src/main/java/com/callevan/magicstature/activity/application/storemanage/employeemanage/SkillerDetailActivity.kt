/*
 * Shows one employee's detail screen: it loads the record by employeeId, then rebuilds the photo
 * pager, the header and three tabbed info forms from the response. requestData fetches the record,
 * stores it in detailModel and calls refreshUI, which reads only that field, so every redraw
 * follows a fetch. The more-button menu offers edit, transfer and leave actions. The edit and
 * leave screens are opened with request code 1, and onActivityResult fetches again on any return,
 * so the page shows the latest server state. The leave action either routes to another screen,
 * shows a toast, or opens a date dialog that posts the leave itself and closes this activity.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivitySkillerDetailBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.employee.SkillerInfoFragment
import com.callevan.magicstature.fragment.shop.ShopTargetFragment
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = "/activity/skillerDetail")
class SkillerDetailActivity : BaseActivity() {
    override fun getClipStatusBar(): Boolean =
        false
    lateinit var vb: ActivitySkillerDetailBinding
    @JvmField
    @Autowired(name = "model")
    var model = SkillerItemModel()

    /**
     * Replaced whole on each successful fetch; until then it is an empty model that refreshUI
     * never sees, because refreshUI only runs after a fetch.
     */
    var detailModel = SkillerDetailModel()

    /**
     * Pages one ImageView per CerPhotoModel. items, context and the callback must be set before
     * the pager lays out pages.
     */
    class PhotoAdapter : PagerAdapter() {
        // Called with the index of the page that becomes primary; the activity uses it to update
        // the "n/total" counter.
        var didScrollViewToCallBack: ((position: Int) -> Unit)? = null
        var context: Context? = null
        var items = arrayListOf<CerPhotoModel>()

        // ViewPager calls this on layout passes as well as on page changes, so the callback may
        // run many times with the same position; the counter update it drives gives the same text
        // each time.
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            didScrollViewToCallBack?.invoke(position)
        }

        override fun getCount(): Int {
            return items.size
        }

        // The object returned by instantiateItem is the view itself, so page identity is a plain
        // equality check.
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        // Builds the page view, adds it to the container and returns it as the page key. Clicking
        // a page opens the full-screen viewer over every URL in items, starting at this page's
        // position. context!! means tapping a page before context is set throws.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context).also {
                it.setOnClickListener {
                    ImageViewerHelper.showImages(
                        context!!,
                        items.map { i -> i.photoUrl },
                        position,
                        false
                    )
                }
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                // Coil loads the URL asynchronously into this view; the view is already returned
                // and attached before the image arrives.
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).data(items[position].photoUrl).target(it).build()
                )
            }
            container.addView(imageView)
            return imageView
        }

        // Removes exactly the view that instantiateItem returned for this page.
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }
    }

    /**
     * Shared list behind the photo pager; refreshUI clears and refills it, and the adapter keeps
     * the same list reference as its items.
     */
    var cers = arrayListOf<CerPhotoModel>()

    /**
     * Read once when the activity is constructed. 0 selects the leave-screen route and the
     * skillerBasic.json form, and drops groupName; 1 also drops groupName; any other value uses
     * skiller_Basic.json.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override var TAG: String = "t-employee-details"

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        // The detail fetch starts after getPermission; refreshUI later consults RolePermissionUtil
        // when filtering form rows.
        getPermission()
        requestData()
    }

    fun requestData() {
        showLoading()
        // Only a response whose body and data are both non-null updates detailModel and redraws;
        // otherwise the screen keeps its previous content.
        service.skillerDetail(model.employeeId).enqueue(object : NetworkCallback<MSModel<SkillerDetailModel>>() {
            override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    fun refreshUI() {
        // A record in this state gets a single-entry menu with only the edit action; every other
        // state gets edit, transfer and leave.
        if (detailModel.stateName == "离职") {
            vb.btnMore.setOnClickListener {
                BottomMenu.show(listOf("编辑员工")) { _, _, which ->
                    if (which == 0) {
                        // Request code 1 makes onActivityResult run, which fetches the record
                        // again when the editor returns.
                        ARouter.getInstance().build("/activity/skillerEditor")
                            .withObject("detailModel", detailModel)
                            .navigation(this, 1)
                    }
                    false
                }
            }
        } else {
            vb.btnMore.setOnClickListener {
                BottomMenu.show(listOf("编辑员工", "员工调动", "员工离职")) { _, _, which ->
                    when (which) {
                        0 -> {
                            ARouter.getInstance().build("/activity/skillerEditor")
                                .withObject("detailModel", detailModel)
                                .navigation(this@SkillerDetailActivity, 1)
                        }
                        1 -> {
                            // Opened without a request code, so returning from the transfer screen
                            // does not trigger a fetch.
                            ARouter.getInstance().build("/activity/CustomerTransfer")
                                .withObject("detailModel", detailModel)
                                .navigation(this@SkillerDetailActivity)
                        }
                        2 -> {
                            // With sysId 0 the leave flow is handed to a separate screen. Other
                            // sysIds handle it here, and only when the employee has no customers.
                            if (sysId == 0) {
                                ARouter.getInstance().build("/activity/SkillerLeave")
                                    .withObject("detailModel", detailModel)
                                    .navigation(this@SkillerDetailActivity, 1)
                            }  else {
                                // Any positive customerData blocks leave here and only shows a
                                // centered custom-view toast; nothing is sent.
                                if (detailModel.customerData > 0) {
                                    val view = layoutInflater.inflate(R.layout.custom_leave, null, false)
                                    view.findViewById<TextView>(R.id.text_message).text = "离职前，请先转客户"
                                    Toast(this@SkillerDetailActivity).apply {
                                        setGravity(Gravity.CENTER, 0, 0)
                                        duration = Toast.LENGTH_SHORT
                                        setView(view)
                                        show()
                                    }
                                } else {
                                    val dialog = LayoutInflater.from(this@SkillerDetailActivity).inflate(R.layout.dialog_contract_delay, null)
                                    val dateLabel = dialog.findViewById<TextView>(R.id.dateLabel)
                                    val commit = dialog.findViewById<TextView>(R.id.commit)
                                    val cancel = dialog.findViewById<TextView>(R.id.cancel)
                                    val title = dialog.findViewById<TextView>(R.id.title)
                                    val subtitle = dialog.findViewById<TextView>(R.id.subtitle)
                                    title.text = "离职"
                                    subtitle.text = "请选择离职日期"
                                    val remar = dialog.findViewById<EditText>(R.id.remarkLabel)
                                    remar.visibility = View.GONE
                                    val leaveTime = dialog.findViewById<TextView>(R.id.leave_time)
                                    leaveTime.visibility = View.VISIBLE
                                    // One dialog instance per menu tap. Its views are wired below
                                    // before it is shown at the end of this branch.
                                    val cameraDialog = Dialog(this@SkillerDetailActivity, R.style.ActionSheetDialogStyle)
                                    dateLabel.setOnClickListener {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                                        // Today's date as "yyyy-MM-dd" split into three strings;
                                        // the picker code below converts them to ints for both the
                                        // initial date and the lower bound.
                                        val date = TimeUtils.millis2String(System.currentTimeMillis(), sdf).split("-")
                                        // The dialog is hidden while the picker is open; only a
                                        // confirmed pick shows it again with the chosen date.
                                        cameraDialog.dismiss()
                                        val pvTime = TimePickerBuilder(this@SkillerDetailActivity)
                                        { date, _ ->
                                            cameraDialog.show()
                                            dateLabel.text = date.format("yyyy-MM-dd")
                                        }
                                                .setType(booleanArrayOf(true, true, true, false, false, false))
                                                .setCancelColor(0x666666.color())
                                                .setCancelText("取消")
                                                //取消按钮文字
                                                .setSubmitColor(0x666666.color())
                                                .setSubmitText("确定")
                                                .setSubCalSize(16)
                                                .setTitleColor(0x333333.color())
                                                .setDate(Calendar.getInstance().apply { set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt()) })
                                                .setRangDate(Calendar.getInstance().apply { set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt()) }, Calendar.getInstance().apply { set(2060, 11, 31) })
                                                .setTitleText("延长至")
                                                .setOutSideCancelable(false)
                                                .build().show()
                                    }
                                    // The leave date must be chosen first. Confirming builds a
                                    // JSON body with employeeId and the label's text as leaveDate
                                    // and posts it.
                                    commit.setOnClickListener {
                                        if (dateLabel.text.isNotEmpty()) {
                                            cameraDialog.dismiss()
                                            val map = mapOf("employeeId" to detailModel.employeeId,
                                                    "leaveDate" to dateLabel.text)
                                            val requestBody = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                                            service.leave(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                                                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                                    super.onResponse(call, response)
                                                    // Any non-null body counts as success: it sets
                                                    // result code 1 for the caller, shows a centered
                                                    // toast and closes this screen.
                                                    if (response.body() != null) {
                                                        setResult(1)
                                                        val view = layoutInflater.inflate(R.layout.custom_leave, null, false)
                                                        val view_message = view.findViewById<TextView>(R.id.text_message)
                                                        view_message.text = "离职办理成功"
                                                        Toast(this@SkillerDetailActivity).apply {
                                                            setGravity(Gravity.CENTER, 0, 0)
                                                            duration = Toast.LENGTH_SHORT
                                                            setView(view)
                                                            show()
                                                        }
                                                        finish()
                                                    }
                                                }
                                            })
                                        } else {
                                            ToastUtils.show("请选择结束时间")
                                        }
                                    }

                                    // Cancel only hides the dialog; no request is sent.
                                    cancel.setOnClickListener {
                                        cameraDialog.dismiss()
                                    }
                                    cameraDialog.setContentView(dialog)
                                    cameraDialog.setCancelable(true)
                                    cameraDialog.window?.setGravity(Gravity.CENTER)
                                    cameraDialog.window?.decorView?.setPadding(0, 0, 0, 0)
                                    // Both dimensions wrap content, and the decor padding is
                                    // zeroed above, so the dialog is sized by its own layout and
                                    // centered.
                                    cameraDialog.window?.attributes?.width = LinearLayout.LayoutParams.WRAP_CONTENT
                                    cameraDialog.window?.attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
                                    cameraDialog.show()
                                }
                            }
                        }
                    }
                    false
                }
            }
        }
        vb.userName.text = detailModel.name
        // Any sex value other than 2, including 0 for missing data, shows the male icon.
        vb.sexImage.setImageResource(if (detailModel.sex==2)R.drawable.female else R.drawable.male)
        vb.agaLabel.text = "${detailModel.age}岁"
        // The list is rebuilt in a fixed order: avatar first, then the ID front, ID back and
        // health photos. Entries that are null or have an empty URL are skipped.
        cers.clear()
        if (detailModel.avatar.isNotEmpty()){
            val item = CerPhotoModel().apply { photoUrl = detailModel.avatar }
            cers.add(item)
        }
        detailModel.idPhotoOn?.let {
            if (it.photoUrl.isNotEmpty() && detailModel.idPhotoOn != null) {
                cers.add(detailModel.idPhotoOn!!)
            }
        }
        detailModel.idPhotoOff?.let {
            if (it.photoUrl.isNotEmpty()) {
                detailModel.idPhotoOff?.let { id -> cers.add(id) }
            }
        }
        detailModel.healthyPhoto?.let {
            if (it.photoUrl.isNotEmpty()) {
                detailModel.healthyPhoto?.let { hea -> cers.add(hea) }
            }
        }
        vb.shopImagesNumSuper.visibility = if (cers.size > 0) View.VISIBLE else View.GONE
        // The counter starts at page 1. For example, an avatar plus one health photo gives "1/2",
        // and moving to the second page makes the callback show "2/2".
        vb.shopImagesNum.text = "1/${cers.size}"
        // A new adapter is set on every refresh, so the pager always reflects the freshly rebuilt
        // cers list.
        vb.photoViewPager.adapter = PhotoAdapter().apply {
            didScrollViewToCallBack = { vb.shopImagesNum.text = "${it+1}/${cers.size}" }
            context = this@SkillerDetailActivity
            items = cers
        }

        // The whole model is serialized to JSON so that form rows can look up their values by key
        // path through objectFor.
        val json = JSONObject(Gson().toJson(detailModel))
        val dataSource = arrayListOf<MutableList<FormModel>>()
        // The asset is a JSON array of groups, each an array of FormModel rows; group order
        // becomes tab order below.
        val string = if (sysId == 0) assetsFileContent("skillerBasic.json") else assetsFileContent("skiller_Basic.json")
        val array = JSONArray(string)
        for (i in 0 until array.length()) {
            val jsonArray = array.getJSONArray(i)
            val tmp = arrayListOf<FormModel>()
            for (s in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(s)
                val model = Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                // Rows marked realKey take their value from the model's JSON; a missing key gives
                // an empty string.
                if (model.realKey) {
                    val key = objectFor(json, model.key)
                    model.value = key?.toString() ?: ""
                }
                // List fields are joined with "、" instead of their raw JSON form. For example, two
                // role names become "A、B".
                if (model.key == "roleNames") {
                    model.value = detailModel.roleNames.joinToString("、")
                }
                if (model.key == "groupName") {
                    model.value = detailModel.groupName.joinToString("、")
                }
                if (model.key == "workStartTime") {
                    // The start time is parsed as "yyyy-MM-dd" and shown as "yyyy-MM"; if it fails
                    // to parse, the value is an empty string.
                    model.value = detailModel.workStartTime.toDate("yyyy-MM-dd")?.format("yyyy-MM") ?: ""
                }
                if (model.key == "managerFlag") {
                    // managerFlag is used as an index into the row's option list, so the row must
                    // define list and the flag must fall within it.
                    model.value = model.list!![detailModel.managerFlag]
                }
                // Filtering happens after the value is filled, so skipped rows are simply not
                // added to the group.
                if (sysId == 1 || sysId == 0) {
                    if (model.key == "groupName") continue
                }
                // When permission 19's flag character is '1', the work-type row is hidden.
                if (RolePermissionUtil.getPermHigh(19) == '1'){
                    if (model.key == "workTypeName") continue
                }
                tmp.add(model)
            }
            // Marks the final row of each group, presumably for styling the end of a section. Each
            // group must keep at least one row, or last() throws.
            tmp.last().isLast = true

            dataSource.add(tmp)
        }
        ShopTargetFragment()
        // Exactly three groups are used, matched in order to the three tab titles. The asset must
        // therefore hold at least three groups.
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf<Fragment>(
                SkillerInfoFragment().apply { this.dataSource = dataSource[0] },
                SkillerInfoFragment().apply { this.dataSource = dataSource[1] },
                SkillerInfoFragment().apply { this.dataSource = dataSource[2] }
        ),
                arrayListOf("基本信息", "部门信息", "联系信息")
        )
        // Links the tab strip to the pager, so tab titles come from the adapter's title list.
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    /**
     * Fetches and redraws on every return, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData()
    }
}
