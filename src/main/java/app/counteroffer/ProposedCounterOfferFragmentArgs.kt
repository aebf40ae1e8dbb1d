/*
 * Reads the five navigation arguments of the proposed counter-offer screen from a Bundle into one
 * typed value. fromBundle checks the keys in their declared order and throws
 * IllegalArgumentException at the first missing one. A bundle that lacks both expectedPrice and
 * inspectionId therefore reports only expectedPrice.
 */
package app.counteroffer

import android.os.Bundle
import androidx.navigation.NavArgs
import app.auction.choice.hasArgument

data class ProposedCounterOfferFragmentArgs(
    val currentPrice: Int,
    val otherCurrentPrice: String?,
    val expectedPrice: Int,
    val sellerOfferThresholdDiff: Int,
    val inspectionId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProposedCounterOfferFragmentArgs {
            val __currentPrice: Int
            // Only currentPrice is checked through hasArgument, which also receives the label
            // "bundle" and this class. The other four keys use containsKey.
            if (hasArgument(bundle, "bundle", ProposedCounterOfferFragmentArgs::class.java, "currentPrice")) {
                // Bundle.getInt yields 0 when the stored value is not an int, so a wrongly typed
                // entry passes the check and arrives as 0.
                __currentPrice = bundle.getInt("currentPrice")
            } else {
                throw IllegalArgumentException("Required argument \"currentPrice\" is missing and does not have an android:defaultValue")
            }
            val __otherCurrentPrice: String?
            if (bundle.containsKey("otherCurrentPrice")) {
                // The key must exist but may map to null. An explicit null is accepted into the
                // nullable field, while an absent key still throws.
                var tempOtherCurrentPrice: String? = bundle.getString("otherCurrentPrice")
                __otherCurrentPrice = tempOtherCurrentPrice
            } else {
                throw IllegalArgumentException("Required argument \"otherCurrentPrice\" is missing and does not have an android:defaultValue")
            }
            val __expectedPrice: Int
            if (bundle.containsKey("expectedPrice")) {
                __expectedPrice = bundle.getInt("expectedPrice")
            } else {
                throw IllegalArgumentException("Required argument \"expectedPrice\" is missing and does not have an android:defaultValue")
            }
            val __sellerOfferThresholdDiff: Int
            if (bundle.containsKey("sellerOfferThresholdDiff")) {
                __sellerOfferThresholdDiff = bundle.getInt("sellerOfferThresholdDiff")
            } else {
                throw IllegalArgumentException("Required argument \"sellerOfferThresholdDiff\" is missing and does not have an android:defaultValue")
            }
            val __inspectionId: Int
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getInt("inspectionId")
            } else {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            // The positional order must match the constructor: currentPrice, otherCurrentPrice,
            // expectedPrice, sellerOfferThresholdDiff, inspectionId.
            return ProposedCounterOfferFragmentArgs(__currentPrice, __otherCurrentPrice, __expectedPrice, __sellerOfferThresholdDiff, __inspectionId)
        }
    }
}
