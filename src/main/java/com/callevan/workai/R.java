package com.callevan.workai;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int anim_dialogx_chat_list_menu_in = 2130771985;

    public static int anim_dialogx_chat_list_menu_out = 2130771986;
  }

  public static final class color {
    private color() {}

    public static int ChatIconBack_01 = 2131099648;

    public static int ChatIconBack_02 = 2131099649;

    public static int ChatIconBack_03 = 2131099650;

    public static int ChatIconBack_04 = 2131099651;

    public static int ChatIconBack_05 = 2131099652;

    public static int ChatIconBack_06 = 2131099653;

    public static int ChatListBack_StickyTop = 2131099654;

    public static int ChatListTitle_Selected = 2131099655;

    public static int Salmon = 2131099656;

    public static int SkyBlue = 2131099657;

    public static int White = 2131099658;

    public static int black = 2131099702;

    public static int empty = 2131099845;

    public static int line = 2131099859;
  }

  public static final class drawable {
    private drawable() {}

    public static int chat_content_question_background = 2131231090;

    public static int chat_edit_background = 2131231091;

    public static int chat_edit_can_not_send_background = 2131231092;

    public static int chat_edit_can_send_background = 2131231093;

    public static int chat_list_selected_background = 2131231094;

    public static int circle_stroke_back = 2131231107;

    public static int dialog_rounded_background = 2131231222;

    public static int function_stroke_back = 2131231381;

    /**
     *  Loading
     */
    public static int icon_load = 2131231537;
  }

  public static final class Id {
    private Id() {}

    /**
     *  添加
     */
    public static int aiChatList_add = 2131296458;

    /**
     *  返回
     */
    public static int aiChatList_back = 2131296459;

    /**
     *  列表
     */
    public static int aiChatList_rec = 2131296460;

    /**
     *  搜索
     */
    public static int aiChatList_search = 2131296461;

    /**
     *  聊天及对话内容
     */
    public static int aiChat_contentLayout = 2131296462;

    /**
     *  聊天
     */
    public static int aiChat_contentList = 2131296463;

    /**
     *  阴影
     */
    public static int aiChat_contentShadowMask = 2131296464;

    /**
     *  创建新聊天
     */
    public static int aiChat_createNewChat = 2131296465;

    /**
     *  抽屉布局
     */
    public static int aiChat_drawerContentLayout = 2131296466;

    /**
     *  聊天列表
     */
    public static int aiChat_historicalAccountRec = 2131296467;

    /**
     *  输入框
     */
    public static int aiChat_inputEditText = 2131296468;

    /**
     *  打开聊天列表
     */
    public static int aiChat_openChatList = 2131296469;

    /**
     *  主布局
     */
    public static int aiChat_rootView = 2131296470;

    /**
     *  发送
     */
    public static int aiChat_send = 2131296471;

    /**
     *  标题
     */
    public static int aiChat_title = 2131296472;

    /**
     *  删除按钮布局
     */
    public static int dialogChatMenu_delete_layout = 2131297263;

    public static int dialogChatMenu_rootView = 2131297264;

    /**
     *  置顶开关
     */
    public static int dialogChatMenu_stickyTop = 2131297265;

    /**
     *  置顶图标
     */
    public static int dialogChatMenu_stickyTop_icon = 2131297266;

    /**
     *  置顶布局
     */
    public static int dialogChatMenu_stickyTop_layout = 2131297267;

    /**
     *  标题
     */
    public static int itemChatList_chatTitle = 2131297962;

    public static int item_chatContent_answer_loadView = 2131298014;

    /**
     *  回答内容
     */
    public static int item_chatContent_answer_txt = 2131298015;

    /**
     *  问题内容
     */
    public static int item_chatContent_question_txt = 2131298016;
  }

  public static final class layout {
    private layout() {}

    /**
     * AI 聊天界面
     */
    public static int activity_aichat = 2131492920;

    /**
     * 聊天列表
     */
    public static int activity_chat_list = 2131492971;

    /**
     * 测试界面
     */
    public static int activity_test = 2131493212;

    /**
     * 聊天列表item菜单
     */
    public static int dialog_chat_menu = 2131493366;

    /**
     * 聊天内容空布局
     */
    public static int empty_view_ai_chat_content = 2131493468;

    /**
     * 聊天列表Item
     */
    public static int item_ai_chat_list = 2131493614;

    /**
     * 聊天内容Item
     */
    public static int item_chat_content_answer = 2131493625;

    /**
     * 聊天内容Item
     */
    public static int item_chat_content_question = 2131493626;
  }

  public static final class mipmap {
    private mipmap() {}

    /**
     *  添加
     */
    public static int icon_add = 2131689532;

    /**
     *  回退
     */
    public static int icon_back = 2131689535;

    /**
     *  聊天
     */
    public static int icon_chat = 2131689542;

    public static int icon_deepseek = 2131689551;

    /**
     *  删除
     */
    public static int icon_delete = 2131689552;

    /**
     *  列表
     */
    public static int icon_list = 2131689563;

    /**
     *  搜索
     */
    public static int icon_search = 2131689565;

    /**
     *  置顶
     */
    public static int icon_sticky = 2131689569;

    public static int icon_sticky_cancel = 2131689570;

    public static int icon_up_white = 2131689573;
  }
}
