package com.bravirex.sdk_components.featue_common.analyticsMapper

import kotlinx.serialization.json.JsonBuilder

/** Builder block that configures the Json instance used for analytics elements. */
class AnalyticsJsonBuilderConfig: (JsonBuilder) -> Unit {

    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller.
         */
        val instance = AnalyticsJsonBuilderConfig()
    }

    /**
     * As a function type, this object can be passed wherever a builder block is expected.
     */
    override fun invoke(receiver: JsonBuilder) {
        configure(receiver)
    }

    private fun configure(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }
}
