/*
 * Navigation arguments holding a flow model key and an analytics section. fromBundle rebuilds them
 * from a Bundle: an absent key takes the same default as the constructor, while a key that is
 * present but holds null throws IllegalArgumentException. Both the constructor and the parser must
 * keep the same defaults.
 */
package app.auction.tracksflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GalleryFragmentArgs(
    val flowModelTk: String = " ",
    val analyticsSectionKey: AnalyticsDurationSection = AnalyticsDurationSection.UNKNOWN
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // Setting the class loader lets the bundle unparcel AnalyticsDurationSection values
            // stored in it.
            bundle.classLoader = GalleryFragmentArgs::class.java.classLoader
            // An absent key falls back to a single space, not an empty string.
            val flowModelTk: String = if (bundle.containsKey("flowModelTk")) {
                bundle.getString("flowModelTk") ?: throw IllegalArgumentException("Argument \"flowModelTk\" is marked as non-null but was passed a null value.")
            } else {
                " "
            }

            val analyticsSectionKey: AnalyticsDurationSection = if (bundle.containsKey("analyticsSectionKey")) {
                // Only Parcelable or Serializable types can be read back through the untyped get.
                // For any other type the call fails with UnsupportedOperationException, even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java) || Serializable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java)) {
                    // The cast throws ClassCastException if the stored value is a different type.
                    // A stored null throws IllegalArgumentException instead.
                    bundle.get("analyticsSectionKey") as AnalyticsDurationSection?
                        ?: throw IllegalArgumentException("Argument \"analyticsSectionKey\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AnalyticsDurationSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing section key maps to UNKNOWN, the same as the constructor default.
                AnalyticsDurationSection.UNKNOWN
            }
            return app.auction.tracksflow.GalleryFragmentArgs(flowModelTk, analyticsSectionKey)
        }
    }
}
