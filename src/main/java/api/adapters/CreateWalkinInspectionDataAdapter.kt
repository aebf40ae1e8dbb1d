/*
 * Converts the createWalkinInspection object between JSON and
 * CreateWalkinInspectionMutation.CreateWalkinInspection. fromJson reads __typename in one pass,
 * rewinds, and then lets InspectionAdapter read the same object again for the fragment. toJson
 * writes __typename and then the fragment's fields into the same object. Rewinding needs a
 * buffered reader, which the caller provides by wrapping this adapter with obj(true).
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.CreateWalkinInspectionMutation
import vehicle.graphql.InspectionAdapter

object CreateWalkinInspectionDataAdapter : Adapter<CreateWalkinInspectionMutation.CreateWalkinInspection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateWalkinInspectionMutation.CreateWalkinInspection {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Moves the reader back to the start of this object, so the fragment reader begins at the
        // first field and not where the loop stopped.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // A missing __typename makes the assertion throw.
        return CreateWalkinInspectionMutation.CreateWalkinInspection(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateWalkinInspectionMutation.CreateWalkinInspection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
