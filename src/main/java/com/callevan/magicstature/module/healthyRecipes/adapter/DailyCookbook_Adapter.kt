/*
 * Binds a list of day maps into a RecyclerView. Each row has four meal sections, keyed morning,
 * noon, afternoon and evening, and each section has an editable product field and up to three food
 * blocks joined by plus icons. convert decides which parts of each meal are visible and passes the
 * food lists to initMenuLayout. initMenuLayout builds the blocks through getBlockView and keeps a
 * running kcal total in a text view through refreshCalorie. Each block stores its current food as
 * a JSON string in its view tag; tapping a block opens a picker from showSelectMenu, swaps the
 * food and adjusts the total. getRealTimeData later reads the edit fields and block tags of bound
 * rows back into the adapter's maps, so it only sees rows that currently have views.
 */
package com.callevan.magicstature.module.healthyRecipes.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import coil.Coil
import coil.request.ImageRequest

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R
import com.callevan.magicstature.color

/**
 * isShowDay only controls the day label above each row. Every other part of the row is driven by
 * the meal maps inside each list item.
 */
class DailyCookbook_Adapter(list: MutableList<JsonMap>,private val isShowDay:Boolean = false) :
    BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_daily_cookbook, list){
    /**
     * Holders are recycled, so each branch below sets a view's visibility both ways rather than
     * only showing it. Otherwise a section hidden for one day could stay hidden, or stay shown,
     * when the holder is reused for another day.
     */
    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        //dailyCookbook_day
        if(isShowDay){
            holder.setVisible(R.id.item_dailyCookbook_day, true)
            // Only layout positions 0, 1 and 2 get a label text. Any later position still shows
            // the label but sets no text for it.
            when(holder.layoutPosition){
                0-> holder.setText(R.id.item_dailyCookbook_day,"第一天")
                1-> holder.setText(R.id.item_dailyCookbook_day,"第二天")
                2-> holder.setText(R.id.item_dailyCookbook_day,"第三天")
            }
        }else{
            holder.setGone(R.id.item_dailyCookbook_day,true)
        }
        //早饭
        if(!item.getJsonMap("morning").isNullOrEmpty()){
            // A meal section is shown when its map is non-empty. Its product line and its menu are
            // then decided separately, so a meal can show a product with no food, or food with no
            // product.
            holder.setVisible(R.id.item_dailyCookbook_breakfastLayout, true)
            //保健品
            if(!item.getJsonMap("morning").getString("product").isNullOrEmpty()){
                //保健品文本布局
                holder.setVisible(R.id.item_dailyCookbook_breakfast_productTaking_Layout, true)
                holder.setText(
                    R.id.item_dailyCookbook_breakfast_productTaking,
                    item.getJsonMap("morning").getString("product")
                )
            }else{
                //保健品文本布局
                holder.setGone(R.id.item_dailyCookbook_breakfast_productTaking_Layout, true)
            }

            //整体布局
            if(!item.getJsonMap("morning").getList("foodOneList").isNullOrEmpty()){
                //饮食布局
                holder.setVisible(R.id.item_dailyCookbook_breakfast_menu_layout, true)//布局
                // The menu is built only when foodOneList has entries. initMenuLayout always
                // places that list's block first, and the second and third lists are only added
                // after it.
                initMenuLayout(holder,item,R.id.item_dailyCookbook_breakfast_menu_rootView,R.id.item_dailyCookbook_breakfast_menu_calorie,"morning")
            }else{
                //饮食布局
                holder.setGone(R.id.item_dailyCookbook_breakfast_menu_layout, true)
            }
        }else{
            // If the meal map is empty, the whole section is removed from layout, including its
            // product field and its menu.
            holder.setGone(R.id.item_dailyCookbook_breakfastLayout, true)
        }
        //午饭
        if(!item.getJsonMap("noon").isNullOrEmpty()) {
            holder.setVisible(R.id.item_dailyCookbook_lunchLayout, true)
            //保健品
            if(!item.getJsonMap("noon").getString("product").isNullOrEmpty()) {
                //保健品文本布局
                holder.setVisible(R.id.item_dailyCookbook_lunch_productTaking_Layout, true)
                holder.setText(
                    R.id.item_dailyCookbook_lunch_productTaking,
                    item.getJsonMap("noon").getString("product")
                )
            }else{
                //保健品文本布局
                holder.setGone(R.id.item_dailyCookbook_lunch_productTaking_Layout, true)
            }

            //整体布局
            if(!item.getJsonMap("noon").getList("foodOneList").isNullOrEmpty()){

                //饮食布局
                holder.setVisible(R.id.item_dailyCookbook_lunch_menu_layout, true)//布局
                // The noon section follows the same rules as breakfast, with its own view ids
                // passed to initMenuLayout.
                initMenuLayout(holder,item,R.id.item_dailyCookbook_lunch_menu_rootView,R.id.item_dailyCookbook_lunch_menu_calorie,"noon")
            }else{
                //饮食布局
                holder.setGone(R.id.item_dailyCookbook_lunch_menu_layout, true)
            }
        }else{
            holder.setGone(R.id.item_dailyCookbook_lunchLayout, true)
        }

        //下午
        if(!item.getJsonMap("afternoon").isNullOrEmpty()) {
            holder.setVisible(R.id.item_dailyCookbook_afternoonLayout, true)
            //保健品
            if(!item.getJsonMap("afternoon").getString("product").isNullOrEmpty()){
                //保健品文本布局
                holder.setVisible(R.id.item_dailyCookbook_afternoon_productTaking_Layout, true)
                holder.setText(
                    R.id.item_dailyCookbook_afternoon_productTaking,
                    item.getJsonMap("afternoon").getString("product")
                )
            }else{
                //保健品文本布局
                holder.setGone(R.id.item_dailyCookbook_afternoon_productTaking_Layout, true)
            }
            //整体布局
            if(!item.getJsonMap("afternoon").getList("foodOneList").isNullOrEmpty()){
                //饮食布局
                holder.setVisible(R.id.item_dailyCookbook_afternoon_menu_layout, true)//布局
                // The afternoon section is built like the others. Its block tags are read back in
                // getRealTimeData under the key afternoon.
                initMenuLayout(holder,item,R.id.item_dailyCookbook_afternoon_menu_rootView,R.id.item_dailyCookbook_afternoon_menu_calorie,"afternoon")
            }else{
                //饮食布局
                holder.setGone(R.id.item_dailyCookbook_afternoon_menu_layout, true)
            }
        }else{
            holder.setGone(R.id.item_dailyCookbook_afternoonLayout, true)
        }
        //晚饭
        if(!item.getJsonMap("evening").isNullOrEmpty()) {
            holder.setVisible(R.id.item_dailyCookbook_dinnerLayout, true)
            //保健品
            if(!item.getJsonMap("evening").getString("product").isNullOrEmpty()){
                //保健品文本布局
                holder.setVisible(R.id.item_dailyCookbook_dinner_productTaking_Layout, true)
                holder.setText(
                    R.id.item_dailyCookbook_dinner_productTaking,
                    item.getJsonMap("evening").getString("product")
                )
            }else{
                //保健品文本布局
                holder.setGone(R.id.item_dailyCookbook_dinner_productTaking_Layout, true)
            }
            //整体布局
            if(!item.getJsonMap("evening").getList("foodOneList").isNullOrEmpty()){
                //饮食布局
                holder.setVisible(R.id.item_dailyCookbook_dinner_menu_layout, true)//布局
                // The dinner views are bound to the evening key, and getRealTimeData writes back
                // to that same key.
                initMenuLayout(holder,item,R.id.item_dailyCookbook_dinner_menu_rootView,R.id.item_dailyCookbook_dinner_menu_calorie,"evening")
            }else{
                //饮食布局
                holder.setGone(R.id.item_dailyCookbook_dinner_menu_layout, true)
            }
        }else{
            holder.setGone(R.id.item_dailyCookbook_dinnerLayout, true)
        }
        // On the first row only, a non-empty breakfast product moves focus into its edit field and
        // opens the soft keyboard. This runs on every bind of position 0.
        if(holder.layoutPosition == 0){
            val dailyCookbook_breakfast_productTaking:AppCompatEditText = holder.getView(R.id.item_dailyCookbook_breakfast_productTaking)
            val product = item.getJsonMap("morning").getString("product")
            if(product.length >0){
                dailyCookbook_breakfast_productTaking.requestFocus()
                KeyboardUtils.showSoftInput()
            }
        }

    }

    /**
     * Rebuilds one meal's menu container from scratch and recomputes its kcal total from the
     * blocks it adds. For example, first entries of 120, 80 and 50 kcal in the three lists leave
     * the calorie view showing 250.
     */
    private fun initMenuLayout(
        holder: BaseViewHolder,
        item: JsonMap,
        @IdRes menuViewResId:Int,
        @IdRes calorieViewResId:Int,
        parameterName:String
    ) {
        val dailyCookbook_breakfast_menuLayout:LinearLayoutCompat = holder.getView(menuViewResId)
        val dailyCookbook_breakfast_calorie:AppCompatTextView = holder.getView(calorieViewResId)
        //设置字体
        dailyCookbook_breakfast_calorie.typeface =
            Typeface.createFromAsset(dailyCookbook_breakfast_calorie.context.assets, "OpenSans-Regular.ttf")
        //设置字体加粗
        dailyCookbook_breakfast_calorie.setTypeface(dailyCookbook_breakfast_calorie.typeface, Typeface.BOLD)

        // Both resets are needed on rebind. Without removeAllViews, blocks from an earlier bind
        // would stay in the container. refreshCalorie adds to the number already shown, so without
        // the "0" the total would keep growing on each bind.
        dailyCookbook_breakfast_menuLayout.removeAllViews()
        dailyCookbook_breakfast_calorie.text = "0"
        //加入第一个数据
        dailyCookbook_breakfast_menuLayout.addView(getBlockView(dailyCookbook_breakfast_menuLayout,dailyCookbook_breakfast_calorie,item.getJsonMap(parameterName).getList("foodOneList")))
        // The second and third lists are checked on their own, so a missing foodTwoList does not
        // stop foodThreeList from being added after the first block.
        if (!item.getJsonMap(parameterName).getList("foodTwoList").isNullOrEmpty()) {
            dailyCookbook_breakfast_menuLayout.addView(
                getAddView(
                    dailyCookbook_breakfast_menuLayout
                )
            )
            dailyCookbook_breakfast_menuLayout.addView(
                getBlockView(
                    dailyCookbook_breakfast_menuLayout,
                    dailyCookbook_breakfast_calorie,
                    item.getJsonMap(parameterName).getList("foodTwoList")
                )
            )
        }
        if (!item.getJsonMap(parameterName).getList("foodThreeList").isNullOrEmpty()) {
            dailyCookbook_breakfast_menuLayout.addView(
                getAddView(
                    dailyCookbook_breakfast_menuLayout
                )
            )
            dailyCookbook_breakfast_menuLayout.addView(
                getBlockView(
                    dailyCookbook_breakfast_menuLayout,
                    dailyCookbook_breakfast_calorie,
                    item.getJsonMap(parameterName).getList("foodThreeList")
                )
            )
         }
    }




    /***********************获取Item Layout模块************************/
    private fun getBlockView(rootView:LinearLayoutCompat,calorieView:AppCompatTextView,dataList:JsonList,dataIndex:Int=0): LinearLayoutCompat {
        // Builds one food block from dataList. It starts on the entry at dataIndex, which defaults
        // to 0, so the first entry is shown first.
        val v:View = LayoutInflater.from(rootView.context).inflate(
                R.layout.block_healthy_recipes_result_edit_menu,
                rootView,
                false
            )
        // These views are captured by the click listener below, so each block updates only its own
        // icon and text.
        val icon: AppCompatImageView = v.findViewById(R.id.block_healthyRecipesResultEditMenu_icon)
        val info: AppCompatTextView = v.findViewById(R.id.block_healthyRecipesResultEditMenu_name)
        // The listener reads the block's tag at click time rather than the item captured when the
        // block was built, so a second tap starts from the last choice and not the first one.
        v.setOnClickListener {
                //隐藏软键盘
           KeyboardUtils.hideSoftInput(v)
           // The picker opens with the tagged index preselected and lists every entry of this
           // block's dataList.
           showSelectMenu(
                v.context,
                JsonMap.parse(v.tag.toString()).getInt("index"),
                dataList
            ) { resultFoodMap: JsonMap,index:Int->
                //减去之前的卡路里
                refreshCalorie(calorieView,- JsonMap.parse(v.tag.toString()).getInt("totalEnergy"))
                    Glide.with(icon.context).load(resultFoodMap.getString("imageUrl"))
                        .into(icon)
                    info.text =
                        resultFoodMap.getString("name") + "\n" + resultFoodMap.getString("num") + " " + resultFoodMap.getString(
                            "unit"
                        )
                // The chosen picker index is stored in the new tag so the next tap preselects it.
                resultFoodMap.put("index",index)
                // The tag holds the whole food map as a string. Both the click handler and
                // getRealTimeData read id, index and totalEnergy from it.
                v.tag =  resultFoodMap.toString()
                //修改当前卡路里数量
                refreshCalorie(calorieView,resultFoodMap.getInt("totalEnergy"))
            }
        }
        // getJsonMap(dataIndex) needs an entry at that index; callers only pass lists they have
        // already checked to be non-empty.
        val itemFood : JsonMap = dataList.getJsonMap(dataIndex)
        Coil.imageLoader(icon.context).enqueue(
            ImageRequest.Builder(icon.context)
                .data(itemFood.getString("imageUrl"))
                .target(icon) // 绑定要加载到的 view
                .build()
        )
        info.text =
            itemFood.getString("name") + "\n" + itemFood.getString("num") + " " + itemFood.getString("unit")
        //设置索引
        itemFood.put("index",dataIndex)
        v.tag = itemFood.toString()
        // Each new block adds its food's energy to the meal total, and initMenuLayout starts that
        // total at zero.
        refreshCalorie(calorieView, itemFood.getInt("totalEnergy"))
        // The cast requires the root of the block layout to be a LinearLayoutCompat.
        // getRealTimeData uses that type to tell blocks apart from the plus icons.
        return v as LinearLayoutCompat
    }

    /***********************获取Item Layout模块内的add图标************************/
    private fun getAddView(rootView:LinearLayoutCompat) : AppCompatImageView {
        // Builds the plus icon in code, without a layout file. It is never tagged, so
        // getRealTimeData skips it by its type.
        val add = AppCompatImageView(rootView.context)
        add.setImageResource(R.mipmap.icon_daily_cookbook_menu_and)
        // The icon is 14dp square, with 7dp margins on the left and right, a 12dp margin on top
        // and none at the bottom.
        val lp =  LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(14F), ConvertUtils.dp2px(14F))
        lp.setMargins(ConvertUtils.dp2px(7F),ConvertUtils.dp2px(12F),ConvertUtils.dp2px(7F),0)
        add.layoutParams = lp
        return add
    }
    /***********************展示选择框************************/
    private fun showSelectMenu(context: Context, lastIndex: Int, dataList: JsonList, selectMenu: (JsonMap, index:Int) -> Unit){
        // The labels follow dataList order, so a picker position is also the index into dataList.
        val list : MutableList<String> = mutableListOf()
        for(item in dataList){
            val map = item as JsonMap
            // The label joins name, num and unit with no spaces, then adds three spaces and the
            // energy. For example, Egg, 1, pc and 70 give "Egg1pc   70kcal". Each element must be
            // a JsonMap, or the cast fails.
            list.add(map.getString("name")+map.getString("num")+map.getString("unit")+"   "+map.getString("totalEnergy")+"kcal")
        }
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            context
        ) { options1: Int, _: Int, _: Int, _: View? ->
            val tx: JsonMap = dataList.getJsonMap(options1)
            // Only the first picker column is used. The map at that position and its index go back
            // to the caller, which updates the block.
            selectMenu(tx, options1)
        }
            .setSelectOptions(lastIndex)
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
            .setTitleText("")
            .setLineSpacingMultiplier(2f)
            .build<String>()
        // The options are set after build and before show, so the picker opens with every label
        // already loaded.
        pvOptions.setPicker(list)
        pvOptions.show()
    }
    /***********************修改卡路里数量************************/
    private fun refreshCalorie(calorieView: AppCompatTextView, calorie:Int){
        // Adjusts the shown total by a signed amount; a negative amount subtracts.
        with(calorieView){
            // The current text must be a plain integer. toInt() throws otherwise, which is why
            // initMenuLayout writes "0" before any block is added.
            text= (text.toString().toInt( )   + calorie).toString()
        }
    }
    /***********************更新选择数据集************************/
    fun getRealTimeData():List<JsonMap>{
            // Copies what the user sees back into the adapter's own maps and returns that same
            // list, not a copy. Each meal's product is overwritten from its edit field. When the
            // menu row has children, the food lists are dropped in favour of a comma-joined id
            // string. A row scrolled out of the list has no views, so its maps keep what they hold.
            data.forEachIndexed { index, itemMap ->
                if (getViewByPosition(index, R.id.item_dailyCookbook_breakfast_productTaking) == null) return@forEachIndexed
                //早
               val dailyCookbook_breakfast_productTaking = (getViewByPosition(index,
                   R.id.item_dailyCookbook_breakfast_productTaking
               ) as AppCompatEditText)
                // The value stored is the field's text object as returned by the view, not a
                // String copied from it.
                data[index].getJsonMap("morning").put("product",dailyCookbook_breakfast_productTaking.text)
                // These casts assume the noon, afternoon and evening views exist in any row whose
                // breakfast field was found, since they are all in the same item layout.
                val breakfastList =
                    (getViewByPosition(index,
                        R.id.item_dailyCookbook_breakfast_menu_rootView
                    ) as LinearLayoutCompat)
                //菜单中有食物时更新list
                if(breakfastList.childCount != 0){
                    // Collects the id of each block in child order, joined with commas. For
                    // example, blocks with ids 5, 9 and 12 give "5,9,12".
                    var foodName = ""
                    //选择模块
                    for (j in 0 until breakfastList.childCount) {
                        val view = breakfastList.getChildAt(j)
                        // Plus icons sit at odd child positions and are not LinearLayoutCompat, so
                        // only blocks add an id.
                        if (view is LinearLayoutCompat) {
                            val foodMap = JsonMap.parse(view.tag.toString())
                            // The first child is always a block, so j == 0 starts the string
                            // without a leading comma and each later block adds a comma before its
                            // id.
                            if (j == 0) {
                                foodName = foodMap.getString("id")
                            } else {
                                foodName += ","
                                foodName += foodMap.getString("id")
                            }
                        }
                    }
                    // After the rewrite, the three food lists are removed and foodName is set in
                    // their place. A second call finds no lists, but still rebuilds foodName from
                    // the block tags.
                    data[index].getJsonMap("morning").remove("foodOneList")
                    data[index].getJsonMap("morning").remove("foodTwoList")
                    data[index].getJsonMap("morning").remove("foodThreeList")
                    data[index].getJsonMap("morning").put("foodName",foodName)
                }
                //更新保健品
                val dailyCookbook_lunch_productTaking =  (getViewByPosition(index,
                    R.id.item_dailyCookbook_lunch_productTaking
                ) as AppCompatEditText)
                // The noon field is copied the same way as breakfast. An empty field overwrites
                // the earlier product with empty text.
                data[index].getJsonMap("noon").put("product",dailyCookbook_lunch_productTaking.text)

                val lunchList =
                    (getViewByPosition(index,
                        R.id.item_dailyCookbook_lunch_menu_rootView
                    ) as LinearLayoutCompat)
                //菜单中有食物时更新list
                if(lunchList.childCount != 0){
                    // The same id joining is repeated for noon, written to the noon map.
                    var foodName = ""
                    //选择模块
                    for (j in 0 until lunchList.childCount) {
                        val view = lunchList.getChildAt(j)
                        if (view is LinearLayoutCompat) {
                            val foodMap = JsonMap.parse(view.tag.toString())
                            if (j == 0) {
                                foodName = foodMap.getString("id")
                            } else {
                                foodName += ","
                                foodName += foodMap.getString("id")
                            }
                        }
                    }
                    data[index].getJsonMap("noon").remove("foodOneList")
                    data[index].getJsonMap("noon").remove("foodTwoList")
                    data[index].getJsonMap("noon").remove("foodThreeList")
                    data[index].getJsonMap("noon").put("foodName",foodName)
                }
                //更新保健品
                val dailyCookbook_afternoon_productTaking =  (getViewByPosition(index,
                    R.id.item_dailyCookbook_afternoon_productTaking
               ) as AppCompatEditText)
                data[index].getJsonMap("afternoon").put("product",dailyCookbook_afternoon_productTaking.text)

                val afternoonList =
                    (getViewByPosition(index,
                        R.id.item_dailyCookbook_afternoon_menu_rootView
                    ) as LinearLayoutCompat)
                //菜单中有食物时更新list
                if(afternoonList.childCount != 0){
                    // The afternoon menu is read in the same way, and its foodName uses the same
                    // comma-joined format.
                    var foodName = ""
                    //选择模块
                    for (j in 0 until afternoonList.childCount) {
                        val view = afternoonList.getChildAt(j)
                        if (view is LinearLayoutCompat) {
                            val foodMap = JsonMap.parse(view.tag.toString())
                            if (j == 0) {
                                foodName = foodMap.getString("id")
                            } else {
                                foodName += ","
                                foodName += foodMap.getString("id")
                            }
                        }
                    }
                    data[index].getJsonMap("afternoon").remove("foodOneList")
                    data[index].getJsonMap("afternoon").remove("foodTwoList")
                    data[index].getJsonMap("afternoon").remove("foodThreeList")
                    data[index].getJsonMap("afternoon").put("foodName",foodName)
                }
                //更新保健品
                val dailyCookbook_dinner_productTaking =  (getViewByPosition(index,
                    R.id.item_dailyCookbook_dinner_productTaking
                ) as AppCompatEditText)
                // The dinner field is written into the evening map, matching the key used when the
                // row was bound.
                data[index].getJsonMap("evening").put("product",dailyCookbook_dinner_productTaking.text)
                val dinnerList =
                    (getViewByPosition(index,
                        R.id.item_dailyCookbook_dinner_menu_rootView
                     ) as LinearLayoutCompat)
                //菜单中有食物时更新list
                if(dinnerList.childCount != 0){
                    var foodName = ""
                    //选择模块
                    for (j in 0 until dinnerList.childCount) {
                        val view = dinnerList.getChildAt(j)
                        if (view is LinearLayoutCompat) {
                            val foodMap = JsonMap.parse(view.tag.toString())
                            if (j == 0) {
                                foodName = foodMap.getString("id")
                            } else {
                                foodName += ","
                                foodName += foodMap.getString("id")
                            }
                        }
                    }
                    data[index].getJsonMap("evening").remove("foodOneList")
                    data[index].getJsonMap("evening").remove("foodTwoList")
                    data[index].getJsonMap("evening").remove("foodThreeList")
                    // After this step the evening map holds foodName instead of the food lists, in
                    // the same way as the other three meals.
                    data[index].getJsonMap("evening").put("foodName",foodName)
                }
        }
        return data
    }


}
