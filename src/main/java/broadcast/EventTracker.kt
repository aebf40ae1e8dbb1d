package broadcast

import android.os.Parcelable

/**
 * Hands an upload worker's outcome to the app: its result, or an error with the message and the
 * exception that caused it (ImageUploadNotifier sends both as local broadcasts).
 */
interface EventTracker<T : Parcelable, E : Parcelable> {
    fun sendResult(workerOutput: T)

    fun sendError(message: String?, ex: Exception?, errorOut: E)
}
