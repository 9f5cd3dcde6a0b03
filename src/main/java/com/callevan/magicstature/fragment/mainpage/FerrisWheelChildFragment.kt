/*
 * Drives a tabbed rewards screen: it loads the employee's identity, then the sign-in calendar and
 * two task lists, the coin balance, and an advert that comes with either a countdown or a status
 * badge, and binds them into RecyclerViews through the inner adapters. Loading starts in getdata,
 * which onShow, onResume and EventBus message 1005 all call. The employee id that getdata stores
 * is reused by every later task-list or reward request. A claim tap on a task goes through
 * gotoclick, goreward and getsignlist, which refetches the task data, refreshes one part and asks
 * the parent FerrisWheelFragment to show a dialog. The two header tabs swap styling and reload the
 * advert with type 18 or 19, and selecttype records that type for the advert's click handler.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.activity.mine.AccountModel2
import com.callevan.magicstature.databinding.FragmentChildFerriswheelBinding
import com.callevan.magicstature.databinding.ItemFerrisCourseCellBinding
import com.callevan.magicstature.databinding.ItemFerrisSignCellBinding
import com.callevan.magicstature.databinding.ItemFerrisTaskCellBinding
import com.callevan.magicstature.databinding.ItemOtherFerrisCellBinding
import com.callevan.magicstature.databinding.ItemTaskferrisCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import com.tencent.mm.opensdk.utils.Log

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * Runs as a child of FerrisWheelFragment, since getsignlist casts parentFragment to that type, and
 * it overrides the onShow and initData hooks of TabBarFrament.
 */
class FerrisWheelChildFragment : TabBarFrament() {
    /**
     * Set in onAttach and used as the navigation context and the Glide host. It stays null until
     * attach, and getad treats null the same way as a destroyed activity.
     */
    private var activity: Activity? = null
    var timeAdapter: TimeAdapter? = null
    /**
     * Holds one entry per sign-in day. TimeAdapter reads only positions, so each entry is just its
     * index as text; four days give "0", "1", "2", "3".
     */
    var signlist: MutableList<String>? =  ArrayList()
    /**
     * Filled from magicTaskList and shown by TaskAdapter. It is cleared and refilled in place
     * instead of being replaced, so an adapter built on it sees later refills.
     */
    var tasklist: MutableList<MagicTaskModel>? =  ArrayList()
    /**
     * Filled from specialMagicTaskList and shown by CourseAdapter, with the same clear-and-refill
     * handling as tasklist.
     */
    var taskotherlist: MutableList<MagicTaskModel>? =  ArrayList()
    /**
     * Holds the latest task payload. TimeAdapter.convert binds nothing until this is set and reads
     * every sign-in number from here instead of from signlist.
     */
    var taskModel:TaskModel? = null
    /**
     * Filled from the first identity record in getdata. It stays empty until that request succeeds
     * and is sent as-is in every task-list and reward request.
     */
    var employeeid = ""
    /**
     * Holds the bean count from the last successful claim and is passed to the parent dialog after
     * the refetch in getsignlist.
     */
    var rewardnum = 0
    /**
     * Holds the screen coordinates of magicCount, filled only after the view has been laid out.
     */
    var targetlocation: IntArray? = null
    var targetx = 0
    var targety = 0
    /**
     * Holds the countdown from getcountdown in seconds. godown reduces it in place, so after one
     * call it holds only the remainder under one hour.
     */
    var totalSeconds : Long= 0
    var isfirst = true
    /**
     * Holds the advert list type last passed to getad (18 or 19 in this class). The advert click
     * handler compares against this current value, not against the type its own list was loaded
     * with.
     */
    var selecttype = 0
    /**
     * Holds the yinBi value from getMagicNum and is passed as the "sun" extra to two routes. It is
     * still empty if either route is opened before the balance request returns.
     */
    var sun = ""
    lateinit var vb: FragmentChildFerriswheelBinding
    /**
     * Loaded from the app's assets in initData and applied to the four countdown digit views in
     * godown.
     */
    private var typeface: Typeface? = null
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. vb is lateinit, so any code that touches vb must run after
        // this.
        vb = FragmentChildFerriswheelBinding.inflate(inflater)

