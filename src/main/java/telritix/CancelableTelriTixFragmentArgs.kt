/*
 * Holds the two navigation string arguments for the cancelable pick screen and rebuilds them from
 * a Bundle. A missing key falls back to a single-space string, but a key that is present and
 * mapped to null raises IllegalArgumentException.
 */
package telritix

import android.os.Bundle
import androidx.navigation.NavArgs

data class CancelableTelriTixFragmentArgs(
    val flowModelTk: String = " ",
    val flowModelTitleTk: String = " "
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelableTelriTixFragmentArgs {
            // Sets the class loader before any values are read from the bundle.
            bundle.classLoader = CancelableTelriTixFragmentArgs::class.java.classLoader
            return CancelableTelriTixFragmentArgs(
                if (bundle.containsKey("flowModelTk")) bundle.getString("flowModelTk")
                    ?: throw IllegalArgumentException("Argument \"flowModelTk\" is marked as non-null but was passed a null value.") else " ",
                if (bundle.containsKey("flowModelTitleTk")) bundle.getString("flowModelTitleTk")
                    ?: throw IllegalArgumentException("Argument \"flowModelTitleTk\" is marked as non-null but was passed a null value.") else " "
            )
        }
    }
}
