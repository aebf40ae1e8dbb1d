/*
 * Writes the fields of ServiceBookInput as bare name/value pairs, with no braces of its own and
 * one Optional.Present check per field. An Absent field drops the key, while Present(null) sends
 * JSON null. Dates pass through the adapter registered for DateTypes.DATE, and images nest through
 * ImageAdapter.obj(false).list(). serviceBook and serviceBookAppointments go through
 * ServiceBookTypeAdapter and ColorAdapter, and flags, counts and text use Apollo's nullable
 * built-ins. fromJson always throws, so values are only ever sent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.DateTypes
import vehicle.ServiceBookInput

/**
 * Serializes ServiceBookInput, writing only the fields whose value is Optional.Present.
 */
object ServiceBookAdapter : Adapter<ServiceBookInput> {
  // Input types are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ServiceBookInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ServiceBookInput,
  ) {
    // Each *Available flag is sent independently of the data it goes with. For example,
    // serviceBookAvailable = Present(false) with serviceBookImages present sends both, because
    // nothing here cross-checks them.
    if (value.serviceBookAvailable is Optional.Present) {
      writer.name("serviceBookAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.serviceBookAvailable)
    }

    if (value.serviceBook is Optional.Present) {
      writer.name("serviceBook")
      ServiceBookTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.serviceBook)
    }

    if (value.serviceBookImages is Optional.Present) {
      writer.name("serviceBookImages")
      // obj(false) supplies the braces around each image, since ImageAdapter writes only its inner
      // pairs.
      ImageAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.serviceBookImages)
    }

    if (value.serviceBookAppointmentsAvailable is Optional.Present) {
      writer.name("serviceBookAppointmentsAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.serviceBookAppointmentsAvailable)
    }

    if (value.serviceBookAppointments is Optional.Present) {
      writer.name("serviceBookAppointments")
      // serviceBookAppointments is written by ColorAdapter with nullable() in front, so a
      // Present(null) never reaches ColorAdapter.
      ColorAdapter.nullable().present().toJson(writer, customScalarAdapters, value.serviceBookAppointments)
    }

    if (value.lastServiceDate is Optional.Present) {
      writer.name("lastServiceDate")
      // Dates are Strings handed to the adapter registered for DateTypes.DATE. The same lookup is
      // repeated for driveBeltDate and inspectionExpiryDate, so all three dates follow one
      // registration.
      customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.lastServiceDate)
    }

    if (value.lastServiceMileage is Optional.Present) {
      writer.name("lastServiceMileage")
      // The mileage fields lastServiceMileage, driveBeltMileage and kmEngineExchange use NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.lastServiceMileage)
    }

    if (value.driveBeltChanged is Optional.Present) {
      writer.name("driveBeltChanged")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.driveBeltChanged)
    }

    if (value.driveBeltDate is Optional.Present) {
      writer.name("driveBeltDate")
      customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.driveBeltDate)
    }

    if (value.driveBeltMileage is Optional.Present) {
      writer.name("driveBeltMileage")
      // Present(120000) writes "driveBeltMileage": 120000. NullableIntAdapter carries its own null
      // handling, so no nullable() is chained.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.driveBeltMileage)
    }

    if (value.inspectionExpiryDate is Optional.Present) {
      writer.name("inspectionExpiryDate")
      customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.inspectionExpiryDate)
    }

    if (value.isOriginalEngine is Optional.Present) {
      writer.name("isOriginalEngine")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOriginalEngine)
    }

    if (value.kmEngineExchange is Optional.Present) {
      writer.name("kmEngineExchange")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.kmEngineExchange)
    }

    if (value.isMileageManipulated is Optional.Present) {
      writer.name("isMileageManipulated")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMileageManipulated)
    }

    if (value.mileageManipulatedReason is Optional.Present) {
      writer.name("mileageManipulatedReason")
      // The reason string is sent whether or not isMileageManipulated is present or true.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mileageManipulatedReason)
    }

    if (value.isRoadworthy is Optional.Present) {
      writer.name("isRoadworthy")
      // This is the last key written; the caller closes the object.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isRoadworthy)
    }
  }
}
