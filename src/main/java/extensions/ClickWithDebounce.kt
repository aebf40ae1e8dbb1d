package extensions

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that runs [action] at most once in [intervalMs], so a double tap acts once.
 */
fun View.clickWithDebounce(intervalMs: Long = 600L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            action(view)
        }
    }
}
