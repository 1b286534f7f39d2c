/*
 * Maps 140 names to int constants numbered one apart, from 2131165403 at metamap_bg_et_cpf_error
 * to 2131165542 at metamap_video_record_play_pause_selector, with names in ASCII order so values
 * rise with names. The fields share no state and call nothing; each is a compile-time constant, so
 * javac inlines its number into every class that reads it, and a change here takes effect there
 * only on recompilation.
 */
package com.bravirex.metamap_sdk;

/**
 * Final and purely static, so callers read fields through the class name with no instance; the
 * range starts above ColorResources' highest value, 2131034730, so no number is shared between the
 * two classes.
 */
public final class DrawableResources {
    /**
     * Base of the run: a constant's value is 2131165403 plus its zero-based position, so the tenth
     * entry, metamap_bg_green_corner_large, is 2131165403 + 9 = 2131165412.
     */
    public static final int metamap_bg_et_cpf_error = 2131165403;

    public static final int metamap_bg_et_cpf_normal = 2131165404;

    public static final int metamap_bg_et_type_phone = 2131165405;

    public static final int metamap_bg_et_type_phone_error = 2131165406;

    public static final int metamap_bg_et_type_text = 2131165407;

    /**
     * The disabled, enabled, error and focus variants of metamap_bg_et_type_text are separate
     * values, 2131165408 to 2131165411; code choosing a variant picks a different number rather
     * than setting a flag on one constant.
     */
    public static final int metamap_bg_et_type_text_disabled = 2131165408;

    public static final int metamap_bg_et_type_text_enabled = 2131165409;

    public static final int metamap_bg_et_type_text_error = 2131165410;

    public static final int metamap_bg_et_type_text_focus = 2131165411;

    public static final int metamap_bg_green_corner_large = 2131165412;

    public static final int metamap_bg_language_item = 2131165413;

    public static final int metamap_bg_language_item_selected = 2131165414;

    /**
     * The language item, its selected form and this selector are three consecutive values,
     * 2131165413 to 2131165415; selected precedes selector because e sorts before o.
     */
    public static final int metamap_bg_language_item_selector = 2131165415;

    public static final int metamap_bg_new_main_button = 2131165416;

    public static final int metamap_bg_new_main_button_disabled = 2131165417;

    /**
     * Same pattern as the language item: the base, disabled and selector forms of
     * metamap_bg_new_main_button take 2131165416 to 2131165418.
     */
    public static final int metamap_bg_new_main_button_selector = 2131165418;

    public static final int metamap_bg_new_select_country_spinner = 2131165419;

    public static final int metamap_bg_no_connection = 2131165420;

    public static final int metamap_bg_por_hint = 2131165421;

    public static final int metamap_bg_por_validity_date_hint = 2131165422;

    public static final int metamap_bg_rounded_dialog = 2131165423;

    public static final int metamap_bg_server_error = 2131165424;

    public static final int metamap_capsule_shape_drawable = 2131165425;

    public static final int metamap_check_box = 2131165426;

    public static final int metamap_country_pick_border = 2131165427;

    public static final int metamap_default_dot = 2131165428;

    public static final int metamap_document_occlude = 2131165429;

    /**
     * The three document_revision names differ only in suffix and map to 2131165430, 2131165431
     * and 2131165432; callers must name the exact one, since nothing here relates them.
     */
    public static final int metamap_document_revision_incorrect_country = 2131165430;

    public static final int metamap_document_revision_incorrect_document = 2131165431;

    public static final int metamap_document_revision_incorrect_documenttype = 2131165432;

    public static final int metamap_duplicate_image_uploaded = 2131165433;

    public static final int metamap_esign_border = 2131165434;

    public static final int metamap_ic_action_video_kyc_verification_step = 2131165435;

    public static final int metamap_ic_arrow_bottom = 2131165436;

    public static final int metamap_ic_attachfileicon = 2131165437;

    public static final int metamap_ic_back = 2131165438;

    public static final int metamap_ic_bg_br_dl_borders = 2131165439;

    /**
     * metamap_ic_biometric_selfie and metamap_ic_biometric_selfie_voice are separate values,
     * 2131165440 and 2131165441, and both differ from metamap_ic_selfie at 2131165518.
     */
    public static final int metamap_ic_biometric_selfie = 2131165440;

