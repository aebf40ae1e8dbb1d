/*
 * Reads a wheel-detail object in two passes over the same JSON: first only its __typename, then,
 * after rewinding, the full object through TireInfoAdapter. Both results are paired into a
 * WheelDetail.
 */
package app.vehicle

import app.vehicle.VehicleExteriorWheelSetFragment.WheelDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.TireInfoAdapter as WheelDetailFragmentImpl_ResponseAdapter

public object MakeRefAdapter : Adapter<WheelDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WheelDetail {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Without rewinding, the fragment adapter would start after the fields already consumed.
        reader.rewind()
        val detailFragment = WheelDetailFragmentImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here.
        return WheelDetail(typename!!, detailFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WheelDetail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object, straight after __typename.
        WheelDetailFragmentImpl_ResponseAdapter.toJson(writer, customScalarAdapters, value.vehicleExteriorWheelDetailFragment)
    }
    /**
     * Index 0 in this list is the only name fromJson handles.
     */
    val typenameField = listOf("__typename")

}
