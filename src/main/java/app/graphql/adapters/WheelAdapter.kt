/*
 * Writes an ExteriorWheelDetailInput into the caller's open JSON object. rimType and tireType are
 * written only when Present, each through a nullable adapter so that Present(null) becomes JSON
 * null. area is written on every call as a rawValue string. Parsing throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.ExteriorWheelDetailInput

object WheelAdapter: Adapter<ExteriorWheelDetailInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExteriorWheelDetailInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExteriorWheelDetailInput
    ) {
        if(value.rimType is Optional.Present)
        {
            writer.name("rimType")
            // present() unwraps the Optional and nullable() covers a null inside it, so leaving
            // rimType out of the request and sending it as null stay distinct.
            ProfileTypeAdapter.nullable().present().toJson(writer, customScalarAdapters,value.rimType )
        }
        if(value.tireType is Optional.Present)
        {
            writer.name("tireType")
            TireTypeAdapter.nullable().present().toJson(writer, customScalarAdapters,value.tireType )    }
            // This runs outside the tireType check, because the brace that closes that if ends the
            // line above, so area is written whatever tireType holds.
            writer.name("area")
            writer.value(value.area.rawValue)
        }
}
