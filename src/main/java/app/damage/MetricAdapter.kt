/*
 * Reads and writes one metric object: code as a nullable string, value as any JSON value, and
 * translations through TranslationsAdapter as a nullable object. ScoreAdapter calls it for each
 * element of the metrics array.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MetricAdapter: Adapter<MerchantFragment.Metric> {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 must follow this
     * exact order; reordering the names would store each value in the wrong property.
     */
    val RESPONSE_NAMES = listOf("code", "value", "translations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantFragment.Metric {
        var code: String? = null
        var value: Any? = null
        var translations: MerchantFragment.Translations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { code = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
                }
                1 -> { value = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
                }
                2 -> { translations = TranslationsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) 
                }
                else -> break
            }
        }
        // Keys left out keep their null start values, so {"code":"a"} gives value and translations
        // null, the same as explicit nulls.
        return MerchantFragment.Metric(
                code = code,
                value = value,
                translations = translations
        )
    }

    /**
     * All three keys are written in fixed order with nulls included, so reading and then writing
     * turns a missing key into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantFragment.Metric) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("value")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("translations")
        TranslationsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.translations)
    }
}
