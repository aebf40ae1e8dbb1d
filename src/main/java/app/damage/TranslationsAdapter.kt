/*
 * Converts a metric's translations object, which holds two nullable strings, header and
 * description. MetricAdapter calls it through a nullable object wrapper.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TranslationsAdapter: Adapter<MerchantFragment.Translations> {
    /**
     * Index 0 maps to header and index 1 to description in the when below, so the list order must
     * not change.
     */
    val RESPONSE_NAMES = listOf("header", "description")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantFragment.Translations {
        var header: String? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { header = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                }
                1 -> { description = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                }
                else -> break
            }
        }
        // A key that is absent or null leaves its property null; for {"header":"H"}, description
        // is null.
        return MerchantFragment.Translations(
                header = header,
                description = description
        )
    }

    /**
     * Writes both keys every time, so an absent description comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantFragment.Translations) {
        writer.name("header")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
