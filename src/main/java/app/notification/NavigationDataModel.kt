/*
 * Parcelable carrier of an inspection id and type, written to and read from a Parcel by hand.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable

internal data class NavigationDataModel(
  val inspectionId: Int,
  val inspectionType: String
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The write order, int then string, must match the read order in createFromParcel, or the fields
   * will decode wrongly.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeInt(inspectionId)
      writeString(inspectionType)
    }
  }

  companion object CREATOR : Parcelable.Creator<NavigationDataModel> {
    override fun createFromParcel(parcel: Parcel): NavigationDataModel =
      NavigationDataModel(
        inspectionId = parcel.readInt(),
        inspectionType = parcel.readString()!!
      )

    override fun newArray(size: Int): Array<NavigationDataModel?> =
      arrayOfNulls(size)
  }
}
