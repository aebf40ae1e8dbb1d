/*
 * Holds a fragment's navigation arguments and rebuilds them from a Bundle. fromBundle demands a
 * non-null manualFlowNavBundle and throws IllegalArgumentException if it is absent or null, while
 * a missing vinEditEnable becomes false. Equality and hash both cover the two fields.
 */
package app.daltenix

import android.os.Bundle
import android.os.Parcelable
import com.brisavia.purchaseapp.commonui.navigation.args.ManualFlowNavType
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

class EvreVoFragmentArgs(
        val manualFlowNavBundle: ManualFlowNavType,
        val vinEditEnable: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvreVoFragmentArgs {
            var navBundle: ManualFlowNavType?
            var vinEditEnable: Boolean

            // Set before reading so that a Parcelable value in the bundle is unmarshalled with
            // this class's loader.
            bundle.setClassLoader(EvreVoFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("manualFlowNavBundle")) {
                // Only a Parcelable or Serializable type can be stored in a Bundle; any other type
                // throws UnsupportedOperationException here.
                if (!Parcelable::class.java.isAssignableFrom(ManualFlowNavType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ManualFlowNavType::class.java)) {
                    throw UnsupportedOperationException("${ManualFlowNavType::class.java.name} must" +
                            " implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null passes this cast and is rejected just below; a value of another
                // type throws ClassCastException.
                navBundle = bundle.get("manualFlowNavBundle") as ManualFlowNavType?

                if (navBundle == null) {
                    throw IllegalArgumentException("Argument \"manualFlowNavBundle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"manualFlowNavBundle\" is missing and does not have an android:defaultValue")
            }

            // An absent flag defaults to false.
            if (bundle.containsKey("vinEditEnable")) {
                vinEditEnable = bundle.getBoolean("vinEditEnable")
            } else {
                vinEditEnable = false
            }

            return EvreVoFragmentArgs(navBundle, vinEditEnable)
        }
    }


    override fun toString(): String {
        return "EvreVoFragmentArgs(manualFlowNavBundle=" + this.manualFlowNavBundle + ", " + "vinEditEnable=" + this.vinEditEnable + ')'
    }

    override fun hashCode(): Int {
        // The bundle's hash times 31, plus 1 when the flag is set: a bundle hash of 10 with the
        // flag set gives 311.
        var hash = this.manualFlowNavBundle.hashCode() * 31;
        var editFlag: Int

        if (this.vinEditEnable) {
            editFlag = 1;
        } else {
            editFlag = 0;
        }

        return hash + editFlag
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is EvreVoFragmentArgs) {
            return false
        } else if (this.manualFlowNavBundle != other.manualFlowNavBundle) {
            return false
        } else {
            return this.vinEditEnable == other.vinEditEnable
        }
    }


}
