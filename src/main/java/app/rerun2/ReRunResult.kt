/*
 * Parcelable result of a rerun, carrying its summary, whether confirm was clicked, and the
 * confirmed price.
 */
package app.rerun2

import android.os.Parcelable
import calvirel.CalviRelSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReRunResult(
    val analyticsData: CalviRelSummary,
    val confirmClicked: Boolean,
    val confirmedPrice: Int,
) : Parcelable
