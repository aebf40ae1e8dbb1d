/*
 * Bundles the damage items, the animation and point-adding switches and an optional active car
 * part key for the damage preview, all flattened into one Parcel.
 */
package app.damage2

import android.os.Parcel
import android.os.Parcelable

data class DamagePreviewArguments(
    val damageItems: List<DamageItem>,
    val withAnimation: Boolean,
    val activeCarPartTranslationKey: String?,
    val newPointAddEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(damageItems.size)
        // Items are written inline through DamageItem.writeToParcel with no header for each item,
        // so they can be read back only by calling DamageItem.createFromParcel as many times as
        // the count written first.
        damageItems.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (withAnimation) 1 else 0)
        dest.writeString(activeCarPartTranslationKey)
        dest.writeInt(if (newPointAddEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DamagePreviewArguments> {
        override fun createFromParcel(parcel: Parcel): DamagePreviewArguments {
            val size = parcel.readInt()
            val damageItems = (0 until size).map {
                DamageItem.createFromParcel(parcel)
            }
            // Booleans travel as ints, written as 1 or 0; any non-zero value reads back as true.
            val withAnimation = parcel.readInt() != 0
            val activeCarPartTranslationKey = parcel.readString()
            val newPointAddEnabled = parcel.readInt() != 0
            return DamagePreviewArguments(damageItems, withAnimation, activeCarPartTranslationKey, newPointAddEnabled)
        }

        override fun newArray(size: Int): Array<DamagePreviewArguments?> {
            return arrayOfNulls(size)
        }
    }
}
