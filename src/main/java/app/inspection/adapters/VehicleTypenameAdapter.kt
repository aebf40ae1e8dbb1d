package app.inspection.adapters

import app.inspection2.CheckBeforeSubmitVinQuery
import app.vehicle.ActionCheckResultFragment
import app.vehicle.TechnicalInspectionReportAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads CheckBeforeSubmitVin as __typename plus an ActionCheckResultFragment. This adapter uses
 * TechnicalInspectionReportAdapter instead of CarInspectionAdapter.
 */
object VehicleTypenameAdapter : b_2<CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin> {
  @JvmField
  val fieldNames = listOf(
      "__typename"
  )

  override fun a(reader: g_2, customScalarAdapters: j_2): CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin {
    var typename: String? = null
    while (true) {
      when (reader.K0(fieldNames)) {
        // Only __typename is read before the rewind. Fields meant for the fragment are not
        // consumed here.
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The fragment parses the whole object again from its start.
    val actionCheckResultFragment: ActionCheckResultFragment = TechnicalInspectionReportAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException if __typename was missing from the input.
    return CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin(typename!!, actionCheckResultFragment)
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin) {
    writer.V0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // toJson must be kept as the counterpart of the fromJson call in a().
    TechnicalInspectionReportAdapter.toJson(writer, customScalarAdapters, value.actionCheckResultFragment)
  }
}
