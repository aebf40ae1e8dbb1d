/*
 * Builds the navigation target for the damage edit screen from an inspection id, a user id, an
 * item id and an analytics section. It pairs these with the screen's destination id.
 */
package app.inspection.destinations

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable

/**
 * The damage edit screen of VelraVioEditActivity's graph, with the arguments DamagesEditFragmentArgs
 * reads back (the same keys as ShowEditHighlightsFragment's).
 */
data class EditDamagesDestination(
    val inspectionId: Int = 0,
    val userId: Long = 0,
    val id: String = "",
    val analyticsSectionKey: AnalyticsDurationSection = AnalyticsDurationSection.UNKNOWN
) : NavigationDestination {
    override val destinationId: Int = R.id.show_edit_damages_fragment
    /**
     * A getter, so each read builds a fresh Bundle from the current property values.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("inspectionId", inspectionId)
            putLong("userId", userId)
            putString("id", id)
            // The section is stored as Parcelable if its class implements that, otherwise as
            // Serializable. If it is neither, no analyticsSectionKey entry is written.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                putParcelable("analyticsSectionKey", analyticsSectionKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                putSerializable("analyticsSectionKey", analyticsSectionKey as Serializable)
            }
        }
}
