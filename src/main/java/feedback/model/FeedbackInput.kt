/*
 * Parcelable carrier for an action id, an inspection id and an optional stock number.
 * writeToParcel and CREATOR must handle the three fields in the same order, or the values are read
 * back into the wrong fields.
 */
package feedback.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackInput(
    val actionId: String,
    val inspectionId: Int,
    val stockNumber: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackInput?> = object : Parcelable.Creator<FeedbackInput?> {
            override fun createFromParcel(source: Parcel): FeedbackInput {
                // Reads in the order written by writeToParcel. A null actionId in the parcel makes
                // !! throw NullPointerException, while a null stockNumber comes back as null.
                return FeedbackInput(
                    actionId     = source.readString()!!,
                    inspectionId = source.readInt(),
                    stockNumber  = source.readString()
                )
            }

            override fun newArray(size: Int): Array<FeedbackInput?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 means the contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionId)
        dest.writeInt(inspectionId)
        dest.writeString(stockNumber)
    }
}
