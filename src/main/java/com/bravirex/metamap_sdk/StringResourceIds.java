/*
 * Declares a flat table of integer identifier constants, one per named label, title, hint, button
 * text or error message, with a marked block of per-country entries in the middle. Nothing here is
 * computed or shared at run time: each field is public, static, final and set from an int literal.
 * Java therefore treats each one as a compile-time constant and copies its value into any class
 * that references it, so a changed number reaches a caller only when that caller is recompiled. A
 * constant's place in the file does not decide its value, as the examples below show.
 */
package com.bravirex.metamap_sdk;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies the
 * default one, but an instance would hold nothing because every field is static. Callers read the
 * fields through the class name, for example StringResourceIds.metamap_label_close.
 */
public final class StringResourceIds {

    /**
     * The first declaration does not hold the smallest value; that is 2131951758, on
     * metamap_AllowCameraMobileBlock_description. Each field is a constant expression, so it can
     * serve as a switch case label. javac rejects a switch in which two labels share a value, so
     * two names holding the same number could not both be told apart there.
     */
    public static final int metamap_label_close = 2131952089;
    /**
     * These two hold neighbouring values, 2131952077 and 2131952078, matching their neighbouring
     * spellings: back_side comes before bank_statement because c comes before n.
     */
    public static final int metamap_label_back_side = 2131952077;
    public static final int metamap_label_bank_statement = 2131952078;
    public static final int metamap_hint_type_here = 2131952058;
    /**
     * This name lacks the label_ prefix, so its value, 2131951770, lies well below the label_ run.
     * That run begins at 2131952064 with metamap_label_accept.
     */
    public static final int metamap_back_button_title = 2131951770;
    public static final int metamap_label_continue = 2131952094;
    public static final int metamap_label_country = 2131952096;
    public static final int metamap_label_done = 2131952122;
    public static final int metamap_label_drivers_license = 2131952123;
    public static final int metamap_label_front_side = 2131952135;
    /**
     * A name that is a prefix of another sorts first, so metamap_hour holds 2131952059 and
     * metamap_hours holds the next value, 2131952060.
     */
    public static final int metamap_hour = 2131952059;
    public static final int metamap_hours = 2131952060;
    public static final int metamap_label_national_id = 2131952154;
    public static final int metamap_label_next = 2131952155;
    public static final int metamap_label_or = 2131952167;
    public static final int metamap_label_passport = 2131952173;
    public static final int metamap_label_proof_of_address = 2131952189;
    public static final int metamap_label_select_document = 2131952201;
    public static final int metamap_label_select_state_of_document = 2131952207;
    public static final int metamap_label_signature_centerTitle = 2131952216;
    public static final int metamap_label_skip = 2131952222;
    public static final int metamap_label_utility_bill = 2131952264;
    /**
     * The minute pair follows the same prefix pattern as the hour pair, 2131952316 then
     * 2131952317. Seconds appear only in the plural form, metamap_seconds, at 2131952344.
     */
    public static final int metamap_minute = 2131952316;
    public static final int metamap_minutes = 2131952317;
    public static final int metamap_label_large_image_error = 2131952146;
    public static final int metamap_label_selected_image_decoding_error = 2131952209;
    public static final int metamap_label_gallery = 2131952137;
    public static final int metamap_label_take_photo = 2131952241;
    public static final int metamap_label_select_province = 2131952205;
    /**
     * metamap_label_select_image_larger_then (2131952202) and
     * metamap_label_select_image_smaller_then (2131952203) are consecutive. The next value,
     * 2131952204, belongs to metamap_label_select_language, which is declared near the end of the
     * class, so declaration order is no guide to value order.
     */
    public static final int metamap_label_select_image_larger_then = 2131952202;
    public static final int metamap_label_select_country = 2131952199;
    public static final int metamap_label_select_image_smaller_then = 2131952203;
    /**
     * This is a separate identifier from metamap_error_pdf_transformation, which holds 2131952043.
     * The two names hold different numbers and cannot be swapped for one another.
     */
    public static final int metamap_label_pdf_transformation_failed = 2131952174;
    public static final int metamap_label_suggested_countries = 2131952239;
    /**
     * The capital C sorts before the lower-case o of allow. So this constant, 2131952068, sits
     * just below metamap_label_allow_access at 2131952069, and the two ai_now_analyzing names,
     * 2131952066 and 2131952067, sit just below it.
     */
    public static final int metamap_label_allCountries = 2131952068;
    /**
     * Only the plural seconds name exists, unlike the hour and minute pairs above.
     */
    public static final int metamap_seconds = 2131952344;

