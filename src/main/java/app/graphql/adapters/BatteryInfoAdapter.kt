/*
 * Turns an ElectricCarDetailsInput into JSON name/value pairs for a GraphQL request. toJson walks
 * seven Optional fields in a fixed order. It writes the key and value of each Present field and
 * skips each Absent one, so the server can tell a field that was not sent from an explicit null.
 * No braces are written here, so the enclosing object must be opened and closed around this call.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import vehicle.ElectricCarDetailsInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object BatteryInfoAdapter : Adapter<ElectricCarDetailsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElectricCarDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElectricCarDetailsInput) {
    // Each block checks for Present before name(), so a key is never left without a value, because
    // present() unwraps the Optional. Example: batteryLeased = Present(null) writes
    // "batteryLeased": null, and Absent writes nothing.
    if (value.batteryLeased is Optional.Present) {
      writer.name("batteryLeased")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.batteryLeased)
    }

    if (value.isBatteryLeasingCostAvailable is Optional.Present) {
      writer.name("isBatteryLeasingCostAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isBatteryLeasingCostAvailable)
    }

    if (value.batteryLeasingCostPerMonthInMinorUnits is Optional.Present) {
      writer.name("batteryLeasingCostPerMonthInMinorUnits")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.batteryLeasingCostPerMonthInMinorUnits)
    }

    if (value.isBatteryConditionReportAvailable is Optional.Present) {
      writer.name("isBatteryConditionReportAvailable")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isBatteryConditionReportAvailable)
    }

    if (value.batteryHealth is Optional.Present) {
      writer.name("batteryHealth")
      // nullable() writes null itself for Present(null), so ScalarTypeAdapter only ever receives a
      // non-null value.
      ScalarTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.batteryHealth)
    }

    if (value.hasChargingCables is Optional.Present) {
      writer.name("hasChargingCables")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasChargingCables)
    }

    if (value.supportingDocuments is Optional.Present) {
      writer.name("supportingDocuments")
      // Read the chain from the inside out: obj(false) puts braces around each document, list()
      // wraps them in an array, and nullable() allows null for the whole list. An empty list is
      // written as [].
      ImageAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.supportingDocuments)
    }
  }
}
