package app.inspection.adapters

import app.inspection2.CheckBeforeSubmitLicensePlateQuery
import app.vehicle.TechnicalInspectionReportAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate
 */
object TypenameFragmentAdapter5 : b_2<CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Collects __typename and stops at the first other key.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds the reader so TechnicalInspectionReportAdapter can read fields the loop passed
        // over.
        reader.rewind()
        val fragment = TechnicalInspectionReportAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename was absent; the fragment goes into actionCheckResultFragment.
        return CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate(
            __typename = typename!!,
            actionCheckResultFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Writes the fragment fields directly into this object, following __typename.
        TechnicalInspectionReportAdapter.toJson(writer, customScalarAdapters, value.actionCheckResultFragment)
    }

}
