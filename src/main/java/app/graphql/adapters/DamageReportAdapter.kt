package app.graphql.adapters

import androidx.appcompat.widget.l2_2
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import p8.g_2
import p8.h_2
import vehicle.DamageInput

/**
 * Writes the input type field by field; input types are never read, so reading throws.
 */
internal object DamageReportAdapter : b_2<DamageInput> {
  override fun a(reader: g_2, customScalarAdapters: j_2): DamageInput {
    throw l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Each field is optional: only values wrapped as present are written, so absent fields are left
   * out of the object.
   */
  override fun b(writer: h_2, customScalarAdapters: j_2, value: DamageInput) {
    if (value.area is x_2.c_2) {
      writer.V0("area")
      d_2.d(d_2.b(ValueStringAdapter))
        .b(writer, customScalarAdapters, value.area)
    }

    if (value.part is x_2.c_2) {
      writer.V0("part")
      d_2.d(d_2.b(RimTypeValueAdapter))
        .b(writer, customScalarAdapters, value.part)
    }

    if (value.type is x_2.c_2) {
      writer.V0("type")
      d_2.d(d_2.b(SurfaceTypeAdapter))
        .b(writer, customScalarAdapters, value.type)
    }

    if (value.images is x_2.c_2) {
      writer.V0("images")
      // images is a nullable list of non-null image objects, wrapped in the optional.
      d_2.d(d_2.b(d_2.a(d_2.c(ImageAdapter, false))))
        .b(writer, customScalarAdapters, value.images)
    }

    if (value.severity is x_2.c_2) {
      writer.V0("severity")
      d_2.d(
        d_2.b(
          ConditionCodeAdapter
        )
      ).b(writer, customScalarAdapters, value.severity)
    }

    if (value.repairMethod is x_2.c_2) {
      writer.V0("repairMethod")
      d_2.d(
        d_2.b(
          TireTypeCodeAdapter
        )
      ).b(writer, customScalarAdapters, value.repairMethod)
    }

    // severityDetail is written as a nested object through DimensionsAdapter, wrapped as nullable.
    if (value.severityDetail is x_2.c_2) {
      writer.V0("severityDetail")
      d_2.d(
        d_2.b(
          d_2.c(DimensionsAdapter, false)
        )
      ).b(writer, customScalarAdapters, value.severityDetail)
    }

    if (value.isAccidentReason is x_2.c_2) {
      writer.V0("isAccidentReason")

      // isAccidentReason uses the shared boolean adapter.
      d_2.d(
        d_2.k
      ).b(writer, customScalarAdapters, value.isAccidentReason)
    }
  }
}
