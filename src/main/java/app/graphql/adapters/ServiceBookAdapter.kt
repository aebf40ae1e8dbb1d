package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.DateTypes
import vehicle.ServiceBookInput

/**
 * Serializes ServiceBookInput, writing only the fields whose value is x_2.c_2.
 */
object ServiceBookAdapter : b_2<ServiceBookInput> {
  // Input types are only ever written, never read back.
  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): ServiceBookInput = throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: ServiceBookInput,
  ) {
    // Each availability flag is written separately from its data field, so either one can appear
    // without the other.
    if (value.serviceBookAvailable is x_2.c_2) {
      writer.V0("serviceBookAvailable")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.serviceBookAvailable)
    }

    if (value.serviceBook is x_2.c_2) {
      writer.V0("serviceBook")
      // serviceBook is written through ServiceBookTypeAdapter.
      d_2.d(d_2.b(ServiceBookTypeAdapter)).b(writer, customScalarAdapters, value.serviceBook)
    }

    if (value.serviceBookImages is x_2.c_2) {
      writer.V0("serviceBookImages")
      d_2.d(d_2.b(d_2.a(d_2.c(ImageAdapter, false)))).b(writer, customScalarAdapters, value.serviceBookImages)
    }

    if (value.serviceBookAppointmentsAvailable is x_2.c_2) {
      writer.V0("serviceBookAppointmentsAvailable")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.serviceBookAppointmentsAvailable)
    }

    if (value.serviceBookAppointments is x_2.c_2) {
      writer.V0("serviceBookAppointments")
      // serviceBookAppointments is written through ColorAdapter; the adapter is kept as named
      // here.
      d_2.d(d_2.b(ColorAdapter)).b(writer, customScalarAdapters, value.serviceBookAppointments)
    }

    if (value.lastServiceDate is x_2.c_2) {
      writer.V0("lastServiceDate")
      // All three date fields in this adapter use the DateTypes.DATE adapter from
      // customScalarAdapters, so that type must be registered.
      d_2.d(d_2.b(customScalarAdapters.e<Any>(DateTypes.DATE))).b(writer, customScalarAdapters, value.lastServiceDate)
    }

    if (value.lastServiceMileage is x_2.c_2) {
      writer.V0("lastServiceMileage")
      // The mileage fields lastServiceMileage, driveBeltMileage and kmEngineExchange use d_2.j.
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.lastServiceMileage)
    }

    if (value.driveBeltChanged is x_2.c_2) {
      writer.V0("driveBeltChanged")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.driveBeltChanged)
    }

    if (value.driveBeltDate is x_2.c_2) {
      writer.V0("driveBeltDate")
      d_2.d(d_2.b(customScalarAdapters.e<Any>(DateTypes.DATE))).b(writer, customScalarAdapters, value.driveBeltDate)
    }

    if (value.driveBeltMileage is x_2.c_2) {
      writer.V0("driveBeltMileage")
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.driveBeltMileage)
    }

    if (value.inspectionExpiryDate is x_2.c_2) {
      writer.V0("inspectionExpiryDate")
      d_2.d(d_2.b(customScalarAdapters.e<Any>(DateTypes.DATE))).b(writer, customScalarAdapters, value.inspectionExpiryDate)
    }

    if (value.isOriginalEngine is x_2.c_2) {
      writer.V0("isOriginalEngine")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isOriginalEngine)
    }

    if (value.kmEngineExchange is x_2.c_2) {
      writer.V0("kmEngineExchange")
      d_2.d(d_2.j).b(writer, customScalarAdapters, value.kmEngineExchange)
    }

    if (value.isMileageManipulated is x_2.c_2) {
      writer.V0("isMileageManipulated")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isMileageManipulated)
    }

    if (value.mileageManipulatedReason is x_2.c_2) {
      writer.V0("mileageManipulatedReason")
      // mileageManipulatedReason is written even when isMileageManipulated is absent or false;
      // only its own presence is checked.
      d_2.d(d_2.i).b(writer, customScalarAdapters, value.mileageManipulatedReason)
    }

    if (value.isRoadworthy is x_2.c_2) {
      writer.V0("isRoadworthy")
      d_2.d(d_2.k).b(writer, customScalarAdapters, value.isRoadworthy)
    }
  }
}
