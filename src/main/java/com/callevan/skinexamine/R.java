package com.callevan.skinexamine;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int borderC = 2130968707;
        public static int borderW = 2130968710;
        public static int cornerR = 2130968949;

        private attr() {
        }
    }

    public static final class drawable {
        public static int bg_before_detection_nurse_menu = 2131230946;
        public static int bg_but_app_theme_round = 2131230947;
        public static int bg_but_menu = 2131230949;
        public static int bg_but_picture = 2131230950;
        public static int bg_care_question_learn_more = 2131230951;
        public static int bg_care_question_name = 2131230952;
        public static int bg_confirm_photo = 2131230953;
        public static int bg_detection_result_classify = 2131230957;
        public static int bg_input_stroke = 2131230961;
        public static int bg_rounded_with_arrow = 2131230963;
        public static int bg_score_progress = 2131230964;
        public static int bg_select_customer_search = 2131230965;
        public static int bg_skin_detection_result_title_sign = 2131230966;
        public static int icon_picture = 2131231570;
        public static int icon_picture_pressed = 2131231571;
        public static int icon_round_blue = 2131231580;
        public static int icon_skin_classify_tip_back_left = 2131231587;
        public static int icon_skin_classify_tip_back_right = 2131231588;
        public static int icon_skin_compare_down = 2131231589;
        public static int icon_skin_compare_up = 2131231590;
        public static int icon_skin_detection_result_share = 2131231592;

        private drawable() {
        }
    }

    public static final class id {
        public static int addCustomer = 2131296416;
        public static int advantageCareLayout = 2131296430;
        public static int advantageCareLayout_goodImg = 2131296431;
        public static int advantageCareLayout_goodName = 2131296432;
        public static int advantageCareLayout_msg = 2131296433;
        public static int advantageCareLayout_name = 2131296434;
        public static int advantageCareLayout_score = 2131296435;
        public static int advantage_classifyName = 2131296436;
        public static int advantage_score = 2131296437;
        public static int afterNursing = 2131296439;
        public static int analysisResultsLayout = 2131296487;
        public static int analysisResultsTxt = 2131296488;
        public static int appBarLayout = 2131296504;
        public static int back = 2131296573;
        public static int beat = 2131296609;
        public static int beforeNursing = 2131296631;
        public static int careMsg = 2131296801;
        public static int careName = 2131296802;
        public static int classifyRec = 2131296875;
        public static int confirm = 2131296937;
        public static int continueToPhoto = 2131296986;
        public static int contrastLayout = 2131297002;
        public static int contrastRec = 2131297003;
        public static int customGenderFemale = 2131297109;
        public static int customGenderMale = 2131297110;
        public static int customerAgeInput = 2131297123;
        public static int customerGender = 2131297128;
        public static int customerName = 2131297135;
        public static int customerPhone = 2131297143;
        public static int customerSkinImg = 2131297150;
        public static int customerSkinMaker = 2131297151;
        public static int customerSumTotal = 2131297153;
        public static int detectionClassify_icon = 2131297253;
        public static int detectionClassify_iconLayout = 2131297254;
        public static int detectionClassify_iconStroke = 2131297255;
        public static int detectionClassify_name = 2131297256;
        public static int detectionCompared_icon = 2131297257;
        public static int detectionCompared_name = 2131297258;
        public static int detectionCompared_score = 2131297259;
        public static int detectionResultFragment = 2131297262;
        public static int dialog_close = 2131297286;
        public static int dialog_downLoad = 2131297290;
        public static int dialog_shareToCircle = 2131297299;
        public static int dialog_shareToFriend = 2131297300;
        public static int gifView = 2131297629;
        public static int itemSelectCustomer_customerAge = 2131297963;
        public static int itemSelectCustomer_customerGender = 2131297964;
        public static int itemSelectCustomer_customerLoseWeight = 2131297965;
        public static int itemSelectCustomer_customerLoseWeightLayout = 2131297966;
        public static int itemSelectCustomer_customerManager = 2131297967;
        public static int itemSelectCustomer_customerName = 2131297968;
        public static int itemSelectCustomer_customerPhone = 2131297969;
        public static int itemSelectCustomer_customerStore = 2131297970;
        public static int itemSkinDetectionRecord_questionName01 = 2131297971;
        public static int itemSkinDetectionRecord_questionName02 = 2131297972;
        public static int itemSkinDetectionRecord_questionName03 = 2131297973;
        public static int itemSkinDetectionRecord_questionScore01 = 2131297974;
        public static int itemSkinDetectionRecord_questionScore02 = 2131297975;
        public static int itemSkinDetectionRecord_questionScore03 = 2131297976;
        public static int itemSkinDetectionRecord_reportNumber = 2131297977;
        public static int itemSkinDetectionRecord_reportTime = 2131297978;
        public static int itemSkinDetectionRecord_skinPhoto = 2131297979;
        public static int itemSkinDetectionRecord_suggestion = 2131297980;
        public static int main = 2131298797;
        public static int maskOverlay = 2131298815;
        public static int myAdvantageLayout = 2131299002;
        public static int nestedScrollView = 2131299081;
        public static int pageDataLayout = 2131299294;
        public static int photoFragment = 2131299379;
        public static int photographicDetection = 2131299386;
        public static int previewPhotoLayout = 2131299427;
        public static int previewPhotoView = 2131299428;
        public static int previewView = 2131299429;
        public static int previewViewLayout = 2131299430;
        public static int questionCareLayout_01 = 2131299536;
        public static int questionCareLayout_01_goodImg = 2131299537;
        public static int questionCareLayout_01_goodName = 2131299538;
        public static int questionCareLayout_01_msg = 2131299539;
        public static int questionCareLayout_01_name = 2131299540;
        public static int questionCareLayout_01_score = 2131299541;
        public static int questionCareLayout_02 = 2131299542;
        public static int questionCareLayout_02_goodImg = 2131299543;
        public static int questionCareLayout_02_goodName = 2131299544;
        public static int questionCareLayout_02_msg = 2131299545;
        public static int questionCareLayout_02_name = 2131299546;
        public static int questionCareLayout_02_score = 2131299547;
        public static int questionCareLayout_03 = 2131299548;
        public static int questionCareLayout_03_goodImg = 2131299549;
        public static int questionCareLayout_03_goodName = 2131299550;
        public static int questionCareLayout_03_msg = 2131299551;
        public static int questionCareLayout_03_name = 2131299552;
        public static int questionCareLayout_03_score = 2131299553;
        public static int questionLayout_01 = 2131299554;
        public static int questionLayout_01_classifyName = 2131299555;
        public static int questionLayout_01_score = 2131299556;
        public static int questionLayout_02 = 2131299557;
        public static int questionLayout_02_classifyName = 2131299558;
        public static int questionLayout_02_score = 2131299559;
        public static int questionLayout_03 = 2131299560;
        public static int questionLayout_03_classifyName = 2131299561;
        public static int questionLayout_03_score = 2131299562;
        public static int questionsLayout = 2131299565;
        public static int rec = 2131299602;
        public static int recommendImg = 2131299635;
        public static int recommendName = 2131299636;
        public static int refreshLayout = 2131299658;
        public static int reshoot = 2131299770;
        public static int residueDegree = 2131299771;
        public static int resultTxt = 2131299783;
        public static int scoreLayout = 2131299877;
        public static int searchEdit = 2131299891;
        public static int shareResult = 2131300032;
        public static int skinPhoto = 2131300113;
        public static int skinScore = 2131300114;
        public static int skinScoreBackImg = 2131300115;
        public static int skinScoreLayout = 2131300116;
        public static int skinScoreProgress = 2131300117;
        public static int startDetection = 2131300196;
        public static int storeName = 2131300282;
        public static int suggestion = 2131300322;
        public static int takePicture = 2131300380;
        public static int title = 2131300627;
        public static int titleLayout = 2131300661;
        public static int toggleCameraButton = 2131300692;
        public static int toolbar = 2131300694;
        public static int upLoadingImg = 2131300875;
        public static int upLoadingImg_2 = 2131300876;
        public static int upLoadingImg_3 = 2131300877;
        public static int userAge = 2131300888;
        public static int userSkinScore = 2131300913;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_before_skin_detection = 2131492954;
        public static int activity_detection_result = 2131493031;
        public static int activity_photographic_detection = 2131493115;
        public static int activity_skin_detection_record = 2131493189;
        public static int activity_skin_detection_result_share = 2131493190;
        public static int activity_skin_examine_menu = 2131493191;
        public static int activity_skin_photo = 2131493192;
        public static int activity_skin_select_customer = 2131493193;
        public static int activity_up_load_skin_photo = 2131493216;
        public static int dialog_skin_share = 2131493428;
        public static int fragment_detection_all = 2131493510;
        public static int fragment_detection_classify = 2131493511;
        public static int fragment_skin_photo = 2131493561;
        public static int item_detection_classify = 2131493635;
        public static int item_detection_compared_with_before_nursing = 2131493636;
        public static int item_skin_detection_record = 2131493675;
        public static int item_skin_select_customer = 2131493676;
        public static int layout_skin_detection_empty = 2131493729;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_detection_result_bad = 2131689494;
        public static int bg_detection_result_common = 2131689495;
        public static int bg_detection_result_good = 2131689496;
        public static int bg_get_skin_photo = 2131689497;
        public static int bg_get_skin_photo_tip = 2131689498;
        public static int bg_in_skin_detection = 2131689502;
        public static int bg_in_skin_detection_2 = 2131689503;
        public static int bg_in_skin_detection_3 = 2131689504;
        public static int bg_skin_detection_result_score = 2131689506;
        public static int bg_skin_score = 2131689507;
        public static int bg_start_skin_detection = 2131689510;
        public static int bg_start_skin_detection_can_not_start = 2131689511;
        public static int bg_start_skin_detection_can_start = 2131689512;
        public static int bg_start_skin_detection_msg = 2131689513;
        public static int icon_app_logo_when_share = 2131689533;
        public static int icon_app_logo_when_share_skin_top = 2131689534;
        public static int icon_back = 2131689535;
        public static int icon_classify_all = 2131689543;
        public static int icon_detection_result_all_title = 2131689553;
        public static int icon_flip_camera = 2131689557;
        public static int icon_gender_female = 2131689558;
        public static int icon_gender_male = 2131689559;
        public static int icon_search = 2131689565;
        public static int icon_skin_main_detection = 2131689568;
        public static int icon_store_txt = 2131689572;
        public static int share_to_circle = 2131689612;
        public static int share_to_download = 2131689613;
        public static int share_to_friend = 2131689614;
        public static int skin_no_data = 2131689615;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static int CornerView_borderC;
        public static int[] CornerView = {R.attr.borderC, R.attr.borderW, R.attr.cornerR};
        public static int CornerView_borderW = 1;
        public static int CornerView_cornerR = 2;

        private styleable() {
        }
    }
}
