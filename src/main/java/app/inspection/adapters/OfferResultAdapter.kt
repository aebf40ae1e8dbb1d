package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.MsiGetCheckoutQuery
import app.vehicle.StatusAdapter

/**
 * Reads one checkout type entry: __typename plus the StatusAdapter fragment, which is read from
 * the same rewound object.
 */
object OfferResultAdapter : ResponseAdapter<MsiGetCheckoutQuery.MsiGetCheckoutType> {
    val RESPONSE_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): MsiGetCheckoutQuery.MsiGetCheckoutType {
        // Stays null unless the key is present; the assertion at return then throws.
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding gives StatusAdapter the full object; without it, fields already passed by the
        // name loop would be lost.
        reader.rewind()
        val checkoutTypeFragment = StatusAdapter.read(reader, customScalarAdapters)

        return MsiGetCheckoutQuery.MsiGetCheckoutType(
            `__typename` = `__typename`!!,
            checkoutTypeFragment = checkoutTypeFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MsiGetCheckoutQuery.MsiGetCheckoutType,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // Evaluating the field list has no effect; only the write call emits the fragment.
        StatusAdapter.RESPONSE_FIELDS
        StatusAdapter.write(writer, customScalarAdapters, value.checkoutTypeFragment)
    }
}
