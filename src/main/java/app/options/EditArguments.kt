/*
 * Carries the edit screen's arguments through a Parcel. writeToParcel and createFromParcel must
 * handle the same fields in the same order, or values land in the wrong fields.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

data class EditArguments(
    val userId: Long,
    val inspectionId: Int,
    val id: String,
    val isDamages: Boolean,
    val analyticsSectionKey: AnalyticsDurationSection?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeInt(inspectionId)
        out.writeString(id)
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        out.writeInt(if (isDamages) 1 else 0)
        // A 0 or 1 marker tells the reader whether an enum name follows; because the enum is
        // stored by name, valueOf on read throws if that name is not a constant.
        if (analyticsSectionKey == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(analyticsSectionKey.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditArguments> {
            override fun createFromParcel(parcel: Parcel): EditArguments {
                return EditArguments(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else AnalyticsDurationSection.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<EditArguments?> {
                return arrayOfNulls(size)
            }
        }
    }
}
