/*
 * Converts BuyerInfoQuery data between JSON and objects. Its one field, the nullable "inspection"
 * object, is read and written through TypenameAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import inspection2.BuyerInfoQuery

object InspectionAdapter : Adapter<BuyerInfoQuery.Data> {
    val fieldNames = listOf("inspection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyerInfoQuery.Data {
        var inspection: BuyerInfoQuery.Inspection? = null

        // Any result other than 0 ends the loop. If "inspection" never appears, the data is built
        // with null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the nested object so TypenameAdapter can rewind it. nullable()
                // turns a JSON null into null without calling TypenameAdapter.
                0 -> inspection = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BuyerInfoQuery.Data(inspection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyerInfoQuery.Data) {
        writer.name("inspection")
        TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.inspection)
    }
}
