/*
 * Callback contract for reporting failures together with their input, and for passing on parcels.
 */
package app.io

import android.os.Parcelable

interface EventTracker<T, E : Parcelable> where T : Any, T : Parcelable {
    fun onError(message: String, value: Exception, input: E)

    fun onParcel(parcelable: Parcelable)
}