    // START Country List
    public static final int metamap_country_ad= 2131951786;
    /**
     * Each name in this block ends in a two-letter suffix, and the values climb by exactly one per
     * line in the suffixes' alphabetical order. The run goes from 2131951786 for the ad entry on
     * the line above to 2131951995 for zw, 210 entries with no gap. No constant outside the block
     * holds a value in that range.
     */
    public static final int metamap_country_ae= 2131951787;
    public static final int metamap_country_af= 2131951788;
    public static final int metamap_country_ag= 2131951789;
    public static final int metamap_country_ai= 2131951790;
    public static final int metamap_country_al= 2131951791;
    public static final int metamap_country_am= 2131951792;
    public static final int metamap_country_ao= 2131951793;
    public static final int metamap_country_ar= 2131951794;
    public static final int metamap_country_as= 2131951795;
    public static final int metamap_country_at= 2131951796;
    public static final int metamap_country_au= 2131951797;
    public static final int metamap_country_aw= 2131951798;
    public static final int metamap_country_az= 2131951799;
    public static final int metamap_country_ba= 2131951800;
    public static final int metamap_country_bb= 2131951801;
    public static final int metamap_country_bd= 2131951802;
    public static final int metamap_country_be= 2131951803;
    public static final int metamap_country_bf= 2131951804;
    public static final int metamap_country_bg= 2131951805;
    public static final int metamap_country_bh= 2131951806;
    public static final int metamap_country_bi= 2131951807;
    public static final int metamap_country_bj= 2131951808;
    public static final int metamap_country_bm= 2131951809;
    public static final int metamap_country_bn= 2131951810;
    public static final int metamap_country_bo= 2131951811;
    public static final int metamap_country_br= 2131951812;
    public static final int metamap_country_bs= 2131951813;
    public static final int metamap_country_bt= 2131951814;
    public static final int metamap_country_bw= 2131951815;
    public static final int metamap_country_by= 2131951816;
    public static final int metamap_country_bz= 2131951817;
    public static final int metamap_country_ca= 2131951818;
    public static final int metamap_country_cd= 2131951819;
    public static final int metamap_country_cf= 2131951820;
    public static final int metamap_country_cg= 2131951821;
    public static final int metamap_country_ch= 2131951822;
    public static final int metamap_country_ci= 2131951823;
    public static final int metamap_country_cl= 2131951824;
    public static final int metamap_country_cm= 2131951825;
    public static final int metamap_country_cn= 2131951826;
    public static final int metamap_country_co= 2131951827;
    public static final int metamap_country_cr= 2131951828;
    public static final int metamap_country_cu= 2131951829;
    public static final int metamap_country_cv= 2131951830;
    public static final int metamap_country_cw= 2131951831;
    public static final int metamap_country_cy= 2131951832;
    public static final int metamap_country_cz= 2131951833;
    public static final int metamap_country_de= 2131951834;
    public static final int metamap_country_dj= 2131951835;
    public static final int metamap_country_dk= 2131951836;
    public static final int metamap_country_dm= 2131951837;
    public static final int metamap_country_do= 2131951838;
    public static final int metamap_country_dz= 2131951839;
    public static final int metamap_country_ec= 2131951840;
    public static final int metamap_country_ee= 2131951841;
    public static final int metamap_country_eg= 2131951842;
    public static final int metamap_country_er= 2131951843;
    public static final int metamap_country_es= 2131951844;
    public static final int metamap_country_et= 2131951845;
    public static final int metamap_country_fi= 2131951846;
    public static final int metamap_country_fj= 2131951847;
    public static final int metamap_country_fr= 2131951848;
    public static final int metamap_country_ga= 2131951849;
    public static final int metamap_country_gb= 2131951850;
    public static final int metamap_country_gd= 2131951851;
    public static final int metamap_country_ge= 2131951852;
    public static final int metamap_country_gh= 2131951853;
    public static final int metamap_country_gm= 2131951854;
    public static final int metamap_country_gn= 2131951855;
    public static final int metamap_country_gq= 2131951856;
    public static final int metamap_country_gr= 2131951857;
    public static final int metamap_country_gt= 2131951858;
    public static final int metamap_country_gu= 2131951859;
    public static final int metamap_country_gw= 2131951860;
    public static final int metamap_country_gy= 2131951861;
    public static final int metamap_country_hk= 2131951862;
    public static final int metamap_country_hn= 2131951863;
    public static final int metamap_country_hr= 2131951864;
    public static final int metamap_country_ht= 2131951865;
    public static final int metamap_country_hu= 2131951866;
    public static final int metamap_country_id= 2131951867;
    public static final int metamap_country_ie= 2131951868;
    public static final int metamap_country_il= 2131951869;
    public static final int metamap_country_in= 2131951870;
    public static final int metamap_country_iq= 2131951871;
    public static final int metamap_country_ir= 2131951872;
    public static final int metamap_country_is= 2131951873;
    public static final int metamap_country_it= 2131951874;
    public static final int metamap_country_jm= 2131951875;
    public static final int metamap_country_jo= 2131951876;
    public static final int metamap_country_jp= 2131951877;
    public static final int metamap_country_ke= 2131951878;
    public static final int metamap_country_kg= 2131951879;
    public static final int metamap_country_kh= 2131951880;
    public static final int metamap_country_ki= 2131951881;
    public static final int metamap_country_km= 2131951882;
    public static final int metamap_country_kn= 2131951883;
    public static final int metamap_country_kp= 2131951884;
    public static final int metamap_country_kr= 2131951885;
    public static final int metamap_country_kw= 2131951886;
    public static final int metamap_country_ky= 2131951887;
    /**
     * Worked example of the run: ad is 2131951786 and kz is the 103rd suffix in order, so kz holds
     * 2131951786 + 102 = 2131951888.
     */
    public static final int metamap_country_kz= 2131951888;
    public static final int metamap_country_la= 2131951889;
    public static final int metamap_country_lb= 2131951890;
    public static final int metamap_country_lc= 2131951891;
    public static final int metamap_country_li= 2131951892;
    public static final int metamap_country_lk= 2131951893;
    public static final int metamap_country_lr= 2131951894;
    public static final int metamap_country_ls= 2131951895;
    public static final int metamap_country_lt= 2131951896;
    public static final int metamap_country_lu= 2131951897;
    public static final int metamap_country_lv= 2131951898;
    public static final int metamap_country_ly= 2131951899;
    public static final int metamap_country_ma= 2131951900;
    public static final int metamap_country_mc= 2131951901;
    public static final int metamap_country_md= 2131951902;
    public static final int metamap_country_me= 2131951903;
    public static final int metamap_country_mf= 2131951904;
    public static final int metamap_country_mg= 2131951905;
    public static final int metamap_country_mk= 2131951906;
    public static final int metamap_country_ml= 2131951907;
    public static final int metamap_country_mm= 2131951908;
    public static final int metamap_country_mn= 2131951909;
    public static final int metamap_country_mo= 2131951910;
    public static final int metamap_country_mp= 2131951911;
    public static final int metamap_country_mr= 2131951912;
    public static final int metamap_country_mt= 2131951913;
    public static final int metamap_country_mu= 2131951914;
    public static final int metamap_country_mv= 2131951915;
    public static final int metamap_country_mw= 2131951916;
    public static final int metamap_country_mx= 2131951917;
    public static final int metamap_country_my= 2131951918;
    public static final int metamap_country_mz= 2131951919;
    public static final int metamap_country_na= 2131951920;
    public static final int metamap_country_ne= 2131951921;
    public static final int metamap_country_ng= 2131951922;
    public static final int metamap_country_ni= 2131951923;
    public static final int metamap_country_nl= 2131951924;
    public static final int metamap_country_no= 2131951925;
    public static final int metamap_country_np= 2131951926;
    public static final int metamap_country_nr= 2131951927;
    public static final int metamap_country_nu= 2131951928;
    public static final int metamap_country_nz= 2131951929;
    public static final int metamap_country_om= 2131951930;
    public static final int metamap_country_pa= 2131951931;
    public static final int metamap_country_pe= 2131951932;
    public static final int metamap_country_pg= 2131951933;
    public static final int metamap_country_ph= 2131951934;
    public static final int metamap_country_pk= 2131951935;
    public static final int metamap_country_pl= 2131951936;
    public static final int metamap_country_pr= 2131951937;
    public static final int metamap_country_ps= 2131951938;
    public static final int metamap_country_pt= 2131951939;
    public static final int metamap_country_py= 2131951940;
    public static final int metamap_country_qa= 2131951941;
    public static final int metamap_country_ro= 2131951942;
    public static final int metamap_country_rs= 2131951943;
    public static final int metamap_country_ru= 2131951944;
    public static final int metamap_country_rw= 2131951945;
    public static final int metamap_country_sa= 2131951946;
    public static final int metamap_country_sb= 2131951947;
    public static final int metamap_country_sc= 2131951948;
    public static final int metamap_country_sd= 2131951949;
    public static final int metamap_country_se= 2131951950;
    public static final int metamap_country_sg= 2131951951;
    public static final int metamap_country_si= 2131951952;
    public static final int metamap_country_sk= 2131951953;
    public static final int metamap_country_sl= 2131951954;
    public static final int metamap_country_sm= 2131951955;
    public static final int metamap_country_sn= 2131951956;
    public static final int metamap_country_so= 2131951957;
    public static final int metamap_country_sr= 2131951958;
    public static final int metamap_country_ss= 2131951959;
    public static final int metamap_country_st= 2131951960;
    public static final int metamap_country_sv= 2131951961;
    public static final int metamap_country_sy= 2131951962;
    public static final int metamap_country_sz= 2131951963;
    public static final int metamap_country_tc= 2131951964;
    public static final int metamap_country_td= 2131951965;
    public static final int metamap_country_tg= 2131951966;
    public static final int metamap_country_th= 2131951967;
    public static final int metamap_country_tj= 2131951968;
    public static final int metamap_country_tl= 2131951969;
    public static final int metamap_country_tm= 2131951970;
    public static final int metamap_country_tn= 2131951971;
    public static final int metamap_country_to= 2131951972;
    public static final int metamap_country_tr= 2131951973;
    public static final int metamap_country_tt= 2131951974;
    public static final int metamap_country_tv= 2131951975;
    public static final int metamap_country_tw= 2131951976;
    public static final int metamap_country_tz= 2131951977;
    public static final int metamap_country_ua= 2131951978;
    public static final int metamap_country_ug= 2131951979;
    public static final int metamap_country_us= 2131951980;
    public static final int metamap_country_uy= 2131951981;
    public static final int metamap_country_uz= 2131951982;
    public static final int metamap_country_va= 2131951983;
    public static final int metamap_country_vc= 2131951984;
    public static final int metamap_country_ve= 2131951985;
    public static final int metamap_country_vi= 2131951986;
    public static final int metamap_country_vn= 2131951987;
    public static final int metamap_country_vu= 2131951988;
    public static final int metamap_country_ws= 2131951989;
    public static final int metamap_country_xk= 2131951990;
    public static final int metamap_country_ye= 2131951991;
    public static final int metamap_country_yt= 2131951992;
    public static final int metamap_country_za= 2131951993;
    public static final int metamap_country_zm= 2131951994;
    /**
     * zw closes the run at 2131951995. The next value, 2131951996, belongs to
     * metamap_cpf_button_skip_submit further down, and the value just below the run, 2131951785,
     * belongs to metamap_could_not_access_location.
     */
    public static final int metamap_country_zw= 2131951995;
    // END Country List

