/* Stand-in for kongzue Dialog v3's OnMenuItemClickListener (not served here): a BottomMenu item was picked. */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
