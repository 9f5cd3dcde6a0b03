/*
 * Shows one skin detection result by loading the result photo, drawing score markers over it, and
 * building a row of part tabs from partData. Each tab entry and its fragment are added in the same
 * loop, so index N in classifyListData and fragment N in fragmentUtil always refer to the same
 * part. changeClassify uses that shared index to flag the selected entry, refresh the adapter and
 * show the matching fragment. Marker drawing runs after the overlay view has a height, does its
 * scaling off the main thread and draws back on it. changeClassifyForSkinId lets outside callers
 * switch tabs by skin id.
 */
package com.callevan.skinexamine.activity

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ScreenUtils
import com.kongzue.baseframework.util.FragmentChangeUtil
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.adapter.DetectionClassify_Adapter
import com.callevan.skinexamine.databinding.ActivityDetectionResultBinding
import com.callevan.skinexamine.fragment.DetectionResultAllFragment
import com.callevan.skinexamine.fragment.DetectionResultClassifyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetectionResultActivity :
    BaseBindingAppCompatActivity<ActivityDetectionResultBinding>() {

    /**
     * Backs the tab adapter, which holds this same list; its order must match the order fragments
     * are added to fragmentUtil.
     */
    private val classifyListData: MutableList<JsonMap> = arrayListOf()
    private val classifyAdapter = DetectionClassify_Adapter(classifyListData)
    private lateinit var fragmentUtil: FragmentChangeUtil

    override fun initView() {
        // initDatas adds fragments to fragmentUtil, so it has to be created here before that runs.
        fragmentUtil = FragmentChangeUtil(me, R.id.detectionResultFragment)
        binding.classifyRec.adapter = classifyAdapter
    }

    override fun initDatas(jumpParameter: JumpParameter?) {
        val dataJson =
            JsonMap.parse(jumpParameter?.getString("dataString"))

        // A missing or unparsable payload shows an error tip and closes the screen when it is
        // dismissed; the return skips all tab and marker setup.
        if (dataJson == null || dataJson.isEmpty()) {
            TipDialog.show("数据异常，请重试", WaitDialog.TYPE.ERROR)
                .onDismiss { finish() }
            return
        }

        initSkinPhotoAndMaker(dataJson)

        //处理部位数据
        val partDataList = dataJson.getList("partData")
        for (partData in partDataList) {
            partData as JsonMap
            //总体情况使用完整的检测数据
            if (partData.getString("nickName") == "总体情况") {
                // The part named 总体情况 is replaced by the whole result map, which takes the part's
                // name and icons so the adapter can show it like any other tab, while its fragment
                // receives the full data.
                dataJson.put("nickName", partData.getString("nickName"))
                dataJson.put("iconUrl", partData.getString("iconUrl"))
                dataJson.put("iconUrlOuter", partData.getString("iconUrlOuter"))
                classifyListData.add(dataJson)
                fragmentUtil.addFragment(DetectionResultAllFragment<DetectionResultActivity>(dataJson))
            } else {
                classifyListData.add(partData)
                fragmentUtil.addFragment(DetectionResultClassifyFragment<DetectionResultActivity>(partData))
            }
        }

        // Selects the first tab and shows its fragment.
        changeClassify(0)
    }

    override fun setEvents() {
        classifyAdapter.setOnItemClickListener { _, _, position ->
            changeClassify(position)
        }

        binding.shareResult.setOnClickListener {
            val jumpParameter: JumpParameter = JumpParameter()
            // Forwards the raw string this screen was launched with, not dataJson, which has been
            // changed by the loop above.
            jumpParameter.put("dataString", parameter.getString("dataString"))
            jump(SkinDetectionResultShareActivity::class.java, jumpParameter)
        }
    }

    private fun initSkinPhotoAndMaker(dataJson: JsonMap) {
        val imageUrl: String = dataJson.getString("resultImage")
        val imageView: ImageView = binding.customerSkinImg
        imageView.load(imageUrl)

        // Posting waits for layout, because the scale below divides by the overlay's height, which
        // is zero before it is measured.
        binding.customerSkinMaker.post {
            lifecycleScope.launch(Dispatchers.IO) {
                // 获取标记数据
                val markerData: MutableList<JsonMap> = mutableListOf()

                // Labels with a zero or negative coordinate on either axis get no marker.
                val labels = dataJson.getList("labelData")
                    .filterIsInstance<JsonMap>()
                    .filter { it.getInt("xCoordinate") > 0 && it.getInt("yCoordinate") > 0 }

                labels.forEach {
                    markerData.add(
                        JsonMap().apply {
                            put("nickName", it.getString("nickName"))
                            put("pointX", it.getInt("xCoordinate"))
                            put("pointY", it.getInt("yCoordinate"))
                            put("score", it.getInt("score"))
                            put("drawDirection", it.getInt("lineDirection"))
                        }
                    )
                }


                // 像素转换
                val imgRatio = dataJson.getFloat("imgHigh") / binding.customerSkinMaker.height
                val imgReWidth = dataJson.getInt("imgWidth") / imgRatio
                val imageStartX = (ScreenUtils.getScreenWidth() - imgReWidth) / 2


                markerData.forEach { item ->
                    item["pointX"] = (item.getInt("pointX") / imgRatio + imageStartX).toInt().toString()
                    item["pointY"] = (item.getInt("pointY") / imgRatio).toInt().toString()
                    // A score of 80 or more is good, below 50 is bad, and 50 to 79 is common; for
                    // example, 65 gets the common colour.
                    item["makerColor"] = when {
                        item.getInt("score") >= 80 -> makerColorString_good
                        item.getInt("score") < 50 -> makerColorString_bad
                        else -> makerColorString_common
                    }
                }

                // Prepared off the main thread; only the drawing below touches the view on Main.
                val drawData = binding.customerSkinMaker.prepareData(markerData)

                withContext(Dispatchers.Main) {
                    // 绘制数据
                    binding.customerSkinMaker.drawData(drawData)
                }
            }
        }
    }

    //切换肤质部位
    private fun changeClassify(position: Int) {
        // Clears every flag first, so only one entry stays selected.
        for (classify in classifyListData) {
            classify["isSelected"] = false
        }
        classifyListData[position]["isSelected"] = true
        classifyAdapter.notifyDataSetChanged()
        // The same position indexes the fragment, because both lists were filled in step.
        fragmentUtil.show(position)

        // Returns the scroll to the top so the newly shown content starts at its beginning.
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    //通过点击标识来切换肤质部位
    fun changeClassifyForSkinId(skinId: String) {
        // An empty id does nothing. If no entry matches, nothing changes, and the first match
        // wins.
        if (skinId.isEmpty()) {
            return
        }
        classifyListData.forEachIndexed { index, classify ->
            if (skinId == classify.getString("skin")) {
                binding.appBarLayout.setExpanded(true)//将头部展开才能看到
                changeClassify(index)
                binding.classifyRec.scrollToCenter(index)

                return
            }
        }
    }

    //RecyclerView居中显示（需要设置Adapter后调用）
    private fun RecyclerView.scrollToCenter(position: Int) {
        // Only a LinearLayoutManager is handled; any other layout manager leaves the list
        // unscrolled.
        val layoutManager = layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPosition(position)

        // Posted so the item is laid out after scrollToPosition; if its view still isn't found,
        // nothing happens.
        post {
            val viewHolder = layoutManager.findViewByPosition(position) ?: return@post

            // Example: with a list 1000 wide, an item 200 wide and its left edge at 100, the
            // offset is 400 − 100 = 300. Scrolling by −300 moves the item to left 400, which is
            // centred.
            val centerOffset = (width - viewHolder.width) / 2 - viewHolder.left

            smoothScrollBy(-centerOffset, 0)
        }
    }

    /**
     * Marker colours picked by score in initSkinPhotoAndMaker.
     */
    private val makerColorString_common = "#FDD67C" //普通
    private val makerColorString_good = "#96CD8B"  //良好
    private val makerColorString_bad = "#E9744D" //糟糕

}
