package com.example.gabaydentalclinic;

public final class R {

  private R() {}

  public static final class array {
    public static int appointment_times = 0x7f030000;

    public static int payment_methods = 0x7f030007;

    public static int philippine_id_list = 0x7f030008;

    private array() {}
  }

  public static final class color {
    public static int md_theme_background = 0x7f0602b7;

    public static int md_theme_background_highContrast = 0x7f0602b8;

    public static int md_theme_background_mediumContrast = 0x7f0602b9;

    public static int md_theme_error = 0x7f0602ba;

    public static int md_theme_errorContainer = 0x7f0602bb;

    public static int md_theme_errorContainer_highContrast = 0x7f0602bc;

    public static int md_theme_errorContainer_mediumContrast = 0x7f0602bd;

    public static int md_theme_error_highContrast = 0x7f0602be;

    public static int md_theme_error_mediumContrast = 0x7f0602bf;

    public static int md_theme_inverseOnSurface = 0x7f0602c0;

    public static int md_theme_inverseOnSurface_highContrast = 0x7f0602c1;

    public static int md_theme_inverseOnSurface_mediumContrast = 0x7f0602c2;

    public static int md_theme_inversePrimary = 0x7f0602c3;

    public static int md_theme_inversePrimary_highContrast = 0x7f0602c4;

    public static int md_theme_inversePrimary_mediumContrast = 0x7f0602c5;

    public static int md_theme_inverseSurface = 0x7f0602c6;

    public static int md_theme_inverseSurface_highContrast = 0x7f0602c7;

    public static int md_theme_inverseSurface_mediumContrast = 0x7f0602c8;

    public static int md_theme_onBackground = 0x7f0602c9;

    public static int md_theme_onBackground_highContrast = 0x7f0602ca;

    public static int md_theme_onBackground_mediumContrast = 0x7f0602cb;

    public static int md_theme_onError = 0x7f0602cc;

    public static int md_theme_onErrorContainer = 0x7f0602cd;

    public static int md_theme_onErrorContainer_highContrast = 0x7f0602ce;

    public static int md_theme_onErrorContainer_mediumContrast = 0x7f0602cf;

    public static int md_theme_onError_highContrast = 0x7f0602d0;

    public static int md_theme_onError_mediumContrast = 0x7f0602d1;

    public static int md_theme_onPrimary = 0x7f0602d2;

    public static int md_theme_onPrimaryContainer = 0x7f0602d3;

    public static int md_theme_onPrimaryContainer_highContrast = 0x7f0602d4;

    public static int md_theme_onPrimaryContainer_mediumContrast = 0x7f0602d5;

    public static int md_theme_onPrimaryFixed = 0x7f0602d6;

    public static int md_theme_onPrimaryFixedVariant = 0x7f0602d7;

    public static int md_theme_onPrimaryFixedVariant_highContrast = 0x7f0602d8;

    public static int md_theme_onPrimaryFixedVariant_mediumContrast = 0x7f0602d9;

    public static int md_theme_onPrimaryFixed_highContrast = 0x7f0602da;

    public static int md_theme_onPrimaryFixed_mediumContrast = 0x7f0602db;

    public static int md_theme_onPrimary_highContrast = 0x7f0602dc;

    public static int md_theme_onPrimary_mediumContrast = 0x7f0602dd;

    public static int md_theme_onSecondary = 0x7f0602de;

    public static int md_theme_onSecondaryContainer = 0x7f0602df;

    public static int md_theme_onSecondaryContainer_highContrast = 0x7f0602e0;

    public static int md_theme_onSecondaryContainer_mediumContrast = 0x7f0602e1;

    public static int md_theme_onSecondaryFixed = 0x7f0602e2;

    public static int md_theme_onSecondaryFixedVariant = 0x7f0602e3;

    public static int md_theme_onSecondaryFixedVariant_highContrast = 0x7f0602e4;

    public static int md_theme_onSecondaryFixedVariant_mediumContrast = 0x7f0602e5;

    public static int md_theme_onSecondaryFixed_highContrast = 0x7f0602e6;

    public static int md_theme_onSecondaryFixed_mediumContrast = 0x7f0602e7;

    public static int md_theme_onSecondary_highContrast = 0x7f0602e8;

