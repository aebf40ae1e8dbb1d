/*
 * Holds the navigation arguments for the create-TalneTec screen and rebuilds them from a Bundle.
 * fromBundle reads each key only when it is present. Otherwise it falls back to the constructor
 * defaults: 0 for both ids, false for vinEditEnable and a single space for the two strings.
 */
package talnetec.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.auction.choice.hasArgument
import kotlin.jvm.JvmStatic

data class CreateTalneTecFragmentArgs(
    val inspectionId: Int = 0,
    val userId: Long = 0,
    val vinNumber: String = " ",
    val vinEditEnable: Boolean = false,
    val licensePlateNumber: String = " ",
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTalneTecFragmentArgs {
            // inspectionId is checked through hasArgument rather than containsKey. A string key
            // that is present but holds null throws IllegalArgumentException instead of taking the
            // default.
            return CreateTalneTecFragmentArgs(
                if (hasArgument(
                        bundle,
                        "bundle",
                        CreateTalneTecFragmentArgs::class.java,
                        "inspectionId"
                    )
                ) bundle.getInt("inspectionId") else 0,
                if (bundle.containsKey("userId")) bundle.getLong("userId") else 0,
                if (bundle.containsKey("vinNumber")) bundle.getString("vinNumber")
                    ?: throw IllegalArgumentException("Argument \"vinNumber\" is marked as non-null but was passed a null value.") else " ",
                if (bundle.containsKey("vinEditEnable")) bundle.getBoolean("vinEditEnable") else false,
                if (bundle.containsKey("licensePlateNumber")) bundle.getString("licensePlateNumber")
                    ?: throw IllegalArgumentException("Argument \"licensePlateNumber\" is marked as non-null but was passed a null value.") else " "
            )
        }
    }
}
