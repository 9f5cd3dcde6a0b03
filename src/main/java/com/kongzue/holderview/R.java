package com.kongzue.holderview;

public final class R {
  private R() {}

  public static final class attr {
    public static int badNetResId = 2130968670;

    public static int badNetText = 2130968671;

    public static int emptyImageResId = 2130969052;

    public static int emptyText = 2130969053;

    public static int errorImageResId = 2130969074;

    public static int errorText = 2130969076;

    public static int retryButtonText = 2130969734;

    public static int retryButtonVisibility = 2130969735;

    public static int themeColor = 2130970096;

    private attr() {}
  }

  public static final class drawable {
    public static int btn_viewholder_retry = 2131231034;

    private drawable() {}
  }

  public static final class id_2 {
    public static int btn_viewHolder_retry = 2131296745;

    public static int img_viewHolder_image = 2131297896;

    public static int psg_viewHolder_progress = 2131299473;

    public static int txt_viewHolder_tip = 2131300839;

    private id_2() {}
  }

  public static final class layout {
    public static int layout_holder_view = 2131493726;

    private layout() {}
  }

  public static final class mipmap {
    public static int img_empty_data = 2131689586;

    public static int img_empty_data_2 = 2131689587;

    public static int img_error_data = 2131689588;

    public static int img_error_net = 2131689589;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131886143;

    private string() {}
  }

  public static final class styleable {
    public static int[] HolderView;

    public static int HolderView_badNetResId;

    public static int HolderView_badNetText;

    public static int HolderView_emptyImageResId;

    public static int HolderView_emptyText;

    public static int HolderView_errorImageResId;

    public static int HolderView_errorText;

    public static int HolderView_retryButtonText;

    public static int HolderView_retryButtonVisibility;

    public static int HolderView_themeColor;

    static {
      HolderView_badNetResId = 0;
      HolderView_badNetText = 1;
      HolderView_emptyImageResId = 2;
      HolderView_emptyText = 3;
      HolderView_errorImageResId = 4;
      HolderView_errorText = 5;
      HolderView_retryButtonText = 6;
      HolderView_retryButtonVisibility = 7;
      HolderView_themeColor = 8;
      HolderView = new int[] { 
          2130968670, 2130968671, 2130969052, 2130969053, 2130969074, 2130969076, 2130969734, 2130969735, 2130970096
        };
    }

    private styleable() {}
  }
}
