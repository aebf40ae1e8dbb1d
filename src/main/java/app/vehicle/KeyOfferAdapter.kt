package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * All three fields are required on read, so a missing key, offer or merchantName throws a
 * NullPointerException.
 */
internal object KeyOfferAdapter : b_2<CarTopBidFragment> {
    val RESPONSE_NAMES = listOf("key", "offer", "merchantName")

    fun fromJson(
        reader: g_2,
        customScalarAdapters: j_2
    ): CarTopBidFragment {
        var key: String? = null
        var offer: Int? = null
        var merchantName: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> key = d_2.a.a(reader, customScalarAdapters)
                // The offer is decoded as a non-null Int, so a null offer in the response fails at
                // this point.
                1 -> offer = d_2.b.a(reader, customScalarAdapters)
                2 -> merchantName = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The assertions throw after parsing, once the loop has reached a field outside
        // RESPONSE_NAMES or the end of the object.
        return CarTopBidFragment(key!!, offer!!, merchantName!!)
    }

    fun toJson(
        writer: h_2,
        customScalarAdapters: j_2,
        value: CarTopBidFragment
    ) {
        writer.V0("key")
        d_2.a.b(writer, customScalarAdapters, value.key)
        writer.V0("offer")
        d_2.b.b(writer, customScalarAdapters, value.offer)
        writer.V0("merchantName")
        d_2.a.b(writer, customScalarAdapters, value.merchantName)
    }

    // Adapter entry points delegate to the read and write functions
    override fun a(reader: g_2, customScalarAdapters: j_2): CarTopBidFragment =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: h_2, customScalarAdapters: j_2, value: CarTopBidFragment) =
        toJson(writer, customScalarAdapters, value)
}
