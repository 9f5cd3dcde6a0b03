/* Stand-in for kongzue Dialog v3's BottomMenu (not served here): a list dialog at the bottom of the screen with a cancel button; tapping an item reports its text and index. */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

public class BottomMenu extends BaseDialog {

    public static BottomMenu show(AppCompatActivity context, List<String> menuList, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu();
        String[] items = menuList.toArray(new String[0]);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> {
                    if (listener != null) listener.onClick(items[which], which);
                })
                .setNegativeButton("取消", null)
                .create();
        bottomMenu.dialog = alertDialog;
        alertDialog.show();
        if (alertDialog.getWindow() != null) alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        return bottomMenu;
    }
}
