/*
 * A grid slot holds the picture it shows, its placeholder drawable resource and its display state.
 * It is Parcelable so the slots can be written into a Parcel and rebuilt.
 */
package app.camera.result

import android.os.Parcel
import android.os.Parcelable
import app.prirevio.CarPicture

data class GridItem(
    val carPicture: CarPicture,
    var placeholder: Int,
    var state: GridItemState

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order the CREATOR reads them: picture, placeholder, then the
     * state's enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            carPicture.writeToParcel(out, flags)
            writeInt(placeholder)
            writeString(state.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GridItem> = object : Parcelable.Creator<GridItem> {
            override fun createFromParcel(parcel: Parcel): GridItem {
                val carPicture = CarPicture.CREATOR.createFromParcel(parcel)
                return GridItem(
                    carPicture = carPicture,
                    placeholder = parcel.readInt(),
                    state = GridItemState.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<GridItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
