/*
 * Navigation arguments for a media screen, rebuilt from a Bundle by fromBundle. Each key is read
 * only when present; an absent key uses the constructor default. A key present with a null value
 * throws IllegalArgumentException, so an absent key and an explicit null are treated differently.
 */
package flow.ui

import android.os.Bundle
import android.os.Parcelable
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import java.io.Serializable
import androidx.navigation.NavArgs

data class MediaFragmentArgs(
    val flowModelTk: String = " ",
    val analyticsSectionKey: AnalyticsDurationSection = AnalyticsDurationSection.UNKNOWN,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaFragmentArgs {
            // The class loader is set before reading so the stored analytics value can be
            // unmarshalled.
            bundle.classLoader = MediaFragmentArgs::class.java.classLoader
            val __flowModelTk: String = if (bundle.containsKey("flowModelTk")) {
                bundle.getString("flowModelTk")
                    ?: throw IllegalArgumentException("Argument \"flowModelTk\" is marked as non-null but was passed a null value.")
            } else {
                " "
            }
            val __analyticsSectionKey: AnalyticsDurationSection = if (bundle.containsKey("analyticsSectionKey")) {
                // bundle.get can only have stored this type if it is Parcelable or Serializable;
                // otherwise an UnsupportedOperationException is thrown rather than a cast failure.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsDurationSection::class.java) || Serializable::class.java.isAssignableFrom(
                        AnalyticsDurationSection::class.java
                    )
                ) {
                    bundle.get("analyticsSectionKey") as AnalyticsDurationSection?
                        ?: throw IllegalArgumentException("Argument \"analyticsSectionKey\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AnalyticsDurationSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                AnalyticsDurationSection.UNKNOWN
            }

            return MediaFragmentArgs(
                __flowModelTk,
                __analyticsSectionKey
            )
        }
    }
}
