/*
 * Binds the layout of the beauty talent list dialog. It wires a close button, and a full-list
 * button that switches the fragment to its beauty talent tab and then closes the dialog. It also
 * sets up a WebView that loads url.element with DOM storage and JavaScript on and caching off.
 */
package com.callevan.magicstature.fragment.mainpage

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.R
import com.callevan.magicstature.utils.RolePermissionUtil
import kotlin.jvm.internal.Ref

class BeautyTalentListBindView(
    private val url: Ref.ObjectRef<String>,
    private val fragment: WorkPlatformFragment,
    layoutResId: Int
) : OnBindView<CustomDialog>(layoutResId) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val close = v?.findViewById<AppCompatImageView>(R.id.dialog_BattleTalentList_close)
        val webView = v?.findViewById<WebView>(R.id.dialog_BattleTalentList_webView)
        val showTheFullList = v?.findViewById<AppCompatImageView>(R.id.dialog_BattleTalentList_showTheFullList)
        close?.setOnClickListener {
            dialog?.dismiss()
        }
        // Any flag value other than '1' removes the button with GONE, so its click handler below
        // can only fire for users who have that flag.
        showTheFullList?.visibility = if (RolePermissionUtil.getPermHigh(54) == '1') View.VISIBLE else View.GONE
        showTheFullList?.setOnClickListener {
            fragment.changeLayout(fragment.vb.beautyTalentListInDefaultTab)
            dialog?.dismiss()
        }
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        // keep navigation inside this WebView
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        // A zero background colour plus zero background alpha make the WebView transparent, so the
        // dialog layout behind it shows through.
        webView?.setBackgroundColor(0)
        webView?.background?.alpha = 0

        webView?.loadUrl(url.element)
    }

}
