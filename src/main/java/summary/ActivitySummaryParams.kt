/*
 * Carries the user and inspection ids between Android components as a hand-written Parcelable.
 */
package summary

import android.os.Parcel
import android.os.Parcelable

data class ActivitySummaryParams(
    val userId: Long,
    val inspectionId: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes userId and then inspectionId. createFromParcel reads them back in the same order, so
     * both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(inspectionId)
    }

    class ParamsCreator : Parcelable.Creator<ActivitySummaryParams> {
        override fun createFromParcel(parcel: Parcel) = ActivitySummaryParams(
            userId = parcel.readLong(),
            inspectionId = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ActivitySummaryParams?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivitySummaryParams> = ParamsCreator()
    }
}
