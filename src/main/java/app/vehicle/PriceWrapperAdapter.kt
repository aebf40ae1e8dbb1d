/*
 * Converts an equipment item wrapper, imported under the alias EquipmentItem2, to and from JSON in
 * which __typename sits in the same flat object as the equipment item fragment's fields. Reading
 * takes __typename first, then rewinds and passes the object to
 * EquipmentItemFragmentAdapter.readFrom. Writing emits __typename and then calls writeTo without
 * any object framing.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.EquipmentGroupFragment.Item as EquipmentItem2

object PriceWrapperAdapter : Adapter<EquipmentItem2> {

    val typenameList = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EquipmentItem2 {
        // Left null when __typename is missing, so the !! below throws NullPointerException.
        var _typenameKey: String? = null

        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> _typenameKey = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val itemFragment = EquipmentItemFragmentAdapter.readFrom(reader, customScalarAdapters)
        return EquipmentItem2(_typenameKey!!, itemFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EquipmentItem2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EquipmentItemFragmentAdapter.EQUIPMENT_ITEM_FIELDS
        EquipmentItemFragmentAdapter.writeTo(writer, customScalarAdapters, value.equipmentItemFragment)
    }
}