    public static final int metamap_label_verify_me = 2131952265;
    /**
     * The camera-permission names carry different prefixes, so their values are far apart. The
     * action name holds 2131951767, the subtitle 2131952359 and the title 2131952368.
     */
    public static final int metamap_action_camera_permission_denied = 2131951767;
    public static final int metamap_title_camera_permission_denied = 2131952368;
    /**
     * The value 2131952378 falls between metamap_title_italian (2131952377) and
     * metamap_title_polish (2131952379). So the language title constants do not form one unbroken
     * range.
     */
    public static final int metamap_title_microphone_permission_denied= 2131952378;

    public static final int metamap_skip_step = 2131952354;

    public static final int metamap_document_error_message_duplicate_input = 2131952011;

    /**
     * The seven metamap_cpf_ names fill the contiguous range 2131951996 to 2131952002, even though
     * they are declared in two separate groups. skip_submit (2131951996) comes before submit
     * (2131951997) because sk sorts before su, and requirement_description closes the range.
     */
    public static final int metamap_cpf_requirement_description = 2131952002;
    public static final int metamap_cpf_button_submit = 2131951997;
    public static final int metamap_cpf_button_skip_submit = 2131951996;
    /**
     * At 2131952038 this value falls between the metamap_error_heading_ names (2131952034 to
     * 2131952037) and the metamap_error_message_ names (2131952039 to 2131952043).
     */
    public static final int metamap_error_invalid_phone_number = 2131952038;
    /**
     * In each of the six description and title pairs from here to
     * metamap_error_title_invalid_email, the title is 16 above its description; for the biometric
     * mask pair that is 2131952028 and 2131952044. The gap comes only from the other error names
     * that sort between the two halves, so a title cannot be worked out from its description by
     * arithmetic once that set of names changes.
     */
    public static final int metamap_error_desc_biometric_mask_detected = 2131952028;
    public static final int metamap_error_title_biometric_mask_detected = 2131952044;
    public static final int metamap_error_description_wrong_email_confirmation_code = 2131952033;
    public static final int metamap_error_title_wrong_email_confirmation_code = 2131952049;
    public static final int metamap_error_description_email_confirmation_code_too_many_attempts = 2131952029;
    public static final int metamap_error_title_email_confirmation_code_too_many_attempts = 2131952045;
    public static final int metamap_error_description_email_resend_locked = 2131952030;
    public static final int metamap_error_title_email_resend_locked = 2131952046;
    public static final int metamap_error_description_too_many_resends = 2131952032;
    public static final int metamap_error_title_too_many_resends = 2131952048;
    public static final int metamap_error_description_invalid_email = 2131952031;
    public static final int metamap_error_title_invalid_email = 2131952047;
    /**
     * The a of attempts sorts before the d of desc, so this constant, 2131952027, opens the
     * metamap_error_ range just below the biometric mask description at 2131952028.
     */
    public static final int metamap_error_attempts_to_enter_code_have_been_exhausted = 2131952027;

    public static final int metamap_proceed_without_location = 2131952339;


    /**
     * This is one of several location-access names with different spellings and separate values.
     * The others are metamap_allow_locaiton_access at 2131951768 and
     * metamap_please_allow_location_access at 2131952332, and references must match each spelling
     * exactly.
     */
    public static final int metamap_grant_location_access = 2131952054;
    public static final int metamap_open_location_settings = 2131952324;
    public static final int metamap_enable_location_desc = 2131952026;
    public static final int metamap_location_disabled_desc = 2131952306;
    /**
     * As the longer name, this sorts directly after metamap_location_disabled_desc: 2131952307
     * against 2131952306.
     */
    public static final int metamap_location_disabled_desc_never_ask_again = 2131952307;
    /**
     * Both names start with base, so they sit among the b names at 2131951772 and 2131951773, far
     * below the metamap_error_ range. The description value comes before the title value.
     */
    public static final int metamap_baseErrorScreen_fileMatchError_description = 2131951772;
    public static final int metamap_baseErrorScreen_fileMatchError_title = 2131951773;
    public static final int metamap_thankyou_providing_location = 2131952367;
    public static final int metamap_label_location_validation_action = 2131952149;
    public static final int metamap_please_allow_location_access = 2131952332;
    public static final int metamap_please_try_again = 2131952334;
    public static final int metamap_label_select_region = 2131952206;
    public static final int metamap_label_selected_country = 2131952208;
    public static final int metamap_location_intelligence_gps_dialog_message = 2131952310;

