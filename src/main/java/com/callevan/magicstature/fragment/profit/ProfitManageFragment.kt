/*
 * Shows a paged list of profit-sharing records fetched with queryMidleProfitList, filtered by
 * profitStates and, when one is set, introducerId. Each tap opens a detail route. Pull-to-refresh
 * reloads page 1, load-more appends the next page, and an EventBus event with message 987 also
 * reloads. requestData fills dataSource, the same list the nested adapter was built on, and then
 * tells the adapter to redraw. The adapter picks each row's labels from its states code. For
 * states 5 it also adds an invoice action: either a one-tap email confirmation, or a dialog that
 * uploads logistics photos and sends their URLs to invoiceConfirm.
 */
package com.callevan.magicstature.fragment.profit

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.reservegoods.ReissueGoodsActivity
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.FragmentProfitNoFinishBinding
import com.callevan.magicstature.databinding.ProfitNoFinishCell2Binding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class ProfitManageFragment : BaseFragment() {
    /**
     * Number of the last page whose response carried data. Load-more asks for the page after it.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * -1 means no introducer filter. The id is sent only when it is 0 or greater.
     */
    var introducerId: Int = -1
    /**
     * Set in onCreateView. It must exist before initData or any network callback touches the
     * views.
     */
    lateinit var vb: FragmentProfitNoFinishBinding
    /**
     * Sent as the server filter and passed to the detail screen, so both use the same status.
     */
    var profitStates: Int = 1
    /**
     * Shared with the adapter, which reads rows from this very list. Row clicks also use it, so
     * index positions line up.
     */
    var dataSource = mutableListOf<ProfitListModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentProfitNoFinishBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed fragment.
        EventBus.getDefault().register(this)
        vb.linApply.visibility = View.GONE
        val adapter = OrderManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // index is the adapter position. It indexes dataSource directly because the adapter shows
        // this list.
        adapter.setOnItemClickListener { _, _, index ->
            val item = dataSource[index]
            // Passes the whole record plus the current profitStates, so the detail screen needs no
            // second lookup.
            ARouter.getInstance().build("/activity/ProfitManageDetailNew").withObject("model", item)
                .withInt("profitStates", profitStates).navigation(context)
        }
        // Refresh uses the defaults: page 1 and no loading dialog, because the refresh header
        // already shows progress.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // The first load is the only call that shows the blocking loading dialog.
        requestData(false,true)
    }

    /**
     * Builds the query from the paging fields and filters, then merges the response into
     * dataSource. With more = true it appends; otherwise it replaces the rows.
     */
    fun requestData(more: Boolean = false, showLoading:Boolean = false) {
        if (showLoading){
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more asks for the next page, kept in pageNum once it arrives, and appends to the
        // rows; any other call restarts at page 1 and replaces them.
        var page = 1
        if (more) {
            // For example, with pageNum 3 this asks for page 4. If that response has no data,
            // pageNum stays 3, so the next load-more asks for 4 again.
            page = pageNum + 1
        } else {
            // Clears the no-more flag a previous last page set, so load-more works again after a
            // refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["profitStates"] = profitStates
        // Adds the introducer filter only for real ids, keeping the -1 default out of the request.
        if (introducerId > -1) {
            map["introducerId"] = introducerId
        }

        val call = service.queryMidleProfitList(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<ProfitListModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ProfitListModel>>>,
                response: Response<MSModel<MSPageModel<ProfitListModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves the rows, the count and pageNum unchanged.
                response.body()?.data?.let { it ->
                    pageNum = page
                    vb.dataNum.text = "共${it.total}条数据"
                    // Once the server reports no next page, load-more stays off until a non-more
                    // call resets it.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // Clearing waits for the response, so old rows stay visible while a reload is
                    // in flight.
                    if (!more) {
                        dataSource.clear()
                    }

                    it.list?.let { list ->
                        dataSource.addAll(list)
                    }

                    // A full refresh is used because a reload can replace every row.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Delivered on the main thread because requestData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Only message 987 triggers a reload. Other Event messages are ignored here.
        if (event.message == 987) {
            requestData(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Draws one cell per record. For states 5 it also sets up the invoice actions on the cell's
     * button.
     */
    class OrderManagerAdapter(list: MutableList<ProfitListModel>) :
        BaseQuickAdapter<ProfitListModel, ViewBindingCellViewHolder<ProfitNoFinishCell2Binding>>(
            R.layout.shop_order_mananger_cell,
            list
        ) {
        /**
         * Every branch sets the visibility of both lastLabel and remarkLabel. Cells are recycled,
         * so a row that once showed a remark must hide it again. Any states value not listed, such
         * as 3, falls into the final rejection layout.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ProfitNoFinishCell2Binding>, item: ProfitListModel) {
            holder.viewBinding.profitAmount.text = "应分润金额：¥${item.profitAmount}"
            holder.viewBinding.profitAmount2.text = "已开票金额：¥${item.profitAmount}"
            holder.viewBinding.title.text = item.profitMonthInfo
            holder.viewBinding.statusLabel.text = item.statesStr
            if (item.states == 0) {
                holder.viewBinding.createTime.text = "申请分润时间：${item.createTime}"
                holder.viewBinding.lastLabel.visibility = View.GONE
                holder.viewBinding.remarkLabel.visibility = View.GONE
            } else if (item.states == 5) {
                holder.viewBinding.lastLabel.visibility = View.GONE
                holder.viewBinding.remarkLabel.visibility = View.VISIBLE
                holder.viewBinding.createTime.text = "审核通过时间：${item.auditTime}"
                holder.viewBinding.remarkLabel.text = "审核备注：${item.auditRemark}"

            } else if (item.states == 6) {
                holder.viewBinding.createTime.text = "发票发回时间：${item.sendTime}"
                holder.viewBinding.lastLabel.visibility = View.GONE
                holder.viewBinding.remarkLabel.visibility = View.GONE
            } else if (item.states == 1) {
                holder.viewBinding.lastLabel.visibility = View.GONE
                holder.viewBinding.remarkLabel.visibility = View.VISIBLE
                holder.viewBinding.createTime.text = "确认时间：${item.confirmTime}"
                holder.viewBinding.remarkLabel.text = "确认备注：${item.confirmRemark}"
            } else if (item.states == 2) {
                holder.viewBinding.lastLabel.visibility = View.VISIBLE
                holder.viewBinding.remarkLabel.visibility = View.GONE
                // For settled rows, createTime shows the total received amount rather than a time,
                // and lastLabel shows the settlement time.
                holder.viewBinding.createTime.text = "收款总金额：¥${item.totalPayAmount}"
                holder.viewBinding.lastLabel.text = "结算完成时间：${item.payTime}"
            } else {
                holder.viewBinding.lastLabel.visibility = View.VISIBLE
                holder.viewBinding.remarkLabel.visibility = View.GONE
                holder.viewBinding.createTime.text = "驳回时间：${item.auditTime}"
                holder.viewBinding.lastLabel.text = "驳回原因：${item.auditRemark}"
            }

            // The colour follows the statesStr text the server sends, not the states code. A
            // status text not matched here shows grey.
            if (item.statesStr == "审核中") {
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#F7B500"))
            } else if (item.statesStr == "待付款") {
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#E02020"))
            } else {
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#999999"))
            }

            // Only states 5 shows the corner mark and the button. The else branch hides them again
            // for recycled cells.
            if (item.states == 5) {
                holder.viewBinding.cornerView.visibility = View.VISIBLE
                holder.viewBinding.receiveButton.visibility = View.VISIBLE

                // showButton 0 selects the email flow. Any other value selects the mailing flow
                // with photo upload.
                if (item.showButton == 0) {
                    holder.viewBinding.tips.text = "申请已审核通过，请尽快将电子发票发送到指定邮箱!"
                    holder.viewBinding.receiveButton.text = "我已发送邮箱"
                    // The listener is replaced on every bind, so it always sends the profitId of
                    // the record this cell now shows.
                    holder.viewBinding.receiveButton.setOnClickListener {
                        // Sends a JSON body holding only profitId. The mailing flow uses the same
                        // endpoint and also adds logisticsCertificate.
                        val hashMap: MutableMap<String, Any> = mutableMapOf()
                        hashMap["profitId"] = item.profitId
                        val gson = Gson()
                        val jsonStr: String = gson.toJson(hashMap)
                        val requestBody = jsonStr.toRequestBody("application/json; charset=UTF-8".toMediaType())
                        val call = service.invoiceConfirm(requestBody)
                        call.enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                super.onResponse(call, response)
                            }
                        })
                    }
                } else {
                    holder.viewBinding.tips.text = "申请已审核通过，请尽快将发票邮寄到指定地址哦!"
                    holder.viewBinding.receiveButton.text = "填写邮寄信息"
                    holder.viewBinding.receiveButton.setOnClickListener {
                        // Each click builds a new dialog with its own photos list, so nothing
                        // uploaded carries over between openings.
                        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_upload_image, null)

                        val know: TextView = dialogView.findViewById(R.id.know)
                        val rv: RecyclerView = dialogView.findViewById(R.id.photoList)
                        val photos = arrayListOf<UserPhotoModel>()
                        // The list starts with one empty model. The click handler tells this
                        // add-photo tile apart by id 0 and keeps it as the last entry.
                        photos.add(UserPhotoModel())
                        val adapter = ReissueGoodsActivity.MinePhotoAdapter(photos)
                        rv.adapter = adapter
                        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                            }
                        })
                        // Routes taps on each cell's delete button to the child-click listener
                        // below instead of the item listener.
                        adapter.addChildClickViewIds(R.id.deleteButton)
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val photo = photos[position]
                            if (photo.id == 0) {
                                // The cap counts the add tile. With only the tile, 6 - 1 = 5 can
                                // be picked. With two uploaded photos, 6 - 3 = 3. So at most five
                                // real photos can be added.
                                ImagePicker.withMulti(WeChatPresenter())
                                    .setMaxCount(6 - photos.size)
                                    .mimeTypes(MimeType.ofImage())
                                    .showCamera(false) // 显示拍照
                                    .setPreview(true) // 是否可预览
                                    .setOriginal(true) // 显示原图
                                    .setDefaultOriginal(false) // 默认原图
                                    .setSelectMode(0) // 选择模式
                                    .pick(
                                        context as AppCompatActivity
                                    ) {
                                        val listPath = arrayListOf<Uri>()
                                        for (item in it) {
                                            listPath.add(item.uri)
                                        }
                                        val map: MutableMap<String, RequestBody> = mutableMapOf()
                                        // A plain-text part that goes with the files in the same
                                        // multipart request.
                                        map["imageType"] = "8".toRequestBody("text/plain".toMediaType())
                                        for (index in 0 until listPath.size) {
                                            val filePath = listPath[index]
                                            // The DATA column gives a file-system path (or a
                                            // cache copy where it has none), which resize and
                                            // File need; the content Uri from the picker can't
                                            // be used for them directly.
                                            val path = context.pickedImagePath(filePath, index)
                                            // resize returns the path that is then read as the
                                            // file to upload.
                                            val resizePath = path.resize()
                                            val file = File(resizePath)
                                            val requestFile = file.asRequestBody("image/*".toMediaType())
                                            // As a multipart part-map key, this text ends up
                                            // inside the part's name="…" header. The embedded
                                            // quote closes the name and adds a filename, so every
                                            // file is sent under part name fileList as 0.jpg,
                                            // 1.jpg and so on.
                                            map["fileList\"; filename=\"$index.jpg"] = requestFile
                                        }
                                        // All picked images go up in one request, and the response
                                        // lists the stored URLs.
                                        val call = service.upload(map)
                                        call.enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
                                            override fun onResponse(
                                                call: Call<MSModel<ArrayList<String>>>,
                                                response: Response<MSModel<ArrayList<String>>>
                                            ) {
                                                super.onResponse(call, response)
                                                response.body()?.data?.let { uploaded ->
                                                    // keep the add-photo placeholder at the end
                                                    photos.removeAll { photo -> photo.id == 0 }
                                                    // Each returned URL becomes a photo with id 1, so it
                                                    // counts as a real photo. For example, [A, tile]
                                                    // plus returned [B, C] becomes [A, B, C, tile].
                                                    photos.addAll(uploaded.map { UserPhotoModel(1, it, 0) })
                                                    photos.add(UserPhotoModel())
                                                    rv.adapter?.notifyDataSetChanged()
                                                }
                                            }
                                        })
                                    }
                            } else {
                                // The viewer list leaves out the tile. Because the tile is always
                                // last, a tapped photo's position equals its index in this list.
                                val list = arrayListOf<String>()
                                photos.forEach {
                                    if (it.id != 0) {
                                        list.add(it.photoUrl)
                                    }
                                }
                                ImageViewerHelper.showImages(context, list, position, false)
                            }
                        }

                        // The only child view registered is the delete button, so any child click
                        // removes the photo at that position. For example, deleting position 0 of
                        // [A, B, tile] leaves [B, tile].
                        adapter.setOnItemChildClickListener { adapter, view, position ->
                            photos.removeAt(position)
                            // Removing and re-adding the tile keeps exactly one tile at the end,
                            // even if position pointed at it.
                            photos.removeAll { photo -> photo.id == 0 }
                            photos.add(UserPhotoModel())
                            rv.adapter?.notifyDataSetChanged()
                        }

                        // The dialog is created before the confirm listener is set, so the
                        // response callback can dismiss it.
                        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)

                        // Collects the URL of every entry whose photoUrl is not empty. If none is
                        // found, a toast asks for proof and nothing is sent.
                        know.setOnClickListener {
                            val photoList = arrayListOf<String>()
                            photos.forEach { photo ->
                                if (photo.photoUrl.isNotEmpty()) {
                                    photoList.add(photo.photoUrl)
                                }
                            }

                            if (photoList.size <= 0) {
                                ToastUtils.show("请上传物流凭证")
                            } else {
                                // Same endpoint as the email flow, but the body also carries the
                                // uploaded URLs as a logisticsCertificate array.
                                val hashMap: MutableMap<String, Any> = mutableMapOf()
                                hashMap["profitId"] = item.profitId
                                hashMap["logisticsCertificate"] = photoList
                                val gson = Gson()
                                val jsonStr: String = gson.toJson(hashMap)
                                val requestBody =
                                    jsonStr.toRequestBody("application/json; charset=UTF-8".toMediaType())
                                val call = service.invoiceConfirm(requestBody)
                                call.enqueue(object : NetworkCallback<MSBaseModel>() {
                                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                        super.onResponse(call, response)
                                        // The dialog closes only from onResponse. While a request
                                        // is pending, or if it never reaches onResponse, the
                                        // dialog stays open.
                                        dialog.dismiss()
                                    }
                                })
                            }
                        }

                        // Centered, with no decor padding and wrap-content size, so the dialog
                        // takes the size of dialog_upload_image.
                        dialog.setContentView(dialogView)
                        dialog.setCancelable(true)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            } else {
                holder.viewBinding.cornerView.visibility = View.GONE
                holder.viewBinding.receiveButton.visibility = View.GONE
            }
        }

        /**
         * Creates every cell from ProfitNoFinishCell2Binding, which is the binding type convert
         * expects. attachToRoot is false because RecyclerView attaches the view itself.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<ProfitNoFinishCell2Binding> {
            val binding = ProfitNoFinishCell2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }
    }
}
