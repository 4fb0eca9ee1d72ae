package com.landatix.glide.facedetection.transformation;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130968677;
        public static final int circleCrop = 2130968750;
        public static final int colorScheme = 2130968776;
        public static final int imageAspectRatio = 2130968908;
        public static final int imageAspectRatioAdjust = 2130968909;
        public static final int scopeUris = 2130969034;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099726;
        public static final int common_google_signin_btn_text_dark_default = 2131099727;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099728;
        public static final int common_google_signin_btn_text_dark_focused = 2131099729;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099730;
        public static final int common_google_signin_btn_text_light = 2131099731;
        public static final int common_google_signin_btn_text_light_default = 2131099732;
        public static final int common_google_signin_btn_text_light_disabled = 2131099733;
        public static final int common_google_signin_btn_text_light_focused = 2131099734;
        public static final int common_google_signin_btn_text_light_pressed = 2131099735;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131230876;
        public static final int common_google_signin_btn_icon_dark = 2131230877;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230878;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230879;
        public static final int common_google_signin_btn_icon_light = 2131230882;
        public static final int common_google_signin_btn_icon_light_focused = 2131230883;
        public static final int common_google_signin_btn_icon_light_normal = 2131230884;
        public static final int common_google_signin_btn_text_dark = 2131230886;
        public static final int common_google_signin_btn_text_dark_focused = 2131230887;
        public static final int common_google_signin_btn_text_dark_normal = 2131230888;
        public static final int common_google_signin_btn_text_light = 2131230891;
        public static final int common_google_signin_btn_text_light_focused = 2131230892;
        public static final int common_google_signin_btn_text_light_normal = 2131230893;
    }

    public static final class id {
        public static final int adjust_height = 2131361876;
        public static final int adjust_width = 2131361877;
        public static final int auto = 2131361888;
        public static final int dark = 2131361957;
        public static final int icon_only = 2131362038;
        public static final int light = 2131362069;
        public static final int none = 2131362136;
        public static final int standard = 2131362225;
        public static final int wide = 2131362280;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427336;
    }

    public static final class string {
        public static final int app_name = 2131755038;
        public static final int common_google_play_services_enable_button = 2131755087;
        public static final int common_google_play_services_enable_text = 2131755088;
        public static final int common_google_play_services_enable_title = 2131755089;
        public static final int common_google_play_services_install_button = 2131755090;
        public static final int common_google_play_services_install_title = 2131755092;
        public static final int common_google_play_services_notification_ticker = 2131755094;
        public static final int common_google_play_services_unknown_issue = 2131755095;
        public static final int common_google_play_services_unsupported_text = 2131755096;
        public static final int common_google_play_services_update_button = 2131755097;
        public static final int common_google_play_services_update_text = 2131755098;
        public static final int common_google_play_services_update_title = 2131755099;
        public static final int common_google_play_services_updating_text = 2131755100;
        public static final int common_google_play_services_wear_update_text = 2131755101;
        public static final int common_open_on_phone = 2131755102;
        public static final int common_signin_button_text = 2131755103;
        public static final int common_signin_button_text_long = 2131755104;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130968750, 2130968908, 2130968909};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {2130968677, 2130968776, 2130969034};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
