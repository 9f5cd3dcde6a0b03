/*
 * Shows one employee's details: it fetches them by the id passed in through the router, then
 * builds the header, a photo pager and three tabbed info lists from the result. requestData stores
 * the response in detailModel and calls refreshUI, which rebuilds every view and re-binds the
 * more-actions menu from that model. The menu actions (edit, customer transfer, reassignment,
 * leave) route to other screens with detailModel attached, or call the leave endpoint directly.
 * Returning from the editor triggers requestData again, so the page always reflects the latest
 * server copy. PhotoAdapter shares the cers list and reports page changes back to update the
 * counter.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.kongzue.dialog.v3.BottomMenu
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.FormModel
import com.callevan.magicstature.activity.work.SkillerItemModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.databinding.ActivitySkillerDetailBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CerPhotoModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds detailModel as the single state that every menu action, dialog and child screen reads, so
 * it must be refreshed before any action runs on stale data.
 */
class SkillerDetailActivity : BaseActivity() {

    /**
     * Filled from the route extras when the router injects fields; only employeeId (for the fetch)
     * and stateName (to pick the menu variant) are read here.
     */
    @JvmField
    @Autowired()
    var model = SkillerItemModel()

    /**
     * Zero hides the more button for employees who are not in the resigned state; any other value
     * shows it. The resigned branch ignores this flag.
     */
    @JvmField
    @Autowired
    var editRoleType = 0

    lateinit var vb: ActivitySkillerDetailBinding
    /**
     * Replaced wholesale on each successful fetch; the default instance is what the screen holds
     * until the first response arrives.
     */
    var detailModel = SkillerDetailModel()
    /**
     * The same list object is handed to PhotoAdapter as its items, so clearing and refilling it
     * here changes what the adapter sees.
     */
    var cers = arrayListOf<CerPhotoModel>()