    public static final int metamap_cpf_error_label_title = 2131952001;
    public static final int metamap_cpf_dialog_title = 2131952000;
    public static final int metamap_cpf_dialog_description = 2131951999;
    public static final int metamap_cpf_dialog_button = 2131951998;
    /**
     * The title is declared first but holds the larger value, 2131952098; the description it pairs
     * with holds 2131952097.
     */
    public static final int metamap_label_country_mismatch_error_title = 2131952098;
    public static final int metamap_label_country_mismatch_error_description= 2131952097;
    /**
     * The heading, 2131952034, holds a smaller value than the message, 2131952039, because heading
     * sorts before message.
     */
    public static final int metamap_error_message_document_obstructed = 2131952039;
    public static final int metamap_error_heading_document_obstructed = 2131952034;


    public static final int metamap_label_privacy_notice = 2131952188;
    public static final int metamap_label_choose = 2131952087;
    /**
     * Names spelled metamap_lable_ form their own run, 2131952294 to 2131952304. It follows
     * directly after metamap_label_you_will_lose_all_uploaded_information at 2131952293, the last
     * value with the label_ spelling. References must use the lable spelling exactly as declared.
     */
    public static final int metamap_lable_stable_GP_signal = 2131952300;
    public static final int metamap_lable_trun_on_location_services = 2131952302;
    public static final int metamap_lable_select_locaiton_services = 2131952298;
    public static final int metamap_lable_open_setings_app = 2131952296;
    public static final int metamap_label_select_country_of_document = 2131952200;
    public static final int metamap_label_por_type_hint_title = 2131952185;
    /**
     * This value, 2131952076, is not related by arithmetic to metamap_lable_no_attempt_left at
     * 2131952294. The two are independent constants.
     */
    public static final int metamap_label_attempt_left = 2131952076;
    /**
     * The btn_ names sort before the button_ names because n comes before u. That gives
     * metamap_btn_close 2131951774, this one 2131951775, metamap_btn_title 2131951776 and then
     * metamap_button_lets_start 2131951777.
     */
    public static final int metamap_btn_resend_code = 2131951775;
    public static final int metamap_check_your_internet = 2131951782;
    public static final int metamap_btn_title = 2131951776;
    public static final int metamap_reuse_document_incorrect_country_error_message = 2131952340;
    public static final int metamap_reuse_document_sidemismatch_error_heading = 2131952341;
    public static final int metamap_reuse_document_sidemismatch_error_message = 2131952342;
    public static final int metamap_error_heading_duplicate_document_upload_detected = 2131952035;
    /**
     * Each custom cooldown variant sorts just after its plain counterpart: heading 2131952036 then
     * 2131952037, and message 2131952040 then 2131952041. This holds even though the two message
     * lines below are declared custom first.
     */
    public static final int metamap_error_heading_sdk_cooldown_user_block = 2131952036;
    public static final int metamap_error_heading_sdk_cooldown_user_block_custom = 2131952037;
    public static final int metamap_error_message_sdk_cooldown_user_block_custom = 2131952041;
    public static final int metamap_error_message_sdk_cooldown_user_block = 2131952040;
    /**
     * Because of its lable spelling, this constant (2131952303) sits away from
     * metamap_label_video_kyc_instruction_1 and _2 at 2131952271 and 2131952272. So the three
     * instructions cannot be reached by stepping from one value to the next.
     */
    public static final int metamap_lable_video_kyc_instruction_3 = 2131952303;
    /**
     * Its lebal spelling places it at 2131952305, after the last lable_ value (2131952304) and
     * before metamap_location_disabled_desc (2131952306).
     */
    public static final int metamap_lebal_completed_reusage = 2131952305;
    /**
     * As with the document-obstructed pair, the description holds the smaller value here:
     * 2131952055 for the description against 2131952056 for the heading.
     */
    public static final int metamap_hardware_error_heading= 2131952056;
    public static final int metamap_hardware_error_desc= 2131952055;
    /**
     * Three internet-related names hold unrelated values. This one is 2131952156,
     * metamap_label_check_your_internet is 2131952086 and metamap_check_your_internet is
     * 2131951782.
     */
    public static final int metamap_label_no_internet_connection_title = 2131952156;
    public static final int metamap_label_server_error_title= 2131952214;
    public static final int metamap_label_server_error_description= 2131952213;
    public static final int metamap_label_retry= 2131952197;
    public static final int metamap_label_document= 2131952105;

    /**
     * The camera and microphone subtitles, 2131952359 and 2131952365, are not adjacent. The
     * custominput and email submission subtitles, 2131952360 to 2131952364, sort between them.
     */
    public static final int metamap_subtitle_camera_permission_denied = 2131952359;
    public static final int metamap_subtitle_microphone_permission_denied = 2131952365;

    public static final int metamap_label_allow_microphone_access = 2131952072;
    public static final int metamap_label_stop = 2131952238;
    public static final int metamap_label_voiceliveness_title = 2131952275;
    public static final int metamap_label_video_kyc_instruction_1 = 2131952271;
    public static final int metamap_label_video_kyc_instruction_2 = 2131952272;
    public static final int metamap_title_email_verification_fragment = 2131952373;
    public static final int metamap_subtitle_prefix_email_verification = 2131952366;
    public static final int metamap_primary_action_title_email_submission_fragment = 2131952338;
    public static final int metamap_lable_ok = 2131952295;
    public static final int metamap_lable_no_attempt_left = 2131952294;
    public static final int metamap_label_otp_success = 2131952168;
    public static final int metamap_label_email_validation_action = 2131952125;

