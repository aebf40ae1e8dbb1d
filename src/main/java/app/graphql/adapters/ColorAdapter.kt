/*
 * Converts ServiceBookAppointmentsEnum to and from a JSON string. Reading goes through
 * fromRawValue, and writing emits rawValue, so a value round-trips only if fromRawValue accepts
 * its own rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.ServiceBookAppointmentsEnum

internal object ColorAdapter : Adapter<ServiceBookAppointmentsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceBookAppointmentsEnum {
    return ServiceBookAppointmentsEnum.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServiceBookAppointmentsEnum) {
    writer.value(value.rawValue)
  }
}
