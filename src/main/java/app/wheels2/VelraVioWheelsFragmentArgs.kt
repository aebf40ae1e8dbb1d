/*
 * Reads the wheels screen's navigation arguments from a Bundle into a data class whose only field
 * is screenType. When hasArgument reports no screenType, fromBundle falls back to INSTALLED, which
 * matches the constructor default, so the screen can be opened without that argument.
 */
package app.wheels2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.auction.choice.hasArgument
import com.brisavia.purchaseapp.commonui.navigation.args.WheelsNavigationType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class VelraVioWheelsFragmentArgs(
    val screenType: WheelsNavigationType = WheelsNavigationType.INSTALLED
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelraVioWheelsFragmentArgs {
            val screenType: WheelsNavigationType =
                if (hasArgument(bundle, "bundle", VelraVioWheelsFragmentArgs::class.java, "screenType")) {
                    // Only a Parcelable or Serializable type can be read back here, and an enum
                    // type passes as Serializable; any other type fails with
                    // UnsupportedOperationException even when the argument is present.
                    if (Parcelable::class.java.isAssignableFrom(WheelsNavigationType::class.java)
                        || Serializable::class.java.isAssignableFrom(WheelsNavigationType::class.java)
                    ) {
                        // A stored null throws IllegalArgumentException instead of falling back to
                        // INSTALLED, and a stored value of another type fails the cast.
                        bundle.get("screenType") as WheelsNavigationType?
                            ?: throw IllegalArgumentException(
                                "Argument \"screenType\" is marked as non-null but was passed a null value."
                            )
                    } else {
                        throw UnsupportedOperationException(
                            WheelsNavigationType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    WheelsNavigationType.INSTALLED
                }
            return VelraVioWheelsFragmentArgs(screenType)
        }
    }
}
