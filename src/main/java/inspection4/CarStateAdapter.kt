/*
 * Maps a car state object to CarStateFragment. Properties go through TypenameAdapter, each actions
 * element through ActionAdapter, and auctionType through the enum adapter imported as
 * AuctionTypeEnumAdapter. The object adapters for properties and actions are buffered so their
 * element adapters can rewind. Write emits all three keys in the same order as fieldNames.
 */
package inspection4

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.adapters.TypeEnumAdapter as AuctionTypeEnumAdapter
import app.domain.codes.AuctionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarStateAdapter : Adapter<CarStateFragment> {
  val fieldNames: List<String> = listOf("properties", "actions", "auctionType")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarStateFragment {
    var properties: CarStateFragment.Properties? = null
    // actions is required: if the field never appears, the !! in the result throws
    // NullPointerException.
    var actions: List<CarStateFragment.Action>? = null
    var auctionType: AuctionType? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    // The true flag on obj is needed for element adapters that call rewind.
    0 -> properties = TypenameAdapter.obj(true).nullable().fromJson(reader,
        customScalarAdapters)
    // There is no nullable wrapper here, so actions must be an array whose elements are all
    // non-null objects.
    1 -> actions = ActionAdapter.obj(true).list().fromJson(reader,
        customScalarAdapters)
    2 -> auctionType = AuctionTypeEnumAdapter.nullable().fromJson(reader,
        customScalarAdapters)
    else -> break
  }
}


    return CarStateFragment(
        properties = properties,
        actions = actions!!,
        auctionType = auctionType
    )
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarStateFragment
  ) {
    writer.name("properties")
    TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
  value.properties)

    writer.name("actions")
    ActionAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.actions)

    // A null auctionType is written as JSON null rather than omitted.
    writer.name("auctionType")
    AuctionTypeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.auctionType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarStateFragment
  ) = write(writer, customScalarAdapters, value)
}
