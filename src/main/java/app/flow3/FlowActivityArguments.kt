/*
 * Parcelable arguments for a flow activity: the flow steps, the start destination and an optional
 * analytics section. writeToParcel and createFromParcel must keep the same order: the list size,
 * then each model as a Serializable, then the destination, then a 0/1 flag. When the flag is 1,
 * the section's enum name follows it.
 */
package app.flow3

import android.os.Parcel
import android.os.Parcelable
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

data class FlowActivityArguments(
    val list: List<FlowModel>,
    val startDestination: String,
    val analyticsSectionKey: AnalyticsDurationSection?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlowActivityArguments> {
        override fun createFromParcel(parcel: Parcel): FlowActivityArguments = FlowActivityArguments(
            parcel.run {
                List(
                    size = readInt()
                ) {
                    // Each model is cast back after reading, so a value in the parcel that is not
                    // a FlowModel throws ClassCastException.
                    readSerializable() as FlowModel
                }
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readString().let {
                    // valueOf throws if the stored name matches no enum constant.
                    AnalyticsDurationSection.valueOf(it!!)
                }
            }
        )

        override fun newArray(size: Int): Array<FlowActivityArguments?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(list.size)
            list.forEach {
                writeSerializable(it)
            }
            writeString(startDestination)
            if (analyticsSectionKey == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(analyticsSectionKey.name)
            }
        }
    }
}
