/*
 * Holds the two string arguments of TelriTixFragment and rebuilds them from a Bundle; a key absent
 * from the bundle takes the single-space default.
 */
package app.telritix

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Container for data passed to TelriTixFragment
 */
data class TelriTixFragmentArgs(
  val flowModelTk: String = " ",
  val flowModelTitleTk: String = " "
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TelriTixFragmentArgs {
      // Sets the class loader before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(TelriTixFragmentArgs::class.java.classLoader)
      val __flowModelTk: String
      // A key that is present but holds null is rejected with IllegalArgumentException, while a
      // missing key falls back to the default.
      if (bundle.containsKey("flowModelTk")) {
        __flowModelTk = bundle.getString("flowModelTk") ?:
            throw IllegalArgumentException("Argument \"flowModelTk\" is marked as non-null but was passed a null value.")
      } else {
        __flowModelTk = " "
      }
      val __flowModelTitleTk: String
      if (bundle.containsKey("flowModelTitleTk")) {
        __flowModelTitleTk = bundle.getString("flowModelTitleTk") ?:
            throw IllegalArgumentException("Argument \"flowModelTitleTk\" is marked as non-null but was passed a null value.")
      } else {
        __flowModelTitleTk = " "
      }
      return TelriTixFragmentArgs(__flowModelTk, __flowModelTitleTk)
    }
  }
}
