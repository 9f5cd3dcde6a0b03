/*
 * Shows one body report screen. initData reads recordId from the launch intent and requests the
 * report. When the response carries a non-null payload, the callback fills the score, time, body
 * type and body age views and hands the item list to WeightRecordAdapter. For each item, the
 * adapter picks an icon and label by key and formats the value. It then shows the level name and
 * description, and draws a range bar of one to five coloured segments with boundary titles, level
 * tips and a mood marker over the segment that item.level selects. The callback writes into vb, so
 * initContentView must have inflated vb before a response can arrive.
 */
package com.callevan.magicstature.activity.erp

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.MSHealthRecordModel
import com.callevan.magicstature.activity.message.HealthRecordItem
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityHealthRecordBinding
import com.callevan.magicstature.databinding.HealthRecordItemCellBinding
import com.callevan.magicstature.service
import com.zhouyou.view.segmentedbar.Segment
import retrofit2.Call
import retrofit2.Response

const val routeActivityHealthRecord = "/activity/healthRecord"

class HealthRecordActivity: BaseActivity() {

    /**
     * Starts at 0 and is replaced in initData by the "recordId" extra when the launch carries one.
     */
    var recordId: Int = 0
    /**
     * Set only in initContentView; any read before that, including from the network callback,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityHealthRecordBinding

    /**
     * Status bar background for this screen, taken from the colorE5995F colour resource.
     */
    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.colorE5995F)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityHealthRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Reading the extra before requestData matters, because the request uses whatever recordId
     * holds at call time.
     */
    override fun initData(savedInstanceState: Bundle?) {
        recordId = intent.getIntExtra("recordId", recordId)
        requestData()
    }

    var dataSource: List<HealthRecordItem> = mutableListOf()

    /**
     * Each call sends one request and, on success, builds a new adapter that replaces the list's
     * current one, so repeated calls do not append.
     */
    fun requestData() {

        // recordId is sent as the request parameter exactly as it stands: the launch's "recordId"
        // extra, or 0 when the launch has none.
        service.generatorReportOther(recordId).enqueue(object : NetworkCallback<MSModel<MSHealthRecordModel<HealthRecordItem>>>() {

            // A null body or a null data payload leaves every view as it was; nothing is cleared
            // or shown as empty.
            override fun onResponse(call: Call<MSModel<MSHealthRecordModel<HealthRecordItem>>>, response: Response<MSModel<MSHealthRecordModel<HealthRecordItem>>>) {
                super.onResponse(call, response)

                val model = response.body()

                val data = model?.data
                if (data != null) {

                    vb.score.text = data.score
                    vb.time.text = data.calculatorTime
                    vb.bodyType.text = data.shapeName
                    vb.bodyAge.text = data.bodyAge.toString()

                    // filterNotNull drops null entries but keeps server order, which is the order
                    // the cells appear in.
                    val list = data.measureItemList?.filterNotNull()
                    val adapter = WeightRecordAdapter(list as MutableList<HealthRecordItem>)
                    // The item click listener does nothing; the only tap handling in a cell is the
                    // linTop listener set in convert.
                    adapter.setOnItemClickListener(OnItemClickListener { _, _, _ -> })
                    vb.listView.adapter = adapter
                }
            }

        })
    }

    /**
     * HealthRecordItem here is the class imported from activity.message; an explicit import takes
     * precedence over the same-named class in this package. The adapter holds the list passed in
     * and binds one cell per entry.
     */
    class WeightRecordAdapter(list: MutableList<HealthRecordItem>) : BaseQuickAdapter<HealthRecordItem, ViewBindingCellViewHolder<HealthRecordItemCellBinding>>(R.layout.health_record_item_cell, list) {
        /**
         * Inflates with attachToParent false because the RecyclerView attaches the returned
         * holder's view itself.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<HealthRecordItemCellBinding> {
            val binding = HealthRecordItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Binding runs top to bottom: icon and label from key, value text, level name and its
         * badge background, description and toggle, then the range bar chosen by the size of bar,
         * then the fixed segmented bar.
         */
        override fun convert(holder: ViewBindingCellViewHolder<HealthRecordItemCellBinding>, item: HealthRecordItem) {
            // Pattern gives thousands grouping and exactly two decimals, e.g. 1234.567 becomes
            // "1,234.57".
            var df = DecimalFormat("#,##0.00")
            // Only the twelve keys below set an icon and label; any other key sets neither, so the
            // cell keeps whatever icon and name text it already had.
            if (item.key == "weight") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_weight)
                holder.viewBinding.name.text = "体重"
            } else if (item.key == "bmi") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_bmi)
                holder.viewBinding.name.text = "BMI"
            } else if (item.key == "bodyfat") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_tizhi)
                holder.viewBinding.name.text = "体脂率"
            } else if (item.key == "water") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_water)
                holder.viewBinding.name.text = "体水分"
            } else if (item.key == "muscle") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_bone)
                holder.viewBinding.name.text = "骨骼肌率"
            } else if (item.key == "muscleMass") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_mascual)
                holder.viewBinding.name.text = "肌肉量"
            } else if (item.key == "bone") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_bone2)
                holder.viewBinding.name.text = "骨量"
            } else if (item.key == "lbm") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_weight_pure)
                holder.viewBinding.name.text = "去脂体重"
            } else if (item.key == "protein") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_protein)
                holder.viewBinding.name.text = "蛋白质"
            } else if (item.key == "subfat") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_fat1)
                holder.viewBinding.name.text = "皮下脂肪"
            } else if (item.key == "visfat") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_fat2)
                holder.viewBinding.name.text = "内脏脂肪"
            } else if (item.key == "bmr") {
                holder.viewBinding.img.setImageResource(R.drawable.health_record_cycle)
                holder.viewBinding.name.text = "基础代谢"
            }

            // The raw text is reformatted only when more than two characters follow the first dot.
            // For example, "65.1234" with unit "kg" shows "65.12kg", while "65.5" or "70" are
            // shown unchanged with the unit appended. toFloat is reached only in the first case.
            var list = item.value.split(".")
            if(list.count() > 1 && list[1].count() > 2) {
                holder.viewBinding.value.text = "${df.format(item.value.toFloat())}${item.unit}"
            } else {
                holder.viewBinding.value.text = "${item.value}${item.unit}"
            }

            // Uses level as an index into levelNames; a null levelNames gives null text, which the
            // TextView shows as empty.
            holder.viewBinding.level.text = item.levelNames?.get(item.level)

            // Compares the level name just shown: the normal name gets normal_bg, the two mild
            // names share high_bg, and the two severe names share hign_more_bg. Any other text
            // leaves the background unchanged.
            if (holder.viewBinding.level.text == "标准") {
                holder.viewBinding.level.setBackgroundResource(R.drawable.normal_bg)
            } else if (holder.viewBinding.level.text == "偏高" || holder.viewBinding.level.text == "偏低") {
                holder.viewBinding.level.setBackgroundResource(R.drawable.high_bg)
            } else if (holder.viewBinding.level.text == "严重偏高" || holder.viewBinding.level.text == "严重偏低") {
                holder.viewBinding.level.setBackgroundResource(R.drawable.hign_more_bg)
            }

            // The description starts in whatever visibility the layout or an earlier toggle left
            // it; only the linTop tap changes it.
            holder.viewBinding.desc.text = item.desc

            // setOnClickListener replaces the listener from any earlier bind, so each tap toggles
            // only this holder's current description.
            holder.viewBinding.linTop.setOnClickListener {
                // show or hide the description of the tapped cell
                holder.viewBinding.desc.visibility = if (holder.viewBinding.desc.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // The number of bar entries chooses which of the five layouts (linType1 to linType5)
            // is visible. A null bar, an empty bar, or more than five entries matches no branch
            // and leaves all five visibilities as they were.
            if (item.bar?.count() == 1) { // 1个范围
                holder.viewBinding.linType1.visibility = View.VISIBLE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.GONE

                // A single range is one block with all four corners rounded by 10 pixels.
                var shape10 = GradientDrawable()
                shape10!!.shape = GradientDrawable.RECTANGLE
                shape10!!.gradientType = GradientDrawable.RECTANGLE
                shape10!!.cornerRadius = 10f
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as a missing leading "#", so every bar entry must be a valid colour string.
                shape10!!.setColor(Color.parseColor(item.bar!![0]))
                holder.viewBinding.view10.background = shape10

                // getOrNull tolerates an empty or short boundaries list here, because one range
                // needs no boundary; the later branches use get and throw on a short non-null
                // list.
                holder.viewBinding.title10.text = item.boundaries?.getOrNull(0)
                // With one range only the first level name is used, and no mood marker is set in
                // this branch.
                holder.viewBinding.tip10.text = item.levelNames?.get(0)
            } else if (item.bar?.count() == 2) {
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.VISIBLE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.GONE

                // cornerRadii holds x,y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so this array rounds only the left end of the bar.
                var shape20 = GradientDrawable()
                shape20!!.shape = GradientDrawable.RECTANGLE
                shape20!!.gradientType = GradientDrawable.RECTANGLE
                shape20!!.cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                shape20!!.setColor(Color.parseColor(item.bar!![0]))
                holder.viewBinding.view20.background = shape20

                // Mirror of the left segment: this array rounds only the top-right and
                // bottom-right corners, closing the bar's right end.
                var shape21 = GradientDrawable()
                shape21!!.shape = GradientDrawable.RECTANGLE
                shape21!!.gradientType = GradientDrawable.RECTANGLE
                shape21!!.cornerRadii = floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
                shape21!!.setColor(Color.parseColor(item.bar!![1]))
                holder.viewBinding.view21.background = shape21

                // n ranges take n-1 boundary titles and n level tips; here one boundary sits
                // between the two segments.
                holder.viewBinding.title20.text = item.boundaries?.get(0)
                holder.viewBinding.tip20.text = item.levelNames?.get(0)
                holder.viewBinding.tip21.text = item.levelNames?.get(1)

                // Level 0 puts an unhappy marker over the left segment; any other level, including
                // out-of-range values, puts a happy marker over the right one.
                if (item.level == 0) { // 左边
                    holder.viewBinding.mood20.visibility = View.VISIBLE
                    holder.viewBinding.mood21.visibility = View.GONE
                    holder.viewBinding.mood20.setImageResource(R.drawable.mood_nohappy)
                } else {
                    holder.viewBinding.mood20.visibility = View.GONE
                    holder.viewBinding.mood21.visibility = View.VISIBLE
                    holder.viewBinding.mood21.setImageResource(R.drawable.mood_happy)
                }

            } else if (item.bar?.count() == 3) { // 3个范围
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.VISIBLE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.GONE

                // The outer segments get drawables so the bar's ends are rounded; middle segments
                // are plain colours with square corners.
                var shape30 = GradientDrawable()
                shape30!!.shape = GradientDrawable.RECTANGLE
                shape30!!.gradientType = GradientDrawable.RECTANGLE
                shape30!!.cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                shape30!!.setColor(Color.parseColor(item.bar!![0]))
                holder.viewBinding.view30.background = shape30

                var shape32 = GradientDrawable()
                shape32!!.shape = GradientDrawable.RECTANGLE
                shape32!!.gradientType = GradientDrawable.RECTANGLE
                shape32!!.cornerRadii = floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
                shape32!!.setColor(Color.parseColor(item.bar!![2]))
                holder.viewBinding.view32.background = shape32

                // The middle colour comes from bar[1]; the outer ones come from bar[0] and bar[2].
                holder.viewBinding.view31.setBackgroundColor(Color.parseColor(item.bar!![1]))
                holder.viewBinding.title30.text = item.boundaries?.get(0)
                holder.viewBinding.title31.text = item.boundaries?.get(1)
                holder.viewBinding.tip30.text = item.levelNames?.get(0)
                holder.viewBinding.tip31.text = item.levelNames?.get(1)
                holder.viewBinding.tip32.text = item.levelNames?.get(2)

                // Level 1 marks the middle segment as happy, while 0 and every other value mark an
                // end segment as unhappy. For example, level 2 shows mood32 and hides mood30 and
                // mood31.
                if (item.level == 0) { // 左边
                    holder.viewBinding.mood30.setImageResource(R.drawable.mood_nohappy)
                    holder.viewBinding.mood30.visibility = View.VISIBLE
                    holder.viewBinding.mood31.visibility = View.GONE
                    holder.viewBinding.mood32.visibility = View.GONE
                } else if (item.level == 1) { // 中间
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

            } else if (item.bar?.count() == 4) { // 4个范围
                // Four ranges: rounded ends come from bar[0] and bar[3], and square middles come
                // from bar[1] and bar[2].
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.VISIBLE
                holder.viewBinding.linType5.visibility = View.GONE

                var shape40 = GradientDrawable()
                shape40!!.shape = GradientDrawable.RECTANGLE
                shape40!!.gradientType = GradientDrawable.RECTANGLE
                shape40!!.cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                shape40!!.setColor(Color.parseColor(item.bar!![0]))
                holder.viewBinding.view40.background = shape40

                var shape43 = GradientDrawable()
                shape43!!.shape = GradientDrawable.RECTANGLE
                shape43!!.gradientType = GradientDrawable.RECTANGLE
                shape43!!.cornerRadii = floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
                shape43!!.setColor(Color.parseColor(item.bar!![3]))
                holder.viewBinding.view43.background = shape43

                // The three boundary titles sit between the four segments, and the four tips name
                // the segments from left to right.
                holder.viewBinding.view41.setBackgroundColor(Color.parseColor(item.bar!![1]))
                holder.viewBinding.view42.setBackgroundColor(Color.parseColor(item.bar!![2]))
                holder.viewBinding.title40.text = item.boundaries?.get(0)
                holder.viewBinding.title41.text = item.boundaries?.get(1)
                holder.viewBinding.title42.text = item.boundaries?.get(2)
                holder.viewBinding.tip40.text = item.levelNames?.get(0)
                holder.viewBinding.tip41.text = item.levelNames?.get(1)
                holder.viewBinding.tip42.text = item.levelNames?.get(2)
                holder.viewBinding.tip43.text = item.levelNames?.get(3)

                // Marker by level: 0 unhappy, 1 happy, 2 unhappy, and 3 or any other value very
                // unhappy on the rightmost segment.
                if (item.level == 0) { // 左边
                    holder.viewBinding.mood40.visibility = View.VISIBLE
                    holder.viewBinding.mood41.visibility = View.GONE
                    holder.viewBinding.mood42.visibility = View.GONE
                    holder.viewBinding.mood43.visibility = View.GONE
                    holder.viewBinding.mood40.setImageResource(R.drawable.mood_nohappy)
                } else if (item.level == 1) { // 中间偏左边
                    holder.viewBinding.mood40.visibility = View.GONE
                    holder.viewBinding.mood41.visibility = View.VISIBLE
                    holder.viewBinding.mood42.visibility = View.GONE
                    holder.viewBinding.mood43.visibility = View.GONE
                    holder.viewBinding.mood41.setImageResource(R.drawable.mood_happy)
                } else if (item.level == 2) { // 中间偏右边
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

            } else if (item.bar?.count() == 5) { // 5个范围
                // Five ranges: rounded ends come from bar[0] and bar[4], and square middles come
                // from bar[1] to bar[3], with four boundary titles and five tips.
                holder.viewBinding.linType1.visibility = View.GONE
                holder.viewBinding.linType2.visibility = View.GONE
                holder.viewBinding.linType3.visibility = View.GONE
                holder.viewBinding.linType4.visibility = View.GONE
                holder.viewBinding.linType5.visibility = View.VISIBLE

                var shape50 = GradientDrawable()
                shape50!!.shape = GradientDrawable.RECTANGLE
                shape50!!.gradientType = GradientDrawable.RECTANGLE
                shape50!!.cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                shape50!!.setColor(Color.parseColor(item.bar!![0]))
                holder.viewBinding.view50.background = shape50

                var shape54 = GradientDrawable()
                shape54!!.shape = GradientDrawable.RECTANGLE
                shape54!!.gradientType = GradientDrawable.RECTANGLE
                shape54!!.cornerRadii = floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
                shape54!!.setColor(Color.parseColor(item.bar!![4]))
                holder.viewBinding.view54.background = shape54

                holder.viewBinding.view51.setBackgroundColor(Color.parseColor(item.bar!![1]))
                holder.viewBinding.view52.setBackgroundColor(Color.parseColor(item.bar!![2]))
                holder.viewBinding.view53.setBackgroundColor(Color.parseColor(item.bar!![3]))
                holder.viewBinding.title50.text = item.boundaries?.get(0)
                holder.viewBinding.title51.text = item.boundaries?.get(1)
                holder.viewBinding.title52.text = item.boundaries?.get(2)
                holder.viewBinding.title53.text = item.boundaries?.get(3)
                holder.viewBinding.tip50.text = item.levelNames?.get(0)
                holder.viewBinding.tip51.text = item.levelNames?.get(1)
                holder.viewBinding.tip52.text = item.levelNames?.get(2)
                holder.viewBinding.tip53.text = item.levelNames?.get(3)
                holder.viewBinding.tip54.text = item.levelNames?.get(4)

                // Marker by level: 0 very unhappy, 1 unhappy, 2 happy, 3 unhappy, and 4 or any
                // other value very unhappy on the rightmost segment.
                if (item.level == 0) { // 左边
                    holder.viewBinding.mood50.visibility = View.VISIBLE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood50.setImageResource(R.drawable.mood_verynohappy)
                } else if (item.level == 1) { // 中间偏左边
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.VISIBLE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood51.setImageResource(R.drawable.mood_nohappy)
                } else if (item.level == 2) { // 中间
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.VISIBLE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood52.setImageResource(R.drawable.mood_happy)
                } else if (item.level == 3) { // 中间偏右边
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.VISIBLE
                    holder.viewBinding.mood54.visibility = View.GONE
                    holder.viewBinding.mood53.setImageResource(R.drawable.mood_nohappy)
                } else {// 右边
                    holder.viewBinding.mood50.visibility = View.GONE
                    holder.viewBinding.mood51.visibility = View.GONE
                    holder.viewBinding.mood52.visibility = View.GONE
                    holder.viewBinding.mood53.visibility = View.GONE
                    holder.viewBinding.mood54.visibility = View.VISIBLE
                    holder.viewBinding.mood54.setImageResource(R.drawable.mood_verynohappy)
                }

            }

            // These three segments are built the same way for every cell, whatever the item: 0 to
            // 4.5, 4.5 to 9.5, and 9.5 to 20.
            var segments = mutableListOf<Segment>()
            segments.add(Segment(0f, 4.5f, "低", Color.parseColor("#EF3D2F")))
            segments.add(Segment(4.5f, 9.5f, "标准", Color.parseColor("#8CC63E")))
            segments.add(Segment(9.5f, 20f, "偏高", Color.parseColor("#EF3D2F")))

            // Value 19 falls inside the third segment, 9.5 to 20. The unit text carries a sup tag
            // for the exponent.
            holder.viewBinding.barView.setValueWithUnit(19f, "10<sup>12</sup>/l")
            holder.viewBinding.barView.setSegments(segments)
        }

    }
}
