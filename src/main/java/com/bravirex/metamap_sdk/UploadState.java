package com.bravirex.metamap_sdk;

/**
 * Every field is a static final int with a literal value, so Java treats it as a compile-time
 * constant. Classes compiled against this one copy the number into their own code, so they only
 * see a changed value after they are recompiled.
 */
public final class UploadState {
    /** Attribute indicating max length of the pass-code*/
    public static final int pass_code_length = 2130903943;

    /**
     * The symbol_ entries are one apart, in name order, from 2130904135 to 2130904146. For
     * example, symbol_width is symbol_background_color + 10.
     */
    public static final int symbol_background_color = 2130904135;

    public static final int symbol_border_color = 2130904136;

    public static final int symbol_border_corner_radius = 2130904137;

    public static final int symbol_border_width = 2130904138;

    public static final int symbol_error_color = 2130904139;

    public static final int symbol_focus_border_color = 2130904140;

    public static final int symbol_font_family = 2130904141;

    public static final int symbol_height = 2130904142;

    public static final int symbol_text_color = 2130904143;

    public static final int symbol_text_size = 2130904144;

    /** Attribute indicating width of the single pass-code symbol*/
    public static final int symbol_width = 2130904145;

    /** Attribute indicating space between the pass-code symbols*/
    public static final int symbols_spacing = 2130904146;

    public static final int backgroundColor = 2130903116;

    public static final int color = 2130903295;

    public static final int enableSignature = 2130903459;

    /** Set this attribute to true if you need to show a divider at the bottom of this view*/
    public static final int hasBottomDivider = 2130903579;

    /** Set this attribute to true if you need to show a divider at the top of this view*/
    public static final int hasTopDivider = 2130903580;

    /** Set this attribute to an icon drawable if you need to display an icon*/
    public static final int hintIcon = 2130903594;

    /** Set this attribute to a string if you need to display a hint text*/
    public static final int hintText = 2130903595;

    public static final int indicatorColor = 2130903624;

    public static final int isPrimary = 2130903635;

    public static final int penColor = 2130903951;

    public static final int penSize = 2130903952;

    public static final int shimmer_angle = 2130904040;

    public static final int shimmer_animation_duration = 2130904041;

    public static final int shimmer_auto_start = 2130904042;

    public static final int shimmer_color = 2130904043;


    public static final int shimmer_gradient_center_color_width = 2130904044;

    public static final int shimmer_mask_width = 2130904045;

    public static final int shimmer_reverse_animation = 2130904046;

    public static final int showCorner = 2130904054;

    /**
     * This value differs from cl_state_error: 2130904105 here against 2130903268 there. They are
     * separate entries and one cannot be used in place of the other.
     */
    public static final int state_error = 2130904105;

    /** Attribute indicating if the error occurred*/
    public static final int cl_state_error = 2130903268;

    public static final int text = 2130904181;

    public static final int textColor = 2130904225;

    public static final int trackColor = 2130904301;
}
