package app.vehicle

import app.editor.CustomScalarReader
import app.vehicle.OfferData.Extras
import l8.CustomScalarAdapters
import l8.ResponseAdapter
import l8.notNull
import p8.JsonReader
import p8.JsonWriter
import vehicle.DateTimeTypes

/**
 * Holds a single optional rejection timestamp taken from the date-time custom scalar.
 */
object RejectedOnAdapter : ResponseAdapter<Extras> {
  val fieldNames = listOf("rejectedOn")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Extras {
    var rejectedOn: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // The date-time scalar is resolved through the registered adapters and cast to a nullable
        // String, so a registered adapter returning another type fails this cast.
        0 -> rejectedOn = CustomScalarReader.read(customScalarAdapters, DateTimeTypes.DATE_TIME,
            reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return Extras(rejectedOn)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Extras,
  ) {
    writer.name("rejectedOn")
    // Writing goes back through the same date-time adapter that reading uses, keeping both
    // directions symmetric.
    notNull(customScalarAdapters.adapterFor(DateTimeTypes.DATE_TIME)).toJson(writer,
        customScalarAdapters, value.rejectedOn)
  }
}
