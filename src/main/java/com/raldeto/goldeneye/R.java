package com.raldeto.goldeneye;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int range = 2130903040;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int colorAccent = 2131099697;
        public static int colorPrimary = 2131099698;
        public static int colorPrimaryDark = 2131099699;
        public static int colorProgressBG = 2131099700;
        public static int colorValueText = 2131099701;
        public static int dark_gray = 2131099713;
        public static int gray = 2131099769;
        public static int ic_launcher_background = 2131099772;
        public static int light_gray = 2131099773;
        public static int order_quantity_light_gray = 2131100430;
        public static int outlet_item_color = 2131100431;
        public static int textGreyDark = 2131100452;
        public static int white = 2131100455;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int dim_8 = 2131165326;
        public static int size_10 = 2131165980;
        public static int size_11 = 2131165981;
        public static int size_12 = 2131165982;
        public static int size_13 = 2131165983;
        public static int size_14 = 2131165984;
        public static int size_16 = 2131165985;
        public static int size_18 = 2131165986;
        public static int size_180 = 2131165987;
        public static int size_20 = 2131165988;
        public static int size_28 = 2131165989;
        public static int size_36 = 2131165990;
        public static int size_4 = 2131165991;
        public static int size_48 = 2131165992;
        public static int size_8 = 2131165993;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int abc = 2131230761;
        public static int bg_asset_list_button = 2131230845;
        public static int bg_button_selector = 2131230846;
        public static int bg_login_button = 2131230847;
        public static int bg_text_box = 2131230848;
        public static int bottle = 2131230849;
        public static int ic_arrow_black = 2131230887;
        public static int ic_arrow_blue = 2131230888;
        public static int ic_arrow_dark_blue = 2131230889;
        public static int ic_arrow_gray = 2131230890;
        public static int ic_back_arrow = 2131230891;
        public static int ic_back_arrow_svg = 2131230892;
        public static int ic_banner = 2131230893;
        public static int ic_calendar = 2131230894;
        public static int ic_filter = 2131230903;
        public static int ic_info = 2131230904;
        public static int ic_launcher_background = 2131230906;
        public static int ic_launcher_foreground = 2131230907;
        public static int ic_left_arrow = 2131230908;
        public static int ic_locked = 2131230909;
        public static int ic_login_banner = 2131230910;
        public static int ic_logout = 2131230911;
        public static int ic_menu_icon = 2131230915;
        public static int ic_previous = 2131230920;
        public static int ic_refresh = 2131230921;
        public static int ic_right_arrow = 2131230922;
        public static int ic_user = 2131230924;
        public static int place_holder = 2131230999;
        public static int tab_background_selected = 2131231000;
        public static int tab_background_unselected = 2131231001;
        public static int tab_color_selector = 2131231002;
        public static int tab_text_color_selector = 2131231003;
    }

    public static final class id {
        private id() {
        }

        public static int actionLogout = 2131296307;
        public static int appProgressBar = 2131296340;
        public static int app_progress_bar = 2131296341;
        public static int appbar = 2131296342;
        public static int assetSearchView = 2131296346;
        public static int btnAddData = 2131296365;
        public static int btnApply = 2131296366;
        public static int btnAssetList = 2131296367;
        public static int btnCancel = 2131296368;
        public static int btnClose = 2131296369;
        public static int btnGetData = 2131296370;
        public static int btnInformation = 2131296371;
        public static int btnLatestRecommendation = 2131296372;
        public static int btnLogin = 2131296373;
        public static int btnPastRecommendation = 2131296374;
        public static int btnReset = 2131296375;
        public static int btnUpdateApp = 2131296376;
        public static int cardView = 2131296382;
        public static int chkAll = 2131296394;
        public static int chkFriday = 2131296395;
        public static int chkMonday = 2131296396;
        public static int chkRememberMe = 2131296397;
        public static int chkSaturday = 2131296398;
        public static int chkSunday = 2131296399;
        public static int chkThursday = 2131296400;
        public static int chkTuesday = 2131296401;
        public static int chkWednesday = 2131296402;
        public static int constraintLayout = 2131296415;
        public static int drawerLayout = 2131296459;
        public static int edtEndRange = 2131296468;
        public static int edtPassword = 2131296469;
        public static int edtStartRange = 2131296470;
        public static int edtUserName = 2131296471;
        public static int glVEnd = 2131296503;
        public static int glVStart = 2131296504;
        public static int guideLineCenter = 2131296512;
        public static int guideLineEnd = 2131296513;
        public static int guideLineEnd1 = 2131296514;
        public static int guideLineStart = 2131296515;
        public static int guideLineStart1 = 2131296516;
        public static int guideLineTop = 2131296517;
        public static int guidelineEnd = 2131296518;
        public static int guidelineHorizontal = 2131296519;
        public static int guidelineHorizontal1 = 2131296520;
        public static int guidelineStart = 2131296521;
        public static int guidelineTop = 2131296522;
        public static int guidelineVertical = 2131296523;
        public static int imageProgress = 2131296539;
        public static int imgFilter = 2131296540;
        public static int imgLogo = 2131296541;
        public static int imgNext = 2131296542;
        public static int imgOne = 2131296543;
        public static int imgOneProgress = 2131296544;
        public static int imgPrevious = 2131296545;
        public static int imgProduct = 2131296546;
        public static int imgRefresh = 2131296547;
        public static int imgTwo = 2131296548;
        public static int imgTwoProgress = 2131296549;
        public static int insightListLayout = 2131296554;
        public static int ivAppLogo = 2131296560;
        public static int navigationView = 2131296635;
        public static int outletListLayout = 2131296673;
        public static int profile_image = 2131296694;
        public static int progressBar = 2131296695;
        public static int progressContainer = 2131296696;
        public static int rangeSlider = 2131296700;
        public static int rvAssets = 2131296712;
        public static int rvOrderQuantity = 2131296713;
        public static int rvOutlets = 2131296714;
        public static int rvProductList = 2131296715;
        public static int searchView = 2131296726;
        public static int sliding_tabs = 2131296750;
        public static int subTitle = 2131296777;
        public static int tabLayout = 2131296781;
        public static int title = 2131296814;
        public static int toolBarLayout = 2131296819;
        public static int toolbar = 2131296820;
        public static int toolbarLayout = 2131296821;
        public static int tvMessage = 2131296836;
        public static int tvUpdateLater = 2131296837;
        public static int txtAppVersion = 2131296838;
        public static int txtAssetModelLabel = 2131296839;
        public static int txtAssetModelValue = 2131296840;
        public static int txtAssetSerialNumber = 2131296841;
        public static int txtBasket = 2131296842;
        public static int txtBasketNumber = 2131296843;
        public static int txtBottlerEquipmentNumberLabel = 2131296844;
        public static int txtBrandLabel = 2131296845;
        public static int txtBrandName = 2131296846;
        public static int txtCabinetSizeLabel = 2131296847;
        public static int txtCabinetSizeValue = 2131296848;
        public static int txtCurrentDay = 2131296849;
        public static int txtDate = 2131296850;
        public static int txtEquipmentNumber = 2131296851;
        public static int txtForgotPassword = 2131296852;
        public static int txtFragmentName = 2131296853;
        public static int txtFullness = 2131296854;
        public static int txtInputPassword = 2131296855;
        public static int txtInputUserName = 2131296856;
        public static int txtInsights = 2131296857;
        public static int txtLastUpdated = 2131296858;
        public static int txtNoDataFound = 2131296859;
        public static int txtOemSerialNumberLabel = 2131296860;
        public static int txtOrderQuantity = 2131296861;
        public static int txtOutletCodeLabel = 2131296862;
        public static int txtOutletCodeValue = 2131296863;
        public static int txtOutletCount = 2131296864;
        public static int txtOutletDistance = 2131296865;
        public static int txtOutletLocation = 2131296866;
        public static int txtOutletName = 2131296867;
        public static int txtOutletNameLabel = 2131296868;
        public static int txtOutletNameValue = 2131296869;
        public static int txtProductName = 2131296870;
        public static int txtProductNameLabel = 2131296871;
        public static int txtProductTitle = 2131296872;
        public static int txtSKUId = 2131296873;
        public static int txtSKUIdLabel = 2131296874;
        public static int txtSalesOrganizationLabel = 2131296875;
        public static int txtSalesOrganizationValue = 2131296876;
        public static int txtSalesRepNameLabel = 2131296877;
        public static int txtSalesRepNameValue = 2131296878;
        public static int txtSelectDayLabel = 2131296879;
        public static int txtShelf = 2131296880;
        public static int txtShelfId = 2131296881;
        public static int txtSubTradeChannelLabel = 2131296882;
        public static int txtSubTradeChannelValue = 2131296883;
        public static int txtSuggestedOrderQuantityLabel = 2131296884;
        public static int txtTime = 2131296885;
        public static int user_email = 2131296891;
        public static int user_name = 2131296892;
        public static int viewPager = 2131296895;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_asset_list = 2131492892;
        public static int activity_home = 2131492893;
        public static int activity_insight = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_outlet_list = 2131492896;
        public static int activity_recommendation = 2131492897;
        public static int activity_splash = 2131492898;
        public static int app_progress_bar = 2131492899;
        public static int bottom_sheet_basket_fullness = 2131492901;
        public static int bottom_sheet_outlet_filter = 2131492902;
        public static int dialog_app_update = 2131492919;
        public static int fragment_basket_fullness = 2131492920;
        public static int fragment_kpi_summary = 2131492921;
        public static int fragment_order_quantity = 2131492922;
        public static int fragment_order_summary = 2131492923;
        public static int fragment_outlet_level_result = 2131492924;
        public static int fragment_outlet_list = 2131492925;
        public static int header = 2131492926;
        public static int item_asset = 2131492929;
        public static int item_basket_fullness = 2131492930;
        public static int item_order_quantity = 2131492931;
        public static int item_outlet = 2131492932;
        public static int layout_insight = 2131492933;
        public static int layout_outlet_list = 2131492934;
        public static int toolbar = 2131492997;
        public static int toolbar_no_subtitle = 2131492998;
    }

    public static final class menu {
        private menu() {
        }

        public static int nav_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class raw {
        private raw() {
        }

        public static int goldeneye = 2131820545;
        public static int release_history = 2131820546;
    }

    public static final class string {
        private string() {
        }

        public static int all = 2131886107;
        public static int app_name = 2131886109;
        public static int apply_filter = 2131886111;
        public static int are_you_sure_you_want_to_logout = 2131886112;
        public static int asset_list = 2131886113;
        public static int asset_model = 2131886114;
        public static int asset_serial_number = 2131886115;
        public static int assets = 2131886116;
        public static int basket = 2131886117;
        public static int basket_fullness = 2131886118;
        public static int bottler_equipment_number = 2131886119;
        public static int brand = 2131886126;
        public static int cabinet_size = 2131886127;
        public static int cancel = 2131886135;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886140;
        public static int default_update_app_message = 2131886159;
        public static int done = 2131886160;
        public static int downloading_outlets = 2131886161;
        public static int email_address = 2131886162;
        public static int enter_email_address = 2131886163;
        public static int enter_valid_email = 2131886164;
        public static int forgot_password = 2131886170;
        public static int friday = 2131886171;
        public static int fullness = 2131886172;
        public static int gcm_defaultSenderId = 2131886173;
        public static int google_api_key = 2131886174;
        public static int google_app_id = 2131886175;
        public static int google_crash_reporting_api_key = 2131886176;
        public static int google_storage_bucket = 2131886177;
        public static int insights = 2131886180;
        public static int latest_recommendation = 2131886182;
        public static int location_message = 2131886192;
        public static int location_services_enable_message = 2131886193;
        public static int location_title = 2131886194;
        public static int login = 2131886195;
        public static int logout = 2131886196;
        public static int monday = 2131886235;
        public static int navigation_drawer_close = 2131886298;
        public static int navigation_drawer_open = 2131886299;
        public static int no = 2131886300;
        public static int no_assets_found = 2131886301;
        public static int no_internet_connection = 2131886302;
        public static int no_order_quantity_data_found = 2131886303;
        public static int no_outlet_data_found = 2131886304;
        public static int no_products_found = 2131886305;
        public static int okay = 2131886306;
        public static int order_quantity = 2131886307;
        public static int outlet_code = 2131886308;
        public static int outlet_level_result = 2131886309;
        public static int outlet_name = 2131886310;
        public static int outlets = 2131886311;
        public static int password = 2131886312;
        public static int past_recommendation = 2131886314;
        public static int permissions_message = 2131886319;
        public static int permissions_title = 2131886320;
        public static int please_enter_password = 2131886321;
        public static int please_enter_username = 2131886322;
        public static int product_name = 2131886324;
        public static int profile_image = 2131886325;
        public static int project_id = 2131886326;
        public static int remember_me = 2131886327;
        public static int reset = 2131886328;
        public static int reset_password_instruction = 2131886329;
        public static int retry = 2131886330;
        public static int sales_organization = 2131886331;
        public static int sales_rep_name = 2131886332;
        public static int saturday = 2131886333;
        public static int search_assets = 2131886334;
        public static int search_outlets = 2131886336;
        public static int select_day = 2131886340;
        public static int send_email = 2131886341;
        public static int session_expired = 2131886342;
        public static int shelf = 2131886343;
        public static int sku_id = 2131886346;
        public static int sub_trade_channel = 2131886348;
        public static int success = 2131886349;
        public static int suggested_order_quantity = 2131886350;
        public static int sunday = 2131886351;
        public static int thursday = 2131886352;
        public static int today = 2131886353;
        public static int total_outlets = 2131886354;
        public static int tuesday = 2131886355;
        public static int unable_to_logging = 2131886356;
        public static int update_app = 2131886357;
        public static int update_app_later = 2131886358;
        public static int username = 2131886359;
        public static int wednesday = 2131886360;
    }

    public static final class style {
        private style() {
        }

        public static int FullScreenBottomSheetDialog = 2131951913;
        public static int FullScreenBottomSheetStyle = 2131951914;
        public static int Theme_App_SplashScreen = 2131952149;
        public static int Theme_DayNight_GoldenEyeAndroid = 2131952172;
        public static int Theme_GoldenEyeAndroid = 2131952179;
        public static int Theme_GoldenEyeApp_AppBarOverlay = 2131952180;
        public static int ToolBarStyle = 2131952375;
        public static int btnPrimaryStyle = 2131952760;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
    }
}
