/*
 * Reads and writes the root data of CheckBeforeSubmitLicensePlateQuery, which holds the single
 * field "checkBeforeSubmitLicensePlate", and hands the nested object to TypenameFragmentAdapter5.
 * The loop ends when selectName returns -1 at the end of the root object, and any other names are
 * skipped.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.CheckBeforeSubmitLicensePlateQuery
import com.apollographql.apollo3.api.obj

object CheckBeforeSubmitLicensePlateAdapter : Adapter<CheckBeforeSubmitLicensePlateQuery.Data> {
    private val RESPONSE_NAMES = listOf("checkBeforeSubmitLicensePlate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CheckBeforeSubmitLicensePlateQuery.Data {
        var checkBeforeSubmitLicensePlate: CheckBeforeSubmitLicensePlateQuery.CheckBeforeSubmitLicensePlate? =
            null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole nested object before TypenameFragmentAdapter5 reads
                // it, so that adapter gets a reader it can rewind.
                0 -> checkBeforeSubmitLicensePlate =
                    TypenameFragmentAdapter5.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The field is required: if the response lacks it, !! throws NullPointerException.
        return CheckBeforeSubmitLicensePlateQuery.Data(checkBeforeSubmitLicensePlate = checkBeforeSubmitLicensePlate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckBeforeSubmitLicensePlateQuery.Data,
    ) {
        writer.name("checkBeforeSubmitLicensePlate")
        TypenameFragmentAdapter5.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.checkBeforeSubmitLicensePlate
        )
    }
}
