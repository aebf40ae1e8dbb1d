/*
 * Converts the score object. totalScore is kept as any JSON value, and metrics as a nullable array
 * whose elements each go through MetricAdapter as an object. MerchantFragmentAdapter calls it for
 * its score key.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ScoreAdapter: Adapter<MerchantFragment.Score> {
    val RESPONSE_NAMES = listOf("totalScore", "metrics")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantFragment.Score {
        var totalScore: Any? = null
        var metrics: List<MerchantFragment.Metric>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { totalScore = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
                }
                // The wrappers apply from the inside out: each array element is read as a metric
                // object, the array becomes a list, and a JSON null for the whole array gives
                // null.
                1 -> { metrics = MetricAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters) 
                }
                else -> break
            }
        }
        return MerchantFragment.Score(
                totalScore = totalScore,
                metrics = metrics
        )
    }

    /**
     * Writes both keys in the same order as RESPONSE_NAMES, with nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantFragment.Score) {
        writer.name("totalScore")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.totalScore)
        writer.name("metrics")
        MetricAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.metrics)
    }
}
