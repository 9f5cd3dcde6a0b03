/*
 * Shows the manager's profile page and links to its edit screens. Name, phone and avatar are first
 * drawn from the injected MindeModel, so the page is filled before any network reply. Each onStart
 * then fetches a MineManagerModel, stores it in `managerModel` and overwrites those views, plus
 * the introduction and the daily-photo count. The stored result is what the introduction cell
 * passes on as its "introduction" extra, so the edit screen opens with the latest text.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityMineManagerBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class MineManagerActivity : BaseActivity() {

    lateinit var vb: ActivityMineManagerBinding
    /**
     * Set by the injector from the "model" extra; it holds an empty MindeModel until then.
     */
    @JvmField @Autowired var model: MindeModel = MindeModel()

    /**
     * Latest server result. It is empty until the first response, so tapping the introduction cell
     * before then passes "".
     */
    var managerModel = MineManagerModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMineManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // An empty avatar skips loading here and leaves whatever image the layout shows.
        if (model.avatar.length > 0) {
            vb.userImage.loadCorner(model.avatar)
        }

        vb!!.userName.setText(model.name)
        vb!!.userPhone.setText(model.phone)

        vb!!.mineInfoCell.setOnClickListener { v: View? -> ARouter.getInstance().build("/activity/mineInfo").navigation(this) }

        vb!!.introductionCell.setOnClickListener { v: View? -> ARouter.getInstance().build(routeActivityMineIntroduction).withString("introduction", managerModel.introduction).navigation(this) }
        vb!!.lifeCell.setOnClickListener { v: View? -> ARouter.getInstance().build(routeActivityMineLifePhoto).navigation(this) }
        vb!!.modifyPswCell.setOnClickListener { v: View? -> ARouter.getInstance().build(routeActivityModifyPassword).navigation(this) }
    }

    /**
     * Requesting in onStart instead of initData reloads the data each time the screen returns to
     * view, for example after the introduction has been edited.
     */
    override fun onStart() {
        super.onStart()
        requestData()
    }

    fun requestData() {
        service.mineManagerInfo()
                .enqueue(object : NetworkCallback<MSModel<MineManagerModel>>() {
                    override fun onResponse(call: Call<MSModel<MineManagerModel>>, response: Response<MSModel<MineManagerModel>>) {
                        super.onResponse(call, response)
                        val model = response.body()?.data
                        // A missing body or null data leaves both the views and `managerModel`
                        // unchanged.
                        if (model != null) {
                            managerModel = model
                            if (managerModel.avatar.length > 0) {
                                vb!!.userImage.loadCorner(managerModel.avatar)
                            } else {
                                // Unlike initData, an empty avatar here replaces the image with
                                // the default drawable.
                                vb!!.userImage.setImageDrawable(resources?.getDrawable(R.drawable.store_img_default))
                            }

                            vb!!.userName.setText(managerModel.name)
                            vb!!.userPhone.setText(managerModel.phone)
                            vb!!.introduction.setText(managerModel.introduction)

                            // A count of 3 shows "3"; zero or less hides both views with
                            // INVISIBLE, which keeps their layout space so neighbouring views
                            // don't shift.
                            if (managerModel.dailyPhotoNum > 0) {
                                vb!!.lifePhotoImage.visibility = View.VISIBLE
                                vb!!.lifePhoto.visibility = View.VISIBLE
                                vb!!.lifePhoto.setText(managerModel.dailyPhotoNum.toString())
                            } else {
                                vb!!.lifePhotoImage.visibility = View.INVISIBLE
                                vb!!.lifePhoto.visibility = View.INVISIBLE
                            }
                        }
                    }
                })
    }

}