    /**
     * The email verification label, placeholder, subtitle and title hold 2131952022 to 2131952025
     * in that order. metamap_email_otp_verification_title (2131952021) and
     * metamap_email_error_resend_locked (2131952020) sort just below them.
     */
    public static final int metamap_email_verification_title = 2131952025;
    public static final int metamap_email_verification_label = 2131952022;
    public static final int metamap_email_verification_placeholder = 2131952023;
    public static final int metamap_email_verification_subtitle = 2131952024;
    public static final int metamap_otp_verification_subtitle = 2131952325;
    public static final int metamap_email_otp_verification_title = 2131952021;
    /**
     * Several recording-start names exist with separate values. This one is 2131952358,
     * metamap_lable_start_recording is 2131952301 and metamap_label_tap_start_recording is
     * 2131952242.
     */
    public static final int metamap_start_recording_the_video_selfie = 2131952358;
    public static final int metamap_lable_start_recording = 2131952301;
    public static final int metamap_slowly_make_two_circles_with_your_nose = 2131952355;
    public static final int metamap_when_done_press_the_stop_button = 2131952387;
    public static final int metamap_label_provide_following_documents = 2131952190;
    public static final  int metamap_label_record_a_short_selfie_video = 2131952193;
    public static final  int metamap_label_read_text_while_recording = 2131952192;
    public static final int metamap_payroll_account_title = 2131952326;
    public static final int metamap_label_provide_one_of_these_documents = 2131952191;
    /**
     * The hint values follow the spelled-out ordinal words, not their numeric meaning. first is
     * 2131952345, fourth 2131952346, the two second variants 2131952347 and 2131952348, and third
     * 2131952349. Ordering these hints by value would put fourth before second.
     */
    public static final int metamap_select_por_first_hint = 2131952345;
    public static final int metamap_select_por_fourth_hint = 2131952346;
    public static final int metamap_select_por_second_hint_bank_statement = 2131952347;
    public static final int metamap_select_por_second_hint_utility_bill= 2131952348;
    public static final int metamap_select_por_third_hint = 2131952349;
    /**
     * The por_document names run 2131952180 to 2131952184: bills_descr, bills_title,
     * contains_descr, contains_title, validity. metamap_label_por_type_hint_title follows at
     * 2131952185.
     */
    public static final int metamap_label_por_document_validity = 2131952184;
    public static final int metamap_label_por_document_bills_descr = 2131952180;
    public static final int metamap_label_por_document_contains_title = 2131952183;
    public static final int metamap_label_por_document_contains_descr = 2131952182;

    /**
     * Each ip and vpn description has an _optional twin declared near the end of the class, with
     * the value just above it. For ip that is description 2131952141, description_optional
     * 2131952142 and title 2131952143.
     */
    public static final int metamap_label_ip_title = 2131952143;
    public static final int metamap_label_ip_description = 2131952141;
    public static final int metamap_label_vpn_title = 2131952278;
    public static final int metamap_label_vpn_description = 2131952276;
    /**
     * The metamap_label_document_ error names fill 2131952106 to 2131952121 in name order,
     * whatever order they are declared in. For example, countryMismatch_error_title is declared
     * far below yet holds 2131952111, right after this description.
     */
    public static final int metamap_label_document_countryMismatch_error_description = 2131952110;
    public static final int metamap_label_document_badText_error_description = 2131952106;
    public static final int metamap_label_document_typeMismatch_error_title = 2131952121;
    public static final int metamap_label_document_typeMismatch_error_description = 2131952120;
    public static final int metamap_label_document_noFace_error_title = 2131952117;
    public static final int metamap_label_document_noFace_error_description = 2131952116;
    public static final int metamap_label_document_mrz_error_description = 2131952115;
    public static final int metamap_label_document_badText_error_title = 2131952107;
    public static final int metamap_label_document_blurryText_error_title = 2131952109;
    public static final int metamap_label_document_blurryText_error_description = 2131952108;
    public static final int metamap_label_document_image_cropped_error_title = 2131952114;
    public static final int metamap_label_document_image_cropped_error_description = 2131952113;
    /**
     * The description, 2131952169, holds the smaller value, and the title comes one above at
     * 2131952170.
     */
    public static final int metamap_label_out_of_space_error_title = 2131952170;
    public static final int metamap_label_out_of_space_error_description = 2131952169;
    public static final int metamap_label_nodocument_error_title = 2131952159;
    public static final int metamap_label_nodocument_error_description = 2131952158;
    public static final int metamap_label_physical_error_title = 2131952177;
    public static final int metamap_label_physical_error_description = 2131952176;
    /**
     * Next in value is metamap_metamap_customInput_taxpayerNumber_placeholder at 2131952315, then
     * metamap_minute at 2131952316. The doubled metamap_ prefix places that name between message
     * and minute.
     */
    public static final int metamap_message_back_button_disabled = 2131952314;

    /**
     * An upper-case first letter sorts before any lower-case one. So this name, 2131951766, comes
     * just after the Allow names (2131951758 to 2131951765) and before
     * metamap_action_camera_permission_denied at 2131951767.
     */
    public static final int metamap_LivenessVoiceCapture_sayDigits = 2131951766;
    public static final int metamap_can_proceed_verification= 2131951781;
    public static final int metamap_lable_proceed_verification= 2131952297;
    /**
     * The language titles hold 2131952374 to 2131952384 in name order, but the range is not theirs
     * alone: metamap_title_microphone_permission_denied holds 2131952378, between italian and
     * polish.
     */
    public static final int metamap_title_english = 2131952374;
    public static final int metamap_title_german = 2131952376;
    public static final int metamap_title_italian = 2131952377;
    public static final int metamap_title_russian = 2131952381;
    public static final int metamap_title_french = 2131952375;
    public static final int metamap_title_polish = 2131952379;
    public static final int metamap_title_portuguese = 2131952380;
    public static final int metamap_title_turkish = 2131952384;
    public static final int metamap_title_spanish = 2131952382;
    public static final int metamap_title_thai = 2131952383;
    public static final int metamap_device_rooted = 2131952010;

    /**
     * An underscore sorts before a lower-case s. So metamap_multiple_face_description takes
     * 2131952318 and this name the next value, 2131952319.
     */
    public static final int metamap_multiple_faces_detected = 2131952319;
    public static final int metamap_allow_locaiton_access = 2131951768;
    public static final int metamap_could_not_access_location = 2131951785;
    public static final int metamap_hint_email_submission_fragment = 2131952057;

    public static final int metamap_columbia_credit_check_text = 2131951783;
    public static final int metamap_label_document_step = 2131952119;
    public static final int metamap_label_selfie_step_description = 2131952211;
    public static final int metamap_label_selfie = 2131952210;
    /**
     * A capital V sorts before an underscore. So biometricVerification_title (2131952079) precedes
     * biometric_face_not_detected (2131952080), biometric_found_issues (2131952081) and
     * biometric_step (2131952082).
     */
    public static final int metamap_label_biometricVerification_title = 2131952079;
    public static final int metamap_label_biometric_face_not_detected = 2131952080;
    public static final int metamap_unexpected_error_document_title = 2131952385;
    public static final int metamap_no_more_attempt_left_title = 2131952322;
    public static final int metamap_no_more_attempt_left_subtitle = 2131952321;


