package logging

import android.util.Log

/** The SDK's log, under one tag. */
object Logger {
    private const val TAG = "MetamapSdk"

    fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
