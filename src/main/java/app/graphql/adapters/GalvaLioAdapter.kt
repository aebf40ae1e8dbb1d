package app.graphql.adapters

import vehicle.RequestV2p5Input

/**
 * Input-only adapter; reading one from JSON always throws.
 */
object GalvaLioAdapter: ResponseAdapter<RequestV2p5Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestV2p5Input {
        throw IllegalStateException("Input type used in output position")

    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RequestV2p5Input
    ) {
        // With galvaLio absent, nothing is written and the object stays empty.
        if(value.galvaLio is Optional.Present )
        {
            writer.name("galvaLio")
            Adapters.presentOptionalAdapter(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.galvaLio )

        }
    }

}