    public static int md_theme_onSecondary_mediumContrast = 0x7f0602e9;

    public static int md_theme_onSurface = 0x7f0602ea;

    public static int md_theme_onSurfaceVariant = 0x7f0602eb;

    public static int md_theme_onSurfaceVariant_highContrast = 0x7f0602ec;

    public static int md_theme_onSurfaceVariant_mediumContrast = 0x7f0602ed;

    public static int md_theme_onSurface_highContrast = 0x7f0602ee;

    public static int md_theme_onSurface_mediumContrast = 0x7f0602ef;

    public static int md_theme_onTertiary = 0x7f0602f0;

    public static int md_theme_onTertiaryContainer = 0x7f0602f1;

    public static int md_theme_onTertiaryContainer_highContrast = 0x7f0602f2;

    public static int md_theme_onTertiaryContainer_mediumContrast = 0x7f0602f3;

    public static int md_theme_onTertiaryFixed = 0x7f0602f4;

    public static int md_theme_onTertiaryFixedVariant = 0x7f0602f5;

    public static int md_theme_onTertiaryFixedVariant_highContrast = 0x7f0602f6;

    public static int md_theme_onTertiaryFixedVariant_mediumContrast = 0x7f0602f7;

    public static int md_theme_onTertiaryFixed_highContrast = 0x7f0602f8;

    public static int md_theme_onTertiaryFixed_mediumContrast = 0x7f0602f9;

    public static int md_theme_onTertiary_highContrast = 0x7f0602fa;

    public static int md_theme_onTertiary_mediumContrast = 0x7f0602fb;

    public static int md_theme_outline = 0x7f0602fc;

    public static int md_theme_outlineVariant = 0x7f0602fd;

    public static int md_theme_outlineVariant_highContrast = 0x7f0602fe;

    public static int md_theme_outlineVariant_mediumContrast = 0x7f0602ff;

    public static int md_theme_outline_highContrast = 0x7f060300;

    public static int md_theme_outline_mediumContrast = 0x7f060301;

    public static int md_theme_primary = 0x7f060302;

    public static int md_theme_primaryContainer = 0x7f060303;

    public static int md_theme_primaryContainer_highContrast = 0x7f060304;

    public static int md_theme_primaryContainer_mediumContrast = 0x7f060305;

    public static int md_theme_primaryFixed = 0x7f060306;

    public static int md_theme_primaryFixedDim = 0x7f060307;

    public static int md_theme_primaryFixedDim_highContrast = 0x7f060308;

    public static int md_theme_primaryFixedDim_mediumContrast = 0x7f060309;

    public static int md_theme_primaryFixed_highContrast = 0x7f06030a;

    public static int md_theme_primaryFixed_mediumContrast = 0x7f06030b;

    public static int md_theme_primary_highContrast = 0x7f06030c;

    public static int md_theme_primary_mediumContrast = 0x7f06030d;

    public static int md_theme_scrim = 0x7f06030e;

    public static int md_theme_scrim_highContrast = 0x7f06030f;

    public static int md_theme_scrim_mediumContrast = 0x7f060310;

    public static int md_theme_secondary = 0x7f060311;

    public static int md_theme_secondaryContainer = 0x7f060312;

    public static int md_theme_secondaryContainer_highContrast = 0x7f060313;

    public static int md_theme_secondaryContainer_mediumContrast = 0x7f060314;

    public static int md_theme_secondaryFixed = 0x7f060315;

    public static int md_theme_secondaryFixedDim = 0x7f060316;

    public static int md_theme_secondaryFixedDim_highContrast = 0x7f060317;

    public static int md_theme_secondaryFixedDim_mediumContrast = 0x7f060318;

    public static int md_theme_secondaryFixed_highContrast = 0x7f060319;

    public static int md_theme_secondaryFixed_mediumContrast = 0x7f06031a;

    public static int md_theme_secondary_highContrast = 0x7f06031b;

    public static int md_theme_secondary_mediumContrast = 0x7f06031c;

    public static int md_theme_surface = 0x7f06031d;

    public static int md_theme_surfaceBright = 0x7f06031e;

    public static int md_theme_surfaceBright_highContrast = 0x7f06031f;

