/*
 * Converts a BuyerInfoQuery inspection object between JSON and objects. It reads "__typename"
 * first. It then rewinds the buffered reader so that InspectionDetailsAdapter reads the whole same
 * object for the fragment. This needs the reader to be buffered, as InspectionAdapter's obj(true)
 * provides.
 */
package app.graphql.adapter

import app.inspection8.InspectionDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import inspection2.BuyerInfoQuery

object TypenameAdapter : Adapter<BuyerInfoQuery.Inspection> {
    val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerInfoQuery.Inspection {
        var typename : String? = null
        // The loop reads only "__typename". Any other selectName result ends the loop, and the
        // fragment's fields are left for after the rewind.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->  {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // The fragment reads the same object again from the start
        reader.rewind()
        val inspectionDetailsFragment = InspectionDetailsAdapter.fromJson(reader, customScalarAdapters)

        // If "__typename" was absent, the !! throws a NullPointerException.
        return BuyerInfoQuery.Inspection(typename!!, inspectionDetailsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerInfoQuery.Inspection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same JSON object right after "__typename", with no
        // wrapping name of their own.
        InspectionDetailsAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
