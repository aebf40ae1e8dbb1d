/*
 * Registers a device's push token for the user by sending three variables and reading back a
 * single nullable Boolean. serializeVariables writes model, token and mobileAppVersion under the
 * names the document declares. DataAdapter turns the response's registerDeviceForNotifications
 * field into Data.
 */
package app.user.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Registers this device's push token for the signed-in user.
 */
data class RegisterDeviceForNotificationsMutation(
  val model: String?,
  val token: String,
  val mobileAppVersion: String
) : Mutation<RegisterDeviceForNotificationsMutation.Data> {
  /**
   * The Boolean is null when the response gives null or leaves the field out.
   */
  data class Data(val registerDeviceForNotifications: Boolean?) : Mutation.Data

  override fun id(): String = OPERATION_ID

  /**
   * Only $model is optional (String), which matches the nullable model property; $token and
   * $mobileAppVersion are required (String!).
   */
  override fun document(): String = "mutation registerDeviceForNotifications(\$model: String, \$token: String!, \$mobileAppVersion: String!) { registerDeviceForNotifications(model: \$model, token: \$token, mobileAppVersion: \$mobileAppVersion) }"

  override fun name(): String = "registerDeviceForNotifications"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("model")
    // A null model is written as a JSON null, not left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, model)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, token)
    writer.name("mobileAppVersion")
    StringAdapter.toJson(writer, customScalarAdapters, mobileAppVersion)
  }

  /**
   * obj(false) reads Data directly without buffering, since nothing here rewinds the reader.
   */
  override fun adapter(): ObjectAdapter<Data> = DataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("registerDeviceForNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var registered: Boolean? = null
      // A value is read each time selectName returns 0 for the one listed name, and any other
      // result ends the loop, so a repeated field keeps its last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        registered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return Data(registerDeviceForNotifications = registered)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("registerDeviceForNotifications")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.registerDeviceForNotifications)
    }
  }

  companion object {
    const val OPERATION_ID: String = "857ed0d1eee89a2accbfff9e064ebf1bf41626f95213e38de6b42d8944462af7"
  }
}
