package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object CarAdapter : b_2<InspectionDetailsFragment.Car> {
    private val responseNames = listOf(
        "stockNumber",
        "carName",
        "imageUrl",
        "vin"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment.Car {
        var stockNumber: String? = null
        var carName: String? = null
        var imageUrl: String? = null
        var vin: String? = null
        while (true) {
            // Indices 0 to 3 follow the order of responseNames, so reordering that list without
            // updating these branches would put values into the wrong fields.
            when (reader.K0(responseNames)) {
                0 -> stockNumber = d_2.i.a(reader, customScalarAdapters)
                1 -> carName = d_2.i.a(reader, customScalarAdapters)
                2 -> imageUrl = d_2.i.a(reader, customScalarAdapters)
                3 -> vin = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are optional, so a response with none of them still gives a Car with
        // every field null.
        return InspectionDetailsFragment.Car(
            stockNumber = stockNumber,
            carName = carName,
            imageUrl = imageUrl,
            vin = vin
        )
    }

    /**
     * The writer always emits all four keys, including those that are null.
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment.Car) {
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
