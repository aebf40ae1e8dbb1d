/*
 * Converts between the JSON object holding a "car" field and InspectionGPStatusQuery.Inspection,
 * passing the nested car object to GalvaLioAvailableAdapter in both directions. fromJson stops
 * when selectName returns -1 at the end of the object, and the reader skips names other than
 * "car".
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.InspectionGPStatusQuery
import com.apollographql.apollo3.api.obj

object CarAdapter : Adapter<InspectionGPStatusQuery.Inspection> {
    private val RESPONSE_NAMES = listOf("car")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): InspectionGPStatusQuery.Inspection {
        var car: InspectionGPStatusQuery.Car? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unbuffered here, so GalvaLioAvailableAdapter must read the object in one
                // pass without rewinding.
                0 -> car =
                    GalvaLioAvailableAdapter.obj(false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A response without "car" leaves it null, so this throws NullPointerException instead of
        // building a partial Inspection.
        return InspectionGPStatusQuery.Inspection(car = car!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionGPStatusQuery.Inspection,
    ) {
        writer.name("car")
        GalvaLioAvailableAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.car
        )
    }
}
