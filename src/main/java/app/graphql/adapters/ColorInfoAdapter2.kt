/*
 * Writes a PiAdditionalInformationInput as four required fields in a fixed order. The three enum
 * fields go out as their rawValue strings and keyCount as an integer. The caller opens and closes
 * the surrounding JSON object, and decoding throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.PiAdditionalInformationInput

object ColorInfoAdapter2 : Adapter<PiAdditionalInformationInput> {
    /**
     * This input type cannot be read back, so decoding always throws IllegalStateException.
     */
    override fun fromJson(
        r: JsonReader, c: CustomScalarAdapters
    ): PiAdditionalInformationInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PiAdditionalInformationInput
    ) {
        with(writer) {
            // Handle exteriorColor enum (Required)
            name("exteriorColor")
            writer.value(value.exteriorColor.rawValue)

            // Handle interiorUpholstery enum (Required)
            name("interiorUpholstery")
            writer.value(value.interiorUpholstery.rawValue)

            // Handle keyCount (Required Int)
            name("keyCount")
            // keyCount is a non-null Int, so the plain IntAdapter writes it directly; for example,
            // 2 becomes the JSON number 2.
            IntAdapter
                .toJson(this, customScalarAdapters, value.keyCount)

            // Handle countryOfOrigin (Required)
            name("countryOfOrigin")
            writer.value(value.countryOfOrigin.rawValue)
        }
    }
}
