package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Wraps the vehicle file fragment for the technical inspection report with its __typename.
 */
object AsPriceAdapter : b_2<MetaEvaluationFragment.TechnicalInspectionReport> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun a(reader: g_2, customScalarAdapters: j_2):
      MetaEvaluationFragment.TechnicalInspectionReport {
    var typename: String? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so AbsoluteUrlAdapter reads the object from its first field.
    reader.rewind()
    val vehicleFileFragment = AbsoluteUrlAdapter.read(reader, customScalarAdapters)

    // Throws if __typename was not present.
    return MetaEvaluationFragment.TechnicalInspectionReport(
      typename = typename!!,
      vehicleFileFragment = vehicleFileFragment
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: MetaEvaluationFragment.TechnicalInspectionReport,
  ) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    AbsoluteUrlAdapter.write(writer, customScalarAdapters, value.vehicleFileFragment)
  }
}
