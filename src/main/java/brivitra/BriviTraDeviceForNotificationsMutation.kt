/*
 * Describes a GraphQL mutation that sends a client device id and a user UUID and reads back a
 * single Boolean. Apollo calls id() and document() to identify the operation, serializeVariables
 * to write the two variables, and adapter() to parse the response into Data.
 */
package brivitra

import graphql.adapter.DeregisterDeviceForNotificationsAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

data class BriviTraDeviceForNotificationsMutation(val clientDeviceId: String, val userUuid: String) : Mutation<BriviTraDeviceForNotificationsMutation.Data> {
  data class Data(val briviTraDeviceForNotifications: Boolean) : Mutation.Data

  override fun id(): String = OPERATION_ID

  /**
   * The written names must match the $clientDeviceId and $userUuid variables in document(), or the
   * server cannot bind them; both are written as non-null strings to match String! there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("clientDeviceId")
    StringAdapter.toJson(writer, customScalarAdapters, clientDeviceId)
    writer.name("userUuid")
    StringAdapter.toJson(writer, customScalarAdapters, userUuid)
  }

  /**
   * obj(false) wraps the data adapter as an ObjectAdapter with buffering turned off.
   */
  override fun adapter(): ObjectAdapter<Data> = DeregisterDeviceForNotificationsAdapter.obj(false)

  /**
   * The root field is "data" of type Mutation, the object Apollo reads the response from.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun document(): String = "mutation briviTraDeviceForNotifications(\$clientDeviceId: String!, \$userUuid: String!) { briviTraDeviceForNotifications(clientDeviceId: \$clientDeviceId, userUuid: \$userUuid) }"

    override fun name(): String = "briviTraDeviceForNotifications"

  companion object {
    const val OPERATION_ID: String = "2174bfc85776d0ac518833ba83121fddc39c49ef79784fa0177f88ce2fc7ff6e"
  }
}
