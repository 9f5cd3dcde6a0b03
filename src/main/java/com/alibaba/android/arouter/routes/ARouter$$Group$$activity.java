/*
 * Fills a caller-supplied route table for the group named "activity". One call to loadInto puts
 * one RouteMeta per path key, pairing an activity class with a stored path, the group name, an
 * optional map from parameter name to parameter-type code, a priority and an extra value. The
 * class keeps no state of its own: the only shared state is the map handed in, which this code
 * only adds to and never reads or clears. A lookup in that map must use a key exactly as written,
 * including its case, because the path stored inside each RouteMeta is a lowercased copy and not
 * the key. Calls may repeat: each one builds fresh RouteMeta objects and parameter maps and
 * replaces any entry that shares a key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.callevan.magicstature.activity.AnnualStatisticsActivity;
import com.callevan.magicstature.activity.GuideActivity;
import com.callevan.magicstature.activity.MainActivity;
import com.callevan.magicstature.activity.SnapShotActivity;
import com.callevan.magicstature.activity.application.dataai.AccountAssetsActivity;
import com.callevan.magicstature.activity.application.dataai.AccountAssetsMidleActivity;
import com.callevan.magicstature.activity.application.dataai.AssetsOrderDetailActivity;
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetActivity;
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetEditActivity;
import com.callevan.magicstature.activity.application.dataai.AttendanceSheetHistoryActivity;
import com.callevan.magicstature.activity.mine.BeanTipsActivity;
import com.callevan.magicstature.activity.application.dataai.CashOutDetailActivity;
import com.callevan.magicstature.activity.application.dataai.ChooseTimeActivity;
import com.callevan.magicstature.activity.application.dataai.ContractCustomerListActivity;
import com.callevan.magicstature.activity.application.dataai.ContractStatisticsActivity;
import com.callevan.magicstature.activity.application.dataai.CouponActivity;
import com.callevan.magicstature.activity.application.dataai.CouponSelectCustomerActivity;
import com.callevan.magicstature.activity.application.dataai.CustomerStatisticsActivity;
import com.callevan.magicstature.activity.application.dataai.DateScreenActivity;
import com.callevan.magicstature.activity.application.dataai.EmployeeIncomeActivity;
import com.callevan.magicstature.activity.application.dataai.EmployeeProfitActivity;
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryActivity;
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryDistrictActivity;
import com.callevan.magicstature.activity.application.dataai.EmployeeSalaryStoreActivity;
import com.callevan.magicstature.activity.application.dataai.GoodsAnalysisActivity;
import com.callevan.magicstature.activity.application.dataai.HistorySalaryActivity;
import com.callevan.magicstature.activity.application.dataai.IncomeActivity;
import com.callevan.magicstature.activity.application.dataai.IncomeDetailActivity;
import com.callevan.magicstature.activity.application.dataai.InventoryStatisticsActivity;
import com.callevan.magicstature.activity.application.dataai.MembershipStatisticsActivity;
import com.callevan.magicstature.activity.application.dataai.MyBeanActivity;
import com.callevan.magicstature.activity.application.dataai.MyProfitActivity;
import com.callevan.magicstature.activity.application.dataai.MyProfitDetailActivity;
import com.callevan.magicstature.activity.application.dataai.OrderAnalysisActivity;
import com.callevan.magicstature.activity.application.dataai.OrderSalesAnalysisActivity;
import com.callevan.magicstature.activity.application.dataai.OrderStatisticsActivity;
import com.callevan.magicstature.activity.application.dataai.PerformanceStatisticsActivity;
import com.callevan.magicstature.activity.application.dataai.PersonSalaryActivity;
import com.callevan.magicstature.activity.application.dataai.PersonSalaryDetailsActivity;
import com.callevan.magicstature.activity.application.dataai.PlanTargetActivity;
import com.callevan.magicstature.activity.application.dataai.PlanTargetCustomerSelectCustomerActivity;
import com.callevan.magicstature.activity.application.dataai.PlanTargetDetailsActivity;
import com.callevan.magicstature.activity.application.dataai.PlanTargetLookOtherActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitApplyActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitCashOutActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitDetailActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitManageDetailActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitManageDetailDoingActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitManageDetailNewActivity;
import com.callevan.magicstature.activity.application.dataai.ProfitManagerActivity;
import com.callevan.magicstature.activity.application.dataai.ShopDealActivity;
import com.callevan.magicstature.activity.application.dataai.TargetManageActivity;
import com.callevan.magicstature.activity.application.dataai.TodayDealActivity;
import com.callevan.magicstature.activity.application.dataai.VisitCustomerActivity;
import com.callevan.magicstature.activity.application.dataai.YeJiDetailActivity;
import com.callevan.magicstature.activity.application.dataai.YejiActivity;
import com.callevan.magicstature.activity.application.dataai.YejiNewActivity;
import com.callevan.magicstature.activity.application.empwelfare.BeanOrderConfirmActivity;
import com.callevan.magicstature.activity.application.empwelfare.BeanOrderResultActivity;
import com.callevan.magicstature.activity.application.empwelfare.MoDouGoodsDetailActivity;
import com.callevan.magicstature.activity.application.empwelfare.MoDouMallActivity;
import com.callevan.magicstature.activity.application.empwelfare.MoDouShouZhiRecordActivity;
import com.callevan.magicstature.activity.application.empwelfare.ModouOrderListActivity;
import com.callevan.magicstature.activity.application.empwelfare.WelfareAddressAddActivity;
import com.callevan.magicstature.activity.application.empwelfare.WelfareAddressManagerActivity;
import com.callevan.magicstature.activity.application.empwelfare.WelfareCarActivity;
import com.callevan.magicstature.activity.application.empwelfare.WelfareMallActivity;
import com.callevan.magicstature.activity.application.empwelfare.WelfareMallGoodsDetailActivity;
import com.callevan.magicstature.activity.application.empwelfare.WelfarePayResultActivity;
import com.callevan.magicstature.activity.application.inventory.GoodsStockDetailActivity;
import com.callevan.magicstature.activity.application.inventory.NewInStockActivity;
import com.callevan.magicstature.activity.application.inventory.NewOutStockActivity;
import com.callevan.magicstature.activity.application.inventory.ProfitLossDetailActivity;
import com.callevan.magicstature.activity.application.inventory.ProfitLossManageActivity;
import com.callevan.magicstature.activity.application.inventory.QueryStockActivity;
import com.callevan.magicstature.activity.application.inventory.StockDetailActivity;
import com.callevan.magicstature.activity.application.inventory.StockInRecordActivity;
import com.callevan.magicstature.activity.application.inventory.StockInRecordDetailActivity;
import com.callevan.magicstature.activity.application.inventory.StockInventoryDetailActivity;
import com.callevan.magicstature.activity.application.inventory.StockInventoryEditRemarkActivity;
import com.callevan.magicstature.activity.application.inventory.StockInventoryGoodsListActivity;
import com.callevan.magicstature.activity.application.inventory.StockInventoryManageActivity;
import com.callevan.magicstature.activity.application.inventory.StockInventoryNewActivity;
import com.callevan.magicstature.activity.application.inventory.StockInventorySelectWarehouseActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyAfterSelectGoods2Activity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyAfterSelectGoodsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyChangeShop2Activity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyChangeShopActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterConfirmActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterDetailActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsConfirmActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsDetailActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsListActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectGoodsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectGoodsConfirm2Activity;
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectGoodsConfirmActivity;
import com.callevan.magicstature.activity.application.reservegoods.ApplySelectedGoodsListActivity;
import com.callevan.magicstature.activity.application.reservegoods.AuditProcessActivity;
import com.callevan.magicstature.activity.application.reservegoods.ChangeSpecsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ExchangeGoodsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ExchangeGoodsCommitActivity;
import com.callevan.magicstature.activity.application.reservegoods.ReissueGoodsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsActivity;
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsCommitActivity;
import com.callevan.magicstature.activity.application.reservegoods.SelectGoodsConfirmActivity;
import com.callevan.magicstature.activity.application.reservegoods.SelectInStorkGoodsActivity;
import com.callevan.magicstature.activity.application.saletools.BeautyTalentStatisticsActivity;
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity;
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailActivity;
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractGiveActivity;
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractPauseActivity;
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractStopActivity;
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractWriteFollowActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.AddressActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.BodyTargetActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.ChangeCustomerResultActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.ChooseStoreActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAddActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeGroupActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeSelectCustomerActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerChangeSelectPersonActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerContractListActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDealDetailActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailsInfoActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerEcgActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerEditActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerEditNewActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerEditWeightActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerFilterConditionActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerFollowListActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerHealthActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerInputProblemActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerIntroActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerIntroduceListActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerMagicActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerManageActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNewActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNewSelectGroupActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNormalActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerNormalContentActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerOrderListActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerServiceActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerServiceDetailsActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerShortcutActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerSkinCareRecordActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTagDetailsActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTagsEditActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTransferActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerTransferSelectGroupActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerVipActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWeightActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerWriteFollowActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.DateCompareActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.LkhTransferCustomerActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.LkhTransferCustomerSelectCustomerActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.LkhTransferCustomerSelectPersonActivity;
import com.callevan.magicstature.activity.application.saletools.customermanage.RemarkActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.AddServiceRecordActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.AppointCalendarActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.CommentCustomerActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.SameServiceActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectCustomerActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectOperTimeActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectProductActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectServiceTypeActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.SelectSkillerActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServerShareActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceCheckActivityActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceManageActivity;
import com.callevan.magicstature.activity.application.saletools.servicemanage.ServiceRecordActivity;
import com.callevan.magicstature.activity.application.storemanage.CommentsManagerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.AddGroupActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CersActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerLeaveSucessActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferSelectCustomerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferSelectInGroupActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferSucessActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.GroupManagerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerManagerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSelectCustomerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerSetMainGroupActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SelectReplaceSkillerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerAddActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerEditorActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerLeaveActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity;
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerSelectShopActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.SelectLocationActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopDetailActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopEditorActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopIntroActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopManagerActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopPhotoActivity;
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopTagsEditorActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.DesignGoodsDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.EmployeeOrderDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.MiNiOrderDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderConfirmActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderCouponActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPayActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderPaySuccessActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderSelectCustomerActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderSelectGoodsActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PayActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PaySuccessActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.StoreOrderDetailsActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WaitPayResultActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderAddressEditActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderCancelProgressActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderConfirmActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderFollowActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.MoHuanExchangeGoodsFinishActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.MoHuanReturnMoneyFinishActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.MoHuanReturnMoneyGoodsFinishActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderAfterGoodsListActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderGoodsListActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterDetailActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterManagerActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterStepActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderExchangeGoodsActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderExchangeGoodsThreeActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderExchangeGoodsTwoActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderReturnGoodsActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderReturnGoodsTwoActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderReturnMoneyActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSelectSalesTypeActivity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.YiJiaOrderChecking2Activity;
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.YiJiaOrderCheckingActivity;
import com.callevan.magicstature.activity.bodyFatDetection.activity.BodyFatDetectionRecordActivity;
import com.callevan.magicstature.activity.bodyFatDetection.activity.WelcomeBodyFatDetectionActivity;
import com.callevan.magicstature.activity.common.SimplePlayVideoActivity;
import com.callevan.magicstature.activity.doctor.AddSchemeActivity;
import com.callevan.magicstature.activity.doctor.HealthSolutionDetailActivity;
import com.callevan.magicstature.activity.doctor.HealthSolutionListActivity;
import com.callevan.magicstature.activity.doctor.SchemeDetailActivity;
import com.callevan.magicstature.activity.doctor.SchemeListActivity;
import com.callevan.magicstature.activity.doctor.SelectSchemeConditionActivity;
import com.callevan.magicstature.activity.erp.CustomerAutoInroActivity;
import com.callevan.magicstature.activity.ferris.FerrisSaleGoodsActivity;
import com.callevan.magicstature.activity.message.BattleNotificationActivity;
import com.callevan.magicstature.activity.message.BattleReportOfBeautyTalentActivity;
import com.callevan.magicstature.activity.message.ContractNotificationActivity;
import com.callevan.magicstature.activity.message.CustomerNotificationActivity;
import com.callevan.magicstature.activity.message.DataReportActivity;
import com.callevan.magicstature.activity.message.DealNotificationActivity;
import com.callevan.magicstature.activity.message.GetPraiseActivity;
import com.callevan.magicstature.activity.message.HealthRecordActivity;
import com.callevan.magicstature.activity.message.MoDouNotificationActivity;
import com.callevan.magicstature.activity.message.ModouDeliveryDetailsActivity;
import com.callevan.magicstature.activity.message.MonthReportActivity;
import com.callevan.magicstature.activity.message.MyCollectActivity;
import com.callevan.magicstature.activity.message.ReplyMineActivity;
import com.callevan.magicstature.activity.message.ServiceNotificationActivity;
import com.callevan.magicstature.activity.message.SystemNotificationActivity;
import com.callevan.magicstature.activity.message.SystemNotificationDealWithActivity;
import com.callevan.magicstature.activity.message.SystemNotificationDetailActivity;
import com.callevan.magicstature.activity.message.SystemNotificationMaterialActivity;
import com.callevan.magicstature.activity.message.WeightNotificationActivity;
import com.callevan.magicstature.activity.mine.AboutUsActivity;
import com.callevan.magicstature.activity.mine.ChangeAccountActivity;
import com.callevan.magicstature.activity.mine.ChangeAcountActivity;
import com.callevan.magicstature.activity.mine.ChangeAcountSelectTypeActivity;
import com.callevan.magicstature.activity.mine.ChangeShopActivity;
import com.callevan.magicstature.activity.mine.EquipmentManageActivity;
import com.callevan.magicstature.activity.mine.FeeRecordActivity;
import com.callevan.magicstature.activity.mine.FeedbackActivity;
import com.callevan.magicstature.activity.mine.FileScanActivity;
import com.callevan.magicstature.activity.mine.ForgetPasswordActivity;
import com.callevan.magicstature.activity.mine.HelpActivity;
import com.callevan.magicstature.activity.mine.IncomeRankActivity;
import com.callevan.magicstature.activity.mine.LoginActivity;
import com.callevan.magicstature.activity.mine.MineInfoActivity;
import com.callevan.magicstature.activity.mine.MineIntroductionActivity;
import com.callevan.magicstature.activity.mine.MineLifePhotoActivity;
import com.callevan.magicstature.activity.mine.MineManagerActivity;
import com.callevan.magicstature.activity.mine.ModifyPasswordActivity;
import com.callevan.magicstature.activity.mine.MonthIncomeActivity;
import com.callevan.magicstature.activity.mine.MonthYeJiActivity;
import com.callevan.magicstature.activity.mine.QuestionClassActivity;
import com.callevan.magicstature.activity.mine.QuestionDetailActivity;
import com.callevan.magicstature.activity.mine.SetPasswordActivity;
import com.callevan.magicstature.activity.mine.SettingActivity;
import com.callevan.magicstature.activity.mine.SkillerMoneyDetailActivity;
import com.callevan.magicstature.activity.mine.StoreEmployeesActivity;
import com.callevan.magicstature.activity.mine.StoreQRCodeActivity;
import com.callevan.magicstature.activity.mine.WebViewActivity;
import com.callevan.magicstature.activity.mine.WebViewTitleBarActivity;
import com.callevan.magicstature.activity.mine.YeJiRankActivity;
import com.callevan.magicstature.activity.tikTokVerification.TikTokOrderDetailsActivity;
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationCancelActivity;
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationCodeActivity;
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationDetailsActivity;
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationResultActivity;
import com.callevan.magicstature.activity.tikTokVerification.TikTokVerificationScanActivity;
import com.callevan.magicstature.activity.tikTokVerification.VerificationAddCustomerActivity;
import com.callevan.magicstature.activity.tikTokVerification.VerificationSelectCustomerActivity;
import com.callevan.magicstature.activity.trends.AddTrendActivity;
import com.callevan.magicstature.activity.trends.AddVideoActivity;
import com.callevan.magicstature.activity.trends.ClickLikeListActivity;
import com.callevan.magicstature.activity.trends.ColleagueCircleDetail2Activity;
import com.callevan.magicstature.activity.trends.ColleagueCircleDetailActivity;
import com.callevan.magicstature.activity.trends.CollegeCircleActivity;
import com.callevan.magicstature.activity.trends.DY4VerticalViewPagerActivity;
import com.callevan.magicstature.activity.trends.SelectAtPersonActivity;
import com.callevan.magicstature.activity.workplatform.ArticleDetailActivity;
import com.callevan.magicstature.activity.workplatform.BIBoardActivity;
import com.callevan.magicstature.activity.workplatform.BusinessAnalysisActivity;
import com.callevan.magicstature.activity.workplatform.CourseAllActivity;
import com.callevan.magicstature.activity.workplatform.CourseDetailActivity;
import com.callevan.magicstature.activity.workplatform.CourseLearnActivity;
import com.callevan.magicstature.activity.workplatform.HotPosterActivity;
import com.callevan.magicstature.activity.workplatform.LkhClassActivity;
import com.callevan.magicstature.activity.workplatform.MaterialPosterActivity;
import com.callevan.magicstature.activity.workplatform.MaterialPosterPreviewActivity;
import com.callevan.magicstature.activity.workplatform.MaterialPosterSearchActivity;
import com.callevan.magicstature.activity.workplatform.MoreArticleActivity;
import com.callevan.magicstature.activity.workplatform.MoreFunctionActivity;
import com.callevan.magicstature.activity.workplatform.MorePosterActivity;
import com.callevan.magicstature.activity.workplatform.ReduceClaimActivity;
import com.callevan.magicstature.activity.workplatform.ReduceClaimedActivity;
import com.callevan.magicstature.activity.workplatform.ReduceDetailActivity;
import com.callevan.magicstature.activity.workplatform.ReduceRefundActivity;
import com.callevan.magicstature.activity.workplatform.SelectConditionActivity;
import com.callevan.magicstature.activity.workplatform.SelectShopActivity;
import com.callevan.magicstature.activity.workplatform.TaskDetailActivity;
import com.callevan.magicstature.activity.workplatform.TaskManagerActivity;
import com.callevan.magicstature.activity.workplatform.VideoPlayActivity;
import com.callevan.magicstature.activity.workplatform.punch.ExportPunchRecordActivity;
import com.callevan.magicstature.activity.workplatform.punch.PunchMessageActivity;
import com.callevan.magicstature.activity.workplatform.punch.WorkPunchActivity;
import com.callevan.magicstature.fragment.mainpage.BeautyTalentListExplainActivity;
import com.callevan.magicstature.fragment.mainpage.ChangeAvaterActivity;
import com.callevan.magicstature.fragment.mainpage.ChangeBackActivity;
import com.callevan.magicstature.fragment.mainpage.FerrisWebActivity;
import com.callevan.magicstature.fragment.mainpage.MagicTreasureActivity;
import com.callevan.magicstature.fragment.mainpage.MyDraftActivity;
import com.callevan.magicstature.fragment.mainpage.SaleDrawLotteryActivity;
import com.callevan.magicstature.fragment.mainpage.SearchGoodsActivity;
import com.callevan.magicstature.fragment.mainpage.SearchTrendActivity;
import com.callevan.magicstature.fragment.mainpage.TopcidDetailActivity;
import com.callevan.magicstature.fragment.mainpage.TopcidListActivity;
import com.callevan.magicstature.module.healthyRecipes.activity.HealthyRecipesMainActivity;
import com.callevan.magicstature.module.healthyRecipes.activity.HealthyRecipesResultRecordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the IRouteGroup contract through its single callback and declares no fields or
 * constructor, so any instance fills a given map in exactly the same way and creating several
 * instances changes nothing.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
    /**
     * Adds every route in one straight run of puts with no branching, so the result depends only
     * on the map passed in. The map must not be null, because the first put dereferences it and
     * throws NullPointerException before any route is added. If a put throws, for example on a map
     * that rejects changes, the routes put before it stay and the rest are skipped, with nothing
     * rolled back. Entries are sorted by key in plain character order, capitals before lowercase,
     * which makes the list searchable but has no effect on the map's contents.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Worked example of the split every entry follows: the map key '/activity/AboutUs' is what
        // a lookup must match, while the RouteMeta stores '/activity/aboutus', the same text
        // lowercased, and the group 'activity' is the key's first segment. A null parameter map
        // means no typed parameters are declared for the route, so any reader of the parameter
        // types must treat null as none rather than expect an empty map.
        atlas.put("/activity/AboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/activity/aboutus", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/AccountAssets", RouteMeta.build(RouteType.ACTIVITY, AccountAssetsActivity.class, "/activity/accountassets", "activity", null, -1, Integer.MIN_VALUE));
        // The key keeps the spelling 'Midle' used by the class name, so a caller must write
        // '/activity/AccountAssetsMidle' verbatim; a differently spelled key would simply find no
        // entry, since String keys match only on exact equality.
        atlas.put("/activity/AccountAssetsMidle", RouteMeta.build(RouteType.ACTIVITY, AccountAssetsMidleActivity.class, "/activity/accountassetsmidle", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/AddGroup", RouteMeta.build(RouteType.ACTIVITY, AddGroupActivity.class, "/activity/addgroup", "activity", null, -1, Integer.MIN_VALUE));
        // Each parameter map is built with double-brace initialisation, an anonymous HashMap
        // subclass whose initialiser runs the puts, so every call allocates a fresh map per route.
        // Nine names are declared here under two codes: planNum and schemeId under 3, and
        // serverPlan, auditTime, serverSituation, staffName, auditRemark, serverTime and auditName
        // under 8. The order of the puts inside the braces does not matter, because only the
        // name-to-code pairs are kept.
        atlas.put("/activity/AddScheme", RouteMeta.build(RouteType.ACTIVITY, AddSchemeActivity.class, "/activity/addscheme", "activity", new HashMap<String, Integer>() {{put("planNum", 3); put("serverPlan", 8); put("auditTime", 8); put("serverSituation", 8); put("staffName", 8); put("schemeId", 3); put("auditRemark", 8); put("serverTime", 8); put("auditName", 8); }}, -1, Integer.MIN_VALUE));
        // 'item' is declared with code 11 here and also on AddVideo, ApplySelectGoodsConfirm2,
        // applyAfterSelectGoods2 and topciddetail, so an extra sent under that name is described
        // the same way on all five routes.
        atlas.put("/activity/AddTrend", RouteMeta.build(RouteType.ACTIVITY, AddTrendActivity.class, "/activity/addtrend", "activity", new HashMap<String, Integer>() {{put("item", 11); }}, -1, Integer.MIN_VALUE));
        // Three parameters: photoUrl and videoUrl under code 8 and item under code 11. Compared
        // with AddTrend on the line above, this route adds the two URL names and keeps the same
        // code for item.
        atlas.put("/activity/AddVideo", RouteMeta.build(RouteType.ACTIVITY, AddVideoActivity.class, "/activity/addvideo", "activity", new HashMap<String, Integer>() {{put("photoUrl", 8); put("item", 11); put("videoUrl", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/AnnualStatistics", RouteMeta.build(RouteType.ACTIVITY, AnnualStatisticsActivity.class, "/activity/annualstatistics", "activity", null, -1, Integer.MIN_VALUE));
        // Eight parameters across four codes: isApplyAgain under 0; storeRequireGoodsId,
        // queryStoreId and currentWarehouseId under 3; remarkStr, currentStoreName and
        // requireAfterType under 8; buyGoodsObject under 11. The next route declares the same
        // eight plus one more name.
        atlas.put("/activity/ApplySelectGoodsConfirm", RouteMeta.build(RouteType.ACTIVITY, ApplySelectGoodsConfirmActivity.class, "/activity/applyselectgoodsconfirm", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("remarkStr", 8); put("buyGoodsObject", 11); put("currentStoreName", 8); put("queryStoreId", 3); put("currentWarehouseId", 3); put("isApplyAgain", 0); put("requireAfterType", 8); }}, -1, Integer.MIN_VALUE));
        // Declares exactly the parameters of ApplySelectGoodsConfirm plus item under code 11. A
        // new extra added to one of this pair is declared for the other only if both maps are
        // edited, since nothing here shares a map between routes.
        atlas.put("/activity/ApplySelectGoodsConfirm2", RouteMeta.build(RouteType.ACTIVITY, ApplySelectGoodsConfirm2Activity.class, "/activity/applyselectgoodsconfirm2", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("item", 11); put("remarkStr", 8); put("buyGoodsObject", 11); put("currentStoreName", 8); put("queryStoreId", 3); put("currentWarehouseId", 3); put("isApplyAgain", 0); put("requireAfterType", 8); }}, -1, Integer.MIN_VALUE));
        // 'id' is declared with code 8 here, while TaskDetail, schemeDetail, ColleagueCircleDetail
        // and questionDetail declare 'id' with code 3. Codes belong to a route, not to a name, so
        // an id sent to this route must agree with code 8 and not with the others.
        atlas.put("/activity/ArticleDetail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/activity/articledetail", "activity", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
        // A single parameter named 'model' under code 11. The same name and code recur on many
        // detail routes below, such as CourseLearn, HealthSolutionDetail and paySuccess, each with
        // its own separate map.
        atlas.put("/activity/AssetsOrderDetail", RouteMeta.build(RouteType.ACTIVITY, AssetsOrderDetailActivity.class, "/activity/assetsorderdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/AttendanceSheet", RouteMeta.build(RouteType.ACTIVITY, AttendanceSheetActivity.class, "/activity/attendancesheet", "activity", null, -1, Integer.MIN_VALUE));
        // Declares the same four names with the same codes as AttendanceSheetHistory on the next
        // line: titleStr and storeName under 8, model under 11, storeId under 3. One set of extras
        // therefore suits both routes, as long as the two maps are kept in step when edited.
        atlas.put("/activity/AttendanceSheetEdit", RouteMeta.build(RouteType.ACTIVITY, AttendanceSheetEditActivity.class, "/activity/attendancesheetedit", "activity", new HashMap<String, Integer>() {{put("titleStr", 8); put("storeName", 8); put("model", 11); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/AttendanceSheetHistory", RouteMeta.build(RouteType.ACTIVITY, AttendanceSheetHistoryActivity.class, "/activity/attendancesheethistory", "activity", new HashMap<String, Integer>() {{put("titleStr", 8); put("storeName", 8); put("model", 11); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/BattleNotification", RouteMeta.build(RouteType.ACTIVITY, BattleNotificationActivity.class, "/activity/battlenotification", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/BattleReportOfBeautyTalent", RouteMeta.build(RouteType.ACTIVITY, BattleReportOfBeautyTalentActivity.class, "/activity/battlereportofbeautytalent", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/BeautyTalentListExplain", RouteMeta.build(RouteType.ACTIVITY, BeautyTalentListExplainActivity.class, "/activity/beautytalentlistexplain", "activity", null, -1, Integer.MIN_VALUE));
        // Unlike most keys, this one ends in 'Activity' and copies the full class name. Keys in
        // this table follow no single suffix rule, so each one must be copied exactly;
        // '/activity/BeautyTalentStatistics' without the suffix would find nothing.
        atlas.put("/activity/BeautyTalentStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, BeautyTalentStatisticsActivity.class, "/activity/beautytalentstatisticsactivity", "activity", null, -1, Integer.MIN_VALUE));
        // customerId is declared with code 8 here, as on CustomerSkinCareRecord,
        // HealthyRecipesResultRecordActivity, customerEcg and selectSkiller, while
        // CouponStatistics, CustomerMagic, CustomerService and customerFollow declare customerId
        // with code 3. Callers reusing one customerId value across routes must check which code
        // each route declares.
        atlas.put("/activity/BodyFatDetectionRecordActivity", RouteMeta.build(RouteType.ACTIVITY, BodyFatDetectionRecordActivity.class, "/activity/bodyfatdetectionrecordactivity", "activity", new HashMap<String, Integer>() {{put("customerId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/BodyTarget", RouteMeta.build(RouteType.ACTIVITY, BodyTargetActivity.class, "/activity/bodytarget", "activity", null, -1, Integer.MIN_VALUE));
        // count, outName and inName are all declared under code 8. Code 3 is what customerCount
        // has on CustomerChangeSelectPerson, so names that look alike do not carry the same code
        // from route to route.
        atlas.put("/activity/ChangeCustomerResult", RouteMeta.build(RouteType.ACTIVITY, ChangeCustomerResultActivity.class, "/activity/changecustomerresult", "activity", new HashMap<String, Integer>() {{put("count", 8); put("outName", 8); put("inName", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ChangeSpecs", RouteMeta.build(RouteType.ACTIVITY, ChangeSpecsActivity.class, "/activity/changespecs", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // storeId is declared with code 3 here, as on most routes. StoreEmployeesActivity and
        // StoreQRCodeActivity declare storeId with code 8.
        atlas.put("/activity/ChooseStore", RouteMeta.build(RouteType.ACTIVITY, ChooseStoreActivity.class, "/activity/choosestore", "activity", new HashMap<String, Integer>() {{put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ClickLikeList", RouteMeta.build(RouteType.ACTIVITY, ClickLikeListActivity.class, "/activity/clicklikelist", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // The base detail route declares only id under code 3. The numbered variant on the next
        // line extends the set, with its own separate map.
        atlas.put("/activity/ColleagueCircleDetail", RouteMeta.build(RouteType.ACTIVITY, ColleagueCircleDetailActivity.class, "/activity/colleaguecircledetail", "activity", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
        // Adds replyid and detail under 8 and clickType under 3 to the id under 3. 'replyid' is
        // all lowercase, and String keys match case-sensitively, so a parameter sent as 'replyId'
        // would not line up with this declaration.
        atlas.put("/activity/ColleagueCircleDetail2", RouteMeta.build(RouteType.ACTIVITY, ColleagueCircleDetail2Activity.class, "/activity/colleaguecircledetail2", "activity", new HashMap<String, Integer>() {{put("replyid", 8); put("id", 3); put("detail", 8); put("clickType", 3); }}, -1, Integer.MIN_VALUE));
        // Five parameters: packageId and storeId under code 3, and startDate, endDate and
        // contractName under code 8. The date names share the code used by most other date-like
        // names in this table.
        atlas.put("/activity/ContractCustomerList", RouteMeta.build(RouteType.ACTIVITY, ContractCustomerListActivity.class, "/activity/contractcustomerlist", "activity", new HashMap<String, Integer>() {{put("endDate", 8); put("packageId", 3); put("contractName", 8); put("storeId", 3); put("startDate", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ContractStatistics", RouteMeta.build(RouteType.ACTIVITY, ContractStatisticsActivity.class, "/activity/contractstatistics", "activity", null, -1, Integer.MIN_VALUE));
        // customerIds is declared with code 9, the same as on LkhTransferCustomerSelectCustomer.
        // Both selection routes therefore expect the list under one name and one code.
        atlas.put("/activity/CouponSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, CouponSelectCustomerActivity.class, "/activity/couponselectcustomer", "activity", new HashMap<String, Integer>() {{put("customerIds", 9); }}, -1, Integer.MIN_VALUE));
        // The key and the class name differ: '/activity/CouponStatistics' leads to CouponActivity.
        // A search for the class name 'Coupon' in these keys would not find this route, so the
        // class-to-key mapping has to be read from the entry itself.
        atlas.put("/activity/CouponStatistics", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/activity/couponstatistics", "activity", new HashMap<String, Integer>() {{put("customerId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CourseAll", RouteMeta.build(RouteType.ACTIVITY, CourseAllActivity.class, "/activity/courseall", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CourseDetail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/activity/coursedetail", "activity", new HashMap<String, Integer>() {{put("courseId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CourseLearn", RouteMeta.build(RouteType.ACTIVITY, CourseLearnActivity.class, "/activity/courselearn", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // Three parameters: clickIndex and queryStoreId under code 3, detailModel under code 11.
        // Compare the next entry, whose key differs only by the suffix 'Page' but whose target
        // class and parameters differ.
        atlas.put("/activity/CustomerChangeSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, CustomerChangeSelectCustomerActivity.class, "/activity/customerchangeselectcustomer", "activity", new HashMap<String, Integer>() {{put("clickIndex", 3); put("detailModel", 11); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // '/activity/CustomerChangeSelectCustomerPage' resolves to
        // CustomerTransferSelectCustomerActivity, imported from the storemanage.employeemanage
        // package. It does not resolve to the CustomerChangeSelectCustomerActivity of the line
        // above, so the similar keys must not be swapped.
        atlas.put("/activity/CustomerChangeSelectCustomerPage", RouteMeta.build(RouteType.ACTIVITY, CustomerTransferSelectCustomerActivity.class, "/activity/customerchangeselectcustomerpage", "activity", new HashMap<String, Integer>() {{put("clickIndex", 3); put("groupId", 3); }}, -1, Integer.MIN_VALUE));
        // partnerModel under 11, with queryStoreId and customerCount under 3.
        // LkhTransferCustomerSelectPerson declares the identical three names and codes.
        atlas.put("/activity/CustomerChangeSelectPerson", RouteMeta.build(RouteType.ACTIVITY, CustomerChangeSelectPersonActivity.class, "/activity/customerchangeselectperson", "activity", new HashMap<String, Integer>() {{put("partnerModel", 11); put("queryStoreId", 3); put("customerCount", 3); }}, -1, Integer.MIN_VALUE));
        // The key '/activity/CustomerChangeTo' leads to CustomerChangeActivity, whose name lacks
        // the 'To'. Only detailModel, under code 11, is declared.
        atlas.put("/activity/CustomerChangeTo", RouteMeta.build(RouteType.ACTIVITY, CustomerChangeActivity.class, "/activity/customerchangeto", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerLeaveSucess", RouteMeta.build(RouteType.ACTIVITY, CustomerLeaveSucessActivity.class, "/activity/customerleavesucess", "activity", new HashMap<String, Integer>() {{put("groupDataSource", 11); put("name", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerMagic", RouteMeta.build(RouteType.ACTIVITY, CustomerMagicActivity.class, "/activity/customermagic", "activity", new HashMap<String, Integer>() {{put("customerId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerManage", RouteMeta.build(RouteType.ACTIVITY, CustomerManageActivity.class, "/activity/customermanage", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerNewSelectGroup", RouteMeta.build(RouteType.ACTIVITY, CustomerNewSelectGroupActivity.class, "/activity/customernewselectgroup", "activity", new HashMap<String, Integer>() {{put("selectedId", 3); }}, -1, Integer.MIN_VALUE));
        // Fourteen parameters, the largest map in the table after chooseTime. startDateHead and
        // startDateTail are under 8, typeListIndex is under 9, and the other eleven names are
        // under 3. The spellings 'recentMoneyStare' and 'recentNumStare' are the declared names
        // and must be used as written. The key names a condition-select screen but the class is
        // CustomerFilterConditionActivity.
        atlas.put("/activity/CustomerSelectCondition", RouteMeta.build(RouteType.ACTIVITY, CustomerFilterConditionActivity.class, "/activity/customerselectcondition", "activity", new HashMap<String, Integer>() {{put("recentMoneyStare", 3); put("serveDays", 3); put("recentMoneyEnd", 3); put("startDateTail", 8); put("customerStatus", 3); put("startTimeIndex", 3); put("weightOrBeauty", 3); put("serviceStatus", 3); put("recentNumStare", 3); put("startDateHead", 8); put("recentAmountMonth", 3); put("typeListIndex", 9); put("recentNumEnd", 3); put("isIntroducer", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerService", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/activity/customerservice", "activity", new HashMap<String, Integer>() {{put("customerId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerServiceDetails", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceDetailsActivity.class, "/activity/customerservicedetails", "activity", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerSkinCareRecord", RouteMeta.build(RouteType.ACTIVITY, CustomerSkinCareRecordActivity.class, "/activity/customerskincarerecord", "activity", new HashMap<String, Integer>() {{put("customerId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/CustomerStatistics", RouteMeta.build(RouteType.ACTIVITY, CustomerStatisticsActivity.class, "/activity/customerstatistics", "activity", null, -1, Integer.MIN_VALUE));
        // Three classes share the simple name CustomerTransferActivity. Only the customermanage
        // one is imported, and this entry uses it. The next two entries write their classes fully
        // qualified, so moving any of these classes between packages changes which route it backs.
        atlas.put("/activity/CustomerTransfer", RouteMeta.build(RouteType.ACTIVITY, CustomerTransferActivity.class, "/activity/customertransfer", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // Uses the saletools package's CustomerTransferActivity, written in full because the
        // simple name is already taken by the import. No parameters are declared for this route.
        atlas.put("/activity/CustomerTransferActivity", RouteMeta.build(RouteType.ACTIVITY, com.callevan.magicstature.activity.application.saletools.CustomerTransferActivity.class, "/activity/customertransferactivity", "activity", null, -1, Integer.MIN_VALUE));
        // Uses the storemanage.employeemanage package's CustomerTransferActivity, the third class
        // with that simple name. It declares groupId and queryStoreId under code 3.
        atlas.put("/activity/CustomerTransferChange", RouteMeta.build(RouteType.ACTIVITY, com.callevan.magicstature.activity.application.storemanage.employeemanage.CustomerTransferActivity.class, "/activity/customertransferchange", "activity", new HashMap<String, Integer>() {{put("groupId", 3); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // workType is declared under code 3 here, beside employeeId, queryStoreId and
        // selectedGroupId, which are also under 3. The next route declares workType under code 8,
        // so the same name is not interchangeable between them.
        atlas.put("/activity/CustomerTransferSelectGroup", RouteMeta.build(RouteType.ACTIVITY, CustomerTransferSelectGroupActivity.class, "/activity/customertransferselectgroup", "activity", new HashMap<String, Integer>() {{put("workType", 3); put("employeeId", 3); put("queryStoreId", 3); put("selectedGroupId", 3); }}, -1, Integer.MIN_VALUE));
        // All four names are under code 8, including workType, which is under 3 on
        // CustomerTransferSelectGroup above.
        atlas.put("/activity/CustomerTransferSucess", RouteMeta.build(RouteType.ACTIVITY, CustomerTransferSucessActivity.class, "/activity/customertransfersucess", "activity", new HashMap<String, Integer>() {{put("newJob", 8); put("workType", 8); put("storeName", 8); put("newRole", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/DataReport", RouteMeta.build(RouteType.ACTIVITY, DataReportActivity.class, "/activity/datareport", "activity", null, -1, Integer.MIN_VALUE));
        // idOne and idTwo are both under code 8, matching the code given to id on ArticleDetail
        // rather than the code 3 given to id on most other routes.
        atlas.put("/activity/DateCompare", RouteMeta.build(RouteType.ACTIVITY, DateCompareActivity.class, "/activity/datecompare", "activity", new HashMap<String, Integer>() {{put("idTwo", 8); put("idOne", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/DesignGoodsDetail", RouteMeta.build(RouteType.ACTIVITY, DesignGoodsDetailActivity.class, "/activity/designgoodsdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        // The key begins 'EditCustomer' while the class begins 'CustomerEdit'. The same reversal
        // appears on the next line, so the key and class names cannot be derived from each other.
        atlas.put("/activity/EditCustomerWeight", RouteMeta.build(RouteType.ACTIVITY, CustomerEditWeightActivity.class, "/activity/editcustomerweight", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // '/activity/EditNewCustomer' leads to CustomerEditNewActivity, and only detailModel,
        // under code 11, is declared.
        atlas.put("/activity/EditNewCustomer", RouteMeta.build(RouteType.ACTIVITY, CustomerEditNewActivity.class, "/activity/editnewcustomer", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/EmployeeSalary", RouteMeta.build(RouteType.ACTIVITY, EmployeeSalaryActivity.class, "/activity/employeesalary", "activity", new HashMap<String, Integer>() {{put("status", 3); }}, -1, Integer.MIN_VALUE));
        // finalYears under 8 and model under 11. EmployeeSalaryStore on the next line declares the
        // identical pair.
        atlas.put("/activity/EmployeeSalaryDistrict", RouteMeta.build(RouteType.ACTIVITY, EmployeeSalaryDistrictActivity.class, "/activity/employeesalarydistrict", "activity", new HashMap<String, Integer>() {{put("finalYears", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/EmployeeSalaryStore", RouteMeta.build(RouteType.ACTIVITY, EmployeeSalaryStoreActivity.class, "/activity/employeesalarystore", "activity", new HashMap<String, Integer>() {{put("finalYears", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        // The key is spelled 'Employeeincome' with a lowercase 'i', while the class is
        // EmployeeIncomeActivity. A lookup with '/activity/EmployeeIncome' would miss. Six
        // parameters: index and employeeId under 3, and employeeName, yearStr, endTime and
        // monthStr under 8.
        atlas.put("/activity/Employeeincome", RouteMeta.build(RouteType.ACTIVITY, EmployeeIncomeActivity.class, "/activity/employeeincome", "activity", new HashMap<String, Integer>() {{put("employeeName", 8); put("yearStr", 8); put("index", 3); put("employeeId", 3); put("endTime", 8); put("monthStr", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/EquipmentManage", RouteMeta.build(RouteType.ACTIVITY, EquipmentManageActivity.class, "/activity/equipmentmanage", "activity", null, -1, Integer.MIN_VALUE));
        // employeeId is declared with code 8 here, as on WorkPunchActivity and myProfitDetail.
        // Employeeincome, HistorySalary, PersonSalary and others declare it with code 3, so
        // employee ids are not described uniformly across the table.
        atlas.put("/activity/ExportPunchRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ExportPunchRecordActivity.class, "/activity/exportpunchrecordactivity", "activity", new HashMap<String, Integer>() {{put("defaultDate", 8); put("employeeId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/FeeRecord", RouteMeta.build(RouteType.ACTIVITY, FeeRecordActivity.class, "/activity/feerecord", "activity", null, -1, Integer.MIN_VALUE));
        // A single url parameter under code 8. The same declaration appears on snapshot, webView
        // and webViewTitleBar.
        atlas.put("/activity/FileScan", RouteMeta.build(RouteType.ACTIVITY, FileScanActivity.class, "/activity/filescan", "activity", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/GoodsAnalysis", RouteMeta.build(RouteType.ACTIVITY, GoodsAnalysisActivity.class, "/activity/goodsanalysis", "activity", null, -1, Integer.MIN_VALUE));
        // index under 3 and model under 11. StockInventorySelectWarehouse declares the same two
        // names with the same codes.
        atlas.put("/activity/GoodsStockDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsStockDetailActivity.class, "/activity/goodsstockdetail", "activity", new HashMap<String, Integer>() {{put("index", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/HealthSolutionDetail", RouteMeta.build(RouteType.ACTIVITY, HealthSolutionDetailActivity.class, "/activity/healthsolutiondetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // index and queryType under code 3. SchemeList declares the identical pair, so the two
        // list routes accept the same extras.
        atlas.put("/activity/HealthSolutionList", RouteMeta.build(RouteType.ACTIVITY, HealthSolutionListActivity.class, "/activity/healthsolutionlist", "activity", new HashMap<String, Integer>() {{put("index", 3); put("queryType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/HealthyRecipesMainActivity", RouteMeta.build(RouteType.ACTIVITY, HealthyRecipesMainActivity.class, "/activity/healthyrecipesmainactivity", "activity", null, -1, Integer.MIN_VALUE));
        // The key repeats the full class name including 'Activity', like its neighbour above. It
        // declares customerId under code 8, matching BodyFatDetectionRecordActivity.
        atlas.put("/activity/HealthyRecipesResultRecordActivity", RouteMeta.build(RouteType.ACTIVITY, HealthyRecipesResultRecordActivity.class, "/activity/healthyrecipesresultrecordactivity", "activity", new HashMap<String, Integer>() {{put("customerId", 8); }}, -1, Integer.MIN_VALUE));
        // source is declared with code 3 here, while WelfareMallGoodsDetail and
        // WelfareOrderConfirm declare source with code 8.
        atlas.put("/activity/HistorySalary", RouteMeta.build(RouteType.ACTIVITY, HistorySalaryActivity.class, "/activity/historysalary", "activity", new HashMap<String, Integer>() {{put("employeeName", 8); put("employeeId", 3); put("source", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/HotPoster", RouteMeta.build(RouteType.ACTIVITY, HotPosterActivity.class, "/activity/hotposter", "activity", null, -1, Integer.MIN_VALUE));
        // '/activity/InputProblem' leads to CustomerInputProblemActivity. It declares followModel
        // and model under 11, the same pair as customerWriteFollow.
        atlas.put("/activity/InputProblem", RouteMeta.build(RouteType.ACTIVITY, CustomerInputProblemActivity.class, "/activity/inputproblem", "activity", new HashMap<String, Integer>() {{put("followModel", 11); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/InventoryStatistics", RouteMeta.build(RouteType.ACTIVITY, InventoryStatisticsActivity.class, "/activity/inventorystatistics", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/LkhClass", RouteMeta.build(RouteType.ACTIVITY, LkhClassActivity.class, "/activity/lkhclass", "activity", null, -1, Integer.MIN_VALUE));
        // detailModel under 11 is the only parameter, as on CustomerTransfer and CustomerChangeTo.
        // The two routes that follow complete the Lkh selection set.
        atlas.put("/activity/LkhTransferCustomer", RouteMeta.build(RouteType.ACTIVITY, LkhTransferCustomerActivity.class, "/activity/lkhtransfercustomer", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/LkhTransferCustomerSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, LkhTransferCustomerSelectCustomerActivity.class, "/activity/lkhtransfercustomerselectcustomer", "activity", new HashMap<String, Integer>() {{put("customerIds", 9); }}, -1, Integer.MIN_VALUE));
        // Declares the same partnerModel, queryStoreId and customerCount, with the same codes, as
        // CustomerChangeSelectPerson.
        atlas.put("/activity/LkhTransferCustomerSelectPerson", RouteMeta.build(RouteType.ACTIVITY, LkhTransferCustomerSelectPersonActivity.class, "/activity/lkhtransfercustomerselectperson", "activity", new HashMap<String, Integer>() {{put("partnerModel", 11); put("queryStoreId", 3); put("customerCount", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/MaterialPoster", RouteMeta.build(RouteType.ACTIVITY, MaterialPosterActivity.class, "/activity/materialposter", "activity", null, -1, Integer.MIN_VALUE));
        // Seven parameters: classifyId, pageSize, position and pageNum under 3; dataSourceStr and
        // searchContent under 8; dataModel under 11.
        atlas.put("/activity/MaterialPosterPreview", RouteMeta.build(RouteType.ACTIVITY, MaterialPosterPreviewActivity.class, "/activity/materialposterpreview", "activity", new HashMap<String, Integer>() {{put("dataSourceStr", 8); put("classifyId", 3); put("dataModel", 11); put("pageSize", 3); put("position", 3); put("pageNum", 3); put("searchContent", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/MaterialPosterSearch", RouteMeta.build(RouteType.ACTIVITY, MaterialPosterSearchActivity.class, "/activity/materialpostersearch", "activity", null, -1, Integer.MIN_VALUE));
        // '/activity/MaterialTrendSearch' leads to SearchTrendActivity from the fragment.mainpage
        // package, not to a class under activity.workplatform like the other material routes
        // beside it.
        atlas.put("/activity/MaterialTrendSearch", RouteMeta.build(RouteType.ACTIVITY, SearchTrendActivity.class, "/activity/materialtrendsearch", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/MembershipStatistics", RouteMeta.build(RouteType.ACTIVITY, MembershipStatisticsActivity.class, "/activity/membershipstatistics", "activity", null, -1, Integer.MIN_VALUE));
        // expressNo, orderCode and expressCompanyName under 8, with model under 11. orderDetail
        // declares exactly the same four, so both order-detail routes take one set of extras.
        atlas.put("/activity/MiNiOrderDetail", RouteMeta.build(RouteType.ACTIVITY, MiNiOrderDetailActivity.class, "/activity/miniorderdetail", "activity", new HashMap<String, Integer>() {{put("expressNo", 8); put("orderCode", 8); put("model", 11); put("expressCompanyName", 8); }}, -1, Integer.MIN_VALUE));
        // magicId and commodityType are both under code 3.
        atlas.put("/activity/MoDouGoodsDetail", RouteMeta.build(RouteType.ACTIVITY, MoDouGoodsDetailActivity.class, "/activity/modougoodsdetail", "activity", new HashMap<String, Integer>() {{put("magicId", 3); put("commodityType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/MoDouShouZhiRecord", RouteMeta.build(RouteType.ACTIVITY, MoDouShouZhiRecordActivity.class, "/activity/modoushouzhirecord", "activity", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
        // exchangeNum and orderCode are both under code 8. The name exchangeNum is not under 3 as
        // count-like names on other routes are, so the codes must be read per entry.
        atlas.put("/activity/MoHuanExchangeGoodsFinish", RouteMeta.build(RouteType.ACTIVITY, MoHuanExchangeGoodsFinishActivity.class, "/activity/mohuanexchangegoodsfinish", "activity", new HashMap<String, Integer>() {{put("exchangeNum", 8); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        // detailModel under 11 and refundAmount under 8. The next route adds returnNum and
        // orderCode to the same pair.
        atlas.put("/activity/MoHuanReturnMoneyFinish", RouteMeta.build(RouteType.ACTIVITY, MoHuanReturnMoneyFinishActivity.class, "/activity/mohuanreturnmoneyfinish", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("refundAmount", 8); }}, -1, Integer.MIN_VALUE));
        // returnNum, orderCode and refundAmount under 8, detailModel under 11.
        // ShopOrderReturnGoodsTwo shares three of these names but has flag in place of returnNum.
        atlas.put("/activity/MoHuanReturnMoneyGoodsFinish", RouteMeta.build(RouteType.ACTIVITY, MoHuanReturnMoneyGoodsFinishActivity.class, "/activity/mohuanreturnmoneygoodsfinish", "activity", new HashMap<String, Integer>() {{put("returnNum", 8); put("detailModel", 11); put("orderCode", 8); put("refundAmount", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/MoreArticle", RouteMeta.build(RouteType.ACTIVITY, MoreArticleActivity.class, "/activity/morearticle", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/MorePoster", RouteMeta.build(RouteType.ACTIVITY, MorePosterActivity.class, "/activity/moreposter", "activity", null, -1, Integer.MIN_VALUE));
        // isArea is under code 0, and sun is under code 8. beanTips declares sun with code 8 too,
        // so the shared name keeps one code across both routes.
        atlas.put("/activity/MyBean", RouteMeta.build(RouteType.ACTIVITY, MyBeanActivity.class, "/activity/mybean", "activity", new HashMap<String, Integer>() {{put("isArea", 0); put("sun", 8); }}, -1, Integer.MIN_VALUE));
        // '/activity/NewCustomer' leads to CustomerNewActivity, and no parameters are declared.
        atlas.put("/activity/NewCustomer", RouteMeta.build(RouteType.ACTIVITY, CustomerNewActivity.class, "/activity/newcustomer", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/OrderAfterGoodsList", RouteMeta.build(RouteType.ACTIVITY, OrderAfterGoodsListActivity.class, "/activity/orderaftergoodslist", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/OrderAnalysis", RouteMeta.build(RouteType.ACTIVITY, OrderAnalysisActivity.class, "/activity/orderanalysis", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/OrderSaleAfterStep", RouteMeta.build(RouteType.ACTIVITY, OrderSaleAfterStepActivity.class, "/activity/ordersaleafterstep", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/OrderSalesAnalysis", RouteMeta.build(RouteType.ACTIVITY, OrderSalesAnalysisActivity.class, "/activity/ordersalesanalysis", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/OrderStatistics", RouteMeta.build(RouteType.ACTIVITY, OrderStatisticsActivity.class, "/activity/orderstatistics", "activity", null, -1, Integer.MIN_VALUE));
        // The long key leads to CustomerTransferSelectInGroupActivity from the employeemanage
        // package. selectedId, groupId and queryStoreId are all under code 3.
        atlas.put("/activity/PartnerManageCustomerTransferSelectInGroup", RouteMeta.build(RouteType.ACTIVITY, CustomerTransferSelectInGroupActivity.class, "/activity/partnermanagecustomertransferselectingroup", "activity", new HashMap<String, Integer>() {{put("selectedId", 3); put("groupId", 3); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // employeeId and queryStoreId under 3, and storeName under 8.
        atlas.put("/activity/PartnerSetMainGroup", RouteMeta.build(RouteType.ACTIVITY, PartnerSetMainGroupActivity.class, "/activity/partnersetmaingroup", "activity", new HashMap<String, Integer>() {{put("employeeId", 3); put("storeName", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/PerformanceStatistics", RouteMeta.build(RouteType.ACTIVITY, PerformanceStatisticsActivity.class, "/activity/performancestatistics", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/PersonSalary", RouteMeta.build(RouteType.ACTIVITY, PersonSalaryActivity.class, "/activity/personsalary", "activity", new HashMap<String, Integer>() {{put("employeeName", 8); put("timeStr", 8); put("employeeId", 3); put("endTime", 8); }}, -1, Integer.MIN_VALUE));
        // Seven parameters: employeeId and storeFlag under 3, and employeeName, yearStr, timeStr,
        // endTime and monthStr under 8. PersonSalary above declares a four-name subset with the
        // same codes.
        atlas.put("/activity/PersonSalaryDetails", RouteMeta.build(RouteType.ACTIVITY, PersonSalaryDetailsActivity.class, "/activity/personsalarydetails", "activity", new HashMap<String, Integer>() {{put("employeeName", 8); put("yearStr", 8); put("timeStr", 8); put("employeeId", 3); put("endTime", 8); put("monthStr", 8); put("storeFlag", 3); }}, -1, Integer.MIN_VALUE));
        // month, year and type are all under code 3. On yejiNew, month and year are declared under
        // code 8, so date parts are typed differently per route.
        atlas.put("/activity/PlanTargetCustomerSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, PlanTargetCustomerSelectCustomerActivity.class, "/activity/plantargetcustomerselectcustomer", "activity", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
        // introducerId under 3 and model under 11. ProfitManageDetailDoing declares the identical
        // pair.
        atlas.put("/activity/ProfitApply", RouteMeta.build(RouteType.ACTIVITY, ProfitApplyActivity.class, "/activity/profitapply", "activity", new HashMap<String, Integer>() {{put("introducerId", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ProfitLossDetail", RouteMeta.build(RouteType.ACTIVITY, ProfitLossDetailActivity.class, "/activity/profitlossdetail", "activity", new HashMap<String, Integer>() {{put("jobId", 3); put("goodsModel", 11); }}, -1, Integer.MIN_VALUE));
        // The single parameter is named 'job', while ProfitLossDetail on the line above uses
        // 'jobId'. Both are under code 3.
        atlas.put("/activity/ProfitLossManage", RouteMeta.build(RouteType.ACTIVITY, ProfitLossManageActivity.class, "/activity/profitlossmanage", "activity", new HashMap<String, Integer>() {{put("job", 3); }}, -1, Integer.MIN_VALUE));
        // model under 11 and profitStates under 3, the same pair ProfitManageDetailNew declares
        // two lines below.
        atlas.put("/activity/ProfitManageDetail", RouteMeta.build(RouteType.ACTIVITY, ProfitManageDetailActivity.class, "/activity/profitmanagedetail", "activity", new HashMap<String, Integer>() {{put("model", 11); put("profitStates", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ProfitManageDetailDoing", RouteMeta.build(RouteType.ACTIVITY, ProfitManageDetailDoingActivity.class, "/activity/profitmanagedetaildoing", "activity", new HashMap<String, Integer>() {{put("introducerId", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ProfitManageDetailNew", RouteMeta.build(RouteType.ACTIVITY, ProfitManageDetailNewActivity.class, "/activity/profitmanagedetailnew", "activity", new HashMap<String, Integer>() {{put("model", 11); put("profitStates", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ProfitManager", RouteMeta.build(RouteType.ACTIVITY, ProfitManagerActivity.class, "/activity/profitmanager", "activity", new HashMap<String, Integer>() {{put("index", 3); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/PunchMessageActivity", RouteMeta.build(RouteType.ACTIVITY, PunchMessageActivity.class, "/activity/punchmessageactivity", "activity", null, -1, Integer.MIN_VALUE));
        // relationCodes under 8 and index under 3. orderManager2 declares the identical pair.
        atlas.put("/activity/ReduceClaimed", RouteMeta.build(RouteType.ACTIVITY, ReduceClaimedActivity.class, "/activity/reduceclaimed", "activity", new HashMap<String, Integer>() {{put("relationCodes", 8); put("index", 3); }}, -1, Integer.MIN_VALUE));
        // reduce is declared under code 9, one of the few names in the table that use that code.
        atlas.put("/activity/ReduceDetail", RouteMeta.build(RouteType.ACTIVITY, ReduceDetailActivity.class, "/activity/reducedetail", "activity", new HashMap<String, Integer>() {{put("reduce", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/SchemeList", RouteMeta.build(RouteType.ACTIVITY, SchemeListActivity.class, "/activity/schemelist", "activity", new HashMap<String, Integer>() {{put("index", 3); put("queryType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/SelectAtPerson", RouteMeta.build(RouteType.ACTIVITY, SelectAtPersonActivity.class, "/activity/selectatperson", "activity", null, -1, Integer.MIN_VALUE));
        // Seven parameters: startTimeIndex and endTimeIndex under 3, four date parts under 8, and
        // typeListIndex under 9. SelectSchemeCondition below declares the same names except
        // typeListIndex.
        atlas.put("/activity/SelectCondition", RouteMeta.build(RouteType.ACTIVITY, SelectConditionActivity.class, "/activity/selectcondition", "activity", new HashMap<String, Integer>() {{put("endDateTail", 8); put("startTimeIndex", 3); put("endTimeIndex", 3); put("startDateHead", 8); put("typeListIndex", 9); put("endDateHead", 8); put("startDateTail", 8); }}, -1, Integer.MIN_VALUE));
        // The key keeps the spelling 'Stork' of its class. The nine names and codes are identical
        // to those of applySelectGoods, so the two routes take the same extras.
        atlas.put("/activity/SelectInStorkGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, SelectInStorkGoodsActivity.class, "/activity/selectinstorkgoodsactivity", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("isGift", 0); put("remark", 8); put("currentStoreName", 8); put("queryStoreId", 3); put("isApplyAgain", 0); put("currentStoreId", 3); put("products", 11); put("allGoodsObject", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/SelectReplaceSkiller", RouteMeta.build(RouteType.ACTIVITY, SelectReplaceSkillerActivity.class, "/activity/selectreplaceskiller", "activity", new HashMap<String, Integer>() {{put("selectedId", 3); put("employeeId", 3); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        // The same six date and index names and codes as SelectCondition, but without
        // typeListIndex.
        atlas.put("/activity/SelectSchemeCondition", RouteMeta.build(RouteType.ACTIVITY, SelectSchemeConditionActivity.class, "/activity/selectschemecondition", "activity", new HashMap<String, Integer>() {{put("endDateTail", 8); put("startTimeIndex", 3); put("endTimeIndex", 3); put("startDateHead", 8); put("endDateHead", 8); put("startDateTail", 8); }}, -1, Integer.MIN_VALUE));
        // '/activity/ServiceCheck' leads to ServiceCheckActivityActivity, whose name doubles the
        // suffix; the key does not. current is under code 3.
        atlas.put("/activity/ServiceCheck", RouteMeta.build(RouteType.ACTIVITY, ServiceCheckActivityActivity.class, "/activity/servicecheck", "activity", new HashMap<String, Integer>() {{put("current", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ShopOrderExchangeGoods", RouteMeta.build(RouteType.ACTIVITY, ShopOrderExchangeGoodsActivity.class, "/activity/shoporderexchangegoods", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // flag under 3 and orderCode under 8. The next entry, ShopOrderExchangeGoodsTwo, declares
        // exactly the same pair.
        atlas.put("/activity/ShopOrderExchangeGoodsThree", RouteMeta.build(RouteType.ACTIVITY, ShopOrderExchangeGoodsThreeActivity.class, "/activity/shoporderexchangegoodsthree", "activity", new HashMap<String, Integer>() {{put("flag", 3); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ShopOrderExchangeGoodsTwo", RouteMeta.build(RouteType.ACTIVITY, ShopOrderExchangeGoodsTwoActivity.class, "/activity/shoporderexchangegoodstwo", "activity", new HashMap<String, Integer>() {{put("flag", 3); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ShopOrderReturnGoods", RouteMeta.build(RouteType.ACTIVITY, ShopOrderReturnGoodsActivity.class, "/activity/shoporderreturngoods", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // flag under 3, detailModel under 11, and orderCode and refundAmount under 8.
        atlas.put("/activity/ShopOrderReturnGoodsTwo", RouteMeta.build(RouteType.ACTIVITY, ShopOrderReturnGoodsTwoActivity.class, "/activity/shoporderreturngoodstwo", "activity", new HashMap<String, Integer>() {{put("flag", 3); put("detailModel", 11); put("orderCode", 8); put("refundAmount", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ShopOrderReturnMoney", RouteMeta.build(RouteType.ACTIVITY, ShopOrderReturnMoneyActivity.class, "/activity/shoporderreturnmoney", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ShopOrderSelectSalesType", RouteMeta.build(RouteType.ACTIVITY, ShopOrderSelectSalesTypeActivity.class, "/activity/shoporderselectsalestype", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // videoUrl under 8 and isShowControl under code 0, the code the table gives to the other
        // is/show/hide-prefixed names such as isGift, hideAll and showAdd.
        atlas.put("/activity/SimplePlayVideo", RouteMeta.build(RouteType.ACTIVITY, SimplePlayVideoActivity.class, "/activity/simpleplayvideo", "activity", new HashMap<String, Integer>() {{put("videoUrl", 8); put("isShowControl", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/SkillerLeave", RouteMeta.build(RouteType.ACTIVITY, SkillerLeaveActivity.class, "/activity/skillerleave", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // month is declared under code 8 here, beside name and timeStr under 8, model under 11 and
        // employeeId under 3.
        atlas.put("/activity/SkillerMoneyDetail", RouteMeta.build(RouteType.ACTIVITY, SkillerMoneyDetailActivity.class, "/activity/skillermoneydetail", "activity", new HashMap<String, Integer>() {{put("month", 8); put("name", 8); put("model", 11); put("employeeId", 3); put("timeStr", 8); }}, -1, Integer.MIN_VALUE));
        // '/activity/StockIn' leads to NewInStockActivity. The matching '/activity/StockOut' leads
        // to NewOutStockActivity, so neither key contains the 'New' of its class.
        atlas.put("/activity/StockIn", RouteMeta.build(RouteType.ACTIVITY, NewInStockActivity.class, "/activity/stockin", "activity", null, -1, Integer.MIN_VALUE));
        // inventoryChangeType under 3. StockInRecordDetail declares the same name and code plus
        // model under 11.
        atlas.put("/activity/StockInRecord", RouteMeta.build(RouteType.ACTIVITY, StockInRecordActivity.class, "/activity/stockinrecord", "activity", new HashMap<String, Integer>() {{put("inventoryChangeType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/StockInRecordDetail", RouteMeta.build(RouteType.ACTIVITY, StockInRecordDetailActivity.class, "/activity/stockinrecorddetail", "activity", new HashMap<String, Integer>() {{put("inventoryChangeType", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/StockInventoryDetail", RouteMeta.build(RouteType.ACTIVITY, StockInventoryDetailActivity.class, "/activity/stockinventorydetail", "activity", new HashMap<String, Integer>() {{put("goodsModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/StockInventoryEditRemark", RouteMeta.build(RouteType.ACTIVITY, StockInventoryEditRemarkActivity.class, "/activity/stockinventoryeditremark", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // warehouseId under 3 and goodsModel under 11.
        atlas.put("/activity/StockInventoryGoodsList", RouteMeta.build(RouteType.ACTIVITY, StockInventoryGoodsListActivity.class, "/activity/stockinventorygoodslist", "activity", new HashMap<String, Integer>() {{put("warehouseId", 3); put("goodsModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/StockInventoryManage", RouteMeta.build(RouteType.ACTIVITY, StockInventoryManageActivity.class, "/activity/stockinventorymanage", "activity", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
        // type is declared under code 8 here, while applyChangeShop,
        // PlanTargetCustomerSelectCustomer, selectaddservice and others declare type under 3.
        atlas.put("/activity/StockInventoryNew", RouteMeta.build(RouteType.ACTIVITY, StockInventoryNewActivity.class, "/activity/stockinventorynew", "activity", new HashMap<String, Integer>() {{put("model", 11); put("type", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/StockInventorySelectWarehouse", RouteMeta.build(RouteType.ACTIVITY, StockInventorySelectWarehouseActivity.class, "/activity/stockinventoryselectwarehouse", "activity", new HashMap<String, Integer>() {{put("index", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        // '/activity/StockOut' resolves to NewOutStockActivity, the counterpart of
        // '/activity/StockIn'.
        atlas.put("/activity/StockOut", RouteMeta.build(RouteType.ACTIVITY, NewOutStockActivity.class, "/activity/stockout", "activity", null, -1, Integer.MIN_VALUE));
        // storeId is declared under code 8 here and on StoreQRCodeActivity, unlike the code 3 used
        // for storeId elsewhere. storeName is under 8.
        atlas.put("/activity/StoreEmployeesActivity", RouteMeta.build(RouteType.ACTIVITY, StoreEmployeesActivity.class, "/activity/storeemployeesactivity", "activity", new HashMap<String, Integer>() {{put("storeName", 8); put("storeId", 8); }}, -1, Integer.MIN_VALUE));
        // orderStatus, written in camel case, is under 3, and orderCode is under 8.
        // employeeOrderDetail declares 'orderstatus' in lowercase, a different String, so each
        // route needs the spelling it declares.
        atlas.put("/activity/StoreOrderDetails", RouteMeta.build(RouteType.ACTIVITY, StoreOrderDetailsActivity.class, "/activity/storeorderdetails", "activity", new HashMap<String, Integer>() {{put("orderStatus", 3); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/StoreQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, StoreQRCodeActivity.class, "/activity/storeqrcodeactivity", "activity", new HashMap<String, Integer>() {{put("storeName", 8); put("storeId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/TaskDetail", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/activity/taskdetail", "activity", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/TaskManager", RouteMeta.build(RouteType.ACTIVITY, TaskManagerActivity.class, "/activity/taskmanager", "activity", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
        // videoUrl under 8 and videoModel under 3.
        atlas.put("/activity/VideoPlay", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/activity/videoplay", "activity", new HashMap<String, Integer>() {{put("videoUrl", 8); put("videoModel", 3); }}, -1, Integer.MIN_VALUE));
        // '/activity/VideoPlay2' leads to DY4VerticalViewPagerActivity, not to a second VideoPlay
        // class. 'detail' and 'details' are declared as two separate names, both under 8, beside
        // classifyId, mySelf, employeeId and id under 3.
        atlas.put("/activity/VideoPlay2", RouteMeta.build(RouteType.ACTIVITY, DY4VerticalViewPagerActivity.class, "/activity/videoplay2", "activity", new HashMap<String, Integer>() {{put("classifyId", 3); put("mySelf", 3); put("details", 8); put("employeeId", 3); put("id", 3); put("detail", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/VisitCustomer", RouteMeta.build(RouteType.ACTIVITY, VisitCustomerActivity.class, "/activity/visitcustomer", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelcomeBodyFatDetectionActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeBodyFatDetectionActivity.class, "/activity/welcomebodyfatdetectionactivity", "activity", null, -1, Integer.MIN_VALUE));
        // Six parameters: city1, city2, city3 and model under 11, with address and location under
        // 8. WelfareOrderAddressEdit declares the same six, and address declares them without
        // model.
        atlas.put("/activity/WelfareAddressAdd", RouteMeta.build(RouteType.ACTIVITY, WelfareAddressAddActivity.class, "/activity/welfareaddressadd", "activity", new HashMap<String, Integer>() {{put("city1", 11); put("city2", 11); put("address", 8); put("location", 8); put("model", 11); put("city3", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfareAddressManager", RouteMeta.build(RouteType.ACTIVITY, WelfareAddressManagerActivity.class, "/activity/welfareaddressmanager", "activity", new HashMap<String, Integer>() {{put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfareCar", RouteMeta.build(RouteType.ACTIVITY, WelfareCarActivity.class, "/activity/welfarecar", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfareMall", RouteMeta.build(RouteType.ACTIVITY, WelfareMallActivity.class, "/activity/welfaremall", "activity", null, -1, Integer.MIN_VALUE));
        // goodsModel under 11 and source under 8.
        atlas.put("/activity/WelfareMallGoodsDetail", RouteMeta.build(RouteType.ACTIVITY, WelfareMallGoodsDetailActivity.class, "/activity/welfaremallgoodsdetail", "activity", new HashMap<String, Integer>() {{put("goodsModel", 11); put("source", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfareOrderAddressEdit", RouteMeta.build(RouteType.ACTIVITY, WelfareOrderAddressEditActivity.class, "/activity/welfareorderaddressedit", "activity", new HashMap<String, Integer>() {{put("city1", 11); put("city2", 11); put("address", 8); put("location", 8); put("model", 11); put("city3", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfareOrderCancelProgress", RouteMeta.build(RouteType.ACTIVITY, WelfareOrderCancelProgressActivity.class, "/activity/welfareordercancelprogress", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // Five parameters: noSelectedGoodsList, selectedGoods, carAllGoods and goodsModel under
        // 11, and source under 8.
        atlas.put("/activity/WelfareOrderConfirm", RouteMeta.build(RouteType.ACTIVITY, WelfareOrderConfirmActivity.class, "/activity/welfareorderconfirm", "activity", new HashMap<String, Integer>() {{put("noSelectedGoodsList", 11); put("selectedGoods", 11); put("carAllGoods", 11); put("goodsModel", 11); put("source", 8); }}, -1, Integer.MIN_VALUE));
        // orderCode under 8 and model under 11.
        atlas.put("/activity/WelfareOrderDetail", RouteMeta.build(RouteType.ACTIVITY, WelfareOrderDetailActivity.class, "/activity/welfareorderdetail", "activity", new HashMap<String, Integer>() {{put("orderCode", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfareOrderFollow", RouteMeta.build(RouteType.ACTIVITY, WelfareOrderFollowActivity.class, "/activity/welfareorderfollow", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WelfarePayResult", RouteMeta.build(RouteType.ACTIVITY, WelfarePayResultActivity.class, "/activity/welfarepayresult", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // '/activity/WorkPlatformBIBoard' leads to BIBoardActivity. The prefix 'WorkPlatform'
        // appears only in the key, as on the next two routes.
        atlas.put("/activity/WorkPlatformBIBoard", RouteMeta.build(RouteType.ACTIVITY, BIBoardActivity.class, "/activity/workplatformbiboard", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WorkPlatformBusinessAnalysis", RouteMeta.build(RouteType.ACTIVITY, BusinessAnalysisActivity.class, "/activity/workplatformbusinessanalysis", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/WorkPlatformMoreFunction", RouteMeta.build(RouteType.ACTIVITY, MoreFunctionActivity.class, "/activity/workplatformmorefunction", "activity", null, -1, Integer.MIN_VALUE));
        // defaultShowDate and employeeId under 8, and defaultShowIndex under 3. employeeId shares
        // code 8 with ExportPunchRecordActivity.
        atlas.put("/activity/WorkPunchActivity", RouteMeta.build(RouteType.ACTIVITY, WorkPunchActivity.class, "/activity/workpunchactivity", "activity", new HashMap<String, Integer>() {{put("defaultShowDate", 8); put("employeeId", 8); put("defaultShowIndex", 3); }}, -1, Integer.MIN_VALUE));
        // The key is spelled 'YeJieDetail' while the class is YeJiDetailActivity, so
        // '/activity/YeJiDetail' would not match.
        atlas.put("/activity/YeJieDetail", RouteMeta.build(RouteType.ACTIVITY, YeJiDetailActivity.class, "/activity/yejiedetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/YiJiaOrderChecking", RouteMeta.build(RouteType.ACTIVITY, YiJiaOrderCheckingActivity.class, "/activity/yijiaorderchecking", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/YiJiaOrderChecking2", RouteMeta.build(RouteType.ACTIVITY, YiJiaOrderChecking2Activity.class, "/activity/yijiaorderchecking2", "activity", null, -1, Integer.MIN_VALUE));
        // The first key that begins with a lowercase letter after the slash. In plain character
        // order every capital comes before every lowercase letter, which is why this entry follows
        // '/activity/YiJiaOrderChecking2'.
        atlas.put("/activity/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/activity/address", "activity", new HashMap<String, Integer>() {{put("city1", 11); put("city2", 11); put("address", 8); put("location", 8); put("city3", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/afterSale", RouteMeta.build(RouteType.ACTIVITY, AfterSaleActivity.class, "/activity/aftersale", "activity", new HashMap<String, Integer>() {{put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        // Eleven parameters: isGift and isApplyAgain under 0; storeRequireGoodsId, queryStoreId,
        // currentWarehouseId and currentStoreId under 3; remark, currentStoreName and
        // requireAfterType under 8; products and allGoodsObject under 11.
        atlas.put("/activity/applyAfterSelectGoods", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSelectGoodsActivity.class, "/activity/applyafterselectgoods", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("isGift", 0); put("remark", 8); put("currentStoreName", 8); put("queryStoreId", 3); put("currentWarehouseId", 3); put("isApplyAgain", 0); put("currentStoreId", 3); put("requireAfterType", 8); put("products", 11); put("allGoodsObject", 11); }}, -1, Integer.MIN_VALUE));
        // The same eleven names as applyAfterSelectGoods plus item under 11, giving twelve.
        atlas.put("/activity/applyAfterSelectGoods2", RouteMeta.build(RouteType.ACTIVITY, ApplyAfterSelectGoods2Activity.class, "/activity/applyafterselectgoods2", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("item", 11); put("isGift", 0); put("remark", 8); put("currentStoreName", 8); put("queryStoreId", 3); put("currentWarehouseId", 3); put("isApplyAgain", 0); put("currentStoreId", 3); put("requireAfterType", 8); put("products", 11); put("allGoodsObject", 11); }}, -1, Integer.MIN_VALUE));
        // applyChangeShop and applyChangeShop2 each declare only type under code 3, and each has
        // its own class.
        atlas.put("/activity/applyChangeShop", RouteMeta.build(RouteType.ACTIVITY, ApplyChangeShopActivity.class, "/activity/applychangeshop", "activity", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/applyChangeShop2", RouteMeta.build(RouteType.ACTIVITY, ApplyChangeShop2Activity.class, "/activity/applychangeshop2", "activity", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
        // jobId and queryStoreId under 3, and relationCodes under 8.
        atlas.put("/activity/applyGoods", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsActivity.class, "/activity/applygoods", "activity", new HashMap<String, Integer>() {{put("jobId", 3); put("relationCodes", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/applyGoodsAfter", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsAfterActivity.class, "/activity/applygoodsafter", "activity", new HashMap<String, Integer>() {{put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // detailModel under 11 and requireAfterId under 3.
        atlas.put("/activity/applyGoodsAfterConfirm", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsAfterConfirmActivity.class, "/activity/applygoodsafterconfirm", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("requireAfterId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/applyGoodsAfterDetail", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsAfterDetailActivity.class, "/activity/applygoodsafterdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // flag under 3 and detailModel under 11. applyGoodsDetail on the next line declares flag
        // the same way but pairs it with jobId and model.
        atlas.put("/activity/applyGoodsConfirm", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsConfirmActivity.class, "/activity/applygoodsconfirm", "activity", new HashMap<String, Integer>() {{put("flag", 3); put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/applyGoodsDetail", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsDetailActivity.class, "/activity/applygoodsdetail", "activity", new HashMap<String, Integer>() {{put("jobId", 3); put("flag", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/applyGoodsList", RouteMeta.build(RouteType.ACTIVITY, ApplyGoodsListActivity.class, "/activity/applygoodslist", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("model", 11); }}, -1, Integer.MIN_VALUE));
        // Nine parameters, identical to those of SelectInStorkGoodsActivity. Compared with
        // applyAfterSelectGoods, it lacks currentWarehouseId and requireAfterType.
        atlas.put("/activity/applySelectGoods", RouteMeta.build(RouteType.ACTIVITY, ApplySelectGoodsActivity.class, "/activity/applyselectgoods", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("isGift", 0); put("remark", 8); put("currentStoreName", 8); put("queryStoreId", 3); put("isApplyAgain", 0); put("currentStoreId", 3); put("products", 11); put("allGoodsObject", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/applySelectedGoodsList", RouteMeta.build(RouteType.ACTIVITY, ApplySelectedGoodsListActivity.class, "/activity/applyselectedgoodslist", "activity", new HashMap<String, Integer>() {{put("dataSourceObject", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/appointcalendar", RouteMeta.build(RouteType.ACTIVITY, AppointCalendarActivity.class, "/activity/appointcalendar", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/auditProcessActivity", RouteMeta.build(RouteType.ACTIVITY, AuditProcessActivity.class, "/activity/auditprocessactivity", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // buyNum is under code 8 and model is under 11.
        atlas.put("/activity/beanOrderConfirm", RouteMeta.build(RouteType.ACTIVITY, BeanOrderConfirmActivity.class, "/activity/beanorderconfirm", "activity", new HashMap<String, Integer>() {{put("buyNum", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/beanOrderResult", RouteMeta.build(RouteType.ACTIVITY, BeanOrderResultActivity.class, "/activity/beanorderresult", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/beanTips", RouteMeta.build(RouteType.ACTIVITY, BeanTipsActivity.class, "/activity/beantips", "activity", new HashMap<String, Integer>() {{put("sun", 8); }}, -1, Integer.MIN_VALUE));
        // cashModel and model are both under 11.
        atlas.put("/activity/cashoutDetail", RouteMeta.build(RouteType.ACTIVITY, CashOutDetailActivity.class, "/activity/cashoutdetail", "activity", new HashMap<String, Integer>() {{put("cashModel", 11); put("model", 11); }}, -1, Integer.MIN_VALUE));
        // The declared name is 'cersObjcet', spelled that way, under code 11. An extra sent as
        // 'cersObject' would not match.
        atlas.put("/activity/cers", RouteMeta.build(RouteType.ACTIVITY, CersActivity.class, "/activity/cers", "activity", new HashMap<String, Integer>() {{put("cersObjcet", 11); }}, -1, Integer.MIN_VALUE));
        // '/activity/changeAccount' leads to ChangeAcountActivity, spelled without the second 'c',
        // while '/activity/changeAccounts' two lines below leads to ChangeAccountActivity. The two
        // keys differ only by the trailing 's', so they are easy to swap by mistake. accountType
        // is under 3.
        atlas.put("/activity/changeAccount", RouteMeta.build(RouteType.ACTIVITY, ChangeAcountActivity.class, "/activity/changeaccount", "activity", new HashMap<String, Integer>() {{put("accountType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/changeAccountSelectType", RouteMeta.build(RouteType.ACTIVITY, ChangeAcountSelectTypeActivity.class, "/activity/changeaccountselecttype", "activity", null, -1, Integer.MIN_VALUE));
        // The plural key resolves to ChangeAccountActivity, the correctly spelled class of the
        // pair. No parameters are declared.
        atlas.put("/activity/changeAccounts", RouteMeta.build(RouteType.ACTIVITY, ChangeAccountActivity.class, "/activity/changeaccounts", "activity", null, -1, Integer.MIN_VALUE));
        // Six parameters. 'groupid' is all lowercase here, while groupId is camel case on
        // GroupManager, CustomerTransferChange and others, so the two spellings are distinct
        // names. partnerModel and partnerResult are under 11, and the rest under 3.
        atlas.put("/activity/changeGroup", RouteMeta.build(RouteType.ACTIVITY, CustomerChangeGroupActivity.class, "/activity/changegroup", "activity", new HashMap<String, Integer>() {{put("clickIndex", 3); put("beautyEmployeeId", 3); put("groupid", 3); put("partnerModel", 11); put("careEmployeeId", 3); put("partnerResult", 11); }}, -1, Integer.MIN_VALUE));
        // shops is under 11 and hideAll under 0.
        atlas.put("/activity/changeShop", RouteMeta.build(RouteType.ACTIVITY, ChangeShopActivity.class, "/activity/changeshop", "activity", new HashMap<String, Integer>() {{put("shops", 11); put("hideAll", 0); }}, -1, Integer.MIN_VALUE));
        // look under 3 and url under 8. changeback on the next line declares the identical pair.
        atlas.put("/activity/changeavater", RouteMeta.build(RouteType.ACTIVITY, ChangeAvaterActivity.class, "/activity/changeavater", "activity", new HashMap<String, Integer>() {{put("look", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/changeback", RouteMeta.build(RouteType.ACTIVITY, ChangeBackActivity.class, "/activity/changeback", "activity", new HashMap<String, Integer>() {{put("look", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
        // Twelve parameters, the largest map in the table. starttimeEntity and endtimeEntity are
        // under code 10, a code no other name in the listed entries uses. chooseTimeTypeStr and
        // chooseTimeTypeListStr are under 8. The year, month and day parts, select_type and type
        // are under 3. 'select_type' keeps its underscore and must be used as written.
        atlas.put("/activity/chooseTime", RouteMeta.build(RouteType.ACTIVITY, ChooseTimeActivity.class, "/activity/choosetime", "activity", new HashMap<String, Integer>() {{put("starttimeEntity", 10); put("startMonth", 3); put("chooseTimeTypeStr", 8); put("startDay", 3); put("endtimeEntity", 10); put("chooseTimeTypeListStr", 8); put("endDay", 3); put("startYear", 3); put("select_type", 3); put("endMonth", 3); put("type", 3); put("endYear", 3); }}, -1, Integer.MIN_VALUE));
        // empid, all lowercase, is under code 8.
        atlas.put("/activity/collegecircle", RouteMeta.build(RouteType.ACTIVITY, CollegeCircleActivity.class, "/activity/collegecircle", "activity", new HashMap<String, Integer>() {{put("empid", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/commentCustomer", RouteMeta.build(RouteType.ACTIVITY, CommentCustomerActivity.class, "/activity/commentcustomer", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/commentsManager", RouteMeta.build(RouteType.ACTIVITY, CommentsManagerActivity.class, "/activity/commentsmanager", "activity", null, -1, Integer.MIN_VALUE));
        // queryStoreId under 3 is the only parameter. customVip and customer declare the same
        // single name and code.
        atlas.put("/activity/contract", RouteMeta.build(RouteType.ACTIVITY, ContractActivity.class, "/activity/contract", "activity", new HashMap<String, Integer>() {{put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // contractId is under code 8 here and on contractGive, contractPause, contractWriteFollow
        // and contractstop. The five contract routes therefore share one id declaration.
        atlas.put("/activity/contractDetail", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/activity/contractdetail", "activity", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/contractGive", RouteMeta.build(RouteType.ACTIVITY, ContractGiveActivity.class, "/activity/contractgive", "activity", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/contractNotification", RouteMeta.build(RouteType.ACTIVITY, ContractNotificationActivity.class, "/activity/contractnotification", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/contractPause", RouteMeta.build(RouteType.ACTIVITY, ContractPauseActivity.class, "/activity/contractpause", "activity", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/contractWriteFollow", RouteMeta.build(RouteType.ACTIVITY, ContractWriteFollowActivity.class, "/activity/contractwritefollow", "activity", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, Integer.MIN_VALUE));
        // The key 'contractstop' is lowercase after the slash, unlike its neighbours
        // 'contractPause' and 'contractWriteFollow', so a camel-case 'contractStop' would miss it.
        atlas.put("/activity/contractstop", RouteMeta.build(RouteType.ACTIVITY, ContractStopActivity.class, "/activity/contractstop", "activity", new HashMap<String, Integer>() {{put("contractId", 8); }}, -1, Integer.MIN_VALUE));
        // relationMenIds under 8 and queryStoreId under 3.
        atlas.put("/activity/customAll", RouteMeta.build(RouteType.ACTIVITY, CustomerAllActivity.class, "/activity/customall", "activity", new HashMap<String, Integer>() {{put("relationMenIds", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // '/activity/customAutoIntro' leads to CustomerAutoInroActivity from the erp package; the
        // class name is spelled 'Inro'.
        atlas.put("/activity/customAutoIntro", RouteMeta.build(RouteType.ACTIVITY, CustomerAutoInroActivity.class, "/activity/customautointro", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customNormal", RouteMeta.build(RouteType.ACTIVITY, CustomerNormalActivity.class, "/activity/customnormal", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customVip", RouteMeta.build(RouteType.ACTIVITY, CustomerVipActivity.class, "/activity/customvip", "activity", new HashMap<String, Integer>() {{put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customer", RouteMeta.build(RouteType.ACTIVITY, CustomerActivity.class, "/activity/customer", "activity", new HashMap<String, Integer>() {{put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerAdd", RouteMeta.build(RouteType.ACTIVITY, CustomerAddActivity.class, "/activity/customeradd", "activity", null, -1, Integer.MIN_VALUE));
        // customerId under 3 and customerName under 8. customerOrderList declares the identical
        // pair.
        atlas.put("/activity/customerContractList", RouteMeta.build(RouteType.ACTIVITY, CustomerContractListActivity.class, "/activity/customercontractlist", "activity", new HashMap<String, Integer>() {{put("customerId", 3); put("customerName", 8); }}, -1, Integer.MIN_VALUE));
        // isRefund is under code 3, not under the code 0 that the other is-prefixed names, such as
        // isGift and isApplyAgain, use.
        atlas.put("/activity/customerDealDetail", RouteMeta.build(RouteType.ACTIVITY, CustomerDealDetailActivity.class, "/activity/customerdealdetail", "activity", new HashMap<String, Integer>() {{put("isRefund", 3); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        // isDoctor under 3 and model under 11. customerDetails on the next line adds detailsModel
        // under 11.
        atlas.put("/activity/customerDetail", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailActivity.class, "/activity/customerdetail", "activity", new HashMap<String, Integer>() {{put("isDoctor", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerDetails", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailsActivity.class, "/activity/customerdetails", "activity", new HashMap<String, Integer>() {{put("isDoctor", 3); put("detailsModel", 11); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerDetailsInfo", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailsInfoActivity.class, "/activity/customerdetailsinfo", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerEcg", RouteMeta.build(RouteType.ACTIVITY, CustomerEcgActivity.class, "/activity/customerecg", "activity", new HashMap<String, Integer>() {{put("customerId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerEdit", RouteMeta.build(RouteType.ACTIVITY, CustomerEditActivity.class, "/activity/customeredit", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerFollow", RouteMeta.build(RouteType.ACTIVITY, CustomerFollowListActivity.class, "/activity/customerfollow", "activity", new HashMap<String, Integer>() {{put("customerId", 3); }}, -1, Integer.MIN_VALUE));
        // index under 3, and queryCustomerId under 8.
        atlas.put("/activity/customerHealth", RouteMeta.build(RouteType.ACTIVITY, CustomerHealthActivity.class, "/activity/customerhealth", "activity", new HashMap<String, Integer>() {{put("index", 3); put("queryCustomerId", 8); }}, -1, Integer.MIN_VALUE));
        // selectedId is under code 8 here, while CustomerNewSelectGroup, SelectReplaceSkiller and
        // skillerSelectShop declare selectedId under 3. selfId is under 8 and flag under 3.
        atlas.put("/activity/customerIntro", RouteMeta.build(RouteType.ACTIVITY, CustomerIntroActivity.class, "/activity/customerintro", "activity", new HashMap<String, Integer>() {{put("flag", 3); put("selectedId", 8); put("selfId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerIntroduceList", RouteMeta.build(RouteType.ACTIVITY, CustomerIntroduceListActivity.class, "/activity/customerintroducelist", "activity", new HashMap<String, Integer>() {{put("customerId", 3); }}, -1, Integer.MIN_VALUE));
        // startTime and endTime under 8, and packageType under 3.
        atlas.put("/activity/customerNormalContent", RouteMeta.build(RouteType.ACTIVITY, CustomerNormalContentActivity.class, "/activity/customernormalcontent", "activity", new HashMap<String, Integer>() {{put("startTime", 8); put("endTime", 8); put("packageType", 3); }}, -1, Integer.MIN_VALUE));
        // informType under 3 is the only parameter. dealNotification and modouNotification declare
        // the same single name and code.
        atlas.put("/activity/customerNotification", RouteMeta.build(RouteType.ACTIVITY, CustomerNotificationActivity.class, "/activity/customernotification", "activity", new HashMap<String, Integer>() {{put("informType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerOrderList", RouteMeta.build(RouteType.ACTIVITY, CustomerOrderListActivity.class, "/activity/customerorderlist", "activity", new HashMap<String, Integer>() {{put("customerId", 3); put("customerName", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerShortcut", RouteMeta.build(RouteType.ACTIVITY, CustomerShortcutActivity.class, "/activity/customershortcut", "activity", new HashMap<String, Integer>() {{put("shortcutType", 3); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerTagDetails", RouteMeta.build(RouteType.ACTIVITY, CustomerTagDetailsActivity.class, "/activity/customertagdetails", "activity", new HashMap<String, Integer>() {{put("customerId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerTagsEdit", RouteMeta.build(RouteType.ACTIVITY, CustomerTagsEditActivity.class, "/activity/customertagsedit", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerWeight", RouteMeta.build(RouteType.ACTIVITY, CustomerWeightActivity.class, "/activity/customerweight", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/customerWriteFollow", RouteMeta.build(RouteType.ACTIVITY, CustomerWriteFollowActivity.class, "/activity/customerwritefollow", "activity", new HashMap<String, Integer>() {{put("followModel", 11); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/dateScreen", RouteMeta.build(RouteType.ACTIVITY, DateScreenActivity.class, "/activity/datescreen", "activity", new HashMap<String, Integer>() {{put("showTab", 3); put("index", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/dealNotification", RouteMeta.build(RouteType.ACTIVITY, DealNotificationActivity.class, "/activity/dealnotification", "activity", new HashMap<String, Integer>() {{put("informType", 3); }}, -1, Integer.MIN_VALUE));
        // 'orderstatus' is all lowercase here but camel case on StoreOrderDetails, so the two
        // routes do not share the name. It is under 3 and orderCode under 8.
        atlas.put("/activity/employeeOrderDetail", RouteMeta.build(RouteType.ACTIVITY, EmployeeOrderDetailActivity.class, "/activity/employeeorderdetail", "activity", new HashMap<String, Integer>() {{put("orderstatus", 3); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        // Every name carries the 'param_' prefix: param_employeeName and param_employeeId under 8,
        // and param_year and param_month under 3.
        atlas.put("/activity/employeeProfit", RouteMeta.build(RouteType.ACTIVITY, EmployeeProfitActivity.class, "/activity/employeeprofit", "activity", new HashMap<String, Integer>() {{put("param_employeeName", 8); put("param_employeeId", 8); put("param_year", 3); put("param_month", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/exchangeGoods", RouteMeta.build(RouteType.ACTIVITY, ExchangeGoodsActivity.class, "/activity/exchangegoods", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // detailModel under 11 and id under 3. returnGoodsCommit declares the identical pair.
        atlas.put("/activity/exchangeGoodsCommit", RouteMeta.build(RouteType.ACTIVITY, ExchangeGoodsCommitActivity.class, "/activity/exchangegoodscommit", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("id", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/activity/feedback", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/ferrissalegoods", RouteMeta.build(RouteType.ACTIVITY, FerrisSaleGoodsActivity.class, "/activity/ferrissalegoods", "activity", null, -1, Integer.MIN_VALUE));
        // 'activityid' is all lowercase and under 8 here, as on magictreasureactivity and
        // saledrawlotteryactivity. login and main declare a camel-case 'activityId' under 3, a
        // different name with a different code.
        atlas.put("/activity/ferriswebactivity", RouteMeta.build(RouteType.ACTIVITY, FerrisWebActivity.class, "/activity/ferriswebactivity", "activity", new HashMap<String, Integer>() {{put("activityid", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/forgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/activity/forgetpassword", "activity", null, -1, Integer.MIN_VALUE));
        // groupId and storeId are both under 3.
        atlas.put("/activity/groupManager", RouteMeta.build(RouteType.ACTIVITY, GroupManagerActivity.class, "/activity/groupmanager", "activity", new HashMap<String, Integer>() {{put("groupId", 3); put("storeId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/activity/guide", "activity", null, -1, Integer.MIN_VALUE));
        // recordId under 3 is the only parameter.
        atlas.put("/activity/healthRecord", RouteMeta.build(RouteType.ACTIVITY, HealthRecordActivity.class, "/activity/healthrecord", "activity", new HashMap<String, Integer>() {{put("recordId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/activity/help", "activity", null, -1, Integer.MIN_VALUE));
        // yearStr, endTime and monthStr under 8, and queryStoreId under 3.
        atlas.put("/activity/income", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/activity/income", "activity", new HashMap<String, Integer>() {{put("yearStr", 8); put("endTime", 8); put("queryStoreId", 3); put("monthStr", 8); }}, -1, Integer.MIN_VALUE));
        // model under 11 and employeeIncome under 8.
        atlas.put("/activity/incomeDetail", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/activity/incomedetail", "activity", new HashMap<String, Integer>() {{put("model", 11); put("employeeIncome", 8); }}, -1, Integer.MIN_VALUE));
        // The key 'incomeShopRank' leads to IncomeRankActivity. model under 11, time under 8 and
        // queryStoreId under 3, the same three as yejiShopRank.
        atlas.put("/activity/incomeShopRank", RouteMeta.build(RouteType.ACTIVITY, IncomeRankActivity.class, "/activity/incomeshoprank", "activity", new HashMap<String, Integer>() {{put("model", 11); put("time", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // Eight parameters: isFromWx under 0; activityId, pageType, id and mediatype under 3;
        // phoneNum, monthReportTime and storeids under 8. main declares the same set except that
        // it has name instead of phoneNum.
        atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", new HashMap<String, Integer>() {{put("isFromWx", 0); put("activityId", 3); put("pageType", 3); put("phoneNum", 8); put("monthReportTime", 8); put("id", 3); put("mediatype", 3); put("storeids", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/magictreasureactivity", RouteMeta.build(RouteType.ACTIVITY, MagicTreasureActivity.class, "/activity/magictreasureactivity", "activity", new HashMap<String, Integer>() {{put("activityid", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
        // The same eight-name layout as login, with name in place of phoneNum. Extras meant for
        // one of the two routes carry over to the other except for that one name.
        atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", new HashMap<String, Integer>() {{put("isFromWx", 0); put("activityId", 3); put("pageType", 3); put("name", 8); put("monthReportTime", 8); put("id", 3); put("mediatype", 3); put("storeids", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/mineInfo", RouteMeta.build(RouteType.ACTIVITY, MineInfoActivity.class, "/activity/mineinfo", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/mineIntroduction", RouteMeta.build(RouteType.ACTIVITY, MineIntroductionActivity.class, "/activity/mineintroduction", "activity", new HashMap<String, Integer>() {{put("introduction", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/mineLifePhoto", RouteMeta.build(RouteType.ACTIVITY, MineLifePhotoActivity.class, "/activity/minelifephoto", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/mineManager", RouteMeta.build(RouteType.ACTIVITY, MineManagerActivity.class, "/activity/minemanager", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // '/activity/mineOrderGoodsList' uses the imported OrderGoodsListActivity from
        // refundaftersales, with detailModel under 11. orderGoodsList below uses a different class
        // of the same simple name.
        atlas.put("/activity/mineOrderGoodsList", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsListActivity.class, "/activity/mineordergoodslist", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/moDouMall", RouteMeta.build(RouteType.ACTIVITY, MoDouMallActivity.class, "/activity/modoumall", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/modifyPassword", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/activity/modifypassword", "activity", null, -1, Integer.MIN_VALUE));
        // deliveryMergeId under 3, and logiccompanyname and logiccompanynum, both all lowercase,
        // under 8.
        atlas.put("/activity/modouDeliveryDetail", RouteMeta.build(RouteType.ACTIVITY, ModouDeliveryDetailsActivity.class, "/activity/modoudeliverydetail", "activity", new HashMap<String, Integer>() {{put("deliveryMergeId", 3); put("logiccompanyname", 8); put("logiccompanynum", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/modouNotification", RouteMeta.build(RouteType.ACTIVITY, MoDouNotificationActivity.class, "/activity/modounotification", "activity", new HashMap<String, Integer>() {{put("informType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/modouorderlist", RouteMeta.build(RouteType.ACTIVITY, ModouOrderListActivity.class, "/activity/modouorderlist", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/monthIncome", RouteMeta.build(RouteType.ACTIVITY, MonthIncomeActivity.class, "/activity/monthincome", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/monthYeJi", RouteMeta.build(RouteType.ACTIVITY, MonthYeJiActivity.class, "/activity/monthyeji", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/myProfit", RouteMeta.build(RouteType.ACTIVITY, MyProfitActivity.class, "/activity/myprofit", "activity", null, -1, Integer.MIN_VALUE));
        // incomeType and royaltyPersonType under 3, and employeeId and orderCode under 8.
        // employeeId is under 8 here as on the punch routes.
        atlas.put("/activity/myProfitDetail", RouteMeta.build(RouteType.ACTIVITY, MyProfitDetailActivity.class, "/activity/myprofitdetail", "activity", new HashMap<String, Integer>() {{put("incomeType", 3); put("employeeId", 8); put("orderCode", 8); put("royaltyPersonType", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/mydraft", RouteMeta.build(RouteType.ACTIVITY, MyDraftActivity.class, "/activity/mydraft", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/orderConfirm", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/activity/orderconfirm", "activity", new HashMap<String, Integer>() {{put("buyGoodsObject", 11); put("model", 11); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // totalPrice is under code 7, the code selectLocation also uses for lon and lat.
        // buyGoodsObject, model and selectedCouponObject are under 11.
        atlas.put("/activity/orderCoupon", RouteMeta.build(RouteType.ACTIVITY, OrderCouponActivity.class, "/activity/ordercoupon", "activity", new HashMap<String, Integer>() {{put("totalPrice", 7); put("buyGoodsObject", 11); put("model", 11); put("selectedCouponObject", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/orderDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/activity/orderdetail", "activity", new HashMap<String, Integer>() {{put("expressNo", 8); put("orderCode", 8); put("model", 11); put("expressCompanyName", 8); }}, -1, Integer.MIN_VALUE));
        // Uses the ordermanage package's OrderGoodsListActivity, written in full because the
        // simple name is taken by the refundaftersales import. It declares dataSourceObject under
        // 11, the same as applySelectedGoodsList.
        atlas.put("/activity/orderGoodsList", RouteMeta.build(RouteType.ACTIVITY, com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderGoodsListActivity.class, "/activity/ordergoodslist", "activity", new HashMap<String, Integer>() {{put("dataSourceObject", 11); }}, -1, Integer.MIN_VALUE));
        // The key ends in '2' but leads to OrderManagerActivity. relationCodes under 8 and index
        // under 3, as on ReduceClaimed.
        atlas.put("/activity/orderManager2", RouteMeta.build(RouteType.ACTIVITY, OrderManagerActivity.class, "/activity/ordermanager2", "activity", new HashMap<String, Integer>() {{put("relationCodes", 8); put("index", 3); }}, -1, Integer.MIN_VALUE));
        // model under 11 and queryStoreId under 3. orderPaySuccess declares the identical pair.
        atlas.put("/activity/orderPay", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/activity/orderpay", "activity", new HashMap<String, Integer>() {{put("model", 11); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/orderPaySuccess", RouteMeta.build(RouteType.ACTIVITY, OrderPaySuccessActivity.class, "/activity/orderpaysuccess", "activity", new HashMap<String, Integer>() {{put("model", 11); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/orderSaleAfterDetail", RouteMeta.build(RouteType.ACTIVITY, OrderSaleAfterDetailActivity.class, "/activity/ordersaleafterdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/orderSaleAfterManager", RouteMeta.build(RouteType.ACTIVITY, OrderSaleAfterManagerActivity.class, "/activity/ordersaleaftermanager", "activity", new HashMap<String, Integer>() {{put("index", 3); put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/orderSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, OrderSelectCustomerActivity.class, "/activity/orderselectcustomer", "activity", new HashMap<String, Integer>() {{put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // isGift under 0, model and allGoodsObject under 11, and queryStoreId under 3.
        atlas.put("/activity/orderSelectGoods", RouteMeta.build(RouteType.ACTIVITY, OrderSelectGoodsActivity.class, "/activity/orderselectgoods", "activity", new HashMap<String, Integer>() {{put("isGift", 0); put("model", 11); put("queryStoreId", 3); put("allGoodsObject", 11); }}, -1, Integer.MIN_VALUE));
        // showAdd is under 0, while showTips, though also show-prefixed, is under 3.
        atlas.put("/activity/partnerManager", RouteMeta.build(RouteType.ACTIVITY, PartnerManagerActivity.class, "/activity/partnermanager", "activity", new HashMap<String, Integer>() {{put("showAdd", 0); put("showTips", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/partnerSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, PartnerSelectCustomerActivity.class, "/activity/partnerselectcustomer", "activity", new HashMap<String, Integer>() {{put("clickIndex", 3); put("partnerModel", 11); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // beautyEmployeeId, careEmployeeId and queryStoreId under 3, and partnerModel under 11.
        atlas.put("/activity/partnerSet", RouteMeta.build(RouteType.ACTIVITY, PartnerSetActivity.class, "/activity/partnerset", "activity", new HashMap<String, Integer>() {{put("beautyEmployeeId", 3); put("partnerModel", 11); put("careEmployeeId", 3); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/partnerTransfer", RouteMeta.build(RouteType.ACTIVITY, PartnerTransferActivity.class, "/activity/partnertransfer", "activity", new HashMap<String, Integer>() {{put("partnerModel", 11); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/activity/pay", "activity", new HashMap<String, Integer>() {{put("flag", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/paySuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/activity/paysuccess", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/planTarget", RouteMeta.build(RouteType.ACTIVITY, PlanTargetActivity.class, "/activity/plantarget", "activity", null, -1, Integer.MIN_VALUE));
        // month, year, btnNum and tag are all under 3.
        atlas.put("/activity/planTargetDetails", RouteMeta.build(RouteType.ACTIVITY, PlanTargetDetailsActivity.class, "/activity/plantargetdetails", "activity", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); put("btnNum", 3); put("tag", 3); }}, -1, Integer.MIN_VALUE));
        // month, targetId, year and type under 3, and storeName under 8.
        atlas.put("/activity/planTargetLookOther", RouteMeta.build(RouteType.ACTIVITY, PlanTargetLookOtherActivity.class, "/activity/plantargetlookother", "activity", new HashMap<String, Integer>() {{put("month", 3); put("targetId", 3); put("year", 3); put("storeName", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/profit", RouteMeta.build(RouteType.ACTIVITY, ProfitActivity.class, "/activity/profit", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/profitCashOut", RouteMeta.build(RouteType.ACTIVITY, ProfitCashOutActivity.class, "/activity/profitcashout", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/profitDetail", RouteMeta.build(RouteType.ACTIVITY, ProfitDetailActivity.class, "/activity/profitdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // model under 11 and id under 3.
        atlas.put("/activity/questionClass", RouteMeta.build(RouteType.ACTIVITY, QuestionClassActivity.class, "/activity/questionclass", "activity", new HashMap<String, Integer>() {{put("model", 11); put("id", 3); }}, -1, Integer.MIN_VALUE));
        // id under 3 and title under 8.
        atlas.put("/activity/questionDetail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/activity/questiondetail", "activity", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
        // The key is spelled 'queyStock', without the 'r', and leads to QueryStockActivity.
        // '/activity/queryStock' would miss.
        atlas.put("/activity/queyStock", RouteMeta.build(RouteType.ACTIVITY, QueryStockActivity.class, "/activity/queystock", "activity", null, -1, Integer.MIN_VALUE));
        // detailModel is under code 9 here and on reducerefund, while every other route that
        // declares detailModel uses code 11.
        atlas.put("/activity/reduceclaim", RouteMeta.build(RouteType.ACTIVITY, ReduceClaimActivity.class, "/activity/reduceclaim", "activity", new HashMap<String, Integer>() {{put("detailModel", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/reducerefund", RouteMeta.build(RouteType.ACTIVITY, ReduceRefundActivity.class, "/activity/reducerefund", "activity", new HashMap<String, Integer>() {{put("detailModel", 9); }}, -1, Integer.MIN_VALUE));
        // detailModel and goodsModel are both under 11.
        atlas.put("/activity/reissueGoods", RouteMeta.build(RouteType.ACTIVITY, ReissueGoodsActivity.class, "/activity/reissuegoods", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("goodsModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/remark", RouteMeta.build(RouteType.ACTIVITY, RemarkActivity.class, "/activity/remark", "activity", new HashMap<String, Integer>() {{put("remark", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/returnGoods", RouteMeta.build(RouteType.ACTIVITY, ReturnGoodsActivity.class, "/activity/returngoods", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/returnGoodsCommit", RouteMeta.build(RouteType.ACTIVITY, ReturnGoodsCommitActivity.class, "/activity/returngoodscommit", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); put("id", 3); }}, -1, Integer.MIN_VALUE));
        // Keys on this and the next four lines carry a 'route' or 'routeActivity' prefix that the
        // classes lack; for instance '/activity/routeActivityMonthReportActivity' leads to
        // MonthReportActivity.
        atlas.put("/activity/routeActivityMonthReportActivity", RouteMeta.build(RouteType.ACTIVITY, MonthReportActivity.class, "/activity/routeactivitymonthreportactivity", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/routeActivityReplyMineActivity", RouteMeta.build(RouteType.ACTIVITY, ReplyMineActivity.class, "/activity/routeactivityreplymineactivity", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/routeActivityServiceManage", RouteMeta.build(RouteType.ACTIVITY, ServiceManageActivity.class, "/activity/routeactivityservicemanage", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/routeGetPraiseActivity", RouteMeta.build(RouteType.ACTIVITY, GetPraiseActivity.class, "/activity/routegetpraiseactivity", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/routeMyCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/activity/routemycollectactivity", "activity", null, -1, Integer.MIN_VALUE));
        // activityid and userId under 8, the identical pair declared by magictreasureactivity.
        atlas.put("/activity/saledrawlotteryactivity", RouteMeta.build(RouteType.ACTIVITY, SaleDrawLotteryActivity.class, "/activity/saledrawlotteryactivity", "activity", new HashMap<String, Integer>() {{put("activityid", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
        // modelid and phone under 8, and model under 11. selectProduct and serviceType declare the
        // same three; serviceType lists them in another order, which is irrelevant since only the
        // pairs are stored.
        atlas.put("/activity/sameservice", RouteMeta.build(RouteType.ACTIVITY, SameServiceActivity.class, "/activity/sameservice", "activity", new HashMap<String, Integer>() {{put("modelid", 8); put("phone", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/schemeDetail", RouteMeta.build(RouteType.ACTIVITY, SchemeDetailActivity.class, "/activity/schemedetail", "activity", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
        // '/activity/searchmodougoods' leads to SearchGoodsActivity from the fragment.mainpage
        // package. No parameters are declared.
        atlas.put("/activity/searchmodougoods", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsActivity.class, "/activity/searchmodougoods", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/selectCustomer", RouteMeta.build(RouteType.ACTIVITY, SelectCustomerActivity.class, "/activity/selectcustomer", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/selectGoodsConfirm", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsConfirmActivity.class, "/activity/selectgoodsconfirm", "activity", new HashMap<String, Integer>() {{put("storeRequireGoodsId", 3); put("remarkStr", 8); put("buyGoodsObject", 11); put("currentStoreName", 8); put("queryStoreId", 3); put("isApplyAgain", 0); }}, -1, Integer.MIN_VALUE));
        // lon and lat are under code 7, shared only with totalPrice on orderCoupon among the
        // listed names.
        atlas.put("/activity/selectLocation", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/activity/selectlocation", "activity", new HashMap<String, Integer>() {{put("lon", 7); put("lat", 7); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/selectProduct", RouteMeta.build(RouteType.ACTIVITY, SelectProductActivity.class, "/activity/selectproduct", "activity", new HashMap<String, Integer>() {{put("modelid", 8); put("phone", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/selectSkiller", RouteMeta.build(RouteType.ACTIVITY, SelectSkillerActivity.class, "/activity/selectskiller", "activity", new HashMap<String, Integer>() {{put("customerId", 8); }}, -1, Integer.MIN_VALUE));
        // The key 'selectaddservice' leads to AddServiceRecordActivity. model under 11 and type
        // under 3.
        atlas.put("/activity/selectaddservice", RouteMeta.build(RouteType.ACTIVITY, AddServiceRecordActivity.class, "/activity/selectaddservice", "activity", new HashMap<String, Integer>() {{put("model", 11); put("type", 3); }}, -1, Integer.MIN_VALUE));
        // skillid is under 3, and starttime, all lowercase, is under 8. customerNormalContent
        // declares 'startTime' in camel case, a distinct name.
        atlas.put("/activity/selectopertime", RouteMeta.build(RouteType.ACTIVITY, SelectOperTimeActivity.class, "/activity/selectopertime", "activity", new HashMap<String, Integer>() {{put("skillid", 3); put("starttime", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/servershare", RouteMeta.build(RouteType.ACTIVITY, ServerShareActivity.class, "/activity/servershare", "activity", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/serviceNotification", RouteMeta.build(RouteType.ACTIVITY, ServiceNotificationActivity.class, "/activity/servicenotification", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/serviceRecord", RouteMeta.build(RouteType.ACTIVITY, ServiceRecordActivity.class, "/activity/servicerecord", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // '/activity/serviceType' leads to SelectServiceTypeActivity. It declares the same three
        // names and codes as sameservice and selectProduct.
        atlas.put("/activity/serviceType", RouteMeta.build(RouteType.ACTIVITY, SelectServiceTypeActivity.class, "/activity/servicetype", "activity", new HashMap<String, Integer>() {{put("phone", 8); put("modelid", 8); put("model", 11); }}, -1, Integer.MIN_VALUE));
        // phone and messageCode are both under 8.
        atlas.put("/activity/setPassword", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/activity/setpassword", "activity", new HashMap<String, Integer>() {{put("phone", 8); put("messageCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/setting", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // shopName under 8 and queryStoreId under 3. todyDeal declares the identical pair.
        atlas.put("/activity/shopDeal", RouteMeta.build(RouteType.ACTIVITY, ShopDealActivity.class, "/activity/shopdeal", "activity", new HashMap<String, Integer>() {{put("shopName", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/shopDetail", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/activity/shopdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/shopEditor", RouteMeta.build(RouteType.ACTIVITY, ShopEditorActivity.class, "/activity/shopeditor", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/shopIntro", RouteMeta.build(RouteType.ACTIVITY, ShopIntroActivity.class, "/activity/shopintro", "activity", new HashMap<String, Integer>() {{put("remark", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/shopManager", RouteMeta.build(RouteType.ACTIVITY, ShopManagerActivity.class, "/activity/shopmanager", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/shopOrderDetail", RouteMeta.build(RouteType.ACTIVITY, ShopOrderDetailActivity.class, "/activity/shoporderdetail", "activity", new HashMap<String, Integer>() {{put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        // oriPhotos is under code 9 and coverPhoto under 8.
        atlas.put("/activity/shopPhoto", RouteMeta.build(RouteType.ACTIVITY, ShopPhotoActivity.class, "/activity/shopphoto", "activity", new HashMap<String, Integer>() {{put("oriPhotos", 9); put("coverPhoto", 8); }}, -1, Integer.MIN_VALUE));
        // tags is under code 9.
        atlas.put("/activity/shopTagsEditor", RouteMeta.build(RouteType.ACTIVITY, ShopTagsEditorActivity.class, "/activity/shoptagseditor", "activity", new HashMap<String, Integer>() {{put("tags", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/skillerAdd", RouteMeta.build(RouteType.ACTIVITY, SkillerAddActivity.class, "/activity/skilleradd", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/skillerDetail", RouteMeta.build(RouteType.ACTIVITY, SkillerDetailActivity.class, "/activity/skillerdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/skillerEditor", RouteMeta.build(RouteType.ACTIVITY, SkillerEditorActivity.class, "/activity/skillereditor", "activity", new HashMap<String, Integer>() {{put("detailModel", 11); }}, -1, Integer.MIN_VALUE));
        // executorIds is under code 8, whereas customerIds on the selection routes is under 9.
        atlas.put("/activity/skillerManager", RouteMeta.build(RouteType.ACTIVITY, SkillerManagerActivity.class, "/activity/skillermanager", "activity", new HashMap<String, Integer>() {{put("executorIds", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/skillerSelectShop", RouteMeta.build(RouteType.ACTIVITY, SkillerSelectShopActivity.class, "/activity/skillerselectshop", "activity", new HashMap<String, Integer>() {{put("selectedId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/snapshot", RouteMeta.build(RouteType.ACTIVITY, SnapShotActivity.class, "/activity/snapshot", "activity", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/stockDetail", RouteMeta.build(RouteType.ACTIVITY, StockDetailActivity.class, "/activity/stockdetail", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/systemNotification", RouteMeta.build(RouteType.ACTIVITY, SystemNotificationActivity.class, "/activity/systemnotification", "activity", null, -1, Integer.MIN_VALUE));
        // employeeId and newsOperationId are both under 3.
        atlas.put("/activity/systemNotificationDealWith", RouteMeta.build(RouteType.ACTIVITY, SystemNotificationDealWithActivity.class, "/activity/systemnotificationdealwith", "activity", new HashMap<String, Integer>() {{put("employeeId", 3); put("newsOperationId", 3); }}, -1, Integer.MIN_VALUE));
        // name and avatar are both under 8.
        atlas.put("/activity/systemNotificationDetail", RouteMeta.build(RouteType.ACTIVITY, SystemNotificationDetailActivity.class, "/activity/systemnotificationdetail", "activity", new HashMap<String, Integer>() {{put("name", 8); put("avatar", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/systemNotificationMaterial", RouteMeta.build(RouteType.ACTIVITY, SystemNotificationMaterialActivity.class, "/activity/systemnotificationmaterial", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/targetManage", RouteMeta.build(RouteType.ACTIVITY, TargetManageActivity.class, "/activity/targetmanage", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/tikTokOrderDetails", RouteMeta.build(RouteType.ACTIVITY, TikTokOrderDetailsActivity.class, "/activity/tiktokorderdetails", "activity", new HashMap<String, Integer>() {{put("orderCode", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/tikTokVerificationCancel", RouteMeta.build(RouteType.ACTIVITY, TikTokVerificationCancelActivity.class, "/activity/tiktokverificationcancel", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/tikTokVerificationCode", RouteMeta.build(RouteType.ACTIVITY, TikTokVerificationCodeActivity.class, "/activity/tiktokverificationcode", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // model and prepareModel under 11, and verifyType under 3. The other tikTok verification
        // routes declare only model.
        atlas.put("/activity/tikTokVerificationDetails", RouteMeta.build(RouteType.ACTIVITY, TikTokVerificationDetailsActivity.class, "/activity/tiktokverificationdetails", "activity", new HashMap<String, Integer>() {{put("model", 11); put("verifyType", 3); put("prepareModel", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/tikTokVerificationResult", RouteMeta.build(RouteType.ACTIVITY, TikTokVerificationResultActivity.class, "/activity/tiktokverificationresult", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/tikTokVerificationScan", RouteMeta.build(RouteType.ACTIVITY, TikTokVerificationScanActivity.class, "/activity/tiktokverificationscan", "activity", new HashMap<String, Integer>() {{put("model", 11); }}, -1, Integer.MIN_VALUE));
        // The key is spelled 'todyDeal' and leads to TodayDealActivity. It declares the same
        // shopName and queryStoreId pair as shopDeal.
        atlas.put("/activity/todyDeal", RouteMeta.build(RouteType.ACTIVITY, TodayDealActivity.class, "/activity/todydeal", "activity", new HashMap<String, Integer>() {{put("shopName", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/topciddetail", RouteMeta.build(RouteType.ACTIVITY, TopcidDetailActivity.class, "/activity/topciddetail", "activity", new HashMap<String, Integer>() {{put("item", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/topcidlist", RouteMeta.build(RouteType.ACTIVITY, TopcidListActivity.class, "/activity/topcidlist", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/verificationAddCustomer", RouteMeta.build(RouteType.ACTIVITY, VerificationAddCustomerActivity.class, "/activity/verificationaddcustomer", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/verificationSelectCustomer", RouteMeta.build(RouteType.ACTIVITY, VerificationSelectCustomerActivity.class, "/activity/verificationselectcustomer", "activity", null, -1, Integer.MIN_VALUE));
        // payType and flag under 3, and model under 11.
        atlas.put("/activity/waitPayResult", RouteMeta.build(RouteType.ACTIVITY, WaitPayResultActivity.class, "/activity/waitpayresult", "activity", new HashMap<String, Integer>() {{put("payType", 3); put("flag", 3); put("model", 11); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/webview", "activity", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/webViewTitleBar", RouteMeta.build(RouteType.ACTIVITY, WebViewTitleBarActivity.class, "/activity/webviewtitlebar", "activity", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/weightNotification", RouteMeta.build(RouteType.ACTIVITY, WeightNotificationActivity.class, "/activity/weightnotification", "activity", null, -1, Integer.MIN_VALUE));
        // The only key with an extra path segment. The group stays 'activity', the first segment,
        // not 'workplatform', and the stored path keeps both segments lowercased as
        // '/activity/workplatform/selectshop'. currentStoreId is under 3.
        atlas.put("/activity/workplatform/SelectShop", RouteMeta.build(RouteType.ACTIVITY, SelectShopActivity.class, "/activity/workplatform/selectshop", "activity", new HashMap<String, Integer>() {{put("currentStoreId", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/activity/yeji", RouteMeta.build(RouteType.ACTIVITY, YejiActivity.class, "/activity/yeji", "activity", new HashMap<String, Integer>() {{put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // month and year are under code 8 here, unlike the code 3 used for them on the planTarget
        // routes. employeeId and queryStoreId are under 3.
        atlas.put("/activity/yejiNew", RouteMeta.build(RouteType.ACTIVITY, YejiNewActivity.class, "/activity/yejinew", "activity", new HashMap<String, Integer>() {{put("month", 8); put("year", 8); put("employeeId", 3); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
        // The key 'yejiShopRank' leads to YeJiRankActivity. It declares the same model, time and
        // queryStoreId as incomeShopRank. This is the last put, and it ends the method.
        atlas.put("/activity/yejiShopRank", RouteMeta.build(RouteType.ACTIVITY, YeJiRankActivity.class, "/activity/yejishoprank", "activity", new HashMap<String, Integer>() {{put("model", 11); put("time", 8); put("queryStoreId", 3); }}, -1, Integer.MIN_VALUE));
    }
}
