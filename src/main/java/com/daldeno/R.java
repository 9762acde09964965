package com.daldeno;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int humax_co_arr = 2130903040;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;
        public static int blueText = 2131099682;
        public static int colorTextGreen = 2131099696;
        public static int darkGrayText = 2131099697;
        public static int darkText = 2131099698;
        public static int fourth = 2131099745;
        public static int gray = 2131099746;
        public static int gray3 = 2131099747;
        public static int ic_launcher_background = 2131099750;
        public static int lightBlueGray = 2131099751;
        public static int overlay = 2131100220;
        public static int overlay_bottom = 2131100221;
        public static int primary = 2131100222;
        public static int primary_opacity = 2131100227;
        public static int purple_200 = 2131100232;
        public static int purple_500 = 2131100233;
        public static int purple_700 = 2131100234;
        public static int second = 2131100238;
        public static int secondary = 2131100239;
        public static int teal_200 = 2131100250;
        public static int teal_700 = 2131100251;
        public static int third = 2131100255;
        public static int white = 2131100258;
        public static int white_alti = 2131100259;
        public static int widgetBackground = 2131100260;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
    }

    public static final class drawable {
        private drawable() {}

        public static int barcord_controll = 2131230808;
        public static int barcord_controll_ready = 2131230809;
        public static int border_task_background = 2131230810;
        public static int btm_img = 2131230811;
        public static int circle_background = 2131230820;
        public static int ic_baseline_close_24 = 2131230826;
        public static int ic_baseline_coffee_24 = 2131230827;
        public static int ic_baseline_logout_24 = 2131230828;
        public static int ic_baseline_system_update_24 = 2131230829;
        public static int ic_baselinerefresh_24 = 2131230830;
        public static int ic_coffee_cup_icon = 2131230832;
        public static int ic_launcher = 2131230834;
        public static int ic_launcher_alti = 2131230835;
        public static int ic_launcher_alti_old = 2131230836;
        public static int ic_launcher_background = 2131230837;
        public static int ic_launcher_foreground = 2131230838;
        public static int ic_launcher_kanavi = 2131230839;
        public static int launch = 2131230847;
        public static int launch_alti = 2131230848;
        public static int launch_kanavi = 2131230849;
        public static int spinerbg = 2131230891;
    }

    public static final class id {
        private id() {}

        public static int boanmunjja = 2131296349;
        public static int btnType1_1 = 2131296355;
        public static int btnType1_2 = 2131296356;
        public static int btnsType1 = 2131296357;
        public static int cb_fielduser = 2131296363;
        public static int container = 2131296388;
        public static int iv_barcord = 2131296488;
        public static int iv_close = 2131296489;
        public static int iv_frame_loading = 2131296490;
        public static int iv_img = 2131296491;
        public static int ll_imgs = 2131296504;
        public static int ll_logout = 2131296505;
        public static int ll_settings = 2131296506;
        public static int lllogin = 2131296507;
        public static int loading = 2131296508;
        public static int login = 2131296509;
        public static int password = 2131296598;
        public static int reset = 2131296612;
        public static int spinner = 2131296660;
        public static int swipeLayout = 2131296682;
        public static int textViewtitle = 2131296708;
        public static int tv_logout_cnt = 2131296735;
        public static int unlock = 2131296739;
        public static int username = 2131296742;
        public static int webview = 2131296751;
    }

    public static final class layout {
        private layout() {}

        public static int activity_image_view = 2131492892;
        public static int activity_launcher = 2131492893;
        public static int activity_login = 2131492894;
        public static int activity_main = 2131492895;
        public static int activity_pop_web_view = 2131492896;
        public static int loading_dialog_custom = 2131492913;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_alti = 2131623937;
        public static int ic_launcher_alti_adaptive_back = 2131623938;
        public static int ic_launcher_alti_adaptive_fore = 2131623939;
        public static int ic_launcher_alti_old = 2131623940;
        public static int ic_launcher_alti_round = 2131623941;
        public static int ic_launcher_alti_round_adaptive_back = 2131623942;
        public static int ic_launcher_alti_round_adaptive_fore = 2131623943;
        public static int ic_launcher_alti_round_old = 2131623944;
        public static int ic_launcher_altiic_launcher_alti_round = 2131623945;
        public static int ic_launcher_foreground = 2131623946;
        public static int ic_launcher_kanavi = 2131623947;
        public static int ic_launcher_kanavi_adaptive_back = 2131623948;
        public static int ic_launcher_kanavi_adaptive_fore = 2131623949;
        public static int ic_launcher_kanavi_foreground = 2131623950;
        public static int ic_launcher_kanavi_round = 2131623951;
        public static int ic_launcher_kanavi_round_adaptive_back = 2131623952;
        public static int ic_launcher_kanavi_round_adaptive_fore = 2131623953;
        public static int ic_launcher_round = 2131623954;
    }

    public static final class string {
        private string() {}

        public static int BUILD_TYPE = 2131755008;
        public static int action_sign_in = 2131755036;
        public static int action_sign_in_short = 2131755037;
        public static int app_name = 2131755039;
        public static int app_name_alti = 2131755040;
        public static int app_name_humax = 2131755041;
        public static int app_name_kanevi = 2131755042;
        public static int default_notification_channel_id = 2131755052;
        public static int default_notification_channel_name = 2131755053;
        public static int default_web_client_id = 2131755054;
        public static int fcm_message = 2131755060;
        public static int firebase_database_url = 2131755061;
        public static int gcm_defaultSenderId = 2131755062;
        public static int google_api_key = 2131755063;
        public static int google_app_id = 2131755064;
        public static int google_crash_reporting_api_key = 2131755065;
        public static int google_storage_bucket = 2131755066;
        public static int invalid_password = 2131755069;
        public static int invalid_username = 2131755070;
        public static int login_failed = 2131755072;
        public static int login_title_text = 2131755073;
        public static int msg_subscribe_failed = 2131755119;
        public static int project_id = 2131755161;
        public static int prompt_email = 2131755162;
        public static int prompt_password = 2131755163;
        public static int welcome = 2131755169;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131820552;
        public static int AppThemeNormal = 2131820553;
        public static int AppThemeNormal_LaunchTheme = 2131820554;
        public static int AppThemeNormal_LaunchTheme_alti = 2131820555;
        public static int AppThemeNormal_LaunchThemealti = 2131820556;
        public static int AppThemeNormal_LaunchThemekanavi = 2131820557;
        public static int AppThemeNormal_others = 2131820558;
        public static int Theme_TmpTest = 2131821124;
        public static int TitleText = 2131821224;
        public static int edit_detail = 2131821572;
    }

    public static final class xml {
        private xml() {}

        public static int picker_provider_paths = 2131951616;
    }
}
