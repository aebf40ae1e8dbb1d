/*
 * Converts a MerchantFragment to and from JSON with the single key score. The nested object goes
 * through ScoreAdapter, wrapped so that a JSON null gives a null score.
 */
package app.damage

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MerchantFragmentAdapter: Adapter<MerchantFragment> {
    /**
     * selectName's result is an index into this list, so index 0 must stay paired with the score
     * branch below.
     */
    val RESPONSE_NAMES = listOf("score")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantFragment {
        var score: MerchantFragment.Score? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> { score = ScoreAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) 
                }
                else -> break
            }
        }
        // If the key never appears, score keeps its null start value, the same result as an
        // explicit null.
        return MerchantFragment(
                score = score
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantFragment) {
        writer.name("score")
        ScoreAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.score)
    }
}
