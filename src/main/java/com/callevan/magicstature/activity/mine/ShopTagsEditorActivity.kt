/*
 * Lets the user edit a list of shop tags and return the result to the caller. The tags field is
 * filled from the "tags" extra when the activity is opened through its route, then copied into
 * dataSource, which backs the list adapter. Adding through an input dialog and deleting through a
 * cell's delete button both change dataSource and refresh the list. saveClick sends the current
 * list back as the "tags" extra with result code 1.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.InputInfo
import com.kongzue.dialog.v3.InputDialog
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.MyFlexboxLayoutManager
import com.callevan.magicstature.databinding.ActivityShopTagsEditorBinding
import com.callevan.magicstature.databinding.ShopTagsEditCellBinding

@Route(path = routeActivityShopTagsEditor)
class ShopTagsEditorActivity : BaseActivity() {

    @JvmField
    var tags = ArrayList<String>()

    lateinit var vb: ActivityShopTagsEditorBinding

    /**
     * Must run before initData, which reads vb.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopTagsEditorBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var dataSource: MutableList<String> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        // This is a copy, so edits never change tags. The adapter is given this same list object,
        // so dataSource must not be reassigned after this point.
        dataSource = tags.toMutableList()
        val adapter = TagsAdapter(dataSource)
        // Only taps on deleteButton reach the child click listener below, and position is the
        // tapped cell's index in dataSource.
        adapter.addChildClickViewIds(R.id.deleteButton)
        vb.listView.adapter = adapter
        vb.listView.layoutManager = MyFlexboxLayoutManager(this, 0, 1)

        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            dataSource.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }

    fun saveClick(view: View) {
        val intent = Intent()
        // The list is copied into a new ArrayList because putStringArrayListExtra takes an
        // ArrayList, while dataSource is typed as MutableList.
        val list = ArrayList<String>()
        for (t in dataSource) {
            list.add(t)
        }
        intent.putStringArrayListExtra("tags", list)
        setResult(1, intent)
        this.finish()
    }

    fun addClick(view: View) {
        InputDialog.show(
            this, "添加门店标签", ""
        ).setInputInfo(InputInfo().setMAX_LENGTH(10)).setHintText("10字以内")
            .setOkButton(object : OnInputDialogButtonClickListener {
                override fun onClick(dialog: BaseDialog?, view: View?, inputStr: String): Boolean {
                    // Strips only spaces and newlines from both ends, so "  VIP\n" becomes "VIP".
                    // Blank input adds nothing, and duplicates are not checked.
                    val tag = inputStr.trim(' ', '\n')
                    if (tag.isNotEmpty()) {
                        dataSource.add(tag)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }

                    return false
                }
            })
    }

    class TagsAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<ShopTagsEditCellBinding>>(
            R.layout.shop_tags_edit_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopTagsEditCellBinding> {
            return ViewBindingCellViewHolder(
                ShopTagsEditCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopTagsEditCellBinding>, item: String) {
            holder.viewBinding.nameLabel.text = item
        }
    }

}
