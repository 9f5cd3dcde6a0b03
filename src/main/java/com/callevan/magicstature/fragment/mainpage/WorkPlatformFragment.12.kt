package com.callevan.magicstature.fragment.mainpage

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.RankTypeCellBinding
import com.callevan.magicstature.databinding.TaskItemBinding
import com.callevan.magicstature.databinding.WorkMonthRankPageCellBinding
import com.callevan.magicstature.databinding.WorkplatformBrandPosterCellBinding
import com.callevan.magicstature.fragment.biboard.RankModel
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import com.callevan.magicstature.loadCorner
import kotlin.text.contains

class WorkPlatformFragment : TabBarFrament() {
    private var typeList: ArrayList<RankTypeModel> = ArrayList<RankTypeModel>()

    class PosterAdapter(list: MutableList<PosterModel>) :
        BaseQuickAdapter<PosterModel, ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        // The row is inflated from the binding with attachToRoot false, so the RecyclerView
        // attaches the view itself.
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding> {
            return ViewBindingCellViewHolder(
                WorkplatformBrandPosterCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>,
            item: PosterModel
        ) {
            // An empty URL shows the bundled placeholder instead of loading anything.
            if (item.posterPhotoUrl.length > 0) {
                holder.viewBinding.poster.loadCorner(item.posterPhotoUrl, 8f)
            } else {
                holder.viewBinding.poster.setImageResource(R.drawable.store_default_boder)
            }
            // A titleShowFlag of 0 hides the new flag, and any other value shows it.
            holder.viewBinding.flagNew.visibility =
                if (item.titleShowFlag == 0) View.GONE else View.VISIBLE
        }

    }

