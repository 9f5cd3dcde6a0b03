/*
 * Binds one customer row in the customer picker: name, age with a fixed suffix, phone, store, a
 * manager line, a gender icon, and a weight row that shows only when weight is present.
 */
package com.callevan.skinexamine.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.skinexamine.R

class Skin_SelectCustomer_Adapter(list: MutableList<JsonMap>) :
    BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_skin_select_customer, list) {


    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        holder.setText(R.id.itemSelectCustomer_customerName, item.getString("name", "--"))
        holder.setText(R.id.itemSelectCustomer_customerAge, item.getString("age", "--") + "岁")
        holder.setText(R.id.itemSelectCustomer_customerPhone, item.getString("phone", "--"))
        holder.setText(R.id.itemSelectCustomer_customerStore, item.getString("storeName", "--"))
        // Shows the affiliated employee name, followed by a comma and partnerName when partnerName
        // is non-empty. For example, employee "A" with partner "B" gives "A,B", and with no
        // partner gives just "A".
        holder.setText(
            R.id.itemSelectCustomer_customerManager,
            item.getString("affiliationEmployeeName", "--")
                    + if (item.getString("partnerName").length > 0) "," + item.getString(
                "partnerName",
                "--"
            ) else ""
        )
        // A gender code of 2 picks the female icon, and every other value picks the male icon.
        holder.getView<AppCompatImageView>(R.id.itemSelectCustomer_customerGender)
            .setImageResource(
                if (item.getInt("gender") == 2)
                    R.mipmap.icon_gender_female
                else
                    R.mipmap.icon_gender_male
            )

        // The weight row is shown with a kg suffix only when weight is non-empty; otherwise it is
        // set to gone and takes no space in the layout.
        if (item.getString("weight").length > 0) {
            holder.setVisible(R.id.itemSelectCustomer_customerLoseWeightLayout, true)
            holder.setText(R.id.itemSelectCustomer_customerLoseWeight, item.getString("weight", "--") + "kg")
        } else {
            holder.setGone(R.id.itemSelectCustomer_customerLoseWeightLayout, true)
        }

    }


}