        return vb.root
    }

    /**
     * Reloads everything each time the tab is shown, on top of the reload in onResume.
     */
    override fun onShow() {
        super.onShow()
        getdata()
    }

    /**
     * Sets up everything that lives as long as the view: event registration, the magicCount
     * measurement, the header and advert tab taps, and the calendar strip. Every listener uses vb,
     * so this has to run after onCreateView.
     */
    override fun initData() {
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        // Paired with the unregister in onDestroy. Without it, onMessageEvent never receives
        // message 1005.
        EventBus.getDefault().register(this)
        // Posted so that the measurement runs after layout; before layout the view has no screen
        // position to report.
        vb.magicCount.post {
            targetlocation = IntArray(2)

            vb.magicCount.getLocationOnScreen(
                targetlocation
            )
        }

        // Opens the bean page and passes the coin name that getMagicNum stored in sun.
        vb.magicCount.setOnClickListener {
            ARouter.getInstance().build("/activity/MyBean").withString("sun",sun).navigation(context)
        }

        // Pads the toolbar for the status bar and makes the navigation bar transparent.
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this).navigationBarColor(R.color.transparent).keyboardEnable(false).init()

        // TimeAdapter keeps this same list as its list property. Later clear-and-refill calls on
        // signlist therefore change what convert sees through list.size.
        timeAdapter = TimeAdapter(signlist!!)
        val linearLayoutManager0 = LinearLayoutManager(activity)
        // The sign-in calendar scrolls horizontally, one cell per day.
        linearLayoutManager0.orientation = RecyclerView.HORIZONTAL
        vb.listSign.layoutManager = linearLayoutManager0
        vb.listSign.adapter = timeAdapter

        // Opens the rules page with the same sun extra as the balance tap.
        vb.ferrisRule.setOnClickListener {
            ARouter.getInstance().build("/activity/beanTips").withString("sun",sun).navigation(activity)
        }

        // Switches the header to the second tab. The second title pair takes the literal accent
        // colour and a bold subtitle, the first pair goes back to the grey resources, and margins
        // and backgrounds move the highlight onto layoutList. It then loads the type-19 advert,
        // which also decides the status badge.
        vb.layoutBack.setOnClickListener {

            vb.textTitle.setTextColor(resources.getColor(R.color.textColor333333))
            vb.textSubtitle.setTextColor(resources.getColor(R.color.textColor666666))
            vb.text2Title.setTextColor(Color.parseColor("#FFFE1136"))
            vb.text2Subtitle.setTextColor(Color.parseColor("#FFFE1136"))
            vb.text2Subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            vb.textSubtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            // Drops layoutFerris by 5dp and clears its left margin, which undoes the flush
            // position that showferris gives it.
            var params = vb.layoutFerris.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = UIUtils.dip2px(5)
            params.leftMargin = 0
            vb.layoutFerris.layoutParams = params
            // The highlighted background moves from layoutFerris to layoutList, the reverse of the
            // swap in showferris.
            vb.layoutList.setBackgroundResource(R.drawable.ferris_wheel_right)
            vb.layoutFerris.setBackgroundResource(0)
            var paramlist = vb.layoutList.layoutParams as RelativeLayout.LayoutParams
            paramlist.topMargin = 0
            paramlist.rightMargin = 0
            vb.layoutList.layoutParams = paramlist

            var params1 = vb.layoutBack.layoutParams as RelativeLayout.LayoutParams
            params1.leftMargin = 0
            vb.layoutBack.layoutParams = params1

            var params2 = vb.layoutMagicnum.layoutParams as LinearLayout.LayoutParams
            params2.topMargin = UIUtils.dip2px(12)
            vb.layoutMagicnum.layoutParams = params2


            var params3 = vb.layoutFerrises.layoutParams as LinearLayout.LayoutParams
            params3.topMargin = UIUtils.dip2px(10)
            params3.leftMargin = UIUtils.dip2px(47)
            vb.layoutFerrises.layoutParams = params3

            // The advert frame gets its second-tab background; showferris sets the other variant.
            vb.layoutChangeAd.setBackgroundResource(R.drawable.ferris_change_top_left)

            getad(19)

        }
        // Applies the same second-tab switch as layoutBack, so tapping either view gives the same
        // header state and the same type-19 advert. A change to one handler needs the same change
        // in the other to keep them matching.
        vb.layoutList.setOnClickListener {

            vb.textTitle.setTextColor(resources.getColor(R.color.textColor333333))
            vb.textSubtitle.setTextColor(resources.getColor(R.color.textColor666666))
            vb.text2Title.setTextColor(Color.parseColor("#FFFE1136"))
            vb.text2Subtitle.setTextColor(Color.parseColor("#FFFE1136"))
            vb.text2Subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            vb.textSubtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            var params = vb.layoutFerris.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = UIUtils.dip2px(5)
            params.leftMargin = 0
            vb.layoutFerris.layoutParams = params
            vb.layoutList.setBackgroundResource(R.drawable.ferris_wheel_right)
            vb.layoutFerris.setBackgroundResource(0)
            var paramlist = vb.layoutList.layoutParams as RelativeLayout.LayoutParams
            paramlist.topMargin = 0
            paramlist.rightMargin = 0
            vb.layoutList.layoutParams = paramlist

            var params1 = vb.layoutBack.layoutParams as RelativeLayout.LayoutParams
            params1.leftMargin = 0
            vb.layoutBack.layoutParams = params1

            var params2 = vb.layoutMagicnum.layoutParams as LinearLayout.LayoutParams
            params2.topMargin = UIUtils.dip2px(12)
            vb.layoutMagicnum.layoutParams = params2


            var params3 = vb.layoutFerrises.layoutParams as LinearLayout.LayoutParams
            params3.topMargin = UIUtils.dip2px(10)
            params3.leftMargin = UIUtils.dip2px(47)
            vb.layoutFerrises.layoutParams = params3
            vb.layoutChangeAd.setBackgroundResource(R.drawable.ferris_change_top_left)
            getad(19)
        }

        // Returns to the first tab and loads the type-18 advert, which also starts the countdown
        // request.
        vb.layoutFerris.setOnClickListener {

            showferris()

            getad(18)
        }

    }

    /**
     * Restores the first-tab look and mirrors the two second-tab handlers. The highlight colour
     * and bold subtitle move to textTitle and textSubtitle, layoutFerris gets the starting
     * background and sits flush, and layoutList is pushed in by 10dp at the top and 60dp on the
     * right. It only styles views; each caller loads the matching advert itself.
     */
    fun showferris() {
        vb.text2Title.setTextColor(resources.getColor(R.color.textColor333333))
        vb.text2Subtitle.setTextColor(resources.getColor(R.color.textColor666666))
        vb.textTitle.setTextColor(Color.parseColor("#FFFE1136"))
        vb.textSubtitle.setTextColor(Color.parseColor("#FFFE1136"))
        vb.textSubtitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        vb.text2Subtitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        var params = vb.layoutFerris.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = UIUtils.dip2px(0)
        params.leftMargin = UIUtils.dip2px(0)
        vb.layoutFerris.layoutParams = params
        vb.layoutList.setBackgroundResource(0)
        vb.layoutFerris.setBackgroundResource(R.drawable.ferris_wheel_starting)
        var paramlist = vb.layoutList.layoutParams as RelativeLayout.LayoutParams
        // These inset values only take effect while the first tab is active; the second-tab
        // handlers set both back to 0.
        paramlist.topMargin = UIUtils.dip2px(10)
        paramlist.rightMargin = UIUtils.dip2px(60)
        vb.layoutList.layoutParams = paramlist

        var params1 = vb.layoutBack.layoutParams as RelativeLayout.LayoutParams
        params1.rightMargin = UIUtils.dip2px(0)
        vb.layoutBack.layoutParams = params1

        var params2 = vb.layoutMagicnum.layoutParams as LinearLayout.LayoutParams
        params2.topMargin = UIUtils.dip2px(0)
        vb.layoutMagicnum.layoutParams = params2


        var params3 = vb.layoutFerrises.layoutParams as LinearLayout.LayoutParams
        params3.topMargin = UIUtils.dip2px(12)
        params3.leftMargin = UIUtils.dip2px(47)
        vb.layoutFerrises.layoutParams = params3

        vb.layoutChangeAd.setBackgroundResource(R.drawable.ferris_change_top_right_white)

    }

    /**
     * Reloads on every resume, in addition to the reloads from onShow and event 1005.
     */
    override fun onResume() {
        super.onResume()
        getdata()
    }

    /**
     * Starts four independent requests: the identity request with the task list nested inside it
     * (the task list needs employeeId), the type-18 advert through getad, the balance, and a
     * type-19 advert check. The header is reset to the first tab at once, before any response, so
     * every reload returns the header to that tab.
     */
    fun getdata() {

        getService().getEmployeeIdentity().enqueue(object : NetworkCallback<MSModel<List<AccountModel2>>>() {
            override fun onResponse(
                call: Call<MSModel<List<AccountModel2>>>,
                response: retrofit2.Response<MSModel<List<AccountModel2>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                val list = model?.data
                // Uses only the first identity record. An empty or missing list leaves employeeid
                // and both task lists untouched.
                if (list != null && list.size > 0) {

                    employeeid = list[0].employeeId

                    var map = HashMap<String, Any>()
                    map["employeeId"] = employeeid
                    map["sysId"] = SpUtils.getInstance().getInt("sysId")

                    // This request is nested because it needs employeeid from the identity
                    // response; started earlier, it would send an empty id.
                    getService().getTaskList(map).enqueue(object : NetworkCallback<MSModel<TaskModel>>() {
                        override fun onResponse(call: Call<MSModel<TaskModel>>, response: Response<MSModel<TaskModel>>) {
                            super.onResponse(call, response)
                            val rootmodel = response.body()?.data
                            taskModel = rootmodel

                            // With no sign-in record, signInDays falls back to 0 and the calendar
                            // empties instead of throwing. For example, signInDays 7 gives entries
                            // 0 to 6.
                            signlist?.clear()
                            val signInDays = rootmodel?.employeeSignInVo?.signInDays ?: 0
                            for (i in 0 until signInDays) {
                                signlist?.add(i.toString())
                            }
                            timeAdapter?.notifyDataSetChanged()

                            // The safe cast leaves the list empty when magicTaskList is null or
                            // not a collection, instead of failing.
                            tasklist?.clear()
                            (rootmodel?.magicTaskList as? Collection<MagicTaskModel>)?.let { tasklist?.addAll(it) }
                            taskotherlist?.clear()
                            (rootmodel?.specialMagicTaskList as? Collection<MagicTaskModel>)?.let { taskotherlist?.addAll(it) }

                            // New adapters are created each time this response arrives, and they
                            // wrap the same tasklist and taskotherlist instances that getsignlist
                            // later refills.
                            tasklist?.let {
                                vb.recycleTasklist.layoutManager = LinearLayoutManager(activity)
                                vb.recycleTasklist.adapter = TaskAdapter(it)
                            }
                            taskotherlist?.let {
                                vb.recycleCourselist.layoutManager = LinearLayoutManager(activity)
                                vb.recycleCourselist.adapter = CourseAdapter(it)
                            }
                        }
                    })

                }
            }

        })
        // Runs synchronously, before any of the requests above has responded.
        showferris()

        // Loads the type-18 advert to match the first-tab header set just above.
        getad(18)
        getMagicNum()
        // Checks the first type-19 advert. When its jumpId is not positive, the second subtitle
        // gets the same fixed text that getad sets. A positive jumpId triggers getActivityInfo,
        // whose response only passes through the base callback.
        getService().getList(19).enqueue(object : NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>, response: retrofit2.Response<MSModel<ArrayList<ShopAdvertisingModel>>>){
                    val model = response.body()
                    val list = model?.data
                    if (list != null && list.size > 0) {
                        if(list[0].jumpId > 0) {
                            getService().getActivityInfo(list[0].jumpId.toString()).enqueue(object : NetworkCallback<MSModel<ActivityInfoModel>>() {
                                override fun onResponse(call: Call<MSModel<ActivityInfoModel>>, response: Response<MSModel<ActivityInfoModel>>) {
                                    super.onResponse(call, response)
                                }
                            })
                        }
                        else{
                            vb.text2Subtitle.text = "暂未开始"
                        }
                    }

                }

            })


    }


    /**
     * Delivered on the main thread because getdata touches views directly. Only message 1005
     * triggers a reload here; any other code, including the 1011 this class posts itself, falls
     * through the when.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        when {
            event.message == 1005 -> {
                getdata()
            }
        }
    }

    /**
     * Fetches the balance with argument 0 and shows a fixed prefix, the coin name yinBi, a space
     * and num in magicCount, then stores yinBi in sun. A null data leaves both the text and sun as
     * they were.
     */
    fun getMagicNum(){
        getService().getEmployeeNum(0).enqueue(object : NetworkCallback<MSModel<MagicNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<MagicNumModel>>,
                response: retrofit2.Response<MSModel<MagicNumModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                val shopModel = model?.data
                if (shopModel != null) {
                    val sb = StringBuilder("我的")
                    sb.append(shopModel.yinBi).append(" ")
                    sb.append(shopModel.num)
                    // With yinBi "X" and num 120, for example, the text is the prefix followed by
                    // "X 120".
                    vb.magicCount.text = sb
                    sun = shopModel.yinBi
                }
            }
        })
    }

    /**
     * Loads the first advert of the given list type into ferrisImageAd and sizes it. For type 18
     * it then starts the countdown; for type 19 it sets the status badge. selecttype is written
     * before the request, so if a second getad call starts before the first returns, both
     * responses see the later type.
     */
    fun getad(type:Int) {

        selecttype = type
        getService().getList(type).enqueue(object : NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>, response: retrofit2.Response<MSModel<ArrayList<ShopAdvertisingModel>>>){
                super.onResponse(call, response)
                val model = response.body()
                val list = model?.data
                // An empty or missing list leaves the previous image, click handler and badge
                // unchanged.
                if (list != null && list.size > 0) {
                    val synopsisImg = list[0]!!.synopsisImg
                    // Returns when the activity is null or destroyed, because Glide refuses to
                    // start a load for a destroyed activity.
                    if (activity?.isDestroyed != false) return
                    Glide.with(activity!!).load(synopsisImg).into(vb.ferrisImageAd)
                    vb!!.ferrisImageAd.setOnClickListener {
                        // A tap navigates only when the jump type and selecttype both match: 5
                        // with type 18, and 6 with type 19. Any other combination ignores the tap.
                        if (list[0].jumpSkipType == 5) {
                            if (selecttype == 18) {
                                ARouter.getInstance().build("/activity/ferriswebactivity").withString("activityid", list[0].jumpId.toString()).navigation(activity)
                            }

                        } else if (list[0].jumpSkipType == 6) {
                            if (selecttype == 19) {
                                ARouter.getInstance().build("/activity/magictreasureactivity")
                                    .withString("activityid", list[0].jumpId.toString())
                                    .withString("userId", list[0].userId.toString()).navigation(activity)
                            }
                        }
                    }

                    val params = vb!!.ferrisImageAd.layoutParams as RelativeLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // Keeps a 355:190 aspect ratio on the screen width minus 20dp. For example, a
                    // 1080px screen with dip2px(20) = 60 gives (1080 − 60) × 190 / 355 = 545 after
                    // integer division.
                    params.height =
                        (ScreenUtils.getScreenWidth() - UIUtils.dip2px(20)) * 190 / 355
                    vb!!.ferrisImageAd.layoutParams = params
                    // The type-specific follow-up runs only after a non-empty advert list, so an
                    // empty list leaves the countdown and badge as they were.
                    if (type == 18) {
                        getService().getcountdown().enqueue(object : NetworkCallback<MSModel<TableDown>>() {
                            override fun onResponse(call: Call<MSModel<TableDown>>, response: Response<MSModel<TableDown>>) {
                                super.onResponse(call, response)
                                // A null countdown leaves the badge and the countdown views
                                // unchanged.
                                val seconds = response.body()?.data?.countdown
                                if (seconds != null) {
                                    // Stored in the field before godown runs, because godown reads
                                    // and reduces totalSeconds rather than taking a parameter.
                                    totalSeconds = seconds
                                    vb.ferrisStatus.visibility = View.GONE
                                    vb.layoutCountdown.visibility = View.VISIBLE
                                    godown()
                                }
                            }
                        })
                    } else if (type == 19) {
                        // A positive jumpId means the advert links to an activity. The badge is
                        // shown once getActivityInfo responds.
                        if (list[0].jumpId > 0) {
                            getService().getActivityInfo(list[0].jumpId.toString()).enqueue(object : NetworkCallback<MSModel<ActivityInfoModel>>() {
                                override fun onResponse(call: Call<MSModel<ActivityInfoModel>>, response: Response<MSModel<ActivityInfoModel>>) {
                                    super.onResponse(call, response)
                                    vb.ferrisStatus.visibility = View.VISIBLE
                                    vb.layoutCountdown.visibility = View.GONE
                                }
                            })

                        } else {
                            // With no linked activity, the badge is shown at once with its
                            // starting drawable and the subtitle gets the fixed text.
                            vb.ferrisStatus.visibility = View.VISIBLE
                            vb.layoutCountdown.visibility = View.GONE
                            vb.ferrisStatus.setBackgroundResource(R.drawable.duobao_starting)
                            vb.text2Subtitle.text = "暂未开始"

                        }
                    }
                }
            }

        })
    }

    // Splits totalSeconds into the day/hour/minute/second fields, keeping the remainder below one hour
    fun godown() {
        // For example, 90061 seconds gives 1 day (86400), leaving 3661, which gives 1 hour,
        // leaving 61, so 1 minute and 1 second.
        val days = totalSeconds / (60 * 60 * 24)
        totalSeconds = totalSeconds % (60 * 60 * 24)
        val hours = totalSeconds / (60 * 60)
        totalSeconds = totalSeconds % (60 * 60)
        val minutes = totalSeconds / 60
        var second = totalSeconds % 60

        vb.ferrisDay.text=days.toString()
        vb.ferrisHour.text=hours.toString()
        vb.ferrisMinutes.text=minutes.toString()
        vb.ferrisSecond.text=second.toString()

        // The digits use the asset font that initData loaded; if godown ran before initData,
        // typeface would still be null.
        vb.ferrisDay.typeface = typeface
        vb.ferrisHour.typeface = typeface
        vb.ferrisMinutes.typeface = typeface
        vb.ferrisSecond.typeface = typeface
    }

    /**
     * Refetches the task data after a claim and refreshes the part chosen by position: −1 rebuilds
     * the sign-in calendar and its streak text, 0 refills the main task list, and 1 refills the
     * special list. Each branch then calls the parent's showdialog, code 1 with the sign-in bean
     * number and streak, and code 2 with rewardnum.
     */
    fun getsignlist(position:Int,currentpostion:Int) {

        val map = HashMap<String, Any>()
        map["employeeId"] = employeeid
        map["sysId"] = SpUtils.getInstance().getInt("sysId")

        getService().getTaskList(map).enqueue(object : NetworkCallback<MSModel<TaskModel>>() {
            override fun onResponse(call: Call<MSModel<TaskModel>>, response: retrofit2.Response<MSModel<TaskModel>>){
                val model = response.body()
                val rootmodel = model?.data

                // Replacing taskModel also changes what TimeAdapter binds the next time it
                // redraws.
                taskModel = rootmodel

                if (position==-1) {

                    signlist?.clear()

                    // employeeSignInVo must be present here, because the !! throws otherwise;
                    // getdata instead falls back to 0 days.
                    for (i in 0 until rootmodel?.employeeSignInVo!!.signInDays) {


                        signlist?.add(i.toString())

                    }

                    timeAdapter?.notifyDataSetChanged()

                    vb.linkDay.text = "已经连续签到${rootmodel?.employeeSignInVo?.signDay}天"
                    // The span runs from the first occurrence of the streak number to the fixed
                    // final character, so only the digits are coloured and enlarged. For example,
                    // with signDay 12 both digits are covered. The size comes from dip2px(22)
                    // because AbsoluteSizeSpan with one int argument takes pixels.
                    val startIndex = vb.linkDay.text.toString().indexOf(rootmodel?.employeeSignInVo?.signDay.toString())
                    val endIndex = vb.linkDay.text.toString().indexOf("天")
                    val spannableString = SpannableStringBuilder(vb.linkDay.text)
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FD2E4E"))
                    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(AbsoluteSizeSpan(UIUtils.dip2px(22)),startIndex,endIndex,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    vb.linkDay.movementMethod = LinkMovementMethod.getInstance()
                    vb.linkDay.setLinksClickable(false)
                    // The styled copy replaces the plain text that was set first only so that
                    // indexOf could locate the number.
                    vb.linkDay.text = spannableString
                    (parentFragment as FerrisWheelFragment).showdialog(vb.ivFerriswheel,
                        vb.toolbar,1,taskModel?.employeeSignInVo?.magicBeanNum!!, rootmodel?.employeeSignInVo!!.signDay)
                } else if (position == 0) {
                    // Branch for every claim except rule 48: refill the main list, show the code-2
                    // dialog, then redraw.
                    tasklist?.clear()

                    // As in getdata, a missing magicTaskList leaves tasklist empty.
                    (rootmodel?.magicTaskList as? Collection<MagicTaskModel>)?.let { tasklist?.addAll(it) }


                    (parentFragment as FerrisWheelFragment).showdialog(vb.ivFerriswheel,
                        vb.toolbar,2, rewardnum)
                    // Notifies whichever adapter getdata attached. If getdata's task request has
                    // not completed yet, the adapter is null and nothing redraws.
                    vb.recycleTasklist.adapter?.notifyDataSetChanged()
                } else if (position == 1) {

                    // Branch for rule 48 claims: the special list is refilled and its adapter
                    // redrawn.
                    taskotherlist?.clear()

                    (rootmodel?.specialMagicTaskList as? Collection<MagicTaskModel>)?.let { taskotherlist?.addAll(it) }

                    (parentFragment as FerrisWheelFragment).showdialog(vb.ivFerriswheel,
                        vb.toolbar,2, rewardnum)
                    vb.recycleCourselist.adapter?.notifyDataSetChanged()
                }

            }

        })

    }

    /**
     * Routes a task button tap by ruleType. When isReceive() is 1 the reward is claimed; otherwise
     * the user is sent to the screen for that task. Claims pass position 0 except rule 48, which
     * passes 1, so getsignlist refreshes the special list for 48 and the main list for the others.
     * Rule types not listed do nothing.
     */
    fun gotoclick(item: MagicTaskModel,currentpostion:Int) {

        when (item.ruleType) {

            38 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/NewCustomer").navigation(activity)

                }
            }

            39 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/CustomerManage").navigation(activity)

                }


            }

            40 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/MorePoster").navigation(activity)

                }


            }

            41 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/routeActivityServiceManage").navigation(activity)
                }
            }

            // Rules 42 to 45 post message 1011 instead of navigating, so the handling belongs to
            // whichever subscriber listens for that code; onMessageEvent here ignores it.
            42 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    val event = Event()
                    event.message = 1011
                    EventBus.getDefault().post(event)

                }
            }

            43 -> {

                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    val event = Event()
                    event.message = 1011
                    EventBus.getDefault().post(event)

                }



            }
            44 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    val event = Event()
                    event.message = 1011
                    EventBus.getDefault().post(event)

                }

            }

            45 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    val event = Event()
                    event.message = 1011
                    EventBus.getDefault().post(event)

                }

            }

            46 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/CustomerManage").navigation(activity)

                }

            }

            47 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/targetManage").navigation(activity)

                }
            }

            // The only rule whose claim passes position 1, which makes getsignlist refresh
            // taskotherlist.
            48 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,1,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/feedback").navigation(activity)

                }


            }

            53 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                } else {  //去做
                    ARouter.getInstance().build("/activity/routeActivityServiceManage").navigation(activity)
                }
            }

            // Rule 59 can only be claimed; when it is not claimable the tap does nothing.
            59 -> {
                if (item.isReceive() == 1) {  //领取
                    goreward(item,0,currentpostion)
                }

            }

        }
    }

    /**
     * Posts a JSON body with employeeId and ruleType. On a non-null reward it stores magicBeanNum
     * in rewardnum and then refetches through getsignlist, so the dialog shown there gets the new
     * amount. A failed or empty response skips both the refresh and the dialog.
     */
    fun goreward(item: MagicTaskModel,position: Int,currentpostion:Int) {


        val map = HashMap<String, Any>()
        map["employeeId"] = employeeid
        map["ruleType"] = item.ruleType
        // Gson turns the map into a JSON object with exactly these two keys, sent with an explicit
        // UTF-8 media type.
        val requestBody = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())

        getService().rewarMagic(requestBody).enqueue(object : NetworkCallback<MSModel<RewardModel>>() {
            override fun onResponse(call: Call<MSModel<RewardModel>>, response: retrofit2.Response<MSModel<RewardModel>>){
                super.onResponse(call, response)
                val model = response.body()
                val root= model?.data
                if (root != null) {
                    rewardnum = root.magicBeanNum
                    getsignlist(position,currentpostion)
                }
            }

        })
    }

    /**
     * Undoes the registration made in initData, so events stop reaching this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Draws the sign-in calendar. A cell's state depends on its position compared with
     * employeeSignInVo.signDay and isSignIn in taskModel, never on the item string. Cells before
     * signDay are claimed, the cell at signDay is the next one, and later cells show their
     * one-based day number. The last cell shows magicBeanNumLast, has no right margin and uses its
     * own drawable.
     */
    inner class TimeAdapter(val list: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<ItemFerrisSignCellBinding>>(
        R.layout.item_ferris_sign_cell, list) {

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemFerrisSignCellBinding>,
            item: String
        ) {
            // With no taskModel yet, the cell keeps its layout defaults.
            if(taskModel!=null){
                if (holder.adapterPosition == list.size-1) {
                    holder.viewBinding.tvFerrisNum.text = taskModel?.employeeSignInVo?.magicBeanNumLast.toString()
                } else {
                    holder.viewBinding.tvFerrisNum.text = taskModel?.employeeSignInVo?.magicBeanNum.toString()
                }
                val params1 = holder.viewBinding.ferrisLinear.layoutParams as LinearLayout.LayoutParams


                if (holder.adapterPosition == list.size-1) {

                    params1.rightMargin = UIUtils.dip2px(0)

                }else{
                    Log.e("ddd",("${ScreenUtils.getScreenWidth()},${UIUtils.dip2px(20)*2},${UIUtils.dip2px(65)*list.size}"))
                    // Spreads the cells across the width: screen width minus 20dp on each side
                    // minus 41dp per cell, divided by 6. For example, 1080px with dip2px(20) = 60,
                    // dip2px(41) = 123 and 7 cells gives (1080 − 120 − 861) / 6 = 16px; the
                    // integer result turns negative when the cells overflow.
                    params1.rightMargin = (ScreenUtils.getScreenWidth()-UIUtils.dip2px(20)*2-UIUtils.dip2px(41)*list.size)/6

                }

                // signDay must be non-null, because the !! throws otherwise. With signDay 3,
                // positions 0 to 2 are drawn as claimed and position 3 as the next cell.
                if (taskModel?.employeeSignInVo?.signDay!! > 0) {
                    if (holder.adapterPosition <= taskModel?.employeeSignInVo!!.signDay - 1) {
                        holder.viewBinding.relDay.setBackgroundResource(R.drawable.ferris_calendar_sign_back)
                        holder.viewBinding.dot.text = "已领取"
                        holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_calendar_select)
                        holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor999999))
                        holder.viewBinding.tvFerrisNum.setTextColor(resources.getColor(R.color.ferris_sign_select))

                    } else {
                        // The cell right after the last claimed one shows the today label when
                        // isSignIn is 0, and its day number otherwise.
                        if (holder.adapterPosition == taskModel?.employeeSignInVo!!.signDay) {
                            if (taskModel!!.employeeSignInVo?.isSignIn == 0) {
                                holder.viewBinding.dot.text = "今天"
                                holder.viewBinding.dot.setTextColor(resources.getColor(R.color.ferris_today))

                            } else {
                                holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}天"
                                holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                            }

                            if (holder.adapterPosition == list.size - 1) {
                                holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_sign_more)
                            } else {
                                holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_calendar_normal)
                            }
                            holder.viewBinding.tvFerrisNum.setTextColor(resources.getColor(R.color.white))

                        } else {
                            holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}天"
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                            holder.viewBinding.tvFerrisNum.setTextColor(resources.getColor(R.color.white))

                            if (holder.adapterPosition == list.size - 1) {
                                holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_sign_more)
                            } else {
                                holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_calendar_normal)
                            }

                        }
                        holder.viewBinding.relDay.setBackgroundResource(R.drawable.ferris_calendar_unsign)
                    }
                }else{
                    // With no days signed, position 0 equals signDay 0 and is the next cell; every
                    // cell uses the unsigned background.
                    if (holder.adapterPosition == taskModel!!.employeeSignInVo?.signDay) {
                        if (taskModel!!.employeeSignInVo?.isSignIn == 0) {
                            holder.viewBinding.dot.text = "今天"
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.ferris_today))

                        } else {
                            holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}天"
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                        }


                        holder.viewBinding.tvFerrisNum.setTextColor(resources.getColor(R.color.white))

                    } else {
                        holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}天"
                        holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                        holder.viewBinding.tvFerrisNum.setTextColor(resources.getColor(R.color.white))

                    }

                    if (holder.adapterPosition == list.size - 1) {
                        holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_sign_more)
                    } else {
                        holder.viewBinding.ferrisImage.setBackgroundResource(R.drawable.ferris_calendar_normal)
                    }
                    holder.viewBinding.relDay.setBackgroundResource(R.drawable.ferris_calendar_unsign)
                }
            }
        }
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemFerrisSignCellBinding> {
            val binding = ItemFerrisSignCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Sets the button state. When isclick is false the button is disabled and greyed with
     * buttonWords. When it is true, isReceive() 1 gives an enabled claim button, completedNum
     * equal to totalNum gives a disabled finished button, and anything else gives an enabled
     * button with buttonWords. A row with totalNum above 1 gets a nested horizontal progress
     * strip.
     */
    inner class TaskAdapter(list: MutableList<MagicTaskModel>, val istask: Boolean = true) : BaseQuickAdapter<MagicTaskModel, ViewBindingCellViewHolder<ItemFerrisTaskCellBinding>>(
        R.layout.item_ferris_task_cell, list) {

        override fun convert(holder: ViewBindingCellViewHolder<ItemFerrisTaskCellBinding>, item: MagicTaskModel){

            if (item.isclick) {
                if (item.isReceive() == 1) {
                    holder.viewBinding.taskSign.text = "领取"
                    holder.viewBinding.taskSign.isEnabled = true
                    holder.viewBinding.taskSign.isFocusable = true
                    holder.viewBinding.taskSign.isClickable = true
                    holder.viewBinding.taskSignLayout.setBackgroundResource(R.drawable.ferris_normal_back)

                    holder.viewBinding.taskSign.setTextColor(resources.getColor(R.color.white))

                } else {
                    // Only an exact match counts as finished; any other count, including one above
                    // totalNum, falls to the enabled buttonWords state.
                    if (item.completedNum == item.totalNum) {
                        holder.viewBinding.taskSign.text = "已完成"
                        holder.viewBinding.taskSign.isEnabled = false
                        holder.viewBinding.taskSign.isFocusable = false
                        holder.viewBinding.taskSign.isClickable = false
                        holder.viewBinding.taskSignLayout.setBackgroundResource(R.drawable.ferris_finish_button)

                        holder.viewBinding.taskSign.setTextColor(resources.getColor(R.color.ferris_finish))

                    } else {
                        holder.viewBinding.taskSign.text = item.buttonWords
                        holder.viewBinding.taskSign.isEnabled = true
                        holder.viewBinding.taskSign.isFocusable = true
                        holder.viewBinding.taskSign.isClickable = true
                        holder.viewBinding.taskSign.setTextColor(resources.getColor(R.color.white))

                        holder.viewBinding.taskSignLayout.setBackgroundResource(R.drawable.ferris_normal_back)
                    }

                }
            } else {
                holder.viewBinding.taskSign.text = item.buttonWords
                holder.viewBinding.taskSign.isEnabled = false
                holder.viewBinding.taskSign.isFocusable = false
                holder.viewBinding.taskSign.isClickable = false

                holder.viewBinding.taskSignLayout.setBackgroundResource(R.drawable.ferris_finish_button)

                holder.viewBinding.taskSign.setTextColor(resources.getColor(R.color.ferris_finish))

            }

            // Every state sets the listener, but a view with isEnabled false does not deliver
            // clicks. adapterPosition is read at tap time, so the row's current place is passed.
            holder.viewBinding.taskSign.setOnClickListener {
                gotoclick(item,holder.adapterPosition)
            }

            holder.viewBinding.taskNum.text = item.title
            holder.viewBinding.taskRemark.text = item.remark
            // istask defaults to true, and getdata uses that default, so these rows show the first
            // format.
            if (istask) {
                holder.viewBinding.taskMaxferris.text = "最高${item.maxMagicBeanNum}${item.yinBi}"

            } else {
                holder.viewBinding.taskMaxferris.text = "+${item.maxMagicBeanNum}${item.yinBi}"
            }
            if (item.totalNum > 1) {
                holder.viewBinding.listTask.visibility = View.VISIBLE

                val signchildlist: MutableList<String> = ArrayList()
                    // One child entry per step of totalNum; totalNum 3 gives "0", "1", "2". The
                    // nested adapter also gets the task item so it can read the receive counts.
                    for (i in 0..item.totalNum - 1) {
                        signchildlist.add(i.toString())
                    }

                var manager = LinearLayoutManager(context)
                manager.orientation = RecyclerView.HORIZONTAL
                holder.viewBinding.listTask.layoutManager = manager
                holder.viewBinding.listTask.adapter = TaskChildAdapter(signchildlist, item)
            } else {
                // A single-step task hides the strip; the reused row still has the strip's adapter
                // from any earlier binding.
                holder.viewBinding.listTask.visibility = View.GONE
            }

        }
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemFerrisTaskCellBinding> {
            val binding = ItemFerrisTaskCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Draws one step of a multi-step task. A position is claimed when it is below receiveNum,
     * pending when it is below receiveNum + noReceiveNum, and otherwise labelled with its
     * one-based number. For example, receiveNum 2 and noReceiveNum 1 over five steps give 0 and 1
     * claimed, 2 pending, and 3 and 4 labelled 4 and 5.
     */
    inner class TaskChildAdapter(val list: MutableList<String>, val item2: MagicTaskModel) : BaseQuickAdapter<String, ViewBindingCellViewHolder<ItemTaskferrisCellBinding>>(
        R.layout.item_taskferris_cell, list) {
        override fun convert(holder: ViewBindingCellViewHolder<ItemTaskferrisCellBinding>, item: String) {
            // More than 3 steps use the relTaskotherChild layout with fixed 12dp gaps; 3 or fewer
            // use relTaskChild with gaps spread over the width.
            if(list.size > 3) {

                holder.viewBinding.tvTaskotherChildNum.text = item2.magicBeanNum.toString()
                holder.viewBinding.relTaskotherChild.visibility = View.VISIBLE
                holder.viewBinding.relTaskChild.visibility = View.GONE

                val params1 = holder.viewBinding.ferrisLinear.layoutParams as LinearLayout.LayoutParams


                if (holder.absoluteAdapterPosition == list.size-1) {
                    params1.rightMargin = UIUtils.dip2px(0)

                }else{
                    params1.rightMargin = UIUtils.dip2px(12)

                }
                holder.viewBinding.ferrisLinear.layoutParams = params1

                // Same three-range rule as the short-strip branch below, applied to the
                // relTaskotherChild views.
                if (item2.receiveNum > 0) {
                    if (item2.receiveNum - 1 >= holder.adapterPosition) {
                        holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_calendar_sign_back)
                        holder.viewBinding.dot.text = "已领取"
                        holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_select)
                        holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor999999))
                        holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.ferris_selectnum))
                    } else {
                        if (item2.noReceiveNum > 0) {
                            if (item2.receiveNum + item2.noReceiveNum - 1 >= holder.adapterPosition) {
                                holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                                holder.viewBinding.dot.text = "待领取"
                                holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                                holder.viewBinding.dot.setTextColor(resources.getColor(R.color.colorFF9A00))
                                holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.colorFF9A00))
                            } else {
                                holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                                holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                                holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                                holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                                holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                            }

                        } else {
                            holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                            holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                            holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                            holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                        }


                    }
                } else {
                    if (item2.noReceiveNum > 0) {
                        if (item2.noReceiveNum - 1 >= holder.adapterPosition) {
                            holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                            holder.viewBinding.dot.text = "待领取"
                            holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.colorFF9A00))
                            holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.colorFF9A00))

                        } else {
                            holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                            holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                            holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                            holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                        }

                    } else {
                        holder.viewBinding.relTaskotherChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                        holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                        holder.viewBinding.taskotherChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                        holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                        holder.viewBinding.tvTaskotherChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                    }


                }
            }else{
                holder.viewBinding.relTaskotherChild.visibility = View.GONE
                holder.viewBinding.relTaskChild.visibility = View.VISIBLE

                holder.viewBinding.tvTaskChildNum.text = item2.magicBeanNum.toString()

                val params1 = holder.viewBinding.ferrisLinear.layoutParams as LinearLayout.LayoutParams

                if (holder.adapterPosition == list.size-1) {
                    params1.rightMargin = UIUtils.dip2px(0)
                }else{
                    Log.e("ddd",("${ScreenUtils.getScreenWidth()},${UIUtils.dip2px(20)*2},${UIUtils.dip2px(65)*list.size}"))

                    // Spreads the few steps: screen width minus 30dp on each side minus 65dp per
                    // step, halved. For example, 1080px with dip2px(30) = 90, dip2px(65) = 195 and
                    // 3 steps gives (1080 − 180 − 585) / 2 = 157px.
                    params1.rightMargin = (ScreenUtils.getScreenWidth()-UIUtils.dip2px(30)*2-UIUtils.dip2px(65)*list.size)/2

                }
                holder.viewBinding.ferrisLinear.layoutParams = params1

                if (item2.receiveNum > 0) {
                    if (item2.receiveNum - 1 >= holder.adapterPosition) {
                        holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_calendar_sign_back)
                        holder.viewBinding.dot.text = "已领取"
                        holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_select)
                        holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor999999))
                        holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.ferris_selectnum))
                    } else {
                        if (item2.noReceiveNum > 0) {
                            if (item2.receiveNum + item2.noReceiveNum - 1 >= holder.adapterPosition) {
                                holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                                holder.viewBinding.dot.text = "待领取"
                                holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                                holder.viewBinding.dot.setTextColor(resources.getColor(R.color.colorFF9A00))
                                holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.colorFF9A00))
                            } else {
                                holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                                holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                                holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                                holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                                holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                            }

                        } else {
                            holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                            holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                            holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                            holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                        }


                    }
                } else {
                    if (item2.noReceiveNum > 0) {
                        if (item2.noReceiveNum - 1 >= holder.adapterPosition) {
                            holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                            holder.viewBinding.dot.text = "待领取"
                            holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.colorFF9A00))
                            holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.colorFF9A00))

                        } else {
                            holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                            holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                            holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                            holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                            holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                        }

                    } else {
                        holder.viewBinding.relTaskChild.setBackgroundResource(R.drawable.ferris_task_noreceive)
                        holder.viewBinding.dot.text = "第${holder.adapterPosition + 1}个"
                        holder.viewBinding.taskChildImage.setBackgroundResource(R.drawable.ferris_task_normal)
                        holder.viewBinding.dot.setTextColor(resources.getColor(R.color.textColor666666))
                        holder.viewBinding.tvTaskChildNum.setTextColor(resources.getColor(R.color.ferris_unselectnum))
                    }


                }
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemTaskferrisCellBinding> {
            val binding = ItemTaskferrisCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Draws the special task rows. The button is always styled as active, with the claim text when
     * isReceive() is 1 and buttonWords otherwise, and taps go through gotoclick like the main
     * list. The divider is hidden on the last row.
     */
    inner class CourseAdapter(val list: MutableList<MagicTaskModel>, val istask: Boolean = true) : BaseQuickAdapter<MagicTaskModel, ViewBindingCellViewHolder<ItemFerrisCourseCellBinding>>(
        R.layout.item_ferris_course_cell, list) {
        override fun convert(holder: ViewBindingCellViewHolder<ItemFerrisCourseCellBinding>, item: MagicTaskModel){
            if (item.isReceive() == 1) {
                holder.viewBinding.followSign.text = "领取"
                holder.viewBinding.followSignLayout.setBackgroundResource(R.drawable.ferris_normal_back)
                holder.viewBinding.followSign.setTextColor(resources.getColor(R.color.white))
            } else {
                holder.viewBinding.followSign.text = item.buttonWords
                holder.viewBinding.followSign.setTextColor(resources.getColor(R.color.white))
                holder.viewBinding.followSignLayout.setBackgroundResource(R.drawable.ferris_normal_back)
            }
            holder.viewBinding.followSign.setOnClickListener {
                gotoclick(item,holder.adapterPosition)
            }

            holder.viewBinding.coursePraisenum.text = item.title
            holder.viewBinding.coursePraiseSubtitle.text = item.remark
            if (istask) {
                holder.viewBinding.coursePraiseMoney.text = "最高${item.maxMagicBeanNum}${item.yinBi}"
            } else {
                holder.viewBinding.coursePraiseMoney.text = "+${item.maxMagicBeanNum}${item.yinBi}"
            }
            // Multi-step special tasks reuse TaskChildAdapter, so their strips follow the same
            // claimed, pending and numbered ranges as the main list.
            if (item.totalNum > 1) {
                holder.viewBinding.listTask.visibility = View.VISIBLE
                val signchildlist: MutableList<String> = ArrayList()
                for (i in 0..item.totalNum - 1) {
                    signchildlist.add(i.toString())
                }

                var manager = LinearLayoutManager(context)
                manager.orientation = RecyclerView.HORIZONTAL
                holder.viewBinding.listTask.layoutManager = manager
                holder.viewBinding.listTask.adapter = TaskChildAdapter(signchildlist, item)
            } else {
                holder.viewBinding.listTask.visibility = View.GONE
            }

            // Compares with list.size so that only the final row drops its divider; a row that
            // moves to the end on a later bind hides it then.
            if (holder.absoluteAdapterPosition == list.size - 1) {
                holder.viewBinding.viewLine.visibility = View.GONE
            } else
            {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }

        }
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemFerrisCourseCellBinding> {
            val binding = ItemFerrisCourseCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewBindingCellViewHolder(binding)
        }
    }

    /**
     * Shows plain text rows for OtherMagicTaskModel items and hides the divider on the last row;
     * it sets no click handling.
     */
    inner class TaskOtherAdapter(val list: MutableList<OtherMagicTaskModel>) : BaseQuickAdapter<OtherMagicTaskModel, ViewBindingCellViewHolder<ItemOtherFerrisCellBinding>>(
        R.layout.item_other_ferris_cell, list) {
        override fun convert(holder: ViewBindingCellViewHolder<ItemOtherFerrisCellBinding>, item: OtherMagicTaskModel){
            holder.viewBinding.tvTitle.text = item.title
            holder.viewBinding.tvSubtitle.text = item.subTitle
            holder.viewBinding.tvRemark.text = item.remark

            if (holder.adapterPosition == list.size-1) {
                holder.viewBinding.viewLine.visibility = View.GONE
            } else
            {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }

        }
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemOtherFerrisCellBinding> {
            val binding = ItemOtherFerrisCellBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

            return ViewBindingCellViewHolder(binding)
        }
    }

}
