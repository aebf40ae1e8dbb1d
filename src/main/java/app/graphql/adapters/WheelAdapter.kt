package app.graphql.adapters

import vehicle.ExteriorWheelDetailInput

/**
 * Input-only adapter; reading one from JSON always throws.
 */
object WheelAdapter: ResponseAdapter<ExteriorWheelDetailInput> {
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
        // rimType and tireType are optional, so each key is written only when its value is
        // Present.
        if(value.rimType is Optional.Present)
        {
            writer.name("rimType")
            Adapters.presentOptionalAdapter(Adapters.nullableAdapter(ProfileTypeAdapter)).toJson(writer, customScalarAdapters,value.rimType )
        }
        if(value.tireType is Optional.Present)
        {
            writer.name("tireType")
            Adapters.presentOptionalAdapter(Adapters.nullableAdapter(TireTypeAdapter)).toJson(writer, customScalarAdapters,value.tireType )    }
            // area is required and is written whether or not the optional keys were.
            writer.name("area")
            writer.value(value.area.rawValue)
        }
}
