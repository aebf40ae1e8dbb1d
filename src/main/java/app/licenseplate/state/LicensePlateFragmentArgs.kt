/*
 * Navigation arguments for the license plate screen, rebuilt from a Bundle by fromBundle. Optional
 * keys fall back to defaults (branchId 0, userId 0L, licensePlateEnabled false). evaluationType is
 * required and must be non-null, or an exception is thrown.
 */
package app.licenseplate.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import java.io.Serializable

public data class LicensePlateFragmentArgs(
    public val evaluationType: EvaluationType,
    public val branchId: Int,
    public val userId: Long,
    public val licensePlateEnabled: Boolean,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LicensePlateFragmentArgs {
            // Sets the class loader before any read, so that a Parcelable or Serializable
            // evaluationType can be unmarshalled with this class's loader.
            bundle.setClassLoader(LicensePlateFragmentArgs::class.java.getClassLoader())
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
            val __evaluationType: EvaluationType?
            if (bundle.containsKey("evaluationType")) {
                // Guards the cast below: a value stored in a Bundle this way must be Parcelable or
                // Serializable, otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(EvaluationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EvaluationType::class.java)) {
                    __evaluationType = bundle.get("evaluationType") as EvaluationType?
                } else {
                    throw UnsupportedOperationException(EvaluationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null still fails, because the property is non-null.
                if (__evaluationType == null) {
                    throw IllegalArgumentException("Argument \"evaluationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"evaluationType\" is missing and does not have an android:defaultValue")
            }
            val __licensePlateEnabled: Boolean
            if (bundle.containsKey("licensePlateEnabled")) {
                __licensePlateEnabled = bundle.getBoolean("licensePlateEnabled")
            } else {
                __licensePlateEnabled = false
            }
            // Values are passed in declaration order, with evaluationType first, not in the order
            // they were read.
            return LicensePlateFragmentArgs(__evaluationType, __branchId, __userId,
                __licensePlateEnabled)
        }
    }
}
