package inspection4

import app.adapter.AuctionTypeEnumAdapter
import app.domain.codes.AuctionType
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Reads CarStateFragment; actions is the only required field.
 */
object CarStateAdapter : Adapter<CarStateFragment> {
  val fieldNames: List<String> = listOf("properties", "actions", "auctionType")

  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarStateFragment {
    var properties: CarStateFragment.Properties? = null
    var actions: List<CarStateFragment.Action>? = null
    var auctionType: AuctionType? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    // The true flag on Adapters.obj is needed for element adapters that call rewind.
    0 -> properties = Adapters.nullable(Adapters.obj(TypenameAdapter, true)).fromJson(reader,
        customScalarAdapters)
    // actions has no nullable wrapper, so a JSON null here is not accepted as an empty list.
    1 -> actions = Adapters.list(Adapters.obj(ActionAdapter, true)).fromJson(reader,
        customScalarAdapters)
    2 -> auctionType = Adapters.nullable(AuctionTypeEnumAdapter).fromJson(reader,
        customScalarAdapters)
    else -> break
  }
}


    // If actions never appeared, actions!! throws NullPointerException, so the list key must be
    // present.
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
    // All three keys are always written, with nulls where values are absent.
    writer.name("properties")
    Adapters.nullable(Adapters.obj(TypenameAdapter, true)).toJson(writer, customScalarAdapters,
  value.properties)

    writer.name("actions")
    Adapters.list(Adapters.obj(ActionAdapter, true)).toJson(writer, customScalarAdapters,
        value.actions)

    writer.name("auctionType")
    Adapters.nullable(AuctionTypeEnumAdapter).toJson(writer, customScalarAdapters, value.auctionType)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment = read(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarStateFragment
  ) = write(writer, customScalarAdapters, value)
}
