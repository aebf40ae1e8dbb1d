/*
 * Holds the result of a stock-number lookup: the user id, the inspection id and the stock number.
 * SERIALIZER turns it into bytes and back.
 */
package com.brisavia.purchaseapp.service.imageupload.workers

import serialization.Serializer as ObjectSerializer
import serialization.ObjectReader as Reader
import serialization.ObjectWriter as Writer

data class StockNumberRetrieverSuccessOutput(
    val userId: Long,
    val inspectionId: Int,
    val stockNumber: String
) {
    /**
     * read and write mirror each other: the long, then the int, then the string in the
     * serializer's charset. Changing the order on one side without the other breaks decoding.
     */
    internal object StockNumberRetrieverSuccessOutputSerializer : ObjectSerializer<StockNumberRetrieverSuccessOutput>() {
        override fun read(r: Reader) = StockNumberRetrieverSuccessOutput(
            r.readLong(),
            r.readInt(),
            r.readString(charset)
        )

        override fun write(instance: StockNumberRetrieverSuccessOutput, w: Writer) = with(instance) {
            w.writeLong(userId)
            w.writeInt(inspectionId)
            w.writeString(stockNumber, charset)
        }
    }

    companion object {
        val SERIALIZER: ObjectSerializer<StockNumberRetrieverSuccessOutput> = StockNumberRetrieverSuccessOutputSerializer
    }
}
