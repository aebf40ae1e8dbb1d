/*
 * Targets the edit highlights screen, carrying an inspection id, a user id, a string id and an
 * analytics section key. The arguments getter builds a fresh Bundle on every read, so the
 * receiving screen must use the same key names written here.
 */
package app.inspection.destinations

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument instance sends zero ids, an empty id and the
 * UNKNOWN section.
 */
data class ShowEditHighlightsFragment(
    val inspectionId: Int = 0,
    val userId: Long = 0,
    val id: String = "",
    val analyticsSectionKey: AnalyticsDurationSection = AnalyticsDurationSection.UNKNOWN
) : NavigationDestination {
    override val destinationId: Int = R.id.show_edit_highlights_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("inspectionId", inspectionId)
            putLong("userId", userId)
            putString("id", id)
            // Stored in whichever form the enum supports; otherwise left out.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                putParcelable("analyticsSectionKey", analyticsSectionKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                putSerializable("analyticsSectionKey", analyticsSectionKey as Serializable)
            }
        }
}
