package graphql.adapter

import brivitra.BriviTraDeviceForNotificationsMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object DeregisterDeviceForNotificationsAdapter : b_2<BriviTraDeviceForNotificationsMutation.BriviTraDeviceData> {
  @JvmField
  val operationNames = listOf("briviTraDeviceForNotifications")

  override fun a(reader: g_2, customScalarAdapters: j_2): BriviTraDeviceForNotificationsMutation.BriviTraDeviceData {
    var _briviTraDeviceForNotifications: Boolean? = null
    // The loop keeps reading while the next field name matches index 0 of operationNames, so a
    // repeated field means the last value wins.
    while (reader.K0(operationNames) == 0) {
      _briviTraDeviceForNotifications = d_2.f.a(reader, customScalarAdapters)
    }

    // Throws if the field never appeared in the response, because the result requires a non-null
    // Boolean.
    return BriviTraDeviceForNotificationsMutation.BriviTraDeviceData(briviTraDeviceForNotifications = _briviTraDeviceForNotifications!!)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: BriviTraDeviceForNotificationsMutation.BriviTraDeviceData) {
    // The field name is written before its value so the JSON stays a valid name/value pair.
    writer.V0("briviTraDeviceForNotifications")
    d_2.f.b(writer, customScalarAdapters, value.briviTraDeviceForNotifications)
  }
}
