package com.elmetro.chart;

public final class R {
    private R() {
    }

    public static final class color {
        public static int chart_color;
        public static int graph_grey;
        public static int graph_indicator_light_grey;
        public static int text_green_light;

        private color() {
        }

        static {
            chart_color = 2131099703;
            graph_grey = 2131100030;
            graph_indicator_light_grey = 2131100031;
            text_green_light = 2131100927;
        }
    }

    public static final class dimen {
        public static int bubble_view_height;
        public static int chart_bottom_offset_day;
        public static int chart_bottom_offset_week_and_month;
        public static int chart_right_offset;
        public static int chart_top_offset;

        private dimen() {
        }

        static {
            bubble_view_height = 2131165272;
            chart_bottom_offset_day = 2131165277;
            chart_bottom_offset_week_and_month = 2131165278;
            chart_right_offset = 2131165279;
            chart_top_offset = 2131165280;
        }
    }

    public static final class drawable {
        public static int bg_rect_elevated;
        public static int bg_rect_high;
        public static int bg_rect_no_readings;
        public static int bg_rect_no_readings_dark;
        public static int bg_rect_normal;
        public static int bg_rect_optimal;
        public static int ic_empty_heart_rate_chart;
        public static int ic_empty_simple_bar_chart;
        public static int ic_green_circle_chart;
        public static int ic_grey_circle_chart;
        public static int ic_not_worn;
        public static int ic_right_arrow;
        public static int ic_triangle;
        public static int tooltip_background_with_arrow;

        private drawable() {
        }

        static {
            bg_rect_elevated = 2131231095;
            bg_rect_high = 2131231096;
            bg_rect_no_readings = 2131231097;
            bg_rect_no_readings_dark = 2131231098;
            bg_rect_normal = 2131231099;
            bg_rect_optimal = 2131231100;
            ic_empty_heart_rate_chart = 2131231487;
            ic_empty_simple_bar_chart = 2131231488;
            ic_green_circle_chart = 2131231500;
            ic_grey_circle_chart = 2131231506;
            ic_not_worn = 2131231584;
            ic_right_arrow = 2131231640;
            ic_triangle = 2131231704;
            tooltip_background_with_arrow = 2131231981;
        }
    }

    public static final class id {
        public static int chart;
        public static int chartLoadingView;
        public static int flCurrentInfoHolder;
        public static int floatingInfoHolder;
        public static int ivInfoIcon;
        public static int ivTriangle;
        public static int lineView;
        public static int noMeasurementTextView;
        public static int rlMeasurementInfo;
        public static int rlNoDataHolder;
        public static int rlSelectedBpm;
        public static int rlSelectedDateTime;
        public static int rlSelectedDia;
        public static int rlSelectedSys;
        public static int rlSelectedSysDiaHolder;
        public static int rlWhy;
        public static int tvInaccurate;
        public static int tvNoData;
        public static int tvSelectedBpmLabel;
        public static int tvSelectedBpmValue;
        public static int tvSelectedDateValue;
        public static int tvSelectedDiaLabel;
        public static int tvSelectedDiaValue;
        public static int tvSelectedSysLabel;
        public static int tvSelectedSysValue;
        public static int tvSelectedTimeValue;
        public static int tvTooltipMessage;
        public static int tvWhy;

        private id() {
        }

        static {
            chart = 2131362145;
            chartLoadingView = 2131362183;
            flCurrentInfoHolder = 2131362533;
            floatingInfoHolder = 2131362542;
            ivInfoIcon = 2131362726;
            ivTriangle = 2131362813;
            lineView = 2131362853;
            noMeasurementTextView = 2131363087;
            rlMeasurementInfo = 2131363298;
            rlNoDataHolder = 2131363299;
            rlSelectedBpm = 2131363319;
            rlSelectedDateTime = 2131363320;
            rlSelectedDia = 2131363321;
            rlSelectedSys = 2131363322;
            rlSelectedSysDiaHolder = 2131363323;
            rlWhy = 2131363346;
            tvInaccurate = 2131363832;
            tvNoData = 2131363894;
            tvSelectedBpmLabel = 2131363984;
            tvSelectedBpmValue = 2131363985;
            tvSelectedDateValue = 2131363986;
            tvSelectedDiaLabel = 2131363987;
            tvSelectedDiaValue = 2131363988;
            tvSelectedSysLabel = 2131363989;
            tvSelectedSysValue = 2131363990;
            tvSelectedTimeValue = 2131363991;
            tvTooltipMessage = 2131364056;
            tvWhy = 2131364090;
        }
    }

    public static final class layout {
        public static int blood_presure_chart_view;
        public static int bp_bar_chart_view;
        public static int bp_line_chart_view;
        public static int detailed_hr_chart_view;
        public static int fragment_floating_info_holder;
        public static int gaps_reason_tooltip;
        public static int hr_line_chart_view;

        private layout() {
        }

        static {
            blood_presure_chart_view = 2131558498;
            bp_bar_chart_view = 2131558499;
            bp_line_chart_view = 2131558500;
            detailed_hr_chart_view = 2131558601;
            fragment_floating_info_holder = 2131558661;
            gaps_reason_tooltip = 2131558679;
            hr_line_chart_view = 2131558684;
        }
    }
}
