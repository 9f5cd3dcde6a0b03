package com.callevan.magicstature;

/**
 * Generated resource-id class R; the nested class holds view resource ids.
 */
public final class R {
    public static final class ViewIds {
        public static int careRewardStr=2131296803;

        public static int cart=2131296805;

        public static int cartBg=2131296806;

        public static int cashBalance=2131296807;

        public static int cashPayLabel=2131296808;

        public static int cashPayLayout=2131296809;

        public static int cash_money=2131296810;

        public static int changeAccount=2131296823;

        public static int changeAccount2=2131296824;

        public static int changeLabel=2131296825;

        public static int changeManager=2131296826;

        public static int changeManagerLayout=2131296827;

        public static int changeShop=2131296828;

        public static int changeTypeName=2131296829;

        public static int change_avater=2131296830;

        public static int change_goods_tips=2131296831;

        public static int change_name=2131296832;

        public static int change_phone=2131296833;

        public static int changeaccount_recycleview=2131296834;

        public static int chartBg=2131296835;

        public static int check=2131296836;

        public static int check1=2131296837;

        public static int check2=2131296838;

        public static int check3=2131296839;

        public static int checkButton=2131296840;

        public static int checkNewVersion=2131296841;

        public static int checkNum=2131296842;

        public static int check_image=2131296843;

        public static int check_image0=2131296844;

        public static int check_name=2131296845;

        public static int check_no_notification=2131296846;

        public static int check_remark=2131296847;

        public static int check_result=2131296848;

        public static int check_time=2131296849;

        public static int check_title=2131296850;

        public static int check_yes_notification=2131296852;

        public static int checkbox=2131296853;

        public static int checkbox_all=2131296854;

        public static int checkbox_lin=2131296855;

        public static int child=2131296857;

        public static int choose=2131296858;

        public static int chooseButton=2131296859;

        public static int chooseButton1=2131296860;

        public static int chooseButton2=2131296861;

        public static int chooseCustomer=2131296862;

        public static int claim_recordlist=2131296866;

        public static int classList=2131296867;

        public static int class_layout=2131296868;

        public static int class_order=2131296869;

        public static int class_send=2131296870;

        public static int classifyList=2131296871;

        public static int classifyListList=2131296872;

        public static int classifyListView=2131296873;

        public static int classifyName=2131296874;

        public static int classify_reycleview=2131296876;

        public static int clearCache=2131296877;

        public static int clear_goods_down=2131296878;

        public static int clear_lin=2131296879;

        public static int clear_search_content=2131296880;

        public static int clear_search_customer_content=2131296881;

        public static int clickLikeFlag=2131296883;

        public static int clickLikeNum=2131296884;

        public static int close=2131296888;

        public static int closeButton=2131296889;

        public static int code=2131296891;

        public static int col_title_name=2131296893;

        public static int col_title_performance=2131296894;

        public static int colleagueCause=2131296896;

        public static int colleagueContent=2131296897;

        public static int colleagueContentYes=2131296898;

        public static int colleagueRemark=2131296899;

        public static int colleagueResult=2131296900;

        public static int collect_numLabel=2131296901;

        public static int collegecircle_back=2131296902;

        public static int comentgoods_change=2131296905;

        public static int commentButton=2131296906;

        public static int commentContent=2131296907;

        public static int commentContent2=2131296908;

        public static int commentContentText=2131296909;

        public static int commentFace=2131296910;

        public static int commentImage=2131296911;

        public static int commentList=2131296912;

        public static int commentName=2131296913;

        public static int commentNum=2131296914;

        public static int commentNum2=2131296915;

        public static int commentText=2131296916;

        public static int commentTime=2131296917;

        public static int comment_close=2131296918;

        public static int comment_list=2131296919;

        public static int comment_numLabel=2131296920;

        public static int commit=2131296921;

        public static int commitBtn=2131296922;

        public static int commodityPreference=2131296923;

        public static int company=2131296924;

        public static int compare=2131296925;

        public static int comparison=2131296926;

        public static int completeSettlementIncome=2131296928;

        public static int comprehensive=2131296930;

        public static int conditionLabel=2131296932;

        public static int conditionListView=2131296933;

        public static int condition_time1=2131296934;

        public static int condition_time2=2131296935;

