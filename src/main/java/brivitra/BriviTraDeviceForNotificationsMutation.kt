package brivitra

import graphql.adapter.DeregisterDeviceForNotificationsAdapter
import l8.d_2
import l8.j_2
import l8.s_2
import l8.u_2
import l8.v_2
import p8.h_2

/**
 * Both ids are sent as required strings, so neither may be null.
 */
data class BriviTraDeviceForNotificationsMutation(val clientDeviceId: String, val userUuid: String) : s_2<BriviTraDeviceForNotificationsMutation.Data> {
  data class Data(val briviTraDeviceForNotifications: Boolean) : v_2.a_2

  override fun c(): String = OPERATION_ID

  override fun a(writer: h_2, customScalarAdapters: j_2) {
    writer.V0("clientDeviceId")
    d_2.a.b(writer, customScalarAdapters, clientDeviceId)
    writer.V0("userUuid")
    d_2.a.b(writer, customScalarAdapters, userUuid)
  }

  /**
   * The result adapter is not wrapped for lists.
   */
  override fun b(): u_2 = d_2.c(DeregisterDeviceForNotificationsAdapter, false)

  /**
   * The variable names here must match the keys written by the variable writer above.
   */
  override fun d(): String = "mutation briviTraDeviceForNotifications(\$clientDeviceId: String!, \$userUuid: String!) { briviTraDeviceForNotifications(clientDeviceId: \$clientDeviceId, userUuid: \$userUuid) }"

    override fun name(): String = "briviTraDeviceForNotifications"

  companion object {
    /**
     * Identifies the stored operation; it must change whenever the query text changes.
     */
    const val OPERATION_ID: String = "2174bfc85776d0ac518833ba83121fddc39c49ef79784fa0177f88ce2fc7ff6e"
  }
}
