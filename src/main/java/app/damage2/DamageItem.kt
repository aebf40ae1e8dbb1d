/*
 * Carries one damage photo between Android components as a Parcelable: its Uri, a car part key and
 * an optional list of damage points. writeToParcel and createFromParcel must keep the same field
 * order, because the reader takes values back by position.
 */
package app.damage2

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.di.modules4.PhotoDamagePoint

data class DamageItem(val filePath: Uri, val carPartTranslationKey: String, val damagePoints: List<PhotoDamagePoint>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(filePath, flags)
        dest.writeString(carPartTranslationKey)
        // A leading 0/1 flag keeps null apart from empty: null writes only 0, while an empty list
        // writes 1 and then size 0, and it reads back as an empty list.
        if (damagePoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(damagePoints.size)
            damagePoints.forEach { dest.writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DamageItem> {
        override fun createFromParcel(parcel: Parcel): DamageItem {
            // The !! calls here and on the next line throw if the parcel holds no Uri or key at
            // this position.
            val filePath: Uri = parcel.readParcelable(DamageItem::class.java.classLoader)!!
            val carPartTranslationKey = parcel.readString()!!
            val damagePoints = parcel.readInt().run {
                if (this == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Entries that read back as null are dropped, so the list can be shorter than
                    // the size that was written.
                    mutableListOf<PhotoDamagePoint?>().let {
                        (0 until size).forEach { _ ->
                            it.add(parcel.readParcelable(DamageItem::class.java.classLoader))
                        }
                        it
                    }.filterNotNull()
                }
            }
            return DamageItem(filePath, carPartTranslationKey, damagePoints)
        }

        override fun newArray(size: Int): Array<DamageItem?> {
            return arrayOfNulls(size)
        }
    }
}
