/*
 * Targets the gallery pick screen with a flow model key and an analytics section key, in a Bundle
 * rebuilt on every read.
 */
package app.inspection.destinations

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable

/**
 * The defaults give a single-space flow key and the UNKNOWN section.
 */
data class ShowGalleryPick(
    val flowModelTk: String = " ",
    val analyticsSectionKey: AnalyticsDurationSection = AnalyticsDurationSection.UNKNOWN
) : NavigationDestination {
    override val destinationId: Int = R.id.show_gallery_pick
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("flowModelTk", flowModelTk)
            // Stored in whichever form the enum supports; otherwise left out.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                putParcelable("analyticsSectionKey", analyticsSectionKey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                putSerializable("analyticsSectionKey", analyticsSectionKey as Serializable)
            }
        }
}
