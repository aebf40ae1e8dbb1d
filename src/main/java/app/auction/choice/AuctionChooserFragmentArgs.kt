/*
 * Rebuilds the chooser's navigation arguments from a Bundle, setting the bundle's class loader
 * first; a missing inspectionId falls back to an empty string.
 */
package app.auction.choice

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuctionChooserFragmentArgs(
    val inspectionId: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionChooserFragmentArgs {
            bundle.classLoader = AuctionChooserFragmentArgs::class.java.classLoader
            val inspectionId: String =
                if (bundle.containsKey("inspectionId")) {
                    // A key that is present but holds null is rejected with
                    // IllegalArgumentException, unlike an absent key.
                    bundle.getString("inspectionId") ?: throw IllegalArgumentException("Argument \"inspectionId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            return AuctionChooserFragmentArgs(inspectionId)
        }
    }
}
