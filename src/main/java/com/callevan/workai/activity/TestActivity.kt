/*
 * Shows a drawer list of chat entries beside a content area whose title shows the chosen entry.
 * `initViews` binds the views and attaches the adapter, `initDatas` fills the shared `dataSource`
 * with sample entries, and `setEvents` wires the drawer toggle, the shadow mask and the item
 * clicks. A click marks one entry selected, closes the drawer and copies its title. A long press
 * opens a menu anchored to the row. Its pin choice is applied only after the menu is dismissed,
 * through `refreshDatas`, which moves pinned entries to the top.
 */
package com.callevan.workai.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.workai.R
import com.callevan.workai.adapter.AIChat_List_Adapter
import com.callevan.workai.model.Model_AIChatList
import com.callevan.workai.view.DSDrawerLayout

class TestActivity : BaseActivity() {

    /**
     * The adapter keeps this same list instance, so changes are made in place with clear and
     * addAll rather than by reassigning, and each change is followed by a notify call.
     */
    private val dataSource = mutableListOf<Model_AIChatList>()
    private val adapter = AIChat_List_Adapter(dataSource)

    override fun resetLayoutResId() = R.layout.activity_test

    lateinit var rootView: DSDrawerLayout
    lateinit var openChatList: AppCompatImageView
    lateinit var createNewChat: AppCompatImageView
    lateinit var title: AppCompatTextView

    lateinit var contentLayout: RelativeLayout
    lateinit var drawerContentLayout: LinearLayoutCompat
    lateinit var contentShadowMask: View
    lateinit var historicalAccountRec: RecyclerView

    override fun initViews() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(R.color.empty))
        rootView = findViewById(R.id.aiChat_rootView)
        openChatList = findViewById(R.id.aiChat_openChatList)
        createNewChat = findViewById(R.id.aiChat_createNewChat)
        title = findViewById(R.id.aiChat_title)

        contentLayout = findViewById(R.id.aiChat_contentLayout)
        drawerContentLayout = findViewById(R.id.aiChat_drawerContentLayout)
        contentShadowMask = findViewById(R.id.aiChat_contentShadowMask)
        historicalAccountRec = findViewById(R.id.aiChat_historicalAccountRec)
        historicalAccountRec.adapter = adapter
    }

    override fun setEvents() {
        contentShadowMask.setOnClickListener {
            if (rootView.isDrawerOpen) {
                rootView.closeDrawerExternal()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            selectChat(position)
        }

        // Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            showRecMenuDialog(view, position)
            true
        }

        // The mask alpha follows the drawer offset, so a half-open drawer (0.5) gives alpha 0.5.
        // At 0 the mask is set to GONE so it stops catching touches meant for the content.
        rootView.setDrawerOpenCallback { slideOffset ->
            contentShadowMask.alpha = slideOffset
            if (slideOffset == 0f) {
                contentShadowMask.visibility = View.GONE
            } else {
                contentShadowMask.visibility = View.VISIBLE
            }
        }

        openChatList.setOnClickListener {
            if (rootView.isDrawerOpen) {
                rootView.closeDrawerExternal()
            } else {
                rootView.openDrawerExternal()
            }
        }
    }

    override fun initDatas(parameter: JumpParameter?) {
        // The range 0..20 is inclusive, so this adds 21 entries.
        for (i in 0..20) {
            dataSource.add(Model_AIChatList(title = "这里是标题 $i", content = "这里是内容 $i   这里是内容 $i"))
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Stable partition: pinned entries go first, then the rest, and each group keeps its relative
     * order. For example, [A, B*, C, D*] becomes [B*, D*, A, C].
     */
    private fun refreshDatas() {
        val stickyTopList = mutableListOf<Model_AIChatList>()
        dataSource.forEach {
            if (it.isStickyTop) {
                stickyTopList.add(it)
            }
        }

        val otherList = mutableListOf<Model_AIChatList>()
        dataSource.forEach {
            if (!it.isStickyTop) {
                otherList.add(it)
            }
        }

        // Both groups are collected before clearing, because clear empties the list they are read
        // from.
        dataSource.clear()
        dataSource.addAll(stickyTopList)
        dataSource.addAll(otherList)
        adapter.notifyDataSetChanged()
    }

    private fun selectChat(position: Int) {
        // Every flag is reset first, so only one entry is ever selected.
        dataSource.forEach {
            it.isSelected = false
        }
        dataSource[position].isSelected = true
        adapter.notifyDataSetChanged()
        if (rootView.isDrawerOpen) {
            rootView.closeDrawerExternal()
        }
        title.text = dataSource[position].title
    }

    private fun refreshContent(position: Int) {
        title.text = dataSource[position].title
    }

    private fun showRecMenuDialog(view: View, position: Int) {
        // If the row is more than two rows below the first visible row, the menu is placed with
        // TOP gravity, otherwise with BOTTOM. With first visible 5, position 8 gives TOP (8 > 7)
        // and position 7 gives BOTTOM. If the first-visible lookup returns -1, any position above
        // 1 gets TOP.
        val gravity = if (position > getFirstVisibleItemPosition() + 2) Gravity.TOP else Gravity.BOTTOM
        // Set by the pin button and read in onDismiss, so the pin toggle and reorder wait until
        // the menu has closed.
        var isClickStickyTop = false

        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_chat_menu) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // 置顶
                    v?.findViewById<AppCompatTextView>(R.id.dialogChatMenu_stickyTop)?.text =
                        if (dataSource[position].isStickyTop) "取消置顶" else "置顶"
                    v?.findViewById<AppCompatImageView>(R.id.dialogChatMenu_stickyTop_icon)?.setImageResource(
                        if (dataSource[position].isStickyTop) R.mipmap.icon_sticky_cancel else R.mipmap.icon_sticky
                    )
                    v?.findViewById<RelativeLayout>(R.id.dialogChatMenu_stickyTop_layout)?.setOnClickListener {
                        isClickStickyTop = true
                        dialog?.dismiss()
                    }

                    // 删除
                    v?.findViewById<RelativeLayout>(R.id.dialogChatMenu_delete_layout)?.setOnClickListener {
                        // Delete takes effect at once and notifies only the removed row instead of
                        // rebinding the whole list.
                        dataSource.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        dialog?.dismiss()
                    }
                }
            }).setAlignBaseViewGravity(view, gravity)
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAnimResId(R.anim.anim_dialogx_chat_list_menu_in, R.anim.anim_dialogx_chat_list_menu_out)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
                    // onDismiss runs for every way the menu closes, including delete and a mask
                    // tap. Only a pin click flips the flag and reorders the list.
                    if (isClickStickyTop) {
                        dataSource[position].isStickyTop = !dataSource[position].isStickyTop
                        refreshDatas()
                    }
                }
            })
            .show()
    }

    /**
     * Returns -1 when the layout manager is absent or is not a LinearLayoutManager.
     */
    private fun getFirstVisibleItemPosition(): Int {
        val layoutManager = historicalAccountRec.layoutManager
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
        return linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
    }
}
