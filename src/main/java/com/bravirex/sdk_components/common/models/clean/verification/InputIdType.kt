package com.bravirex.sdk_components.common.models.clean.verification

/** Input ids a web step can carry that change how its screen behaves. */
enum class InputIdType(private val id: String) {
    /** The page runs a capture that must not be left with the back button. */
    IDEMIA_WEB_CONFIG_ID("idemia-web-config"),
    ;

    fun id(): String = id
}
