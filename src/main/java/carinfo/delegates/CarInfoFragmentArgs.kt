/*
 * Holds the navigation arguments for the car-info screen and rebuilds them from a Bundle. Only the
 * flow flag is required; the inspection id and the user id fall back to zero.
 */
package carinfo.delegates

import android.os.Bundle
import androidx.navigation.NavArgs
import app.auction.choice.ArgsUtils

data class CarInfoFragmentArgs(
    val isDalteNixFlow: Boolean,
    val inspectionId: Int = 0,
    val userId: Long = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarInfoFragmentArgs {
            // Whether inspectionId is present is decided by ArgsUtils rather than containsKey;
            // when it reports the argument absent, the id is zero.
            val inspectionId: Int = if (ArgsUtils.hasArgument(
                bundle, "bundle",
                // type: Int
                CarInfoFragmentArgs::class.java, "inspectionId"
            )
            ) {
                bundle.getInt("inspectionId")
            } else {
                0
            }
            val userId: Long = if (bundle.containsKey("userId")) {
                bundle.getLong("userId")
            } else {
                0L
            }
            // A bundle without isDalteNixFlow throws here instead of defaulting the flag to false.
            if (!bundle.containsKey("isDalteNixFlow")) {
                throw IllegalArgumentException("Required argument \"isDalteNixFlow\" is missing and does not have an android:defaultValue")
            }
            return CarInfoFragmentArgs(
                isDalteNixFlow = bundle.getBoolean("isDalteNixFlow"),
                inspectionId = inspectionId,
                userId = userId
            )
        }
    }
}
