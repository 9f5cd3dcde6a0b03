/*
 * Draws each row of a ranking list from JSON maps in one of two modes set from outside. Manager
 * rows show an employee avatar and name with the store name beneath, and Shop rows show a rounded
 * store image with the store name. A separate flag switches the figure between a sale count and a
 * sale amount. When the list holds exactly 11 items, the first row is the viewer's own entry and
 * the rest are ranked after it; otherwise every row is a ranked entry. Every bind resets all
 * optional views first, because recycled rows keep their old state.
 */
package com.callevan.magicstature.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R
import de.hdodenhof.circleimageview.CircleImageView

class BeautyTalentList_Adapter(list: MutableList<JsonMap>): BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_beauty_talent_list, list) {
    /**
     * Values accepted by setAdapterType. With any other value, ranked rows show neither avatar and
     * never set the name view.
     */
    companion object{
        const val Manager = 0
        const val Shop = 1
    }

    /**
     * Starts as 0, which is Manager mode, until setAdapterType is called.
     */
    private var adapterType = 0
    /**
     * false shows saleMoney at 16sp; true shows saleNum at 18sp along with the extra norm view.
     */
    private var isSalesVolumeType = false

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        holder.apply {
            // A recycled holder keeps the visibility, background and margin of the last row bound
            // to it. Every optional view is hidden here so the branches below only switch on what
            // this row needs.
            setGone(R.id.item_BattleTalentList_rankImg, true)
            setGone(R.id.item_BattleTalentList_rankTxt, true)
            setGone(R.id.item_BattleTalentList_managerAvatar, true)
            setGone(R.id.item_BattleTalentList_shopAvatarLayout, true)
            setGone(R.id.item_BattleTalentList_isMySelf, true)
            // The right-side background is made invisible rather than gone, so it still takes up
            // its layout space.
            setVisible(R.id.item_BattleTalentList_rightBG, false)
            setGone(R.id.item_BattleTalentList_sale_norm, true)
            setGone(R.id.item_BattleTalentList_splitLine_long, true)
            setGone(R.id.item_BattleTalentList_splitLine_short, true)
            setGone(R.id.item_BattleTalentList_content, false)
            val mRootView = getView<RelativeLayout>(R.id.item_BattleTalentList_rootView)
            mRootView.background = null
            val mSale = getView<AppCompatTextView>(R.id.item_BattleTalentList_sale)
            // Both figure views use the DIN1451.ttf font loaded from the app's assets.
            mSale.typeface = Typeface.createFromAsset(mSale.context.assets, "DIN1451.ttf")
            getView<AppCompatTextView>(R.id.item_BattleTalentList_sale_norm).typeface = Typeface.createFromAsset(mSale.context.assets, "DIN1451.ttf")

            val mManagerAvatar = getView<CircleImageView>(R.id.item_BattleTalentList_managerAvatar)
            val mShopAvatarLayout = getView<RelativeLayout>(R.id.item_BattleTalentList_shopAvatarLayout)
            // 如果是第一个item（如果有“我的排名”，就要防止多出来一个第一，所以要判断是否有“我的排名”）
            if (itemCount == 11 && bindingAdapterPosition == 0){
                // The own-entry row gets a 10dp bottom margin to set it apart from the ranking.
                // The else branch puts the margin back to 0 so a recycled holder does not keep it.
                val layoutParams = mRootView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = ConvertUtils.dp2px(10F)
                mRootView.layoutParams = layoutParams
                // This row always uses the manager avatar and employee name, whatever adapterType
                // is. It shows the rank as text, never as a medal image.
                mRootView.setBackgroundResource(R.drawable.bg_beauty_talent_list_item_my_self_bg_stroke)
                setVisible(R.id.item_BattleTalentList_rankTxt, true)
                setVisible(R.id.item_BattleTalentList_managerAvatar, true)
                setVisible(R.id.item_BattleTalentList_isMySelf, true)
                // A fully transparent border, so the avatar shows with no visible ring.
                mManagerAvatar.setBorderColor(Color.parseColor("#00000000"))
                setText(R.id.item_BattleTalentList_rankTxt, item.getString("rank", "--"))
                Glide.with(mManagerAvatar.context)
                    .load(item.getString("avatar"))
                    .placeholder(R.mipmap.battle_talent_list_manager_avatar)
                    .centerCrop()
                    .into(mManagerAvatar)
                setText(R.id.item_BattleTalentList_name, item.getString("employeeName", "--"))
                setText(R.id.item_BattleTalentList_content, item.getString("storeName", "--"))
                if (isSalesVolumeType){
                    setText(R.id.item_BattleTalentList_sale, item.getString("saleNum", "0"))
                    setVisible(R.id.item_BattleTalentList_sale_norm, true)
                    mSale.textSize = 18F
                    setText(R.id.item_BattleTalentList_saleType, "销售数量")
                }else{
                    setText(R.id.item_BattleTalentList_sale, item.getString("saleMoney", "0.00"))
                    mSale.textSize = 16F
                    setText(R.id.item_BattleTalentList_saleType, "销售金额")
                }

            }else{
                // Resets the margin that an own-entry row may have left on this recycled holder.
                val layoutParams = mRootView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = 0
                mRootView.layoutParams = layoutParams
                // Shifts positions so the display rank starts at 1. With 11 items, position 1
                // stays 1 because position 0 is the own entry. With 10 items, position 0 becomes 1
                // and position 2 becomes 3.
                val bindingAdapterPosition = if (itemCount == 11) bindingAdapterPosition else bindingAdapterPosition + 1
                // Display ranks 1 to 3 each get a medal image, a coloured avatar border, a tinted
                // store-image background, a right-side background image and the long divider.
                // Every later rank shows its number as text instead.
                when(bindingAdapterPosition){
                    1->{
                        mRootView.setBackgroundResource(R.drawable.bg_beauty_talent_list_item_top_bg)
                        setVisible(R.id.item_BattleTalentList_rankImg, true)
                        setImageResource(R.id.item_BattleTalentList_rankImg, R.mipmap.beauty_talent_list_ranking_1)
                        // This border colour only shows if the Manager branch below makes the
                        // avatar visible.
                        mManagerAvatar.setBorderColor(Color.parseColor("#FFA600"))
                        mShopAvatarLayout.setBackgroundResource(R.drawable.bg_beauty_talent_list_rank_1_corners_6)
                        setVisible(R.id.item_BattleTalentList_rightBG, true)
                        setImageResource(R.id.item_BattleTalentList_rightBG, R.mipmap.beauty_talent_list_ranking_1_right_bg)
                        setVisible(R.id.item_BattleTalentList_splitLine_long, true)
                    }
                    2->{
                        mRootView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        setVisible(R.id.item_BattleTalentList_rankImg, true)
                        setImageResource(R.id.item_BattleTalentList_rankImg, R.mipmap.beauty_talent_list_ranking_2)
                        mManagerAvatar.setBorderColor(Color.parseColor("#FF80BB"))
                        mShopAvatarLayout.setBackgroundResource(R.drawable.bg_beauty_talent_list_rank_2_corners_6)
                        setVisible(R.id.item_BattleTalentList_rightBG, true)
                        setImageResource(R.id.item_BattleTalentList_rightBG, R.mipmap.beauty_talent_list_ranking_2_right_bg)
                        setVisible(R.id.item_BattleTalentList_splitLine_long, true)
                    }
                    3->{
                        mRootView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        setVisible(R.id.item_BattleTalentList_rankImg, true)
                        setImageResource(R.id.item_BattleTalentList_rankImg, R.mipmap.beauty_talent_list_ranking_3)
                        mManagerAvatar.setBorderColor(Color.parseColor("#78CEFF"))
                        mShopAvatarLayout.setBackgroundResource(R.drawable.bg_beauty_talent_list_rank_3_corners_6)
                        setVisible(R.id.item_BattleTalentList_rightBG, true)
                        setImageResource(R.id.item_BattleTalentList_rightBG, R.mipmap.beauty_talent_list_ranking_3_right_bg)
                        setVisible(R.id.item_BattleTalentList_splitLine_long, true)
                    }
                    else->{
                        setVisible(R.id.item_BattleTalentList_rankTxt, true)
                        mManagerAvatar.setBorderColor(Color.parseColor("#00000000"))
                        // Clearing the store-image background removes any top-three tint left on a
                        // recycled holder.
                        mShopAvatarLayout.background = null
                        // 最后一项使用底部背景，其余项显示短分割线
                        if ((holder.bindingAdapterPosition + 1) == itemCount){
                            mRootView.setBackgroundResource(R.drawable.bg_beauty_talent_list_item_bottom_bg)
                        }else{
                            mRootView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                            setVisible(R.id.item_BattleTalentList_splitLine_short, true)
                        }
                    }
                }
                // The rank is written for the top three as well, but their rankTxt stays hidden
                // from the reset, so only the medal image shows.
                setText(R.id.item_BattleTalentList_rankTxt, item.getString("rank", "--"))
                setText(R.id.item_BattleTalentList_content, item.getString("storeName", "--"))
                // The same figure logic as the own-entry row, so both kinds of row switch together
                // when the flag changes.
                if (isSalesVolumeType){
                    setText(R.id.item_BattleTalentList_sale, item.getString("saleNum", "0"))
                    setVisible(R.id.item_BattleTalentList_sale_norm, true)
                    mSale.textSize = 18F
                    setText(R.id.item_BattleTalentList_saleType, "销售数量")
                }else{
                    setText(R.id.item_BattleTalentList_sale, item.getString("saleMoney", "0.00"))
                    mSale.textSize = 16F
                    setText(R.id.item_BattleTalentList_saleType, "销售金额")
                }
                // 配置衍生内容
                when(adapterType){
                    // Manager mode uses employeeName as the name and keeps storeName in the
                    // content line set above.
                    Manager->{
                        setVisible(R.id.item_BattleTalentList_managerAvatar, true)
                        Glide.with(mManagerAvatar.context)
                            .load(item.getString("avatar"))
                            .placeholder(R.mipmap.battle_talent_list_manager_avatar)
                            .centerCrop()
                            .into(mManagerAvatar)
                        setText(R.id.item_BattleTalentList_name, item.getString("employeeName", "--"))
                    }
                    // Shop mode puts storeName in the name line, so the content line, which would
                    // repeat it, is hidden.
                    Shop->{
                        setVisible(R.id.item_BattleTalentList_shopAvatarLayout, true)
                        setGone(R.id.item_BattleTalentList_content, true)
                        // The store image is centre-cropped and then rounded; Glide's
                        // RoundedCorners radius of 16 is in pixels, not dp.
                        val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(16)) //RequestOptions 用于设置 Glide 的加载参数
                        val mShopAvatar = getView<AppCompatImageView>(R.id.item_BattleTalentList_shopAvatar)
                        Glide.with(mShopAvatar.context)
                            .load(item.getString("avatar"))
                            .placeholder(R.mipmap.battle_talent_list_shop_avatar)
                            .apply(requestOptions)
                            .into(mShopAvatar)
                        setText(R.id.item_BattleTalentList_name, item.getString("storeName", "--"))
                    }
                }
            }
        }
    }

    // 配置衍生
    fun setAdapterType(adapterType: Int){
        // The mode is only read during convert, so rows already bound keep their old look until
        // they are rebound, and callers need to refresh the list after changing it.
        this.adapterType = adapterType
    }

    fun setSalesVolumeType(isSalesVolumeType: Boolean){
        // Like adapterType, the flag only affects rows bound after this call.
        this.isSalesVolumeType = isSalesVolumeType
    }
}
