/*
 * Carries a user id and an inspection id in two encodings: Android's Parcel and the project's byte
 * serializer. Both write the long first and then the int, and each reader must take the values
 * back in that same order.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

import android.os.Parcel
import android.os.Parcelable
import serialization.Serializer as ObjectSerializer
import serialization.ObjectReader as Reader
import serialization.ObjectWriter as Writer

data class StockNumberRetrieverInput(
    val userId: Long,
    val inspectionId: Int
) : Parcelable {
    /**
     * This order must match createFromParcel: the long, then the int. Swapping one side without
     * the other misreads the bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeInt(inspectionId)
    }

    override fun describeContents(): Int  = 0


    /**
     * Uses the same long-then-int order as the Parcel path and is exposed as CREATOR.SERIALIZER.
     */
    internal object StockNumberRetrieverInputSerializer : ObjectSerializer<StockNumberRetrieverInput>() {
        override fun read(r: Reader) = StockNumberRetrieverInput(
            r.readLong(),
            r.readInt()
        )

        override fun write(instance: StockNumberRetrieverInput, w: Writer) = with(instance) {
            w.writeLong(userId)
            w.writeInt(inspectionId)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<StockNumberRetrieverInput> {
        override fun createFromParcel(parcel: Parcel): StockNumberRetrieverInput = StockNumberRetrieverInput(
            parcel.readLong(),
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<StockNumberRetrieverInput?> = arrayOfNulls(size)
        val SERIALIZER: ObjectSerializer<StockNumberRetrieverInput> = StockNumberRetrieverInputSerializer
    }
}
