/*
 * Declares the app's HTTP API as a Retrofit service. Each abstract method pairs one request, whose
 * verb and path come from its annotation, with the type its response body is decoded into. Each
 * returns a retrofit2 Call, which sends nothing until execute(), enqueue() or a clone of it runs.
 * Arguments reach the server in four ways: @Query, @QueryMap and @Path in the URL; @Field as a
 * form body under @FormUrlEncoded; @PartMap as multipart parts; or @Body as a caller-built
 * RequestBody sent unchanged. Results arrive wrapped in MSModel<T>, or in MSBaseModel where no
 * typed payload is declared. The interface keeps no state, so its calls can be issued in any
 * order.
 */
package com.callevan.magicstature

import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.dataai.AssetsAfterSaleModel
import com.callevan.magicstature.activity.application.dataai.AssetsIncomeModel
import com.callevan.magicstature.activity.application.dataai.AssetsShopModel
import com.callevan.magicstature.activity.application.dataai.AttendanceDetailsModel
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetModel
import com.callevan.magicstature.activity.application.dataai.CashDoingModel
import com.callevan.magicstature.activity.application.dataai.ContractCustomerNumModel
import com.callevan.magicstature.activity.application.dataai.HistorySalaryModel
import com.callevan.magicstature.activity.application.dataai.IncomeDetailModel
import com.callevan.magicstature.activity.application.dataai.MoDouItemModel
import com.callevan.magicstature.activity.application.dataai.ProfitDetailModel
import com.callevan.magicstature.activity.application.dataai.ProfitMailAddress
import com.callevan.magicstature.activity.application.dataai.ProfitNumberModel
import com.callevan.magicstature.activity.application.dataai.SalaryLevelModel
import com.callevan.magicstature.fragment.mainpage.RolePermissionLevel
import com.callevan.magicstature.activity.application.dataai.SalaryModel
import com.callevan.magicstature.activity.application.dataai.ShopDealModel
import com.callevan.magicstature.activity.application.dataai.TodayDealModel
import com.callevan.magicstature.activity.application.dataai.YeJiMonthModel
import com.callevan.magicstature.activity.application.dataai.YeJiMonthModelNew
import com.callevan.magicstature.activity.application.empwelfare.AddressAndReceiveModel
import com.callevan.magicstature.activity.application.empwelfare.AddressBeanModel
import com.callevan.magicstature.activity.application.empwelfare.AdvertisementModel
import com.callevan.magicstature.activity.application.empwelfare.BeanGoodsModel
import com.callevan.magicstature.activity.application.empwelfare.CalssifyModel
import com.callevan.magicstature.activity.application.empwelfare.ChangeResultModel
import com.callevan.magicstature.activity.application.empwelfare.CodeMsgModel
import com.callevan.magicstature.activity.application.empwelfare.DefineModel
import com.callevan.magicstature.activity.application.empwelfare.GoodsDetailModel
import com.callevan.magicstature.activity.application.empwelfare.GoodsUpDownModel
import com.callevan.magicstature.activity.application.empwelfare.MagicOrderListModel
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsClassifyModel
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.empwelfare.WelfareGoodsDetailModel
import com.callevan.magicstature.activity.application.inventory.ClassfyModel
import com.callevan.magicstature.activity.application.inventory.CompleteBean
import com.callevan.magicstature.activity.application.inventory.EnterExitListModel
import com.callevan.magicstature.activity.application.inventory.GoodsStockEnterExitModel
import com.callevan.magicstature.activity.application.inventory.InventoryListModel
import com.callevan.magicstature.activity.application.inventory.ProductModel
import com.callevan.magicstature.activity.application.inventory.ProfitLossListModel
import com.callevan.magicstature.activity.application.inventory.StockDetailModel
import com.callevan.magicstature.activity.application.inventory.StockInventoryListModel
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.activity.application.inventory.VerificationListModel
import com.callevan.magicstature.activity.application.inventory.WarehouseModel
import com.callevan.magicstature.activity.application.reservegoods.AfterAddressModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterDetailModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterItemModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsDetailModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.reservegoods.GoodsClassifyModel
import com.callevan.magicstature.activity.application.reservegoods.GoodsSpecsItem
import com.callevan.magicstature.activity.application.reservegoods.OrderSelectGoodsModel
import com.callevan.magicstature.activity.application.reservegoods.ReceiveGoodsStoreModel
import com.callevan.magicstature.activity.application.reservegoods.ReturnAmountModel
import com.callevan.magicstature.activity.application.reservegoods.StoreItemModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractGiveCustomerModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.ChangeCustomerResultModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerContractModelNew
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerCountModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDataProfileModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDataWeightModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDealDetailModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerHomeModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerIntroduceModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerOrderModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTagModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWeightModel
import com.callevan.magicstature.activity.application.saletools.customermanage.MagicModel
import com.callevan.magicstature.activity.application.saletools.customermanage.MsWeightModel
import com.callevan.magicstature.activity.application.saletools.customermanage.PartnerModel
import com.callevan.magicstature.activity.application.saletools.customermanage.ServerDetailsModel
import com.callevan.magicstature.activity.application.saletools.customermanage.ServerModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.AfternoonModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.AppointmentNumModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.CalendarAppointModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.MonthAppointModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.ProdectItemModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectProductSkillerModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServerAddResultModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceClientModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceNumberModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceRecordModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SevenModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.GroupModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.JobModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.MainGroupModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.ReplacePersonModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.RuleModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.StoreCityModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.CodeModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.CouponModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.DefineGoodsProductModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.DesignGoodsDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GiveGoodsModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.IntroducerInfoModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PosSupportModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.SizeListModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelProgressModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderFollowModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareUpDownModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleDetailModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderTypeModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderAfterDetailModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSalesChangeGoodsModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSalesGoodsModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel
import com.callevan.magicstature.activity.doctor.SchemeDetailModel
import com.callevan.magicstature.activity.message.DeliveryDetailModel
import com.callevan.magicstature.activity.message.HealthRecordItem
import com.callevan.magicstature.activity.message.MessageItemModel
import com.callevan.magicstature.activity.message.MessageItemModel2
import com.callevan.magicstature.activity.message.SystemNotificationDealWithActivity
import com.callevan.magicstature.activity.mine.AccountModel2
import com.callevan.magicstature.activity.mine.ClassifyModel
import com.callevan.magicstature.activity.mine.EmployeeSalaryDetailsTopModel
import com.callevan.magicstature.activity.mine.EquipmentModel
import com.callevan.magicstature.activity.mine.IncomeRankItemModel
import com.callevan.magicstature.activity.mine.IncomeYearItemModel
import com.callevan.magicstature.activity.mine.LoginModel
import com.callevan.magicstature.activity.mine.LoginResultModel
import com.callevan.magicstature.activity.mine.MineManagerModel
import com.callevan.magicstature.activity.mine.PayResultModel
import com.callevan.magicstature.activity.mine.PaymentRecordsModel
import com.callevan.magicstature.activity.mine.QuestionDetailModel
import com.callevan.magicstature.activity.mine.QuestionItem
import com.callevan.magicstature.activity.mine.QuestionStatusModel
import com.callevan.magicstature.activity.mine.SalaryInfoModel
import com.callevan.magicstature.activity.mine.UserInfo
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.VersionModel
import com.callevan.magicstature.activity.mine.YeItemModel
import com.callevan.magicstature.activity.mine.YeJiYearItemModel
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationPrepareModel
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationVerifyModel
import com.callevan.magicstature.activity.trends.AtEmployeeList
import com.callevan.magicstature.activity.trends.ColleagueCircleModel
import com.callevan.magicstature.activity.trends.CommunicationVideoModel
import com.callevan.magicstature.activity.trends.ShareLinkModel
import com.callevan.magicstature.activity.workplatform.ArticleDetailModel
import com.callevan.magicstature.activity.workplatform.CourseDetailModel
import com.callevan.magicstature.activity.workplatform.DetailModel
import com.callevan.magicstature.activity.workplatform.MaterialClassifyModel
import com.callevan.magicstature.activity.workplatform.MaterialModel
import com.callevan.magicstature.activity.workplatform.OrderWaitModel
import com.callevan.magicstature.activity.workplatform.StoreOrHomeStoreOrEmployeeModel
import com.callevan.magicstature.data.Model_AnnualStatistics
import com.callevan.magicstature.data.Model_MyProfit
import com.callevan.magicstature.data.Model_MyProfitDetail
import com.callevan.magicstature.data.Model_Partner_MyStores
import com.callevan.magicstature.fragment.ContractCustomerListModel
import com.callevan.magicstature.fragment.IncomeEmployeeModel
import com.callevan.magicstature.fragment.IncomeMonthModel
import com.callevan.magicstature.fragment.TopicScrollModel
import com.callevan.magicstature.fragment.WorkItemModel
import com.callevan.magicstature.fragment.biboard.BusinessOverviewModel
import com.callevan.magicstature.fragment.biboard.CustomerConvertAllModel
import com.callevan.magicstature.fragment.biboard.CustomerOverviewModel
import com.callevan.magicstature.fragment.biboard.CustomerSourceProportionModel
import com.callevan.magicstature.fragment.biboard.EmployeeAnalysisModel
import com.callevan.magicstature.fragment.biboard.ProductOverviewModel
import com.callevan.magicstature.fragment.biboard.ProjectServiceModel
import com.callevan.magicstature.fragment.biboard.RankModel
import com.callevan.magicstature.fragment.biboard.RankModel2
import com.callevan.magicstature.fragment.biboard.RankModelSort
import com.callevan.magicstature.fragment.biboard.TrendReceiveMoneyModel
import com.callevan.magicstature.fragment.contractmanage.ContractFollowModel
import com.callevan.magicstature.fragment.contractmanage.ContractIncomeModel
import com.callevan.magicstature.fragment.contractmanage.ContractServiceRecordItemModel
import com.callevan.magicstature.fragment.crash.ALiPayInfoModel
import com.callevan.magicstature.fragment.crash.CrashOutItemModel
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.fragment.customer.CustomerWeightCurveModel
import com.callevan.magicstature.fragment.customer.MagicListModel
import com.callevan.magicstature.fragment.customermanage.CustomerCommentItemModel
import com.callevan.magicstature.fragment.customermanage.CustomerDealRecordItemModel
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.fragment.customermanage.CustomerHealthItemModel
import com.callevan.magicstature.fragment.customermanage.CustomerTransferItemModel
import com.callevan.magicstature.fragment.customermanage.EcgModel
import com.callevan.magicstature.fragment.customermanage.ModouModel
import com.callevan.magicstature.fragment.customermanage.MonthWeightModel
import com.callevan.magicstature.fragment.customermanage.TagsModel
import com.callevan.magicstature.fragment.diagnose.SchemeItemModel
import com.callevan.magicstature.fragment.employee.CommentItemModel
import com.callevan.magicstature.fragment.employee.SkillerIncomeItemModel
import com.callevan.magicstature.fragment.mainpage.AccountMoneyModel
import com.callevan.magicstature.fragment.mainpage.ActivityInfoModel
import com.callevan.magicstature.fragment.mainpage.BeanNumModel
import com.callevan.magicstature.fragment.mainpage.CourseModel
import com.callevan.magicstature.fragment.mainpage.MagicClassifyModel
import com.callevan.magicstature.fragment.mainpage.MagicNumModel
import com.callevan.magicstature.fragment.mainpage.MagicSeckillModel
import com.callevan.magicstature.fragment.mainpage.MagicSelectModel
import com.callevan.magicstature.fragment.mainpage.MessageHome2Model
import com.callevan.magicstature.fragment.mainpage.MessageHomeModel
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.fragment.mainpage.OrderNumModel
import com.callevan.magicstature.fragment.mainpage.ReportModel
import com.callevan.magicstature.fragment.mainpage.RewardModel
import com.callevan.magicstature.fragment.mainpage.TableDown
import com.callevan.magicstature.fragment.mainpage.TaskModel
import com.callevan.magicstature.fragment.mainpage.ToDoModel
import com.callevan.magicstature.fragment.mainpage.ToDoTaskModel
import com.callevan.magicstature.fragment.mainpage.UserStatisticsModel
import com.callevan.magicstature.fragment.mainpage.WorkBeanchUpsModel
import com.callevan.magicstature.fragment.mainpage.workplatform.DataBoardModel
import com.callevan.magicstature.fragment.mainpage.workplatform.FunctionModel
import com.callevan.magicstature.fragment.mainpage.workplatform.LkhArticleModel
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterListModel
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import com.callevan.magicstature.fragment.profit.ProfitListModel
import com.callevan.magicstature.fragment.shop.CommentsTotalNumberModel
import com.callevan.magicstature.view.mention.bean.MentionTopic

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MSService {

    //--------------------------------------------登录开始-----------------------------------------
    @POST("/upload/files")
    @Multipart
    fun upload(@PartMap files: MutableMap<String, RequestBody>): Call<MSModel<ArrayList<String>>>

    /**
     * Uses the same multipart contract as upload, sent to /upload/medias. Each map key becomes a
     * part name and each RequestBody becomes that part's content. An empty map fails when OkHttp
     * builds the body, because a multipart body needs at least one part.
     */
    @POST("/upload/medias")
    @Multipart
    fun upload2(@PartMap files: MutableMap<String, RequestBody>): Call<MSModel<ArrayList<String>>>

    /**
     * This is the third upload variant, with the same PartMap signature and
     * MSModel<ArrayList<String>> result as upload and upload2. Only the path differs, so picking
     * the wrong one changes the server route and not the client encoding.
     */
    @POST("/upload/vedios")
    @Multipart
    fun uploadVedio(@PartMap files: MutableMap<String, RequestBody>): Call<MSModel<ArrayList<String>>>

    //发送注册码
    @FormUrlEncoded
    @POST("/login/sendMessageCode")
    fun sendCode(@Field("phone") phone: String): Call<MSBaseModel>

    //获取注册码
    @FormUrlEncoded
    @POST("/login/getMessageCode")
    fun takeCode(@Field("phone") phone: String): Call<MSModel<String>>

    //登录
    @POST("/login2/employeeLogin")
    @FormUrlEncoded
    fun login(@Field("phoneNum") phone: String, @Field("password") password: String,@Field("registrationId") registrationId: String): Call<MSModel<LoginModel>>

    /**
     * getInfo, getInfoIn and getbaInfoIn all decode into CodeMsgModel but target three distinct
     * paths: /bapp/magic/getInfo, /bapp/magic/getInfoIn and /bappMagic/getInfoIn. queryCanPay
     * decodes into the same type from /orderByStore/canPay.
     */
    @GET("/bapp/magic/getInfo")
    fun getInfo(): Call<MSModel<CodeMsgModel>>

    /**
     * Differs from getInfoIn only by the path prefix, /bappMagic versus /bapp/magic. The method
     * name is the only thing that selects between the two routes.
     */
    @GET("/bappMagic/getInfoIn")
    fun getbaInfoIn(): Call<MSModel<CodeMsgModel>>

    /**
     * Reads /bappMagic/select/classify into MagicClassifyModel. requestClassify reads the
     * /bapp/magic/select/classify route into CalssifyModel, so the two look alike but decode
     * different models.
     */
    @GET("/bappMagic/select/classify")
    fun getMagicClassify(): Call<MSModel<List<MagicClassifyModel>>>

    /**
     * No request parameters are sent. The payload is declared as a read-only List, so a caller
     * that needs to add or remove entries must copy it first.
     */
    @GET("/bappMagic/magicSeckill")
    fun getMagicSeckill(): Call<MSModel<List<MagicSeckillModel>>>

    /**
     * Returns a single TableDown object rather than a list. Retrofit sends the path exactly as
     * written, including the capital letters in /bappTable/getCountdown.
     */
    @GET("/bappTable/getCountdown")
    fun getcountdown(): Call<MSModel<TableDown>>

    /**
     * Same CodeMsgModel result as getInfo, one path segment over. The request carries no query
     * parameters.
     */
    @GET("/bapp/magic/getInfoIn")
    fun getInfoIn(): Call<MSModel<CodeMsgModel>>

    /**
     * userType defaults to 2 for Kotlin callers who omit it, so messageHome2() requests
     * /newsInform/newsFirstList?userType=2. Retrofit sees only the full parameter list, so a Java
     * caller has to pass the value explicitly. The same default appears on the other message list
     * and home calls below.
     */
    @GET("/newsInform/newsFirstList")
    fun messageHome2(@Query("userType") type: Int = 2): Call<MSModel<ArrayList<MessageHome2Model>>>

    //消息列表
    @GET("/newsInform/newsList")
    fun messageListNew(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("informType") type: Int, @Query("userType") userType: Int = 2): Call<MSModel<MSPageModel<MessageItemModel>>>

    //消息首页
    @GET("/newsinform/first")
    fun messageHome(@Query("userType") type: Int = 2): Call<MSModel<ArrayList<MessageHomeModel>>>

    //消息列表
    @GET("/newsinform/newslist")
    fun messageList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("informType") type: Int,@Query("userType") userType: Int = 2): Call<MSModel<MSPageModel<MessageItemModel>>>

    //消息列表
    @GET("/newsinform/newslist")
    fun messageList2(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("informType") type: Int, @Query("userType") userType: Int = 2): Call<MSModel<MSPageModel<MessageItemModel2>>>

    //消息列表
    @GET("/newsInform/newsList")
    fun messageListDoctor(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("informType") type: Int, @Query("userType") userType: Int = 2): Call<MSModel<MSPageModel<MessageItemModel2>>>

    //修改密码
    @PUT("/employee/updatePassword")
    @FormUrlEncoded
    fun modifyPassword(@Field("oldPassword") password1: String, @Field("newPassword") password2: String): Call<MSBaseModel>

    //存储registrationId
    @GET(" /login/storageRegistrationId")
    fun storageRegistrationId(@Query("phone") phone: String,@Query("registrationId") registrationId: String): Call<MSBaseModel>

    //--------------------------------------------登录结束-----------------------------------------


    //获取员工权限
    @GET("/app/employee/permission")
    fun collegemineInfo(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MindeModel>>

    /**
     * Decodes into FunctionModel. getBusinessAnalysisPermission and getApplicationPermission use
     * the same model from sibling /modulePermission paths, and none of the three sends parameters
     * in the URL.
     */
    @GET("/modulePermission/getWorkPlatformPermission")
    fun getWorkPlatformPermission(): Call<MSModel<FunctionModel>>

    /**
     * Shares the UserInfo result type with colleagueNum (/app/employee/colleagueNum). The two
     * routes fill the same model from different endpoints.
     */
    @GET("/app/employee/details")
    fun userInfo(): Call<MSModel<UserInfo>>

    //根据角色权限综合检索获取权限
    @GET("/modulePermission/getPermission")
    fun getPermission(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RolePermissionModel>>>

    /**
     * Second parameterless FunctionModel permission route under /modulePermission.
     */
    @GET("/modulePermission/getBusinessAnalysisPermission")
    fun getBusinessAnalysisPermission(): Call<MSModel<FunctionModel>>

    /**
     * Parameterless GET. Its result is declared as a read-only List<AccountModel2>, unlike the
     * many list endpoints here that declare ArrayList.
     */
    @GET("/login2/getEmployeeIdentity")
    fun getEmployeeIdentity(): Call<MSModel<List<AccountModel2>>>

    //切换角色登录
    @POST("/login2/switchEmployeeLogin")
    fun switchEmployeeLogin(@Query("roleId") roleId: Int,@Query("sysId") sysId: Int, @Query("storeId") storeId: Int): Call<MSModel<LoginResultModel>>

    //员工业绩个人排行榜
    @GET("/erp/employeePerformanceRanking")
    fun employeePerformanceRanking(@Query("queryStoreId") queryStoreId: Int, @Query("startTime") startTime: String): Call<MSModel<ArrayList<YeItemModel>>>

    /**
     * Takes the same queryStoreId and startTime pair as employeePerformanceRanking but reads
     * /BAPPEmployeeRoyalty/royaltyRanking into IncomeRankItemModel. startTime is percent-encoded
     * by Retrofit, so a space in it reaches the server as %20.
     */
    @GET("/BAPPEmployeeRoyalty/royaltyRanking")
    fun royaltyRanking(@Query("queryStoreId") queryStoreId: Int, @Query("startTime") startTime: String): Call<MSModel<ArrayList<IncomeRankItemModel>>>

    //员工收入列表
    @GET("/BAPPEmployeeRoyalty/employeeSalaryDetails")
    fun employeeSalaryDetails(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SkillerIncomeItemModel>>>

    //员工收入列表顶部数据
    @GET("/BAPPEmployeeRoyalty/employeeSalaryDetailsTop")
    fun employeeSalaryDetailsTop(@QueryMap info: MutableMap<String, Any>): Call<MSModel<EmployeeSalaryDetailsTopModel>>

    /**
     * Parameterless GET returning one Model_AnnualStatistics object.
     */
    @GET("/app/employee/ledgerYear")
    fun getAnnualStatistics(): Call<MSModel<Model_AnnualStatistics>>

    //员工signin
    @POST("/spa/magicalTask/employeeSignIn")
    fun employeeSignin(@Body info: RequestBody): Call<MSModel<RewardModel>>

    //领取奖励
    @POST("/spa/magicalTask/rewardMagic")
    fun rewarMagic(@Body info: RequestBody): Call<MSModel<RewardModel>>

    /**
     * id is a String here, although many id query parameters in this interface are Int. Retrofit
     * writes both through toString, so the numeric text 12 is sent as id=12 either way.
     */
    @GET("/spa/magicLottery/getActivityState")
    fun getActivityInfo(@Query("id") id:String): Call<MSModel<ActivityInfoModel>>


    /**
     * The result type is written with its full package because the imported OrderSelectGoodsModel
     * is the reservegoods class. This endpoint decodes into the trademanage.ordermanage class of
     * the same simple name. Changing the import would silently change what requestGoods2 and
     * afterProducts decode into.
     */
    @GET("/goods/list")
    fun requestGoods(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderSelectGoodsModel>>>

    /**
     * This uses the fully qualified trademanage.ordermanage GoodsClassifyModel. The imported
     * GoodsClassifyModel is the reservegoods class, which requestGoodsClassify2,
     * applyRequestGoodsClassify and requestStockInventoryGoodsClassify use.
     */
    @GET("/classify/list")
    fun requestGoodsClassify(): Call<MSModel<ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel>>>

    //通过拼装套餐选择商品
    @GET("/package/custom/list")
    fun requestCustomList(@Query("packageId") packageId: String, @Query("commodityType") commodityType: Int): Call<MSModel<DesignGoodsDetailModel>>


    /**
     * Shares ShopAdvertisingModel with shopAdvertising. This route takes a type query parameter
     * (an Int such as 1 is sent as type=1), while shopAdvertising takes none.
     */
    @GET("/advertise2/getList")
    fun getList(@Query("type") type: Int): Call<MSModel<ArrayList<ShopAdvertisingModel>>>

    /**
     * Parameterless counterpart of getList on /goods/shopAdvertising, with the same element type.
     */
    @GET("/goods/shopAdvertising")
    fun shopAdvertising(): Call<MSModel<ArrayList<ShopAdvertisingModel>>>

    //定制商品详情
    @GET("/package/custom/defineGoodsProduct")
    fun defineGoodsProduct(@QueryMap info: MutableMap<String, Any>): Call<MSModel<DefineGoodsProductModel>>

    //获取业绩列表
    @GET("/BAPPPerformance/performanceList")
    fun requestYeji(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<YeJiMonthModel>>>

    //业绩详情
    @GET("/performanceDetailed/detailed")
    fun performanceDetailed(@Query("performanceId") id: Int): Call<MSModel<IncomeDetailModel>>

    //收入明细
    @GET("/BAPPEmployeeRoyalty/royaltyList")
    fun requestroyaltyList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<IncomeYearItemModel>>

    //不同周期收入
    @GET("/salaryData/getEmployeeHistorySalary")
    fun getEmployeeHistorySalary(@QueryMap info: MutableMap<String, Any>): Call<MSModel<HistorySalaryModel>>

    //收入详情
    @GET("/royalty/royaltyDetail")
    fun royaltyDetail(@Query("royaltyRecordId") id: Int, @Query("type") type: Int,@Query("employeeId") employeeId: Int): Call<MSModel<IncomeDetailModel>>

    //提成列表
    @GET("/royalty/royaltyList")
    fun royaltyList(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<IncomeEmployeeModel>>>

    /**
     * Has the same signature and result as royaltyList: a String-to-String query map decoded into
     * paged IncomeEmployeeModel. Only the path differs. Because the map's values are Strings,
     * numbers must be turned into text before they go in, unlike the MutableMap<String, Any>
     * calls, which Retrofit converts with toString.
     */
    @GET("/royalty/salaryRoyalty")
    fun salaryRoyalty(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<IncomeEmployeeModel>>>

    @POST("/order/introducerInfo")
    fun queryIntroducerInfo(@Body info: RequestBody): Call<MSModel<IntroducerInfoModel>>

    /**
     * Returns MSBaseModel with no typed payload, so success can be judged only from the base
     * model's own fields.
     */
    @POST("/BAPPCoupon/bappProvideCoupon")
    fun bappProvideCoupon(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * storeId goes into the query string. The result is a single EquipmentModel object, not a
     * list.
     */
    @GET("/tvMonitor/list")
    fun tvMonitorList(@Query("storeId") storeId: Int): Call<MSModel<EquipmentModel>>

    //发起支付并获取支付二维码等信息
    @POST("/orderCreate/goPay")
    @FormUrlEncoded
    fun requestPayQRCode(@Field("orderCode") orderCode: String, @Field("payType") payType: Int, @Field("payMoney") payMoney: Float): Call<MSModel<OrderPaySuccessModel>>


    /**
     * Pairs with requestPayQRCode, which sends orderCode, payType and payMoney as form fields.
     * This refresh takes all its inputs through the query map, so its keys must match the server's
     * parameter names exactly; Retrofit does not check them.
     */
    @GET("/orderCreate/refreshQRcode")
    fun refreshQRcode(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CodeModel>>

    //反扫接口
    @POST("/orderCreate/reverseScan")
    fun reverseScan(@Query("orderCode") orderCode: String,@Query("authCode") authCode: String): Call<MSModel<PayResultModel>>

    /**
     * Reads payment records for one store as an ArrayList of PaymentRecordsModel.
     */
    @GET("/tvMonitor/paymentRecords")
    fun paymentRecords(@Query("storeId") storeId: Int): Call<MSModel<ArrayList<PaymentRecordsModel>>>

    /**
     * Shares PayResultModel with reverseScan. Each Call yields one response, so checking a payment
     * more than once needs a new call or clone() each time.
     */
    @GET("/tvMonitor/paymentResult")
    fun paymentResult(@Query("orderCode") orderCode: String): Call<MSModel<PayResultModel>>

    /**
     * orderCode is a String query parameter, percent-encoded by Retrofit. The result is
     * PosSupportModel.
     */
    @GET("/order/getPosPayInfo")
    fun  getPosPayInfo(@Query("orderCode") orderCode: String): Call<MSModel<PosSupportModel>>


    //查询支付结果
    @GET("/orderCreate/queryOrderStatus")
    fun queryOrderState(@Query("orderCode") orderCode: String): Call<MSModel<OrderPaySuccessModel>>

    /**
     * Returns the same ALiPayInfoModel as bindingAliPay. This GET sends no parameters, while
     * bindingAliPay sends a code query parameter.
     */
    @GET("/order/getAliPayInfo")
    fun getAliPayInfo(): Call<MSModel<ALiPayInfoModel>>

    //绑定支付宝账号
    @GET("/order/bindingAliPay")
    fun bindingAliPay(@Query("code") code: String): Call<MSModel<ALiPayInfoModel>>

    //提取佣金界面
    @GET("/erp/moneyProfitDetailsRoyalty")
    fun requestMoneyProfitDetailsRoyalty(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CrashProfitItemModel>>

    //可提现金额
    @GET("/order/aliPayQuery")
    fun aliPayQuery(): Call<MSModel<CashDoingModel>>

    //提现到支付宝
    @GET("/order/aliPayTransfer")
    fun aliPayTransfer(@Query("cashOutMoney") cashOutMoney: Double, @Query("cashOutApplyMoney") cashOutApplyMoney: String): Call<MSBaseModel>

    //提款记录
    @GET("/erp/maneyProfitDetailsCashOut")
    fun requestmaneyProfitDetailsCashOut(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CrashOutItemModel>>

    //获取业务报表数据
    @GET("/erp/storeData")
    fun shopDeal(@Query("startTime") start: String, @Query("endTime") end: String, @Query("queryStoreId") shopId: Int): Call<MSModel<ShopDealModel>>

    //获取当日收入
    @GET("/businessData/detail")
    fun todayDeal(@Query("startTime") start: String, @Query("endTime") end: String, @Query("queryStoreId") shopId: Int): Call<MSModel<TodayDealModel>>

    /**
     * Paged call whose rows are SalaryModel. getSalaryTotalVo returns one SalaryModel from its own
     * path, so the same model carries both row data and total data.
     */
    @GET("/salaryData/getEmployeeSalaryVoPage")
    fun getEmployeeSalaryVoPage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SalaryModel>>>


    /**
     * Takes a query map like getEmployeeSalaryVoPage. Passing the same map to both calls gives the
     * page and its total the same filters.
     */
    @GET("/salaryData/getSalaryTotalVo")
    fun getSalaryTotalVo(@QueryMap info: MutableMap<String, Any>): Call<MSModel<SalaryModel>>

    //门店工资单
    @GET("/salaryData/getStoreSalaryVoPage")
    fun getStoreSalaryVoPage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SalaryModel>>>

    //获取门店
    @GET("/BAPPStore/queryAllStore")
    fun erpShops(@Query("queryStoreId") queryStoreId: Int): Call<MSModel<ArrayList<ErpShopModel>>>

    //获取门店
    @GET("/salaryData/getStore")
    fun getStore(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<ErpShopModel>>>

    //门店工资单
    @GET("/salaryData/getHomeStoreSalaryVoPage")
    fun getHomeStoreSalaryVoPage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SalaryModel>>>


    /**
     * This is the third route that decodes into ArrayList<ErpShopModel>, after erpShops (a single
     * queryStoreId) and getStore(info) (a query map). The three share the model, not the path.
     */
    @GET("/BAPPStore/getAllStores")
    fun getAllStores(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<ErpShopModel>>>

    //商城根据分类查询
    @GET("/welfareBApp/selectClassify")
    fun selectClassify(): Call<MSModel<ArrayList<MallGoodsClassifyModel>>>

    //商城商品查询
    @GET("/welfareBApp/selectCondition")
    fun selectCondition(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<MallGoodsModel>>>

    //员工福利首页幻灯片查询
    @GET("/welfareBApp/mallSlideshow")
    fun mallSlideshow(): Call<MSModel<AdvertisementModel>>


    //获取商品分类
    @GET("/classify/classifyList")
    fun requestGoodsClassify2(): Call<MSModel<ArrayList<GoodsClassifyModel>>>


    /**
     * The method name and the path differ: the request goes to /BAPPStore/getGoodsStoreList and is
     * parsed into StoreItemModel.
     */
    @GET("/BAPPStore/getGoodsStoreList")
    fun getStoreList(): Call<MSModel<ArrayList<StoreItemModel>>>

    //删除地址
    @GET("/welfareBApp/addressDelete")
    fun addressDelete(@Query("addressId") addressId: Int): Call<MSBaseModel>

    //设置默认地址
    @GET("/welfareBApp/addressDfault")
    fun addressDefault(@Query("addressId") addressId: Int): Call<MSBaseModel>

    //新增地址
    @POST("/welfareBApp/addressInsert")
    fun addressInsert(@Body info: RequestBody): Call<MSBaseModel>

    //地址列表
    @GET("/welfareBApp/addressList")
    fun addressList(): Call<MSModel<ArrayList<WelfareAddress>>>

    //修改地址
    @POST("/welfareBApp/addressUpdate")
    fun addressUpdate(@Body info: RequestBody): Call<MSBaseModel>



    /**
     * Uses the imported reservegoods GoodsClassifyModel, like requestGoodsClassify2, but reads
     * /classify/afterClassifyList instead of /classify/classifyList.
     */
    @GET("/classify/afterClassifyList")
    fun applyRequestGoodsClassify(): Call<MSModel<ArrayList<GoodsClassifyModel>>>


    //申请补货商品
    @GET("/BAPPStoreRequire/store/products")
    fun requestGoods2(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>

    //售后商品
    @GET("/BAPPStoreRequireAfter/afterProducts")
    fun afterProducts(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<OrderSelectGoodsModel>>>

    //商家订单提交
    @POST("/BAPPStoreRequire/enter")
    fun commitGoods(@Body info: RequestBody): Call<MSBaseModel>


    //申请售后提交
    @POST("/BAPPStoreRequireAfter/enter")
    fun commitAfterGoods(@Body info: RequestBody): Call<MSBaseModel>


    //补货单管理
    @GET("/BAPPStoreRequire/waresList")
    fun waresList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ApplyGoodsItemModel>>>

    //获取补货单详情
    @GET("/BAPPStoreRequire/detail")
    fun applyGoodsDetail(@Query("storeRequireId") storeRequireId: Int,@Query("storeId") storeId: Int): Call<MSModel<ApplyGoodsDetailModel>>

    //补货单驳回后重新编辑重新提交
    @POST("/BAPPStoreRequire/rejectedToAdd")
    fun rejectedToAdd(@Body info: RequestBody): Call<MSModel<MSBaseModel>>

    /**
     * Kotlin overload of getStore(info). It takes no parameters, reads a path under
     * /BAPPStoreRequireAfter and decodes into ReceiveGoodsStoreModel instead of ErpShopModel. The
     * compiler chooses by argument count, so dropping the map argument silently switches both the
     * route and the result type.
     */
    @GET("/BAPPStoreRequireAfter/store")
    fun getStore(): Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>

    /**
     * Same ReceiveGoodsStoreModel list as the parameterless getStore, read from
     * /BAPPStoreRequireAfter/listWarehousesOrderAfter.
     */
    @GET("/BAPPStoreRequireAfter/listWarehousesOrderAfter")
    fun getShopStore(): Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>

    //确认收货
    @FormUrlEncoded
    @POST("/order/confirmReceipt")
    fun confirmReceive(@Field("orderCode") orderCode: String): Call<MSBaseModel>

    //获取当前订单售后收货地址
    @GET("/BAPPStoreRequireAfter/afterAddress")
    fun getAfterAddress(): Call<MSModel<AfterAddressModel>>

    //获取售后单详情
    @GET("/BAPPStoreRequireAfter/detail")
    fun applyGoodsAfterDetail(@Query("requireAfterId") requireAfterId: Int): Call<MSModel<ApplyGoodsAfterDetailModel>>

    //售后单取消
    @GET("/BAPPStoreRequireAfter/revoke")
    fun revoke(@Query("requireAfterId") requireAfterId: Int): Call<MSBaseModel>


    //售后单退货
    @POST("/BAPPStoreRequireAfter/refund")
    fun refund(@Body info: RequestBody): Call<MSBaseModel>

    //售后单换货
    @POST("/BAPPStoreRequireAfter/exchange")
    fun exchange(@Body info: RequestBody): Call<MSBaseModel>

    //售后单补货
    @POST("/BAPPStoreRequireAfter/replenish")
    fun replenish(@Body info: RequestBody): Call<MSBaseModel>


    //售后单管理
    @GET("/BAPPStoreRequireAfter/list")
    fun afterServiceList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ApplyGoodsAfterItemModel>>>

    //查询是否可申请退货
    @GET("/BAPPStoreRequireAfter/refundable")
    fun refundable(@Query("requireId") requireId: Int): Call<MSModel<ReturnAmountModel>>


    /**
     * deliveryMergeId is sent as an Int query parameter. The response is a read-only list of
     * DeliveryDetailModel.
     */
    @GET("/magicOrder/getOrderListByDeliveryMergeId")
    fun getOrderListByDeliveryMergeId(@Query("deliveryMergeId") deliveryMergeId: Int): Call<MSModel<List<DeliveryDetailModel>>>

    //获取积分订单列表
    @GET("/magicOrder/getMagicOrderList")
    fun getMagicOrderList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<MagicOrderListModel>>>

    //魔豆记录
    @GET("/app/employee/magic/record")
    fun requestBeanList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<MoDouItemModel>>>

    //魔豆商品条件查询
    @GET("/bapp/magic/select/condition")
    fun requestMallGoodsList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<BeanGoodsModel>>>


    //通过拼装套餐选择商品(积分)
    @GET("/bappMagic/defineGoodsProduct")
    fun defineBeanGoodsProduct(@QueryMap info: MutableMap<String, Any>): Call<MSModel<GoodsDetailModel>>


    //魔豆详情
    @GET("/bapp/magic/select/details")
    fun requestGoodsDetail(@Query("magicId") magicId: Int): Call<MSModel<GoodsDetailModel>>

    //魔豆商品分类
    @GET("/bapp/magic/select/classify")
    fun requestClassify(): Call<MSModel<ArrayList<CalssifyModel>>>

    /**
     * Mirrors viewLogistics, with the same orderCode parameter and WelfareOrderFollowModel result,
     * but routed under /bappMagic instead of /welfareBApp.
     */
    @GET("/bappMagic/viewLogistics")
    fun magicViewLogistics(@Query("orderCode") orderCode: String): Call<MSModel<WelfareOrderFollowModel>>

    /**
     * Uses the same /order/deleteOrder route as deleteOrder. That method decodes into MSBaseModel,
     * while this one decodes into MSModel<Any>, which leaves the payload untyped for the caller to
     * inspect.
     */
    @GET("/order/deleteOrder")
    fun magicDeleteOrder(@Query("orderCode") orderCode: String): Call<MSModel<Any>>



    //魔豆尺码
    @GET("/bapp/magic/select/size")
    fun requestBeanGoodsSpecs(@Query("magicId") magicId: Int): Call<MSModel<SizeListModel>>


    /**
     * POSTs a caller-built body to /orderCreate/createOrder and returns PayModel.
     * createWelfareOrder returns the same type from its own route.
     */
    @POST("/orderCreate/createOrder")
    fun makeOrder(@Body info: RequestBody): Call<MSModel<PayModel>>

    /**
     * Parameterless GET returning one AddressBeanModel.
     */
    @GET("/bappMagic/order/address")
    fun requestAddress(): Call<MSModel<AddressBeanModel>>

    //选择尺码
    @GET("/bappMagic/select/size")
    fun SelectSize(@Query("goodsId") goodsId: Int): Call<MSModel<SizeListModel>>


    //积分搜索
    @GET("/bappMagic/select/condition")
    fun SaleConfidtion(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<MagicSelectModel>>>

    /**
     * Body-based POST whose answer decodes into GiveGoodsModel.
     */
    @POST("/order/activityCheck")
    fun activityCheck(@Body info: RequestBody): Call<MSModel<GiveGoodsModel>>



    /**
     * Decodes into paged PartnerTransferCustomerModel. chooseEmployee and customerChangeList take
     * the same kind of query map on sibling /app/employee paths but return ReplacePersonModel and
     * TransferCustomerModel.
     */
    @GET("/app/employee/choose/employee")
    fun queryEmployee(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>

    //获取订单信息
    @GET("/order/orderDetail")
    fun requestOrderDetail(@Query("orderCode") orderCode: String): Call<MSModel<OrderDetailModel>>

    //查询拼装商品尺寸
    @GET("/package/custom/sizeList")
    fun requestDesignSizeList(@Query("goodsId") goodsId: Int): Call<MSModel<SizeListModel>>


    //小程序端获取订单信息
    @GET("/order/cappOrderDetail")
    fun requestMiNiOrderDetail(@Query("orderCode") orderCode: String): Call<MSModel<OrderDetailModel>>


    /**
     * isRefund is sent as an Int query parameter, so the value 1 travels as isRefund=1. The result
     * is CustomerDealDetailModel, unlike requestOrderDetail, which parses OrderDetailModel from
     * /order/orderDetail.
     */
    @GET("/order/customerOrderDetail")
    fun orderDetail(@Query("orderCode") code: String, @Query("isRefund") isRefund: Int): Call<MSModel<CustomerDealDetailModel>>

    /**
     * Takes an orderCode and reads AddressAndReceiveModel from /welfareBApp/queryOrder.
     */
    @GET("/welfareBApp/queryOrder")
    fun queryOrderAddress(@Query("orderCode") orderCode: String): Call<MSModel<AddressAndReceiveModel>>

    //订单列表
    @GET("/orderQuery2/getOrderList")
    fun requestOrderList2(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<OrderItemModel>>>

    //购买客户筛选列表
    @GET("/orderCustomer/customerlist")
    fun requestOrderSelectCustomers(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CustomerItemModel>>>
    //更新订单
    @GET("/order/updateRemark")
    fun updateRemark(@Query("orderCode") orderCode: String,@Query("remark") remark: String): Call<MSBaseModel>
    @POST("/orderCreate/createOnlineOrder")
    fun createOnlineOrder(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ChangeResultModel>>


    /**
     * Parameterless GET that decodes into CodeMsgModel, the same type as the getInfo family.
     */
    @GET("/orderByStore/canPay")
    fun queryCanPay(): Call<MSModel<CodeMsgModel>>

    //获取小程序订单列表
    @GET("/order/customerOrderList")
    fun dealRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") id: String): Call<MSModel<MSPageModel<CustomerDealRecordItemModel>>>

    //提交门店订单
    @POST("/BAPPStoreRequire/addWares")
    fun commitApplyGoods(@Body info: RequestBody): Call<MSBaseModel>


    //获取订单详情
    @GET("/orderByStore/orderDetail")
    fun requestShopOrderDetail(@Query("orderCode") orderCode: String): Call<MSModel<ShopOrderDetailModel>>

    //查询自身关联门店
    @GET("/BAPPStore/queryFamilyStore")
    fun queryFamilyStore(): Call<MSModel<ArrayList<AssetsShopModel>>>


    //员工对内权限
    @GET("/modulePermission/permissionFtl")
    fun permissionFtl(@Query("roleId") roleId: Int): Call<MSModel<String>>

    @GET("/spa/magicalTask/getTaskList")
    fun getTaskList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<TaskModel>>

    /**
     * One of many /biLookPlate2 trend routes that take a query map and decode into
     * ArrayList<TrendReceiveMoneyModel>. Because they share the model, the path alone decides
     * which series comes back.
     */
    @GET("/biLookPlate2/realOrderCountTrend")
    fun realOrderCountTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    //新增客户趋势分析
    @GET("/biLookPlate2/newCustomerCountTrend")
    fun newCustomerCountTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Another TrendReceiveMoneyModel series, with the same query-map contract as
     * realOrderCountTrend.
     */
    @GET("/biLookPlate2/serviceCustomerCountTrend")
    fun serviceCustomerCountTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    //排名数据刷新
    @GET("/monthList/{path}")
    fun getRankTopData(@Path("path") path: String,@QueryMap info: MutableMap<String, Any>): Call<MSModel<RankModelSort>>

    @GET("/monthList/queryEmployeeId")
    fun queryEmployeeId(): Call<MSModel<SkillerItemModel>>

    //排名数据刷新
    @GET("/monthList/{path}")
    fun monthListRank(@Path("path") path: String,@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel>>>

    /**
     * TrendReceiveMoneyModel series from /biLookPlate2/serviceSaleMoneyTrend, with the same map
     * contract as the other trend calls.
     */
    @GET("/biLookPlate2/serviceSaleMoneyTrend")
    fun serviceSaleMoneyTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    //月度数据
    @GET("/dataBriefing/monthReport")
    fun monthReport(): Call<MSModel<ReportModel>>

    //周期数据
    @GET("/dataBriefing/weekReport")
    fun weekReport(): Call<MSModel<ReportModel>>

    @GET("/task2/getTaskTodoHave")
    fun getTaskTodoHave(): Call<MSModel<ArrayList<ToDoModel>>>

    @GET("/task2/getWorkbenchStatusNum")
    fun getWorkbenchStatusNum(): Call<MSModel<ToDoModel>>

    //业务概况
    @GET("/biLookPlate2/businessOverview")
    fun businessOverview(@QueryMap info: MutableMap<String, Any>): Call<MSModel<BusinessOverviewModel>>

    //用户统计
    @GET("/colleagueMessage2/myStatistics")
    fun getUserStatistics(@QueryMap info: MutableMap<String, Any>): Call<MSModel<UserStatisticsModel>>

    //项目服务
    @GET("/biLookPlate2/projectService")
    fun projectService(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ProjectServiceModel>>

    //产品概况
    @GET("/biLookPlate2/productOverview")
    fun productOverview(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ProductOverviewModel>>

    //顾客概况
    @GET("/biLookPlate2/customerOverview")
    fun customerOverview(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerOverviewModel>>

    //员工概况
    @GET("/biLookPlate2/employeeAnalysis")
    fun employeeAnalysis(@QueryMap info: MutableMap<String, Any>): Call<MSModel<EmployeeAnalysisModel>>

    //收益趋势
    @GET("/biLookPlate2/receiveMoneyTrend")
    fun receiveMoneyTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Product sales series, using the same query-map contract and model as the other trend routes.
     */
    @GET("/biLookPlate2/productSaleMoneyTrend")
    fun productSaleMoneyTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Proportion data arrives as ArrayList<RankModel2>, not the RankModel that the ranking calls
     * use.
     */
    @GET("/biLookPlate2/serviceAndProductProportion")
    fun serviceAndProductProportion(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel2>>>

    //项目趋势
    @GET("/biLookPlate2/serviceCountGroupByCustomerTrend")
    fun serviceCountGroupByCustomerTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    //客户统计分析
    @GET("/biLookPlate2/customerAnalyze")
    fun customerAnalyze(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerSourceProportionModel>>

    //客户来源分布
    @GET("/biLookPlate2/customerSourceAll")
    fun customerSourceAll(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerSourceProportionModel>>

    //活跃会员分布
    @GET("/biLookPlate2/customerSourceVip")
    fun customerSourceVip(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerSourceProportionModel>>

    //客户结构分析
    @GET("/biLookPlate2/customerStructureAnalyze")
    fun customerStructureAnalyze(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerSourceProportionModel>>

    /**
     * Trend series read from /biLookPlate2/penPriceTrend, returned as TrendReceiveMoneyModel rows.
     */
    @GET("/biLookPlate2/penPriceTrend")
    fun penPriceTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Trend series read from /biLookPlate2/isVipCustomerCountTrend, with the same map and model as
     * its siblings.
     */
    @GET("/biLookPlate2/isVipCustomerCountTrend")
    fun isVipCustomerCountTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    //实际退款趋势
    @GET("/biLookPlate2/refundMoneyTrend")
    fun refundMoneyTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    //消费排行
    @GET("/biLookPlate2/saleMoneyTop10")
    fun saleMoneyTop10(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel>>>

    //消耗排行
    @GET("/biLookPlate2/receiveMoneyTopByStore")
    fun receiveMoneyTopByStore(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel>>>

    //获取BI数据日期
    @GET("/biLookPlate2/getDate")
    fun getBiDataDate(): Call<MSModel<TrendReceiveMoneyModel>>

    //收益排名
    @GET("/biLookPlate2/receiveMoneyTopByEmployee")
    fun receiveMoneyTopByEmployee(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel>>>

    /**
     * Companion to saleMoneyTop10, with the same query-map contract and RankModel list. Only the
     * path decides which measure is ranked.
     */
    @GET("/biLookPlate2/saleNumTop10")
    fun saleNumTop10(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel>>>

    /**
     * Trend series from /biLookPlate2/saleNumTrend, decoded like the other trend calls.
     */
    @GET("/biLookPlate2/saleNumTrend")
    fun saleNumTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>


    /**
     * Returns one model type for the whole list, whatever the query map selects.
     */
    @GET("/biLookPlate2/getStoreOrHomeStoreOrEmployee")
    fun getStoreOrHomeStoreOrEmployee(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>

    /**
     * Third parameterless FunctionModel route under /modulePermission.
     */
    @GET("/modulePermission/getApplicationPermission")
    fun getApplicationPermission(): Call<MSModel<FunctionModel>>

    /**
     * Paged ColleagueCircleModel. requestTrendColleagueCircle, mycollectgueMessage,
     * requesttopicMessage and videlist return the same paged type, and getMessageDetail returns a
     * single instance of it.
     */
    @GET("/colleagueMessage2/draftList")
    fun draftList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ColleagueCircleModel>>>

    //点赞
    @POST("/colleagueMessage2/clickLike")
    fun giveALike(@Body info: RequestBody): Call<MSBaseModel>

    //评论
    @POST("/colleagueMessage2/comment")
    fun giveTrendComment(@Body info: RequestBody): Call<MSBaseModel>

    //回复评论
    @POST("/colleagueMessage2/reply")
    fun giveTrendReply(@Body info: RequestBody): Call<MSBaseModel>


    /**
     * sysId is the only input, sent as an Int query parameter. The result is an ArrayList of
     * JobModel.
     */
    @GET("/job/list")
    fun requestJobs(@Query("sysId") sysId: Int): Call<MSModel<ArrayList<JobModel>>>

    @PUT("/bappcustomer/editcustomer")
    fun editCustomer(@Body info: RequestBody): Call<MSBaseModel>

    @GET("/app/employee/employee/manage")
    fun requestSkillers(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SkillerItemModel>>>

    //获取技师二维码
    @GET("/my/qrCode")
    fun requestQrcode(): Call<MSBaseModel>

    //获取技师列表
    @GET("/app/employee/{path1}/{path2}")
    fun requestSkillers(@Path("path1")path1: String, @Path("path2")path2: String, @QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SkillerItemModel>>>

    /**
     * storeId is sent as an Int query parameter. The result is a list of GroupModel.
     */
    @GET("/BAPPGroup/queryGroupNameAndCount")
    fun requestGroups(@Query("storeId") storeId: Int): Call<MSModel<ArrayList<GroupModel>>>

    //合同列表
    @GET("/app/contract/getContractList")
    fun requestContracts(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<ContractItemModel>>>

    //合同详情
    @GET("/app/contract/select/detail")
    fun requestContractDetail(@Query("contractId") id: String): Call<MSModel<ContractDetailModel>>

    /**
     * This is the third order-detail route that decodes into OrderDetailModel, after
     * requestOrderDetail and requestMiNiOrderDetail. All three take orderCode and differ only in
     * path.
     */
    @GET("/order/welfareOrderDetail")
    fun requestWelfareOrderDetail(@Query("orderCode") orderCode: String): Call<MSModel<OrderDetailModel>>

    /**
     * Query-map GET returning one AccountMoneyModel.
     */
    @GET("/app/employee/accountAssets")
    fun accountAssets(@QueryMap info: MutableMap<String, Any>): Call<MSModel<AccountMoneyModel>>

    /**
     * Same AccountMoneyModel and query-map contract as accountAssets; only the path differs.
     */
    @GET("/app/employee/accountAssetsIntroducer")
    fun accountAssetsIntroducer(@QueryMap info: MutableMap<String, Any>): Call<MSModel<AccountMoneyModel>>

    /**
     * incomeType accompanies orderCode. afterAccountOrderDetail is the counterpart keyed by
     * afterOrderCode, and it decodes into AssetsAfterSaleModel.
     */
    @GET("/order/accountOrderDetail")
    fun accountOrderDetail(@Query("orderCode") orderCode: String, @Query("incomeType") incomeType: Int): Call<MSModel<AssetsIncomeModel>>

    /**
     * One of several counter POSTs, along with addPosterShareNum, addShareNum, addReadNum and
     * addDownNum. Each sends a body and expects only MSBaseModel.
     */
    @POST("/article2/addShareNum")
    fun addArticleShareNum(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST with an MSBaseModel result. The body's content is built by the caller.
     */
    @POST("/attendance/addAttendance")
    fun addAttendance(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * POST with only a query map, like createOnlineOrder. The customer fields travel in the URL,
     * and Retrofit sends an empty body.
     */
    @POST("/bappcustomer/addcustomer")
    fun addCustomer(@QueryMap info: MutableMap<String, Any>): Call<MSBaseModel>

    /**
     * Body POST to /targetDetail/add that returns MSBaseModel.
     */
    @POST("/targetDetail/add")
    fun addCustomerTarget(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Counter POST on /poster2 that sends a body and expects MSBaseModel.
     */
    @POST("/poster2/addDownNum")
    fun addDownNum(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Posts a caller-built body to /BAPPGroup/addGroup. groupAdd sends form fields storeId and
     * name to /BAPPGroup/groupAdd, which is a separate route.
     */
    @POST("/BAPPGroup/addGroup")
    fun addGroup(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /healthServer/addHealthScheme with an MSBaseModel result.
     */
    @POST("/healthServer/addHealthScheme")
    fun addHealthScheme(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Takes no arguments. As a POST it still carries a body, which Retrofit supplies as an empty
     * one.
     */
    @POST("/magicTaskBApp/addMagicShareServer")
    fun addMagicShareServer(): Call<MSBaseModel>

    /**
     * Poster share counter. addShareNum is the version under /colleagueMessage2.
     */
    @POST("/poster2/addShareNum")
    fun addPosterShareNum(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST. updateProblem and deleteProblem are sibling routes under /problem that take the
     * same kind of body.
     */
    @POST("/problem/addProblem")
    fun addProblem(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Read counter under /colleagueMessage2, sent as a body POST.
     */
    @POST("/colleagueMessage2/addReadNum")
    fun addReadNum(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Unlike addServiceRecord, this returns a typed ServerAddResultModel instead of MSBaseModel.
     */
    @POST("/worker/addService")
    fun addService(@Body info: RequestBody): Call<MSModel<ServerAddResultModel>>

    /**
     * The method name and the path spelling differ; the path string, addServiceRecode, is what
     * reaches the server.
     */
    @POST("/worker/addServiceRecode")
    fun addServiceRecord(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Share counter for /colleagueMessage2 messages, with the same shape as addPosterShareNum.
     */
    @POST("/colleagueMessage2/addShareNum")
    fun addShareNum(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /app/employee/user/insert. updateSkiller and skillerDetail are the matching PUT
     * and GET routes under /app/employee/user.
     */
    @POST("/app/employee/user/insert")
    fun addSkiller(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Posts a body to /bappcustomer/addCustomerTag. saveTags uses
     * /bappcustomer/addcustomtagforcustomer, which is a different route.
     */
    @POST("/bappcustomer/addCustomerTag")
    fun addTag(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /appointment/affirmAppointment. finishService completes by id through a GET on
     * the same /appointment prefix.
     */
    @POST("/appointment/affirmAppointment")
    fun affirmAppointment(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Keyed by afterOrderCode and incomeType. It decodes into AssetsAfterSaleModel, not the
     * AssetsIncomeModel that accountOrderDetail uses.
     */
    @GET("/order/afterAccountOrderDetail")
    fun afterAccountOrderDetail(@Query("afterOrderCode") afterOrderCode: String, @Query("incomeType") incomeType: Int): Call<MSModel<AssetsAfterSaleModel>>

    /**
     * Reads /inventory/getProductListForWarehouse through a query map. gtPdlist returns the same
     * List<ClassfyModel>, but it POSTs a body to /inventory/getPdProductList.
     */
    @GET("/inventory/getProductListForWarehouse")
    fun afterPdServiceList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<List<ClassfyModel>>>

    /**
     * The afterSale POSTs under /BAPPAfterSaleOrder (AllReturnIn, In, InWarehouse, Out) all send a
     * caller-built body and expect MSBaseModel, so only the path selects the operation.
     */
    @POST("/BAPPAfterSaleOrder/afterSaleAllReturnIn")
    fun afterSaleAllReturnIn(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Reads /afterSaleOrder/detail into AfterSaleDetailModel. shopOrderAfterSaleDetail takes the
     * same afterSaleOrderCode against /BAPPAfterSaleOrder/afterSaleDetail and parses
     * ShopOrderAfterDetailModel.
     */
    @GET("/afterSaleOrder/detail")
    fun afterSaleDetail(@Query("afterSaleOrderCode") code: String): Call<MSModel<AfterSaleDetailModel>>

    /**
     * Body POST in the /BAPPAfterSaleOrder afterSale group, with an MSBaseModel result.
     */
    @POST("/BAPPAfterSaleOrder/afterSaleIn")
    fun afterSaleIn(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST in the same afterSale group, on the afterSaleInWarehouse path.
     */
    @POST("/BAPPAfterSaleOrder/afterSaleInWarehouse")
    fun afterSaleInWarehouse(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Query-map GET returning pages of OrderSaleAfterModel.
     */
    @GET("/BAPPAfterSaleOrder/afterSaleOrderList")
    fun afterSaleOrderList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<OrderSaleAfterModel>>>

    /**
     * Body POST in the afterSale group, on the afterSaleOut path.
     */
    @POST("/BAPPAfterSaleOrder/afterSaleOut")
    fun afterSaleOut(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Query-map GET with an MSBaseModel result. delayNormal has the same shape on
     * /app/employee/delayNormal.
     */
    @GET("/app/employee/agreeNormal")
    fun agreeNormal(@QueryMap info: MutableMap<String, Any>): Call<MSBaseModel>

    /**
     * applyAllReturn, applyBack and familyApplyBack all POST a body and decode into
     * OrderTypeModel. applyExchange, which follows, returns only MSBaseModel.
     */
    @POST("/BAPPAfterSaleOrder/applyAllReturn")
    fun applyAllReturn(@Body info: RequestBody): Call<MSModel<OrderTypeModel>>

    /**
     * Same body-in, OrderTypeModel-out shape as applyAllReturn, on /BAPPAfterSaleOrder/applyBack.
     */
    @POST("/BAPPAfterSaleOrder/applyBack")
    fun applyBack(@Body info: RequestBody): Call<MSModel<OrderTypeModel>>

    /**
     * Exchange request with no typed payload; success is read from MSBaseModel alone.
     */
    @POST("/BAPPAfterSaleOrder/applyExchange")
    fun applyExchange(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST under /profit. invoiceConfirm is the other body POST on that prefix.
     */
    @POST("/profit/applyProfit")
    fun applyProfit(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Query-map GET returning an unpaged ArrayList of ServiceClientModel.
     */
    @GET("/appointment/appointmentList")
    fun appointmentList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<ServiceClientModel>>>

    /**
     * Takes a String-valued map, so Int ids must be converted to text before they go in.
     */
    @GET("/customer2/appointmentService")
    fun appointmentService(@QueryMap info: MutableMap<String, String>): Call<MSModel<ServerDetailsModel>>

    /**
     * Query-map GET returning one AttendanceDetailsModel. attendanceList returns a list of
     * AttendanceSheetModel.
     */
    @GET("/attendance/attendanceDetails")
    fun attendanceDetails(@QueryMap info: MutableMap<String, Any>): Call<MSModel<AttendanceDetailsModel>>

    /**
     * Unpaged list, with filters taken from the query map.
     */
    @GET("/attendance/attendanceList")
    fun attendanceList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<AttendanceSheetModel>>>

    /**
     * customerNumber is a String query value, so it keeps leading zeros that an Int would drop.
     * serverId is sent as an Int.
     */
    @GET("/clink/callout")
    fun callout(@Query("customerNumber") customerNumber: String, @Query("serverId") serverId: Int): Call<MSBaseModel>

    /**
     * PUT with only a query parameter. orderCode goes into the URL, and Retrofit sends an empty
     * body.
     */
    @PUT("/order/cancel")
    fun cancelOrder(@Query("orderCode") orderCode: String): Call<MSBaseModel>

    @FormUrlEncoded
    @POST("/worker/cancel")
    fun cancelService(@Field("id") id: Int): Call<MSBaseModel>

    /**
     * Form POST with orderCode and an Int cancelReason, decoded into WelfareOrderCancelModel.
     * getCancelDetail reads WelfareOrderCancelProgressModel for the same orderCode.
     */
    @FormUrlEncoded
    @POST("/welfareBApp/cancel")
    fun cancelWelfareOrder(@Field("orderCode") orderCode: String, @Field("cancelReason") cancelReason: Int): Call<MSModel<WelfareOrderCancelModel>>

    /**
     * PUT driven by a query map, with an empty body. It returns PartnerSetModel.
     */
    @PUT("/BAPPGroup/editGroupMember")
    fun changeParnter(@QueryMap info: MutableMap<String, Any>): Call<MSModel<PartnerSetModel>>

    /**
     * A listing fetched by POST, with its filters in the body. It returns the same paged
     * CustomerItemModel as requestCustomers and requestSelectCustomers.
     */
    @POST("/BAPPCoupon/chooseCustomer")
    fun chooseCustomer(@Body info: RequestBody): Call<MSModel<MSPageModel<CustomerItemModel>>>

    /**
     * Paged ReplacePersonModel, with filters taken from the query map.
     */
    @GET("/app/employee/chooseEmployee")
    fun chooseEmployee(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ReplacePersonModel>>>

    /**
     * Parsed into UserInfo, the same type as userInfo, but read from /app/employee/colleagueNum.
     */
    @GET("/app/employee/colleagueNum")
    fun colleagueNum(): Call<MSModel<UserInfo>>

    /**
     * Body POST under /course2. favoriteCourse and participate are the parameter-based GETs on the
     * same prefix.
     */
    @POST("/course2/commentAndScore")
    fun commentAndScore(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * PUT with a body to /worker/evaluateClient. The method name and the path differ.
     */
    @PUT("/worker/evaluateClient")
    fun commentCustomer(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Form POST in which type is a String field and questionAnswerId an Int. Both are written as
     * text, so 7 becomes questionAnswerId=7 in the form body.
     */
    @FormUrlEncoded
    @POST("/help/addNum")
    fun commentQuestion(@Field("questionAnswerId") questionAnswerId: Int, @Field("type") type: String): Call<MSBaseModel>

    /**
     * POST-body listing of CommentItemModel pages. commentsNumber returns the totals through a
     * String-map GET.
     */
    @POST("/findEvalauteList/evalauteList")
    fun commentsList(@Body info: RequestBody): Call<MSModel<MSPageModel<CommentItemModel>>>

    /**
     * Takes a String-valued query map, so numeric filters must be stringified before they are
     * inserted.
     */
    @GET("/evNum/findNum")
    fun commentsNumber(@QueryMap info: MutableMap<String, String>): Call<MSModel<CommentsTotalNumberModel>>

    /**
     * Same form POST to /welfareBApp/confirm as confirmWelfareOrder. The Kotlin parameter is named
     * cancelReason but is sent as field orderId. This variant decodes into MSModel<Any>; the other
     * decodes into MSBaseModel.
     */
    @FormUrlEncoded
    @POST("/welfareBApp/confirm")
    fun confirmGoodsOrder(@Field("orderId") cancelReason: Int): Call<MSModel<Any>>

    /**
     * Same request as confirmGoodsOrder, with only the base model parsed.
     */
    @FormUrlEncoded
    @POST("/welfareBApp/confirm")
    fun confirmWelfareOrder(@Field("orderId") cancelReason: Int): Call<MSBaseModel>

    /**
     * Read-only list of ContractIncomeModel keyed by a String contractId.
     */
    @GET("/BAPPEmployeeRoyalty/royaltyByContract")
    fun contractDealRecord(@Query("contractId") id: String): Call<MSModel<List<ContractIncomeModel>>>

    /**
     * Takes a String contractId and returns a read-only list of ContractServiceRecordItemModel.
     */
    @GET("/app/contract/findServiceList")
    fun contractServiceRecord(@Query("contractId") id: String): Call<MSModel<List<ContractServiceRecordItemModel>>>

    /**
     * Body POST under /app/contract. followRecordContract reads the resulting entries as pages of
     * ContractFollowModel.
     */
    @POST("/app/contract/insert/followup")
    fun contractWriteFollow(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * creatWarhouseExit and createWarehouseEnter both return MSModel<Any>, which leaves the
     * payload untyped.
     */
    @POST("/inventory/createWarehouseExit")
    fun creatWarhouseExit(@Body info: RequestBody): Call<MSModel<Any>>

    /**
     * Counterpart of creatWarhouseExit on /inventory/createWarehouseEnter, with the same body-in
     * and untyped-out shape.
     */
    @POST("/inventory/createWarehouseEnter")
    fun createWarehouseEnter(@Body info: RequestBody): Call<MSModel<Any>>

    /**
     * Returns PayModel, the same type as makeOrder, but from /welfareBApp/createWelfareOrder.
     */
    @POST("/welfareBApp/createWelfareOrder")
    fun createWelfareOrder(@Body info: RequestBody): Call<MSModel<PayModel>>

    /**
     * Served from /biLookPlate2/payAgain and parsed into the shared RankModel list.
     */
    @GET("/biLookPlate2/payAgain")
    fun customerBuyAgainCondition(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RankModel>>>

    /**
     * Query-map GET returning pages of TransferCustomerModel.
     */
    @GET("/app/employee/list")
    fun customerChangeList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<TransferCustomerModel>>>

    /**
     * The customerId argument is sent as query parameter userId, alongside pageNum and pageSize.
     */
    @GET("/worker/evList")
    fun customerComments(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userId") customerId: String): Call<MSModel<MSPageModel<CustomerCommentItemModel>>>

    /**
     * Unpaged list of CustomerContractModelNew, with filters taken from the query map.
     */
    @GET("/customer2/customerContract")
    fun customerContract(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<CustomerContractModelNew>>>

    /**
     * Takes explicit pageNum and pageSize plus customerId as a String. The result is pages of
     * ContractItemModel, the same type requestContracts returns.
     */
    @GET("/app/contract/record")
    fun customerContractRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") customerId: String): Call<MSModel<MSPageModel<ContractItemModel>>>

    /**
     * Query-map GET returning one CustomerConvertAllModel.
     */
    @GET("/biLookPlate2/customerConvertAll")
    fun customerConvertAll(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerConvertAllModel>>

    /**
     * start and end are sent as startTime and endTime. Unlike shopDeal and todayDeal, this call
     * has no store parameter.
     */
    @GET("/BAPPVipCustomer/vipCustomerCount")
    fun customerCount(@Query("startTime") start: String, @Query("endTime") end: String): Call<MSModel<CustomerCountModel>>

    /**
     * customerId is an Int here, whereas customerDetail and customerTags send it as a String. For
     * numeric ids both produce the same text.
     */
    @GET("/customer2/dataProfile")
    fun customerDataProfile(@Query("customerId") id: Int): Call<MSModel<CustomerDataProfileModel>>

    /**
     * Takes the customer id as a String and returns one CustomerDetailModel.
     */
    @GET("/bappcustomer/customerdetail")
    fun customerDetail(@Query("customerId") id: String): Call<MSModel<CustomerDetailModel>>

    /**
     * Query-map GET returning one CustomerHomeModel.
     */
    @GET("/bappcustomer/backlogcustomercount")
    fun customerHome(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerHomeModel>>

    /**
     * Pages of ContractGiveCustomerModel from /app/contract/customerList. customerList2 reads
     * /customer2/customerList into CustomerItemModelNew.
     */
    @GET("/app/contract/customerList")
    fun customerList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ContractGiveCustomerModel>>>

    /**
     * Same query-map shape as customerList, but with a different path and element type.
     */
    @GET("/customer2/customerList")
    fun customerList2(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CustomerItemModelNew>>>

    /**
     * Sends its filters as a POST body. customerMoveList returns the same paged
     * TransferCustomerModel from a query-map GET on /BAPPGroup.
     */
    @POST("/customer2/customerListForMoveCustomer")
    fun customerListForMoveCustomer(@Body info: RequestBody): Call<MSModel<MSPageModel<TransferCustomerModel>>>

    /**
     * Returns one MagicModel. customerMagicList returns pages of MagicListModel from the
     * neighbouring path.
     */
    @GET("/customer2/customerMagic")
    fun customerMagic(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MagicModel>>

    /**
     * Query-map GET returning pages of MagicListModel.
     */
    @GET("/customer2/customerMagicList")
    fun customerMagicList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<MagicListModel>>>

    /**
     * Body POST to /BAPPGroup/customerMove with an MSBaseModel result.
     */
    @POST("/BAPPGroup/customerMove")
    fun customerMove(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Paged counterpart to customerListForMoveCustomer, using GET with a query map instead of a
     * POST body.
     */
    @GET("/BAPPGroup/customerMoveList")
    fun customerMoveList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<TransferCustomerModel>>>

    /**
     * Two overloads share /BAPPGroup/customerMoveOnGroup. This one puts its arguments in the URL,
     * sends an empty POST body and expects ChangeCustomerResultModel. The next one sends a
     * caller-built body and expects only MSBaseModel. The argument type picks the overload at
     * compile time.
     */
    @POST("/BAPPGroup/customerMoveOnGroup")
    fun customerMoveOnGroup(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ChangeCustomerResultModel>>

    /**
     * Body version of the same route, whose answer is read only as MSBaseModel.
     */
    @POST("/BAPPGroup/customerMoveOnGroup")
    fun customerMoveOnGroup(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Trend series with the shared TrendReceiveMoneyModel list.
     */
    @GET("/biLookPlate2/customerOrderCountTrend")
    fun customerOrderCountTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Unpaged list of CustomerOrderModel, with filters taken from the query map.
     */
    @GET("/customer2/customerOrderDetail")
    fun customerOrderDetail(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<CustomerOrderModel>>>

    /**
     * Trend series from /biLookPlate2/customerPriceTrend.
     */
    @GET("/biLookPlate2/customerPriceTrend")
    fun customerPriceTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Takes a String-valued map and returns pages of ServerModel.
     */
    @GET("/customer2/customerServerList")
    fun customerServerList(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<ServerModel>>>

    /**
     * Takes customerId as a String and returns one SelectProductSkillerModel.
     */
    @GET("/bappcustomer/getAffiliationEmployee")
    fun customerSkiller(@Query("customerId") customerId: String): Call<MSModel<SelectProductSkillerModel>>

    /**
     * Returns TagsModel, the same type as systemTags. This call reads
     * /bappcustomer/querytagbycustomerid, while systemTags reads /bappcustomer/querycustomtag.
     */
    @GET("/bappcustomer/querytagbycustomerid")
    fun customerTags(@Query("customerId") id: String): Call<MSModel<ArrayList<TagsModel>>>

    /**
     * Explicit pageNum and pageSize with a String customerId, returning pages of
     * CustomerTransferItemModel.
     */
    @GET("/BAPPCustomerTransfer/customerTransferRecord")
    fun customerTransfer(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") customerId: String): Call<MSModel<MSPageModel<CustomerTransferItemModel>>>

    /**
     * Reads /customer2/customerWeight into CustomerWeightModel. getCustomerWeight reads
     * /customer2/customerDetailWeight into CustomerDataWeightModel; both are keyed by an Int
     * customerId.
     */
    @GET("/customer2/customerWeight")
    fun customerWeight(@Query("customerId") id: Int): Call<MSModel<CustomerWeightModel>>

    /**
     * Query-map GET returning one DefineModel.
     */
    @GET("/bappMagic/defineSize")
    fun defineSize(@QueryMap info: MutableMap<String, Any>): Call<MSModel<DefineModel>>

    /**
     * Shares WelfareGoodsDetailModel with requestWelfareGoodsDetail, which selects by type and
     * productOrPackageId instead of a free-form map.
     */
    @GET("/welfareBApp/defineGoodsProduct")
    fun defineWelfareGoodsProduct(@QueryMap info: MutableMap<String, Any>): Call<MSModel<WelfareGoodsDetailModel>>

    /**
     * Body POST under /app/contract. pauseContract sends its body with PUT instead.
     */
    @POST("/app/contract/delayContract")
    fun delayContract(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Same shape as agreeNormal: a query map in and MSBaseModel out.
     */
    @GET("/app/employee/delayNormal")
    fun delayNormal(@QueryMap info: MutableMap<String, Any>): Call<MSBaseModel>

    /**
     * deleteComment and deleteReply decode into MSModel<Any>, while deleteMessage decodes into
     * MSBaseModel. All three pass an Int id as a query parameter.
     */
    @GET("/colleagueMessage2/deleteComment")
    fun deleteComment(@Query("id") id: Int): Call<MSModel<Any>>

    /**
     * Body POST under /bappfollowup. editFollowup has the same shape.
     */
    @POST("/bappfollowup/deleteFollowup")
    fun deleteFollowup(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /app/employee/delete/photo. saveLifePhoto and requestLifePhoto are its siblings
     * for insert and select.
     */
    @POST("/app/employee/delete/photo")
    fun deleteLifePhoto(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Takes an Int id as a query parameter and reads only MSBaseModel.
     */
    @GET("/colleagueMessage2/deleteMessage")
    fun deleteMessage(@Query("id") id: Int): Call<MSBaseModel>

    /**
     * Same route as magicDeleteOrder, typed as MSBaseModel.
     */
    @GET("/order/deleteOrder")
    fun deleteOrder(@Query("orderCode") orderCode: String): Call<MSBaseModel>

    /**
     * Body POST under /problem with an MSBaseModel result.
     */
    @POST("/problem/deleteProblem")
    fun deleteProblem(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Same untyped MSModel<Any> result as deleteComment, on the deleteReplay path.
     */
    @GET("/colleagueMessage2/deleteReplay")
    fun deleteReply(@Query("id") id: Int): Call<MSModel<Any>>

    /**
     * Body POST to /bappcustomer/deleteTag with an MSBaseModel result.
     */
    @POST("/bappcustomer/deleteTag")
    fun deleteTag(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Same two String query parameters and VerificationDetailsModel result as verificationDetails;
     * only the path, /inventory/diffDetails, differs.
     */
    @GET("/inventory/diffDetails")
    fun diffDetails(@Query("receiptCode") receiptCode: String, @Query("profitLossData") profitLossData: String): Call<MSModel<VerificationDetailsModel>>

    /**
     * POST-body listing returning pages of ProfitLossListModel.
     */
    @POST("/inventory/diffList")
    fun diffList(@Body info: RequestBody): Call<MSModel<MSPageModel<ProfitLossListModel>>>

    /**
     * Body POST under /inventory with an MSBaseModel result.
     */
    @POST("/inventory/diffRemark")
    fun diffRemark(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST under /bappfollowup with the same shape as deleteFollowup.
     */
    @POST("/bappfollowup/editFollowup")
    fun editFollowup(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Trend series from /biLookPlate2/employeeAnalysisTrend.
     */
    @GET("/biLookPlate2/employeeAnalysisTrend")
    fun employeeAnalysisTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Body POST to /app/employee/user/move with an MSBaseModel result.
     */
    @POST("/app/employee/user/move")
    fun employeeMove(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Returns a single EnterExitListModel by receiptCode. enterExitList POSTs filters and returns
     * pages of the same model.
     */
    @GET("/inventory/enterExitDetails")
    fun enterExitDetails(@Query("receiptCode") receiptCode: String): Call<MSModel<EnterExitListModel>>

    /**
     * POST-body listing of EnterExitListModel pages.
     */
    @POST("/inventory/enterExitList")
    fun enterExitList(@Body info: RequestBody): Call<MSModel<MSPageModel<EnterExitListModel>>>

    /**
     * Query-map GET returning pages of CustomerWeightCurveModel.
     */
    @GET("/bodyFatCalculator/everyDayRecordList")
    fun everyDayRecordList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CustomerWeightCurveModel>>>

    /**
     * Same body-in, OrderTypeModel-out shape as applyBack, on its own path.
     */
    @POST("/BAPPAfterSaleOrder/familyApplyBack")
    fun familyApplyBack(@Body info: RequestBody): Call<MSModel<OrderTypeModel>>

    /**
     * courseId and type are both Int query parameters, for example courseId=3&type=1.
     */
    @GET("/course2/favoriteCourse")
    fun favoriteCourse(@Query("courseId") courseId: Int, @Query("type") type: Int): Call<MSBaseModel>

    /**
     * feedbackChannels defaults to 2 for Kotlin callers, so feedback(text) posts
     * contentFeedback=text&feedbackChannels=2 as a form body.
     */
    @FormUrlEncoded
    @POST("/bappFeedBack/add")
    fun feedback(@Field("contentFeedback") content: String, @Field("feedbackChannels") type: Int = 2): Call<MSBaseModel>

    /**
     * Takes an Int id as a query parameter and reads only MSBaseModel.
     */
    @GET("/appointment/serviceFinish")
    fun finishService(@Query("id") id: Int): Call<MSBaseModel>

    /**
     * Paged follow-ups for a customer id. followRecordContract does the same for a contract id and
     * decodes into ContractFollowModel.
     */
    @GET("/bappfollowup/queryallfollowup")
    fun followRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") id: String): Call<MSModel<MSPageModel<CustomerFollowItemModel>>>

    /**
     * Explicit pageNum and pageSize with a String contractId.
     */
    @GET("/app/contract/find/follow")
    fun followRecordContract(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("contractId") id: String): Call<MSModel<MSPageModel<ContractFollowModel>>>

    /**
     * Form-encoded PUT, so the three fields are written into the request body, not the URL. It is
     * separate from modifyPassword, which PUTs oldPassword and newPassword to
     * /employee/updatePassword.
     */
    @FormUrlEncoded
    @PUT("/login/updatePassword")
    fun forgetPassword(@Field("phone") phone: String, @Field("messageCode") code: String, @Field("password") password: String): Call<MSBaseModel>

    /**
     * The Int parameter is named phone but is sent as recordId. The response wraps
     * HealthRecordItem in MSHealthRecordModel inside MSModel.
     */
    @GET("/bodyFatCalculator/generatorReportOther")
    fun generatorReportOther(@Query("recordId") phone: Int): Call<MSModel<MSHealthRecordModel<HealthRecordItem>>>

    /**
     * Returns a read-only List of CalendarAppointModel. getMonthAppoint reads
     * /appointment/monthAppointment into MonthAppointModel.
     */
    @GET("/appointment/monthAppointmentList")
    fun getAppointmentList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<List<CalendarAppointModel>>>

    /**
     * Query-map GET returning one AppointmentNumModel.
     */
    @GET("/appointment/appointmentNum")
    fun getAppointmentNum(@QueryMap info: MutableMap<String, Any>): Call<MSModel<AppointmentNumModel>>

    /**
     * id is a String here, while getCourseDetail and getMessageDetail take an Int id.
     */
    @GET("/article2/getDetail")
    fun getArticleDetail(@Query("id") id: String): Call<MSModel<ArticleDetailModel>>

    /**
     * getArticleLink, getPosterLink and getTrendLink all take a query map and decode into
     * ShareLinkModel, each from its own path.
     */
    @GET("/article2/getLink")
    fun getArticleLink(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ShareLinkModel>>

    /**
     * Query-map GET returning a list of AtEmployeeList.
     */
    @GET("/colleagueMessage2/getAtEmployeeList")
    fun getAtEmployeeList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<AtEmployeeList>>>

    /**
     * Parameterless list of CourseModel, the same element type as getRecommend and workbench.
     */
    @GET("/course2/getBest")
    fun getBest(): Call<MSModel<ArrayList<CourseModel>>>

    /**
     * The parameter order is customerId, pageNum, pageSize, the reverse of requestWeightRecord
     * (pageNum, pageSize, customerId). Positional callers must follow each signature.
     */
    @GET("/bodyFatCalculator/calculatorListNew")
    fun getBodyFatCalculatorListNew(@Query("customerId") customerId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Call<MSModel<MSPageModel<MsWeightModel>>>

    /**
     * Takes an orderCode and returns one WelfareOrderCancelProgressModel.
     */
    @GET("/welfareBApp/getCancelDetail")
    fun getCancelDetail(@Query("orderCode") orderCode: String): Call<MSModel<WelfareOrderCancelProgressModel>>

    /**
     * Despite the /detail path, it returns pages of ContractCustomerListModel.
     */
    @GET("/customerContract2/detail")
    fun getContractCustomerList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ContractCustomerListModel>>>

    /**
     * Query-map GET returning pages of CourseModel.
     */
    @GET("/course2/getCoursePage")
    fun getCourseByPage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CourseModel>>>

    /**
     * Uses the fully qualified trademanage.ordermanage GoodsClassifyModel, as do
     * getPosterClassifyVoList, getPosterTagVoList and requestArticleClassify.
     */
    @GET("/course2/getClassifyList")
    fun getCourseClassifyList(): Call<MSModel<ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel>>>

    /**
     * Takes an Int id and returns one CourseDetailModel.
     */
    @GET("/course2/getCourseDetail")
    fun getCourseDetail(@Query("id") id: Int): Call<MSModel<CourseDetailModel>>

    /**
     * Parameterless GET returning one DataBoardModel.
     */
    @GET("/biLookPlate2/getCurrentDayBiLook")
    fun getCurrentDayBiLook(): Call<MSModel<DataBoardModel>>

    /**
     * Query-map GET returning one ContractCustomerNumModel.
     */
    @GET("/customerContract2/total")
    fun getCustomerContractNum(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ContractCustomerNumModel>>

    /**
     * getCustomerList and the map-based getSchemeList and getSchemeRecord all return pages of
     * SchemeItemModel from /healthServer.
     */
    @GET("/healthServer/getCustomerList")
    fun getCustomerList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SchemeItemModel>>>

    /**
     * Unpaged ArrayList of TransferCustomerModel, unlike the paged result of customerMoveList.
     */
    @GET("/BAPPGroup/getCustomerListForMove")
    fun getCustomerListForMove(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TransferCustomerModel>>>

    /**
     * Takes an Int customerId and reads CustomerDataWeightModel from
     * /customer2/customerDetailWeight.
     */
    @GET("/customer2/customerDetailWeight")
    fun getCustomerWeight(@Query("customerId") customerId: Int): Call<MSModel<CustomerDataWeightModel>>

    /**
     * Returns BeanNumModel, the same type as getNum and requestBeanNum.
     */
    @GET("/healthServer/getDoctorReceiveNum")
    fun getDoctorReceiveNum(): Call<MSModel<BeanNumModel>>

    /**
     * pageNum, pageSize, a String customerId and an Int ecgType all go into the query string.
     */
    @GET("/ecg/getEcgList")
    fun getEcgList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") customerId: String, @Query("ecgType") ecgType: Int): Call<MSModel<MSPageModel<EcgModel>>>

    /**
     * Query-map GET returning an unpaged list of SkillerItemModel.
     */
    @GET("/app/employee/getEmployeeGroup")
    fun getEmployeeGroup(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<SkillerItemModel>>>

    /**
     * Same /login/getEmployeeMagicNum route and type parameter as requestBeanNum. This method
     * decodes into MagicNumModel, the other into BeanNumModel.
     */
    @GET("/login/getEmployeeMagicNum")
    fun getEmployeeNum(@Query("type") type: Int): Call<MSModel<MagicNumModel>>

    /**
     * Paged PartnerItemModel, like groupListForAddCustomer and requestPartners. transferGroupList
     * returns the same type unpaged.
     */
    @GET("/BAPPGroup/getGroupListForMove")
    fun getGroupListForMove(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<PartnerItemModel>>>

    /**
     * Parameterless list of PosterModel. getPosterTop returns the same type from
     * /poster2/getTopNum.
     */
    @GET("/poster2/getHotTopNum")
    fun getHotTopNum(): Call<MSModel<ArrayList<PosterModel>>>

    /**
     * Parameterless list of LkhArticleModel. getLKHArticleByPage returns pages of the same model.
     */
    @GET("/article2/getTopNum")
    fun getLKHArticle(): Call<MSModel<ArrayList<LkhArticleModel>>>

    /**
     * Query-map GET returning pages of LkhArticleModel.
     */
    @GET("/article2/getPageList")
    fun getLKHArticleByPage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<LkhArticleModel>>>

    /**
     * Parameterless GET returning one ProfitMailAddress.
     */
    @GET("/profit/mailAddress")
    fun getMailAddress(): Call<MSModel<ProfitMailAddress>>

    /**
     * Query-map GET returning a list of MainGroupModel. saveMainGroup POSTs a body to the
     * neighbouring path.
     */
    @GET("/BAPPGroup/getMainGroupList")
    fun getMainGroupList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<MainGroupModel>>>

    /**
     * Parameterless list of MaterialClassifyModel.
     */
    @GET("/material/queryClassify")
    fun getMaterialClassify(): Call<MSModel<ArrayList<MaterialClassifyModel>>>

    /**
     * Query-map GET returning pages of MaterialModel.
     */
    @GET("/material/queryPageList")
    fun getMaterialList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<MaterialModel>>>

    /**
     * Takes an Int id and returns a single ColleagueCircleModel, the element type of the
     * colleague-circle lists.
     */
    @GET("/colleagueMessage2/getMessageDetail")
    fun getMessageDetail(@Query("id") id: Int): Call<MSModel<ColleagueCircleModel>>

    /**
     * Returns GoodsDetailModel, the same type as requestGoodsDetail and defineBeanGoodsProduct.
     * This call is keyed by commodityId and commodityType.
     */
    @GET("/bappMagic/selectDetails")
    fun getModouDetail(@Query("commodityId") commodityId: Int, @Query("commodityType") commodityType: Int): Call<MSModel<GoodsDetailModel>>

    /**
     * Query-map GET returning a read-only List of MonthAppointModel.
     */
    @GET("/appointment/monthAppointment")
    fun getMonthAppoint(@QueryMap info: MutableMap<String, Any>): Call<MSModel<List<MonthAppointModel>>>

    /**
     * employeeId is a String, and the date argument is sent as query parameter queryDate.
     */
    @GET("/appointment/getMorningOrAfternoonList")
    fun getMorningOrAfternoonList(@Query("employeeId") employeeId: String, @Query("queryDate") date: String): Call<MSModel<AfternoonModel>>

    /**
     * Parameterless list of Model_Partner_MyStores.
     */
    @GET("/BAPPStore/myStore")
    fun getMyStore(): Call<MSModel<ArrayList<Model_Partner_MyStores>>>

    /**
     * Takes an Int type and returns BeanNumModel, read from /healthServer/getNum.
     */
    @GET("/healthServer/getNum")
    fun getNum(@Query("type") type: Int): Call<MSModel<BeanNumModel>>

    /**
     * Query-map GET returning pages of OrderWaitModel. orderCancel, orderWait and orderWaitDetail
     * act on single entries by Int id.
     */
    @GET("/orderWait/queryPageList")
    fun getOrderWait(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<OrderWaitModel>>>

    /**
     * Query-map GET returning pages of PosterListModel. getPosterPageList returns the same type
     * from its own path.
     */
    @GET("/poster2/getPosterBestPageList")
    fun getPosterBestPageList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<PosterListModel>>>

    /**
     * Parameterless list of the trademanage.ordermanage GoodsClassifyModel.
     */
    @GET("/poster2/getPosterClassifyVoList")
    fun getPosterClassifyVoList(): Call<MSModel<ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel>>>

    /**
     * Query-map GET returning one ShareLinkModel.
     */
    @GET("/poster2/getImage")
    fun getPosterLink(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ShareLinkModel>>

    /**
     * Query-map GET returning pages of PosterListModel.
     */
    @GET("/poster2/getPosterPageList")
    fun getPosterPageList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<PosterListModel>>>

    /**
     * classifyId is an Int query parameter, and the result reuses the trademanage.ordermanage
     * GoodsClassifyModel.
     */
    @GET("/poster2/getPosterTagVoList")
    fun getPosterTagVoList(@Query("classifyId") classifyId: Int): Call<MSModel<ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel>>>

    /**
     * Parameterless list of PosterModel, read from /poster2/getTopNum.
     */
    @GET("/poster2/getTopNum")
    fun getPosterTop(): Call<MSModel<ArrayList<PosterModel>>>

    /**
     * Returns a list of CustomerFollowItemModel, the element type also used by followRecord and
     * the customerId-based getSchemeList.
     */
    @GET("/problem/getProblemList")
    fun getProblemList(@Query("customerId") id: String): Call<MSModel<ArrayList<CustomerFollowItemModel>>>

    /**
     * warehouseId is an Int query parameter, and the result is a read-only List of ProductModel.
     */
    @GET("/inventory/getProductForExit")
    fun getProductExit(@Query("warehouseId") warehouseId: Int): Call<MSModel<List<ProductModel>>>

    /**
     * Query-map GET returning one ProfitNumberModel.
     */
    @GET("/profit/getNum")
    fun getProfitNum(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ProfitNumberModel>>

    /**
     * topNum is sent as an Int query parameter, for example topNum=5.
     */
    @GET("/course2/getRecommend")
    fun getRecommend(@Query("topNum") topNum: Int): Call<MSModel<ArrayList<CourseModel>>>

    /**
     * Takes an Int detailId and returns one SchemeDetailModel.
     */
    @GET("/healthServer/getSchemeDetail")
    fun getSchemeDetail(@Query("detailId") detailId: Int): Call<MSModel<SchemeDetailModel>>

    /**
     * The two getSchemeList overloads hit different services. This one sends customerId and
     * schemeType to /problem/getSchemeList and returns a CustomerFollowItemModel list. The map
     * version sends its map to /healthServer/getSchemeList and returns pages of SchemeItemModel.
     */
    @GET("/problem/getSchemeList")
    fun getSchemeList(@Query("customerId") id: String, @Query("schemeType") schemeType: Int): Call<MSModel<ArrayList<CustomerFollowItemModel>>>

    /**
     * Map-based overload of getSchemeList, returning pages of SchemeItemModel.
     */
    @GET("/healthServer/getSchemeList")
    fun getSchemeList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SchemeItemModel>>>

    /**
     * Query-map GET returning pages of SchemeItemModel.
     */
    @GET("/healthServer/getSchemeRecord")
    fun getSchemeRecord(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SchemeItemModel>>>

    /**
     * The path has no leading slash, so it resolves against the base URL's own path, while the
     * slash-prefixed routes resolve from the host root. When the base URL's path is just '/', both
     * forms reach the same place.
     */
    @GET("appointment/getSevenDay")
    fun getSevenDay(): Call<MSModel<List<SevenModel>>>

    @POST("/task2/getStatusNum")
    fun getStatusNum(@Body info: RequestBody): Call<MSModel<ArrayList<ToDoModel>>>

    @GET("/task2/getDetail")
    fun getTaskDetail(@Query("id") id: Int): Call<MSModel<ToDoTaskModel>>

    @POST("/task2/getPage")
    fun getTaskPage(@Body info: RequestBody): Call<MSModel<MSPageModel<ToDoTaskModel>>>

    /**
     * type is an Int query parameter, and the result is a read-only List of MentionTopic.
     */
    @GET("/colleagueMessage2/getTopicOrClassify")
    fun getTopOrClassify(@Query("type") type: Int): Call<MSModel<List<MentionTopic>>>

    /**
     * Explicit pageNum and pageSize, returning pages of TopicScrollModel.
     */
    @GET("/colleagueMessage2/topicMore")
    fun getTopicMore(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Call<MSModel<MSPageModel<TopicScrollModel>>>

    /**
     * The payload type is MutableList<TopicScrollModel>?, so the data may be null and callers must
     * handle that. It is the only method here whose payload is declared nullable.
     */
    @GET("/colleagueMessage2/topicScroll")
    fun getTopicScroll(): Call<MSModel<MutableList<TopicScrollModel>?>>

    /**
     * Query-map GET returning one ShareLinkModel.
     */
    @GET("/colleagueMessage2/getLink")
    fun getTrendLink(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ShareLinkModel>>

    /**
     * Returns pages of CommunicationVideoModel. videlist returns pages of ColleagueCircleModel.
     */
    @GET("/colleagueMessage2/getVideoPage")
    fun getVideoPage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CommunicationVideoModel>>>

    /**
     * Query-map GET returning an unpaged list of GoodsStockEnterExitModel.
     */
    @GET("/inventory/getWarehouseEnterExitList")
    fun getWarehouseEnterExitList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<GoodsStockEnterExitModel>>>

    /**
     * POST-body listing of InventoryListModel pages.
     */
    @POST("/inventory/getWarehouseInventoryList")
    fun getWarehouseInventoryList(@Body info: RequestBody): Call<MSModel<MSPageModel<InventoryListModel>>>

    /**
     * giveArticleALike, giveArticleComment and giveArticleCommentReply mirror giveALike,
     * giveTrendComment and giveTrendReply, with /article2 paths instead of /colleagueMessage2.
     */
    @POST("/article2/clickLike")
    fun giveArticleALike(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST for article comments, returning MSBaseModel.
     */
    @POST("/article2/comment")
    fun giveArticleComment(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST for article comment replies, returning MSBaseModel.
     */
    @POST("/article2/reply")
    fun giveArticleCommentReply(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * customerId is an Int and contractId a String, and both go into the URL as query parameters.
     */
    @GET("/app/contract/giveAway")
    fun giveAway(@Query("customerId") customerId: Int, @Query("contractId") contractId: String): Call<MSBaseModel>

    /**
     * Form POST in which storeId and name go into the body, for example storeId=3&name=....
     */
    @FormUrlEncoded
    @POST("/BAPPGroup/groupAdd")
    fun groupAdd(@Field("storeId") storeId: Int, @Field("name") name: String): Call<MSBaseModel>

    /**
     * Takes an Int id as a query parameter and reads only MSBaseModel.
     */
    @GET("/BAPPGroup/groupDelete")
    fun groupDelete(@Query("id") id: Int): Call<MSBaseModel>

    /**
     * Query-map GET returning pages of PartnerItemModel.
     */
    @GET("/customer2/groupListForAddCustomer")
    fun groupListForAddCustomer(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<PartnerItemModel>>>

    /**
     * The id, storeId and name all travel as query parameters. name is percent-encoded, so a space
     * in it is sent as %20.
     */
    @GET("/BAPPGroup/groupUpdate")
    fun groupUpdate(@Query("id") id: Int, @Query("storeId") storeId: Int, @Query("name") name: String): Call<MSBaseModel>

    /**
     * POST-body version of the List<ClassfyModel> product lookup.
     */
    @POST("/inventory/getPdProductList")
    fun gtPdlist(@Body info: RequestBody): Call<MSModel<List<ClassfyModel>>>

    /**
     * Decodes into MSModel<Int>, a bare number rather than a model.
     */
    @GET("/login2/huaweiVerify")
    fun huaweiVerify(): Call<MSModel<Int>>

    /**
     * Query-map GET returning a read-only List of CustomerIntroduceModel.
     */
    @GET("/customer2/introduceCustomer")
    fun introduceCustomer(@QueryMap info: MutableMap<String, Any>): Call<MSModel<List<CustomerIntroduceModel>>>

    /**
     * Query-map GET returning pages of StockDetailModel.
     */
    @GET("/inventory/distributions")
    fun inventoryDistributions(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<StockDetailModel>>>

    /**
     * Body POST under /profit with an MSBaseModel result.
     */
    @POST("/profit/invoiceConfirm")
    fun invoiceConfirm(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /app/employee/user/leave with an MSBaseModel result.
     */
    @POST("/app/employee/user/leave")
    fun leave(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Same /app/employee/permission route and MindeModel result as collegemineInfo. This variant
     * sends no query parameters, while that one sends a map.
     */
    @GET("/app/employee/permission")
    fun mineInfo(): Call<MSModel<MindeModel>>

    /**
     * Parameterless GET returning one MineManagerModel.
     */
    @GET("/app/employee/accounts/management")
    fun mineManagerInfo(): Call<MSModel<MineManagerModel>>

    /**
     * Query-map GET returning pages of ColleagueCircleModel.
     */
    @GET("/colleagueMessage2/myColleagueMessage")
    fun mycollectgueMessage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ColleagueCircleModel>>>

    /**
     * customerId is a String query parameter, and the result is one CustomerHealthItemModel.
     */
    @GET("/bodyFatCalculator/newRecord")
    fun newRecord(@Query("customerId") customerId: String): Call<MSModel<CustomerHealthItemModel>>

    /**
     * The result type is NormalInfoModel, nested in SystemNotificationDealWithActivity. employeeId
     * and newsOperationId are both Int query parameters.
     */
    @GET("/app/employee/normalInfo")
    fun normalInfo(@Query("employeeId") employeeId: Int, @Query("newsOperationId") newsOperationId: Int): Call<MSModel<SystemNotificationDealWithActivity.NormalInfoModel>>

    /**
     * Takes an Int id as a query parameter and reads only MSBaseModel.
     */
    @GET("/orderWait/cancel")
    fun orderCancel(@Query("id") id: Int): Call<MSBaseModel>

    /**
     * Sends both id and num as Int query parameters, for example id=4&num=2.
     */
    @GET("/orderWait/receive")
    fun orderWait(@Query("id") id: Int, @Query("num") num: Int): Call<MSBaseModel>

    /**
     * status is sent as a String alongside the Int id, and the result decodes into DetailModel.
     */
    @GET("/orderWait/queryDetail")
    fun orderWaitDetail(@Query("id") id: Int, @Query("status") status: String): Call<MSModel<DetailModel>>

    /**
     * Takes an Int courseId as a query parameter and reads only MSBaseModel.
     */
    @GET("/course2/participate")
    fun participate(@Query("courseId") courseId: Int): Call<MSBaseModel>

    /**
     * PUT with a body. delayContract sends its body with POST instead.
     */
    @PUT("/app/contract/pause")
    fun pauseContract(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Takes a String map and returns pages of YeJiMonthModelNew. requestYeji takes the same kind
     * of map but reads /BAPPPerformance/performanceList into YeJiMonthModel.
     */
    @GET("/performanceDetailed/list")
    fun performanceList(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<YeJiMonthModelNew>>>

    /**
     * Same /app/employee/permissionLevel route as permissionLevel, parsed into a different model.
     * This method yields SalaryLevelModel and permissionLevel yields RolePermissionLevel, so the
     * one-letter name difference decides which fields a caller gets.
     */
    @GET("/app/employee/permissionLevel")
    fun permissionLeve(): Call<MSModel<SalaryLevelModel>>

    /**
     * Same route as permissionLeve, decoded into RolePermissionLevel.
     */
    @GET("/app/employee/permissionLevel")
    fun permissionLevel(): Call<MSModel<RolePermissionLevel>>

    /**
     * Body POST to /colleagueMessage2/publish with an MSBaseModel result.
     */
    @POST("/colleagueMessage2/publish")
    fun publish(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Takes orderCode and afterSaleType and returns a single ShopYeJiModel.
     */
    @GET("/BAPPAfterSaleOrder/queryAfterSaleInfo")
    fun queryAfterSaleInfo(@Query("orderCode") orderCode: String, @Query("afterSaleType") afterSaleType: Int): Call<MSModel<ShopYeJiModel>>

    /**
     * queryAfterSaleInfoList and queryAfterSaleList take the same orderCode and afterSaleType and
     * return the same ShopOrderSalesGoodsModel list from different paths.
     */
    @GET("/BAPPAfterSaleOrder/queryAfterSaleInfoList")
    fun queryAfterSaleInfoList(@Query("orderCode") orderCode: String, @Query("afterSaleType") afterSaleType: Int): Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>

    /**
     * Same parameters and result type as queryAfterSaleInfoList, on its own path.
     */
    @GET("/BAPPAfterSaleOrder/queryAfterSaleList")
    fun queryAfterSaleList(@Query("orderCode") orderCode: String, @Query("afterSaleType") afterSaleType: Int): Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>

    /**
     * Like queryAfterSaleInfoList, but the second parameter is an Int warehouseId instead of
     * afterSaleType.
     */
    @GET("/BAPPAfterSaleOrder/queryAfterSaleOutInfoList")
    fun queryAfterSaleOutInfoList(@Query("orderCode") orderCode: String, @Query("warehouseId") warehouseId: Int): Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>

    /**
     * Takes only orderCode and returns a list of ShopOrderSalesChangeGoodsModel.
     */
    @GET("/BAPPAfterSaleOrder/queryExchangeList")
    fun queryExchangeList(@Query("orderCode") orderCode: String): Call<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>

    /**
     * productId and type are both Int query parameters, and the result is a list of
     * GoodsSpecsItem.
     */
    @GET("/BAPPStoreRequireAfter/queryGoodsProduct")
    fun queryGoodsProduct(@Query("productId") productId: Int, @Query("type") type: Int): Call<MSModel<ArrayList<GoodsSpecsItem>>>

    /**
     * Query-map GET returning pages of ProfitListModel.
     */
    @GET("/profit/list")
    fun queryMidleProfitList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ProfitListModel>>>

    /**
     * Same /bappcustomer/querypartner route and parameters as requestPartner. This method decodes
     * into SkillerPartnerModel, the other into PartnerModel.
     */
    @GET("/bappcustomer/querypartner")
    fun queryPartner(@Query("type") type: Int, @Query("employeeId") employeeId: Int): Call<MSModel<ArrayList<SkillerPartnerModel>>>

    /**
     * POST-body listing returning an unpaged list of StockInventoryListModel.
     */
    @POST("/inventory/queryPdProductList")
    fun queryPdProductList(@Body info: RequestBody): Call<MSModel<ArrayList<StockInventoryListModel>>>

    /**
     * Returns the same RolePermissionModel list as getPermission, from
     * /modulePermission/queryPermissionMobileChild.
     */
    @GET("/modulePermission/queryPermissionMobileChild")
    fun queryPermissionMobileChild(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<RolePermissionModel>>>

    /**
     * POST with a body that returns a list of GoodsUpDownModel. queryUpDown returns one
     * WelfareUpDownModel.
     */
    @POST("/welfareBApp/queryProductUpDown")
    fun queryProductUpDown(@Body info: RequestBody): Call<MSModel<ArrayList<GoodsUpDownModel>>>

    /**
     * Query-map GET returning one ProfitDetailModel.
     */
    @GET("/profit/details")
    fun queryProfitDetail(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ProfitDetailModel>>

    @GET("/worker/servicedetail")
    fun queryServiceDetail(@Query("Id") id: Int): Call<MSModel<ServiceRecordModel>>

    /**
     * POST with a body that returns a single WelfareUpDownModel.
     */
    @POST("/welfareBApp/queryUpDown")
    fun queryUpDown(@Body info: RequestBody): Call<MSModel<WelfareUpDownModel>>

    /**
     * Trend series from /biLookPlate2/realCustomerCountTrend.
     */
    @GET("/biLookPlate2/realCustomerCountTrend")
    fun realCustomerCountTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Body POST under /course2. updateCurrentLearn has the same shape.
     */
    @POST("/course2/recordLearnLessonTime")
    fun recordLearnLessonTime(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Trend series from /biLookPlate2/refundNumTrend.
     */
    @GET("/biLookPlate2/refundNumTrend")
    fun refundNumTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Takes an Int questionAnswerId and returns one QuestionDetailModel.
     */
    @GET("/help/questionDetail")
    fun requestAnswerDetail(@Query("questionAnswerId") questionAnswerId: Int): Call<MSModel<QuestionDetailModel>>

    /**
     * Same questionAnswerId key as requestAnswerDetail, decoded into QuestionStatusModel.
     */
    @GET("/help/getStatus")
    fun requestAnswerStatus(@Query("questionAnswerId") questionAnswerId: Int): Call<MSModel<QuestionStatusModel>>

    /**
     * Parameterless list of the trademanage.ordermanage GoodsClassifyModel.
     */
    @GET("/article2/getClassify")
    fun requestArticleClassify(): Call<MSModel<ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel>>>

    /**
     * Same route as getEmployeeNum, decoded into BeanNumModel.
     */
    @GET("/login/getEmployeeMagicNum")
    fun requestBeanNum(@Query("type") type: Int): Call<MSModel<BeanNumModel>>

    /**
     * Returns pages of ClassifyModel from activity.mine, which is a different class from
     * CalssifyModel.
     */
    @GET("/help/questionClassifyList")
    fun requestClassifyList(): Call<MSModel<MSPageModel<ClassifyModel>>>

    /**
     * requestCustomers, requestIntroCustomers, requestSelectCustomers and
     * requestOrderSelectCustomers all take a query map and return pages of CustomerItemModel.
     */
    @GET("/bappcustomer/customerlist")
    fun requestCustomers(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CustomerItemModel>>>

    /**
     * Takes a String-valued map, so numeric filters must be stringified before they are inserted.
     */
    @GET("/BAPPVipCustomer/vipCustomerList")
    fun requestCustomersNormalContent(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<CustomerItemModel>>>

    /**
     * Parameterless list of QuestionItem.
     */
    @GET("/help/topQuestions")
    fun requestHotQuestionList(): Call<MSModel<ArrayList<QuestionItem>>>

    /**
     * Takes a String map and returns pages of IncomeMonthModel.
     */
    @GET("/BAPPEmployeeRoyalty/employeeRoyaltyRecord")
    fun requestIncome(@QueryMap info: MutableMap<String, String>): Call<MSModel<MSPageModel<IncomeMonthModel>>>

    /**
     * Query-map GET returning pages of CustomerItemModel.
     */
    @GET("/bappcustomer/queryallintroducer")
    fun requestIntroCustomers(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CustomerItemModel>>>

    /**
     * Parameterless list of UserPhotoModel.
     */
    @GET("/app/employee/select/photo")
    fun requestLifePhoto(): Call<MSModel<ArrayList<UserPhotoModel>>>

    /**
     * Explicit pageNum and pageSize with a String customerId, returning pages of ModouModel.
     */
    @GET("/app/magic/query/record")
    fun requestModous(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") customerId: String): Call<MSModel<MSPageModel<ModouModel>>>

    /**
     * Uses the same /erp/moneyProfitDetailsRoyalty route as requestMoneyProfitDetailsRoyalty. This
     * method decodes into Model_MyProfit, the other into CrashProfitItemModel.
     */
    @GET("/erp/moneyProfitDetailsRoyalty")
    fun requestMyProfitDetailsRoyalty(@QueryMap info: MutableMap<String, Any>): Call<MSModel<Model_MyProfit>>

    /**
     * POST-body listing returning pages of CouponModel.
     */
    @POST("/BAPPCoupon/orderCouponList")
    fun requestOrderCouponList(@Body info: RequestBody): Call<MSModel<MSPageModel<CouponModel>>>

    /**
     * storeId is an Int query parameter, and the result is one OrderNumModel.
     */
    @GET("/order/orderNum")
    fun requestOrderNum(@Query("storeId") storeId: Int): Call<MSModel<OrderNumModel>>

    /**
     * Same route as queryPartner, decoded into a PartnerModel list.
     */
    @GET("/bappcustomer/querypartner")
    fun requestPartner(@Query("type") type: Int, @Query("employeeId") id: Int): Call<MSModel<ArrayList<PartnerModel>>>

    /**
     * Query-map GET returning pages of SkillerItemModel.
     */
    @GET("/app/employee/partner/manage")
    fun requestPartnerSetSkillers(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<SkillerItemModel>>>

    /**
     * Query-map GET returning pages of PartnerItemModel.
     */
    @GET("/BAPPGroup/groupList")
    fun requestPartners(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<PartnerItemModel>>>

    /**
     * Query-map GET returning one YeJiYearItemModel.
     */
    @GET("/erp/performanceList")
    fun requestPerformanceList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<YeJiYearItemModel>>

    /**
     * Query-map GET returning one Model_MyProfitDetail.
     */
    @GET("/erp/profitDetails")
    fun requestProfitDetails(@QueryMap info: MutableMap<String, Any>): Call<MSModel<Model_MyProfitDetail>>

    /**
     * Query-map GET returning pages of QuestionItem.
     */
    @GET("/help/questionByClassify")
    fun requestQuestionByClassifyLi(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<QuestionItem>>>

    /**
     * title is a String query parameter that Retrofit percent-encodes, so non-ASCII text reaches
     * the server as UTF-8 escapes.
     */
    @GET("/help/selectQuestion")
    fun requestQuestionByKey(@Query("title") title: String): Call<MSModel<MSPageModel<QuestionItem>>>

    /**
     * storeId and sysId are both Int query parameters.
     */
    @GET("/role/list")
    fun requestRules(@Query("storeId") storeId: Int, @Query("sysId") sysId: Int): Call<MSModel<ArrayList<RuleModel>>>

    /**
     * Query-map GET returning pages of CustomerItemModel.
     */
    @GET("/bappcustomer/queryCustomerForService")
    fun requestSelectCustomers(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<CustomerItemModel>>>

    /**
     * id is a String query parameter, and the result is a list of ProdectItemModel.
     */
    @GET("/worker/findContractByCustomerId")
    fun requestServiceByCustomerId(@Query("id") id: String): Call<MSModel<ArrayList<ProdectItemModel>>>

    /**
     * Same String id key as requestServiceByCustomerId, decoded into ServiceNumberModel.
     */
    @GET("/worker/querySumByServerType")
    fun requestServiceCount(@Query("id") id: String): Call<MSModel<ServiceNumberModel>>

    /**
     * Query-map GET returning pages of ShopModel.
     */
    @GET("/BAPPStore/storeList")
    fun requestShops(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ShopModel>>>

    /**
     * Parameterless list of StoreCityModel.
     */
    @GET("/BAPPStore/allStoreCity")
    fun requestShopsCitys(): Call<MSModel<ArrayList<StoreCityModel>>>

    /**
     * Uses the imported reservegoods GoodsClassifyModel, read from /inventory/classifyList.
     */
    @GET("/inventory/classifyList")
    fun requestStockInventoryGoodsClassify(): Call<MSModel<ArrayList<GoodsClassifyModel>>>

    /**
     * Query-map GET returning pages of ColleagueCircleModel.
     */
    @GET("/colleagueMessage2/getMessagePage")
    fun requestTrendColleagueCircle(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ColleagueCircleModel>>>

    /**
     * The two requestVersion overloads reach different paths. With one argument the request goes
     * to /version/getLastFromMine; with two it goes to /version/getLast with phone added. Choosing
     * by argument count therefore chooses the server route.
     */
    @GET("/version/getLastFromMine")
    fun requestVersion(@Query("versionAndroid") versionAndroid: String): Call<MSModel<VersionModel>>

    /**
     * Two-argument requestVersion, which adds phone to the query.
     */
    @GET("/version/getLast")
    fun requestVersion(@Query("versionAndroid") versionAndroid: String, @Query("phone") phone: String): Call<MSModel<VersionModel>>

    /**
     * Explicit pageNum, pageSize and customerId, returning pages of MonthWeightModel.
     */
    @GET("/bodyFatCalculator/calculatorList")
    fun requestWeightRecord(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("customerId") customerId: String): Call<MSModel<MSPageModel<MonthWeightModel>>>

    /**
     * type and productOrPackageId are both Int query parameters, and the result is one
     * WelfareGoodsDetailModel.
     */
    @GET("/welfareBApp/selectDetails")
    fun requestWelfareGoodsDetail(@Query("type") type: Int, @Query("productOrPackageId") productOrPackageId: Int): Call<MSModel<WelfareGoodsDetailModel>>

    /**
     * goodsId is an Int query parameter, and the result decodes into SizeListModel.
     */
    @GET("/welfareBApp/sizeList")
    fun requestWelfareGoodsSpecs(@Query("goodsId") goodsId: Int): Call<MSModel<SizeListModel>>

    /**
     * Query-map GET returning pages of ColleagueCircleModel.
     */
    @GET("/colleagueMessage2/topicMessage")
    fun requesttopicMessage(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ColleagueCircleModel>>>

    /**
     * POSTs a body to /BAPPAfterSaleOrder/revoke. revoke sends an Int requireAfterId to
     * /BAPPStoreRequireAfter/revoke via GET.
     */
    @POST("/BAPPAfterSaleOrder/revoke")
    fun revokeCode(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Parameterless list of SalaryInfoModel.
     */
    @GET("/BAPPEmployeeRoyalty/salaryInfo")
    fun salaryInfo(): Call<MSModel<ArrayList<SalaryInfoModel>>>

    /**
     * Trend series from /biLookPlate2/saleMoneyTrend.
     */
    @GET("/biLookPlate2/saleMoneyTrend")
    fun saleMoneyTrend(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<TrendReceiveMoneyModel>>>

    /**
     * Body POST to /app/employee/insert/photo with an MSBaseModel result.
     */
    @POST("/app/employee/insert/photo")
    fun saveLifePhoto(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /BAPPGroup/saveMainGroup with an MSBaseModel result.
     */
    @POST("/BAPPGroup/saveMainGroup")
    fun saveMainGroup(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /bappcustomer/addcustomtagforcustomer with an MSBaseModel result.
     */
    @POST("/bappcustomer/addcustomtagforcustomer")
    fun saveTags(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST under /BAPPStoreRequireAfter with an MSBaseModel result.
     */
    @POST("/BAPPStoreRequireAfter/sendBack")
    fun sendBack(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * storeId is an Int query parameter, and the result is one ShopDetailModel. updateShop PUTs a
     * body to /BAPPStore/editStore.
     */
    @GET("/BAPPStore/shopDetail")
    fun shopDetail(@Query("storeId") storeId: Int): Call<MSModel<ShopDetailModel>>

    /**
     * Returns ShopOrderAfterDetailModel for an afterSaleOrderCode.
     */
    @GET("/BAPPAfterSaleOrder/afterSaleDetail")
    fun shopOrderAfterSaleDetail(@Query("afterSaleOrderCode") code: String): Call<MSModel<ShopOrderAfterDetailModel>>

    /**
     * employeeId is an Int query parameter, and the result is one SkillerDetailModel.
     */
    @GET("/app/employee/user/select")
    fun skillerDetail(@Query("employeeId") employeeId: Int): Call<MSModel<SkillerDetailModel>>

    /**
     * Takes customerId as a String and returns a TagsModel list from /bappcustomer/querycustomtag.
     */
    @GET("/bappcustomer/querycustomtag")
    fun systemTags(@Query("customerId") id: String): Call<MSModel<ArrayList<TagsModel>>>

    /**
     * Query-map GET returning a list of CustomerTagModel.
     */
    @GET("/bappcustomer/queryTagDetailByCustomerId")
    fun tagDetail(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<CustomerTagModel>>>

    /**
     * Query-map GET with an MSBaseModel result.
     */
    @GET("/bappcustomer/toLike")
    fun tagToLike(@QueryMap info: MutableMap<String, Any>): Call<MSBaseModel>

    /**
     * Query-map GET returning an unpaged list of CustomerItemModelNew.
     */
    @GET("/targetDetail/getCustomerList")
    fun targetSelectCustomer(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<CustomerItemModelNew>>>

    /**
     * Verification involves three calls. prepare is a query-map GET returning
     * TikTokVerificationPrepareModel, while verify and cancel POST bodies. The interface itself
     * does not enforce any order between them.
     */
    @POST("/tikTokVerification/cancel")
    fun tikTokCancel(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Query-map GET returning one TikTokVerificationPrepareModel.
     */
    @GET("/tikTokVerification/prepare")
    fun tikTokPrepare(@QueryMap info: MutableMap<String, Any>): Call<MSModel<TikTokVerificationPrepareModel>>

    /**
     * Body POST returning one TikTokVerificationVerifyModel.
     */
    @POST("/tikTokVerification/verify")
    fun tikTokVerify(@Body info: RequestBody): Call<MSModel<TikTokVerificationVerifyModel>>

    /**
     * Body POST to /app/employee/transferCustomer with an MSBaseModel result.
     */
    @POST("/app/employee/transferCustomer")
    fun transferCustomer(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Query-map GET returning an unpaged list of PartnerItemModel.
     */
    @GET("/BAPPGroup/transferGroupList")
    fun transferGroupList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<PartnerItemModel>>>

    /**
     * Body POST under /worker with an MSBaseModel result.
     */
    @POST("/worker/updateAppointmentService")
    fun updateAppointmentService(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /app/employee/updateBackGround with an MSBaseModel result.
     */
    @POST("/app/employee/updateBackGround")
    fun updateBasckGround(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * classifyId is an Int query parameter, and only MSBaseModel comes back.
     */
    @GET("/material/updateClassifyRead")
    fun updateClassifyRead(@Query("classifyId") classifyId: Int): Call<MSBaseModel>

    /**
     * Body POST under /course2 with the same shape as recordLearnLessonTime.
     */
    @POST("/course2/updateCurrentLearn")
    fun updateCurrentLearn(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /customer2/updateCustomerWeight with an MSBaseModel result.
     */
    @POST("/customer2/updateCustomerWeight")
    fun updateCustomerWeight(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Takes an Int id as a query parameter and reads only MSBaseModel.
     */
    @GET("/material/updateDownload")
    fun updateDownload(@Query("id") id: Int): Call<MSBaseModel>

    /**
     * Parameterless GET whose payload is untyped MSModel<Any>.
     */
    @GET("/app/employee/updateExpirationTime")
    fun updateExpirationTime(): Call<MSModel<Any>>

    /**
     * Body POST to /app/employee/update/introduction with an MSBaseModel result.
     */
    @POST("/app/employee/update/introduction")
    fun updateIntroduction(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /welfareBApp/updateOrderAddress with an MSBaseModel result.
     */
    @POST("/welfareBApp/updateOrderAddress")
    fun updateOrderAddress(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /app/employee/updatePhoto with an MSBaseModel result.
     */
    @POST("/app/employee/updatePhoto")
    fun updatePhoto(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST under /problem with an MSBaseModel result.
     */
    @POST("/problem/updateProblem")
    fun updateProblem(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Kotlin overload of updateRemark. The RequestBody version posts to /customer2/updateRemark,
     * while the two-String version sends orderCode and remark as query parameters to
     * /order/updateRemark.
     */
    @POST("/customer2/updateRemark")
    fun updateRemark(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * PUT with a body to /BAPPStore/editStore.
     */
    @PUT("/BAPPStore/editStore")
    fun updateShop(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * PUT with a body to /app/employee/user/update.
     */
    @PUT("/app/employee/user/update")
    fun updateSkiller(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Body POST to /customer2/updateTreatment with an MSBaseModel result.
     */
    @POST("/customer2/updateTreatment")
    fun updateTreatment(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * POST with only a query map, so its values travel in the URL and Retrofit sends an empty
     * body. It returns the new entry as CustomerItemModel.
     */
    @POST("/tikTokVerification/addCustomer")
    fun verificationAddCustomer(@QueryMap info: MutableMap<String, Any>): Call<MSModel<CustomerItemModel>>

    /**
     * receiptCode, remark and auditResult are all String query parameters, each percent-encoded
     * into the URL.
     */
    @GET("/inventory/verificationAudit")
    fun verificationAudit(@Query("receiptCode") receiptCode: String, @Query("remark") remark: String, @Query("auditResult") auditResult: String): Call<MSBaseModel>

    /**
     * Takes a String receiptCode as a query parameter and reads only MSBaseModel.
     */
    @GET("/inventory/verificationCancel")
    fun verificationCancel(@Query("receiptCode") receiptCode: String): Call<MSBaseModel>

    /**
     * Same single receiptCode parameter as verificationCancel, on the verificationFinish path.
     */
    @GET("/inventory/verificationFinish")
    fun verificationFinish(@Query("receiptCode") receiptCode: String): Call<MSBaseModel>

    /**
     * Body POST that decodes into CompleteBean. The other verification POSTs return only
     * MSBaseModel.
     */
    @POST("/inventory/verificationComplete")
    fun verificationComplete(@Body info: RequestBody): Call<MSModel<CompleteBean>>

    /**
     * Body POST under /inventory with an MSBaseModel result.
     */
    @POST("/inventory/verificationContinue")
    fun verificationContinue(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Same parameters and model as diffDetails, on /inventory/verificationDetails.
     */
    @GET("/inventory/verificationDetails")
    fun verificationDetails(@Query("receiptCode") receiptCode: String, @Query("profitLossData") profitLossData: String): Call<MSModel<VerificationDetailsModel>>

    /**
     * POST-body listing returning pages of VerificationListModel.
     */
    @POST("/inventory/verificationList")
    fun verificationList(@Body info: RequestBody): Call<MSModel<MSPageModel<VerificationListModel>>>

    /**
     * Body POST under /inventory with an MSBaseModel result.
     */
    @POST("/inventory/verificationUpdate")
    fun verificationUpdate(@Body info: RequestBody): Call<MSBaseModel>

    /**
     * Like getSevenDay, the path has no leading slash, so it resolves relative to the base URL's
     * path.
     */
    @GET("colleagueMessage2/videoList")
    fun videlist(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<ColleagueCircleModel>>>

    /**
     * Takes an orderCode and returns WelfareOrderFollowModel, the same result as
     * magicViewLogistics.
     */
    @GET("/welfareBApp/viewLogistics")
    fun viewLogistics(@Query("orderCode") orderCode: String): Call<MSModel<WelfareOrderFollowModel>>

    /**
     * Query-map GET returning a list of WarehouseModel.
     */
    @GET("/inventory/getWarehouseList")
    fun warehousesList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<ArrayList<WarehouseModel>>>

    /**
     * The method name and the path differ: the request reads /worker/affirm into pages of
     * WorkItemModel.
     */
    @GET("/worker/affirm")
    fun workList(@QueryMap info: MutableMap<String, Any>): Call<MSModel<MSPageModel<WorkItemModel>>>

    /**
     * Parameterless GET returning one WorkBeanchUpsModel.
     */
    @GET("/app/employee/workBenchPopUps")
    fun workbeanchUps(): Call<MSModel<WorkBeanchUpsModel>>

    /**
     * Parameterless list of CourseModel from /course2/workbench.
     */
    @GET("/course2/workbench")
    fun workbench(): Call<MSModel<ArrayList<CourseModel>>>

    /**
     * Form-encoded POST in which operationType defaults to 0 for Kotlin callers. writeFollow("x",
     * 1, "9") sends followContent=x&followupWay=1&customerId=9&operationType=0.
     */
    @FormUrlEncoded
    @POST("/bappfollowup/shopaddfollowup")
    fun writeFollow(@Field("followContent") content: String, @Field("followupWay") way: Int, @Field("customerId") id: String, @Field("operationType") type: Int = 0): Call<MSBaseModel>

    /**
     * Same /bappfollowup/shopaddfollowup path as writeFollow, but with a caller-built body. The
     * server receives whatever encoding that body carries instead of form fields.
     */
    @POST("/bappfollowup/shopaddfollowup")
    fun writeFollow2(@Body info: RequestBody): Call<MSBaseModel>
}
