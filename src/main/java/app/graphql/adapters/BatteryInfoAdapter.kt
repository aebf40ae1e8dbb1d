package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.ElectricCarDetailsInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object BatteryInfoAdapter : b_2<ElectricCarDetailsInput> {
  override fun a(reader: g_2, customScalarAdapters: j_2): ElectricCarDetailsInput {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Every field is optional and written only when present, so the server sees only fields the
   * caller set.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: ElectricCarDetailsInput) {
    if (value.batteryLeased is x_2.c_2) {
      writer.V0("batteryLeased")
      d_2.d(
        d_2.k
      ).b(writer, customScalarAdapters, value.batteryLeased)
    }

    if (value.isBatteryLeasingCostAvailable is x_2.c_2) {
      writer.V0("isBatteryLeasingCostAvailable")
      d_2.d(
        d_2.k
      ).b(writer, customScalarAdapters, value.isBatteryLeasingCostAvailable)
    }

    // The cost is in minor currency units, for example 4999 for 49.99.
    if (value.batteryLeasingCostPerMonthInMinorUnits is x_2.c_2) {
      writer.V0("batteryLeasingCostPerMonthInMinorUnits")
      d_2.d(
        d_2.j
      ).b(writer, customScalarAdapters, value.batteryLeasingCostPerMonthInMinorUnits)
    }

    if (value.isBatteryConditionReportAvailable is x_2.c_2) {
      writer.V0("isBatteryConditionReportAvailable")

      d_2.d(
        d_2.k
      ).b(writer, customScalarAdapters, value.isBatteryConditionReportAvailable)
    }

    // batteryHealth goes through ScalarTypeAdapter rather than a built-in scalar.
    if (value.batteryHealth is x_2.c_2) {
      writer.V0("batteryHealth")
      d_2.d(
        d_2.b(
          ScalarTypeAdapter
        )
      ).b(writer, customScalarAdapters, value.batteryHealth)
    }

    if (value.hasChargingCables is x_2.c_2) {
      writer.V0("hasChargingCables")
      d_2.d(
        d_2.k
      ).b(writer, customScalarAdapters, value.hasChargingCables)
    }

    if (value.supportingDocuments is x_2.c_2) {
      writer.V0("supportingDocuments")
      // supportingDocuments is a nullable list of non-null image objects.
      d_2.d(
        d_2.b(
          d_2.a(
            d_2.c(
              ImageAdapter,
              false
            )
          )
        )
      ).b(writer, customScalarAdapters, value.supportingDocuments)
    }
  }
}