        public static int condition_time3=2131296936;

        public static int confirm=2131296937;

        public static int confirmBut=2131296938;

        public static int confirmButton=2131296939;

        public static int confirmInStork=2131296940;

        public static int confirmTime=2131296941;

        public static int confirm_button=2131296942;

        public static int confirm_button_warehouse=2131296943;

        public static int confirm_cancel=2131296944;

        public static int confirm_layout=2131296945;

        public static int confirm_ok=2131296946;

        public static int confirm_person=2131296947;

        public static int confirm_text=2131296948;

        public static int confirm_time=2131296949;

        public static int confirmed=2131296950;

        public static int consumeCount=2131296952;

        public static int container=2131296953;

        public static int content=2131296954;

        public static int content1=2131296955;

        public static int content2=2131296956;

        public static int content3=2131296957;

        public static int content4=2131296958;

        public static int content5=2131296959;

        public static int contentExpandStateImg=2131296960;

        public static int contentImage=2131296961;

        public static int contentLabel=2131296962;

        public static int contentLabel2=2131296963;

        public static int contentLabelCheckYes=2131296964;

        public static int contentLabelFeedBack=2131296965;

        public static int contentLabelFestival=2131296966;

        public static int contentLabelFrameLayout=2131296967;

        public static int contentLabelRegularBeing=2131296968;

        public static int contentLayout=2131296969;

        public static int contentTextView=2131296971;

        public static int contentWelcome=2131296972;

        public static int content_body=2131296973;

        public static int content_calf=2131296974;

        public static int content_circu=2131296975;

        public static int content_eat=2131296977;

        public static int content_gastric=2131296978;

        public static int content_suggest=2131296979;

        public static int content_upper=2131296980;

        public static int content_waist=2131296981;

        public static int content_water=2131296982;

        public static int content_weight=2131296983;

        public static int contentview=2131296984;

        public static int continueToPhoto=2131296986;

        public static int contractBg=2131296988;

        public static int contractCode=2131296989;

        public static int contractContent=2131296990;

        public static int contractCount=2131296991;

        public static int contractGuest=2131296992;

        public static int contractId=2131296993;

        public static int contractPauseImage=2131296994;

        public static int contractPauseLabel=2131296995;

        public static int contractRecords=2131296996;

        public static int contractRecords1=2131296997;

        public static int contractRestartImage=2131296998;

        public static int contractRestartLabel=2131296999;

        public static int contract_restart_notification=2131297000;

        public static int contract_service=2131297001;

        public static int coordinatorLayout=2131297007;

        public static int copyOrderCode=2131297008;

        public static int copy_address=2131297009;

        public static int copy_code=2131297010;

        public static int copy_email=2131297011;

        public static int cornerAddCustomer=2131297012;

        public static int cornerView=2131297013;

        public static int cornerViewDay=2131297014;

        public static int cornerViewTask=2131297015;

        public static int cornerView_customerOrderCount=2131297016;

        public static int cornerView_customerPrice=2131297017;

        public static int cornerView_ecg=2131297018;

        public static int cornerView_ecg2=2131297019;

        public static int cornerView_express_info=2131297020;

        public static int cornerView_left_time=2131297021;

        public static int cornerView_penPrice=2131297022;

        public static int cornerView_realCustomerCount=2131297023;

        public static int cornerView_realOrderCount=2131297024;

        public static int cornerView_receiveMoney=2131297025;

        public static int cornerView_type14=2131297026;

        public static int cornerView_type15=2131297027;

        public static int cornerView_weight=2131297028;

        public static int corner_body=2131297029;

        public static int corner_btn=2131297030;

        public static int corner_calf=2131297031;

        public static int corner_circu=2131297032;

        public static int corner_defsituation=2131297033;

        public static int corner_eat=2131297034;

        public static int corner_gastric=2131297035;

        public static int corner_image=2131297036;

        public static int corner_layout=2131297037;

        public static int corner_phyreaction=2131297038;

        public static int corner_product=2131297039;

        public static int corner_suggest=2131297040;

        public static int corner_upper=2131297041;

        public static int corner_view=2131297042;

        public static int corner_waist=2131297043;

        public static int corner_water=2131297044;

        public static int corner_weight=2131297045;

        public static int costPrice=2131297047;