    public static int md_theme_surfaceBright_mediumContrast = 0x7f060320;

    public static int md_theme_surfaceContainer = 0x7f060321;

    public static int md_theme_surfaceContainerHigh = 0x7f060322;

    public static int md_theme_surfaceContainerHigh_highContrast = 0x7f060323;

    public static int md_theme_surfaceContainerHigh_mediumContrast = 0x7f060324;

    public static int md_theme_surfaceContainerHighest = 0x7f060325;

    public static int md_theme_surfaceContainerHighest_highContrast = 0x7f060326;

    public static int md_theme_surfaceContainerHighest_mediumContrast = 0x7f060327;

    public static int md_theme_surfaceContainerLow = 0x7f060328;

    public static int md_theme_surfaceContainerLow_highContrast = 0x7f060329;

    public static int md_theme_surfaceContainerLow_mediumContrast = 0x7f06032a;

    public static int md_theme_surfaceContainerLowest = 0x7f06032b;

    public static int md_theme_surfaceContainerLowest_highContrast = 0x7f06032c;

    public static int md_theme_surfaceContainerLowest_mediumContrast = 0x7f06032d;

    public static int md_theme_surfaceContainer_highContrast = 0x7f06032e;

    public static int md_theme_surfaceContainer_mediumContrast = 0x7f06032f;

    public static int md_theme_surfaceDim = 0x7f060330;

    public static int md_theme_surfaceDim_highContrast = 0x7f060331;

    public static int md_theme_surfaceDim_mediumContrast = 0x7f060332;

    public static int md_theme_surfaceVariant = 0x7f060333;

    public static int md_theme_surfaceVariant_highContrast = 0x7f060334;

    public static int md_theme_surfaceVariant_mediumContrast = 0x7f060335;

    public static int md_theme_surface_highContrast = 0x7f060336;

    public static int md_theme_surface_mediumContrast = 0x7f060337;

    public static int md_theme_tertiary = 0x7f060338;

    public static int md_theme_tertiaryContainer = 0x7f060339;

    public static int md_theme_tertiaryContainer_highContrast = 0x7f06033a;

    public static int md_theme_tertiaryContainer_mediumContrast = 0x7f06033b;

    public static int md_theme_tertiaryFixed = 0x7f06033c;

    public static int md_theme_tertiaryFixedDim = 0x7f06033d;

    public static int md_theme_tertiaryFixedDim_highContrast = 0x7f06033e;

    public static int md_theme_tertiaryFixedDim_mediumContrast = 0x7f06033f;

    public static int md_theme_tertiaryFixed_highContrast = 0x7f060340;

    public static int md_theme_tertiaryFixed_mediumContrast = 0x7f060341;

    public static int md_theme_tertiary_highContrast = 0x7f060342;

    public static int md_theme_tertiary_mediumContrast = 0x7f060343;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin = 0x7f070090;

    private dimen() {}
  }

  public static final class drawable {
    public static int baseline_calendar_month_24 = 0x7f08007a;

    public static int baseline_dashboard_24 = 0x7f08007b;

    public static int baseline_edit_24 = 0x7f08007c;

    public static int baseline_history_24 = 0x7f08007d;

    public static int baseline_image_24 = 0x7f08007e;

    public static int baseline_medical_services_24 = 0x7f08007f;

    public static int baseline_person_24 = 0x7f080080;

    public static int baseline_remove_red_eye_24 = 0x7f080081;

    public static int baseline_schedule_24 = 0x7f080082;

    public static int baseline_settings_24 = 0x7f080083;

    public static int ic_launcher_background = 0x7f08009d;

    public static int ic_launcher_foreground = 0x7f08009e;

    public static int img_placeholder = 0x7f0800a7;

    public static int loader_3 = 0x7f0800a9;

    public static int logo = 0x7f0800aa;

    public static int payment = 0x7f0800f3;

    public static int person = 0x7f0800f4;

    public static int spinner_border = 0x7f0800f5;

    private drawable() {}
  }

  public static final class font {
    public static int poppinsblack = 0x7f090000;

    public static int poppinsblackitalic = 0x7f090001;

    public static int poppinsbold = 0x7f090002;

    public static int poppinsbolditalic = 0x7f090003;

