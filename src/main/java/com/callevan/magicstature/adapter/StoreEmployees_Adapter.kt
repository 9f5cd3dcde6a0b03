/*
 * Fills one row of the store employee list from each JsonMap, reading the keys avatar, name, phone
 * and sex. BaseQuickAdapter inflates item_store_employee for each row and calls convert with that
 * row's map. The avatar goes through Glide as a round image, name and phone become text with "--"
 * when the key is absent, and the gender icon is loaded through Coil.
 */
package com.callevan.magicstature.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R

/**
 * @PackageName: com.callevan.magicstature.adapter
 * @ClassName: com.callevan.magicstature.adapter.StoreEmployees_Adapter
 * @Describe: 门店员工通讯录（《门店》-《门店员工》）的列表适配器
 *
 */
class StoreEmployees_Adapter(list: MutableList<JsonMap>) :
    BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_store_employee, list) {
    /**
     * Rows are recycled, so every view is set on each call rather than only when a value is
     * present.
     */
    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        //头像
        with(holder.getView<AppCompatImageView>(R.id.item_storeEmployee_avatar)) {
            Glide.with(context)
                .load(item.getString("avatar"))
                .placeholder(R.drawable.store_img_default)
                .centerCrop()
                .transform(CircleCrop())
                .into(this)
        }

        //姓名
        holder.setText(
            R.id.item_storeEmployee_name,
            item.getString("name", "--")
        )

        //手机号
        holder.setText(
            R.id.item_storeEmployee_phone,
            item.getString("phone", "--")
        )

        //性别
        with(holder.getView<ImageView>(R.id.item_storeEmployee_gender)) {
            // sex falls back to "1" when the key is missing, so a missing value shows the male
            // icon; "2" or any other value shows female.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(
                        when (item.getString("sex", "1")) {
                            "1" -> R.drawable.male
                            else -> R.drawable.female
                        }
                    )
                    .target(this).build()
            )
        }
    }
}
