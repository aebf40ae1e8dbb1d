/*
 * Holds the VIN info page's navigation arguments, rebuilt from a Bundle by fromBundle, which
 * passes each key by position, so its order must follow the constructor's; swapped Booleans would
 * still compile.
 */
package carinfo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The price indicator's VIN info page's arguments (app.inspection.destinations.ShowPiTalneTecFragmentArgs' bundle);
 * missing keys give the defaults.
 */
data class TalneTecArgs(
    val inspectionId: Int = 0,
    val userId: Long = 0,
    val vinNumber: String = "",
    val vinEditEnable: Boolean = false,
    val isDalteNixFlow: Boolean = false,
    val useDefaultStep: Boolean = false,
) : NavArgs {
    companion object {
        /**
         * Makes fromBundle callable statically from Java, as TalneTecArgs.fromBundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TalneTecArgs(
            bundle.getInt("inspectionId"),
            bundle.getLong("userId"),
            bundle.getString("vinNumber") ?: "",
            bundle.getBoolean("vinEditEnable"),
            bundle.getBoolean("isDalteNixFlow"),
            bundle.getBoolean("useDefaultStep"),
        )
    }
}
