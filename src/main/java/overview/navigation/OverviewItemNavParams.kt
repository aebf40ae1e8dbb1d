/*
 * Carries navigation arguments for an overview item as a hand-written Parcelable. writeToParcel
 * and CREATOR must handle the same fields in the same order: resultId, host destination, child
 * destination, then senderHash. Any change to one side needs the same change to the other.
 */
package overview.navigation

import android.os.Parcel
import android.os.Parcelable

data class OverviewItemNavParams(
    val resultId: Int = 144,
    val hostDestination: Int? = 0,
    val childDestination: Int? = 0,
    val senderHash: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resultId)
        // A nullable Int is written as a presence flag, followed by the value only when present.
        // For example, hostDestination null and childDestination 5 write 0, then 1 and 5.
        if (hostDestination == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(hostDestination) }
        if (childDestination == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(childDestination) }
        out.writeString(senderHash)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverviewItemNavParams> =
            object : Parcelable.Creator<OverviewItemNavParams> {
                override fun createFromParcel(source: Parcel): OverviewItemNavParams =
                    OverviewItemNavParams(
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<OverviewItemNavParams?> = arrayOfNulls(size)
            }
    }
}
