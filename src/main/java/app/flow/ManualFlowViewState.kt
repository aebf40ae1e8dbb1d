/*
 * Holds a manual flow screen's rows, header text and confirmed flag, and parcels them as a row
 * count, then each row, then the header and the flag.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class ManualFlowViewState(
    val list: List<BaseFlowItem>,
    val headerText: String?,
    val hasConfirmedItems: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many rows follow; an empty list writes only
        // 0.
        out.writeInt(list.size)
        for (item in list) {
            out.writeParcelable(item, flags)
        }
        out.writeString(headerText)
        out.writeInt(if (hasConfirmedItems) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ManualFlowViewState> {
        override fun createFromParcel(parcel: Parcel): ManualFlowViewState = ManualFlowViewState(
            parcel.readInt().let { count ->
                ArrayList<BaseFlowItem>(count).apply {
                    for (i in 0 until count) {
                        // Each row is rebuilt by its own class's CREATOR; the !! holds because
                        // every row written is non-null.
                        add(parcel.readParcelable<BaseFlowItem>(ManualFlowViewState::class.java.classLoader)!!)
                    }
                }
            },
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ManualFlowViewState?> = arrayOfNulls(size)

    }
}
