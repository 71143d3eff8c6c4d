package com.dravatia.english;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int bg_btn_night=0x7f020001;
        public static final int bg_btn_night_clicked=0x7f020002;
        public static final int bg_btnnextword=0x7f020003;
        public static final int bg_btnnextword_clicked=0x7f020004;
        public static final int bg_toptitle=0x7f020005;
        public static final int item_about=0x7f020006;
        public static final int item_about2=0x7f020007;
        public static final int item_cleanmyscore=0x7f020008;
        public static final int item_jingpin=0x7f020009;
        public static final int item_masted=0x7f02000a;
        public static final int item_moon=0x7f02000b;
        public static final int item_more=0x7f02000c;
        public static final int item_myscore=0x7f02000d;
        public static final int item_sun=0x7f02000e;
        public static final int item_user=0x7f02000f;
        public static final int listview_rightarrow=0x7f020010;
        public static final int logo_hiapk=0x7f020011;
        public static final int logo_words=0x7f020012;
        public static final int menu_listview_splitter=0x7f020013;
        public static final int selector_btn_day=0x7f020014;
        public static final int selector_btn_night=0x7f020015;
        public static final int selector_img_menu=0x7f020016;
        public static final int setting=0x7f020017;
        public static final int style_rounded_day=0x7f020018;
        public static final int style_rounded_night=0x7f020019;
        public static final int ui_setting=0x7f02001a;
        public static final int ui_setting_clicked=0x7f02001b;
        public static final int welcome=0x7f02001c;
        public static final int welcome01=0x7f02001d;
        public static final int welcome02=0x7f02001e;
        public static final int welcome03=0x7f02001f;
        public static final int welcome04=0x7f020020;
        public static final int welcome05=0x7f020021;
        public static final int welcome06=0x7f020022;
    }
    public static final class id {
        public static final int AdLinearLayout=0x7f060010;
        public static final int btnJingpintuijian=0x7f060001;
        public static final int btnNextWord=0x7f06000e;
        public static final int btnOpenHiAPK=0x7f060002;
        public static final int btnPlay=0x7f06000f;
        public static final int chkHasDone=0x7f06000b;
        public static final int chkShowExplain=0x7f06000d;
        public static final int imgBGMain=0x7f060006;
        public static final int imgBGTopTitle=0x7f060016;
        public static final int imgSetting=0x7f060017;
        public static final int imgWelcome=0x7f060003;
        public static final int item_imgGo=0x7f060013;
        public static final int item_imgMark=0x7f060011;
        public static final int item_txtName=0x7f060014;
        public static final int item_txtTitle=0x7f060012;
        public static final int item_txtWordName=0x7f060015;
        public static final int layout_HasDone=0x7f06000a;
        public static final int layout_ShowExplain=0x7f06000c;
        public static final int layout_menu_setting=0x7f060004;
        public static final int listViewMenu=0x7f060005;
        public static final int topTitle=0x7f060000;
        public static final int txtExample=0x7f060009;
        public static final int txtExplain=0x7f060008;
        public static final int txtTitle=0x7f060018;
        public static final int txtWord=0x7f060007;
    }
    public static final class layout {
        public static final int layout_activity_hiapk=0x7f030000;
        public static final int layout_activity_main=0x7f030001;
        public static final int layout_activity_menu=0x7f030002;
        public static final int layout_activity_welcome=0x7f030003;
        public static final int layout_activity_word=0x7f030004;
        public static final int layout_listviewitem_menu=0x7f030005;
        public static final int layout_listviewitem_words=0x7f030006;
        public static final int layout_topsetting=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
    public static final class style {
        public static final int styleButton=0x7f050000;
    }
}
