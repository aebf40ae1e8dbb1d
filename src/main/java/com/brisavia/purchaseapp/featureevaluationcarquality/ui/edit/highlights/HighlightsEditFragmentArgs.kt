/*
 * Holds the navigation arguments for the highlights edit screen. fromBundle reads each argument
 * from a Bundle and falls back to that parameter's default when its key is absent.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import android.os.Bundle
import android.os.Parcelable
import app.auction.choice.ArgsUtils
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable

data class HighlightsEditFragmentArgs(
    val inspectionId: Int = 0,
    val userId: Long = 0L,
    val id: String = "",
    val analyticsSectionKey: AnalyticsDurationSection =
            AnalyticsDurationSection.UNKNOWN) : androidx.navigation.NavArgs {
        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): HighlightsEditFragmentArgs {
val __inspectionId : Int
// inspectionId is checked through ArgsUtils.hasArgument rather than containsKey like the other
// keys. When it is absent, the value is 0.
if (ArgsUtils.hasArgument(bundle, "bundle", HighlightsEditFragmentArgs::class.java, "inspectionId")) {
__inspectionId = bundle.getInt("inspectionId")
} else {
__inspectionId = 0
}
val __userId : Long
if (bundle.containsKey("userId")) {
__userId = bundle.getLong("userId")
} else {
__userId = 0L
}
val __id : String
if (bundle.containsKey("id")) {
// An id key that is present but holds null throws here instead of falling back to the empty
// string.
__id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
} else {
__id = ""
}
val __analyticsSectionKey : AnalyticsDurationSection
if (bundle.containsKey("analyticsSectionKey")) {
// The value is read with the untyped Bundle.get and then cast. A present key holding null throws
// IllegalArgumentException, and a value of another type fails the cast.
__analyticsSectionKey = if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java) || Serializable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
           bundle.get("analyticsSectionKey") as AnalyticsDurationSection? ?: throw IllegalArgumentException("Argument \"analyticsSectionKey\" is marked as non-null but was passed a null value.")
         } else {
           throw UnsupportedOperationException(AnalyticsDurationSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
} else {
__analyticsSectionKey = AnalyticsDurationSection.UNKNOWN
}
// For example, a bundle holding only userId = 5 yields inspectionId 0, userId 5, id "" and
// analyticsSectionKey UNKNOWN.
return HighlightsEditFragmentArgs(__inspectionId, __userId, __id, __analyticsSectionKey)

            }
        }
}
