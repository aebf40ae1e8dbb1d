/*
 * Holds an inspection id and a user id as navigation arguments and rebuilds them from a Bundle,
 * using zero for either key that is absent; equality, hashing and text form use both fields.
 */
package app.carinfo4

import android.os.Bundle
import androidx.navigation.NavArgs

class CreateCarInfoFragmentArgs(
  val inspectionId: Int = 0,
  val userId: Long = 0
): NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCarInfoFragmentArgs {
      bundle.classLoader = CreateCarInfoFragmentArgs::class.java.classLoader
      val __inspectionId : Int
      // A missing key keeps the default 0, matching the constructor defaults.
      if (bundle.containsKey("inspectionId")) {
        __inspectionId = bundle.getInt("inspectionId")
      } else {
        __inspectionId = 0
      }
      val __userId : Long
      if (bundle.containsKey("userId")) {
        __userId = bundle.getLong("userId")
      } else {
        __userId = 0
      }
      return CreateCarInfoFragmentArgs(__inspectionId, __userId)
    }
  }

  override fun hashCode(): Int {
    var __result = inspectionId
    // Combines both fields, e.g. inspectionId 2 and userId 5 give 31 * 2 + 5 = 67.
    __result = 31 * __result + userId.hashCode()
    return __result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as CreateCarInfoFragmentArgs

    if (inspectionId != other.inspectionId) return false
    if (userId != other.userId) return false

    return true
  }

  override fun toString(): String {
    return "CreateCarInfoFragmentArgs(inspectionId=$inspectionId, userId=$userId)"
  }
}
