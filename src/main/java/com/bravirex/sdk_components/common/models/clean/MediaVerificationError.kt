/*
 * Catalogs the error kinds an error screen can show, each carrying five Android resource ids: an
 * image, a title, a subtitle, the primary button's label and a separate message string. Only ids
 * are stored, so a Context is needed to turn them into text. The resource annotations let Android
 * lint flag a drawable given where a string belongs. VerificationActivity turns a failed flow
 * start into one of these through mediaErrorScreenModel. When the backend sends its own message,
 * that message replaces the screen's description.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

/** Error types the backend and the device report, each with the texts and art its screen shows. */
enum class MediaVerificationError(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val primaryButtonLabel: Int,
    @StringRes val messageId: Int,
) {
    /**
     * OTHER reuses its title as the message, while SERVER_ERROR and NETWORK_ERROR reuse their
     * subtitle.
     */
    OTHER(
        R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong,
        R.string.metamap_label_unexpected_error, R.string.metamap_label_retry,
        R.string.metamap_label_something_went_wrong,
    ),
    SERVER_ERROR(
        R.drawable.metamap_bg_server_error, R.string.metamap_label_server_error_title,
        R.string.metamap_label_server_error_description, R.string.metamap_label_retry,
        R.string.metamap_label_server_error_description,
    ),
    NETWORK_ERROR(
        R.drawable.metamap_bg_no_connection, R.string.metamap_label_no_internet_connection_title,
        R.string.metamap_label_check_your_internet, R.string.metamap_label_retry,
        R.string.metamap_label_check_your_internet,
    ),
    /**
     * INPUT_LOCKED and INPUT_SKIPPED are the only kinds whose button is the continue label rather
     * than retry.
     */
    INPUT_LOCKED(
        R.drawable.metamap_ic_timeout_error, R.string.metamap_no_more_attempt_left_title,
        R.string.metamap_no_more_attempt_left_subtitle, R.string.metamap_label_continue,
        R.string.metamap_error_attempts_to_enter_code_have_been_exhausted,
    ),
    INPUT_SKIPPED(
        R.drawable.metamap_ic_info, R.string.metamap_skip_step, R.string.metamap_label_skip,
        R.string.metamap_label_continue, R.string.metamap_skip_step,
    ),
    WRONG_CODE(
        R.drawable.metamap_ic_error_other, R.string.metamap_error_title_wrong_email_confirmation_code,
        R.string.metamap_error_description_wrong_email_confirmation_code, R.string.metamap_label_retry,
        R.string.metamap_lable_wrong_code,
    ),
    /**
     * The four PHONE_ kinds share one image.
     */
    PHONE_TOO_MANY_ATTEMPTS(
        R.drawable.metamap_ic_phone, R.string.metamap_label_sms_check_title,
        R.string.metamap_label_sms_check_noattemps_subtitle, R.string.metamap_label_retry,
        R.string.metamap_lable_no_attempt_left,
    ),
    PHONE_NOT_ENOUGH_PARAMS(
        R.drawable.metamap_ic_phone, R.string.metamap_label_something_went_wrong,
        R.string.metamap_error_invalid_phone_number, R.string.metamap_label_retry,
        R.string.metamap_error_invalid_phone_number,
    ),
    PHONE_TOO_MANY_RESENDS(
        R.drawable.metamap_ic_phone, R.string.metamap_error_title_too_many_resends,
        R.string.metamap_error_description_too_many_resends, R.string.metamap_label_retry,
        R.string.metamap_error_description_too_many_resends,
    ),
    /**
     * PHONE_INVALID_PHONE_NUMBER uses one string for title, subtitle and message.
     * PHONE_NOT_ENOUGH_PARAMS shares that string for its subtitle and message but keeps the
     * generic title.
     */
    PHONE_INVALID_PHONE_NUMBER(
        R.drawable.metamap_ic_phone, R.string.metamap_error_invalid_phone_number,
        R.string.metamap_error_invalid_phone_number, R.string.metamap_label_retry,
        R.string.metamap_error_invalid_phone_number,
    ),
    /**
     * LARGE_FILE's message repeats its title, not its subtitle.
     */
    LARGE_FILE(
        R.drawable.metamap_ic_large_file_error, R.string.metamap_label_large_image_error,
        R.string.metamap_label_select_image_smaller_then, R.string.metamap_label_retry,
        R.string.metamap_label_large_image_error,
    ),
    WRONG_FILE_FORMAT(
        R.drawable.metamap_ic_error_other, R.string.metamap_baseErrorScreen_fileMatchError_title,
        R.string.metamap_baseErrorScreen_fileMatchError_description, R.string.metamap_label_retry,
        R.string.metamap_baseErrorScreen_fileMatchError_description,
    ),
}
