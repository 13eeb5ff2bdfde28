package com.belbera.dolphin.casino.gamess;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_service = 2131427357;

        private layout() {
        }
    }

    public static final class style {
        public static int Base_Theme_DB_cs = 2131755097;
        public static int Theme_DB_cs = 2131755554;

        private style() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165323;
        public static int ic_launcher_foreground = 2131165324;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int cic = 2131558400;
        public static int fang = 2131558401;
        public static int i1 = 2131558402;
        public static int ic_launcher = 2131558403;
        public static int ic_launcher_round = 2131558404;
        public static int icon = 2131558405;
        public static int logo = 2131558406;
        public static int logo1 = 2131558407;
        public static int logo2 = 2131558408;
        public static int logo3 = 2131558409;
        public static int logos = 2131558410;

        private mipmap() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034854;

        private color() {
        }
    }

    public static final class id {
        public static int service_view = 2131231107;

        private id() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886081;
        public static int data_extraction_rules = 2131886082;

        private xml() {
        }
    }
}
