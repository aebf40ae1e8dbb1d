/*
 * Navigation arguments for the VIN screen, read from a Bundle with a default for each key that is
 * missing.
 */
package vin.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

data class VinFragmentArgs(
    val branchId: Int = 0,
    val userId: Long = 0,
    val licensePlateEnabled: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VinFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(VinFragmentArgs::class.java.classLoader)
            val __branchId: Int
            // Each key is checked on its own. For example, a bundle that holds only branchId = 5
            // yields VinFragmentArgs(5, 0, false), since the defaults match the constructor's.
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getInt("branchId")
            } else {
                __branchId = 0
            }
            val __userId: Long
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = 0
            }
            val __licensePlateEnabled: Boolean
            if (bundle.containsKey("licensePlateEnabled")) {
                __licensePlateEnabled = bundle.getBoolean("licensePlateEnabled")
            } else {
                __licensePlateEnabled = false
            }
            return VinFragmentArgs(__branchId, __userId, __licensePlateEnabled)
        }
    }
}
