/*
 * Serializes a PointOfInterestInput. The x and y lists are written on every call, and type is
 * added only when it is Present. Reading throws, because this is an input type.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.PointOfInterestInput

object PointAdapter : Adapter<PointOfInterestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfInterestInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointOfInterestInput) {
    writer.name("x")
    // IntAdapter.list() writes the elements as numbers inside an array. There is no nullable
    // wrapper, so x and y are required, and an empty list is written as [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.x)
    writer.name("y")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.y)
    if (value.type is Optional.Present) {
      writer.name("type")
      // BatteryTypeAdapter writes the PointOfInterestType's rawValue as a string. nullable()
      // covers Present(null).
      BatteryTypeAdapter.nullable().present()
        .toJson(writer, customScalarAdapters, value.type)
    }
  }
}
