/*
 * Reads and writes CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate as a
 * __typename string plus actionCheckResultFragment, whose fields TechnicalInspectionReportAdapter
 * handles. Reading is two passes over one JSON object: the loop keeps only __typename, the reader
 * is rewound, and TechnicalInspectionReportAdapter reads from the first field again.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.CheckBeforeSubmitLicensePlateQuery
import app.vehicle.TechnicalInspectionReportAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate
 */
object TypenameFragmentAdapter5 : Adapter<CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // 0 is the only index in responseNames; any other selectName result ends the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this the fragment adapter would start after the fields the loop already
        // consumed.
        reader.rewind()
        val fragment = TechnicalInspectionReportAdapter.fromJson(reader, customScalarAdapters)
        return CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate(
            __typename = typename!!,
            actionCheckResultFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name precedes this call, so the fragment's output goes into the same object right
        // after __typename.
        TechnicalInspectionReportAdapter.toJson(writer, customScalarAdapters, value.actionCheckResultFragment)
    }

}
