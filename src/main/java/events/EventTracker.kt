package events

import android.os.Parcelable

/**
 * Hands a file upload worker's outcome to the app: its result, or an error with the message and the
 * exception that caused it (LocalResultBroadcaster sends both as local broadcasts).
 */
interface EventTracker<T : Parcelable, E : Parcelable> {
    fun track(event: T)

    fun trackError(eventMessage: String?, exception: Exception?, output: E)
}
