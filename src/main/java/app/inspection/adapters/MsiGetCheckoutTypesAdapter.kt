/*
 * Converts the checkout-types query data to and from JSON. The data is a required list whose
 * entries may each be null. Each entry is handled by OfferResultAdapter behind three wrappers: a
 * buffered object wrapper, a nullable wrapper and a list wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.MsiGetCheckoutQuery

object MsiGetCheckoutTypesAdapter : Adapter<MsiGetCheckoutQuery.Data> {
    /**
     * Index 0 of this list is msiGetCheckoutTypes.
     */
    val RESPONSE_NAMES = listOf("msiGetCheckoutTypes")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MsiGetCheckoutQuery.Data {
        var _msiGetCheckoutTypes: List<MsiGetCheckoutQuery.MsiGetCheckoutType?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain works from the inside out: list() walks the JSON array, nullable()
                // lets an element be null, and obj(true) buffers each non-null element so
                // OfferResultAdapter can rewind over it.
                0 -> _msiGetCheckoutTypes =
                    OfferResultAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only the list itself is required: the !! throws when msiGetCheckoutTypes is missing, but
        // an empty list passes.
        return MsiGetCheckoutQuery.Data(
            msiGetCheckoutTypes = _msiGetCheckoutTypes!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MsiGetCheckoutQuery.Data,
    ) {
        writer.name("msiGetCheckoutTypes")
        // Writing uses the same chain, so null entries are written as JSON null.
        OfferResultAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.msiGetCheckoutTypes)
    }
}
