/*
 * Converts a damage value wrapper to and from JSON in which __typename and the money fragment's
 * fields sit in one flat object. fromJson reads __typename, then rewinds and parses the same
 * object with AmountAdapter. toJson writes __typename and then the AmountAdapter output without
 * opening an object itself.
 */
package app.vehicle

import app.vehicle.VehicleConditionFragment.DamageValue
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleWrapperAdapter : Adapter<DamageValue> {
    val typenameList = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageValue {
        // Stays null when the object lacks __typename, so the !! in the return throws
        // NullPointerException.
        var _typenameKey: String? = null

        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> _typenameKey = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val moneyFragment = AmountAdapter.fromJson(reader, customScalarAdapters)
        return DamageValue(_typenameKey!!, moneyFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DamageValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AmountAdapter.toJson(writer, customScalarAdapters, value.vehicleConditionMoneyFragment)
    }
}
