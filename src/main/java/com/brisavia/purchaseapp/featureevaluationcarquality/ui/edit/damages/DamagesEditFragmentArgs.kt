/*
 * Navigation arguments for the damages edit screen, read from a Bundle. fromBundle hands off to
 * ArgsBundleParser, which checks each key on its own. A missing key falls back to the same default
 * the data class declares. A key that is present but holds null fails for the non-null String and
 * enum-like arguments.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auction.choice.ArgsUtils
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable

/**
 * The JvmName annotations pin the getter names that Java callers see. The defaults match the
 * parser's fallbacks, so a default-constructed instance equals one parsed from an empty bundle.
 */
data class DamagesEditFragmentArgs(
    @get:JvmName(name = "getInspectionId")
    val inspectionId: Int = 0,
    @get:JvmName(name = "getUserId")
    val userId: Long = 0L,
    @get:JvmName(name = "getId")
    val id: String = "",
    @get:JvmName(name = "getAnalyticsSectionKey")
    val analyticsSectionKey: AnalyticsDurationSection = AnalyticsDurationSection.UNKNOWN
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DamagesEditFragmentArgs {
            return DamagesEditFragmentArgs.ArgsBundleParser.parse(bundle)
        }
    }

    object ArgsBundleParser {
        @JvmStatic
        fun parse(bundle: Bundle): DamagesEditFragmentArgs {
            var inspectionId: Int = 0
            // Only inspectionId goes through ArgsUtils.hasArgument; the other keys use a plain
            // containsKey check.
            if (!ArgsUtils.hasArgument(bundle, "bundle", DamagesEditFragmentArgs::class.java,
                    "inspectionId")) {
                inspectionId = 0
            } else {
                inspectionId = bundle.getInt("inspectionId")
            }
            var userId: Long = 0L
            if (bundle.containsKey("userId")) {
                userId = bundle.getLong("userId")
            } else {
                userId = 0L
            }
            // A present "id" key holding null throws IllegalArgumentException, while a missing key
            // gives the empty string.
            var entityId: String? = ""
            if (bundle.containsKey("id")) {
                entityId = bundle.getString("id")
                if (entityId == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                entityId = ""
            }
            var analyticsSectionKey: AnalyticsDurationSection? =
                AnalyticsDurationSection.UNKNOWN
            if (bundle.containsKey("analyticsSectionKey")) {
                // The type check runs only when the key is present. The cast then throws
                // ClassCastException if the stored value is of another type.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java) || Serializable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                    analyticsSectionKey = bundle.get("analyticsSectionKey") as AnalyticsDurationSection?
                    if (analyticsSectionKey == null) {
                        throw IllegalArgumentException("Argument \"analyticsSectionKey\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${AnalyticsDurationSection::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                analyticsSectionKey = AnalyticsDurationSection.UNKNOWN
            }
            // For example, a bundle holding only userId=42L yields (0, 42, "", UNKNOWN).
            return DamagesEditFragmentArgs(inspectionId, userId, entityId, analyticsSectionKey)
        }
    }
}