    public static final int metamap_label_check_your_internet = 2131952086;
    public static final int metamap_label_ai_now_analyzing_video = 2131952067;
    public static final int metamap_label_ai_now_analyzing_selfie = 2131952066;
    public static final int metamap_label_document_out_of_frame = 2131952118;
    public static final int metamap_label_connection_slow = 2131952093;
    /**
     * The face names in this group hold consecutive values: face_detection_title_label 2131952051,
     * this one 2131952053 and its description 2131952052.
     */
    public static final int metamap_face_not_detected_selfie_error = 2131952053;
    public static final int metamap_face_not_detected_selfie_description = 2131952052;
    public static final int metamap_label_position_your_face_in_center = 2131952186;
    public static final int metamap_label_biometric_found_issues = 2131952081;
    public static final int metamap_no_face_detection_document_title = 2131952320;

    /**
     * The did_ names run in name order: did_not_look_at_camera 2131952099, did_not_make_circles
     * 2131952100, then this one at 2131952101.
     */
    public static final int metamap_label_did_you_make_circles = 2131952101;
    public static final int metamap_label_make_circles_with_nose = 2131952150;
    public static final int metamap_label_repeat_biometric_test = 2131952195;
    public static final int metamap_label_did_not_make_circles = 2131952100;
    public static final int metamap_label_error_creds_title = 2131952127;
    public static final int metamap_label_unexpected_error = 2131952252;
    public static final int metamap_label_uploading = 2131952257;
    public static final int metamap_label_confirm_selection = 2131952091;
    public static final int metamap_label_stay_in_screen = 2131952236;
    public static final int metamap_label_yes_selfie_is_clear = 2131952290;
    public static final int metamap_label_is_selfie_clear_and_not_blurry = 2131952145;
    /**
     * Three retake names hold separate values. This one is 2131951779, metamap_label_no_retake is
     * 2131952157 and metamap_no_retake is 2131952323.
     */
    public static final int metamap_button_retake = 2131951779;
    public static final int metamap_label_no_retake = 2131952157;
    public static final int metamap_label_take_a_selfie = 2131952240;
    public static final int metamap_label_make_sure_face_is_visible = 2131952151;
    public static final int metamap_error_pdf_transformation = 2131952043;

    /**
     * An underscore sorts before u, so the doc_ names (2131952102 to 2131952104) come before
     * metamap_label_document at 2131952105. This cropped description follows later, at 2131952112.
     */
    public static final int metamap_label_document_cropped_description = 2131952112;
    public static final int metamap_document_too_small_title = 2131952013;
    public static final int metamap_label_doc_face_not_detected = 2131952102;
    /**
     * The descr variant holds the smaller value in each pair because descr sorts before document.
     * noface_descr is 2131952160 against noface 2131952161, and notext_descr is 2131952162 against
     * notext 2131952163.
     */
    public static final int metamap_label_noface_document_error = 2131952161;
    public static final int metamap_label_noface_descr_document_error = 2131952160;
    /**
     * Three small-image names hold separate values. This one is 2131952050,
     * metamap_document_too_small_title is 2131952013 and metamap_label_small_image_error is
     * 2131952224.
     */
    public static final int metamap_error_too_small_image_title = 2131952050;
    public static final int metamap_label_doc_text_not_detected = 2131952104;
    public static final int metamap_label_notext_document_error = 2131952163;
    public static final int metamap_label_notext_descr_document_error = 2131952162;


    public static final int metamap_multiple_face_description = 2131952318;
    public static final int metamap_document_well_lit = 2131952014;
    /**
     * The document_ names here run 2131952012 for photo_blurry, 2131952013 for too_small and
     * 2131952014 for well_lit, in name order.
     */
    public static final int metamap_document_photo_blurry_title = 2131952012;
    public static final int metamap_label_to_get_verified_you_will_need_to = 2131952246;
    public static final int metamap_label_this_happened_because = 2131952244;

    public static final int metamap_position_your_face_video = 2131952337;
    public static final int metamap_label_video_step_description = 2131952274;
    public static final int metamap_label_video = 2131952268;
    public static final int metamap_label_please_confirm_documents_available = 2131952178;
    public static final int metamap_label_upload_photos_proving_your_identity = 2131952255;
    /**
     * The phone group follows the email group's layout: the otp verification title comes first at
     * 2131952327, then label, placeholder, subtitle and title at 2131952328 to 2131952331.
     */
    public static final int metamap_phone_otp_verification_title = 2131952327;
    public static final int metamap_phone_verification_label = 2131952328;
    public static final int metamap_phone_verification_placeholder = 2131952329;
    public static final int metamap_phone_verification_subtitle = 2131952330;
    public static final int metamap_phone_verification_title = 2131952331;

    /**
     * The doubled metamap_ prefix is part of the identifier, so references must spell it out in
     * full. Its value, 2131952315, follows from that spelling.
     */
    public static final int metamap_metamap_customInput_taxpayerNumber_placeholder = 2131952315;
    public static final int metamap_custom_input_title = 2131952009;
    public static final int metamap_customInput_taxpayerNumber_error_invalidCPF = 2131952008;

    public static final int metamap_label_attach_file = 2131952075;

    public static final int metamap_bank_account_title = 2131951771;
    public static final int metamap_work_account_title = 2131952388;
    public static final int metamap_label_record_video = 2131952194;

    /**
     * The capital F puts attachFile_title (2131952074) just below attach_file (2131952075).
     */
    public static final int metamap_label_attachFile_title = 2131952074;
    public static final int metamap_por_options_selector_hint = 2131952335;
    public static final int metamap_por_warning_label = 2131952336;

    public static final int metamap_approved_title_label = 2131951769;

    public static final int metamap_label_doc_omit_continue = 2131952103;
    public static final int metamap_label_how_does_video_look = 2131952139;
    public static final int metamap_label_make_sure_you_own_id = 2131952153;
    public static final int metamap_label_is_photo_clear = 2131952144;
    public static final int metamap_label_yes_picture_is_clear= 2131952289;
    public static final int metamap_does_photo_look_okay= 2131952015;
    public static final int metamap_button_open_camera= 2131951778;
    /**
     * This constant, 2131952090, is independent of metamap_label_welcome_back at 2131952286.
     * Nothing links the two values.
     */
    public static final int metamap_label_completed_verification_welcome_back= 2131952090;


    public static final int metamap_label_you_are_done= 2131952292;

    public static final int metamap_label_you_will_lose_all_uploaded_information = 2131952293;
    public static final int metamap_yes_upload = 2131952389;
    public static final int metamap_label_cancel_button = 2131952084;
    public static final int metamap_label_signature_title = 2131952221;


    /**
     * This title, 2131952111, sits one above the description with the same stem declared in the
     * document error group, 2131952110.
     */
    public static final int metamap_label_document_countryMismatch_error_title = 2131952111;

