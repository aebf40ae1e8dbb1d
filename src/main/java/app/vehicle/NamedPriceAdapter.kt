package app.vehicle

import app.vehicle.GalvaLioFieldsFragment.RejectReason

/**
 * Reads __typename, then the reject reason fragment from the same object.
 */
object NamedPriceAdapter : l8.b_2<RejectReason> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): RejectReason {
        var _typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_FIELDS)) {
                0 -> _typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // The rewind above is needed so the reason adapter reads the whole object.
        val rejectReason = AccidentReasonAdapter.readAccidentReason(reader, customScalarAdapters)
        // A missing __typename throws here.
        return RejectReason(
            typename = _typename!!,
            rejectReasonFragment = rejectReason)
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: RejectReason) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        AccidentReasonAdapter.writeAccidentReason(writer, customScalarAdapters, value.rejectReasonFragment)
    }
}
