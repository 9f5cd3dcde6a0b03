/*
 * Shows one body measurement report. The activity takes a record id, sends one asynchronous
 * request for that report, and fills the header fields and a list from the reply. The nested
 * adapter binds each list row. It picks an icon and label from the item key, formats the value and
 * colours the level badge. It then shows a coloured bar of one to five segments, with a face icon
 * over the segment that matches the item's level. vb is a lateinit set in initContentView and read
 * inside the response callback, so the content must be inflated before the reply is handled.
 */
package com.callevan.magicstature.activity.message

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSHealthRecordModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityHealthRecordBinding
import com.callevan.magicstature.databinding.HealthRecordItemCellBinding
import com.zhouyou.view.segmentedbar.Segment

import retrofit2.Call
import retrofit2.Response

/**
 * 打开身体测量结果
 */
class HealthRecordActivity : BaseActivity() {

    /**
     * Assigned in initContentView. The network callback writes through it, so touching it before
     * inflation throws for an uninitialised lateinit property.
     */
    lateinit var vb: ActivityHealthRecordBinding
    var dataSource: MutableList<HealthRecordItem> = mutableListOf()

    /**
     * A plain Java field, so the router injector can assign it straight from the launching
     * intent's recordId extra. It stays 0 when no extra was given, and requestData sends whatever
     * value it holds at that moment.
     */
    @JvmField
    var recordId: Int = 0

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.colorE5995F)
    }

    /**
     * Inflates the binding and makes its root the content view. No view of this screen is
     * reachable through vb before this runs.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityHealthRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    /**
     * Starts the single report load. Nothing here reloads or pages the data later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    /**
     * Sends the request for recordId and binds the reply on the callback. A null body or null data
     * leaves every view unchanged. The header fields are still filled when only the item list is
     * null, and in that case the list keeps whatever adapter it had.
     */
    fun requestData() {
        service.generatorReportOther(recordId)
            .enqueue(object : NetworkCallback<MSModel<MSHealthRecordModel<HealthRecordItem>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSHealthRecordModel<HealthRecordItem>>>,
                    response: Response<MSModel<MSHealthRecordModel<HealthRecordItem>>>
                ) {
                    // Runs the base callback's handling of the response before any view is filled.
                    super.onResponse(call, response)
                    val data: MSHealthRecordModel<HealthRecordItem>? = response.body()?.data
                    if (data != null) {
                        vb.score.text = data.score
                        vb.time.text = data.calculatorTime
                        vb.bodyType.text = data.shapeName
                        // bodyAge is turned into text with toString before it is shown, unlike the
                        // other header fields, which are assigned directly.
                        vb.bodyAge.text = data.bodyAge.toString()
                        if (data.measureItemList != null) {
                            // Null entries are dropped before the adapter sees them, so convert
                            // never receives a null item. For example, three entries with one null
                            // give two rows.
                            val list = data.measureItemList?.filterNotNull() as MutableList<HealthRecordItem>
                            // A fresh adapter is built for each reply and replaces any earlier one
                            // on the list view.
                            val adapter: WeightRecordAdapter = WeightRecordAdapter(list)
                            vb.listView.adapter = adapter
                        }
                    }
                }
            })
    }

    /**
     * Binds HealthRecordItem rows of health_record_item_cell through typed view binding. Its list
     * is the filtered list from requestData.
     */
    class WeightRecordAdapter(list: MutableList<HealthRecordItem>) :
        BaseQuickAdapter<HealthRecordItem, ViewBindingCellViewHolder<HealthRecordItemCellBinding>>(
            R.layout.health_record_item_cell,
            list
        ) {
        /**
         * Inflates the row binding itself instead of relying on the layout id, so each holder
         * carries a typed binding. attachToParent is false because the list attaches the row.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<HealthRecordItemCellBinding> {
            val binding = HealthRecordItemCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Called on every row bind, and rows are reused. Any view this method does not set for a
         * given item keeps what the previous item left on that row.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<HealthRecordItemCellBinding>,
            item: HealthRecordItem
        ) {
            // Grouped format with exactly two decimals. 72.456 becomes 72.46, and 1234.5678
            // becomes 1,234.57.
            val df = DecimalFormat("#,##0.00")
            // Icon and label come only from item.key. A key not in this chain leaves img and name
            // as the reused row last had them.
            if (item.key == "weight") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_weight)
                holder.viewBinding.name.text = "体重"
            } else if (item.key == "bmi") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_bmi))
                holder.viewBinding.name.text = "BMI"
            } else if (item.key == "bodyfat") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_tizhi))
                holder.viewBinding.name.text = "体脂率"
            } else if (item.key == "water") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_water))
                holder.viewBinding.name.text = "体水分"
            } else if (item.key == "muscle") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_bone))
                holder.viewBinding.name.text = "骨骼肌率"
            } else if (item.key == "muscleMass") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_mascual))
                holder.viewBinding.name.text = "肌肉量"
            } else if (item.key == "bone") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_bone2))
                holder.viewBinding.name.text = "骨量"
            } else if (item.key == "lbm") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_weight_pure))
                holder.viewBinding.name.text = "去脂体重"
            } else if (item.key == "protein") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_protein))
                holder.viewBinding.name.text = "蛋白质"
            } else if (item.key == "subfat") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_fat1))
                holder.viewBinding.name.text = "皮下脂肪"
            } else if (item.key == "visfat") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_fat2))
                holder.viewBinding.name.text = "内脏脂肪"
            } else if (item.key == "bmr") {
                holder.viewBinding.img.setImageResource((R.drawable.health_record_cycle))
                holder.viewBinding.name.text = "基础代谢"
            }

            // Only values with more than two decimal places go through df. "65.5" splits to
            // ["65","5"] and is shown as sent plus the unit. "65.555" has three decimals and is
            // shown as "65.56" plus the unit. A value in that second case that toFloat cannot
            // parse throws NumberFormatException.
            val list = item.value.split(".")
            if (list.size > 1 && list[1].length > 2) {
                holder.viewBinding.value.text = df.format(item.value.toFloat()) + item.unit
            } else {
                holder.viewBinding.value.text = item.value + item.unit
            }

            // The badge text is the name at index item.level. item.level must be a valid index
            // into levelNames whenever that list is present.
            holder.viewBinding.level.text = item.levelNames?.get(item.level)
            // The background follows the badge text: 标准 gets normal_bg, 偏高 or 偏低 gets high_bg, and
            // 严重偏高 or 严重偏低 gets hign_more_bg. Any other text keeps the row's previous background.
            if (holder.viewBinding.level.text == "标准") {
                holder.viewBinding.level.setBackgroundResource(R.drawable.normal_bg)
            } else if (holder.viewBinding.level.text == "偏高" || holder.viewBinding.level.text == "偏低") {
                holder.viewBinding.level.setBackgroundResource(R.drawable.high_bg)
            } else if (holder.viewBinding.level.text == "严重偏高" || holder.viewBinding.level.text == "严重偏低") {
                holder.viewBinding.level.setBackgroundResource(R.drawable.hign_more_bg)
            }

            holder.viewBinding.desc.text = item.desc

            // Each bind sets a new listener, replacing the one from the row's previous item. This
            // listener is the only code here that changes downLin visibility, so the expanded
            // state is not reset on bind.
            holder.viewBinding.linTop.setOnClickListener(View.OnClickListener {
                if (holder.viewBinding.downLin.visibility == View.VISIBLE) {
                    holder.viewBinding.downLin.visibility = View.GONE
                    holder.viewBinding.arrowImage.setImageResource(R.drawable.health_arrow_down)
                } else {
                    holder.viewBinding.downLin.visibility = View.VISIBLE
                    holder.viewBinding.arrowImage.setImageResource(R.drawable.health_arrow_up)
                }
            })

            // For n bar colours, bar[i] colours segment i, boundaries[0..n-2] label the dividers
            // (the one-segment case shows boundaries[0] if present), and levelNames[0..n-1] label the
            // segments. Every colour must be a string Color.parseColor accepts. A null bar, or a
            // size outside 1 to 5, changes no bar layout visibility.
            if (item.bar != null && item.bar!!.size == 1) {
                // One segment: the single block gets all four corners rounded by 10 pixels, and no
                // face icon is set in this case.
                holder.viewBinding.linType1.visibility = View.VISIBLE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.GONE

                val myGrad = GradientDrawable()
                myGrad.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                myGrad.setCornerRadius(10f) //表示所有角半径为10
                myGrad.setColor(Color.parseColor(item.bar!!.get(0)))
                holder.viewBinding.view10.setBackground(myGrad)

                // getOrNull lets a one-segment bar arrive with no boundaries at all. The larger
                // bars use get and need at least n-1 entries.
                holder.viewBinding.title10.text = item.boundaries?.getOrNull(0)
                holder.viewBinding.tip10.text = item.levelNames?.get(0)
            } else if (item.bar != null && item.bar!!.size == 2) {
                // Two segments: the left block rounds only its left corners and the right block
                // only its right ones, so together they read as one bar with rounded ends.
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.VISIBLE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.GONE

                val myGrad = GradientDrawable()
                myGrad.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                // Eight values, one x,y pair per corner. 10 on the left pairs and 0 on the right
                // keeps the inner edge square where it meets the next block.
                val r = floatArrayOf(
                    10f, 10f,//左上 x,y
                    0f, 0f,//右上 x,y
                    0f, 0f,//右下 x,y
                    10f, 10f//左下 x,y
                )
                myGrad.setCornerRadii(r)
                myGrad.setColor(Color.parseColor(item.bar!!.get(0)))
                holder.viewBinding.view20.setBackground(myGrad)

                val myGrad2 = GradientDrawable()
                myGrad2.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad2.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                // The mirror of r, rounding only the right-hand corners for the last block.
                val r2 = floatArrayOf(
                    0f, 0f,//左上 x,y
                    10f, 10f,//右上 x,y
                    10f, 10f,//右下 x,y
                    0f, 0f//左下 x,y
                )
                myGrad2.setCornerRadii(r2)
                myGrad2.setColor(Color.parseColor(item.bar!!.get(1)))
                holder.viewBinding.view21.setBackground(myGrad2)

                // The single boundary labels the divider between the two blocks.
                holder.viewBinding.title20.text = item.boundaries?.get(0)

                holder.viewBinding.tip20.text = item.levelNames?.get(0)
                holder.viewBinding.tip21.text = item.levelNames?.get(1)

                // Level 0 puts an unhappy face over the first segment. Any other level, including
                // negatives and values above 1, puts a happy face over the second.
                if (item.level == 0) {
                    holder.viewBinding.mood20.visibility = View.VISIBLE
                    holder.viewBinding.mood21.visibility = View.GONE
                    holder.viewBinding.mood20.setImageResource(R.drawable.mood_nohappy)
                } else {
                    holder.viewBinding.mood20.visibility = View.GONE
                    holder.viewBinding.mood21.visibility = View.VISIBLE
                    holder.viewBinding.mood21.setImageResource(R.drawable.mood_happy)
                }
            } else if (item.bar != null && item.bar!!.size == 3) {
                // Three segments: the outer blocks take the half-rounded drawables and the middle
                // one gets a flat colour, so only the bar's ends are rounded.
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.VISIBLE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.GONE

                val myGrad = GradientDrawable()
                myGrad.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                val r = floatArrayOf(
                    10f, 10f,//左上 x,y
                    0f, 0f,//右上 x,y
                    0f, 0f,//右下 x,y
                    10f, 10f//左下 x,y
                )
                myGrad.setCornerRadii(r)
                myGrad.setColor(Color.parseColor(item.bar!!.get(0)))
                holder.viewBinding.view30.setBackground(myGrad)

                val myGrad2 = GradientDrawable()
                myGrad2.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad2.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                val r2 = floatArrayOf(
                    0f, 0f,//左上 x,y
                    10f, 10f,//右上 x,y
                    10f, 10f,//右下 x,y
                    0f, 0f//左下 x,y
                )
                myGrad2.setCornerRadii(r2)
                myGrad2.setColor(Color.parseColor(item.bar!!.get(2)))
                holder.viewBinding.view32.setBackground(myGrad2)


                // The middle block needs no corners, so a plain background colour is enough.
                holder.viewBinding.view31.setBackgroundColor(Color.parseColor(item.bar!!.get(1)))

                // Two boundaries, one per divider, left to right.
                holder.viewBinding.title30.text = item.boundaries?.get(0)
                holder.viewBinding.title31.text = item.boundaries?.get(1)

                holder.viewBinding.tip30.text = item.levelNames?.get(0)
                holder.viewBinding.tip31.text = item.levelNames?.get(1)
                holder.viewBinding.tip32.text = item.levelNames?.get(2)

                // Level 1 is the only happy case. Level 0 marks the first segment, and any other
                // value, including negatives, marks the last segment with an unhappy face.
                if (item.level == 0) {
                    holder.viewBinding.mood30.setImageResource(R.drawable.mood_nohappy)
                    holder.viewBinding.mood30.visibility = View.VISIBLE
                    holder.viewBinding.mood31.visibility = View.GONE
                    holder.viewBinding.mood32.visibility = View.GONE
                } else if (item.level == 1) {
                    holder.viewBinding.mood30.visibility = View.GONE
                    holder.viewBinding.mood31.visibility = View.VISIBLE
                    holder.viewBinding.mood32.visibility = View.GONE
                    holder.viewBinding.mood31.setImageResource(R.drawable.mood_happy)
                } else {
                    holder.viewBinding.mood30.visibility = View.GONE
                    holder.viewBinding.mood31.visibility = View.GONE
                    holder.viewBinding.mood32.visibility = View.VISIBLE
                    holder.viewBinding.mood32.setImageResource(R.drawable.mood_nohappy)
                }
            } else if (item.bar != null && item.bar!!.size == 4) {
                // Four segments: the same rounded ends as above, with two flat middle blocks.
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.VISIBLE
                holder.viewBinding.linType5.visibility = View.GONE

                val myGrad = GradientDrawable()
                myGrad.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                val r = floatArrayOf(
                    10f, 10f,//左上 x,y
                    0f, 0f,//右上 x,y
                    0f, 0f,//右下 x,y
                    10f, 10f//左下 x,y
                )
                myGrad.setCornerRadii(r)
                myGrad.setColor(Color.parseColor(item.bar!!.get(0)))
                holder.viewBinding.view40.setBackground(myGrad)

                val myGrad2 = GradientDrawable()
                myGrad2.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad2.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                val r2 = floatArrayOf(
                    0f, 0f,//左上 x,y
                    10f, 10f,//右上 x,y
                    10f, 10f,//右下 x,y
                    0f, 0f//左下 x,y
                )
                myGrad2.setCornerRadii(r2)
                myGrad2.setColor(Color.parseColor(item.bar!!.get(3)))
                holder.viewBinding.view43.setBackground(myGrad2)

                // bar[1] and bar[2] fill the two middle blocks in order.
                holder.viewBinding.view41.setBackgroundColor(Color.parseColor(item.bar!!.get(1)))
                holder.viewBinding.view42.setBackgroundColor(Color.parseColor(item.bar!!.get(2)))

                // Three boundaries label the three dividers, left to right.
                holder.viewBinding.title40.text = item.boundaries?.get(0)
                holder.viewBinding.title41.text = item.boundaries?.get(1)
                holder.viewBinding.title42.text = item.boundaries?.get(2)

                holder.viewBinding.tip40.text = item.levelNames?.get(0)
                holder.viewBinding.tip41.text = item.levelNames?.get(1)
                holder.viewBinding.tip42.text = item.levelNames?.get(2)
                holder.viewBinding.tip43.text = item.levelNames?.get(3)

                // Faces for four segments: level 0 and level 2 are unhappy, level 1 is happy, and
                // any other value lands on the last segment with the very unhappy face.
                if (item.level == 0) {
                    holder.viewBinding.mood40.visibility = View.VISIBLE
                    holder.viewBinding.mood41.visibility = View.GONE
                    holder.viewBinding.mood42.visibility = View.GONE
                    holder.viewBinding.mood43.visibility = View.GONE
                    holder.viewBinding.mood40.setImageResource(R.drawable.mood_nohappy)
                } else if (item.level == 1) {
                    holder.viewBinding.mood40.visibility = View.GONE
                    holder.viewBinding.mood41.visibility = View.VISIBLE
                    holder.viewBinding.mood42.visibility = View.GONE
                    holder.viewBinding.mood43.visibility = View.GONE
                    holder.viewBinding.mood41.setImageResource(R.drawable.mood_happy)
                } else if (item.level == 2) {
                    holder.viewBinding.mood40.visibility = View.GONE
                    holder.viewBinding.mood41.visibility = View.GONE
                    holder.viewBinding.mood42.visibility = View.VISIBLE
                    holder.viewBinding.mood43.visibility = View.GONE
                    holder.viewBinding.mood42.setImageResource(R.drawable.mood_nohappy)
                } else {
                    holder.viewBinding.mood40.visibility = View.GONE
                    holder.viewBinding.mood41.visibility = View.GONE
                    holder.viewBinding.mood42.visibility = View.GONE
                    holder.viewBinding.mood43.visibility = View.VISIBLE
                    holder.viewBinding.mood43.setImageResource(R.drawable.mood_verynohappy)
                }
            } else if (item.bar != null && item.bar!!.size == 5) {
                // Five segments: rounded ends and three flat middle blocks.
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.VISIBLE

                val myGrad = GradientDrawable()
                myGrad.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                val r = floatArrayOf(
                    10f, 10f,//左上 x,y
                    0f, 0f,//右上 x,y
                    0f, 0f,//右下 x,y
                    10f, 10f//左下 x,y
                )
                myGrad.setCornerRadii(r)
                myGrad.setColor(Color.parseColor(item.bar!!.get(0)))
                holder.viewBinding.view50.setBackground(myGrad)

                val myGrad2 = GradientDrawable()
                myGrad2.setShape(GradientDrawable.RECTANGLE) //形状为矩形
                myGrad2.setGradientType(GradientDrawable.LINEAR_GRADIENT) //梯度为线性梯度
                val r2 = floatArrayOf(
                    0f, 0f,//左上 x,y
                    10f, 10f,//右上 x,y
                    10f, 10f,//右下 x,y
                    0f, 0f//左下 x,y
                )
                myGrad2.setCornerRadii(r2)
                myGrad2.setColor(Color.parseColor(item.bar!!.get(4)))
                holder.viewBinding.view54.setBackground(myGrad2)

                // bar[1] to bar[3] fill the middle blocks in order.
                holder.viewBinding.view51.setBackgroundColor(Color.parseColor(item.bar!!.get(1)))
                holder.viewBinding.view52.setBackgroundColor(Color.parseColor(item.bar!!.get(2)))
                holder.viewBinding.view53.setBackgroundColor(Color.parseColor(item.bar!!.get(3)))

                // Four boundaries label the four dividers, left to right.
                holder.viewBinding.title50.text = item.boundaries?.get(0)
                holder.viewBinding.title51.text = item.boundaries?.get(1)
                holder.viewBinding.title52.text = item.boundaries?.get(2)
                holder.viewBinding.title53.text = item.boundaries?.get(3)

                holder.viewBinding.tip50.text = item.levelNames?.get(0)
                holder.viewBinding.tip51.text = item.levelNames?.get(1)
                holder.viewBinding.tip52.text = item.levelNames?.get(2)
                holder.viewBinding.tip53.text = item.levelNames?.get(3)
                holder.viewBinding.tip54.text = item.levelNames?.get(4)

                // The faces mirror around the middle: levels 0 and 4 are very unhappy, 1 and 3 are
                // unhappy, and 2 is happy. Any level outside 0 to 3 lands on the last segment.
                if (item.level == 0) {
                    holder.viewBinding.mood50.visibility = View.VISIBLE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood50.setImageResource(R.drawable.mood_verynohappy)
                } else if (item.level == 1) {
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.VISIBLE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood51.setImageResource(R.drawable.mood_nohappy)
                } else if (item.level == 2) {
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.VISIBLE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood52.setImageResource(R.drawable.mood_happy)
                } else if (item.level == 3) {
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.VISIBLE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood53.setImageResource(R.drawable.mood_nohappy)
                } else {
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.VISIBLE
                    holder.viewBinding.mood54.setImageResource(R.drawable.mood_verynohappy)
                }
            }


            // Every row gets the same three ranges, 0 to 4.5, 4.5 to 9.5 and 9.5 to 20, and the
            // same value 19.0, none of it taken from the item. With these numbers the marker falls
            // in the third range, 9.5 to 20.
            val segments: MutableList<Segment> = ArrayList<Segment>()
            segments.add(Segment(0f, 4.5f, "低", Color.parseColor("#EF3D2F")))
            segments.add(Segment(4.5f, 9.5f, "标准", Color.parseColor("#8CC63E")))
            segments.add(Segment(9.5f, 20f, "偏高", Color.parseColor("#EF3D2F")))
            // The unit string carries sup markup for the exponent.
            holder.viewBinding.barView.setValueWithUnit(19.0f, "10<sup>12</sup>/l")
            holder.viewBinding.barView.setSegments(segments)
        }
    }


}
