/*
 * Reads and writes InspectionDetailsFragment.Car, four nullable strings, field by field, with no
 * __typename and no nested fragment adapter.
 */
package app.inspection9

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object ListingInfoAdapter : b_2<InspectionDetailsFragment.Car> {
    val fieldNames = listOf("stockNumber", "carName", "imageUrl", "vin")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionDetailsFragment.Car {
        var stockNumber: String? = null
        var carName: String? = null
        var imageUrl: String? = null
        var vin: String? = null

        // Indices 0 to 3 follow the order of fieldNames, so reordering that list without the
        // branches would put values into the wrong properties. Any other index ends the loop, and
        // fields not seen stay null.
        while (true) {
            when (reader.K0(fieldNames)) {
                0 -> stockNumber = d_2.i.a(reader, customScalarAdapters)
                1 -> carName = d_2.i.a(reader, customScalarAdapters)
                2 -> imageUrl = d_2.i.a(reader, customScalarAdapters)
                3 -> vin = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        return InspectionDetailsFragment.Car(stockNumber, carName, imageUrl, vin)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Car
    ) {
        // Each of the four names is written on every call, whether or not its value is null.
        writer.V0("stockNumber")
        d_2.i.b(writer, customScalarAdapters, value.stockNumber)
        writer.V0("carName")
        d_2.i.b(writer, customScalarAdapters, value.carName)
        writer.V0("imageUrl")
        d_2.i.b(writer, customScalarAdapters, value.imageUrl)
        writer.V0("vin")
        d_2.i.b(writer, customScalarAdapters, value.vin)
    }
}
