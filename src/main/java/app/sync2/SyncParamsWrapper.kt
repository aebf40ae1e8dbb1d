/*
 * Makes a user id and an inspection id parcelable, so sync states can carry them in intent extras.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable

data class SyncParamsWrapper(
    val syncUserId: Long,
    val inspectionId: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(syncUserId)
        out.writeInt(inspectionId)
    }
    class SyncParamsWrapperCreator : Parcelable.Creator<SyncParamsWrapper> {
        /**
         * Reads the fields in the order writeToParcel wrote them, the long first and then the int;
         * changing one side alone mixes up the values.
         */
        override fun createFromParcel(parcel: Parcel): SyncParamsWrapper {
            return SyncParamsWrapper(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out SyncParamsWrapper?> =
            arrayOfNulls(size)

    }
    companion object {
        @JvmField
        val CREATOR = SyncParamsWrapperCreator()
    }
}
