/*
 * Gives typed, non-null access to the views of the fragment_work_platform layout, so callers do
 * not repeat findViewById lookups. Callers either use one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or call bind on a root they already hold. bind
 * searches beneath the root for each required id in a fixed order. It throws as soon as one id has
 * no matching view, and otherwise passes the root and all found views to the private constructor.
 * After construction the references never change: they sit in final public fields, and getRoot
 * returns the root cast to LinearLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, so any binding a caller holds
 * has already passed every null check; ViewBinding itself requires nothing beyond getRoot.
 */
public final class FragmentWorkPlatformBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the root to that class before constructing;
   * callers reach it through getRoot rather than this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so when several views are absent from the layout and this is one of
   * them, the error names ad_bg.
   */
  @NonNull
  public final ImageView adBg;

  /**
   * Fields ending in 1, 2 and 3 form parallel sets by name only; bind resolves each from its own
   * id, so nothing here guarantees that article1 actually contains the other views ending in 1.
   */
  @NonNull
  public final LinearLayout article1;

  @NonNull
  public final LinearLayout article2;

  @NonNull
  public final LinearLayout article3;

  /**
   * The binding only stores this Banner; no adapter, data or start call is made here, so whatever
   * it shows has to be set up by the caller.
   */
  @NonNull
  public final Banner bannerMiddle;

  /**
   * Found through the id beautyTalentList_classifyBG. Field names follow one rule across the
   * class: underscores are dropped and the next letter is capitalised, so
   * beautyTalentList_rankingListType_change becomes beautyTalentListRankingListTypeChange.
   */
  @NonNull
  public final AppCompatImageView beautyTalentListClassifyBG;

  /**
   * One of three RelativeLayout references, with beautyTalentListLayout and relSelectRankType,
   * each bound from its own id and failing bind on its own if absent.
   */
  @NonNull
  public final RelativeLayout beautyTalentListClassifyLayout;

  /**
   * Held as plain View, so only View methods are reachable; using it as a specific widget takes an
   * explicit cast, which throws ClassCastException if the layout element is of another class.
   */
  @NonNull
  public final View beautyTalentListClassifyManager;

  @NonNull
  public final View beautyTalentListClassifyOutlets;

  /**
   * Its id, beauty_talent_list_in_defaultTab, uses a snake-case prefix unlike the
   * beautyTalentList_ ids around it, yet the field starts with beautyTalentList, so searching the
   * layout by that prefix misses it.
   */
  @NonNull
  public final AppCompatTextView beautyTalentListInDefaultTab;

  /**
   * A TextView beside the AppCompatTextView default tab; the declared type only has to be the
   * inflated class or one of its superclasses, otherwise the assignment in bind throws.
   */
  @NonNull
  public final TextView beautyTalentListInMonthlyList;

  @NonNull
  public final RelativeLayout beautyTalentListLayout;

  /**
   * LinearLayoutCompat from AppCompat, not the platform LinearLayout used for most containers
   * here, so changing the element class in the layout means changing this type as well.
   */
  @NonNull
  public final LinearLayoutCompat beautyTalentListRankingListTimeLayout;

  /**
   * AppCompatTextView extends TextView, so TextView methods such as setText work on it directly
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView beautyTalentListRankingListTimeTxt;

  @NonNull
  public final AppCompatImageView beautyTalentListRankingListTypeChange;

  @NonNull
  public final AppCompatImageView beautyTalentListRankingListTypeTxtImg;

  /**
   * The binding attaches no adapter or layout manager to this RecyclerView, and a RecyclerView
   * without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView beautyTalentListRec;

  /**
   * Another plain View reference; like the classify manager and outlets entries, bind accepts any
   * element class for it and fails only when the id is absent.
   */
  @NonNull
  public final View beautyTalentListRewardDescription;

  @NonNull
  public final View beautyTalentListShareList;

  /**
   * Despite the btn prefix the field is a TextView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnShare;

  /**
   * Despite its name, this is a LinearLayout found beneath the root, not the root itself; the
   * outermost view is only available through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout course1;

  @NonNull
  public final LinearLayout course2;

  @NonNull
  public final LinearLayout course3;

  /**
   * Like every TextView field here, it starts with whatever text the layout gives it; the binding
   * writes no text to any view.
   */
  @NonNull
  public final TextView courseTypeStr1;

  @NonNull
  public final TextView courseTypeStr2;

  @NonNull
  public final TextView courseTypeStr3;

  /**
   * cover1 to cover3, joinStudy1 to joinStudy3 and the lkhArticleP images are ImageViews; nothing
   * in this class loads an image into any of them.
   */
  @NonNull
  public final ImageView cover1;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final ImageView cover3;

  @NonNull
  public final TextView currentDate;

  /**
   * CornerView is this app's own view class from its view package; keeping that type here lets
   * callers use its own methods without a cast.
   */
  @NonNull
  public final CornerView dataBriefing;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView expireNum;

  @NonNull
  public final ImageView flower;

  /**
   * Paired with functionLin2 and with listViewFunction and listViewFunction2 by name only; bind
   * gives each its own lookup and its own failure point.
   */
  @NonNull
  public final LinearLayout functionLin;

  @NonNull
  public final LinearLayout functionLin2;

  @NonNull
  public final ImageView goldLabel;

  @NonNull
  public final ImageView headImage;

  /**
   * inTopCount and inTopCountText are separate TextViews, while linInTopCount is a LinearLayout;
   * hiding that layout with GONE also hides whatever the layout file places inside it.
   */
  @NonNull
  public final TextView inTopCount;

  @NonNull
  public final TextView inTopCountText;

  @NonNull
  public final TextView isVipCustomerCount;

  @NonNull
  public final ImageView joinStudy1;

  @NonNull
  public final ImageView joinStudy2;

  @NonNull
  public final ImageView joinStudy3;

  /**
   * label1 to label3 are LabelsView instances; each is looked up on its own, so a layout carrying
   * only some of them fails bind at the first one absent.
   */
  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LabelsView label2;

  @NonNull
  public final LabelsView label3;

  @NonNull
  public final LinearLayout linFlag;

  @NonNull
  public final LinearLayout linHeadAndName;

  @NonNull
  public final LinearLayout linInTopCount;

  @NonNull
  public final LinearLayout linLkClassTitle;

  @NonNull
  public final LinearLayout linSort;

  /**
   * linStatusAlreadyPlan, linStatusNotStart and linStatusOutDate are three separate LinearLayouts;
   * this class keeps no state about which of them is visible.
   */
  @NonNull
  public final LinearLayout linStatusAlreadyPlan;

  @NonNull
  public final LinearLayout linStatusNotStart;

  @NonNull
  public final LinearLayout linStatusOutDate;

  /**
   * The lin prefix does not imply LinearLayout: this field is a FrameLayout, linWorkplatform is a
   * ScrollView, and the cast in bind follows the declared type, not the prefix.
   */
  @NonNull
  public final FrameLayout linTopAd;

  /**
   * Being a ScrollView, it accepts only one direct child, so views added to it at run time have to
   * go into that child rather than here.
   */
  @NonNull
  public final ScrollView linWorkplatform;

  @NonNull
  public final LinearLayout linWorkplatformTopSelect;

  /**
   * line1 to line3 are plain Views, so only View methods such as visibility or background changes
   * apply without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * listView, listViewFunction, listViewFunction2, listViewTask and rankListView are all
   * RecyclerViews despite the list-style names, so each needs a RecyclerView adapter, not a
   * ListView one.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewFunction;

  @NonNull
  public final RecyclerView listViewFunction2;

  @NonNull
  public final RecyclerView listViewTask;

  /**
   * Images and counters ending in 1, 2 and 3 are resolved one id at a time; reordering them in the
   * layout does not change which field each lands in, since matching is by id, not position.
   */
  @NonNull
  public final ImageView lkhArticleP1;

  @NonNull
  public final ImageView lkhArticleP2;

  @NonNull
  public final ImageView lkhArticleP3;

  @NonNull
  public final TextView lkhArticlePraiseNum1;

  @NonNull
  public final TextView lkhArticlePraiseNum2;

  @NonNull
  public final TextView lkhArticlePraiseNum3;

  @NonNull
  public final TextView lkhArticleReadNum1;

  @NonNull
  public final TextView lkhArticleReadNum2;

  @NonNull
  public final TextView lkhArticleReadNum3;

  @NonNull
  public final TextView lkhArticleT1;

  @NonNull
  public final TextView lkhArticleT2;

  @NonNull
  public final TextView lkhArticleT3;

  @NonNull
  public final TextView lkhArticleTransmitNum1;

  @NonNull
  public final TextView lkhArticleTransmitNum2;

  @NonNull
  public final TextView lkhArticleTransmitNum3;

  @NonNull
  public final TextView manageMonthYeji;

  @NonNull
  public final TextView modeMonthRank;

  /**
   * modeWorkPlatform and modeMonthRank are plain TextViews; any selection state between them lives
   * outside this class, which only stores references.
   */
  @NonNull
  public final TextView modeWorkPlatform;

  @NonNull
  public final ImageView monthLabel;

  @NonNull
  public final TextView monthlyList;

  /**
   * Ids here mix camel case (moreArticle, morePoster) and snake case (more_class); field names are
   * always camel case, so the id searched for can differ from the field name.
   */
  @NonNull
  public final LinearLayout moreArticle;

  @NonNull
  public final LinearLayout moreClass;

  @NonNull
  public final LinearLayout morePoster;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView newCustomerCount;

  @NonNull
  public final TextView noStartNum;

  @NonNull
  public final TextView onGoingNum;

  @NonNull
  public final TextView otherMonthRank;

  @NonNull
  public final TextView otherMonthYeji;

  @NonNull
  public final TextView otherRoleName;

  @NonNull
  public final TextView participateNum1;

  @NonNull
  public final TextView participateNum2;

  @NonNull
  public final TextView participateNum3;

  @NonNull
  public final TextView payCustomerCount;

  /**
   * queryWayOne and queryWayTwo are CornerView instances with separate ids; bind treats both as
   * required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final CornerView queryWayOne;

  @NonNull
  public final CornerView queryWayTwo;

  /**
   * Named like a background but bound as a LinearLayout, so it can hold children and its own
   * background is set through the usual View methods.
   */
  @NonNull
  public final LinearLayout rankBg;

  @NonNull
  public final RecyclerView rankListView;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final TextView rankTypeLabel;

  @NonNull
  public final TextView realReceiveMoney;

  /**
   * refreshLayout and refreshLayoutTask are distinct SmartRefreshLayout references from different
   * ids; this class sets no listeners on either and does not link them.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayoutTask;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final RelativeLayout relSelectRankType;

  /**
   * Uses the rel prefix but is a CornerView, not a RelativeLayout; as with the other prefixes, the
   * name says nothing about the class bind casts to.
   */
  @NonNull
  public final CornerView relWorkBench;

  @NonNull
  public final TextView saleMoney;

  /**
   * Named scrollView but typed LinearLayout, and LinearLayout does not scroll by itself;
   * scrollViewTodoSomething below is the same case.
   */
  @NonNull
  public final LinearLayout scrollViewMonthRank;

  @NonNull
  public final LinearLayout scrollViewTodoSomething;

  @NonNull
  public final TextView skipTotalTask;

  /**
   * The unnumbered studyMagicnum sorts alphabetically after study2Magicnum and study3Magicnum, so
   * it is declared, passed to the constructor and looked up after both.
   */
  @NonNull
  public final TextView study2Magicnum;

  @NonNull
  public final TextView study3Magicnum;

  @NonNull
  public final TextView studyMagicnum;

  @NonNull
  public final TextView studyNum1;

  @NonNull
  public final TextView studyNum2;

  @NonNull
  public final TextView studyNum3;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView subTitle3;

  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvTodo2;

  @NonNull
  public final LinearLayout weekContainer;

  @NonNull
  public final TextView work2;

  /**
   * AppCompatImageView, like beautyTalentListClassifyBG and the ranking-list images, while most
   * other images are plain ImageView; since AppCompatImageView extends ImageView, treating it as
   * ImageView also works.
   */
  @NonNull
  public final AppCompatImageView workPlatformBackImg;

  /**
   * Last in alphabetical order and therefore the last lookup in bind; a binding exists only if
   * this and every earlier view was found.
   */
  @NonNull
  public final TextView yejiAndCustomer;

  /**
   * Called only from bind with the root and each found view in declaration order. Parameters are
   * positional and many share a type, so adding, removing or renaming a view means editing the
   * field list, this signature, the assignments and the call in bind together; a slip between two
   * TextViews still compiles and silently swaps them.
   */
  private FragmentWorkPlatformBinding(@NonNull LinearLayout rootView, @NonNull ImageView adBg,
      @NonNull LinearLayout article1, @NonNull LinearLayout article2,
      @NonNull LinearLayout article3, @NonNull Banner bannerMiddle,
      @NonNull AppCompatImageView beautyTalentListClassifyBG,
      @NonNull RelativeLayout beautyTalentListClassifyLayout,
      @NonNull View beautyTalentListClassifyManager, @NonNull View beautyTalentListClassifyOutlets,
      @NonNull AppCompatTextView beautyTalentListInDefaultTab,
      @NonNull TextView beautyTalentListInMonthlyList, @NonNull RelativeLayout beautyTalentListLayout,
      @NonNull LinearLayoutCompat beautyTalentListRankingListTimeLayout,
      @NonNull AppCompatTextView beautyTalentListRankingListTimeTxt,
      @NonNull AppCompatImageView beautyTalentListRankingListTypeChange,
      @NonNull AppCompatImageView beautyTalentListRankingListTypeTxtImg,
      @NonNull RecyclerView beautyTalentListRec, @NonNull View beautyTalentListRewardDescription,
      @NonNull View beautyTalentListShareList, @NonNull TextView btnShare,
      @NonNull LinearLayout container, @NonNull TextView country, @NonNull LinearLayout course1,
      @NonNull LinearLayout course2, @NonNull LinearLayout course3, @NonNull TextView courseTypeStr1,
      @NonNull TextView courseTypeStr2, @NonNull TextView courseTypeStr3, @NonNull ImageView cover1,
      @NonNull ImageView cover2, @NonNull ImageView cover3, @NonNull TextView currentDate,
      @NonNull CornerView dataBriefing, @NonNull TextView district, @NonNull TextView expireNum,
      @NonNull ImageView flower, @NonNull LinearLayout functionLin,
      @NonNull LinearLayout functionLin2, @NonNull ImageView goldLabel,
      @NonNull ImageView headImage, @NonNull TextView inTopCount,
      @NonNull TextView inTopCountText, @NonNull TextView isVipCustomerCount,
      @NonNull ImageView joinStudy1, @NonNull ImageView joinStudy2,
      @NonNull ImageView joinStudy3, @NonNull LabelsView label1, @NonNull LabelsView label2,
      @NonNull LabelsView label3, @NonNull LinearLayout linFlag,
      @NonNull LinearLayout linHeadAndName, @NonNull LinearLayout linInTopCount,
      @NonNull LinearLayout linLkClassTitle, @NonNull LinearLayout linSort,
      @NonNull LinearLayout linStatusAlreadyPlan, @NonNull LinearLayout linStatusNotStart,
      @NonNull LinearLayout linStatusOutDate, @NonNull FrameLayout linTopAd,
      @NonNull ScrollView linWorkplatform, @NonNull LinearLayout linWorkplatformTopSelect,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull RecyclerView listView, @NonNull RecyclerView listViewFunction,
      @NonNull RecyclerView listViewFunction2, @NonNull RecyclerView listViewTask,
      @NonNull ImageView lkhArticleP1, @NonNull ImageView lkhArticleP2,
      @NonNull ImageView lkhArticleP3, @NonNull TextView lkhArticlePraiseNum1,
      @NonNull TextView lkhArticlePraiseNum2, @NonNull TextView lkhArticlePraiseNum3,
      @NonNull TextView lkhArticleReadNum1, @NonNull TextView lkhArticleReadNum2,
      @NonNull TextView lkhArticleReadNum3, @NonNull TextView lkhArticleT1,
      @NonNull TextView lkhArticleT2, @NonNull TextView lkhArticleT3,
      @NonNull TextView lkhArticleTransmitNum1, @NonNull TextView lkhArticleTransmitNum2,
      @NonNull TextView lkhArticleTransmitNum3, @NonNull TextView manageMonthYeji,
      @NonNull TextView modeMonthRank, @NonNull TextView modeWorkPlatform,
      @NonNull ImageView monthLabel, @NonNull TextView monthlyList,
      @NonNull LinearLayout moreArticle, @NonNull LinearLayout moreClass,
      @NonNull LinearLayout morePoster, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull TextView newCustomerCount, @NonNull TextView noStartNum,
      @NonNull TextView onGoingNum, @NonNull TextView otherMonthRank,
      @NonNull TextView otherMonthYeji, @NonNull TextView otherRoleName,
      @NonNull TextView participateNum1, @NonNull TextView participateNum2,
      @NonNull TextView participateNum3, @NonNull TextView payCustomerCount,
      @NonNull CornerView queryWayOne, @NonNull CornerView queryWayTwo,
      @NonNull LinearLayout rankBg, @NonNull RecyclerView rankListView,
      @NonNull TextView rankTitle, @NonNull TextView rankTypeLabel,
      @NonNull TextView realReceiveMoney, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayoutTask, @NonNull TextView refundMoney,
      @NonNull RelativeLayout relSelectRankType, @NonNull CornerView relWorkBench,
      @NonNull TextView saleMoney, @NonNull LinearLayout scrollViewMonthRank,
      @NonNull LinearLayout scrollViewTodoSomething, @NonNull TextView skipTotalTask,
      @NonNull TextView study2Magicnum, @NonNull TextView study3Magicnum,
      @NonNull TextView studyMagicnum, @NonNull TextView studyNum1, @NonNull TextView studyNum2,
      @NonNull TextView studyNum3, @NonNull TextView subTitle1, @NonNull TextView subTitle2,
      @NonNull TextView subTitle3, @NonNull ImageView tabBg, @NonNull TextView tvTodo,
      @NonNull TextView tvTodo2, @NonNull LinearLayout weekContainer, @NonNull TextView work2,
      @NonNull AppCompatImageView workPlatformBackImg, @NonNull TextView yejiAndCustomer) {
    // Plain assignments with no null checks and no changes to the views; non-null holds only
    // because bind breaks out before calling here when any lookup fails.
    this.rootView = rootView;
    this.adBg = adBg;
    this.article1 = article1;
    this.article2 = article2;
    this.article3 = article3;
    this.bannerMiddle = bannerMiddle;
    this.beautyTalentListClassifyBG = beautyTalentListClassifyBG;
    this.beautyTalentListClassifyLayout = beautyTalentListClassifyLayout;
    this.beautyTalentListClassifyManager = beautyTalentListClassifyManager;
    this.beautyTalentListClassifyOutlets = beautyTalentListClassifyOutlets;
    this.beautyTalentListInDefaultTab = beautyTalentListInDefaultTab;
    this.beautyTalentListInMonthlyList = beautyTalentListInMonthlyList;
    this.beautyTalentListLayout = beautyTalentListLayout;
    this.beautyTalentListRankingListTimeLayout = beautyTalentListRankingListTimeLayout;
    this.beautyTalentListRankingListTimeTxt = beautyTalentListRankingListTimeTxt;
    this.beautyTalentListRankingListTypeChange = beautyTalentListRankingListTypeChange;
    this.beautyTalentListRankingListTypeTxtImg = beautyTalentListRankingListTypeTxtImg;
    this.beautyTalentListRec = beautyTalentListRec;
    this.beautyTalentListRewardDescription = beautyTalentListRewardDescription;
    this.beautyTalentListShareList = beautyTalentListShareList;
    this.btnShare = btnShare;
    this.container = container;
    this.country = country;
    this.course1 = course1;
    this.course2 = course2;
    this.course3 = course3;
    this.courseTypeStr1 = courseTypeStr1;
    this.courseTypeStr2 = courseTypeStr2;
    this.courseTypeStr3 = courseTypeStr3;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.cover3 = cover3;
    this.currentDate = currentDate;
    this.dataBriefing = dataBriefing;
    this.district = district;
    this.expireNum = expireNum;
    this.flower = flower;
    this.functionLin = functionLin;
    this.functionLin2 = functionLin2;
    this.goldLabel = goldLabel;
    this.headImage = headImage;
    this.inTopCount = inTopCount;
    this.inTopCountText = inTopCountText;
    this.isVipCustomerCount = isVipCustomerCount;
    this.joinStudy1 = joinStudy1;
    this.joinStudy2 = joinStudy2;
    this.joinStudy3 = joinStudy3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.linFlag = linFlag;
    this.linHeadAndName = linHeadAndName;
    this.linInTopCount = linInTopCount;
    this.linLkClassTitle = linLkClassTitle;
    this.linSort = linSort;
    this.linStatusAlreadyPlan = linStatusAlreadyPlan;
    this.linStatusNotStart = linStatusNotStart;
    this.linStatusOutDate = linStatusOutDate;
    this.linTopAd = linTopAd;
    this.linWorkplatform = linWorkplatform;
    this.linWorkplatformTopSelect = linWorkplatformTopSelect;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listView = listView;
    this.listViewFunction = listViewFunction;
    this.listViewFunction2 = listViewFunction2;
    this.listViewTask = listViewTask;
    this.lkhArticleP1 = lkhArticleP1;
    this.lkhArticleP2 = lkhArticleP2;
    this.lkhArticleP3 = lkhArticleP3;
    this.lkhArticlePraiseNum1 = lkhArticlePraiseNum1;
    this.lkhArticlePraiseNum2 = lkhArticlePraiseNum2;
    this.lkhArticlePraiseNum3 = lkhArticlePraiseNum3;
    this.lkhArticleReadNum1 = lkhArticleReadNum1;
    this.lkhArticleReadNum2 = lkhArticleReadNum2;
    this.lkhArticleReadNum3 = lkhArticleReadNum3;
    this.lkhArticleT1 = lkhArticleT1;
    this.lkhArticleT2 = lkhArticleT2;
    this.lkhArticleT3 = lkhArticleT3;
    this.lkhArticleTransmitNum1 = lkhArticleTransmitNum1;
    this.lkhArticleTransmitNum2 = lkhArticleTransmitNum2;
    this.lkhArticleTransmitNum3 = lkhArticleTransmitNum3;
    this.manageMonthYeji = manageMonthYeji;
    this.modeMonthRank = modeMonthRank;
    this.modeWorkPlatform = modeWorkPlatform;
    this.monthLabel = monthLabel;
    this.monthlyList = monthlyList;
    this.moreArticle = moreArticle;
    this.moreClass = moreClass;
    this.morePoster = morePoster;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.newCustomerCount = newCustomerCount;
    this.noStartNum = noStartNum;
    this.onGoingNum = onGoingNum;
    this.otherMonthRank = otherMonthRank;
    this.otherMonthYeji = otherMonthYeji;
    this.otherRoleName = otherRoleName;
    this.participateNum1 = participateNum1;
    this.participateNum2 = participateNum2;
    this.participateNum3 = participateNum3;
    this.payCustomerCount = payCustomerCount;
    this.queryWayOne = queryWayOne;
    this.queryWayTwo = queryWayTwo;
    this.rankBg = rankBg;
    this.rankListView = rankListView;
    this.rankTitle = rankTitle;
    this.rankTypeLabel = rankTypeLabel;
    this.realReceiveMoney = realReceiveMoney;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutTask = refreshLayoutTask;
    this.refundMoney = refundMoney;
    this.relSelectRankType = relSelectRankType;
    this.relWorkBench = relWorkBench;
    this.saleMoney = saleMoney;
    this.scrollViewMonthRank = scrollViewMonthRank;
    this.scrollViewTodoSomething = scrollViewTodoSomething;
    this.skipTotalTask = skipTotalTask;
    this.study2Magicnum = study2Magicnum;
    this.study3Magicnum = study3Magicnum;
    this.studyMagicnum = studyMagicnum;
    this.studyNum1 = studyNum1;
    this.studyNum2 = studyNum2;
    this.studyNum3 = studyNum3;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.subTitle3 = subTitle3;
    this.tabBg = tabBg;
    this.tvTodo = tvTodo;
    this.tvTodo2 = tvTodo2;
    this.weekContainer = weekContainer;
    this.work2 = work2;
    this.workPlatformBackImg = workPlatformBackImg;
    this.yejiAndCustomer = yejiAndCustomer;
  }

  /**
   * Returns the same object bind received, cast to LinearLayout, so it is the view that inflate
   * added to its parent when asked to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root, so layout_width and layout_height on the root element take no
   * effect until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentWorkPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to create the root's LayoutParams even when attachToParent is false;
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentWorkPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; bind
    // needs that root to search beneath and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_work_platform, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation reuses the LayoutParams inflate built from parent,
      // matching what the inflater would do while keeping root, not parent, in hand.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any root, including one inflated elsewhere. Lookups cover descendants of rootView
   * only, never rootView itself, so an id placed on the root element is not found; if the same id
   * appears twice, the match inside the earliest child in child order wins.
   */
  @NonNull
  public static FragmentWorkPlatformBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be turned
    // into the resource name of the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks straight out to the throw below, skipping every
    // later lookup and the constructor, which keeps the success path free of nesting.
    missingId: {
      // Lookups follow the alphabetical order of field names, so a layout lacking several views
      // reports only the one whose field sorts first.
      id = com.callevan.magicstature.R.id.ad_bg;
      // findChildViewById is generic, so the declared local type sets the cast; an element of a
      // different class throws ClassCastException at this assignment instead of reaching the
      // missing-view message.
      ImageView adBg = ViewBindings.findChildViewById(rootView, id);
      // null means no descendant of the root carries this id.
      if (adBg == null) {
        break missingId;
      }

      // Worked case: if ad_bg is found but article1 is not, id is set to R.id.article1 here before
      // the check, the break leaves that value in id, and the message ends in id/article1.
      id = com.callevan.magicstature.R.id.article1;
      LinearLayout article1 = ViewBindings.findChildViewById(rootView, id);
      if (article1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.article2;
      LinearLayout article2 = ViewBindings.findChildViewById(rootView, id);
      if (article2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.article3;
      LinearLayout article3 = ViewBindings.findChildViewById(rootView, id);
      if (article3 == null) {
        break missingId;
      }

      // An element of some other class under bannerMiddle throws ClassCastException at this line
      // rather than failing the null check.
      id = com.callevan.magicstature.R.id.bannerMiddle;
      Banner bannerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bannerMiddle == null) {
        break missingId;
      }

      // The id keeps its mixed case exactly as written in the layout, beautyTalentList_classifyBG,
      // and is read as that field of R.id.
      id = com.callevan.magicstature.R.id.beautyTalentList_classifyBG;
      AppCompatImageView beautyTalentListClassifyBG = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListClassifyBG == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_classifyLayout;
      RelativeLayout beautyTalentListClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListClassifyLayout == null) {
        break missingId;
      }

      // The local is typed View, so any element class under this id satisfies the lookup; only its
      // absence fails.
      id = com.callevan.magicstature.R.id.beautyTalentList_classify_manager;
      View beautyTalentListClassifyManager = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListClassifyManager == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_classify_outlets;
      View beautyTalentListClassifyOutlets = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListClassifyOutlets == null) {
        break missingId;
      }

      // Ids are read from com.callevan.magicstature.R, the same R whose layout entry inflate uses,
      // so every lookup resolves in this app's resource space.
      id = com.callevan.magicstature.R.id.beauty_talent_list_in_defaultTab;
      AppCompatTextView beautyTalentListInDefaultTab = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListInDefaultTab == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beauty_talent_list_in_monthlyList;
      TextView beautyTalentListInMonthlyList = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListInMonthlyList == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_layout;
      RelativeLayout beautyTalentListLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListLayout == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_rankingListTimeLayout;
      LinearLayoutCompat beautyTalentListRankingListTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListRankingListTimeLayout == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_rankingListTimeTxt;
      AppCompatTextView beautyTalentListRankingListTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListRankingListTimeTxt == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_rankingListType_change;
      AppCompatImageView beautyTalentListRankingListTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListRankingListTypeChange == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_rankingListTypeTxtImg;
      AppCompatImageView beautyTalentListRankingListTypeTxtImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListRankingListTypeTxtImg == null) {
        break missingId;
      }

      // RecyclerView lookup; a platform ListView under this id would fail the cast, because
      // ListView is not a RecyclerView.
      id = com.callevan.magicstature.R.id.beautyTalentList_rec;
      RecyclerView beautyTalentListRec = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListRec == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_rewardDescription;
      View beautyTalentListRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListRewardDescription == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.beautyTalentList_shareList;
      View beautyTalentListShareList = ViewBindings.findChildViewById(rootView, id);
      if (beautyTalentListShareList == null) {
        break missingId;
      }

      // A Button in the layout under btn_share satisfies this lookup, since Button extends
      // TextView; an ImageView there would throw ClassCastException.
      id = com.callevan.magicstature.R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Finds the view whose id is container somewhere beneath the root; it never returns rootView
      // itself.
      id = com.callevan.magicstature.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.course1;
      LinearLayout course1 = ViewBindings.findChildViewById(rootView, id);
      if (course1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.course2;
      LinearLayout course2 = ViewBindings.findChildViewById(rootView, id);
      if (course2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.course3;
      LinearLayout course3 = ViewBindings.findChildViewById(rootView, id);
      if (course3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.courseTypeStr1;
      TextView courseTypeStr1 = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeStr1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.courseTypeStr2;
      TextView courseTypeStr2 = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeStr2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.courseTypeStr3;
      TextView courseTypeStr3 = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeStr3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.cover1;
      ImageView cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.cover2;
      ImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.cover3;
      ImageView cover3 = ViewBindings.findChildViewById(rootView, id);
      if (cover3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      // The cast target is CornerView, so the element under dataBriefing has to be CornerView or a
      // subclass of it.
      id = com.callevan.magicstature.R.id.dataBriefing;
      CornerView dataBriefing = ViewBindings.findChildViewById(rootView, id);
      if (dataBriefing == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.expireNum;
      TextView expireNum = ViewBindings.findChildViewById(rootView, id);
      if (expireNum == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.function_lin;
      LinearLayout functionLin = ViewBindings.findChildViewById(rootView, id);
      if (functionLin == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.function_lin2;
      LinearLayout functionLin2 = ViewBindings.findChildViewById(rootView, id);
      if (functionLin2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.goldLabel;
      ImageView goldLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldLabel == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.inTopCount;
      TextView inTopCount = ViewBindings.findChildViewById(rootView, id);
      if (inTopCount == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.inTopCountText;
      TextView inTopCountText = ViewBindings.findChildViewById(rootView, id);
      if (inTopCountText == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.isVipCustomerCount;
      TextView isVipCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (isVipCustomerCount == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.joinStudy1;
      ImageView joinStudy1 = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.joinStudy2;
      ImageView joinStudy2 = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.joinStudy3;
      ImageView joinStudy3 = ViewBindings.findChildViewById(rootView, id);
      if (joinStudy3 == null) {
        break missingId;
      }

      // The three label lookups run back to back, so the first absent one among label1 to label3
      // is the one named in the exception.
      id = com.callevan.magicstature.R.id.label1;
      LabelsView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.label2;
      LabelsView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.label3;
      LabelsView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_flag;
      LinearLayout linFlag = ViewBindings.findChildViewById(rootView, id);
      if (linFlag == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_head_and_name;
      LinearLayout linHeadAndName = ViewBindings.findChildViewById(rootView, id);
      if (linHeadAndName == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_in_top_count;
      LinearLayout linInTopCount = ViewBindings.findChildViewById(rootView, id);
      if (linInTopCount == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_lk_class_title;
      LinearLayout linLkClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (linLkClassTitle == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_sort;
      LinearLayout linSort = ViewBindings.findChildViewById(rootView, id);
      if (linSort == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_status_already_plan;
      LinearLayout linStatusAlreadyPlan = ViewBindings.findChildViewById(rootView, id);
      if (linStatusAlreadyPlan == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_status_not_start;
      LinearLayout linStatusNotStart = ViewBindings.findChildViewById(rootView, id);
      if (linStatusNotStart == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_status_out_date;
      LinearLayout linStatusOutDate = ViewBindings.findChildViewById(rootView, id);
      if (linStatusOutDate == null) {
        break missingId;
      }

      // FrameLayout lookup; if the layout turns this element into a LinearLayout, the assignment
      // here throws despite the lin prefix.
      id = com.callevan.magicstature.R.id.lin_top_ad;
      FrameLayout linTopAd = ViewBindings.findChildViewById(rootView, id);
      if (linTopAd == null) {
        break missingId;
      }

      // ScrollView lookup; a NestedScrollView would not pass, since it does not extend ScrollView.
      id = com.callevan.magicstature.R.id.lin_workplatform;
      ScrollView linWorkplatform = ViewBindings.findChildViewById(rootView, id);
      if (linWorkplatform == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lin_workplatform_top_select;
      LinearLayout linWorkplatformTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (linWorkplatformTopSelect == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // First of four consecutive RecyclerView lookups; each has its own id and its own null
      // check.
      id = com.callevan.magicstature.R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.listViewFunction;
      RecyclerView listViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (listViewFunction == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.listViewFunction2;
      RecyclerView listViewFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (listViewFunction2 == null) {
        break missingId;
      }

      // listViewTask is the last of the four list lookups; a failure here means every view sorting
      // before it was found.
      id = com.callevan.magicstature.R.id.listViewTask;
      RecyclerView listViewTask = ViewBindings.findChildViewById(rootView, id);
      if (listViewTask == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_p1;
      ImageView lkhArticleP1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleP1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_p2;
      ImageView lkhArticleP2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleP2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_p3;
      ImageView lkhArticleP3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleP3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_praise_num1;
      TextView lkhArticlePraiseNum1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_praise_num2;
      TextView lkhArticlePraiseNum2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_praise_num3;
      TextView lkhArticlePraiseNum3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_read_num1;
      TextView lkhArticleReadNum1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_read_num2;
      TextView lkhArticleReadNum2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_read_num3;
      TextView lkhArticleReadNum3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_t1;
      TextView lkhArticleT1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleT1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_t2;
      TextView lkhArticleT2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleT2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_t3;
      TextView lkhArticleT3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleT3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_transmit_num1;
      TextView lkhArticleTransmitNum1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_transmit_num2;
      TextView lkhArticleTransmitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.lkh_article_transmit_num3;
      TextView lkhArticleTransmitNum3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.manage_month_yeji;
      TextView manageMonthYeji = ViewBindings.findChildViewById(rootView, id);
      if (manageMonthYeji == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.mode_month_rank;
      TextView modeMonthRank = ViewBindings.findChildViewById(rootView, id);
      if (modeMonthRank == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.mode_work_platform;
      TextView modeWorkPlatform = ViewBindings.findChildViewById(rootView, id);
      if (modeWorkPlatform == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.monthLabel;
      ImageView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.monthlyList;
      TextView monthlyList = ViewBindings.findChildViewById(rootView, id);
      if (monthlyList == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.moreArticle;
      LinearLayout moreArticle = ViewBindings.findChildViewById(rootView, id);
      if (moreArticle == null) {
        break missingId;
      }

      // Searches for more_class, the one snake-case id among the more entries, while the field
      // stays moreClass.
      id = com.callevan.magicstature.R.id.more_class;
      LinearLayout moreClass = ViewBindings.findChildViewById(rootView, id);
      if (moreClass == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.morePoster;
      LinearLayout morePoster = ViewBindings.findChildViewById(rootView, id);
      if (morePoster == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.newCustomerCount;
      TextView newCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerCount == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.noStartNum;
      TextView noStartNum = ViewBindings.findChildViewById(rootView, id);
      if (noStartNum == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.onGoingNum;
      TextView onGoingNum = ViewBindings.findChildViewById(rootView, id);
      if (onGoingNum == null) {
        break missingId;
      }

      // Snake-case id other_month_rank maps to otherMonthRank, following the same underscore rule
      // as the field names above.
      id = com.callevan.magicstature.R.id.other_month_rank;
      TextView otherMonthRank = ViewBindings.findChildViewById(rootView, id);
      if (otherMonthRank == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.other_month_yeji;
      TextView otherMonthYeji = ViewBindings.findChildViewById(rootView, id);
      if (otherMonthYeji == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.other_role_name;
      TextView otherRoleName = ViewBindings.findChildViewById(rootView, id);
      if (otherRoleName == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.participateNum1;
      TextView participateNum1 = ViewBindings.findChildViewById(rootView, id);
      if (participateNum1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.participateNum2;
      TextView participateNum2 = ViewBindings.findChildViewById(rootView, id);
      if (participateNum2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.participateNum3;
      TextView participateNum3 = ViewBindings.findChildViewById(rootView, id);
      if (participateNum3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.payCustomerCount;
      TextView payCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (payCustomerCount == null) {
        break missingId;
      }

      // Both query lookups expect CornerView; a plain View under either id throws
      // ClassCastException here.
      id = com.callevan.magicstature.R.id.queryWayOne;
      CornerView queryWayOne = ViewBindings.findChildViewById(rootView, id);
      if (queryWayOne == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.queryWayTwo;
      CornerView queryWayTwo = ViewBindings.findChildViewById(rootView, id);
      if (queryWayTwo == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.rank_bg;
      LinearLayout rankBg = ViewBindings.findChildViewById(rootView, id);
      if (rankBg == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.rankListView;
      RecyclerView rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.rankTypeLabel;
      TextView rankTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankTypeLabel == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.realReceiveMoney;
      TextView realReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (realReceiveMoney == null) {
        break missingId;
      }

      // Each refresh layout is looked up separately; a layout holding only refreshLayout fails at
      // refreshLayoutTask.
      id = com.callevan.magicstature.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.refreshLayoutTask;
      SmartRefreshLayout refreshLayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutTask == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.refundMoney;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      // Id rel_select_rank_type becomes relSelectRankType; here the rel prefix does match a
      // RelativeLayout cast.
      id = com.callevan.magicstature.R.id.rel_select_rank_type;
      RelativeLayout relSelectRankType = ViewBindings.findChildViewById(rootView, id);
      if (relSelectRankType == null) {
        break missingId;
      }

      // Id rel_work_bench shares the rel prefix, but the cast here is to CornerView.
      id = com.callevan.magicstature.R.id.rel_work_bench;
      CornerView relWorkBench = ViewBindings.findChildViewById(rootView, id);
      if (relWorkBench == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.saleMoney;
      TextView saleMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.scrollView_month_rank;
      LinearLayout scrollViewMonthRank = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMonthRank == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.scrollView_todo_something;
      LinearLayout scrollViewTodoSomething = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTodoSomething == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.skip_total_task;
      TextView skipTotalTask = ViewBindings.findChildViewById(rootView, id);
      if (skipTotalTask == null) {
        break missingId;
      }

      // study2_magicnum and study3_magicnum are resolved before study_magicnum because their field
      // names sort first.
      id = com.callevan.magicstature.R.id.study2_magicnum;
      TextView study2Magicnum = ViewBindings.findChildViewById(rootView, id);
      if (study2Magicnum == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.study3_magicnum;
      TextView study3Magicnum = ViewBindings.findChildViewById(rootView, id);
      if (study3Magicnum == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.study_magicnum;
      TextView studyMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (studyMagicnum == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.studyNum1;
      TextView studyNum1 = ViewBindings.findChildViewById(rootView, id);
      if (studyNum1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.studyNum2;
      TextView studyNum2 = ViewBindings.findChildViewById(rootView, id);
      if (studyNum2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.studyNum3;
      TextView studyNum3 = ViewBindings.findChildViewById(rootView, id);
      if (studyNum3 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.subTitle2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.subTitle3;
      TextView subTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle3 == null) {
        break missingId;
      }

      // Id tab_bg becomes tabBg, bound as an ImageView.
      id = com.callevan.magicstature.R.id.tab_bg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.tv_todo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.tv_todo2;
      TextView tvTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo2 == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.week_container;
      LinearLayout weekContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekContainer == null) {
        break missingId;
      }

      id = com.callevan.magicstature.R.id.work2;
      TextView work2 = ViewBindings.findChildViewById(rootView, id);
      if (work2 == null) {
        break missingId;
      }

      // AppCompatImageView lookup; a plain ImageView element under this id would fail the cast,
      // because ImageView is the superclass, not the subclass.
      id = com.callevan.magicstature.R.id.workPlatformBackImg;
      AppCompatImageView workPlatformBackImg = ViewBindings.findChildViewById(rootView, id);
      if (workPlatformBackImg == null) {
        break missingId;
      }

      // Final lookup; passing this check means every required view exists beneath the root.
      id = com.callevan.magicstature.R.id.yeji_and_customer;
      TextView yejiAndCustomer = ViewBindings.findChildViewById(rootView, id);
      if (yejiAndCustomer == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup, so a root of another class
      // passes all the checks and then throws ClassCastException instead of the missing-view
      // message.
      return new FragmentWorkPlatformBinding((LinearLayout) rootView, adBg, article1, article2,
          article3, bannerMiddle, beautyTalentListClassifyBG, beautyTalentListClassifyLayout,
          beautyTalentListClassifyManager, beautyTalentListClassifyOutlets,
          beautyTalentListInDefaultTab, beautyTalentListInMonthlyList, beautyTalentListLayout,
          beautyTalentListRankingListTimeLayout, beautyTalentListRankingListTimeTxt,
          beautyTalentListRankingListTypeChange, beautyTalentListRankingListTypeTxtImg,
          beautyTalentListRec, beautyTalentListRewardDescription, beautyTalentListShareList,
          btnShare, container, country, course1, course2, course3, courseTypeStr1, courseTypeStr2,
          courseTypeStr3, cover1, cover2, cover3, currentDate, dataBriefing, district, expireNum,
          flower, functionLin, functionLin2, goldLabel, headImage, inTopCount, inTopCountText,
          isVipCustomerCount, joinStudy1, joinStudy2, joinStudy3, label1, label2, label3, linFlag,
          linHeadAndName, linInTopCount, linLkClassTitle, linSort, linStatusAlreadyPlan,
          linStatusNotStart, linStatusOutDate, linTopAd, linWorkplatform, linWorkplatformTopSelect,
          line1, line2, line3, listView, listViewFunction, listViewFunction2, listViewTask,
          lkhArticleP1, lkhArticleP2, lkhArticleP3, lkhArticlePraiseNum1, lkhArticlePraiseNum2,
          lkhArticlePraiseNum3, lkhArticleReadNum1, lkhArticleReadNum2, lkhArticleReadNum3,
          lkhArticleT1, lkhArticleT2, lkhArticleT3, lkhArticleTransmitNum1, lkhArticleTransmitNum2,
          lkhArticleTransmitNum3, manageMonthYeji, modeMonthRank, modeWorkPlatform, monthLabel,
          monthlyList, moreArticle, moreClass, morePoster, name1, name2, name3, newCustomerCount,
          noStartNum, onGoingNum, otherMonthRank, otherMonthYeji, otherRoleName, participateNum1,
          participateNum2, participateNum3, payCustomerCount, queryWayOne, queryWayTwo, rankBg,
          rankListView, rankTitle, rankTypeLabel, realReceiveMoney, refreshLayout,
          refreshLayoutTask, refundMoney, relSelectRankType, relWorkBench, saleMoney,
          scrollViewMonthRank, scrollViewTodoSomething, skipTotalTask, study2Magicnum,
          study3Magicnum, studyMagicnum, studyNum1, studyNum2, studyNum3, subTitle1, subTitle2,
          subTitle3, tabBg, tvTodo, tvTodo2, weekContainer, work2, workPlatformBackImg,
          yejiAndCustomer);
    }
    // Reached only through break missingId, so id still holds the identifier of the lookup that
    // came back null. getResourceName returns the full package:type/entry form. For example, a
    // layout without the ad_bg view gives com.callevan.magicstature:id/ad_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are discarded; the exception carries only the resource name
    // built above, so it names one absent view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
