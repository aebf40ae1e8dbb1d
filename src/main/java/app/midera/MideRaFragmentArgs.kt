/*
 * Rebuilds the two navigation arguments from a Bundle. A missing key falls back to a one-space
 * string, while a key that is present but holds a null value throws IllegalArgumentException.
 */
package app.midera

import android.os.Bundle
import androidx.navigation.NavArgs
import app.auction.choice.hasArgument

data class MideRaFragmentArgs(
    val flowModelTk : String = " ",
    val flowModelTitleTk : String = " "
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MideRaFragmentArgs {
            // The first key's presence is checked through hasArgument and the second directly with
            // containsKey; both values are then read with getString.
            return MideRaFragmentArgs(
                if (hasArgument(bundle, "bundle",
                        MideRaFragmentArgs::class.java, "flowModelTk")) {
                    bundle.getString("flowModelTk")
                        ?: throw IllegalArgumentException("Argument \"flowModelTk\" is marked as " +
                            "non-null but was passed a null value.")
                } else " ",
                if (bundle.containsKey("flowModelTitleTk")) {
                    bundle.getString("flowModelTitleTk") ?: throw IllegalArgumentException(
                        "Argument \"flowModelTitleTk\" is marked as non-null but was passed a null value.")
                } else " "
            )
        }
    }
}
