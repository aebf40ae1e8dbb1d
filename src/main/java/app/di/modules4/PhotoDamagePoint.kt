/*
 * Holds a pair of integer coordinates and makes them Parcelable by hand, writing and reading x
 * then y.
 */
package app.di.modules4

import android.os.Parcel
import android.os.Parcelable

data class PhotoDamagePoint(val positionX: Int, val positionY: Int) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoDamagePoint> {

            override fun createFromParcel(parcel: Parcel): PhotoDamagePoint =
                PhotoDamagePoint(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<PhotoDamagePoint?> = arrayOfNulls(size)
        }
    }

    /**
     * The write order must match createFromParcel, which reads x before y; swapping either side
     * silently swaps the axes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(positionX)
        out.writeInt(positionY)
    }

    override fun describeContents(): Int {
        return 0
    }
}
