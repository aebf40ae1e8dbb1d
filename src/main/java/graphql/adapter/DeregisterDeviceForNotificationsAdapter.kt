/*
 * Reads and writes the briviTraDeviceForNotifications mutation result, a Data object holding a
 * single Boolean under one JSON name.
 */
package graphql.adapter

import brivitra.BriviTraDeviceForNotificationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeregisterDeviceForNotificationsAdapter : Adapter<BriviTraDeviceForNotificationsMutation.Data> {
  @JvmField
  val operationNames = listOf("briviTraDeviceForNotifications")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BriviTraDeviceForNotificationsMutation.Data {
    var _briviTraDeviceForNotifications: Boolean? = null
    // selectName gives 0 only while the next key matches, so the loop ends at any other key or at
    // the end of the object; a repeated key overwrites the earlier value.
    while (reader.selectName(operationNames) == 0) {
      _briviTraDeviceForNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
    }

    // A missing field leaves null here, and the assertion then throws.
    return BriviTraDeviceForNotificationsMutation.Data(briviTraDeviceForNotifications = _briviTraDeviceForNotifications!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BriviTraDeviceForNotificationsMutation.Data) {
    writer.name("briviTraDeviceForNotifications")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.briviTraDeviceForNotifications)
  }
}