        public static int costPriceTotal=2131297048;

        public static int count=2131297049;

        public static int countdown=2131297050;

        public static int country=2131297052;

        public static int couponCount=2131297053;

        public static int couponCustomerNameLabel=2131297054;

        public static int couponDeduction=2131297055;

        public static int couponFee=2131297056;

        public static int couponMoney=2131297057;

        public static int couponMoneyLabel=2131297058;

        public static int couponNameLabel=2131297059;

        public static int couponNum=2131297060;

        public static int couponOperationTime=2131297061;

        public static int couponPerson=2131297062;

        public static int couponRecords=2131297063;

        public static int couponRecords1=2131297064;

        public static int couponStoreName=2131297065;

        public static int couponTimeLabel=2131297066;

        public static int coupon_notification=2131297067;

        public static int course1=2131297068;

        public static int course2=2131297069;

        public static int course3=2131297070;

        public static int courseIn=2131297071;

        public static int courseOut=2131297072;

        public static int courseType=2131297073;

        public static int courseTypeStr=2131297074;

        public static int courseTypeStr1=2131297075;

        public static int courseTypeStr2=2131297076;

        public static int courseTypeStr3=2131297077;

        public static int course_name=2131297078;

        public static int course_praise_money=2131297079;

        public static int course_praise_subtitle=2131297080;

        public static int course_praisenum=2131297081;

        public static int cover=2131297082;

        public static int cover1=2131297083;

        public static int cover2=2131297084;

        public static int cover3=2131297085;

        public static int createName=2131297087;

        public static int createSolution=2131297088;

        public static int createTime=2131297089;

        public static int createTimeEnd=2131297090;

        public static int createTimeStare=2131297091;

        public static int createTimeTitle=2131297092;

        public static int create_text=2131297093;

        public static int createserviceorder=2131297094;

        public static int ctrlLayout=2131297096;

        public static int culture=2131297097;

        public static int cumulativeIncome=2131297098;

        public static int cureLabel=2131297099;

        public static int cureLabelTag=2131297100;

        public static int current=2131297102;

        public static int currentDate=2131297103;

        public static int currentTime=2131297105;

        public static int current_day=2131297106;

        public static int current_month=2131297107;

        public static int custom=2131297108;

        public static int customGenderFemale=2131297109;

        public static int customGenderMale=2131297110;

        public static int custom_belong=2131297112;

        public static int custom_confirmtime=2131297113;

        public static int custom_num=2131297114;

        public static int custom_receivenum=2131297115;

        public static int custom_receiveperson=2131297116;

        public static int custom_receivetime=2131297117;

        public static int custom_reducenum=2131297118;

        public static int custom_toast_container=2131297119;

        public static int customday=2131297120;

        public static int customer=2131297121;

        public static int customerAge=2131297122;

        public static int customerAgeInput=2131297123;

        public static int customerBean=2131297124;

        public static int customerBodyHeightInput=2131297125;

        public static int customerCount=2131297126;

        public static int customerFrom=2131297127;

        public static int customerGender=2131297128;

        public static int customerHead=2131297129;

        public static int customerImage=2131297130;

        public static int customerInfo=2131297131;

        public static int customerList=2131297132;

        public static int customerMagicNum=2131297133;

        public static int customerMoneyLabel=2131297134;

        public static int customerName=2131297135;

        public static int customerNameLabel=2131297136;

        public static int customerNameLabelCustomerWeight=2131297137;

        public static int customerNameLabelNewCustomer=2131297138;

        public static int customerNameLabelVip=2131297139;

        public static int customerNum=2131297140;

        public static int customerOrderCount=2131297141;

        public static int customerOrderCountCompare=2131297142;

        public static int customerPhone=2131297143;

        public static int customerPhoneLabel=2131297144;

        public static int customerPrice=2131297145;

        public static int customerPriceCompare=2131297146;

        public static int customerRewardExplain=2131297147;

        public static int customerRewardInfo=2131297148;

        public static int customerSex=2131297149;

        public static int customerSourceType=2131297152;

        public static int customerSumTotal=2131297153;

        public static int customerTagView=2131297154;

        public static int customerUnitPrice=2131297155;

        public static int customerView1=2131297156;

        public static int customerView2=2131297157;

