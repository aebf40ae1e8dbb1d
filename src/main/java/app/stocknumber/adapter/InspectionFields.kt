/*
 * Converts GetStockNumber's response data between JSON and GetStockNumberQuery's Data, Inspection
 * and Car, with one private adapter per nesting level. Each fromJson loops on selectName for its
 * single field, keeps the last value read, then builds the object. Each toJson writes the field's
 * name and then its value through the same nested adapter, so reading and writing mirror each
 * other.
 */
package app.stocknumber.adapter

import app.stocknumber.GetStockNumberQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes GetStockNumber's data: `inspection { car { stockNumber } }`. */
object InspectionFields : Adapter<GetStockNumberQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStockNumberQuery.Data {
        var inspection: GetStockNumberQuery.Inspection? = null
        // selectName returns 0 only when the next name is "inspection", and any other result ends
        // the loop. A repeated key overwrites the earlier value, and an absent key leaves
        // inspection null.
        while (reader.selectName(listOf("inspection")) == 0) {
            // obj() opens and closes the nested JSON object around InspectionAdapter, and
            // nullable() takes a JSON null as a null inspection.
            inspection = InspectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetStockNumberQuery.Data(inspection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStockNumberQuery.Data) {
        // Only the field's name and value are written here; the enclosing object belongs to the
        // caller.
        writer.name("inspection")
        InspectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inspection)
    }

    private object InspectionAdapter : Adapter<GetStockNumberQuery.Inspection> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStockNumberQuery.Inspection {
            var car: GetStockNumberQuery.Car? = null
            while (reader.selectName(listOf("car")) == 0) {
                // Unlike inspection, car is read without nullable(), so no null is expected for
                // it.
                car = CarAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // car is required: if the field never appeared, checkNotNull throws an
            // IllegalStateException with the message "car".
            return GetStockNumberQuery.Inspection(checkNotNull(car) { "car" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStockNumberQuery.Inspection) {
            writer.name("car")
            CarAdapter.obj().toJson(writer, customScalarAdapters, value.car)
        }
    }

    private object CarAdapter : Adapter<GetStockNumberQuery.Car> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStockNumberQuery.Car {
            var stockNumber: String? = null
            while (reader.selectName(listOf("stockNumber")) == 0) {
                // An absent or null stockNumber gives a Car whose stockNumber is null.
                stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            return GetStockNumberQuery.Car(stockNumber)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStockNumberQuery.Car) {
            writer.name("stockNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockNumber)
        }
    }
}
