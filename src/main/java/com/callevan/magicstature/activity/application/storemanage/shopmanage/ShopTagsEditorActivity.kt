/*
 * Lets the user edit a list of tag strings received under "tags". initData copies them into
 * dataSource, which TagsAdapter shows in a flexbox list. addClick appends trimmed input from a
 * dialog, and each cell's delete button removes its entry; both change dataSource and then refresh
 * the adapter. saveClick copies dataSource into an ArrayList and finishes with result code 1.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.util.InputInfo
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopTagsEditorBinding
import com.callevan.magicstature.databinding.ShopTagsEditCellBinding
import com.callevan.magicstature.fragment.customermanage.MyFlexboxLayoutManager

class ShopTagsEditorActivity : BaseActivity() {

    lateinit var vb: ActivityShopTagsEditorBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopTagsEditorBinding.inflate(layoutInflater)
        setContentView(vb.getRoot())
    }

    @JvmField
    @Autowired(name = "tags")
    var tags = ArrayList<String>()
    var dataSource = mutableListOf<String>()
    override fun initData(savedInstanceState: Bundle?) {
        // The adapter keeps this exact list, so dataSource must not be reassigned after the
        // adapter is built, or later edits stop showing.
        dataSource = tags.toMutableList()

        val adapter = TagsAdapter(dataSource)
        // Without registering this id, taps on deleteButton never reach the child click listener.
        adapter.addChildClickViewIds(R.id.deleteButton)
        vb.listView.adapter = adapter
        vb.listView.layoutManager = MyFlexboxLayoutManager(this, 0, 1)

        // 初始化空布局
        adapter.setEmptyView(R.layout.placeholder_view)

        val activity = this
        adapter.setOnItemChildClickListener { adapter, view, position ->
            activity.dataSource.removeAt(position)
            adapter.notifyDataSetChanged()
        }

    }

    fun saveClick(view: View) {
        val intent = Intent()
        val list = ArrayList<String>()
        for (e in dataSource) {
            list.add(e)
        }
        intent.putStringArrayListExtra("tags", list)
        // The code is 1 rather than RESULT_OK, so the caller must compare against 1 to read the
        // tags.
        setResult(1, intent)
        finish()
    }


    fun addClick(view: View) {
        val activity = this
        InputDialog.build()
            .setTitle("添加门店标签")
            .setInputInfo(InputInfo().setMAX_LENGTH(10))
            .setInputHintText("10字以内")
            .setOkButton("确定"){ dialog, v, inputStr ->
                val newStr = inputStr.trim(' ', '\n')
                if (newStr.isNotEmpty()) {
                    activity.dataSource.add(newStr)
                    activity.vb.listView.adapter?.notifyDataSetChanged()
                }
                // Returning false lets the DialogX dialog close after OK.
                false
            }
            .show()
    }

    class TagsAdapter(list : MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<ShopTagsEditCellBinding>> (R.layout.shop_tags_edit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopTagsEditCellBinding> {
            val cellVB = ShopTagsEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder<ShopTagsEditCellBinding>(cellVB)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopTagsEditCellBinding>, item: String) {
            holder.viewBinding.nameLabel.text = item
        }
    }

}
