package com.evterio.mods.apk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f060039;
        public static final int purple_200 = 0x7f06025a;
        public static final int purple_500 = 0x7f06025b;
        public static final int purple_700 = 0x7f06025c;
        public static final int teal_200 = 0x7f06026a;
        public static final int teal_700 = 0x7f06026b;
        public static final int white = 0x7f060271;

        private color() {
        }
    }

    public static final class dimen {
        public static final int banner_height = 0x7f07007e;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int fa = 0x7f0800eb;
        public static final int free = 0x7f0800ec;
        public static final int ic_baseline_account_circle_24 = 0x7f0800ed;
        public static final int ic_baseline_apps_24 = 0x7f0800ee;
        public static final int ic_baseline_arrow_circle_left_24 = 0x7f0800ef;
        public static final int ic_baseline_arrow_circle_right_24 = 0x7f0800f0;
        public static final int ic_baseline_cloud_download_24 = 0x7f0800f1;
        public static final int ic_baseline_home_2 = 0x7f0800f2;
        public static final int ic_baseline_home_24 = 0x7f0800f3;
        public static final int ic_baseline_menu_book_24 = 0x7f0800f4;
        public static final int ic_baseline_privacy_tip_24 = 0x7f0800f5;
        public static final int ic_baseline_thumb_up_alt_24 = 0x7f0800f6;
        public static final int ic_baseline_videogame_asset_24 = 0x7f0800f7;
        public static final int icon = 0x7f080101;
        public static final int nbc = 0x7f08011f;
        public static final int premuim = 0x7f08012c;
        public static final int r = 0x7f08012d;
        public static final int s = 0x7f08012e;
        public static final int sharebleuu = 0x7f08012f;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about = 0x7f0a000e;
        public static final int ad_view_container = 0x7f0a004b;
        public static final int back = 0x7f0a0097;
        public static final int dashboard = 0x7f0a00d2;
        public static final int download = 0x7f0a00e8;
        public static final int enjoy = 0x7f0a00fe;
        public static final int free = 0x7f0a011d;
        public static final int home = 0x7f0a012b;
        public static final int imageView = 0x7f0a0135;
        public static final int imageView2 = 0x7f0a0136;
        public static final int layout = 0x7f0a0148;
        public static final int layoutbanner = 0x7f0a0149;
        public static final int layoutbannerr = 0x7f0a014a;
        public static final int movies = 0x7f0a0175;
        public static final int next = 0x7f0a019e;
        public static final int premuim = 0x7f0a01bc;
        public static final int privacy = 0x7f0a01bd;
        public static final int progressBar = 0x7f0a01be;
        public static final int rate = 0x7f0a01c2;
        public static final int series = 0x7f0a01e7;
        public static final int share = 0x7f0a01e8;
        public static final int start = 0x7f0a0207;
        public static final int textView = 0x7f0a022d;
        public static final int textView2 = 0x7f0a022e;
        public static final int textView4 = 0x7f0a022f;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_premuim = 0x7f0d001e;
        public static final int activity_privacy = 0x7f0d001f;
        public static final int activity_splash = 0x7f0d0020;
        public static final int activity_youwelcome = 0x7f0d0021;
        public static final int dashboard = 0x7f0d002f;
        public static final int download = 0x7f0d003f;
        public static final int enjoy = 0x7f0d0040;
        public static final int home = 0x7f0d0041;
        public static final int movies = 0x7f0d0067;
        public static final int series = 0x7f0d008f;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f110052;
        public static final int banner_ads = 0x7f110055;
        public static final int inter_ads = 0x7f110064;
        public static final int native_ads = 0x7f1100ae;
        public static final int reward = 0x7f1100b4;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_NewColorsTvCodeSource = 0x7f120280;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int network_security_config = 0x7f140002;

        private xml() {
        }
    }
}
