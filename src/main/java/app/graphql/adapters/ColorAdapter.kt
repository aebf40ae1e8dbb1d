package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.ServiceBookAppointmentsEnum

/**
 * Uses fromRawValue, not safeValueOf, for the appointments enum.
 */
internal object ColorAdapter : b_2<ServiceBookAppointmentsEnum> {
  override fun a(reader: g_2, customScalarAdapters: j_2): ServiceBookAppointmentsEnum {
    // fromRawValue maps the string read from the response.
    return ServiceBookAppointmentsEnum.fromRawValue(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: ServiceBookAppointmentsEnum) {
    writer.H(value.rawValue)
  }
}
