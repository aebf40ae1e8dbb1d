/*
 * Converts InspectionFragment.Identifiers, three optional strings, to and from JSON. fromJson
 * accepts the names in any order and leaves missing ones null. toJson writes all three in
 * FIELD_NAMES order, using JSON null for absent values.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleIdentityAdapter : Adapter<InspectionFragment.Identifiers> {
    val FIELD_NAMES = listOf("licensePlate", "vin", "externalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionFragment.Identifiers {

        var licensePlate: String? = null
        var vin: String? = null
        var externalId: String? = null

        // The loop ends on any selectName result other than 0, 1 or 2, and a name seen twice keeps
        // its last value.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> licensePlate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionFragment.Identifiers(licensePlate = licensePlate, vin = vin, externalId = externalId)
    }

    /**
     * No object framing happens here; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionFragment.Identifiers) {

        writer.name("licensePlate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.licensePlate)

        writer.name("vin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)

        writer.name("externalId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
}
