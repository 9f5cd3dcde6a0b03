/*
 * Shows a list of chat entries and lets the user pin or delete them, either from a swipe menu on
 * each row or from a popup opened by a long press. `dataSource` is the one list that every path
 * changes, and the adapter is built on that same list. Each change must therefore be followed by
 * an adapter notify call. Pinning flips `isStickyTop` and then calls `refreshDatas`, which moves
 * pinned entries to the front. Deleting removes the row at its position.
 */
package com.callevan.workai.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.workai.R
import com.callevan.workai.adapter.AIChat_List_Adapter
import com.callevan.workai.model.Model_AIChatList
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class AIChatListActivity : BaseActivity() {

    lateinit var back: AppCompatImageView
    lateinit var search: AppCompatImageView
    lateinit var add: AppCompatImageView
    lateinit var rec: SwipeRecyclerView

    private val dataSource = mutableListOf<Model_AIChatList>()
    /**
     * The adapter is given the same list instance, so the adds, removes and reordering done
     * elsewhere are what it displays.
     */
    private val adapter = AIChat_List_Adapter(dataSource)

    /**
     * 定制右侧直角按钮。
     */
    private val mSwipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, position ->

            val closeItem = SwipeMenuItem(this@AIChatListActivity).apply {
                setWidth(ConvertUtils.dp2px(80f))
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                // The label is read from the row's current pinned state when its menu is built, so
                // it reads "取消置顶" (unpin) for pinned rows.
                setText(if (dataSource[position].isStickyTop) "取消置顶" else "置顶")
                setTextColor(resources.getColor(R.color.White, null))
                setBackgroundColor(resources.getColor(R.color.SkyBlue, null))
            }

            val deleteItem = SwipeMenuItem(this@AIChatListActivity).apply {
                setWidth(ConvertUtils.dp2px(80f))
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setText("删除")
                setTextColor(resources.getColor(R.color.White, null))
                setBackgroundColor(resources.getColor(R.color.Salmon, null))
            }
            // The order of these two calls sets the menu indexes that the click listener switches
            // on: the pin item is 0 and delete is 1.
            rightMenu.addMenuItem(closeItem) // 添加右侧按钮。
            rightMenu.addMenuItem(deleteItem) // 添加右侧按钮。
        }

    /**
     * Item的Menu点击。
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
        menuBridge.closeMenu()
        // 注意：调用menuBridge.getPosition()返回的position是Menu在RecyclerView的Item中的position。
        when (menuBridge.getPosition()) {
            0 -> {
                // After the toggle, refreshDatas moves the row. For example, pinning C in A, B, C
                // gives C, A, B.
                dataSource[position].isStickyTop = !dataSource[position].isStickyTop
                refreshDatas()
            }

            1 -> {
                // The list is changed first and the adapter is notified after, so the adapter's
                // item count matches the list.
                dataSource.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }


    override fun resetLayoutResId(): Int {
        return R.layout.activity_chat_list
    }

    override fun initViews() {
        setDarkStatusBarTheme(true)
        setNavigationBarBackgroundColor(resources.getColor(R.color.empty))
        back = findViewById(R.id.aiChatList_back)
        search = findViewById(R.id.aiChatList_search)
        add = findViewById(R.id.aiChatList_add)
        rec = findViewById(R.id.aiChatList_rec)
        // The swipe creator and the menu listener are set before the adapter is attached.
        rec.setSwipeMenuCreator(mSwipeMenuCreator)
        rec.setOnItemMenuClickListener(mItemMenuClickListener)
        rec.adapter = adapter
    }

    override fun setEvents() {
        back.setOnClickListener {
            finish()
        }
        search.setOnClickListener {
            ARouter.getInstance().build("/activity/myProfit")
                .navigation(this@AIChatListActivity);
        }
        add.setOnClickListener {
        }
        adapter.setOnItemLongClickListener { baseQuickAdapter, view, i ->
            showDialog(view, i)
            true
        }
    }

    override fun initDatas(parameter: JumpParameter?) {
        // The range 0..10 is inclusive, so this adds 11 sample entries.
        for (i in 0..10) {
            dataSource.add(
                Model_AIChatList(
                    title = "这里是标题 $i",
                    content = "这里是内容 $i   " + "这里是内容 $i"
                )
            )
        }
        adapter.notifyDataSetChanged()
    }

    private fun refreshDatas() {
        // 置顶的排在前面，其余保持原顺序排在后面
        val stickyTopList = dataSource.filter { it.isStickyTop }
        val otherList = dataSource.filter { !it.isStickyTop }
        // Clearing and refilling the same list instance keeps the adapter bound to it.
        dataSource.clear()
        dataSource.addAll(stickyTopList)
        dataSource.addAll(otherList)

        adapter.notifyDataSetChanged()
    }

    private fun showBottomMenuDialog(position: Int) {
        BottomMenu.show(
            "",
            listOf((if (dataSource[position].isStickyTop) "取消置顶" else "置顶"), "删除")
        ) { _, text, index ->
            when (text) {
                "置顶", "取消置顶" -> {
                    dataSource[position].isStickyTop = !dataSource[position].isStickyTop
                    refreshDatas()
                }

                "删除" -> {
                    dataSource.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
            false
        }
    }

    private fun showDialog(view: View, position: Int) {
        // 靠下的条目在上方弹出菜单，其余在下方弹出
        val gravity = if (position > getFirstVisibleItemPosition() + 2) Gravity.TOP else Gravity.BOTTOM
        // Pinning is not applied in the click handler. The click only sets this flag and closes
        // the dialog, and onDismiss does the toggle. Closing the dialog any other way leaves the
        // flag false, so the row stays as it was.
        var isClickStickyTop = false
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_chat_menu) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // The bound view is nullable, so each lookup is null-safe and does nothing if
                    // the view is missing.
                    v?.findViewById<AppCompatTextView>(R.id.dialogChatMenu_stickyTop)?.text =
                        (if (dataSource[position].isStickyTop) "取消置顶" else "置顶")
                    v?.findViewById<AppCompatImageView>(R.id.dialogChatMenu_stickyTop_icon)
                        ?.setImageResource(if (dataSource[position].isStickyTop) R.mipmap.icon_sticky_cancel else R.mipmap.icon_sticky)
                    v?.findViewById<RelativeLayout>(R.id.dialogChatMenu_stickyTop_layout)
                        ?.setOnClickListener {
                            isClickStickyTop = true
                            dialog?.dismiss()
                        }
                    v?.findViewById<RelativeLayout>(R.id.dialogChatMenu_delete_layout)
                        ?.setOnClickListener {
                            // Delete acts at once, before the dialog closes. This is unlike
                            // pinning, which waits until the dialog is dismissed.
                            dataSource.removeAt(position)
                            adapter.notifyItemRemoved(position)
                            dialog?.dismiss()
                        }
                }
            })
            .setAlignBaseViewGravity(view, gravity)
            .setMaskColor(Color.parseColor("#4D000000"))
            .setAnimResId(R.anim.anim_dialogx_chat_list_menu_in, R.anim.anim_dialogx_chat_list_menu_out)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog) {
                    if (isClickStickyTop) {
                        // The captured `position` is used here. The list has not changed since the
                        // dialog opened, because deleting also closes the dialog without setting
                        // the flag.
                        dataSource[position].isStickyTop = !dataSource[position].isStickyTop
                        refreshDatas()
                    }
                }
            })
            .show()
    }

    /**
     * Returns -1 when the list does not use a LinearLayoutManager, and showDialog uses that value
     * as its baseline.
     */
    private fun getFirstVisibleItemPosition(): Int {
        val layoutManager = rec.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            -1
        }
    }

}
