package api.adapters

import app.graphql.operations.GetManufacturersQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of GetManufacturersQuery under "getManufacturers".
 */
object ManufacturersAdapter : b_2<GetManufacturersQuery.Data> {

    val RESPONSE_NAMES = listOf("getManufacturers")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetManufacturersQuery.Data {
        var getManufacturers: List<GetManufacturersQuery.Manufacturer?>? = null

        // Reading stops at the first field not listed in RESPONSE_NAMES.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> getManufacturers = d_2.a(d_2.b(d_2.c(ManufacturerItemAdapter, true)))
                    .a(reader, customScalarAdapters)

                else -> break
            }
        }

        // The list must be present or the assertion throws; its items may be null.
        return GetManufacturersQuery.Data(
            manufacturers = getManufacturers!!,
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetManufacturersQuery.Data) {
        writer.V0("getManufacturers")
        d_2.a(d_2.b(d_2.c(ManufacturerItemAdapter, true)))
            .b(writer, customScalarAdapters, value.manufacturers)
    }
}
