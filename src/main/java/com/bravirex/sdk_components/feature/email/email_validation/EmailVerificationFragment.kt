package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reports the remaining time as "mm:ss" once per second until endTimeMillis,
// then calls onFinished if the coroutine is still active.
suspend fun trackCoolDown(
    endTimeMillis: Long,
    onTick: (String) -> Unit,
    onFinished: () -> Unit,
) {
    // Cancellation skips onFinished, while an end time already in the past calls it at once with
    // no tick.
    var timeUntilFinished = endTimeMillis - System.currentTimeMillis()
    if (timeUntilFinished > 0) {
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            // UTC keeps the device's zone offset out of the remaining milliseconds, so 90000 ms
            // shows "01:30".
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // One Date is reused, and only its time changes on each tick.
        val date = Date()
        do {
            date.time = timeUntilFinished
            onTick(simpleDateFormat.format(date))
            delay(1000)
            timeUntilFinished = endTimeMillis - System.currentTimeMillis()
        } while (timeUntilFinished > 0 && coroutineContext.isActive)
    }
    if (coroutineContext.isActive) {
        onFinished()
    }
}
