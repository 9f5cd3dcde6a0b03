package com.callevan.magicstature;

public final class R {

    public static final class layout {
        public static int profit_no_finish_cell2 = 0x7f0c03fa;
        public static int project_service_cell = 0x7f0c03fb;
        public static int question_classify_cell = 0x7f0c0400;
        public static int radar_markerview = 0x7f0c0401;
        public static int rank_type_cell = 0x7f0c0402;
        public static int reduce_claimed_cell = 0x7f0c0403;
        public static int ressiue_goods_cell = 0x7f0c0404;
        public static int return_goods_cell = 0x7f0c0405;
        public static int return_order_goods_cell = 0x7f0c0406;
        public static int return_order_goods_enter_cell = 0x7f0c0407;
        public static int salary_district_cell = 0x7f0c0408;
        public static int salary_employee_cell = 0x7f0c0409;
        public static int salary_store_cell = 0x7f0c040a;
        public static int sale_goods_cell = 0x7f0c040b;
        public static int sales_after_goods_list_cell = 0x7f0c040c;
        public static int scheme_cell = 0x7f0c040d;
        public static int scheme_fangan_cell = 0x7f0c040e;
        public static int scheme_fangan_cell2 = 0x7f0c040f;
        public static int scheme_fangan_cell3 = 0x7f0c0410;
        public static int scheme_record_cell = 0x7f0c0411;
        public static int scheme_step_cell = 0x7f0c0412;
        public static int select_customer_cell = 0x7f0c0413;
        public static int select_group_cell = 0x7f0c0417;
        public static int select_parnter_cell = 0x7f0c0418;
        public static int select_partner_cell = 0x7f0c0419;
        public static int select_product_cell = 0x7f0c041a;
        public static int select_skiller_cell = 0x7f0c041b;
        public static int selecttype_cell = 0x7f0c041c;
        public static int selecttype_partcell = 0x7f0c041d;
        public static int selecttype_partgridcell = 0x7f0c041e;
        public static int service_list_cell = 0x7f0c041f;
        public static int service_notification_cell = 0x7f0c0420;
        public static int shop_cell = 0x7f0c0421;
        public static int shop_comments_cell = 0x7f0c0422;
        public static int shop_order_after_mananger_cell = 0x7f0c0423;
        public static int shop_order_after_mananger_cell2 = 0x7f0c0424;
        public static int shop_order_goods_cell = 0x7f0c0425;
        public static int shop_order_mananger_cell = 0x7f0c0426;
        public static int shop_rank_cell = 0x7f0c0427;
        public static int shop_skiller_cell = 0x7f0c0428;
        public static int shop_tags_edit_cell = 0x7f0c0429;
        public static int shop_target_cell = 0x7f0c042a;
        public static int single_image_banner = 0x7f0c042b;
        public static int single_text_img_cell = 0x7f0c042c;
        public static int single_text_img_cell2 = 0x7f0c042d;
        public static int skiller_cell = 0x7f0c042e;
        public static int skiller_comments_cell = 0x7f0c042f;
        public static int skiller_group_cell = 0x7f0c0430;
        public static int skiller_select_replace_cell = 0x7f0c0431;
        public static int skiller_select_shop_cell = 0x7f0c0432;
        public static int stock_detail_cell = 0x7f0c0435;
        public static int stock_inventory_goods_cell = 0x7f0c0436;
        public static int stock_inventory_goods_cells = 0x7f0c0437;
        public static int stock_inventory_warehouse_cell = 0x7f0c0438;
        public static int stock_tab_item = 0x7f0c0439;
        public static int store_order_details = 0x7f0c043a;
        public static int system_notification_cell = 0x7f0c043d;
        public static int system_notification_cell2 = 0x7f0c043e;
        public static int tab_bar_item = 0x7f0c043f;
        public static int tags_cell = 0x7f0c0440;
        public static int tags_edit_cell = 0x7f0c0441;
        public static int task_item = 0x7f0c0442;
        public static int task_select_condition_cell = 0x7f0c0443;
        public static int tiktok_order_details = 0x7f0c0444;
        public static int tiktok_select_customer_cell = 0x7f0c0445;
        public static int tiktok_verification_cancel = 0x7f0c0446;
        public static int tiktok_verification_code = 0x7f0c0447;
        public static int tiktok_verification_details = 0x7f0c0448;
        public static int tiktok_verification_result = 0x7f0c0449;
        public static int tiktok_verification_scan = 0x7f0c044a;
        public static int tips_view = 0x7f0c044b;
        public static int today_deal_cell = 0x7f0c044c;
        public static int todo_day_item = 0x7f0c044d;
        public static int trade_notification_cell = 0x7f0c044e;
        public static int trend_add = 0x7f0c044f;
        public static int trend_circle_layout = 0x7f0c0450;
        public static int trend_colleague_circle_cell = 0x7f0c0451;
        public static int trend_comment_cell = 0x7f0c0452;
        public static int trend_comment_detail_cell = 0x7f0c0453;
        public static int trend_header_layout = 0x7f0c0454;
        public static int trend_item_topic_cell = 0x7f0c0455;
        public static int trend_item_topic_cell2 = 0x7f0c0456;
        public static int trend_reply_detail_cell = 0x7f0c0457;
        public static int trend_select_at_child = 0x7f0c0458;
        public static int trend_select_at_parent = 0x7f0c0459;
        public static int update_dialog_with_content = 0x7f0c0461;
        public static int video_add = 0x7f0c0463;
        public static int video_bottom_layout = 0x7f0c0464;
        public static int video_header_dialog = 0x7f0c0465;
        public static int view_expandable = 0x7f0c0467;
        public static int weight_cell = 0x7f0c046c;
        public static int weight_notification_cell = 0x7f0c046d;
        public static int weight_record_child_cell = 0x7f0c046e;
        public static int welfare_address_cell = 0x7f0c046f;
        public static int welfare_confirm_goods_cell = 0x7f0c0470;
        public static int welfare_goods_car_cell = 0x7f0c0471;
        public static int welfare_goods_cell = 0x7f0c0472;
        public static int welfare_goods_detail_service_cell = 0x7f0c0473;
        public static int welfare_goods_tag_cell = 0x7f0c0474;
        public static int work_cell = 0x7f0c0475;
        public static int work_cell_product_item = 0x7f0c0476;
        public static int work_month_rank_page_cell = 0x7f0c0477;
        public static int work_section = 0x7f0c0478;
        public static int workplarform_rank_store_employee_cell = 0x7f0c0479;
        public static int workplatform_article_detail_cell = 0x7f0c047a;
        public static int workplatform_bi_board = 0x7f0c047b;
        public static int workplatform_biboard_customer_buy_again_cell = 0x7f0c047c;
        public static int workplatform_biboard_sale_rank_cell = 0x7f0c047d;
        public static int workplatform_brand_poster_cell = 0x7f0c047e;
        public static int workplatform_function_more_cell = 0x7f0c047f;
        public static int workplatform_img_text_cell = 0x7f0c0480;
        public static int workplatform_img_text_cell2 = 0x7f0c0481;
        public static int workplatform_img_text_cell3 = 0x7f0c0482;
        public static int workplatform_select_employee_cell = 0x7f0c0483;
        public static int yeji_cell = 0x7f0c0487;
        public static int yeji_child = 0x7f0c0488;
        public static int yeji_father = 0x7f0c0489;

