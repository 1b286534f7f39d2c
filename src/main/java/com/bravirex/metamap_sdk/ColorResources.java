/*
 * Holds 42 int constants, one per color name, numbered one apart from 2131034689 at
 * metamap_appearance_accent_color to 2131034730 at metamap_white_transparent, with the names in
 * ASCII order so that each value rises with its name. There is no code or shared state; each field
 * is a compile-time constant, so javac copies its number into every class that reads it, and a
 * changed value reaches those classes only when they are recompiled.
 */
package com.bravirex.metamap_sdk;

/**
 * Final and holding only static members, so fields are read through the class name and no instance
 * or subclass is needed.
 */
public final class ColorResources {
    /**
     * Base of the run: a field's value is 2131034689 plus its zero-based position, e.g.
     * metamap_appearance_warning_color, the thirteenth, is 2131034689 + 12 = 2131034701.
     */
    public static final int metamap_appearance_accent_color = 2131034689;

    public static final int metamap_appearance_background_alt = 2131034690;

    public static final int metamap_appearance_background_color = 2131034691;

    public static final int metamap_appearance_body_text_color = 2131034692;

    public static final int metamap_appearance_border_color = 2131034693;

    public static final int metamap_appearance_error_color = 2131034694;

    public static final int metamap_appearance_label_text_color = 2131034695;

    public static final int metamap_appearance_line_color = 2131034696;

    public static final int metamap_appearance_spinner_color = 2131034697;

    public static final int metamap_appearance_subtitle_text_color = 2131034698;

    public static final int metamap_appearance_success_color = 2131034699;

    public static final int metamap_appearance_title_text_color = 2131034700;

    public static final int metamap_appearance_warning_color = 2131034701;

    /** Application theme dark background color  */
    public static final int metamap_background_color_dark = 2131034702;

    /** Application theme light background color  */
    public static final int metamap_background_color_light = 2131034703;

    /** Black color  */
    public static final int metamap_black = 2131034704;

    public static final int metamap_blue = 2131034705;

    /** Application accent color  */
    public static final int metamap_color_accent = 2131034706;

    public static final int metamap_color_disabled = 2131034707;

    public static final int metamap_color_red = 2131034708;

    public static final int metamap_color_selected = 2131034709;

    public static final int metamap_cpf_et_hint_color = 2131034710;

    /**
     * metamap_darkGray and metamap_dark_grey are separate values, 2131034711 and 2131034712;
     * uppercase G, ASCII 71, sorts below underscore, ASCII 95, so this one comes first.
     */
    public static final int metamap_darkGray = 2131034711;

    public static final int metamap_dark_grey = 2131034712;

    public static final int metamap_dark_grey_with_transparency = 2131034713;

    public static final int metamap_divider_color = 2131034714;

    public static final int metamap_green_text = 2131034715;

    public static final int metamap_grey_with_alfa = 2131034716;

    public static final int metamap_input_hint = 2131034717;

    public static final int metamap_input_label = 2131034718;

    public static final int metamap_pen_royal_blue = 2131034719;

    public static final int metamap_primary_text = 2131034720;

    public static final int metamap_primary_text_inverse = 2131034721;

    public static final int metamap_secondary_text = 2131034722;

    public static final int metamap_shimmer = 2131034723;

    public static final int metamap_shimmer_background = 2131034724;

    /** SmartCapture view theme color  */
    public static final int metamap_smart_capture = 2131034725;

    public static final int metamap_smart_capture_border = 2131034726;

    public static final int metamap_tint_color = 2131034727;

    public static final int metamap_view_element = 2131034728;

    public static final int metamap_white = 2131034729;

    /**
     * Highest value, 41 steps above the base for the 42nd field; a name inserted in sort order
     * with the one-step run kept means renumbering every later field.
     */
    public static final int metamap_white_transparent = 2131034730;
}
