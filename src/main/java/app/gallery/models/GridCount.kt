/*
 * Carries grid column counts for portrait and landscape through a Parcel.
 */
package app.gallery.models

import android.os.Parcel
import android.os.Parcelable

data class GridCount(val portrait: Int, val landscape: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(portrait)
            writeInt(landscape)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GridCount> {
            // Reads in the order writeToParcel wrote, so GridCount(3, 5) is written as 3 then 5
            // and read back as portrait 3, landscape 5.
            override fun createFromParcel(source: Parcel): GridCount = GridCount(source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<GridCount?> = arrayOfNulls(size)
        }
    }
}
