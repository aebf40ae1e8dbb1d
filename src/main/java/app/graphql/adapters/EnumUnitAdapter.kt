/*
 * Reads and writes GearBox as a JSON string. Parsing hands the string to GearBox.fromRawValue, and
 * writing emits rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.GearBox

object EnumUnitAdapter : Adapter<GearBox> {
    /**
     * The !! assertion rejects a null token before fromRawValue sees it, so only non-null strings
     * are converted.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GearBox = GearBox.fromRawValue(
        reader.nextString()!!
    )

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GearBox
    ) {
        writer.value(value.rawValue)
    }
}
