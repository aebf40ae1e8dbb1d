package app.vehicle

import app.vehicle.GalvaLioFieldsFragment.RejectReason

/**
 * Holds only the rejectReasons list; each element is handled by NamedPriceAdapter.
 */
object RejectReasonsAdapter : l8.b_2<GalvaLioFieldsFragment> {
    @JvmField
    val RESPONSE_FIELDS = listOf("rejectReasons")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): GalvaLioFieldsFragment =
        fromJson(reader, customScalarAdapters)

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: GalvaLioFieldsFragment) =
        toJson(writer, customScalarAdapters, value)

    @JvmStatic
    fun fromJson(reader: p8.g_2, customScalarAdapters: l8.j_2): GalvaLioFieldsFragment {
        var _rejectReasons: List<RejectReason>? = null
        while (true) {
            when (reader.K0(RESPONSE_FIELDS)) {
                // The list itself and each element are non-null here, unlike the nullable lists in
                // VehicleReportAdapter.
                0 -> _rejectReasons = l8.d_2.a(l8.d_2.c(NamedPriceAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "rejectReasons" field throws here rather than yielding an empty list.
        return GalvaLioFieldsFragment(
            rejectReasons = _rejectReasons!!
        )
    }

    @JvmStatic
    fun toJson(writer: p8.h_2, customScalarAdapters: l8.j_2, value: GalvaLioFieldsFragment) {
        writer.V0("rejectReasons")
        // Uses the same adapter chain as fromJson so read and write stay symmetric.
        l8.d_2.a(l8.d_2.c(NamedPriceAdapter, true)).b(writer, customScalarAdapters, value.rejectReasons)
    }
}
