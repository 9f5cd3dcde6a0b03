/*
 * Shows a contract's service records as a date-grouped list with one nested list of appointments
 * per date. `initData` attaches `ContractServiceRecordAdapter` to `dataSource`, then `requestData`
 * fetches every record for `contractId` and refills that same list in place. Each date row builds
 * a `ContractServiceChildRecordAdapter` over its `appointmentList`. That adapter fills the
 * appointment details and picks which sections to show from `serviceType`. For type 4 it also
 * nests a `BodySectionAdapter` over `weightStationInfo`, which tints the part of each string
 * before the full-width colon.
 */
package com.callevan.magicstature.fragment.contractmanage

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ContractServiceChildRecordBinding
import com.callevan.magicstature.databinding.ContractServiceRecordBinding
import com.callevan.magicstature.databinding.FragmentContractServiceRecordBinding
import com.callevan.magicstature.databinding.ItemOperateSectionBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class ContractServiceRecordFragment : BaseFragment() {

    lateinit var vb: FragmentContractServiceRecordBinding
    var pageNum = 1
    var pageSize = 10

    /**
     * This list is the one the outer adapter is built on, so it must be changed in place and never
     * reassigned.
     */
    var dataSource: MutableList<ContractServiceRecordItemModel> = arrayListOf()

    /**
     * Must be assigned before `initData` runs, since the request built there sends this id.
     */
    var contractId: String = ""  //合同id


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentContractServiceRecordBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {

        // The adapter keeps the reference to `dataSource`, so later clear/addAll calls on it show
        // up after a notify.
        val serviceRecordAdapter = ContractServiceRecordAdapter(dataSource)

        this.vb.listView.adapter = serviceRecordAdapter

        // The placeholder layout is shown while `dataSource` holds no items, for example before
        // the first response arrives.
        serviceRecordAdapter.setEmptyView(R.layout.placeholder_view)

        requestData(showLoading = true)
    }

    /**
     * Loads the whole record list in one call, with no paging. Each successful response replaces
     * the list's contents.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // The cast requires the host activity to be an `AppCompatActivity`; otherwise it throws a
        // ClassCastException.
        if (showLoading) {
            (activity as AppCompatActivity).showLoading()
        }

        service.contractServiceRecord(contractId).enqueue(object : NetworkCallback<MSModel<List<ContractServiceRecordItemModel>>>() {

            override fun onResponse(call: Call<MSModel<List<ContractServiceRecordItemModel>>>, response: Response<MSModel<List<ContractServiceRecordItemModel>>>) {
                super.onResponse(call, response)
                val body = response.body()
                val data = body?.data
                data?.let {
                    // A null body or null data leaves the current rows untouched. A non-null list,
                    // even an empty one, replaces them all.
                    dataSource.clear()
                    dataSource.addAll(it)
                    this@ContractServiceRecordFragment.vb.listView.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    class ContractServiceRecordAdapter(list: MutableList<ContractServiceRecordItemModel>) : BaseQuickAdapter<ContractServiceRecordItemModel, ViewBindingCellViewHolder<ContractServiceRecordBinding>>(
        R.layout.contract_service_record, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractServiceRecordBinding> {
            val vb = ContractServiceRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractServiceRecordBinding>,
            item: ContractServiceRecordItemModel
        ) {
            holder.viewBinding.operationTime.text = item.date
            holder.viewBinding.operationNum.text = "操作${item.num}次"
            // A fresh child adapter is built on every bind, so a recycled row never keeps the
            // previous date's appointments.
            holder.viewBinding.recordRecycleview.adapter =
                 ContractServiceChildRecordAdapter(item.appointmentList!!)

        }

    }


    /**
     * `list` is kept as a property because `convert` compares the row position with its size to
     * hide the divider on the last row.
     */
    class ContractServiceChildRecordAdapter(val list: MutableList<AppointMentList>) : BaseQuickAdapter<AppointMentList, ViewBindingCellViewHolder<ContractServiceChildRecordBinding>>(
        R.layout.contract_service_child_record, list) {
        override  fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractServiceChildRecordBinding> {
            val vb = ContractServiceChildRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractServiceChildRecordBinding>,
            item: AppointMentList
        ) {
            holder.viewBinding.day.text = item.dateStr

            holder.viewBinding.hour.text = item.dateTimeStr

            holder.viewBinding.serviceState.text = item.serviceStateStr

            // Only the first server entry is shown. Its site line is hidden when the site is null
            // or empty; a record without servers shows neither line.
            if (item.serverList!=null && (item.serverList?.size ?: 0)>0){
                holder.viewBinding.operationServer.text = "操作服务："+item.serverList?.get(0)?.serverName
                if (item.serverList!![0].operationSite!=null && item.serverList?.get(0)?.operationSite?.isNotEmpty() == true){
                    holder.viewBinding.operationsite.text = "操作部位："+item.serverList!![0].operationSite
                    holder.viewBinding.operationsite.visibility = View.VISIBLE
                }else{
                    holder.viewBinding.operationsite.visibility = View.GONE
                }
            } else {
                // Text and visibility are set on both branches because rows are recycled and would
                // otherwise show the previous appointment's server.
                holder.viewBinding.operationServer.text = ""
                holder.viewBinding.operationsite.visibility = View.GONE
            }

            // A state of 1 gets one color and every other value gets the other one, so a recycled
            // row never keeps a stale color.
            if (item.serviceState==1){
                holder.viewBinding.serviceState.setTextColor(context.resources.getColor(R.color.stock_outtype))
            }else{
                holder.viewBinding.serviceState.setTextColor(context.resources.getColor(R.color.textColor999999))
            }

            //服务后
            holder.viewBinding.imageLater.setOnClickListener {
                // The viewer opens a one-element list at index 0. A null or empty `imgAfter` makes
                // the click do nothing.
                if (item.imgAfter!=null && item.imgAfter?.isNotEmpty() == true){
                    val datas = mutableListOf<String>()
                    datas.add(item.imgAfter!!)
                    ImageViewerHelper.showImages(context,datas,0,false)
                }

            }
            //服务前
            holder.viewBinding.imageAfter.setOnClickListener {

                // `imageAfter` is the view that displays `imgBefore` (see the visibility block
                // below), so this opens the before image.
                if (item.imgBefore!=null && item.imgBefore?.isNotEmpty() == true){
                    val datas = mutableListOf<String>()
                    datas.add(item.imgBefore!!)
                    ImageViewerHelper.showImages(context,datas,0,false)
                }

            }

            // Each branch sets the visibility of `textEat`, `localWeightLayout` and `layoutSlim`
            // so a recycled row shows only its own type's sections. Branches 2 and 4 leave the
            // slim texts unchanged, but their layout is hidden.
            when (item.serviceType) {
                //美容
                2 -> {
                    holder.viewBinding.textBefore.text = "美容前"
                    holder.viewBinding.textEat.visibility = View.GONE
                    holder.viewBinding.localWeightLayout.visibility = View.GONE
                    holder.viewBinding.layoutSlim.visibility = View.GONE
                }
                //局减
                4 -> {
                    holder.viewBinding.textBefore.text = "局减前"
                    holder.viewBinding.textEat.visibility = View.GONE
                    holder.viewBinding.localWeightLayout.visibility = View.VISIBLE
                    holder.viewBinding.layoutSlim.visibility = View.GONE
                    var weightList = item.weightStationInfo
                    // Each bind creates a new section adapter over a copy of `weightStationInfo`.
                    val sectionAdapter = BodySectionAdapter(weightList!!.toMutableList())
                    holder.viewBinding.sectionRecyclerView.adapter = sectionAdapter

                }
                //减肥
                1 -> {

                    holder.viewBinding.textBefore.text = "减肥前"
                    holder.viewBinding.localWeightLayout.visibility = View.GONE
                    holder.viewBinding.layoutSlim.visibility = View.VISIBLE

                    // Each measurement below falls back to "--" when it is null or empty.
                    if (!item.weight.isNullOrEmpty()){
                        holder.viewBinding.textSlimweight.text = item.weight
                    }else{
                        holder.viewBinding.textSlimweight.text = "--"
                    }

                    if (!item.water.isNullOrEmpty()){
                        holder.viewBinding.textWater.text = item.water
                    }else{
                        holder.viewBinding.textWater.text = "--"
                    }

                    if (!item.product.isNullOrEmpty()){
                        var productType = ""
                        // Only the codes "1" and "2" map to a label. Any other non-empty value
                        // shows "--", the same as a missing one.
                        if (item.product=="1"){
                            productType = "未服用"
                        }else if (item.product=="2"){
                            productType = "服用"
                        }else {
                            productType= "--"
                        }
                        holder.viewBinding.textProduct.text = productType
                    }else{
                        holder.viewBinding.textProduct.text = "--"
                    }

                    if (!item.reactionStr.isNullOrEmpty()){
                        holder.viewBinding.textReaction.text = item.reactionStr
                    }else{
                        holder.viewBinding.textReaction.text = "--"
                    }

                    if (!item.cacation.isNullOrEmpty()){
                        // Starts at "--", so a code other than "1", "2" or "3" keeps the
                        // placeholder.
                        var cacationType = "--"
                        if (item.cacation=="1"){
                            cacationType = "无"
                        }else if (item.cacation=="2"){
                            cacationType = "成型"
                        }else if (item.cacation=="3"){
                            cacationType = "不成型"
                        }
                        holder.viewBinding.textCacation.text = cacationType
                    }else{
                        holder.viewBinding.textCacation.text = "--"
                    }

                    if (!item.diet.isNullOrEmpty()){
                        holder.viewBinding.textEat.text = "饮食情况："+item.diet
                    }else{
                        holder.viewBinding.textEat.text = "饮食情况：--"
                    }

                    // Set explicitly because branches 2 and 4 and the else branch hide this view
                    // and it may be recycled from them.
                    holder.viewBinding.textEat.visibility = View.VISIBLE
                    // Reads back the text just set, so the span below is applied to the final
                    // label-plus-value string.
                    var tv_contractTile = holder.viewBinding.textEat.text.toString()
                    val msp1: SpannableStringBuilder = SpannableStringBuilder(tv_contractTile)
                    // The label prefix is 5 characters long, its colon included.
                    val count3: Int = "饮食情况：".length
                    // 重新给指定文本设置字体颜色
                    val value3 = context.resources.getColor(R.color.textColor666666)
                    // The end index is exclusive, so with a count of 5 the color covers indices
                    // 0–4: the whole label and its colon, but none of the value.
                    msp1.setSpan(ForegroundColorSpan(value3), 0, count3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    holder.viewBinding.textEat.text = msp1

                }
                else -> {
                    holder.viewBinding.textEat.visibility = View.GONE
                    holder.viewBinding.localWeightLayout.visibility = View.GONE
                    holder.viewBinding.layoutSlim.visibility = View.GONE
                }
            }

            if (item.suggest!=null && item.suggest?.isNotEmpty() == true){
                holder.viewBinding.textSuggest.text = "管家建议："+item.suggest
            }else{
                holder.viewBinding.textSuggest.text = "管家建议：--"
            }

            // Same tinting as the diet line: the 5-character prefix (indices 0–4) is colored and
            // the value keeps the view's own color.
            var tv_contractTile = holder.viewBinding.textSuggest.text.toString()
            val msp2: SpannableStringBuilder = SpannableStringBuilder(tv_contractTile)
            val count4: Int = "管家建议：".length
            // 重新给指定文本设置字体颜色
            val value4 = context.resources.getColor(R.color.textColor666666)
            msp2.setSpan(ForegroundColorSpan(value4), 0, count4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            holder.viewBinding.textSuggest.text = msp2


            // Before and after images are handled independently. Each image shows or hides
            // together with its caption.
            if (item.imgBefore!=null && item.imgBefore?.isNotEmpty() == true){
                holder.viewBinding.imageAfter.visibility = View.VISIBLE
                holder.viewBinding.textBefore.visibility = View.VISIBLE
                holder.viewBinding.imageAfter.loadCorner(item.imgBefore,8f)
            }else{
                holder.viewBinding.imageAfter.visibility = View.GONE
                holder.viewBinding.textBefore.visibility = View.GONE
            }

            if (item.imgAfter!=null && item.imgAfter?.isNotEmpty() == true){
                holder.viewBinding.imageLater.visibility = View.VISIBLE
                holder.viewBinding.textLater.visibility = View.VISIBLE
                holder.viewBinding.imageLater.loadCorner(item.imgAfter,8f)
            }else{
                holder.viewBinding.imageLater.visibility = View.GONE
                holder.viewBinding.textLater.visibility = View.GONE
            }
            // The shared container is hidden only when both images are gone, so one present image
            // keeps it visible.
            if (holder.viewBinding.imageLater.visibility == View.GONE && holder.viewBinding.imageAfter.visibility==View.GONE){
                holder.viewBinding.layoutImage.visibility = View.GONE
            }else{
                holder.viewBinding.layoutImage.visibility = View.VISIBLE
            }

            holder.viewBinding.storename.text = item.operatorInfo



                // The divider on the last appointment of a date is made INVISIBLE rather than
                // GONE, so it still takes up its space. Every other row shows it.
                if (holder.adapterPosition == list.size - 1){
                    holder.viewBinding.viewLine.visibility = View.INVISIBLE
                } else{
                    holder.viewBinding.viewLine.visibility = View.VISIBLE
                }

        }

    }



    /**
     * Items are plain strings such as "label：value". Strings without the full-width colon are
     * shown uncolored.
     */
    class BodySectionAdapter(val list: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<ItemOperateSectionBinding>>(R.layout.item_operate_section,list) {
        override fun convert(holder: ViewBindingCellViewHolder<ItemOperateSectionBinding>, item: String) {
            holder.viewBinding.textSection.text = item
            // `convert` sets the plain text first and `settextcolor` overwrites it only when a
            // colon is found. That keeps recycled rows correct either way.
            settextcolor(item, holder.viewBinding.textSection)
        }
        override  fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemOperateSectionBinding> {
            val vb = ItemOperateSectionBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return ViewBindingCellViewHolder(vb)
        }


        /**
         * 给指定的字符串设置颜色
         * @str string
         */
        fun settextcolor(str:String, view: TextView) {
            var tv_contractTile = str
            if (tv_contractTile.isNotEmpty() && tv_contractTile.contains("：")) {
                val msp1: SpannableStringBuilder = SpannableStringBuilder(tv_contractTile)
                // For "ab：c" the index is 2, so the span covers indices 0–1 ("ab") and leaves the
                // colon and value uncolored. A string that starts with the colon gets an empty
                // span.
                val count3: Int = str.indexOf("：")
                // 重新给指定文本设置字体颜色
                val value3 = context.getColor(R.color.textColor666666)
                msp1.setSpan(ForegroundColorSpan(value3), 0, count3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                view.text = msp1
            }
        }
    }


}
