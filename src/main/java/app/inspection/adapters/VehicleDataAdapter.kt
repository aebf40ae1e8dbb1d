/*
 * Reads a CheckBeforeSubmitToAuctionQuery result object twice: once for "__typename", then, after
 * rewinding, through TechnicalInspectionReportAdapter to build the action check result fragment.
 * toJson writes "__typename" and then the fragment's fields into the same open object. fromJson
 * needs a rewindable reader, such as the buffered one an obj(true) wrapper creates.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.CheckBeforeSubmitToAuctionQuery
import app.vehicle.TechnicalInspectionReportAdapter
import com.apollographql.apollo3.api.StringAdapter

object VehicleDataAdapter :
    Adapter<CheckBeforeSubmitToAuctionQuery.CheckBeforeSubmitToAuctionResult> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CheckBeforeSubmitToAuctionQuery.CheckBeforeSubmitToAuctionResult {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Names other than "__typename" are skipped during this pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The loop has read to the end of the object, so the reader goes back to its start before
        // the fragment adapter reads it.
        reader.rewind()
        val actionCheckResultFragment =
            TechnicalInspectionReportAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when no "__typename" was found.
        return CheckBeforeSubmitToAuctionQuery.CheckBeforeSubmitToAuctionResult(
            typename = typename!!,

            actionCheckResultFragment = actionCheckResultFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitToAuctionQuery.CheckBeforeSubmitToAuctionResult,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Write fragment properties
        TechnicalInspectionReportAdapter.RESPONSE_NAMES
        TechnicalInspectionReportAdapter.toJson(
            writer,
            customScalarAdapters,
            value.actionCheckResultFragment
        )
    }
}
