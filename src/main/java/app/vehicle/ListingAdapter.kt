/*
 * Reads and writes CarStateFragment by delegating each of its ten fields to an enum, scalar, list
 * or nested-object adapter. Nested objects go through obj(true), which opens and closes the JSON
 * object around the inner adapter and buffers it, so adapters such as GalvaLioAdapter can rewind
 * inside it. Of the ten fields, only actions is required; the others come back null when their key
 * is absent. toJson writes all ten keys in RESPONSE_NAMES order.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.adapters.EnumCodeAdapter
import app.graphql.adapters.TypeEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AuctionType
import vehicle.CarChannel

object ListingAdapter : Adapter<CarStateFragment> {
   /**
    * Each index in this list selects a branch in fromJson, so the list and the when must change
    * together; adding a field also needs a new local, a branch, a constructor argument and a
    * name/adapter pair in toJson.
    */
   val RESPONSE_NAMES: List<String> = listOf("channel", "properties", "actions", "bids", "topBid", "auctionType",
         "purchasePrice", "priviVio", "previousOffer", "galvaLio")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarStateFragment {
      var __channel: CarChannel? = null
      var __properties: CarStateFragment.Properties? = null
      var __actions: List<CarStateFragment.Action>? = null
      var __bids: List<CarStateFragment.Bid>? = null
      var __topBid: CarStateFragment.TopBid? = null
      var __auctionType: AuctionType? = null
      var __purchasePrice: Int? = null
      var __priviVio: CarStateFragment.PriviVio? = null
      var __previousOffer: Int? = null
      var __galvaLio: CarStateFragment.GalvaLio? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __channel = EnumCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
            1 -> __properties = ItemSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            // Actions uses list() without nullable(), so a JSON null here fails inside the list
            // adapter rather than reaching the constructor; by contrast, bids accepts null for the
            // whole list.
            2 -> __actions = InspectionDetailsAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            3 -> __bids = TypedObjectAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            4 -> __topBid = AsOwnerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            5 -> __auctionType = TypeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
            6 -> __purchasePrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            7 -> __priviVio = PriceSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            8 -> __previousOffer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            9 -> __galvaLio = GalvaLioAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Only __actions is asserted, so an object with no actions key throws a NullPointerException
      // here, while a missing key for any of the other nine fields just leaves that property null.
      return CarStateFragment(
         __channel,
         __properties,
         __actions!!,
         __bids,
         __topBid,
         __auctionType,
         __purchasePrice,
         __priviVio,
         __previousOffer,
         __galvaLio
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarStateFragment
   ) {
      // The nullable() wrappers and NullableIntAdapter write JSON null for null properties, so the
      // output always contains all ten keys.
      writer.name("channel")
      EnumCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("properties")
      ItemSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.properties)

      writer.name("actions")
      InspectionDetailsAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.actions)

      writer.name("bids")
      TypedObjectAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.bids)

      writer.name("topBid")
      AsOwnerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topBid)

      writer.name("auctionType")
      TypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.auctionType)

      writer.name("purchasePrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)

      writer.name("priviVio")
      PriceSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.priviVio)

      writer.name("previousOffer")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.previousOffer)

      writer.name("galvaLio")
      GalvaLioAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.galvaLio)
   }
}