    public static int poppinsextrabold = 0x7f090004;

    public static int poppinsextrabolditalic = 0x7f090005;

    public static int poppinsextralight = 0x7f090006;

    public static int poppinsextralightitalic = 0x7f090007;

    public static int poppinsitalic = 0x7f090008;

    public static int poppinslight = 0x7f090009;

    public static int poppinslightitalic = 0x7f09000a;

    public static int poppinsmedium = 0x7f09000b;

    public static int poppinsmediumitalic = 0x7f09000c;

    public static int poppinsregular = 0x7f09000d;

    public static int poppinssemibold = 0x7f09000e;

    public static int poppinssemibolditalic = 0x7f09000f;

    public static int poppinsthin = 0x7f090010;

    public static int poppinsthinitalic = 0x7f090011;

    private font() {}
  }

  public static final class id {
    public static int actvAppointmentTime = 0x7f0a0047;

    public static int amount = 0x7f0a004e;

    public static int autoCompletePayment = 0x7f0a0059;

    public static int autoCompleteSex = 0x7f0a005a;

    public static int bnvHero = 0x7f0a0065;

    public static int btnAddPayment = 0x7f0a006b;

    public static int btnCancel = 0x7f0a006c;

    public static int btnChangePassword = 0x7f0a006d;

    public static int btnConfirm = 0x7f0a006e;

    public static int btnCreateAppointment = 0x7f0a006f;

    public static int btnEditProfile = 0x7f0a0070;

    public static int btnLogin = 0x7f0a0071;

    public static int btnLogout = 0x7f0a0072;

    public static int btnRegister = 0x7f0a0073;

    public static int btnSend = 0x7f0a0074;

    public static int btnUploadIdImage = 0x7f0a0075;

    public static int btnUploadProfilePicture = 0x7f0a0076;

    public static int button3 = 0x7f0a0077;

    public static int cardView2 = 0x7f0a007c;

    public static int cbSelectService = 0x7f0a007e;

    public static int date = 0x7f0a00a1;

    public static int etAmount = 0x7f0a00cd;

    public static int etConfirmPassword = 0x7f0a00ce;

    public static int etNewPassword = 0x7f0a00cf;

    public static int etOldPassword = 0x7f0a00d0;

    public static int fabAddAppointment = 0x7f0a00d4;

    public static int imageView = 0x7f0a0102;

    public static int imgProfilePicture = 0x7f0a0103;

    public static int img_loader = 0x7f0a0104;

    public static int ivAction = 0x7f0a010d;

    public static int ivIdImagePreview = 0x7f0a010e;

    public static int ivPayment = 0x7f0a010f;

    public static int ivProfilePicturePreview = 0x7f0a0110;

    public static int linearLayout = 0x7f0a011b;

    public static int llService = 0x7f0a011e;

    public static int main = 0x7f0a0122;

    public static int menu_appointments = 0x7f0a013c;

    public static int menu_dashboard = 0x7f0a013d;

    public static int menu_history = 0x7f0a013e;

    public static int menu_settings = 0x7f0a013f;

    public static int nfvHero = 0x7f0a016e;

    public static int otpEditText = 0x7f0a0188;

    public static int otpInputLayout = 0x7f0a0189;

    public static int paymentMethod = 0x7f0a0196;

    public static int rb_downpayment = 0x7f0a01a1;

    public static int rb_full = 0x7f0a01a2;

    public static int rg_payment = 0x7f0a01a6;

    public static int rvAppointments = 0x7f0a01ae;

    public static int rvServiceList = 0x7f0a01af;

    public static int rvServices = 0x7f0a01b0;

    public static int spIDType = 0x7f0a01d9;

    public static int status = 0x7f0a01ec;

    public static int switchLockScreen = 0x7f0a01f2;

    public static int tAddress = 0x7f0a01f3;

    public static int tAge = 0x7f0a01f4;

    public static int tCPassword = 0x7f0a01f5;

    public static int tConfirmPassword = 0x7f0a01f6;

    public static int tEmail = 0x7f0a01f7;

    public static int tEmailPhone = 0x7f0a01f8;

    public static int tFirstName = 0x7f0a01f9;

    public static int tLastName = 0x7f0a01fa;

