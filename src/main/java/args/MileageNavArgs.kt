package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The mileage screen's arguments, as the test-drive host passes them to its pages ("inspectionId" and "userId");
 * the screen names the user id auctionId.
 */
data class MileageNavArgs(val inspectionId: Int, val auctionId: Long) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("inspectionId", inspectionId)
        putLong("userId", auctionId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MileageNavArgs {
            bundle.classLoader = MileageNavArgs::class.java.classLoader
            require(bundle.containsKey("inspectionId")) { "Required argument \"inspectionId\" is missing" }
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing" }
            return MileageNavArgs(bundle.getInt("inspectionId"), bundle.getLong("userId"))
        }
    }
}
