/*
 * Parses and writes the Data of StopAuctionMutation around its one required evaStopCurrentAuction
 * object, delegating that object's contents to StopAuctionTypenameAdapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import app.inspection2.StopAuctionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the data of StopAuctionMutation. It reads and writes the single field
 * evaEStopCurrentAuction.
 */
object StopCurrentAuctionAdapter : Adapter<StopAuctionMutation.Data> {
  @JvmField
  val fieldNames = listOf(
    "evaStopCurrentAuction"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopAuctionMutation.Data {
    var evaStopCurrentAuction: StopAuctionMutation.EvaStopCurrentAuction? = null
    while (true) {
      // Index 0 is evaStopCurrentAuction, and any other result of selectName ends the loop. The
      // value is read through obj(true), which buffers it so StopAuctionTypenameAdapter can
      // rewind. It is not wrapped in nullable(), so a JSON null there is not mapped to null.
      when (reader.selectName(fieldNames)) {
        // Unlike the update adapter, this adapter is not wrapped in IntAdapter.
        0 -> evaStopCurrentAuction = StopAuctionTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, !! throws a NullPointerException.
    return StopAuctionMutation.Data(evaStopCurrentAuction!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopAuctionMutation.Data) {
    writer.name("evaStopCurrentAuction")
    StopAuctionTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.evaStopCurrentAuction)
  }
}
