package com.cysarix.hua.shoumogu;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int abrout=0x7f020000;
        public static final int anitistion=0x7f020001;
        public static final int backgroud=0x7f020002;
        public static final int bottom_wall=0x7f020003;
        public static final int brick=0x7f020004;
        public static final int chain=0x7f020005;
        public static final int file=0x7f020006;
        public static final int gun=0x7f020007;
        public static final int gun_bottom=0x7f020008;
        public static final int gun_top=0x7f020009;
        public static final int help=0x7f02000a;
        public static final int help_bg=0x7f02000b;
        public static final int help_text=0x7f02000c;
        public static final int hide=0x7f02000d;
        public static final int huang=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int joystick_rocker=0x7f020010;
        public static final int left_wall=0x7f020011;
        public static final int list=0x7f020012;
        public static final int list_backgroud=0x7f020013;
        public static final int list_item_disable=0x7f020014;
        public static final int list_item_normal=0x7f020015;
        public static final int list_item_tiaozhan_disable=0x7f020016;
        public static final int list_item_tiaozhan_normal=0x7f020017;
        public static final int mogu=0x7f020018;
        public static final int mogu2=0x7f020019;
        public static final int mogu3=0x7f02001a;
        public static final int mogu4=0x7f02001b;
        public static final int next=0x7f02001c;
        public static final int number=0x7f02001d;
        public static final int ok=0x7f02001e;
        public static final int over=0x7f02001f;
        public static final int pause=0x7f020020;
        public static final int pause_bitmap=0x7f020021;
        public static final int restart=0x7f020022;
        public static final int right_wall=0x7f020023;
        public static final int soun=0x7f020024;
        public static final int soun_abrout=0x7f020025;
        public static final int soun_stop=0x7f020026;
        public static final int soun_stop_abrout=0x7f020027;
        public static final int strick=0x7f020028;
        public static final int thumb=0x7f020029;
        public static final int tong=0x7f02002a;
        public static final int top_baner=0x7f02002b;
        public static final int weiyun=0x7f02002c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {

        public static final int bt=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello=0x7f050001;
        public static final int challenge_name=0x7f050004;
        public static final int glob=0x7f050005;
        public static final int gold_mode=0x7f050003;
        public static final int normal_mode=0x7f050002;
    }
}