    /**
     * Read once when the activity is constructed; "2" and "3" each hide one form row in refreshUI.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The first fetch starts here, and all later rendering is driven from its callback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    /**
     * A response without a body or data leaves detailModel and the current UI untouched; only a
     * non-null data object triggers a full rebuild.
     */
    fun requestData() {
        showLoading()
        service.skillerDetail(model.employeeId).enqueue(object :
            NetworkCallback<MSModel<SkillerDetailModel>>() {
            override fun onResponse(call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    /**
     * Rebuilds everything from detailModel: the menu listener, the header, the photo list and the
     * three tab fragments. Calling it again replaces the adapters rather than updating them.
     */
    fun refreshUI() {
        // A resigned employee gets a one-item menu with only the edit action; this branch does not
        // touch the button's visibility.
        if (model.stateName == "离职") {
            vb.btnMore.setOnClickListener {
                // The permission flag is read at click time, so a changed stored value takes
                // effect without reloading the screen.
                val updateEmployee = SpUtils.getInstance().getInt("updateEmployee")
                BottomMenu.show(this, listOf("编辑员工")) { text, index ->
                    if (index == 0) {
                        if (updateEmployee == 1) {
                            // Request code 1 brings control back to onActivityResult, which
                            // refetches regardless of the result code.
                            ARouter.getInstance()
                                .build("/activity/skillerEditor")
                                .withObject("detailModel", detailModel)
                                .navigation(this, 1);
                        } else {
                            ToastUtils.show("没有该权限")
                        }
                    }
                }
            }
        } else {
            // Non-resigned employees get the full four-item menu, shown only when editRoleType is
            // non-zero.
            vb.btnMore.visibility = if (editRoleType == 0) View.GONE else View.VISIBLE
            vb.btnMore.setOnClickListener {
                val updateEmployee = SpUtils.getInstance().getInt("updateEmployee")
                // The delete permission is read here, but no branch of the menu checks it.
                val deleteEmployee = SpUtils.getInstance().getInt("deleteEmployee")
                BottomMenu.show(this, listOf("编辑员工", "客户转移",
                    "员工调动", "员工离职")) { text, index ->
                    if (index == 0) {
                        if (updateEmployee == 1) {
                            ARouter.getInstance()
                                .build("/activity/skillerEditor")
                                .withObject("detailModel", detailModel)
                                .navigation(this, 1);
                        } else {
                            ToastUtils.show("没有该权限")
                        }
                    } else if (index == 1) {
                        // Customer transfer opens only when the employee owns customers; with a
                        // count of zero or less, a one-button notice explains that there is
                        // nothing to move.
                        if (detailModel.customerData > 0) {
                            ARouter.getInstance()
                                .build("/activity/CustomerChangeTo")
                                .withObject("detailModel", detailModel)
                                .navigation(this)
                        } else {
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.dialog_alert_common_title, null)
                            val know = view.findViewById<TextView>(R.id.know)
                            val content = view.findViewById<TextView>(R.id.content)
                            val title = view.findViewById<TextView>(R.id.title)
                            title.text = "温馨提示"
                            content.text = "该员工名下没有可转移的客户数据"
                            know.text = "我知道了"
                            val dialog = Dialog(
                                this,
                                R.style.ActionSheetDialogStyle
                            )
                            know.setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.setContentView(view)
                            dialog.setCancelable(true)
                            // Centered, wrap-content window with no decor padding, so the inflated
                            // layout decides the dialog's size.
                            dialog.window?.setGravity(Gravity.CENTER)
                            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                            dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.show()
                        }
                    } else if (index == 2) {
                        // Reassignment asks first when the employee holds contracts or customers:
                        // the confirm button goes to the customer transfer screen, the other goes
                        // straight to the reassignment screen. With both counts at zero it
                        // navigates directly.
                        if (detailModel.contractData > 0 || detailModel.customerData > 0) {
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.dialog_alert_common_title2, null)
                            val commit = view.findViewById<TextView>(R.id.commit)
                            val content = view.findViewById<TextView>(R.id.content)
                            val title = view.findViewById<TextView>(R.id.title)
                            val cancel = view.findViewById<TextView>(R.id.cancel)
                            title.text = "温馨提示"
                            content.text = "有客户归属于该员工，是否将客户数据转移给其他员工"
                            commit.text = "转客户"
                            cancel.text = "直接调动"
                            val dialog = Dialog(
                                this,
                                R.style.ActionSheetDialogStyle
                            )
                            commit.setOnClickListener {
                                dialog.dismiss()
                                ARouter.getInstance()
                                    .build("/activity/CustomerChangeTo")
                                    .withObject("detailModel", detailModel)
                                    .navigation(this)
                            }
                            cancel.setOnClickListener {
                                dialog.dismiss()
                                ARouter.getInstance()
                                    .build("/activity/CustomerTransfer")
                                    .withObject("detailModel", detailModel)
                                    .navigation(this)
                            }
                            dialog.setContentView(view)
                            dialog.setCancelable(true)
                            dialog.window?.setGravity(Gravity.CENTER)
                            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                            dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.show()
                        } else {
                            ARouter.getInstance()
                                .build("/activity/CustomerTransfer")
                                .withObject("detailModel", detailModel)
                                .navigation(this)
                        }
                    } else if (index == 3) {
                        // Leave is blocked only by customerData; contracts are not checked here.
                        // With customers, the dialog offers the transfer screen or a plain cancel.
                        if (detailModel.customerData > 0) {
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.dialog_alert_common_title2, null)
                            val commit = view.findViewById<TextView>(R.id.commit)
                            val content = view.findViewById<TextView>(R.id.content)
                            val title = view.findViewById<TextView>(R.id.title)
                            val cancel = view.findViewById<TextView>(R.id.cancel)
                            title.text = "温馨提示"
                            content.text = "该员工名下存在客户数据，需要转走后才可办理离职"
                            commit.text = "转客户"
                            cancel.text = "取消"
                            val dialog = Dialog(
                                this,
                                R.style.ActionSheetDialogStyle
                            )
                            commit.setOnClickListener {
                                dialog.dismiss()
                                ARouter.getInstance()
                                    .build("/activity/CustomerChangeTo")
                                    .withObject("detailModel", detailModel)
                                    .navigation(this)
                            }
                            cancel.setOnClickListener {
                                dialog.dismiss()
                            }
                            dialog.setContentView(view)
                            dialog.setCancelable(true)
                            dialog.window?.setGravity(Gravity.CENTER)
                            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                            dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.show()
                        } else {
                            // The request body is a JSON object with the single field employeeId,
                            // sent as UTF-8 JSON.
                            val params = mutableMapOf<String, Any>("employeeId" to detailModel.employeeId)
                            service.leave(Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())).enqueue(object :NetworkCallback<MSBaseModel>(){
                                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                    super.onResponse(call, response)
                                    // Any parsed body shows its msg and closes this screen; the
                                    // body's contents are not checked before finishing.
                                    response.body()?.let {
                                        ToastUtils.show(it.msg)
                                        finish()
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }

        // The header reads straight from detailModel: name, a sex icon and the age with a unit
        // suffix.
        vb.userName.text = detailModel.name
        // Only the value 2 picks the female icon; every other value, including 0, shows the male
        // icon.
        vb.sexImage.setImageResource(if (detailModel.sex == 2) R.drawable.female else R.drawable.male)
        vb.agaLabel.text = detailModel.age.toString() + "岁"

        // The order of the adds sets the pager order: avatar, ID front, ID back, then health
        // certificate. Each is skipped when its URL is empty or missing.
        cers.clear()
        if (detailModel.avatar.isNotEmpty()) {
            cers.add(CerPhotoModel().apply { photoUrl = detailModel.avatar })
        }
        // The safe-call chain already yields false when idPhotoOn is null, which makes the `!!`
        // below reachable only with a non-null photo.
        if (detailModel.idPhotoOn?.photoUrl?.isNotEmpty() == true &&
            detailModel.idPhotoOn != null
        ) {
            cers.add(detailModel.idPhotoOn!!)
        }
        if (detailModel.idPhotoOff?.photoUrl?.isNotEmpty() == true) {
            detailModel.idPhotoOff?.let { cers.add(it) }
        }
        if (detailModel.healthyPhoto?.photoUrl?.isNotEmpty() == true) {
            detailModel.healthyPhoto?.let { cers.add(it) }
        }
        // The counter is hidden when there are no photos, although its text is still set to "1/0".
        vb.shopImagesNumSuper.visibility = if (cers.size > 0) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/${cers.size}"

        // A new adapter is built on every refresh. Its callback turns a zero-based page into a
        // 1-based label, e.g. position 2 of 4 photos becomes "3/4".
        val photoAdapter = PhotoAdapter().apply {
            didScrollViewToCallBack = {
                vb.shopImagesNum.text = "${it + 1}/${cers.size}"
            }
            context = this@SkillerDetailActivity
            items = cers
        }
        vb.photoViewPager.adapter = photoAdapter

        // Serializing detailModel with Gson lets the form rows look up values by their serialized
        // field names through jsonMap.
        val json = Gson().toJson(detailModel)
        val jsonMap = JSONObject(json)
        val sectionList = arrayListOf<MutableList<FormModel>>()
        // The asset is a JSON array of arrays: each inner array is one section, and each element
        // is a FormModel row deserialized as-is.
        val content = assetsFileContent("skillerBasic.json")
        val byteEntity = JSONArray(content)
        for (j in 0 until byteEntity.length()) {
            val byteSlice = byteEntity.getJSONArray(j)
            val section = arrayListOf<FormModel>()
            for (i in 0 until byteSlice.length()) {
                val mJSONObject = byteSlice.getJSONObject(i)
                val base = Gson().fromJson(mJSONObject.toString(), FormModel::class.java)
                // Rows flagged realKey copy their value from the model JSON by key; when the
                // lookup yields null, the value becomes an empty string.
                if (base.realKey) {
                    val str = jsonMap.objectFor(base.key)?.toString() ?: ""
                    base.value = str
                }
                // List-valued fields are joined with "、", so ["A", "B"] shows as "A、B". These keys
                // are overwritten whether or not realKey already set them.
                if (base.key == "roleNames") {
                    base.value = detailModel.roleNames.joinToString(separator = "、")
                }
                if (base.key == "groupName") {
                    base.value = detailModel.groupName.joinToString(separator = "、")
                }
                // The start time is parsed as year-month-day and shown as year-month only; an
                // unparseable value shows as empty.
                if (base.key == "workStartTime") {
                    val date = detailModel.workStartTime.toDate("yyyy-MM-dd")
                    base.value = date?.format("yyyy-MM") ?: ""
                }
                // user type 2 does not see the group row, user type 3 does not see the work type row
                if (userType == "2" && base.key == "groupName" || userType == "3" && base.key == "workTypeName") {
                } else {
                    // Filtered rows are dropped entirely, so section sizes can differ between user
                    // types.
                    section.add(base)
                }
            }
            // Marks the final row of each section. `last()` throws on an empty list, so every
            // section must keep at least one row after filtering.
            section.last().isLast = true
            sectionList.add(section)
        }
        // The first three sections feed the three tabs in order; the asset must supply at least
        // three, and any further sections are built but not shown.
        val f0 = SkillerInfoFragment()
        f0.dataSource = sectionList[0]
        val f1 = SkillerInfoFragment()
        f1.dataSource = sectionList[1]
        val f2 = SkillerInfoFragment()
        f2.dataSource = sectionList[2]

        // The titles list is positional and must stay aligned with the fragment list: basic info,
        // department info, contact info.
        vb.viewPager.adapter =
            TabFragmentPagerAdapter(
                this@SkillerDetailActivity.supportFragmentManager, arrayListOf(
                    f0, f1, f2
                ), arrayListOf("基本信息", "部门信息", "联系信息")
            )
        // Linking the tabs to the pager lets the tab labels come from the adapter's titles.
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    /**
     * Shows the same four-item menu as the non-resigned branch of refreshUI, but without the
     * editRoleType or resigned-state checks. The View parameter gives it the signature that
     * android:onClick handlers need.
     */
    @Suppress("UNUSED_PARAMETER")
    fun moreClick(view: View) {
        val updateEmployee = SpUtils.getInstance().getInt("updateEmployee")
        val deleteEmployee = SpUtils.getInstance().getInt("deleteEmployee")
        BottomMenu.show(
            this, listOf(
                "编辑员工", "客户转移",
                "员工调动", "员工离职"
            )
        ) { text, index ->
            if (index == 0) {
                if (updateEmployee == 1) {
                    ARouter.getInstance()
                        .build("/activity/skillerEditor")
                        .withObject("detailModel", detailModel)
                        .navigation(this, 1)
                } else {
                    ToastUtils.show("没有该权限")
                }
            } else if (index == 1) {
                // Same rule as in refreshUI: the transfer screen opens only when customerData is
                // positive; otherwise an informational dialog is shown.
                if (detailModel.customerData > 0) {
                    ARouter.getInstance()
                        .build("/activity/CustomerChangeTo")
                        .withObject("detailModel", detailModel)
                        .navigation(this)
                } else {
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_alert_common_title, null)
                    val know = dialogView.findViewById<TextView>(R.id.know)
                    val content = dialogView.findViewById<TextView>(R.id.content)
                    val title = dialogView.findViewById<TextView>(R.id.title)
                    title.text = "温馨提示"
                    content.text = "该员工名下没有可转移的客户数据"
                    know.text = "我知道了"
                    val dialog = Dialog(
                        this,
                        R.style.ActionSheetDialogStyle
                    )
                    know.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                }
            } else if (index == 2) {
                // Either count being positive triggers the choice dialog; only when both are zero
                // does it navigate straight to reassignment.
                if (detailModel.contractData > 0 || detailModel.customerData > 0) {
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_alert_common_title2, null)
                    val commit = dialogView.findViewById<TextView>(R.id.commit)
                    val content = dialogView.findViewById<TextView>(R.id.content)
                    val title = dialogView.findViewById<TextView>(R.id.title)
                    val cancel = dialogView.findViewById<TextView>(R.id.cancel)
                    title.text = "温馨提示"
                    content.text = "有客户归属于该员工，是否将客户数据转移给其他员工"
                    commit.text = "转客户"
                    cancel.text = "直接调动"
                    val dialog = Dialog(
                        this,
                        R.style.ActionSheetDialogStyle
                    )
                    commit.setOnClickListener {
                        dialog.dismiss()
                        ARouter.getInstance()
                            .build("/activity/CustomerChangeTo")
                            .withObject("detailModel", detailModel)
                            .navigation(this)
                    }
                    cancel.setOnClickListener {
                        dialog.dismiss()
                        ARouter.getInstance()
                            .build("/activity/CustomerTransfer")
                            .withObject("detailModel", detailModel)
                            .navigation(this)
                    }
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                } else {
                    ARouter.getInstance()
                        .build("/activity/CustomerTransfer")
                        .withObject("detailModel", detailModel)
                        .navigation(this)
                }
            } else if (index == 3) {
                // Leave is refused while customers remain and offers the transfer screen;
                // otherwise the leave request is sent immediately, with no confirmation step.
                if (detailModel.customerData > 0) {
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_alert_common_title2, null)
                    val commit = dialogView.findViewById<TextView>(R.id.commit)
                    val content = dialogView.findViewById<TextView>(R.id.content)
                    val title = dialogView.findViewById<TextView>(R.id.title)
                    val cancel = dialogView.findViewById<TextView>(R.id.cancel)
                    title.text = "温馨提示"
                    content.text = "该员工名下存在客户数据，需要转走后才可办理离职"
                    commit.text = "转客户"
                    cancel.text = "取消"
                    val dialog = Dialog(
                        this,
                        R.style.ActionSheetDialogStyle
                    )
                    commit.setOnClickListener {
                        dialog.dismiss()
                        ARouter.getInstance()
                            .build("/activity/CustomerChangeTo")
                            .withObject("detailModel", detailModel)
                            .navigation(this)
                    }
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                } else {
                    val params =
                        mutableMapOf<String, Any>("employeeId" to detailModel.employeeId)
                    // On any parsed body, the server message is shown and the activity finishes,
                    // just like the refreshUI path.
                    service.leave(Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())).enqueue(object :NetworkCallback<MSBaseModel>(){
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            response.body()?.let {
                                ToastUtils.show(it.msg)
                                finish()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Refetches for every request and result code, including a cancelled editor, so the page
     * always redraws from the server copy.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData()
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Pages are plain ImageViews created on demand; items and context must be set before the
     * ViewPager asks for pages.
     */
    class PhotoAdapter : PagerAdapter() {

        /**
         * Called with the zero-based primary position. The pager may call setPrimaryItem
         * repeatedly for the same page, so the callback must be idempotent.
         */
        var didScrollViewToCallBack: ((index: Int) -> Unit)? = null

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            didScrollViewToCallBack?.invoke(position)
        }

        var items = arrayListOf<CerPhotoModel>()

        var context: Context? = null

        /**
         * A tap opens the full-screen viewer with every photo's URL, starting at the tapped
         * position; the image is loaded asynchronously with Coil's load extension.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val picView = ImageView(context).apply {
                setOnClickListener {
                    val paths = ArrayList<String>()
                    for (model in items) {
                        paths.add(model.photoUrl)
                    }
                    // Uses the adapter's context with `!!`, so a tap throws if context was never
                    // assigned.
                    ImageViewerHelper.showImages(this@PhotoAdapter.context!!, paths, position, false)
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                val imgUrl = items[position].photoUrl
                load(imgUrl)
            }
            container.addView(picView)
            return picView
        }

        /**
         * The returned ImageView is itself the page key, which is why isViewFromObject compares
         * the view and the object by identity.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Reads the shared list at call time, so the page count follows the current contents of
         * cers.
         */
        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
