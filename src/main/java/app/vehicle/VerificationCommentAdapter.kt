/*
 * Reads and writes a MetaVerificationFragment as JSON with a nullable verificationComment string
 * and a nullable list of failed reasons. Each list element goes through VehiclePartAdapter wrapped
 * in obj(true), which has Apollo buffer the nested object before that adapter reads it. The other
 * adapters in this package use obj(false).
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VerificationCommentAdapter : Adapter<MetaVerificationFragment> {
    /**
     * The list order gives the indices 0 and 1 matched in fromJson.
     */
    val RESPONSE_KEYS = listOf(
        "verificationComment",
        "failedReasons",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaVerificationFragment {
        var _verificationComment: String? = null
        var _failedReasons: List<MetaVerificationFragment.FailedReason>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _verificationComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An absent key or a JSON null leaves the list null, while an empty array yields
                // an empty list.
                1 -> _failedReasons = VehiclePartAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MetaVerificationFragment(
            verificationComment = _verificationComment,
            failedReasons = _failedReasons,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaVerificationFragment) {
        writer.name("verificationComment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationComment)
        writer.name("failedReasons")
        VehiclePartAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.failedReasons)
    }
}
