/*
 * Copies the typed differences reason into the bound StockInventoryListModel on every text change.
 * It tells the fragment's event listener true when text is present and false when empty. A null
 * item skips the model update, but the event still fires.
 */
package com.callevan.magicstature.fragment.inventory

import android.text.Editable
import android.text.TextWatcher
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel

//差异原因内容变化的监听,通知fragment是否已填写
class DifferencesReasonsTextWatcher(private val item:StockInventoryListModel?
                                    , private val fragment: StockInventoryGoodsListFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?
        , start: Int
        , count: Int
        , after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text stores "" instead of keeping the old reason, so clearing the field also
        // clears the model.
        if(s!!.isNotEmpty()){
            item?.differencesReasons = s.toString()
            fragment.getEventlistener()?.event(true)
        }else{
            item?.differencesReasons =""
            fragment.getEventlistener()?.event(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
