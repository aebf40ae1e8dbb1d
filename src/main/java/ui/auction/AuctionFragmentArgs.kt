/*
 * Holds the auction screen's navigation arguments and rebuilds them from a Bundle. Only
 * inspectionId is required: fromBundle throws IllegalArgumentException without it and falls back
 * to 0, 0L or false for the other keys. toString lists userId before auctionDuration, unlike the
 * constructor.
 */
package ui.auction

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuctionFragmentArgs(
    val inspectionId: Int,
    val auctionDuration: Int,
    val userId: Long = 0L,
    val isDirectAuction: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionFragmentArgs {
            bundle.classLoader = AuctionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("inspectionId")) {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }

            val inspectionId = bundle.getInt("inspectionId")
            val userId = if (bundle.containsKey("userId")) bundle.getLong("userId") else 0L
            // A missing auctionDuration becomes 0 here, though the constructor has no default for
            // it.
            val auctionDuration = if (bundle.containsKey("auctionDuration")) bundle.getInt("auctionDuration") else 0
            val isDirectAuction = if (bundle.containsKey("isDirectAuction")) bundle.getBoolean("isDirectAuction") else false

            return AuctionFragmentArgs(inspectionId, auctionDuration, userId, isDirectAuction)
        }
    }

    override fun toString(): String {
        return "AuctionFragmentArgs(inspectionId=$inspectionId, userId=$userId, auctionDuration=$auctionDuration, isDirectAuction=$isDirectAuction)"
    }

    // Hash order follows inspectionId, userId, auctionDuration, isDirectAuction
    override fun hashCode(): Int {
        // Example: inspectionId 1, userId 0, auctionDuration 0 and isDirectAuction false give 1,
        // 31, 961, then 29791.
        var result = inspectionId
        result = 31 * result + userId.hashCode()
        result = 31 * result + auctionDuration
        result = 31 * result + if (isDirectAuction) 1 else 0
        return result
    }
}
