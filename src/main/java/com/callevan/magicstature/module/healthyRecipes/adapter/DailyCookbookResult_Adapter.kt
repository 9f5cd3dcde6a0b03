/*
 * Binds each day's meal plan, a JsonMap with optional "morning", "noon", "afternoon" and "evening"
 * sections, into one list row. For each meal, convert decides whether the section, its "product"
 * row and its menu appear, then passes each non-empty menu to initMenuLayout. initMenuLayout
 * rebuilds the menu container from up to three food lists and puts a small icon between them.
 * getBlockView inflates one food block and feeds its energy to refreshCalorie, which keeps a
 * running total in the meal's calorie text view, so that view must be reset to "0" before any
 * block is added.
 */
package com.callevan.magicstature.module.healthyRecipes.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R

/**
 * Rows come from the JsonMap list given to BaseQuickAdapter, and isShowDay (false by default)
 * controls whether the day label is shown above each row.
 */
class DailyCookbookResult_Adapter(
        list: MutableList<JsonMap>,
        private val isShowDay: Boolean = false
) : BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_daily_cookbook_result, list) {
    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        // 显示天数
        if (isShowDay) {
            holder.setVisible(R.id.item_dailyCookbook_day, true)
            // Only positions 0, 1 and 2 get label text here, and the when has no branch for later
            // positions.
            when (holder.layoutPosition) {
                0 -> {
                    holder.setText(R.id.item_dailyCookbook_day, "第一天")
                }

                1 -> {
                    holder.setText(R.id.item_dailyCookbook_day, "第二天")
                }

                2 -> {
                    holder.setText(R.id.item_dailyCookbook_day, "第三天")
                }
            }
        } else {
            // setGone removes the label from layout entirely, so the row takes no space for it.
            holder.setGone(R.id.item_dailyCookbook_day, true)
        }
        // 早餐布局
        if (item.getJsonMap("morning").isNullOrEmpty()) {
            holder.setGone(R.id.item_dailyCookbook_breakfastLayout, true)
        } else {
            holder.setVisible(R.id.item_dailyCookbook_breakfastLayout, true)
            // 早餐 - 取 - 数据
            if (item.getJsonMap("morning").getString("product").isNullOrEmpty()) {
                holder.setGone(R.id.item_dailyCookbook_breakfast_productTaking_Layout, true)
            } else {
                holder.setVisible(R.id.item_dailyCookbook_breakfast_productTaking_Layout, true)
                holder.setText(R.id.item_dailyCookbook_breakfast_productTaking, item.getJsonMap("morning").getString("product"))
            }
            // 早餐 - 食谱 - 数据
            if (!item.getJsonMap("morning").getList("foodOneList").isNullOrEmpty()) {
                holder.setVisible(R.id.item_dailyCookbook_breakfast_menu_layout, true)
                initMenuLayout(holder, item, R.id.item_dailyCookbook_breakfast_menu_rootView, R.id.item_dailyCookbook_breakfast_menu_calorie, "morning")
            } else {
                holder.setGone(R.id.item_dailyCookbook_breakfast_menu_layout, true)
            }
        }
        // 午餐布局
        if (item.getJsonMap("noon").isNullOrEmpty()) {
            holder.setGone(R.id.item_dailyCookbook_lunchLayout, true)
        } else {
            holder.setVisible(R.id.item_dailyCookbook_lunchLayout, true)
            // 午餐- 取 - 数据
            if (item.getJsonMap("noon").getString("product").isNullOrEmpty()) {
                holder.setGone(R.id.item_dailyCookbook_lunch_productTaking_Layout, true)
            } else {
                holder.setVisible(R.id.item_dailyCookbook_lunch_productTaking_Layout, true)
                holder.setText(R.id.item_dailyCookbook_lunch_productTaking, item.getJsonMap("noon").getString("product"))
            }
            // 午餐 - 食谱 - 数据
            if (!item.getJsonMap("noon").getList("foodOneList").isNullOrEmpty()) {
                holder.setVisible(R.id.item_dailyCookbook_lunch_menu_layout, true)
                initMenuLayout(holder, item, R.id.item_dailyCookbook_lunch_menu_rootView, R.id.item_dailyCookbook_lunch_menu_calorie, "noon")
            } else {
                holder.setGone(R.id.item_dailyCookbook_lunch_menu_layout, true)
            }
        }
        // 下午茶布局
        if (item.getJsonMap("afternoon").isNullOrEmpty()) {
            holder.setGone(R.id.item_dailyCookbook_afternoonLayout, true)
        } else {
            holder.setVisible(R.id.item_dailyCookbook_afternoonLayout, true)
            // 下午茶 - 取 - 数据
            if (item.getJsonMap("afternoon").getString("product").isNullOrEmpty()) {
                holder.setGone(R.id.item_dailyCookbook_afternoon_productTaking_Layout, true)
            } else {
                holder.setVisible(R.id.item_dailyCookbook_afternoon_productTaking_Layout, true)
                holder.setText(R.id.item_dailyCookbook_afternoon_productTaking, item.getJsonMap("afternoon").getString("product"))
            }
            // 下午茶 - 食谱 - 数据
            if (!item.getJsonMap("afternoon").getList("foodOneList").isNullOrEmpty()) {
                holder.setVisible(R.id.item_dailyCookbook_afternoon_menu_layout, true)
                initMenuLayout(holder, item, R.id.item_dailyCookbook_afternoon_menu_rootView, R.id.item_dailyCookbook_afternoon_menu_calorie, "afternoon")
            } else {
                holder.setGone(R.id.item_dailyCookbook_afternoon_menu_layout, true)
            }
        }
        // 晚餐布局
        if (item.getJsonMap("evening").isNullOrEmpty()) {
            holder.setGone(R.id.item_dailyCookbook_dinnerLayout, true)
        } else {
            holder.setVisible(R.id.item_dailyCookbook_dinnerLayout, true)
            // 晚餐 - 取 - 数据
            if (item.getJsonMap("evening").getString("product").isNullOrEmpty()) {
                holder.setGone(R.id.item_dailyCookbook_dinner_productTaking_Layout, true)
            } else {
                holder.setVisible(R.id.item_dailyCookbook_dinner_productTaking_Layout, true)
                holder.setText(R.id.item_dailyCookbook_dinner_productTaking, item.getJsonMap("evening").getString("product"))
            }
            // 晚餐 - 食谱 - 数据
            if (!item.getJsonMap("evening").getList("foodOneList").isNullOrEmpty()) {
                holder.setVisible(R.id.item_dailyCookbook_dinner_menu_layout, true)
                initMenuLayout(holder, item, R.id.item_dailyCookbook_dinner_menu_rootView, R.id.item_dailyCookbook_dinner_menu_calorie, "evening")
            } else {
                holder.setGone(R.id.item_dailyCookbook_dinner_menu_layout, true)
            }
        }
    }

    /**
     * 初始化食谱布局
     * @param menuViewResId 食物根布局对应的ViewResId
     * @param calorieViewResId 摄入总热量对应的ViewResId
     * @param parameterName 解析参数名称
     */
    private fun initMenuLayout(holder: BaseViewHolder, item: JsonMap, menuViewResId: Int, calorieViewResId: Int, parameterName: String) {
        val menuLayout = holder.getView<LinearLayoutCompat>(menuViewResId)
        val calorieView = holder.getView<AppCompatTextView>(calorieViewResId)
        // The holder may have been bound before, so old food blocks are cleared first. The total
        // is reset to "0" because refreshCalorie adds to whatever number the view already shows.
        menuLayout.removeAllViews()
        calorieView.text = "0"
        // The asset font is loaded again on every bind, and then the bold style is applied on top
        // of it.
        calorieView.typeface = Typeface.createFromAsset(calorieView.context.assets, "OpenSans-Regular.ttf")
        calorieView.setTypeface(calorieView.typeface, Typeface.BOLD)

        val foodOneList = item.getJsonMap(parameterName).getList("foodOneList")
        // getBlockView is called with its default dataIndex of 0, so only the first entry of each
        // list is shown. For example, a foodOneList with three foods shows just the first food.
        menuLayout.addView(getBlockView(menuLayout, calorieView, foodOneList))

        val foodTwoList = item.getJsonMap(parameterName).getList("foodTwoList")
        // The separator icon is added before the second and third blocks, so it always sits
        // between blocks. This holds even when foodTwoList is empty and only foodThreeList
        // follows.
        if (!foodTwoList.isNullOrEmpty()) {
            menuLayout.addView(getAddView(menuLayout))

            val foodTwo = item.getJsonMap(parameterName).getList("foodTwoList")
            menuLayout.addView(getBlockView(menuLayout, calorieView, foodTwo))
        }

        val foodThreeList = item.getJsonMap(parameterName).getList("foodThreeList")
        if (!foodThreeList.isNullOrEmpty()) {
            menuLayout.addView(getAddView(menuLayout))

            val foodThree = item.getJsonMap(parameterName).getList("foodThreeList")
            menuLayout.addView(getBlockView(menuLayout, calorieView, foodThree))
        }
    }

    /**
     * Inflates one food block for dataList[dataIndex], fills in its image and text, and adds the
     * food's totalEnergy to calorieView as a side effect. Callers must add the blocks in order
     * after the total has been reset.
     */
    private fun getBlockView(rootView: LinearLayoutCompat, calorieView: AppCompatTextView, dataList: JsonList, dataIndex: Int = 0): LinearLayoutCompat {
        val view =
                LayoutInflater.from(rootView.context).inflate(R.layout.block_healthy_recipes_result_edit_menu, rootView, false)
        val icon = view.findViewById<AppCompatImageView>(R.id.block_healthyRecipesResultEditMenu_icon)
        val iconEdit = view.findViewById<AppCompatImageView>(R.id.block_healthyRecipesResultEditMenu_iconEdit)
        val name = view.findViewById<AppCompatTextView>(R.id.block_healthyRecipesResultEditMenu_name)

        // The block layout includes an edit icon, and this adapter always hides it.
        iconEdit.visibility = View.GONE

        val jsonMap = dataList.getJsonMap(dataIndex)

        // 食物图片
        Glide.with(icon.context).load(jsonMap.getString("imageUrl")).into(icon)
        // 菜名 食物数量
        name.text = "${jsonMap.getString("name")}\n${jsonMap.getString("num")} ${jsonMap.getString("unit")}"
        // This writes "index" into the JsonMap taken from dataList, and then the whole map, index
        // included, is stored as a string in the view's tag.
        jsonMap.put("index", dataIndex)
        view.tag = jsonMap.toString()

        // Totals add up block by block. For energies 120, 80 and 200, the view goes from "0" to
        // "120", then "200", then "400".
        refreshCalorie(calorieView, jsonMap.getInt("totalEnergy"))

        // This cast only succeeds if the root of block_healthy_recipes_result_edit_menu is a
        // LinearLayoutCompat. Otherwise it throws ClassCastException.
        return view as LinearLayoutCompat
    }

    /**
     * Builds the small icon placed between food blocks. It is 14dp square, with 6dp side margins
     * and a 12dp top margin, all converted to pixels.
     */
    private fun getAddView(rootView: LinearLayoutCompat): AppCompatImageView {
        val view = AppCompatImageView(rootView.context)
        view.setImageResource(R.mipmap.icon_daily_cookbook_menu_and)

        val params = LinearLayoutCompat.LayoutParams(
                ConvertUtils.dp2px(14f).toInt(),
                ConvertUtils.dp2px(14f).toInt()
        )
        params.setMargins(
                ConvertUtils.dp2px(6f).toInt(),
                ConvertUtils.dp2px(12f).toInt(),
                ConvertUtils.dp2px(6f).toInt(),
                0
        )
        view.layoutParams = params

        return view
    }

    /**
     * The running total is kept only in the view's text. parseInt throws NumberFormatException if
     * that text is not an integer, which is why initMenuLayout sets it to "0" first.
     */
    private fun refreshCalorie(calorieView: AppCompatTextView, calorie: Int) {
        val oldCalorie = calorieView.text.toString()
        val newCalorie = Integer.parseInt(oldCalorie) + calorie
        calorieView.text = newCalorie.toString()
    }
}