    /**
     * The timeout name is declared first but holds the largest of the three values. noface is
     * 2131952128, noface_description 2131952129 and timeout 2131952130.
     */
    public static final int metamap_label_error_vl_timeout = 2131952130;
    public static final int metamap_label_error_vl_noface = 2131952128;
    public static final int metamap_label_error_vl_noface_description = 2131952129;

    /**
     * At 2131952391 this is the largest value in the file. An int literal can go no higher than
     * 2147483647, which is 15531256 above it, and a larger literal fails to compile rather than
     * wrapping.
     */
    public static final int metamap_your_video_is_being_uploaded = 2131952391;
    public static final int metamap_subtitle_email_submission_fragment = 2131952364;
    public static final int metamap_title_email_submission_fragment = 2131952372;
    public static final int metamap_label_email_submission_fragment = 2131952124;
    public static final int metamap_invalid_email_error_message_email_submission_fragment = 2131952062;
    public static final int metamap_your_photo_is_being_uploaded = 2131952390;

    public static final int metamap_label_did_not_look_at_camera = 2131952099;
    public static final int metamap_label_step_can_take_little_longer = 2131952237;
    public static final int metamap_label_went_to_fast = 2131952287;

    /**
     * This shorter name holds 2131952279. The want_to_exit_ variants declared later follow it at
     * 2131952280 to 2131952283, and metamap_label_want_to_leave_verification holds 2131952284.
     */
    public static final int metamap_label_want_to_exit = 2131952279;
    public static final int metamap_label_want_to_leave_verification = 2131952284;
    /**
     * self sorts after sele, so the two selfieVideoSteps names follow the select_por hints.
     * mobileStart_button holds 2131952350 and this one 2131952351.
     */
    public static final int metamap_selfieVideoSteps_record_description = 2131952351;
    public static final int metamap_confirm_video_upload = 2131951784;
    public static final int metamap_uploading_your_video = 2131952386;
    public static final int metamap_label_video_step_another = 2131952273;
    public static final int metamap_label_loading_liveness_title = 2131952147;
    public static final int metamap_subtitle_custominput_rational = 2131952363;
    public static final int metamap_button_upload =  2131951780;
    /**
     * The signature names run from centerTitle at 2131952216 through description,
     * first_description, name and subtitle to title at 2131952221. The extra spaces after the
     * equals sign here and on nearby lines change nothing.
     */
    public static final int metamap_label_signature_name =  2131952219;
    public static final int metamap_label_signature_description =  2131952217;
    public static final int metamap_label_signature_subtitle =  2131952220;
    public static final int metamap_label_signature_first_description =  2131952218;
    public static final int metamap_face_detection_title_label =  2131952051;
    public static final int metamap_location_fetch_timeout_error_screen_heading =  2131952308;
    public static final int metamap_location_fetch_timeout_error_screen_message =  2131952309;
    public static final int metamap_location_not_enabled =  2131952311;
    /**
     * Three resend-lock names hold separate values. This one is 2131952020,
     * metamap_error_description_email_resend_locked is 2131952030 and
     * metamap_error_title_email_resend_locked is 2131952046.
     */
    public static final int metamap_email_error_resend_locked =  2131952020;
    public static final int metamap_credit_check_text_label =  2131952005;
    public static final int metamap_credit_check_text_label_2 =  2131952006;

    /**
     * Capital letters sort before lower-case ones. So Privacy_Notice (2131952003) and
     * Privacy_Policy (2131952004) come before text_label (2131952005), text_label_2 (2131952006)
     * and title_label (2131952007).
     */
    public static final int metamap_credit_check_Privacy_Notice =  2131952003;
    public static final int metamap_credit_check_Privacy_Policy =  2131952004;
    public static final int metamap_label_user_terms_and_cond =  2131952262;
    public static final int metamap_credit_check_title_label =  2131952007;

    /**
     * The sms_check names fill 2131952225 to 2131952233 in name order, from action through button,
     * code_incorrect, the two noattemps names and the two resend names to sent and title.
     */
    public static final int metamap_label_sms_check_sent = 2131952232;
    public static final int metamap_label_sms_check_title = 2131952233;
    public static final int metamap_label_sms_check_action = 2131952225;
    public static final int metamap_label_sms_check_code_incorrect = 2131952227;
    public static final int metamap_label_sms_check_noattemps = 2131952228;
    public static final int metamap_label_sms_check_noattemps_subtitle = 2131952229;
    public static final int metamap_label_sms_check_button = 2131952226;
    public static final int metamap_label_sms_check_resend_button = 2131952231;
    public static final int metamap_label_sms_check_resend_android = 2131952230;
    public static final int metamap_label_enter_code = 2131952126;
    /**
     * The button text holds 2131952352 and the description 2131952353, and metamap_skip_step
     * follows at 2131952354.
     */
    public static final int metamap_skip_back_alert_description = 2131952353;
    public static final int metamap_skip_back_alert_button_text = 2131952352;

    public static final int metamap_label_selfie_video_step = 2131952212;
    public static final int metamap_does_the_video_look_okay = 2131952016;
    public static final int metamap_label_video_is_clear = 2131952270;
    public static final int metamap_label_part_of_esign_liveness = 2131952172;

    public static final int metamap_selfieVideoSteps_mobileStart_button = 2131952350;
    public static final int metamap_how_to_record_the_video_selfie = 2131952061;
    public static final int metamap_label_yes_i_did_two_circles = 2131952288;
    public static final int metamap_label_start = 2131952235;
    /**
     * The touch_signature names run clear 2131952247, message 2131952248, sign 2131952249 and
     * title 2131952250.
     */
    public static final int metamap_label_touch_signature_title = 2131952250;
    public static final int metamap_label_touch_signature_message = 2131952248;
    public static final int metamap_label_touch_signature_clear = 2131952247;
    public static final int metamap_label_touch_signature_sign = 2131952249;

    public static final int metamap_label_you_are_aggreed = 2131952291;
    public static final int metamap_label_user_terms_and_privacy_notice = 2131952263;

