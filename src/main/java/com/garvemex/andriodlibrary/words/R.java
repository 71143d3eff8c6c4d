package com.garvemex.andriodlibrary.words;

public final class R {
    public static final class drawable {
        public static final int background = 2130837504;
        public static final int bg_btn_night = 2130837505;
        public static final int bg_btn_night_clicked = 2130837506;
        public static final int bg_btnnextword = 2130837507;
        public static final int bg_btnnextword_clicked = 2130837508;
        public static final int bg_toptitle = 2130837509;
        public static final int item_about = 2130837510;
        public static final int item_about2 = 2130837511;
        public static final int item_cleanmyscore = 2130837512;
        public static final int item_jingpin = 2130837513;
        public static final int item_masted = 2130837514;
        public static final int item_moon = 2130837515;
        public static final int item_more = 2130837516;
        public static final int item_myscore = 2130837517;
        public static final int item_sun = 2130837518;
        public static final int item_user = 2130837519;
        public static final int listview_rightarrow = 2130837520;
        public static final int logo_hiapk = 2130837521;
        public static final int logo_words = 2130837522;
        public static final int menu_listview_splitter = 2130837523;
        public static final int selector_btn_day = 2130837524;
        public static final int selector_btn_night = 2130837525;
        public static final int selector_img_menu = 2130837526;
        public static final int setting = 2130837527;
        public static final int style_rounded_day = 2130837528;
        public static final int style_rounded_night = 2130837529;
        public static final int ui_setting = 2130837530;
        public static final int ui_setting_clicked = 2130837531;
        public static final int welcome = 2130837532;
        public static final int welcome01 = 2130837533;
        public static final int welcome02 = 2130837534;
        public static final int welcome03 = 2130837535;
        public static final int welcome04 = 2130837536;
        public static final int welcome05 = 2130837537;
        public static final int welcome06 = 2130837538;
    }

    public static final class id {
        public static final int AdLinearLayout = 2131099664;
        public static final int btnJingpintuijian = 2131099649;
        public static final int btnNextWord = 2131099662;
        public static final int btnOpenHiAPK = 2131099650;
        public static final int btnPlay = 2131099663;
        public static final int chkHasDone = 2131099659;
        public static final int chkShowExplain = 2131099661;
        public static final int imgBGMain = 2131099654;
        public static final int imgBGTopTitle = 2131099670;
        public static final int imgSetting = 2131099671;
        public static final int imgWelcome = 2131099651;
        public static final int item_imgGo = 2131099667;
        public static final int item_imgMark = 2131099665;
        public static final int item_txtName = 2131099668;
        public static final int item_txtTitle = 2131099666;
        public static final int item_txtWordName = 2131099669;
        public static final int layout_HasDone = 2131099658;
        public static final int layout_ShowExplain = 2131099660;
        public static final int layout_menu_setting = 2131099652;
        public static final int listViewMenu = 2131099653;
        public static final int topTitle = 2131099648;
        public static final int txtExample = 2131099657;
        public static final int txtExplain = 2131099656;
        public static final int txtTitle = 2131099672;
        public static final int txtWord = 2131099655;
    }

    public static final class layout {
        public static final int layout_activity_hiapk = 2130903040;
        public static final int layout_activity_menu = 2130903042;
        public static final int layout_activity_welcome = 2130903043;
        public static final int layout_activity_word = 2130903044;
        public static final int layout_listviewitem_menu = 2130903045;
        public static final int layout_listviewitem_words = 2130903046;
        public static final int layout_topsetting = 2130903047;
    }

    public static final class string {
        public static final int app_name = 2130968577;
        public static final int hello = 2130968576;
    }

    public static final class style {
        public static final int styleButton = 2131034112;
    }
}
