/*
 * Navigation arguments for the customer info screen, built from a Bundle.
 */
package customerinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomerInfoFragmentArgs(
    val editMode: Boolean = true,
    val branchId: Int = 0,
    val userId: Long = 0L,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerInfoFragmentArgs {
            // The class loader is set before any key is read, so the bundle reads its values with
            // this class's loader.
            bundle.setClassLoader(CustomerInfoFragmentArgs::class.java.classLoader)
            // Each absent key falls back to the constructor default: editMode true, branchId 0,
            // userId 0.
            val editMode = if (bundle.containsKey("editMode")) bundle.getBoolean("editMode") else true
            val branchId = if (bundle.containsKey("branchId")) bundle.getInt("branchId") else 0
            val userId = if (bundle.containsKey("userId")) bundle.getLong("userId") else 0L
            return CustomerInfoFragmentArgs(editMode, branchId, userId)
        }
    }
}
