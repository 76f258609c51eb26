package com.brameno.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int itb_bg = 2130969225;
        public static final int itb_bg_disabled = 2130969226;
        public static final int itb_bg_pressed = 2130969227;
        public static final int itb_icon = 2130969228;
        public static final int itb_icon_position = 2130969229;
        public static final int itb_icon_size = 2130969230;
        public static final int itb_icon_text_marggin = 2130969231;
        public static final int itb_padding = 2130969232;
        public static final int itb_radius = 2130969233;
        public static final int itb_text = 2130969234;
        public static final int itb_text_color = 2130969235;
        public static final int itb_text_size = 2130969236;

        private attr() {
        }
    }

    public static final class color {
        public static final int default_bg = 2131099731;
        public static final int default_bg_disabled = 2131099732;
        public static final int default_bg_pressed = 2131099733;
        public static final int default_text_color = 2131099737;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_height = 2131165296;
        public static final int default_icon_height = 2131165297;
        public static final int default_icon_width = 2131165298;
        public static final int default_padding = 2131165299;
        public static final int default_radius = 2131165300;
        public static final int default_text_margin = 2131165301;
        public static final int default_text_size = 2131165302;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_vertical_align_bottom_white_48dp = 2131230915;

        private drawable() {
        }
    }

    public static final class id {
        public static final int area = 2131296385;
        public static final int bottom = 2131296426;
        public static final int button_text = 2131296443;
        public static final int icon = 2131296650;
        public static final int left = 2131296719;
        public static final int right = 2131296995;
        public static final int top = 2131297216;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_image_text_button_bottom = 2131493012;
        public static final int layout_image_text_button_left = 2131493013;
        public static final int layout_image_text_button_right = 2131493014;
        public static final int layout_image_text_button_top = 2131493015;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886126;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ImageTextButton = new int[]{2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236};
        public static final int ImageTextButton_itb_bg = 0;
        public static final int ImageTextButton_itb_bg_disabled = 1;
        public static final int ImageTextButton_itb_bg_pressed = 2;
        public static final int ImageTextButton_itb_icon = 3;
        public static final int ImageTextButton_itb_icon_position = 4;
        public static final int ImageTextButton_itb_icon_size = 5;
        public static final int ImageTextButton_itb_icon_text_marggin = 6;
        public static final int ImageTextButton_itb_padding = 7;
        public static final int ImageTextButton_itb_radius = 8;
        public static final int ImageTextButton_itb_text = 9;
        public static final int ImageTextButton_itb_text_color = 10;
        public static final int ImageTextButton_itb_text_size = 11;

        private styleable() {
        }
    }
}
