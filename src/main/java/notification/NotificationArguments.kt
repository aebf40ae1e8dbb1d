/*
 * Carries a list of SubmitMutationType values through a Parcel, written as a count followed by
 * each value's name and rebuilt in the same order by NotificationArgumentsCreator.
 */
package notification

import android.os.Parcel
import android.os.Parcelable
import inspection.submit.SubmitMutationType

data class NotificationArguments(
    val list: List<SubmitMutationType>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { parcel.writeString(it.name) }
    }

    class NotificationArgumentsCreator : Parcelable.Creator<NotificationArguments> {
        override fun createFromParcel(source: Parcel): NotificationArguments {
            val size = source.readInt()
            val list = ArrayList<SubmitMutationType>(size)
            // With size 0 the range is empty and the list stays empty; an unknown or null name
            // makes valueOf or !! throw.
            IntRange(0, size - 1).forEach { _ ->
                list.add(SubmitMutationType.valueOf(source.readString()!!))
            }
            return NotificationArguments(
                list = list
            )
        }

        override fun newArray(size: Int): Array<NotificationArguments?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationArguments> = NotificationArgumentsCreator()

    }

}
