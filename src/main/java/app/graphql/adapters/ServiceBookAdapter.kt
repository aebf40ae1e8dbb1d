package app.graphql.adapters

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import androidx.appcompat.widget.l2_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.DateTypes
import vehicle.ServiceBookInput

/**
 * Serializes ServiceBookInput, writing only the fields whose value is Optional.c_2.
 */
object ServiceBookAdapter : Adapter<ServiceBookInput> {
  // Input types are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ServiceBookInput = throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServiceBookInput,
  ) {
    // Each availability flag is written separately from its data field, so either one can appear
    // without the other.
    if (value.serviceBookAvailable is Optional.c_2) {
      writer.name("serviceBookAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.serviceBookAvailable)
    }

    if (value.serviceBook is Optional.c_2) {
      writer.name("serviceBook")
      // serviceBook is written through ServiceBookTypeAdapter.
      ServiceBookTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.serviceBook)
    }

    if (value.serviceBookImages is Optional.c_2) {
      writer.name("serviceBookImages")
      ImageAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.serviceBookImages)
    }

    if (value.serviceBookAppointmentsAvailable is Optional.c_2) {
      writer.name("serviceBookAppointmentsAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.serviceBookAppointmentsAvailable)
    }

    if (value.serviceBookAppointments is Optional.c_2) {
      writer.name("serviceBookAppointments")
      // serviceBookAppointments is written through ColorAdapter; the adapter is kept as named
      // here.
      ColorAdapter.nullable().present().toJson(writer, customScalarAdapters, value.serviceBookAppointments)
    }

    if (value.lastServiceDate is Optional.c_2) {
      writer.name("lastServiceDate")
      // All three date fields in this adapter use the DateTypes.DATE adapter from
      // customScalarAdapters, so that type must be registered.
      customScalarAdapters.e<Any>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.lastServiceDate)
    }

    if (value.lastServiceMileage is Optional.c_2) {
      writer.name("lastServiceMileage")
      // The mileage fields lastServiceMileage, driveBeltMileage and kmEngineExchange use NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.lastServiceMileage)
    }

    if (value.driveBeltChanged is Optional.c_2) {
      writer.name("driveBeltChanged")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.driveBeltChanged)
    }

    if (value.driveBeltDate is Optional.c_2) {
      writer.name("driveBeltDate")
      customScalarAdapters.e<Any>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.driveBeltDate)
    }

    if (value.driveBeltMileage is Optional.c_2) {
      writer.name("driveBeltMileage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.driveBeltMileage)
    }

    if (value.inspectionExpiryDate is Optional.c_2) {
      writer.name("inspectionExpiryDate")
      customScalarAdapters.e<Any>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.inspectionExpiryDate)
    }

    if (value.isOriginalEngine is Optional.c_2) {
      writer.name("isOriginalEngine")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOriginalEngine)
    }

    if (value.kmEngineExchange is Optional.c_2) {
      writer.name("kmEngineExchange")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.kmEngineExchange)
    }

    if (value.isMileageManipulated is Optional.c_2) {
      writer.name("isMileageManipulated")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMileageManipulated)
    }

    if (value.mileageManipulatedReason is Optional.c_2) {
      writer.name("mileageManipulatedReason")
      // mileageManipulatedReason is written even when isMileageManipulated is absent or false;
      // only its own presence is checked.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mileageManipulatedReason)
    }

    if (value.isRoadworthy is Optional.c_2) {
      writer.name("isRoadworthy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRoadworthy)
    }
  }
}