    /**
     * This holds the smallest value in the file, 2131951758. Capitals sort before lower-case
     * letters, and the B of Block sorts before an underscore. That puts the two Block camera names
     * (2131951758, 2131951759) ahead of AllowCameraMobile_description and _title (2131951760,
     * 2131951761), with the microphone names following at 2131951762 to 2131951765.
     */
    public static final int metamap_AllowCameraMobileBlock_description = 2131951758;
    public static final int metamap_AllowCameraMobileBlock_title = 2131951759;
    public static final int metamap_AllowCameraMobile_description = 2131951760;
    public static final int metamap_AllowCameraMobile_title = 2131951761;
    public static final int metamap_AllowMicrophoneMobileBlock_description = 2131951762;
    public static final int metamap_AllowMicrophoneMobileBlock_title = 2131951763;
    public static final int metamap_AllowMicrophoneMobile_description = 2131951764;
    public static final int metamap_AllowMicrophoneMobile_title = 2131951765;
    public static final int metamap_btn_close = 2131951774;
    public static final int metamap_button_lets_start = 2131951777;
    public static final int metamap_dynamicinput_patter_match_error = 2131952017;
    /**
     * An underscore sorts before m, so the two e_sign names, 2131952018 and 2131952019, come
     * before metamap_email_error_resend_locked at 2131952020.
     */
    public static final int metamap_e_sign_attach_document = 2131952018;
    public static final int metamap_e_sign_uploadDocument_massage = 2131952019;
    public static final int metamap_error_message_wrong_multi_custom_doc_file_format = 2131952042;
    public static final int metamap_invalid_full_name_format = 2131952063;
    /**
     * At 2131952064 this is the lowest value among the metamap_label_ names.
     */
    public static final int metamap_label_accept = 2131952064;
    public static final int metamap_label_agreement = 2131952065;
    public static final int metamap_label_allow_access = 2131952069;
    public static final int metamap_label_allow_access_your_camera = 2131952070;
    public static final int metamap_label_allow_camera_access = 2131952071;
    public static final int metamap_label_and = 2131952073;
    public static final int metamap_label_biometric_step = 2131952082;
    public static final int metamap_label_cancel = 2131952083;
    public static final int metamap_label_cannot_access_camera = 2131952085;
    public static final int metamap_label_choose_your_language = 2131952088;
    public static final int metamap_label_congrats = 2131952092;
    public static final int metamap_label_continue_verification = 2131952095;
    public static final int metamap_label_exit = 2131952131;
    public static final int metamap_label_fetching_location = 2131952132;
    public static final int metamap_label_file_button = 2131952133;
    public static final int metamap_label_finish = 2131952134;
    public static final int metamap_label_full_name_placeholder = 2131952136;
    public static final int metamap_label_go_to_settings = 2131952138;
    public static final int metamap_label_i_confirm = 2131952140;
    public static final int metamap_label_ip_description_optional = 2131952142;
    public static final int metamap_label_loading_your_verification = 2131952148;
    public static final int metamap_label_make_sure_picture_is_clear = 2131952152;
    /**
     * These short names keep to name order: of 2131952164, old_agreement 2131952165, openPDF
     * 2131952166 and or 2131952167.
     */
    public static final int metamap_label_of = 2131952164;
    public static final int metamap_label_old_agreement = 2131952165;
    public static final int metamap_label_openPDF = 2131952166;
    /**
     * page (2131952171) precedes part_of_esign_liveness (2131952172), passport (2131952173) and
     * pdf_transformation_failed (2131952174), since g, r, s and d in the second letter order them
     * that way.
     */
    public static final int metamap_label_page = 2131952171;
    public static final int metamap_label_photolibrary_button = 2131952175;
    public static final int metamap_label_please_move_to_reachable_area = 2131952179;
    public static final int metamap_label_por_document_bills_title = 2131952181;
    public static final int metamap_label_poweredby = 2131952187;
    public static final int metamap_label_resend = 2131952196;
    public static final int metamap_label_search = 2131952198;
    public static final int metamap_label_select_language = 2131952204;
    public static final int metamap_label_sign = 2131952215;
    public static final int metamap_label_skip_cutomDocument = 2131952223;
    public static final int metamap_label_small_image_error = 2131952224;
    public static final int metamap_label_something_went_wrong = 2131952234;
    public static final int metamap_label_tap_start_recording = 2131952242;
    public static final int metamap_label_thanks_for_verify = 2131952243;
    public static final int metamap_label_timeout = 2131952245;
    public static final int metamap_label_try_again = 2131952251;
    public static final int metamap_label_unsaved_changes = 2131952253;
    public static final int metamap_label_unsupported_api = 2131952254;
    public static final int metamap_label_upload_successful = 2131952256;
    public static final int metamap_label_uploading_selfie = 2131952258;
    public static final int metamap_label_uploading_video = 2131952259;
    public static final int metamap_label_uploading_your = 2131952260;
    public static final int metamap_label_user_terms = 2131952261;
    public static final int metamap_label_verify_your_identity = 2131952266;
    public static final int metamap_label_version_not_supported = 2131952267;
    public static final int metamap_label_video_agreement = 2131952269;
    public static final int metamap_label_vpn_description_optional = 2131952277;
    /**
     * The exit variants run 2131952280 to 2131952283 in name order: newmay, no_document,
     * smth_else, wont_upload.
     */
    public static final int metamap_label_want_to_exit_newmay = 2131952280;
    public static final int metamap_label_want_to_exit_no_document = 2131952281;
    public static final int metamap_label_want_to_exit_smth_else = 2131952282;
    public static final int metamap_label_want_to_exit_wont_upload = 2131952283;
    public static final int metamap_label_we_supported_these_languages = 2131952285;
    public static final int metamap_label_welcome_back = 2131952286;
    public static final int metamap_lable_select_privacy = 2131952299;
    public static final int metamap_lable_wrong_code = 2131952304;
    /**
     * The longer _for_iPad name holds the next value: 2131952313 against 2131952312 for the plain
     * title.
     */
    public static final int metamap_location_service_off_popup_title = 2131952312;
    public static final int metamap_location_service_off_popup_title_for_iPad = 2131952313;
    public static final int metamap_no_retake = 2131952323;
    public static final int metamap_please_pronounce_the_following_numbers = 2131952333;
    public static final int metamap_say_these_numbers_out_loud = 2131952343;
    /**
     * The message, 2131952356, precedes the title, 2131952357, because message sorts before title.
     */
    public static final int metamap_something_wrong_socket_message = 2131952356;
    public static final int metamap_something_wrong_socket_title = 2131952357;
    /**
     * The three preview subtitles hold 2131952360 to 2131952362, with the bare preview name first
     * because it is a prefix of the other two.
     */
    public static final int metamap_subtitle_custominput_preview = 2131952360;
    public static final int metamap_subtitle_custominput_preview_back = 2131952361;
    public static final int metamap_subtitle_custominput_preview_front = 2131952362;
    /**
     * The custominput titles hold 2131952369 for back, 2131952370 for front and 2131952371 for
     * preview_fullImage. These are the highest values among the custominput names.
     */
    public static final int metamap_title_custominput_back = 2131952369;
    public static final int metamap_title_custominput_front = 2131952370;
    public static final int metamap_title_custominput_preview_fullImage = 2131952371;
}