        public static int customerView3=2131297158;

        public static int customerView4=2131297159;

        public static int customerView5=2131297160;

        public static int customerWaistlineInput=2131297161;

        public static int customerWeight=2131297162;

        public static int customerWeightLabel=2131297163;

        public static int customerWeight_Framelayout=2131297164;

        public static int customer_bean=2131297165;

        public static int customer_birthday_notification=2131297166;

        public static int customer_confirm_notification=2131297167;

        public static int customer_coupon_expire_notification=2131297168;

        public static int customer_deal_content=2131297169;

        public static int customer_details=2131297170;

        public static int customer_layout=2131297171;

        public static int customer_name_and_phone=2131297172;

        public static int customer_scan=2131297173;

        public static int customer_scan_img=2131297174;

        public static int customer_scan_text=2131297175;

        public static int customer_weight_icon1=2131297176;

        public static int customer_weight_icon2=2131297177;

        public static int customer_weight_icon3=2131297178;

        public static int customer_weight_icon4=2131297179;

        public static int customer_weight_layout=2131297180;

        public static int customer_weight_notification=2131297181;

        public static int cycleLabel=2131297183;

        public static int dataBriefing=2131297186;

        public static int data_num=2131297187;

        public static int date=2131297188;

        public static int dateLabel=2131297189;

        public static int day=2131297191;

        public static int day30=2131297192;

        public static int day90=2131297193;

        public static int dayLabel=2131297194;

        public static int dayLabel2=2131297195;

        public static int dayNoPunchNum=2131297196;

        public static int day_appointment=2131297197;

        public static int day_arrow=2131297198;

        public static int day_title=2131297199;

        public static int dealCustomerCount=2131297200;

        public static int dealMoney=2131297201;

        public static int deal_notification_num=2131297202;

        public static int deal_time=2131297203;

        public static int decode=2131297206;

        public static int decode_failed=2131297207;

        public static int decode_succeeded=2131297208;

        public static int define=2131297212;

        public static int delayContract=2131297213;

        public static int delayDataInfo=2131297214;

        public static int delayNum=2131297215;

        public static int deleteButton=2131297216;

        public static int deleteButton_after=2131297217;

        public static int deleteButton_later=2131297218;

        public static int deleteHistory=2131297219;

        public static int delete_cancel=2131297220;

        public static int delete_ok=2131297221;

        public static int deliveryTime=2131297222;

        public static int deliveryWarehouseName=2131297223;

        public static int delivery_name=2131297224;

        public static int delivery_num=2131297225;

        public static int delivery_num2=2131297226;

        public static int delivery_nums=2131297227;

        public static int delivery_phone=2131297228;

        public static int delivery_recycleview=2131297229;

        public static int delivery_state=2131297230;

        public static int delivery_time=2131297231;

        public static int delivery_title=2131297232;

        public static int delivery_type=2131297233;

        public static int departmentLabel=2131297235;

        public static int desc=2131297237;

        public static int detail_employeeName=2131297243;

        public static int detail_header_commentnum=2131297244;

        public static int detail_header_create=2131297245;

        public static int detail_header_layout=2131297246;

        public static int detail_header_title=2131297247;

        public static int detail_header_viewpager=2131297248;

        public static int detail_recycleview=2131297249;

        public static int detail_sale_goodsnum=2131297250;

        public static int detail_scrollview=2131297251;

        public static int detailsInfo=2131297252;

        public static int detectionDate=2131297260;

        public static int detectionId=2131297261;

        public static int dialogChatMenu_rootView=2131297264;

        public static int dialogInviteCustomers_close=2131297268;

        public static int dialogInviteCustomers_qrCode=2131297269;

        public static int dialogInviteCustomers_shopName=2131297270;

        public static int dialogInviteCustomers_userAvatar=2131297271;

        public static int dialogInviteCustomers_userName=2131297272;

        public static int dialogWorkPunchResult_closeDialog=2131297273;

        public static int dialogWorkPunchResult_confirm=2131297274;

        public static int dialogWorkPunchResult_punchLocation=2131297275;

        public static int dialogWorkPunchResult_punchTime=2131297276;

        public static int dialogWorkPunchResult_resultTypeImg=2131297277;

        public static int dialogWorkPunchResult_resultTypeMsg=2131297278;