    public static int tMobileNumber = 0x7f0a01fb;

    public static int tOccupation = 0x7f0a01fc;

    public static int tPassword = 0x7f0a01fd;

    public static int tPhone = 0x7f0a01fe;

    public static int tSex = 0x7f0a01ff;

    public static int textView = 0x7f0a0215;

    public static int tietAppointmentDate = 0x7f0a021f;

    public static int tietNote = 0x7f0a0220;

    public static int tilAppointmentDate = 0x7f0a0221;

    public static int tilAppointmentTime = 0x7f0a0222;

    public static int tilConfirmPassword = 0x7f0a0223;

    public static int tilNewPassword = 0x7f0a0224;

    public static int tilNote = 0x7f0a0225;

    public static int tilOldPassword = 0x7f0a0226;

    public static int time = 0x7f0a0227;

    public static int topLabel = 0x7f0a022d;

    public static int tvAddress = 0x7f0a023b;

    public static int tvBalance = 0x7f0a023c;

    public static int tvConfirmedPayment = 0x7f0a023d;

    public static int tvDate = 0x7f0a023e;

    public static int tvDateTime = 0x7f0a023f;

    public static int tvEmail = 0x7f0a0240;

    public static int tvForgotPassword = 0x7f0a0241;

    public static int tvLockScreen = 0x7f0a0242;

    public static int tvName = 0x7f0a0243;

    public static int tvNoHistory = 0x7f0a0244;

    public static int tvNote = 0x7f0a0245;

    public static int tvPayment = 0x7f0a0246;

    public static int tvPaymentMethod = 0x7f0a0247;

    public static int tvPhone = 0x7f0a0248;

    public static int tvRegister = 0x7f0a0249;

    public static int tvServiceAmount = 0x7f0a024a;

    public static int tvServiceDescription = 0x7f0a024b;

    public static int tvServiceName = 0x7f0a024c;

    public static int tvServicePrice = 0x7f0a024d;

    public static int tvStatus = 0x7f0a024e;

    public static int tvTime = 0x7f0a024f;

    public static int tvTotalAmount = 0x7f0a0250;

    public static int tvTotalPayment = 0x7f0a0251;

    public static int tv_latest_appointment = 0x7f0a0252;

    public static int tv_remaining_balance = 0x7f0a0253;

    public static int tv_total_appointments = 0x7f0a0254;

    public static int user_navigation = 0x7f0a025a;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_payment = 0x7f0d001c;

    public static int activity_appointment = 0x7f0d001d;

    public static int activity_booking_success = 0x7f0d001e;

    public static int activity_create_appointment = 0x7f0d001f;

    public static int activity_forgot_change_password = 0x7f0d0020;

    public static int activity_forgot_password = 0x7f0d0021;

    public static int activity_hero = 0x7f0d0022;

    public static int activity_main = 0x7f0d0023;

    public static int activity_register = 0x7f0d0024;

    public static int activity_update_profile = 0x7f0d0025;

    public static int dialog_change_password = 0x7f0d0036;

    public static int dialog_otp = 0x7f0d0037;

    public static int dropdown_item = 0x7f0d0038;

    public static int fragment_appointments = 0x7f0d003a;

    public static int fragment_dashboard = 0x7f0d003b;

    public static int fragment_history = 0x7f0d003c;

    public static int fragment_setting = 0x7f0d003d;

    public static int item_appointment_service = 0x7f0d0040;

    public static int item_appointments = 0x7f0d0041;

    public static int item_service = 0x7f0d0042;

    public static int loader = 0x7f0d0043;

    private layout() {}
  }

  public static final class menu {
    public static int user_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class navigation {
    public static int user_navigation = 0x7f110000;

    private navigation() {}
  }

  public static final class string {
    public static int app_name = 0x7f13001c;

    public static int first_fragment_label = 0x7f130045;

    public static int hello_blank_fragment = 0x7f130049;

    public static int lorem_ipsum = 0x7f13004d;

    public static int next = 0x7f1300b4;

    public static int previous = 0x7f1300ba;

    public static int second_fragment_label = 0x7f1300c0;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_GabayDentalClinic = 0x7f140059;

    public static int Theme_GabayDentalClinic = 0x7f140228;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
