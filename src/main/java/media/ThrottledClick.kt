package media

import android.os.SystemClock
import android.view.View

/** Runs [action] on click, ignoring clicks that follow the last handled one within [intervalMs]. */
fun View.onThrottledClickListener(intervalMs: Long = 600, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMs) {
            last = now
            action()
        }
    }
}
