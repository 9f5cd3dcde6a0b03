/*
 * Hosts two child fragments in one container, tagged "fragment1" (FerrisWheelChildFragment) and
 * "fragment2" (DeviChildFragment), and switches between them from two bottom tabs or from an
 * EventBus event. initData must run after onCreateView, because it reads vb, and before the tabs
 * or event are used: it registers with EventBus, then creates or restores the children and adds
 * them. mCurrentFragment is the shared state that onShow forwards by and that switchFragment
 * checks before switching. showdialog runs a two-stage reward animation over the layout, then
 * plays a sound and asks the ferris child to reload its number.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.FragmentFerriswheelBinding
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FerrisWheelFragment : TabBarFrament() {
    /**
     * Set in onAttach or by setActivity; showdialog needs it non-null as the MediaPlayer data
     * source, since hostActivity!! throws otherwise.
     */
    private var hostActivity: Activity? = null
    /**
     * 摩天轮
     */
    private var ferrisWheelChildFragment: FerrisWheelChildFragment? = null

    /**
     * 周边
     */
    private var deviChildFragment: DeviChildFragment? = null

    /**
     * Holds one of the two child references, or null before initData; switchFragment compares it
     * by identity with the child found by tag.
     */
    var mCurrentFragment: Fragment? = null// 当前 选中的 fragment
    var fm: FragmentManager? = null
    var ft: FragmentTransaction? = null
    var tagName:String=""

    /**
     * 宝贝摩天轮
     * */
    lateinit var vb: FragmentFerriswheelBinding

    /**
     * A new player is created on each showdialog call and released when the second animation stage
     * ends.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hostActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vb is lateinit, so initData, the tab listeners and showdialog throw
        // UninitializedPropertyAccessException if they run before this line.
        vb = FragmentFerriswheelBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Forwards onShow to whichever child is current; if mCurrentFragment is null, nothing is
     * forwarded.
     */
    override fun onShow() {
        super.onShow()
        if (ferrisWheelChildFragment != null && mCurrentFragment == ferrisWheelChildFragment) {
            ferrisWheelChildFragment?.run {
                onShow()
            }
        } else {
            if (deviChildFragment != null && mCurrentFragment == deviChildFragment) {
                deviChildFragment?.run {
                    onShow()
                }
            }
        }
    }

    /**
     * Delivered on the main thread; only message 1009 is handled, doing the same as tapping the
     * play tab, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 1009) {
            switchFragment("fragment2", "fragment1")
            reset()
            ferrisWheelChildFragment?.run {
                onShow()
            }
            // reset has just cleared both tabs, so only the play tab ends up highlighted.
            vb.playText.setBackgroundResource(R.drawable.text_select_play)
            vb.playLayout.setBackgroundResource(R.drawable.bottom_changeplay)
        }
    }

    override fun initData() {
        // Paired with the unregister in onDestroy; EventBus rejects a second registration of the
        // same subscriber, so initData must run once per instance.
        EventBus.getDefault().register(this)
        fm = childFragmentManager
        val ft = fm?.beginTransaction()
        // After recreation, the child manager already holds the children under these tags; reusing
        // them keeps duplicates out of the container.
        val restoredFerris = fm?.findFragmentByTag("fragment1") as? FerrisWheelChildFragment
        val restoredDevi = fm?.findFragmentByTag("fragment2") as? DeviChildFragment
        ferrisWheelChildFragment = restoredFerris ?: FerrisWheelChildFragment()
        deviChildFragment = restoredDevi ?: DeviChildFragment()
        // Devi counts as current only when it was restored and is visible; on a fresh start both
        // lookups are null, so ferris is current, matching the hide below.
        mCurrentFragment = if (restoredDevi != null && !restoredDevi.isHidden) deviChildFragment else ferrisWheelChildFragment


        // Restored children are already attached, so they are only added on a fresh start.
        if (restoredFerris == null && restoredDevi == null) {
        // Adds both children with the tags switchFragment looks up, hiding devi so the ferris
        // child shows first.
        ft?.add(R.id.ferriswheel_layout, ferrisWheelChildFragment!!, "fragment1")
            ?.add(R.id.ferriswheel_layout, deviChildFragment!!, "fragment2")
            ?.hide(deviChildFragment!!)
            ?.commit()
        }

        // Play tab: hides "fragment2", shows "fragment1", then re-highlights this tab after reset.
        vb.playLayout.setOnClickListener {
            switchFragment("fragment2", "fragment1")
            reset()
            ferrisWheelChildFragment?.run {
                onShow()
            }
            vb.playText.setBackgroundResource(R.drawable.text_select_play)
            vb.playLayout.setBackgroundResource(R.drawable.bottom_changeplay)
        }
        // Goods tab, the mirror of the play tab: hides "fragment1" and shows "fragment2".
        vb.goodsLayout.setOnClickListener {
            switchFragment("fragment1", "fragment2")
            reset()
            deviChildFragment?.run {
                onShow()
            }
            vb.goodsText.setBackgroundResource(R.drawable.bottom_change_select_goods)
            vb.goodsLayout.setBackgroundResource(R.drawable.bottom_changeplay)
        }
    }

    /**
     * Puts both tabs back to the normal look; resource id 0 removes the layout backgrounds.
     */
    fun reset() {
        vb.playText.setBackgroundResource(R.drawable.text_normal_play)
        vb.goodsText.setBackgroundResource(R.drawable.bottom_change_normal_goods)

        vb.playLayout.setBackgroundResource(0)
        vb.goodsLayout.setBackgroundResource(0)
    }

    /**
     * Both tags must resolve, or the !! throws. If the target is already current, no transaction
     * runs, so tapping the active tab only resets and re-highlights it.
     */
    fun switchFragment(fromTag: String, toTag: String) {
        val fragment1 = childFragmentManager.findFragmentByTag(fromTag)!!
        val fragment = childFragmentManager.findFragmentByTag(toTag)!!
        if (mCurrentFragment !== fragment) {
            mCurrentFragment = fragment
            val ft = childFragmentManager.beginTransaction()
            // Both children are added in initData, so the show branch normally runs;
            // commitAllowingStateLoss lets it commit even after state has been saved.
            if (!fragment.isAdded) {
                //隐藏当前的fragment，add下一个fragment
                ft.hide(fragment1).add(R.id.ferriswheel_layout, fragment).commit()
            } else {
                //隐藏当前的fragment，显示下一个fragment
                ft.hide(fragment1).show(fragment).commitAllowingStateLoss()
            }
        }
    }

    fun getHostActivity(): Activity? {
        return hostActivity
    }

    fun setActivity(activity: Activity?) {
        this.hostActivity = activity
    }

    fun getFerrisWheelChildFragment(): FerrisWheelChildFragment? {
        return ferrisWheelChildFragment
    }

    /**
     * Replacing a child here changes what onShow, the tabs and showdialog call, but not what the
     * child manager holds under its tag.
     */
    fun setFerrisWheelChildFragment(ferrisWheelChildFragment: FerrisWheelChildFragment?) {
        this.ferrisWheelChildFragment = ferrisWheelChildFragment
    }

    fun getDeviChildFragment(): DeviChildFragment? {
        return deviChildFragment
    }

    fun setDeviChildFragment(deviChildFragment: DeviChildFragment?) {
        this.deviChildFragment = deviChildFragment
    }

    /**
     * type 1 shows sign-in tips with the signday count; any other type shows the receive image.
     * magnum is shown as "+magnum" either way.
     */
    fun showdialog(tvQd: ImageView, titlebar: View, type: Int, magnum: Int, signday: Int = 0) {
        mediaPlayer = MediaPlayer()
        try {
            // An IOException while setting the source or preparing is only printed; the animation
            // still runs.
            val uri = Uri.parse("android.resource://com.callevan.magicstature/raw/signin")
            mediaPlayer!!.setDataSource(hostActivity!!, uri)
            mediaPlayer!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (type == 1) {
            vb.imageSign.setBackgroundResource(R.drawable.sign_ferris_tips)
            val mDay = "" + signday
            val strSpan = "已连续签到${signday}天"
            // Example: signday 7 gives "已连续签到7天" and mDay "7"; the five-character prefix has no
            // digits, so start is 5 and the spans cover only the "7".
            val start: Int = strSpan.indexOf(mDay)
            // Colour, a 23dp size (true means dip) and bold are applied to the same range.
            val style = SpannableStringBuilder(strSpan)

            //设置部分文字颜色,需要几个就设置几个
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#F7CA33")),
                start,
                start + mDay.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置部分文字大小,需要几个就设置几个
            style.setSpan(
                AbsoluteSizeSpan(23, true),
                start,
                start + mDay.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置粗体
            style.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + mDay.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            vb.textSign.text = style
        } else {
            vb.imageSign.setBackgroundResource(R.drawable.ferris_receive)
        }
        vb.textFerrisNum.text = "+$magnum"
        // The overlay and sign card show first; imageFull stays hidden until the first stage ends.
        vb.layoutAllFull.visibility = View.VISIBLE
        vb.layoutSign.visibility = View.VISIBLE
        vb.imageFull.visibility = View.GONE
        // Scales the card from 0 to full size about its own centre over 1000 ms; fillAfter keeps
        // the final size.
        val am = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        am.duration = 1000
        am.fillAfter=true
        /**执行弹出动画*/
        am.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
            // The first stage ends: the sound starts, and the sign card is swapped for imageFull.
            override fun onAnimationEnd(animation: Animation?) {
                //播放音乐
                mediaPlayer!!.start()
                /**隐藏提示信息*/
                vb.layoutSign.visibility = View.GONE
                /**重置动画*/
                vb.imageFull.visibility = View.VISIBLE
                // Drops the kept scale transform so the card does not stay drawn at its animated
                // state.
                vb.layoutSign.clearAnimation()
                /**打开硬件加速*/
                vb.imageFull.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // Posting waits until the now-visible imageFull is laid out, so its left and y are
                // current. The scale changes view properties, while the TranslateAnimation below
                // runs alongside it for the same 1000 ms.
                vb.imageFull.post {
                    /**执行缩放动画*/
                    vb.imageFull.animate().scaleX(0.3f).scaleY(0.3f).setDuration(1000).start()
                    /**执行位移动画*/
                    vb.imageFull.post {
                        /*** 需要移动的X*/
                        val translateorX: Int = tvQd.left - vb.imageFull.left
                        /**需要移动的Y*/
                        val translateorY: Float = tvQd.y - vb.imageFull.y + titlebar.height - 40
                        // Pixel deltas: with tvQd.left 900 and imageFull.left 400, X is 500; with
                        // tvQd.y 20, imageFull.y 600 and titlebar height 120, Y is 20-600+120-40 =
                        // -500, so it moves up by 500.
                        val anim = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, translateorX.toFloat(),
                            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, translateorY)
                        anim.setDuration(1000)
                        // Keeps imageFull at its target until clearAnimation runs on end.
                        anim.setFillAfter(true);
                        anim.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}
                            override fun onAnimationRepeat(animation: Animation?) {}
                            // Closes the overlay, releases the player and has the ferris child
                            // reload via getMagicNum.
                            override fun onAnimationEnd(animation: Animation?) {
                                vb.layoutAllFull.visibility = View.GONE
                                vb.imageFull.visibility = View.GONE
                                vb.imageFull.clearAnimation()
                                if (mediaPlayer!=null){
                                    mediaPlayer?.release()
                                }
                                getFerrisWheelChildFragment()?.run {
                                    getMagicNum()
                                }
                            }
                        })
                        anim.setInterpolator(AccelerateDecelerateInterpolator())
                        vb.imageFull.startAnimation(anim)
                    }
                }
            }
        })
        // Starts the chain: scale-in, then sound plus shrink and move, then cleanup.
        vb.layoutSign.startAnimation(am)
    }

    /**
     * Unregisters the subscription made in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