    public static final int metamap_ic_biometric_selfie_voice = 2131165441;

    public static final int metamap_ic_biometric_video = 2131165442;

    public static final int metamap_ic_br_driving_licence = 2131165443;

    public static final int metamap_ic_camera = 2131165444;

    public static final int metamap_ic_camera_access_denied = 2131165445;

    public static final int metamap_ic_camera_record = 2131165446;

    public static final int metamap_ic_capture = 2131165447;

    public static final int metamap_ic_cb_state_check = 2131165448;

    public static final int metamap_ic_cb_state_uncheck = 2131165449;

    public static final int metamap_ic_check = 2131165450;

    public static final int metamap_ic_close = 2131165451;

    public static final int metamap_ic_country_mismatch = 2131165452;

    public static final int metamap_ic_country_restricted = 2131165453;

    public static final int metamap_ic_custom_doc_square = 2131165454;

    public static final int metamap_ic_disk_space = 2131165455;

    public static final int metamap_ic_dl_br_camera = 2131165456;

    public static final int metamap_ic_dl_camera = 2131165457;

    public static final int metamap_ic_dl_camera_back = 2131165458;

    public static final int metamap_ic_doc = 2131165459;

    public static final int metamap_ic_doc_no_text_error = 2131165460;

    public static final int metamap_ic_document_blurry_error = 2131165461;

    public static final int metamap_ic_document_icon = 2131165462;

    /**
     * Both the licence and license spellings occur here, at 2131165463 and 2131165464; a name
     * search for one spelling misses the other.
     */
    public static final int metamap_ic_driving_licence_square = 2131165463;

    public static final int metamap_ic_driving_license_back = 2131165464;

    public static final int metamap_ic_earth = 2131165465;

    public static final int metamap_ic_email_verification_step = 2131165466;

    public static final int metamap_ic_error_other = 2131165467;

    public static final int metamap_ic_esign = 2131165468;

    public static final int metamap_ic_exit = 2131165469;

    public static final int metamap_ic_finish = 2131165470;

    /**
     * The twelve metamap_ic_flag_ names run contiguously from 2131165471 to 2131165482, ordered by
     * the word after flag_.
     */
    public static final int metamap_ic_flag_brazil = 2131165471;

    /**
     * metamap_ic_flag_earth, 2131165472, is a different value from metamap_ic_earth, 2131165465,
     * seven entries earlier.
     */
    public static final int metamap_ic_flag_earth = 2131165472;

    public static final int metamap_ic_flag_england = 2131165473;

    public static final int metamap_ic_flag_france = 2131165474;

    public static final int metamap_ic_flag_germany = 2131165475;

    public static final int metamap_ic_flag_italy = 2131165476;

    public static final int metamap_ic_flag_poland = 2131165477;

    public static final int metamap_ic_flag_portugal = 2131165478;

    public static final int metamap_ic_flag_russia = 2131165479;

    public static final int metamap_ic_flag_spain = 2131165480;

    public static final int metamap_ic_flag_thailand = 2131165481;

    public static final int metamap_ic_flag_turkey = 2131165482;

    public static final int metamap_ic_gallery = 2131165483;

    public static final int metamap_ic_incorrect_document = 2131165484;

    public static final int metamap_ic_info = 2131165485;

    public static final int metamap_ic_large_file_error = 2131165486;

    /**
     * The liveness hint trio shares a prefix and sorts as confirm, record, stop, giving 2131165487
     * to 2131165489.
     */
    public static final int metamap_ic_liveness_confirm_hint = 2131165487;

    public static final int metamap_ic_liveness_record_hint = 2131165488;

    public static final int metamap_ic_liveness_stop_record_hint = 2131165489;

    public static final int metamap_ic_location_disabled = 2131165490;

    public static final int metamap_ic_location_enabled = 2131165491;

    public static final int metamap_ic_location_fetch = 2131165492;

    public static final int metamap_ic_location_verification_step = 2131165493;

    public static final int metamap_ic_microphone_access_denied = 2131165494;

    public static final int metamap_ic_mrz_error = 2131165495;

