/*
 * Maps an EquipmentGroupFragment, imported as EquipmentGroup, to and from JSON with a required
 * translationKey, a nullable exists flag and a nullable list of items. Each item goes through
 * PriceWrapperAdapter wrapped as obj(true).list().nullable(), so the list itself may be null while
 * each element is read as a buffered object.
 */
package app.vehicle

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.EquipmentGroupFragment as EquipmentGroup
import app.vehicle.EquipmentGroupFragment.Item as PriceWrapper

object TranslationAdapter : Adapter<EquipmentGroup> {
  val fieldNames = listOf("translationKey", "exists", "items")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EquipmentGroup {
    // translationKey is nullable only while parsing; the constructor call below demands a value.
    var translationKey: String? = null
    var exists: Boolean? = null
    var items: List<PriceWrapper>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> translationKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> exists = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The wrapper chain reads inside out: nullable() accepts a null list, list() walks the
        // array, and obj(true) buffers each element object before PriceWrapperAdapter reads it.
        2 -> items = PriceWrapperAdapter
            .obj(true)
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // translationKey!! throws a NullPointerException when the key never appeared in the object.
    return EquipmentGroup(
        translationKey = translationKey!!,
        exists = exists,
        items = items,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EquipmentGroup,
  ) {
    writer.name("translationKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.translationKey)

    writer.name("exists")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.exists)

    writer.name("items")
    // The same wrapper chain as in fromJson, so a value written here reads back with the same
    // shape.
    PriceWrapperAdapter
        .obj(true)
        .list()
        .nullable()
        .toJson(writer, customScalarAdapters, value.items)
  }
}