        private layout() {}
    }

    public static final class menu {
        public static int line = 0x7f0e0000;

        private menu() {}
    }

    public static final class mipmap {
        public static int battle_talent_list_manager_avatar = 0x7f0f0000;
        public static int battle_talent_list_shop_avatar = 0x7f0f0001;
        public static int beauty_daren_change_type = 0x7f0f0002;
        public static int beauty_daren_sales = 0x7f0f0003;
        public static int beauty_daren_sales_repurchase = 0x7f0f0004;
        public static int beauty_daren_sales_volume = 0x7f0f0005;
        public static int beauty_talent_list_ranking_1 = 0x7f0f0006;
        public static int beauty_talent_list_ranking_1_right_bg = 0x7f0f0007;
        public static int beauty_talent_list_ranking_2 = 0x7f0f0008;
        public static int beauty_talent_list_ranking_2_right_bg = 0x7f0f0009;
        public static int beauty_talent_list_ranking_3 = 0x7f0f000a;
        public static int beauty_talent_list_ranking_3_right_bg = 0x7f0f000b;
        public static int beauty_talent_list_show_the_full_list = 0x7f0f000c;
        public static int bg_beauty_talent_list = 0x7f0f000d;
        public static int bg_beauty_talent_list_manager = 0x7f0f000e;
        public static int bg_beauty_talent_list_outlets = 0x7f0f000f;
        public static int bg_body_fat_detection_result_score_back = 0x7f0f0010;
        public static int bg_body_fat_detection_result_top_back = 0x7f0f0011;
        public static int bg_body_fat_detection_result_user_back = 0x7f0f0012;
        public static int bg_body_fat_in_detection = 0x7f0f0013;
        public static int bg_but_healthy_recipes_main_start = 0x7f0f0014;
        public static int bg_customer_detail_period_of_treatment = 0x7f0f0015;
        public static int bg_healthy_recipes_main = 0x7f0f001b;
        public static int bg_healthy_recipes_result = 0x7f0f001c;
        public static int bg_healthy_recipes_result_edit = 0x7f0f001d;
        public static int bg_page_store_qrcode = 0x7f0f0021;
        public static int bg_start_body_detection = 0x7f0f0024;
        public static int bg_start_body_detection_msg = 0x7f0f0025;
        public static int bg_store_qrcode = 0x7f0f002a;
        public static int bg_store_qrcode_name = 0x7f0f002b;
        public static int bg_store_qrcode_phone = 0x7f0f002c;
        public static int bg_store_qrcode_share = 0x7f0f002d;
        public static int bg_title_resting_period = 0x7f0f002e;
        public static int bg_title_result_resting_period = 0x7f0f002f;
        public static int bg_title_result_treatment_period = 0x7f0f0030;
        public static int bg_title_treatment_period = 0x7f0f0031;
        public static int bg_work_platform_bottom = 0x7f0f0032;
        public static int bg_work_platform_top = 0x7f0f0033;
        public static int but_beauty_talent_list_share = 0x7f0f0034;
        public static int but_go_to_wx = 0x7f0f0035;
        public static int ic_launcher = 0x7f0f0036;
        public static int ic_launcher_foreground = 0x7f0f0037;
        public static int ic_launcher_round = 0x7f0f0038;
        public static int icon_body_detection_ble = 0x7f0f0040;
        public static int icon_body_detection_location = 0x7f0f0041;
        public static int icon_body_fat = 0x7f0f0042;
        public static int icon_body_fat_detection_result_phone = 0x7f0f0043;
        public static int icon_body_fat_detection_result_share = 0x7f0f0044;
        public static int icon_body_fat_detection_result_store = 0x7f0f0045;
        public static int icon_customer_detail_period_of_treatment = 0x7f0f0048;
        public static int icon_daily_cookbook_afternoon = 0x7f0f0049;
        public static int icon_daily_cookbook_breakfast = 0x7f0f004a;
        public static int icon_daily_cookbook_dinner = 0x7f0f004b;
        public static int icon_daily_cookbook_lunch = 0x7f0f004c;
        public static int icon_daily_cookbook_menu_and = 0x7f0f004d;
        public static int icon_daily_cookbook_menu_approximate = 0x7f0f004e;
        public static int icon_dialog_battle_talent_list_close = 0x7f0f0052;
        public static int icon_down = 0x7f0f0053;
        public static int icon_down_grey = 0x7f0f0054;
        public static int icon_healthy_recipes_menu_edit = 0x7f0f0058;
        public static int icon_in_stork_goods = 0x7f0f0059;
        public static int icon_in_stork_goods_nothing = 0x7f0f005a;
        public static int icon_loading = 0x7f0f005c;
        public static int icon_search_grey = 0x7f0f005e;
        public static int icon_skin_care_record = 0x7f0f005f;
        public static int icon_store_logo = 0x7f0f0063;
        public static int icon_work_punch_error = 0x7f0f0066;
        public static int icon_work_punch_result_be_late = 0x7f0f0067;
        public static int icon_work_punch_result_dialog_close = 0x7f0f0068;
        public static int icon_work_punch_result_leave_early = 0x7f0f0069;
        public static int icon_work_punch_result_success = 0x7f0f006a;
        public static int icon_work_punch_success = 0x7f0f006b;
        public static int video_play = 0x7f0f0090;

