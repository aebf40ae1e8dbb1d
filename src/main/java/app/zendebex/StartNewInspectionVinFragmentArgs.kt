/*
 * Holds the navigation arguments of the new inspection VIN screen and rebuilds them from a Bundle.
 * Each key is read only when present, and an absent key takes the constructor's default, so a
 * partial bundle still gives a complete object. Two cases throw: a customer type that a bundle
 * cannot hold, and a null plate number.
 */
package app.zendebex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brisavia.purchaseapp.commondomain.api.WalkingCustomer
import java.io.Serializable

/**
 * Defaults are zero ids, no customer, licence plate disabled and a plate number of a single space,
 * and fromBundle uses the same values.
 */
data class StartNewInspectionVinFragmentArgs(
    val inspectionId: Int = 0,
    val branchId: Int = 0,
    val userId: Long = 0L,
    val customer: WalkingCustomer? = null,
    val licensePlateEnabled: Boolean = false,
    val licensePlateNumber: String = " ",
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StartNewInspectionVinFragmentArgs {
            // Setting the class loader lets the bundle unparcel WalkingCustomer with the app's own
            // classes.
            bundle.setClassLoader(StartNewInspectionVinFragmentArgs::class.java.classLoader)
            val __inspectionId: Int
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getInt("inspectionId")
            } else {
                __inspectionId = 0
            }
            val __branchId: Int
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getInt("branchId")
            } else {
                __branchId = 0
            }
            val __userId: Long
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                __userId = 0L
            }
            val __customer: WalkingCustomer?
            if (bundle.containsKey("customer")) {
                // The check is on the class, not the value: if WalkingCustomer were neither
                // Parcelable nor Serializable, any bundle holding a customer key would throw.
                if (Parcelable::class.java.isAssignableFrom(WalkingCustomer::class.java) ||
                    Serializable::class.java.isAssignableFrom(WalkingCustomer::class.java)) {
                    // A customer key stored with a null value gives a null customer, which the
                    // nullable field allows.
                    __customer = bundle.get("customer") as WalkingCustomer?
                } else {
                    throw UnsupportedOperationException(
                        "${WalkingCustomer::class.java.name} must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
            } else {
                __customer = null
            }
            val __licensePlateEnabled: Boolean
            if (bundle.containsKey("licensePlateEnabled")) {
                __licensePlateEnabled = bundle.getBoolean("licensePlateEnabled")
            } else {
                __licensePlateEnabled = false
            }
            val __licensePlateNumber: String
            if (bundle.containsKey("licensePlateNumber")) {
                val licensePlateNumber = bundle.getString("licensePlateNumber")
                // The plate number is non-null, so a null stored under the key throws instead of
                // taking the single-space default; only an absent key gets the default.
                if (licensePlateNumber == null) {
                    throw IllegalArgumentException("Argument \"licensePlateNumber\" is marked as non-null" +
                        " but was passed a null value.")
                }
                __licensePlateNumber = licensePlateNumber
            } else {
                __licensePlateNumber = " "
            }
            return StartNewInspectionVinFragmentArgs(__inspectionId, __branchId, __userId,
                __customer, __licensePlateEnabled, __licensePlateNumber)
        }
    }
}
