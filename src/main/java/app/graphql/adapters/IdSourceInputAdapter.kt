package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import writers.NullableScalarWriter
import vehicle.EquipmentItemInput

object IdSourceInputAdapter : ResponseAdapter<EquipmentItemInput> {
  /**
   * Input objects are only ever serialized; reading one back always throws.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EquipmentItemInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EquipmentItemInput
  ) {
    // The id name is written here because NullableScalarWriter writes only the value and the next
    // field's name, "source".
    writer.name("id")
    // writes the id, then the name of the next field
    NullableScalarWriter.write(value.id, Adapters.StringAdapter, writer, customScalarAdapters, "source")
    // No name call precedes this, since the name "source" was already written by the call above;
    // adding one would write the name twice.
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
