package com.zenmevex.powertext;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int defaultLineCount =2130968976;
        public static final int defaultMoreHint =2130968977;
        public static final int isExpand =2130969217;
        public static final int labelDrawable =2130969255;
        public static final int labelFillColor =2130969256;
        public static final int labelMargin =2130969257;
        public static final int labelPadding =2130969258;
        public static final int labelPaddingHorizontal =2130969259;
        public static final int labelPaddingVertical =2130969260;
        public static final int labelStrokeColor =2130969261;
        public static final int labelStrokeRadius =2130969262;
        public static final int labelStrokeWidth =2130969263;
        public static final int labelText =2130969265;
        public static final int labelTextColor =2130969266;
        public static final int labelTextSize =2130969267;
        public static final int moreHintColor =2130969469;
        public static final int originalText =2130969533;
        private attr() {}
    }
    public static final class string {
        public static final int app_name =2131951665;
        private string() {}
    }
    public static final class styleable {
        public static final int ExpandableTextView_animation_duration =0;
        public static final int ExpandableTextView_defaultLineCount =1;
        public static final int ExpandableTextView_defaultMoreHint =2;
        public static final int ExpandableTextView_isExpand =3;
        public static final int ExpandableTextView_moreHintColor =4;
        public static final int[] ExpandableTextView ={2130968641,2130968976,2130968977,2130969217,2130969469};
        public static final int LabelTextView_labelDrawable =0;
        public static final int LabelTextView_labelFillColor =1;
        public static final int LabelTextView_labelMargin =2;
        public static final int LabelTextView_labelPadding =3;
        public static final int LabelTextView_labelPaddingHorizontal =4;
        public static final int LabelTextView_labelPaddingVertical =5;
        public static final int LabelTextView_labelStrokeColor =6;
        public static final int LabelTextView_labelStrokeRadius =7;
        public static final int LabelTextView_labelStrokeWidth =8;
        public static final int LabelTextView_labelText =9;
        public static final int LabelTextView_labelTextColor =10;
        public static final int LabelTextView_labelTextSize =11;
        public static final int LabelTextView_originalText =12;
        public static final int[] LabelTextView ={2130969255,2130969256,2130969257,2130969258,2130969259,2130969260,2130969261,2130969262,2130969263,2130969265,2130969266,2130969267,2130969533};
        private styleable() {}
    }
}
