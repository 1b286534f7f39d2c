package com.bravirex.metamap_sdk;

/**
 * Four consecutive constants, 2131230720 to 2131230723, in name order, each copied into callers
 * when they are compiled.
 */
public final class FontResources {
    /** Font-Family for Caveat Regular font  */
    public static final int caveat_regular = 2131230720;

    /** Font-Family for Lato Bold font  */
    public static final int lato_bold = 2131230721;

    /** Font-Family for Lato Regular font  */
    public static final int lato_regular = 2131230722;

    /** Font-Family for Poppins SemiBold font  */
    public static final int poppins_semi_bold = 2131230723;
}
