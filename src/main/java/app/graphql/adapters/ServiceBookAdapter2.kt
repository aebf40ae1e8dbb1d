package app.graphql.adapters

import vehicle.TechnicalInspectionInput

/**
 * Input-only adapter; reading one from JSON always throws.
 */
object ServiceBookAdapter2: ResponseAdapter<TechnicalInspectionInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TechnicalInspectionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TechnicalInspectionInput
    ) {
        writer.name("hasServiceBook")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters,value.hasServiceBook)
        // Present(null) writes an explicit null through the nullable adapter, while Absent omits
        // the key.
        if(value.serviceBookType is Optional.Present)
        {
            writer.name("serviceBookType")
            Adapters.presentOptionalAdapter(Adapters.nullableAdapter( ServiceBookTypeAdapter)).toJson(writer, customScalarAdapters,value.serviceBookType )
        }

    }

}
