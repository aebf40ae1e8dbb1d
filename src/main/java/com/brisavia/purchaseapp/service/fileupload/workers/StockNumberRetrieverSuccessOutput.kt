/*
 * Output of StockNumberRetrieverWorker, serialized into its result data and read back by
 * ImageUploadWorker when the two are chained, carrying the retrieved stock number alongside both
 * ids.
 */
package com.brisavia.purchaseapp.service.fileupload.workers

import serialization.ObjectReader as BinaryReader
import serialization.ObjectSerializer as BinarySerializer
import serialization.ObjectWriter as BinaryWriter

internal data class StockNumberRetrieverSuccessOutput(val userId: Long,
                                             val inspectionId: Int,
                                             val stockNumber: String) {

  // binary form used to hand this model between chained workers
  companion object : BinarySerializer<StockNumberRetrieverSuccessOutput>() {
      val SERIALIZER get() = this
    /**
     * Must mirror write exactly: Long, then Int, then the string in the same charset; changing one
     * side alone breaks every chained read.
     */
    override fun BinaryReader.read(): StockNumberRetrieverSuccessOutput =
        StockNumberRetrieverSuccessOutput(readLong(), readInt(), readString(charset))

    override fun BinaryWriter.write(obj: StockNumberRetrieverSuccessOutput) {
      writeLong(obj.userId)
      writeInt(obj.inspectionId)
      writeString(obj.stockNumber, charset)
    }
  }
}
