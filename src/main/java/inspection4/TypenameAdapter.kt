/*
 * Decodes CarStateFragment.Properties from one JSON object in two passes. First it picks out
 * __typename, then it rewinds the reader and lets PricingAdapter read the fragment fields from the
 * same object. Writing mirrors this by emitting __typename followed by the fragment's fields, with
 * no nested object between them.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object TypenameAdapter : Adapter<CarStateFragment.Properties> {
    val typeNameFields = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CarStateFragment.Properties {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typeNameFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment fields live in the same object, so read it again from the start.
        reader.rewind()
        // typename must have been present before the rewind. Otherwise the !! throws before
        // PricingAdapter.read runs, because arguments are evaluated left to right.
        return CarStateFragment.Properties(
            typename!!,
            PricingAdapter.read(reader, customScalarAdapters)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarStateFragment.Properties
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PricingAdapter.fieldNames
        PricingAdapter.write(writer, customScalarAdapters, value.carPropertiesFragment)
    }
}