    /**
     * typeList is read on every bind, so after the selection changes, this adapter must be
     * notified to refresh rows that are already shown.
     */
    class RankAdapter(list: MutableList<RankModel>, var typeList: List<RankTypeModel>) :
        BaseQuickAdapter<RankModel, ViewBindingCellViewHolder<WorkMonthRankPageCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkMonthRankPageCellBinding> {
            return ViewBindingCellViewHolder(
                WorkMonthRankPageCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkMonthRankPageCellBinding>,
            item: RankModel
        ) {
            // Rows of this adapter are kept out of the recycle pool, so a bound row is not rebound
            // for another item; every other field is still set on each bind.
            holder.setIsRecyclable(false)
            if (item.sort < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                // The rank picks the image by drawable level, so the image's drawable must choose
                // its picture by level. Any sort below 4, including 0 or negative, takes this
                // branch.
                holder.viewBinding.rankImg.drawable.level = item.sort
                holder.viewBinding.moneyLabel.setTextColor(Color.parseColor("#FF0000"))
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.sort.toString()
                holder.viewBinding.moneyLabel.setTextColor(Color.parseColor("#999999"))
            }
            Log.e("WorkPlatformFragment", "photo: " + item.photo)
            if (item.photo.length > 0) {
                holder.viewBinding.img.loadCorner(item.photo)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.storeName.text = item.name
            holder.viewBinding.flower.visibility = if (item.flower == 0) View.GONE else View.VISIBLE
            holder.viewBinding.goldLabel.visibility =
                if (item.goldLabel == 0) View.GONE else View.VISIBLE
            // The last selected type in typeList wins. If none is selected, a fresh RankTypeModel
            // is used, and the texts below depend on its default showName.
            var model: RankTypeModel = RankTypeModel()
            for (rankTypeModel in typeList) {
                if (rankTypeModel.isSelected) {
                    model = rankTypeModel
                }
            }
            // The checks run in this order, so a name containing both "员工" and "门店" takes the
            // employee branch. If none matches, storeCount is left unchanged.
            if (model.showName.contains("员工")) {
                holder.viewBinding.storeCount.text = item.storeName
            } else if (model.showName.contains("门店")) {
                holder.viewBinding.storeCount.text = """${item.employeeCount}名员工"""
            } else if (model.showName.contains("区域")) {
                holder.viewBinding.storeCount.text = """${item.storeCount}家门店"""
                // A region row always shows the default image, replacing whatever was loaded from
                // item.photo above.
                holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
            }
            // This check is separate from the one above: a name with "业绩" shows receiveMoney, and
            // any other name shows customerCount.
            if (model.showName.contains("业绩")) {
                holder.viewBinding.moneyLabel.text = item.receiveMoney
            } else {
                holder.viewBinding.moneyLabel.text = item.customerCount
            }

        }

    }

    class RankTypeAdapter(list: MutableList<RankTypeModel>) :
        BaseQuickAdapter<RankTypeModel, ViewBindingCellViewHolder<RankTypeCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<RankTypeCellBinding> {
            return ViewBindingCellViewHolder(
                RankTypeCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<RankTypeCellBinding>, item: RankTypeModel) {
            holder.viewBinding.nameLabel.text = item.showName
            // Selection changes both the background and the text colour, so both must be reset in
            // the else branch when a row is rebound.
            if (item.isSelected) {
                holder.viewBinding.nameLabel.setBackgroundResource(R.drawable.rank_type_selected)
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#FF9A00"))
            } else {
                holder.viewBinding.nameLabel.setBackgroundResource(R.drawable.rank_type_normal)
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#999999"))
            }
        }

    }

    class TaskAdapter(list: MutableList<ToDoTaskModel>) :
        BaseQuickAdapter<ToDoTaskModel, ViewBindingCellViewHolder<TaskItemBinding>>(
            R.layout.classify_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TaskItemBinding> {
            return ViewBindingCellViewHolder(
                TaskItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<TaskItemBinding>, item: ToDoTaskModel) {
            // Both layouts sit in the same row. Catalog 2 uses linTask and any other value uses
            // linDayThing, and each branch hides the other layout.
            if (item.taskCatalog == 2) {
                holder.viewBinding.linTask.visibility = View.VISIBLE
                holder.viewBinding.linDayThing.visibility = View.GONE
                holder.viewBinding.title.text = item.name
                holder.viewBinding.taskCatalogStr.text = item.taskCatalogStr
                holder.viewBinding.statusLabel.text = item.statusStr
                holder.viewBinding.statusLabel.visibility =
                    if (item.statusStr.isEmpty()) View.GONE else View.VISIBLE
                holder.viewBinding.statusLabel.setTextColor(if (item.status == 2) context.resources.getColor(
                    R.color.color3EC125
                ) else context.resources.getColor(R.color.textColor666666))
                holder.viewBinding.statusLabel.background =
                    if (item.status == 2) context.resources.getDrawable(R.drawable.task_status_bg2) else context.resources.getDrawable(
                        R.drawable.task_status_bg1
                    )
                holder.viewBinding.timeLabel.text = item.startTimeStr + "-" + item.endTimeStr
                // An empty daysStr clears the label, so a reused row does not keep the brackets
                // from an earlier item.
                if (item.daysStr.length > 0) {
                    holder.viewBinding.dayLabel.text = "(" + item.daysStr + ")"
                } else {
                    holder.viewBinding.dayLabel.text = ""
                }
                holder.viewBinding.relationNameStr.text = item.relationNameStr
                holder.viewBinding.contentLabel.text = item.remark
            } else {
                holder.viewBinding.linTask.visibility = View.GONE
                holder.viewBinding.linDayThing.visibility = View.VISIBLE
                holder.viewBinding.title2.text = item.name
                holder.viewBinding.taskCatalogStr2.text = item.taskCatalogStr
                holder.viewBinding.statusLabel2.text = item.statusStr
                holder.viewBinding.statusLabel2.visibility =
                    if (item.statusStr.isEmpty()) View.GONE else View.VISIBLE
                holder.viewBinding.statusLabel2.setTextColor(if (item.status == 2) context.resources.getColor(
                    R.color.color3EC125
                ) else context.resources.getColor(R.color.textColor666666))
                holder.viewBinding.statusLabel2.background =
                    if (item.status == 2) context.resources.getDrawable(R.drawable.task_status_bg2) else context.resources.getDrawable(
                        R.drawable.task_status_bg1
                    )
                // This layout joins the times with a full-width "～", while the catalog-2 layout
                // uses "-".
                holder.viewBinding.timeLabel2.text = item.startTimeStr + "～" + item.endTimeStr
                if (item.daysStr.length > 0) {
                    holder.viewBinding.dayLabel2.text = "(" + item.daysStr + ")"
                } else {
                    holder.viewBinding.dayLabel2.text = ""
                }
                holder.viewBinding.remark.text = item.remark
                // Status 2 also sets the green text and the second background on statusLabel2
                // above.
                holder.viewBinding.doIt.visibility = if (item.status == 2) View.VISIBLE else View.GONE
                // The creator line is hidden when there is no name, not left showing an empty
                // prefix.
                if (item.createName.length > 0) {
                    holder.viewBinding.createName.visibility = View.VISIBLE
                    holder.viewBinding.createName.text =
                        "下发人：" + item.createName
                } else {
                    holder.viewBinding.createName.visibility = View.GONE
                }
                // The article block is shown only when there is a photo URL. In that case the
                // title is set along with it.
                if (item.photoUrl.length > 0) {
                    holder.viewBinding.linArticle.visibility = View.VISIBLE
                    holder.viewBinding.photoUrl.loadCorner(item.photoUrl, 5f)
                    holder.viewBinding.photoTitle.text = item.title
                } else {
                    holder.viewBinding.linArticle.visibility = View.GONE
                }
            }
        }

    }

}
