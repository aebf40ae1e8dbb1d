/*
 * Converts the damageValue object to a DamageValue and back: the object's __typename plus a money
 * fragment that VehicleConditionMoneyAdapter reads from the same JSON object. Because fromJson
 * rewinds after scanning, the reader it gets must support rewind. toJson writes the name first and
 * then the money fields into that one object.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object DamageValueAdapter : Adapter<Any> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {

        var __typename: String? = null


        // read the type name, then rewind so the money fragment sees the whole object
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()

        val vehicleConditionMoneyFragment = VehicleConditionMoneyAdapter.fromJson(reader, customScalarAdapters)




        // If no __typename key was seen, the local is still null and the !! throws.
        return VehicleConditionFragment.DamageValue(__typename = __typename!!, vehicleConditionMoneyFragment = vehicleConditionMoneyFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // Any value of another type fails this cast with a ClassCastException.
        value as VehicleConditionFragment.DamageValue
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)


        // money fragment fields
        VehicleConditionMoneyAdapter.toJson(writer, customScalarAdapters,   value.vehicleConditionMoneyFragment)
    }
}
