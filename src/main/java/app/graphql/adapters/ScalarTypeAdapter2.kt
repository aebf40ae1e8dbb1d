package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.ImageArea

/**
 * Reading relies on fromRawValue to map each raw string to an ImageArea.
 */
object ScalarTypeAdapter2 : b_2<ImageArea> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): ImageArea {
        val it = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return ImageArea.fromRawValue(it)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: ImageArea,
    ) {
        // Serialises as the raw string that fromRawValue reads back.
        writer.H(value.rawValue)
    }
}
