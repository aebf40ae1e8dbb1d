/*
 * Input model that StockNumberRetrieverWorker deserializes from its input data, holding the user
 * and inspection ids; it is also Parcelable through the Parcelize-generated implementation.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

import android.os.Parcelable
import serialization.ObjectReader as BinaryReader
import serialization.ObjectSerializer as BinarySerializer
import serialization.ObjectWriter as BinaryWriter
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StockNumberRetrieverInput(
    val userId: Long,
    val inspectionId: Int
) : Parcelable {

  // binary form used to hand this model between chained workers
  companion object : BinarySerializer<StockNumberRetrieverInput>() {
      val SERIALIZER get() = this
    /**
     * Reads in the same order that write emits: the Long user id, then the Int inspection id.
     */
    override fun BinaryReader.read(): StockNumberRetrieverInput =
        StockNumberRetrieverInput(readLong(), readInt())

    override fun BinaryWriter.write(obj: StockNumberRetrieverInput) {
      writeLong(obj.userId)
      writeInt(obj.inspectionId)
    }
  }
}
