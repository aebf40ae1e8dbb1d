/*
 * Writes the fields of a RequestV2p5Input into a JSON object the caller has already begun and must
 * end after toJson returns, emitting galvaLio only when it is set. Reading the type back is not
 * supported, because fromJson always throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableBooleanAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.present
import vehicle.RequestV2p5Input

object GalvaLioAdapter: Adapter<RequestV2p5Input> {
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
            // present() unwraps the Optional and NullableBooleanAdapter writes JSON null for a
            // null Boolean, so Present(null) sends an explicit null while the absent case leaves
            // the key out.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.galvaLio )

        }
    }

}