    /**
     * The national_id back, front and square entries take 2131165496 to 2131165498 in the
     * alphabetical order of their suffixes.
     */
    public static final int metamap_ic_national_id_back = 2131165496;

    public static final int metamap_ic_national_id_front = 2131165497;

    public static final int metamap_ic_national_id_square = 2131165498;

    public static final int metamap_ic_noface_doc_error = 2131165499;

    public static final int metamap_ic_noface_selfie_error = 2131165500;

    public static final int metamap_ic_passport = 2131165501;

    public static final int metamap_ic_passport_camera = 2131165502;

    public static final int metamap_ic_passport_square = 2131165503;

    public static final int metamap_ic_phone = 2131165504;

    public static final int metamap_ic_physical_doc_error = 2131165505;

    public static final int metamap_ic_por_camera = 2131165506;

    public static final int metamap_ic_por_square = 2131165507;

    public static final int metamap_ic_proof_noborder = 2131165508;

    /**
     * metamap_ic_rec_liveness precedes metamap_ic_record because underscore, ASCII 95, sorts below
     * o, ASCII 111, so the two get 2131165509 and 2131165510.
     */
    public static final int metamap_ic_rec_liveness = 2131165509;

    public static final int metamap_ic_record = 2131165510;

    public static final int metamap_ic_red_rectangel = 2131165511;

    public static final int metamap_ic_red_rectangel_disable = 2131165512;

    public static final int metamap_ic_req_docs_index_bg = 2131165513;

    public static final int metamap_ic_retry_liveness = 2131165514;

    public static final int metamap_ic_rotate_camera = 2131165515;

    public static final int metamap_ic_same_side = 2131165516;

    public static final int metamap_ic_search = 2131165517;

    public static final int metamap_ic_selfie = 2131165518;

    public static final int metamap_ic_selfie_mask_error = 2131165519;

    public static final int metamap_ic_selfie_multiple_faces_error = 2131165520;

    public static final int metamap_ic_selfie_validation_error = 2131165521;

    public static final int metamap_ic_shieldcheck = 2131165522;

    public static final int metamap_ic_timeout_error = 2131165523;

    /**
     * metamap_ic_video_camera, 2131165524, sorts before the metamap_ic_videokyc_ names because
     * underscore is below k in ASCII.
     */
    public static final int metamap_ic_video_camera = 2131165524;

    /**
     * The three rationale_essage entries differ only by their trailing digit 1, 2 or 3 and map to
     * 2131165525, 2131165526 and 2131165527.
     */
    public static final int metamap_ic_videokyc_rationale_essage_1 = 2131165525;

    public static final int metamap_ic_videokyc_rationale_essage_2 = 2131165526;

    public static final int metamap_ic_videokyc_rationale_essage_3 = 2131165527;

    public static final int metamap_ic_voice_liveness_hint = 2131165528;

    public static final int metamap_ic_vpn_detected = 2131165529;

    public static final int metamap_location_fetch_bg_rounded_dialog = 2131165530;

    /**
     * The three logo names sit together at 2131165531 to 2131165533, after the metamap_location_
     * entry because logo sorts after location.
     */
    public static final int metamap_logo_dark_text_vector = 2131165531;

    public static final int metamap_logo_light_text_vector = 2131165532;

    public static final int metamap_logo_metamap = 2131165533;

    public static final int metamap_record_video_message_screen_gradient = 2131165534;

    public static final int metamap_retake_icon_new = 2131165535;

    public static final int metamap_selected_dot = 2131165536;

    public static final int metamap_signature_rationale = 2131165537;

    public static final int metamap_tab_selector = 2131165538;

    public static final int metamap_transparent_padding_drawable = 2131165539;

    /**
     * The two tryagain names differ only after tryagain_ and map to 2131165540 and 2131165541.
     */
    public static final int metamap_tryagain_couple_of_min = 2131165540;

    public static final int metamap_tryagain_few_hour = 2131165541;

    /**
     * Highest value, 2131165403 + 139 = 2131165542 for the 140th entry; inserting a name in sort
     * order while keeping the one-step run would shift every later value.
     */
    public static final int metamap_video_record_play_pause_selector = 2131165542;
}
