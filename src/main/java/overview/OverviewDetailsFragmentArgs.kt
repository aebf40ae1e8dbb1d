/*
 * Navigation arguments for the overview details screen: three translation-key strings and an
 * integer target direction, each with a default. Equality, hash code and string form are written
 * by hand over all four fields, so instances with equal values compare equal. The companion's
 * fromBundle rebuilds an instance from a Bundle, using the constructor defaults for absent keys.
 */
package overview

import android.os.Bundle
import androidx.navigation.NavArgs

class OverviewDetailsFragmentArgs(
  val titleTranslationKey: String = " ",
  val subtitleTranslationKey: String = "0",
  val buttonTranslationKey: String = "0",
  val targetDirection: Int = 0
) : NavArgs {
  /**
   * Folds the fields with multiplier 31 from 0, giving ((h1*31 + h2)*31 + h3)*31 +
   * targetDirection, where h1 to h3 are the three string hashes.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + titleTranslationKey.hashCode()
    result = 31 * result + subtitleTranslationKey.hashCode()
    result = 31 * result + buttonTranslationKey.hashCode()
    result = 31 * result + targetDirection
    return result
  }

  override fun toString(): String {
    return "OverviewDetailsFragmentArgs(titleTranslationKey=" + titleTranslationKey +
        ", subtitleTranslationKey=" + subtitleTranslationKey +
        ", buttonTranslationKey=" + buttonTranslationKey +
        ", targetDirection=" + targetDirection +
        ")"
  }

  /**
   * Compares the same four fields that hashCode uses, so equal instances always produce equal hash
   * codes.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OverviewDetailsFragmentArgs) return false
    if (titleTranslationKey != other.titleTranslationKey) return false
    if (subtitleTranslationKey != other.subtitleTranslationKey) return false
    if (buttonTranslationKey != other.buttonTranslationKey) return false
    if (targetDirection != other.targetDirection) return false
    return true
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OverviewDetailsFragmentArgs {
      bundle.setClassLoader(OverviewDetailsFragmentArgs::class.java.classLoader)
      val __titleTranslationKey : String?
      if (bundle.containsKey("titleTranslationKey")) {
        __titleTranslationKey = bundle.getString("titleTranslationKey")
        if (__titleTranslationKey == null) {
          // A key that is present but mapped to null is rejected, not replaced by the default.
          throw IllegalArgumentException("Argument \"titleTranslationKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to the same default as the constructor.
        __titleTranslationKey = " "
      }
      val __subtitleTranslationKey : String?
      if (bundle.containsKey("subtitleTranslationKey")) {
        __subtitleTranslationKey = bundle.getString("subtitleTranslationKey")
        if (__subtitleTranslationKey == null) {
          throw IllegalArgumentException("Argument \"subtitleTranslationKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        __subtitleTranslationKey = "0"
      }
      val __buttonTranslationKey : String?
      if (bundle.containsKey("buttonTranslationKey")) {
        __buttonTranslationKey = bundle.getString("buttonTranslationKey")
        if (__buttonTranslationKey == null) {
          throw IllegalArgumentException("Argument \"buttonTranslationKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        __buttonTranslationKey = "0"
      }
      val __targetDirection : Int
      if (bundle.containsKey("targetDirection")) {
        // Read only when the key exists, so an absent key gives 0 through the branch below.
        __targetDirection = bundle.getInt("targetDirection")
      } else {
        __targetDirection = 0
      }
      return OverviewDetailsFragmentArgs(__titleTranslationKey, __subtitleTranslationKey,
          __buttonTranslationKey, __targetDirection)
    }
  }
}