        private mipmap() {}
    }

    public static final class raw {
        public static int beep = 0x7f110000;
        public static int signin = 0x7f110001;

        private raw() {}
    }

    public static final class string {
        public static int ConversionRate = 0x7f120000;
        public static int N_A = 0x7f120001;
        public static int TrackType_audio = 0x7f120002;
        public static int TrackType_metadata = 0x7f120003;
        public static int TrackType_subtitle = 0x7f120004;
        public static int TrackType_timedtext = 0x7f120005;
        public static int TrackType_unknown = 0x7f120006;
        public static int TrackType_video = 0x7f120007;
        public static int VideoView_ar_16_9_fit_parent = 0x7f120008;
        public static int VideoView_ar_4_3_fit_parent = 0x7f120009;
        public static int VideoView_ar_aspect_fill_parent = 0x7f12000a;
        public static int VideoView_ar_aspect_fit_parent = 0x7f12000b;
        public static int VideoView_ar_aspect_wrap_content = 0x7f12000c;
        public static int VideoView_ar_match_parent = 0x7f12000d;
        public static int VideoView_render_none = 0x7f12000e;
        public static int VideoView_render_surface_view = 0x7f12000f;
        public static int VideoView_render_texture_view = 0x7f120010;
        public static int accessibility_service_description = 0x7f12002c;
        public static int achievement_top_10 = 0x7f12002d;
        public static int actionSave = 0x7f12002e;
        public static int actionToggleAutoScale = 0x7f12002f;
        public static int actionToggleCircles = 0x7f120030;
        public static int actionToggleCubic = 0x7f120031;
        public static int actionToggleFilled = 0x7f120032;
        public static int actionToggleHighlight = 0x7f120033;
        public static int actionToggleHorizontalCubic = 0x7f120034;
        public static int actionToggleIcons = 0x7f120035;
        public static int actionTogglePinch = 0x7f120036;
        public static int actionToggleStepped = 0x7f120037;
        public static int actionToggleValues = 0x7f120038;
        public static int alreadyCancel = 0x7f120039;
        public static int alreadyConfirm = 0x7f12003a;
        public static int animateX = 0x7f12003c;
        public static int animateXY = 0x7f12003d;
        public static int animateY = 0x7f12003e;
        public static int app_name = 0x7f12003f;
        public static int bi_board = 0x7f120041;
        public static int bi_price = 0x7f120042;
        public static int compare_last = 0x7f12005a;
        public static int customerBuyAgain = 0x7f12005b;
        public static int customerSourceProportion = 0x7f12005c;
        public static int customerStructureAnalysis = 0x7f12005d;
        public static int customerTotal = 0x7f12005e;
        public static int customerVIP = 0x7f12005f;
        public static int customer_condition = 0x7f120060;
        public static int customer_order_num = 0x7f120061;
        public static int customer_price = 0x7f120062;
        public static int dash = 0x7f120064;
        public static int dealCustomerAnalysis = 0x7f120065;
        public static int dealCustomerCount = 0x7f120066;
        public static int dealMoney = 0x7f120067;
        public static int deal_customer_num = 0x7f120068;
        public static int deal_order_num = 0x7f120069;
        public static int description = 0x7f12006c;
        public static int dkplayer_error_message = 0x7f12006e;
        public static int employee_money_trend = 0x7f120077;
        public static int goods_sale_top_10 = 0x7f120087;
        public static int introductionCount = 0x7f12008b;
        public static int isVipCustomerCount = 0x7f12008c;
        public static int management_analysis = 0x7f1200a2;
        public static int management_condition = 0x7f1200a3;
        public static int name = 0x7f1200f9;
        public static int newCustomerCount = 0x7f1200fa;
        public static int newCustomerTransferFunnel = 0x7f1200fb;
        public static int operate_money = 0x7f1200fe;
        public static int orderCount = 0x7f1200ff;
        public static int outer_title = 0x7f120100;
        public static int payCustomerCount = 0x7f120106;
        public static int payMoney = 0x7f120107;
        public static int pref_key_enable_background_play = 0x7f12013a;
        public static int pref_key_enable_detached_surface_texture = 0x7f12013b;
        public static int pref_key_enable_no_view = 0x7f12013c;
        public static int pref_key_enable_surface_view = 0x7f12013d;
        public static int pref_key_enable_texture_view = 0x7f12013e;
        public static int pref_key_last_directory = 0x7f12013f;
        public static int pref_key_media_codec_handle_resolution_change = 0x7f120140;
        public static int pref_key_pixel_format = 0x7f120141;
        public static int pref_key_player = 0x7f120142;
        public static int pref_key_using_media_codec = 0x7f120143;
        public static int pref_key_using_media_codec_auto_rotate = 0x7f120144;
        public static int pref_key_using_mediadatasource = 0x7f120145;
        public static int pref_key_using_opensl_es = 0x7f120146;
        public static int productName = 0x7f120147;
        public static int productSaleMoney = 0x7f120148;
        public static int productTypeSaleCondition = 0x7f120149;
        public static int products_condition = 0x7f12014a;
        public static int projectService = 0x7f12014b;
        public static int rank = 0x7f12014c;
        public static int real_receive_money = 0x7f12014f;
        public static int refundMoney = 0x7f120150;
        public static int refundNum = 0x7f120151;
        public static int saleMoney = 0x7f120152;
        public static int saleNum = 0x7f120153;
        public static int salesNum = 0x7f120154;
        public static int sales_money = 0x7f120155;
        public static int serviceCount = 0x7f12015d;
        public static int serviceCustomerCount = 0x7f12015e;
        public static int serviceSaleMoney = 0x7f12015f;
        public static int time = 0x7f120177;
        public static int total_ticheng = 0x7f12017a;
        public static int viewGithub = 0x7f120188;
        public static int waitConfirm = 0x7f120189;
        public static int zero = 0x7f1201b0;

