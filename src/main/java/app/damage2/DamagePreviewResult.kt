/*
 * Returns the car part key and the single new damage point from the damage preview, parcelled in
 * that order.
 */
package app.damage2

import android.os.Parcel
import android.os.Parcelable
import app.di.modules4.PhotoDamagePoint

data class DamagePreviewResult(val carPartTranslationKey: String, val newDamagePoint: PhotoDamagePoint) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carPartTranslationKey)
        dest.writeParcelable(newDamagePoint, flags)
    }

    companion object CREATOR : Parcelable.Creator<DamagePreviewResult> {

        override fun newArray(size: Int): Array<DamagePreviewResult?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): DamagePreviewResult {
            val carPartTranslationKey = parcel.readString()!!
            // Both reads use !!, so a parcel that lacks the key or the point throws instead of
            // producing a result.
            val newDamagePoint : PhotoDamagePoint = parcel.readParcelable(DamagePreviewResult::class.java.classLoader)!!
            return DamagePreviewResult(carPartTranslationKey, newDamagePoint)
        }

    }
}
