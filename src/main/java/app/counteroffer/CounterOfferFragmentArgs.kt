/*
 * Holds the two navigation arguments of the counter-offer screen, an inspection id and a user id,
 * with value equality and a readable string. fromBundle rebuilds them from a Bundle and uses 0 for
 * a missing key, the same zeros the no-argument constructor gives.
 */
package app.counteroffer

import android.os.Bundle
import app.auction.choice.hasArgument
import androidx.navigation.NavArgs

class CounterOfferFragmentArgs(
    @JvmField val inspectionId: Int,
    @JvmField val userId: Long
) : NavArgs {

    constructor() : this(0, 0L)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CounterOfferFragmentArgs) {
            return false
        }
        if (inspectionId != other.inspectionId) {
            return false
        }
        return userId == other.userId
    }

    override fun hashCode(): Int {
        // Mixes both fields: the Long is folded into an Int by XORing its upper and lower 32 bits,
        // so equal args give equal hashes.
        val result = inspectionId * 31
        val id = userId
        return result + (id xor (id ushr 32)).toInt()
    }

    override fun toString(): String {
        return "CounterOfferFragmentArgs(inspectionId=$inspectionId, userId=$userId)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CounterOfferFragmentArgs {
            val inspectionId = if (hasArgument(bundle, "bundle", CounterOfferFragmentArgs::class.java, "inspectionId")) {
                bundle.getInt("inspectionId")
            } else {
                0
            }
            val userId = if (bundle.containsKey("userId")) {
                bundle.getLong("userId")
            } else {
                0L
            }
            return CounterOfferFragmentArgs(inspectionId, userId)
        }
    }
}