        private string() {}
    }

    public static final class style {
        public static int ActionSheetDialogStyle = 0x7f130000;
        public static int AppTheme = 0x7f13000e;
        public static int AppTheme_NoActionBar = 0x7f13000f;
        public static int CustomCheckboxTheme = 0x7f130127;
        public static int CustomSeekbarStyle = 0x7f130129;
        public static int Dialog_FullScreen = 0x7f13012a;
        public static int FloatWindowAnimation = 0x7f130134;
        public static int FullscreenActionBarStyle = 0x7f130135;
        public static int FullscreenTheme = 0x7f130136;
        public static int LauncherTheme = 0x7f130138;
        public static int MyDialogAnimation = 0x7f13014d;
        public static int MyDialogAnimationStyle = 0x7f13014e;
        public static int StockCheckboxTheme = 0x7f1301ae;
        public static int StockCheckboxTheme2 = 0x7f1301af;
        public static int TabText18Bold = 0x7f1301b1;
        public static int TabTextAppearance = 0x7f1301b2;
        public static int TabTextAppearance0 = 0x7f1301b3;
        public static int TabTextAppearance2 = 0x7f1301b4;
        public static int TabTextAppearance3 = 0x7f1301b5;
        public static int TabTextAppearance4 = 0x7f1301b6;
        public static int TabTextAppearance5 = 0x7f1301b7;
        public static int TabTextAppearance6 = 0x7f1301b8;
        public static int TabTextAppearance7 = 0x7f1301b9;
        public static int TabTextAppearanceBold = 0x7f1301ba;
        public static int TextAppearanceBold = 0x7f130238;
        public static int TextAppearanceNormal = 0x7f130239;
        public static int TextShadowStyle = 0x7f13023a;
        public static int adIcon = 0x7f13049d;
        public static int adText = 0x7f13049e;
        public static int dialogWindowAnim = 0x7f1304a0;
        public static int global_style_select_time = 0x7f1304a1;
        public static int global_style_week = 0x7f1304a2;
        public static int returnGoodsCheckboxTheme = 0x7f1304a7;
        public static int size12color333333 = 0x7f1304a8;
        public static int size12color666666 = 0x7f1304a9;
        public static int size14color666666 = 0x7f1304aa;

