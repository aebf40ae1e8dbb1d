/*
 * Holds the optional price figures and a not-found reason from a price check, flattens them into
 * string pairs for event tracking, and carries them across Android Parcels. writeToParcel and
 * ParcelCreator.createFromParcel must stay in lockstep: each nullable Int is written as a presence
 * flag, 0 or 1, followed by the value only when present, and the reason string comes last.
 */
package calvirel

import android.os.Parcel
import android.os.Parcelable

class CalviRelSummary(

        val suggestedPrice: Int? = null,
        val oldExpectedPrice: Int? = null,
        val expectedPrice: Int? = null,
        val expectedPriceLimit: Int? = null,
        val notFoundReason: String? = null

) : Parcelable {

    /**
     * Only non-null prices enter the map, so a summary with every field null yields just the label
     * entry.
     */
    fun toTrackingMap(): HashMap<String, String> {

        val map = hashMapOf<String, String>()

        if (suggestedPrice != null) {
            map["suggestedPrice"] = suggestedPrice.toString()
        }

        if (oldExpectedPrice != null) {
            map["oldExpectedPrice"] = oldExpectedPrice.toString()
        }

        if (expectedPrice != null) {
            map["expectedPrice"] = expectedPrice.toString()
        }

        if (expectedPriceLimit != null) {
            map["expectedPriceLimit"] = expectedPriceLimit.toString()
        }

        // Null and blank reasons such as "  " are skipped.
        if (!notFoundReason.isNullOrBlank()) {
            map["expectedPriceLimit_notFoundReason"] = notFoundReason
        }

        map["label"] = "calvirel"

        return map
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Example: a suggestedPrice of 1500 writes 1 then 1500, while null writes only 0, taking
        // one int slot instead of two.
        if (suggestedPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(suggestedPrice)
        }

        if (oldExpectedPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(oldExpectedPrice)
        }

        if (expectedPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expectedPrice)
        }

        if (expectedPriceLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(expectedPriceLimit)
        }

        out.writeString(notFoundReason)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CalviRelSummary> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CalviRelSummary> {

        override fun createFromParcel(parcel: Parcel): CalviRelSummary {

            // Kotlin evaluates arguments left to right, so each flag-then-value readInt pair
            // matches the layout written above; reordering either side shifts every later field.
            return CalviRelSummary(

                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())

        }

        override fun newArray(size: Int): Array<CalviRelSummary?> {

            return arrayOfNulls(size)
        }
    }
}
