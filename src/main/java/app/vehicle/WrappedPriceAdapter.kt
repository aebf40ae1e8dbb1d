package app.vehicle

import app.vehicle.PriceHolder.Price

/**
 * Reads __typename, then the money fragment from the same JSON object.
 */
object WrappedPriceAdapter : l8.b_2<Price> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): Price {
        var _typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_FIELDS)) {
                0 -> _typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // Relies on the rewind above so MoneyAdapter sees the whole object, including __typename.
        val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws here.
        return Price(
            typename = _typename!!,
            priceFragment = priceFragment)
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: Price) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        // Money fields are written into the same object after __typename.
        MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
    }
}