        private style() {}
    }

    public static final class styleable {
        public static int[] ButtonBarContainerTheme =
                new int[] {
                    0x7f0403c6,
                    0x7f0403c7
                };
        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static int[] CornerView =
                new int[] {
                    0x7f040083,
                    0x7f040086,
                    0x7f040175
                };
        public static int CornerView_borderC = 0;
        public static int CornerView_borderW = 1;
        public static int CornerView_cornerR = 2;
        public static int[] DividerView =
                new int[] {
                    0x7f040196,
                    0x7f040197,
                    0x7f040198,
                    0x7f0401ba,
                    0x7f0401bb
                };
        public static int DividerView_dashGap = 0;
        public static int DividerView_dashLength = 1;
        public static int DividerView_dashThickness = 2;
        public static int DividerView_divider_line_color = 3;
        public static int DividerView_divider_orientation = 4;
        public static int[] FeedbackView =
                new int[] {
                    0x7f04011a,
                    0x7f040132
                };
        public static int FeedbackView_colorNormal = 0;
        public static int FeedbackView_colorPressed = 1;
        public static int[] HelpImageView =
                new int[] {
                    0x7f040618
                };
        public static int HelpImageView_tipsString = 0;
        public static int[] HelpTextView =
                new int[] {
                    0x7f040619
                };
        public static int HelpTextView_tipsText = 0;
        public static int[] MoreTextView =
                new int[] {
                    0x7f0403df,
                    0x7f0403e0,
                    0x7f0403e1,
                    0x7f0403e2,
                    0x7f0403e3
                };
        public static int MoreTextView_more_action_text = 0;
        public static int MoreTextView_more_action_text_color = 1;
        public static int MoreTextView_more_action_text_maxLines = 2;
        public static int MoreTextView_more_action_text_size = 3;
        public static int MoreTextView_more_can_click = 4;
        public static int[] NavigationBar =
                new int[] {
                    0x7f040051,
                    0x7f04005d,
                    0x7f0400b2,
                    0x7f04061a,
                    0x7f040626
                };
        public static int NavigationBar_backTypeIsText = 0;
        public static int NavigationBar_backgroundViewColor = 1;
        public static int NavigationBar_canback = 2;
        public static int NavigationBar_title = 3;
        public static int NavigationBar_titleTextColor = 4;
        public static int[] PageMenuLayout =
                new int[] {
                    0x7f040437,
                    0x7f040438
                };
        public static int PageMenuLayout_pagemenu_row_count = 0;
        public static int PageMenuLayout_pagemenu_span_count = 1;
        public static int[] StateImageView =
                new int[] {
                    0x7f04041d,
                    0x7f0404d0
                };
        public static int StateImageView_normalImage = 0;
        public static int StateImageView_selectedImage = 1;
        public static int[] StateTextView =
                new int[] {
                    0x7f04041e,
                    0x7f04041f,
                    0x7f0404d1,
                    0x7f0404d2
                };
        public static int StateTextView_normalTextColor = 0;
        public static int StateTextView_normalTitle = 1;
        public static int StateTextView_selectedTextColor = 2;
        public static int StateTextView_selectedTitle = 3;
        public static int[] TabBarItem =
                new int[] {
                    0x7f04029c,
                    0x7f04029e,
                    0x7f0402c5,
                    0x7f040412,
                    0x7f0405ac
                };
        public static int TabBarItem_iconNormal = 0;
        public static int TabBarItem_iconPressed = 1;
        public static int TabBarItem_isSelected = 2;
        public static int TabBarItem_msgNum = 3;
        public static int TabBarItem_text = 4;
        public static int[] TipsView =
                new int[] {
                    0x7f0401f7,
                    0x7f0401f8,
                    0x7f0401f9,
                    0x7f0401fa
                };
        public static int TipsView_exampleColor = 0;
        public static int TipsView_exampleDimension = 1;
        public static int TipsView_exampleDrawable = 2;
        public static int TipsView_exampleString = 3;
        public static int[] ViewfinderView =
                new int[] {
                    0x7f04017c,
                    0x7f040251,
                    0x7f0402fe,
                    0x7f0402ff,
                    0x7f040300,
                    0x7f040302,
                    0x7f04037f,
                    0x7f040484,
                    0x7f040485
                };
        public static int ViewfinderView_corner_color = 0;
        public static int ViewfinderView_frame_color = 1;
        public static int ViewfinderView_label_text = 2;
        public static int ViewfinderView_label_text_color = 3;
        public static int ViewfinderView_label_text_size = 4;
        public static int ViewfinderView_laser_color = 5;
        public static int ViewfinderView_mask_color = 6;
        public static int ViewfinderView_result_color = 7;
        public static int ViewfinderView_result_point_color = 8;
        public static int[] calendarSelect =
                new int[] {
                    0x7f040372,
                    0x7f0404cd
                };
        public static int calendarSelect_locate_position = 0;
        public static int calendarSelect_select_type = 1;
        public static int[] countdown =
                new int[] {
                    0x7f04014f,
                    0x7f040150,
                    0x7f0404d8,
                    0x7f0404d9,
                    0x7f0405ea
                };
        public static int countdown_color_bg = 0;
        public static int countdown_color_text = 1;
        public static int countdown_setDrawable = 2;
        public static int countdown_setDrawable_sub = 3;
        public static int countdown_text_size = 4;

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths = 0x7f150000;
        public static int network_security_config = 0x7f150002;
        public static int upload_location_accessible_service = 0x7f150006;

        private xml() {}
    }
}