        public static int dialogWorkPunchingLeaveEarly_cancel=2131297279;

        public static int dialogWorkPunchingLeaveEarly_confirm=2131297280;

        public static int dialogWorkPunchingLeaveEarly_time=2131297281;

        public static int dialog_BattleTalentList_close=2131297282;

        public static int dialog_BattleTalentList_showTheFullList=2131297283;

        public static int dialog_BattleTalentList_webView=2131297284;

        public static int dialog_confirmChangeManager_cancel=2131297287;

        public static int dialog_confirmChangeManager_confirm=2131297288;

        public static int dialog_content=2131297289;

        public static int dialog_exportPunchRecord_ok=2131297291;

        public static int dialog_goToWx_go=2131297292;

        public static int dialog_goToWx_msg=2131297293;

        public static int dialog_layout_normal=2131297294;

        public static int dialog_myProfit_IKnow=2131297295;

        public static int dialog_regular_cancel=2131297296;

        public static int dialog_regular_confirm=2131297297;

        public static int dialog_regular_time=2131297298;

        public static int dialog_tip=2131297301;

        public static int diaodongButton=2131297303;

        public static int dieyi=2131297304;

        public static int dieyiNumLabel=2131297305;

        public static int diffTime=2131297306;

        public static int diffence_cancel=2131297307;

        public static int diffence_ok=2131297308;

        public static int differencesReasons=2131297309;

        public static int direct_sales_establish=2131297312;

        public static int disbursements=2131297318;

        public static int discountFee=2131297319;

        public static int discountMoney=2131297320;

        public static int discountPrice=2131297321;

        public static int district=2131297323;

        public static int districtName=2131297324;

        public static int divideMoney=2131297325;

        public static int divider=2131297326;

        public static int divider1=2131297327;

        public static int divider2=2131297328;

        public static int doIt=2131297329;

        public static int doPunch=2131297330;

        public static int doctor=2131297331;

        public static int doctorNameLabel=2131297332;

        public static int document_cancel=2131297333;

        public static int document_ok=2131297334;

        public static int done=2131297335;

        public static int doneButton=2131297336;

        public static int dot=2131297337;

        public static int down_lin=2131297338;

        public static int download=2131297339;

        public static int downloadNum=2131297340;

        public static int downloadProgressBar=2131297341;

        public static int eMailLabel=2131297354;

        public static int ecgCardNum=2131297359;

        public static int ecgCardNumLin=2131297360;

        public static int ecgListView=2131297361;

        public static int ecgListView2=2131297362;

        public static int ecgPatchNum=2131297363;

        public static int ecgPatchNumLin=2131297364;

        public static int ecgRecord=2131297365;

        public static int ecgRecord2=2131297366;

        public static int edText=2131297367;

        public static int ed_skiller1=2131297368;

        public static int ed_skiller2=2131297369;

        public static int edit=2131297371;

        public static int editAddressButton=2131297372;

        public static int editButton=2131297373;

        public static int editGroupNameButton=2131297374;

        public static int editRemark=2131297375;

        public static int editRemarkButton=2131297376;

        public static int editSolution=2131297377;

        public static int editWeight=2131297378;

        public static int editWeight1=2131297379;

        public static int editWeight2=2131297380;

        public static int editWeight3=2131297381;

        public static int edit_Message=2131297382;

        public static int edit_comment=2131297383;

        public static int edit_month=2131297384;

        public static int edit_remark=2131297386;

        public static int edtext_remark=2131297388;

        public static int educationbackground=2131297389;

        public static int email=2131297391;

        public static int employ_address=2131297393;

        public static int employ_name=2131297394;

        public static int employeeAddress=2131297395;

        public static int employeeCustomer=2131297396;

        public static int employeeHead=2131297397;

        public static int employeeJob=2131297398;

        public static int employeeLeaveLabel=2131297399;

        public static int employeeName=2131297400;

        public static int employeeNum=2131297401;

        public static int employeeProfit_assetType=2131297402;

        public static int employeeProfit_back=2131297403;

        public static int employeeProfit_holderView=2131297404;

        public static int employeeProfit_incomeValue=2131297405;

        public static int employeeProfit_month_layout=2131297406;

        public static int employeeProfit_month_txt=2131297407;
    }
}
