/*
 * Maps CarFragment to and from a JSON object: readCarFragment collects each known key into a local
 * variable and builds the object after the loop, while writeCarFragment emits all five keys in a
 * fixed order. The nested state object is handled by StateAdapter, and the public read and write
 * functions let other adapters reuse them.
 */
package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import inspection4.CarFragment.State

object CarFragmentAdapter : Adapter<CarFragment> {

    /**
     * The order here fixes the indices matched in readCarFragment, so inserting a key means
     * renumbering the when branches.
     */
    val CAR_FIELDS = listOf(
        "stockNumber",
        "carName",
        "imageUrl",
        "vin",
        "state",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFragment = readCarFragment(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFragment) = writeCarFragment(writer, customScalarAdapters, value)

    fun readCarFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFragment {

        var stockNumber: String? = null
        var carName: String? = null
        var imageUrl: String? = null
        var vin: String? = null
        var state: State? = null

        while (true) {
            when (reader.selectName(CAR_FIELDS)) {
                0 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> carName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the state object, which StateAdapter needs because it rewinds
                // the reader to read the fragment fields after __typename; nullable lets a JSON
                // null state become null.
                4 -> state = StateAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CarFragment(
            stockNumber = stockNumber,
            carName = carName,
            imageUrl = imageUrl,
            vin = vin,
            state = state
        )
    }

    fun writeCarFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFragment) {

        // Every key is written even when its value is null, so the output always contains all five
        // names.
        writer.name("stockNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockNumber)

        writer.name("carName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.carName)

        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("vin")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)

        writer.name("state")
        StateAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.state)
    }

}
