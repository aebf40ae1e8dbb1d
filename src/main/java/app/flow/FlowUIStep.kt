/*
 * Bundles a user id, the current flow item and a flag for clearing an outdated step into one
 * Parcelable, written in the order its CREATOR reads them.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable

data class FlowUIStep(
    val userId: Long,
    val currentItem: BaseFlowItem,
    val clearOutdatedStep: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        // The item is written with its class name, so readParcelable uses that subclass's CREATOR;
        // the !! on read holds because currentItem is non-null.
        out.writeParcelable(currentItem, flags)
        // The flag is stored as 1 or 0, and any non-zero int reads back as true.
        out.writeInt(if (clearOutdatedStep) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FlowUIStep> {
        override fun createFromParcel(parcel: Parcel): FlowUIStep {
            return FlowUIStep(
                parcel.readLong(),
                parcel.readParcelable<BaseFlowItem>(FlowUIStep::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FlowUIStep?> {
            return arrayOfNulls(size)
        }
    }
}
