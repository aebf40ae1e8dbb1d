/*
 * Converts the car part of the inspection-status query. It holds one optional state object, which
 * AuctionTypeAdapter reads and writes.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.InspectionStatusQuery

object StateAdapter : Adapter<InspectionStatusQuery.CarData> {
    val RESPONSE_NAMES = listOf("state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionStatusQuery.CarData {
        var state: InspectionStatusQuery.CarState? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj gives AuctionTypeAdapter the nested object's braces, and nullable maps JSON
                // null to null. The last occurrence of the key wins.
                0 -> state = AuctionTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // state may be null, both when the key is absent and when its value is JSON null.
        return InspectionStatusQuery.CarData(
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionStatusQuery.CarData) {
        writer.name("state")
        // A null state is written as an explicit JSON null.
        AuctionTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.state)
    }
}
